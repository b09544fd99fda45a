/*
 * Holds price percentages as seven Strings under data; none is a number yet, so each needs parsing
 * before any arithmetic.
 */
package pro.video.com.naming.entity;

/** Price percentages, kept in SPUtils. */
public class Percent {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The money field names start with one lower-case letter (gMoney), while their getters
         * spell that letter upper-case (getGMoney).
         */
        private String gMoney;
        private String wMoney;
        private String lMoney;
        private String xMoney;
        /**
         * two, three and four are Strings like the money fields and are read through getTwo,
         * getThree and getFour.
         */
        private String two;
        private String three;
        private String four;

        public String getGMoney() {
            return gMoney;
        }

        public String getWMoney() {
            return wMoney;
        }

        public String getLMoney() {
            return lMoney;
        }

        public String getXMoney() {
            return xMoney;
        }

        public String getTwo() {
            return two;
        }

        public String getThree() {
            return three;
        }

        public String getFour() {
            return four;
        }
    }
}
