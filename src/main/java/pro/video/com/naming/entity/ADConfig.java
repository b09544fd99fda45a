/*
 * Read-only holder of four int ad switches. The fields are filled from outside, such as by a JSON
 * parser, and default to 0, which means not shown.
 */
package pro.video.com.naming.entity;

/** Ad switches, 1 = shown. */
public class ADConfig {
    private int ad1;
    private int ad2;
    private int ad3;
    private int ad4;

    public int getAd1() {
        return ad1;
    }

    public int getAd2() {
        return ad2;
    }

    public int getAd3() {
        return ad3;
    }

    public int getAd4() {
        return ad4;
    }
}
