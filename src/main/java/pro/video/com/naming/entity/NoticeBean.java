/*
 * Lists notices, each with an id, type, title and content, all kept as Strings.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Notices. */
public class NoticeBean {
    /**
     * The list sits directly under data, with no page wrapper, so there is no hasNextPage here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String type;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
