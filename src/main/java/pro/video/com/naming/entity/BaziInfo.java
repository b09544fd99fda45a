/*
 * Read-only holder of a bazi answer. It has a top-level msg and a DataBean carrying the grade, the
 * analysis texts, the birthdays, the strength strings and the numeric factors. DataBean also holds
 * a list of BaziBean entries with ganzhi, wuxing and nayin text.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Birth-date (bazi) match of a name. */
public class BaziInfo {
    /**
     * Sits beside data rather than inside it, so the message can be read even when data is null.
     */
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String baziGrade;
        private String compreAnals;
        private String nameWuxing;
        private String birthday;
        private String lunarBirthday;
        /**
         * The element type is BaziBean, the static class declared below, not DataBean.
         */
        private List<BaziBean> bazi;
        private String count;
        private String zhuStrenth;
        private String tongStrenth;
        private String yileiWuxing;
        /**
         * The three doubles default to 0.0 when unset, while the string fields stay null.
         */
        private double tongFactor;
        private double yiFactor;
        private double compScore;
        private String detailAnals;

        public String getBaziGrade() {
            return baziGrade;
        }

        public String getCompreAnals() {
            return compreAnals;
        }

        public String getNameWuxing() {
            return nameWuxing;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLunarBirthday() {
            return lunarBirthday;
        }

        public List<BaziBean> getBazi() {
            return bazi;
        }

        public String getCount() {
            return count;
        }

        public String getZhuStrenth() {
            return zhuStrenth;
        }

        public String getTongStrenth() {
            return tongStrenth;
        }

        public String getYileiWuxing() {
            return yileiWuxing;
        }

        public double getTongFactor() {
            return tongFactor;
        }

        public double getYiFactor() {
            return yiFactor;
        }

        public double getCompScore() {
            return compScore;
        }

        public String getDetailAnals() {
            return detailAnals;
        }
    }

    /**
     * Static nested, so it can be created without an enclosing BaziInfo, which reflective JSON
     * parsers need.
     */
    public static class BaziBean {
        private String ganzhi;
        private String wuxing;
        private String nayin;

        public String getGanzhi() {
            return ganzhi;
        }

        public String getWuxing() {
            return wuxing;
        }

        public String getNayin() {
            return nayin;
        }
    }
}
