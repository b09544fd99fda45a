/*
 * Wraps one DataBean whose only field is the introduction text, null until set.
 */
package pro.video.com.naming.entity;

/** Origin of one surname. */
public class BjxInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String intro;

        public String getIntro() {
            return intro;
        }
    }
}
