/*
 * Holds a paid secret-book order as a msg String and a SecretBook. SecretBook and StrokesBean both
 * implement Serializable, so a SecretBook, together with its strokes list, can be put whole into
 * an Android Bundle. MjinfoBean itself is not Serializable, so only its data can travel that way.
 */
package pro.video.com.naming.entity;

import java.io.Serializable;
import java.util.List;

/** The secret book of a paid order; SecretBook goes to MJInfoActivity through a Bundle. */
public class MjinfoBean {
    private String msg;
    private SecretBook data;

    public String getMsg() {
        return msg;
    }

    public SecretBook getData() {
        return data;
    }

    public static class SecretBook implements Serializable {
        private String surname;
        private String gender;
        private String zodiac;
        private String birthday;
        private String baZiWuxing;
        private String lack;
        private String used;
        private String xiyong;
        private String jiyong;
        /**
         * Serializing a SecretBook also writes this list, which is why StrokesBean must implement
         * Serializable too; a null list is written as null.
         */
        private List<StrokesBean> strokes;

        public String getSurname() {
            return surname;
        }

        public String getGender() {
            return gender;
        }

        public String getZodiac() {
            return zodiac;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBaZiWuxing() {
            return baZiWuxing;
        }

        public String getLack() {
            return lack;
        }

        public String getUsed() {
            return used;
        }

        public String getXiyong() {
            return xiyong;
        }

        public String getJiyong() {
            return jiyong;
        }

        public List<StrokesBean> getStrokes() {
            return strokes;
        }
    }

    public static class StrokesBean implements Serializable {
        /**
         * Both stroke counts are ints and read 0 when missing.
         */
        private int middleStrokes;
        private int lastStrokes;

        public int getMiddleStrokes() {
            return middleStrokes;
        }

        public int getLastStrokes() {
            return lastStrokes;
        }
    }
}
