/*
 * Lists saved character sets, each DataBean pairing a position String with a userWord String.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** The user's two saved character sets, position "1" or "2". */
public class WordsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String, so position 1 is matched as the text "1", not as a number.
         */
        private String position;
        private String userWord;

        public String getPosition() {
            return position;
        }

        public String getUserWord() {
            return userWord;
        }
    }
}
