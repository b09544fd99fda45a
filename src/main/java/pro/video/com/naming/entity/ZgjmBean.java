/*
 * Wraps a single message String under data; both stay null when absent.
 */
package pro.video.com.naming.entity;

/** Dream interpretation. */
public class ZgjmBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
