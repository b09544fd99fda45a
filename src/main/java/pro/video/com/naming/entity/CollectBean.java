/*
 * Holds one page of collected names and turns any of them into a vote entry. DataBean carries the
 * page: hasNextPage tells whether another page follows, and list holds the ListBean rows.
 * VoteBean.from copies only five fields of a row, so a vote entry never carries the id, wuxing,
 * jixiong, grade, explain or the isvote flag.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** One page of collected names; a list of VoteBean is sent as the nameStr of a new vote. */
public class CollectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads false both on a real last page and when the flag was never filled in, since
         * nothing in the class assigns it.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String collectionId;
        private String collectionSurname;
        private String collectionName;
        private String collectionBirthday;
        private String pinyin;
        private String wuxing;
        private String jixiong;
        private String grade;
        private String explain;
        private int overallScore;
        /**
         * The only ListBean field with a setter, so a screen can flip it on a row it already
         * holds; every other field stays read-only.
         */
        private boolean isvote;

        public String getCollectionId() {
            return collectionId;
        }

        public String getCollectionSurname() {
            return collectionSurname;
        }

        public String getCollectionName() {
            return collectionName;
        }

        public String getCollectionBirthday() {
            return collectionBirthday;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getWuxing() {
            return wuxing;
        }

        public String getJixiong() {
            return jixiong;
        }

        public String getGrade() {
            return grade;
        }

        public String getExplain() {
            return explain;
        }

        public int getOverallScore() {
            return overallScore;
        }

        public boolean isIsvote() {
            return isvote;
        }

        public void setIsvote(boolean isvote) {
            this.isvote = isvote;
        }
    }

    public static class VoteBean {
        private String surname;
        private String name;
        private String birthday;
        private String pinyin;
        private int overallScore;

        /** The vote entry of a collected name (isvote is only the screen's selection). */
        public static VoteBean from(ListBean bean) {
            // Each call builds a fresh VoteBean, so later changes to the row do not reach it; the
            // String fields share the row's references, and overallScore keeps its int value, e.g.
            // 95 stays 95.
            VoteBean vote = new VoteBean();
            vote.surname = bean.getCollectionSurname();
            vote.name = bean.getCollectionName();
            vote.birthday = bean.getCollectionBirthday();
            vote.pinyin = bean.getPinyin();
            vote.overallScore = bean.getOverallScore();
            return vote;
        }
    }
}
