/*
 * Wraps a list of DataBean items, each pairing a character in word with its traditional form. The
 * list and both strings stay null until set from outside.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Characters found by strokes and element; fanti is the traditional form. */
public class BHSBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String word;
        private String fanti;

        public String getWord() {
            return word;
        }

        public String getFanti() {
            return fanti;
        }
    }
}
