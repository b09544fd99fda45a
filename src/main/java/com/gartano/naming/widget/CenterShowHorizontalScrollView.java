/*
 * All items live in one horizontal LinearLayout, created in the constructor as the scroll view's
 * only child. addItemView inserts into it at the given position. onClicked walks its children to
 * set the selection, then scrolls.
 */
package com.gartano.naming.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontal row of items. A clicked item becomes the only selected one and is scrolled to the
 * middle.
 */
public class CenterShowHorizontalScrollView extends HorizontalScrollView {
    private final LinearLayout container;

    public CenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void addItemView(View itemView, int position) {
        container.addView(itemView, position);
    }

    public void onClicked(View clicked) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setSelected(child == clicked);
        }
        // Scrolls so the item's centre meets the view's centre. Example: an item with left 300 and
        // width 100 in a view 400 wide gives 300 + 50 - 200 = 150. HorizontalScrollView clamps
        // targets past either end.
        smoothScrollTo(clicked.getLeft() + clicked.getWidth() / 2 - getWidth() / 2, 0);
    }
}
