/*
 * Stand-in for Android-SpinKit's FadingCircle style (com.github.ybq.android.spinkit), which no
 * registry serves: a ring of twelve dots whose brightness runs round while it animates.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class FadingCircle extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public FadingCircle() {
        // Always gray here, with no setColor; Android-SpinKit's FadingCircle takes the colour
        // given to setColor.
        paint.setColor(Color.GRAY);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width(), b.height()) / 2f;
        float dot = radius / 6f;
        int lead = (int) (SystemClock.uptimeMillis() / 100 % 12);
        for (int i = 0; i < 12; i++) {
            double angle = Math.toRadians(i * 30);
            paint.setAlpha(255 - ((lead - i + 12) % 12) * 18);
            canvas.drawCircle(b.exactCenterX() + (float) Math.sin(angle) * (radius - dot),
                    b.exactCenterY() - (float) Math.cos(angle) * (radius - dot), dot, paint);
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidateSelf();
            if (running) {
                scheduleSelf(this, SystemClock.uptimeMillis() + 100);
            }
        }
    };

    @Override
    public void start() {
        running = true;
        tick.run();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(tick);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
