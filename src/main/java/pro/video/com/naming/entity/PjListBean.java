/*
 * Describes one review as a DataBean with a name, an int star count, a time and a text; the outer
 * class holds no fields of its own.
 */
package pro.video.com.naming.entity;

/** Reviews, read from assets pj.json; xing is the star count. */
public class PjListBean {
    public static class DataBean {
        private String name;
        private int xing;
        private String time;
        private String desc;

        public String getName() {
            return name;
        }

        public int getXing() {
            return xing;
        }

        public String getTime() {
            return time;
        }

        public String getDesc() {
            return desc;
        }
    }
}
