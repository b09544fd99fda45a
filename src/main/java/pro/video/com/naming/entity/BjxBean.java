/*
 * Wraps a list of DataBean entries, each holding one surname string, read through getters only.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** List of surnames. */
public class BjxBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String chinese;

        public String getChinese() {
            return chinese;
        }
    }
}
