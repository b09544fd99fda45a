/*
 * Holds two ints under data, customnum and customlock; either reads 0 when absent, which cannot be
 * told apart from a real 0.
 */
package pro.video.com.naming.entity;

/** Self-service naming count left and its filter lock. */
public class UserNInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int customnum;
        private int customlock;

        public int getCustomnum() {
            return customnum;
        }

        public int getCustomlock() {
            return customlock;
        }
    }
}
