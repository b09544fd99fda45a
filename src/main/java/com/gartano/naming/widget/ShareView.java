/*
 * Renders a fixed layout off screen into a bitmap for sharing. createImage forces the view to
 * exactly 720x1280 pixels, lays it out and draws it into a new ARGB_8888 bitmap, so it can render
 * without being shown on screen.
 */
package com.gartano.naming.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gartano.naming.R;

public class ShareView extends FrameLayout {
    private final int IMAGE_WIDTH = 720;
    private final int IMAGE_HEIGHT = 1280;
    private View myView;
    private TextView tvInfo;

    public ShareView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // With a parent given, inflate attaches the layout to this view and returns this view as
        // the root.
        myView = inflate(getContext(), R.layout.share_createimg, this);
    }

    public void setInfo(String info) {

    }

    public Bitmap createImage() {
        this.measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        myView.layout(0,0,IMAGE_WIDTH,IMAGE_HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        this.draw(new Canvas(bitmap));
        return bitmap;
    }
}
