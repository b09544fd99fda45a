package pro.video.com.naming.utils;

import android.content.Context;
import android.view.View;

/** A notice: title, message and one button. */
public class InfoDialog {
    public static class Builder extends AlertBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public Builder setButton(String text, View.OnClickListener listener) {
            builder.setPositiveButton(text, click(listener));
            return this;
        }
    }
}
