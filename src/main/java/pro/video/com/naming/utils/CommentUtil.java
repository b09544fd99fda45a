/*
 * Picks a random sample from a comment list without altering the caller's list.
 */
package pro.video.com.naming.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pro.video.com.naming.entity.PjListBean;

public class CommentUtil {
    private static final int SHOWN = 3;

    /** Picks up to three comments at random to show. */
    public static List<PjListBean.DataBean> getComment(List<PjListBean.DataBean> comments) {
        // A null list gives an empty result.
        List<PjListBean.DataBean> shown = comments == null ? new ArrayList<>() : new ArrayList<>(comments);
        Collections.shuffle(shown);
        // For example, five entries yield a fresh list of three, while two entries come back as
        // both, shuffled.
        return shown.size() > SHOWN ? new ArrayList<>(shown.subList(0, SHOWN)) : shown;
    }
}
