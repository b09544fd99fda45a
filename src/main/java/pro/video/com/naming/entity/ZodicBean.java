/*
 * Holds one zodiac title and its description text, with no data wrapper, unlike most beans here.
 */
package pro.video.com.naming.entity;

/** Zodiac text, read from assets sx.json. */
public class ZodicBean {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
