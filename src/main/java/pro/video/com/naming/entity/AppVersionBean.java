/*
 * Read-only holder of a version-check answer. All values sit in the nested DataBean and are only
 * read through getters. getExtra is the one lookup that applies a default.
 */
package pro.video.com.naming.entity;

import java.util.Map;

/** Newest app version, support contacts and extra settings such as freeType. */
public class AppVersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String versionName;
        private int updateStatus;
        private String modifyContent;
        private String downloadUrl;
        private String qrCodeContent;
        private String wechat;
        /**
         * May be null when the answer carries no extra settings; getExtra handles that case.
         */
        private Map<String, String> extra;

        public String getVersionName() {
            return versionName;
        }

        public int getUpdateStatus() {
            return updateStatus;
        }

        public String getModifyContent() {
            return modifyContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getQrCodeContent() {
            return qrCodeContent;
        }

        public String getWechat() {
            return wechat;
        }

        /** The value under key in the extra settings, or def when it is not there. */
        public String getExtra(String key, String def) {
            // Returns def when the map is null, when the key is missing, and when the key maps to
            // null. So getExtra("freeType", "0") gives "0" in all three cases.
            String value = extra == null ? null : extra.get(key);
            return value == null ? def : value;
        }
    }
}
