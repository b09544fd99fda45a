/*
 * Adds setSpacing, a pixel-based counterpart to the em-based letter spacing of AppCompatTextView.
 */
package com.gartano.naming.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose letter spacing is set in pixels.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts spacing pixels between letters; setLetterSpacing counts in text sizes (em).
     */
    public void setSpacing(float spacing) {
        // With a text size of 40 px, setSpacing(8) stores 0.2 em, which draws 8 px. Changing the
        // text size later scales the gap.
        setLetterSpacing(spacing / getTextSize());
    }
}
