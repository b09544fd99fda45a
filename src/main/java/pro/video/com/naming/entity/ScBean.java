/*
 * Answers a save or a removal of a collected name with an int code and data holding the
 * collectionId and an int collectCount.
 */
package pro.video.com.naming.entity;

/** Answer of saving or removing a collected name. */
public class ScBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String collectionId;
        private int collectCount;

        public String getCollectionId() {
            return collectionId;
        }

        public int getCollectCount() {
            return collectCount;
        }
    }
}
