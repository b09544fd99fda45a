/*
 * Describes one character under data with its zi, pinyin, bihua, bushou, wuxing and jijie; bihua
 * is the only int field.
 */
package pro.video.com.naming.entity;

/** Explanation of one character. */
public class ZyInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String zi;
        private String pinyin;
        /**
         * An int, so an absent count reads 0.
         */
        private int bihua;
        private String bushou;
        private String wuxing;
        private String jijie;

        public String getZi() {
            return zi;
        }

        public String getPinyin() {
            return pinyin;
        }

        public int getBihua() {
            return bihua;
        }

        public String getBushou() {
            return bushou;
        }

        public String getWuxing() {
            return wuxing;
        }

        public String getJijie() {
            return jijie;
        }
    }
}
