/*
 * Read-only envelope of an int code, a message and a string payload, exposed through getters only.
 */
package pro.video.com.naming.entity;

/** Plain answer whose data is a string (the share URL of a new vote, the online switch). */
public class BaseBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
