/*
 * Models one vote in detail: DataBean holds the voteId, inviteCode, url and voteNames, and each
 * NameBean is one name with its surname, birthday, gender, pinyin, overall score and vote count.
 * NameBean has the same surname, name, birthday, pinyin and overallScore fields as
 * CollectBean.VoteBean, plus gender and votes.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** One vote with its names and their votes. */
public class VoteListInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String voteId;
        private String inviteCode;
        private String url;
        private List<NameBean> voteNames;

        public String getVoteId() {
            return voteId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getUrl() {
            return url;
        }

        public List<NameBean> getVoteNames() {
            return voteNames;
        }
    }

    public static class NameBean {
        private String surname;
        private String name;
        private String birthday;
        private String gender;
        private String pinyin;
        private int overallScore;
        /**
         * An int that reads 0 when absent, so a name nobody voted for and a missing count look
         * alike.
         */
        private int votes;

        public String getSurname() {
            return surname;
        }

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getPinyin() {
            return pinyin;
        }

        public int getOverallScore() {
            return overallScore;
        }

        public int getVotes() {
            return votes;
        }
    }
}
