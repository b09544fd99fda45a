/*
 * Wraps the app config under data, whose three String fields are read through getters only.
 */
package pro.video.com.naming.entity;

/** App config; level_list and adconfig are JSON texts of levelBean and ADConfig. */
public class ConfigBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String down_url;
        /**
         * Plain text rather than a list, so it must be parsed again into levelBean before use; it
         * stays null when absent.
         */
        private String level_list;
        private String adconfig;

        public String getDown_url() {
            return down_url;
        }

        public String getLevel_list() {
            return level_list;
        }

        public String getAdconfig() {
            return adconfig;
        }
    }
}
