/*
 * Empty nested types that serve only as names; they hold no fields or methods.
 */
package pro.video.com.naming.entity;

/** Named only by INameGroupCallBack. */
public class CommonGroupBean {
    public static class DataBean {
        public static class ListBean {
        }
    }
}
