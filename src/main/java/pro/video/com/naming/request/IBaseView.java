/*
 * Takes the same two outcomes as IBaseAction under onRequest names: url and result on success, and
 * a message on error.
 */
package pro.video.com.naming.request;

public interface IBaseView {
    void onRequestSuccess(String url, String result);

    void onRequestError(String message);
}
