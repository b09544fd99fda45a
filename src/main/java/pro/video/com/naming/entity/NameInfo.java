/*
 * Models the explanation of one full name: data holds explainnum and a NameDataBean with birthday,
 * lunar birthday, gender, score, zodiac, grade, wuxing, jixiong, explain, xiyong and jiyong. Its
 * interpret list holds explainBean entries (zi, pinyin, wuxing, jijie), and its wuge list holds
 * WugeBean entries, each with a title, value, luck text, shuoming and detailExplain. Only grade,
 * wuxing, jixiong and wuge have setters, so a screen can overwrite these parts of a loaded
 * explanation while the rest stay read-only.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Explanation of one full name. */
public class NameInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int kept apart from explain; nothing here ties its value to the explanation's
         * content.
         */
        private int explainnum;
        private NameDataBean explain;

        public int getExplainnum() {
            return explainnum;
        }

        public NameDataBean getExplain() {
            return explain;
        }
    }

    public static class NameDataBean {
        private String birthday;
        private String gender;
        /**
         * An int score, so an absent value reads 0 and cannot be told apart from a real score of
         * 0.
         */
        private int overallScore;
        private String lunarBirthday;
        /**
         * Null when absent, like wuge below, so callers need a null check before iterating.
         */
        private List<explainBean> interpret;
        private String grade;
        private String wuxing;
        private String jixiong;
        private String explain;
        private List<WugeBean> wuge;
        private String zodiac;
        private String xiyong;
        private String jiyong;

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public int getOverallScore() {
            return overallScore;
        }

        public String getLunarBirthday() {
            return lunarBirthday;
        }

        public List<explainBean> getInterpret() {
            return interpret;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getWuxing() {
            return wuxing;
        }

        public void setWuxing(String wuxing) {
            this.wuxing = wuxing;
        }

        public String getJixiong() {
            return jixiong;
        }

        public void setJixiong(String jixiong) {
            this.jixiong = jixiong;
        }

        public String getExplain() {
            return explain;
        }

        public List<WugeBean> getWuge() {
            return wuge;
        }

        /**
         * Replaces the whole list reference; the previous list is neither changed nor copied.
         */
        public void setWuge(List<WugeBean> wuge) {
            this.wuge = wuge;
        }

        public String getZodiac() {
            return zodiac;
        }

        public String getXiyong() {
            return xiyong;
        }

        public String getJiyong() {
            return jiyong;
        }
    }

    /**
     * Lower-case class name kept as it stands; it is the element type of interpret.
     */
    public static class explainBean {
        private String zi;
        private String pinyin;
        private String wuxing;
        private String jijie;

        public String getZi() {
            return zi;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getWuxing() {
            return wuxing;
        }

        public String getJijie() {
            return jijie;
        }
    }

    public static class WugeBean {
        private String title;
        private String wuge;
        private String jixiong;
        private String shuoming;
        private String detailExplain;

        public String getTitle() {
            return title;
        }

        public String getWuge() {
            return wuge;
        }

        public String getJixiong() {
            return jixiong;
        }

        public String getShuoming() {
            return shuoming;
        }

        public String getDetailExplain() {
            return detailExplain;
        }
    }
}
