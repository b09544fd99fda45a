/*
 * Receives a request's outcome: a url key and the body text on success, and only a message on
 * error.
 */
package pro.video.com.naming.request;

public interface IBaseAction {
    void requestSuccess(String url, String data);

    void requestError(String msg);
}
