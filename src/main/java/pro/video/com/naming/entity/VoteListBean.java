/*
 * Models one page of the user's votes: Data holds hasNextPage and voteList, and each DataBean
 * carries a voteId, inviteCode, desc and createTime.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** One page of the user's votes; DataBean is one vote. */
public class VoteListBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Reads false when absent as well as on the last page.
         */
        private boolean hasNextPage;
        private List<DataBean> voteList;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<DataBean> getVoteList() {
            return voteList;
        }
    }

    public static class DataBean {
        private String voteId;
        /**
         * The inviteCode also appears in VoteListInfoBean.DataBean, alongside the url of the vote.
         */
        private String inviteCode;
        private String desc;
        private String createTime;

        public String getVoteId() {
            return voteId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
