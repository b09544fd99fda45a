/*
 * Builds a three-button rating prompt on top of AlertBuilder. Each setter fills one of its
 * builder's button slots through the click wrapper and returns this, so calls can be chained.
 */
package pro.video.com.naming.utils;

import android.content.Context;
import android.view.View;

/** Asks for a rating: button1 rates in the market, button2 gives feedback, button3 is "later". */
public class HaopingDialog {
    public static class Builder extends AlertBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public Builder setButton1(View.OnClickListener listener) {
            // Positive, neutral and negative are the platform dialog's three button slots, and
            // setting a slot again replaces its listener.
            builder.setPositiveButton("去好评", click(listener));
            return this;
        }

        public Builder setButton2(View.OnClickListener listener) {
            builder.setNeutralButton("我要吐槽", click(listener));
            return this;
        }

        public Builder setButton3(View.OnClickListener listener) {
            builder.setNegativeButton("下次再说", click(listener));
            return this;
        }
    }
}
