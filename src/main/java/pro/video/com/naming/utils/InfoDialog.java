/*
 * Builds a one-button notice whose custom content is a checkbox. The button's listener saves the
 * checkbox state to Constant.isnext and then runs the caller's listener.
 */
package pro.video.com.naming.utils;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import pro.video.com.naming.Constant;

/** A notice: title, message, a "don't show again" tick and one button. */
public class InfoDialog {
    public static class Builder extends AlertBuilder<Builder> {
        private final CheckBox noMore;

        public Builder(Context context) {
            super(context);
            noMore = new CheckBox(context);
            noMore.setText("不再提示");
            // The checkbox is created in the constructor, so it is already the dialog's content
            // before any button is set.
            builder.setView(noMore);
        }

        /** The tick goes to Constant.isnext ("yes" skips this notice next time) before the listener runs. */
        public Builder setButton(String text, View.OnClickListener listener) {
            builder.setPositiveButton(text, click(v -> {
                // This runs on every press, so unticking the box and pressing writes "no" back.
                Constant.isnext = noMore.isChecked() ? "yes" : "no";
                listener.onClick(v);
            }));
            return this;
        }
    }
}
