/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry
 * serves: shows the options in a dialog and reports the index the user picks.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int titleColor;
    private final int titleSize;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleColor, int titleSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
    }

    public void setPicker(List<T> options) {
        this.options = options == null ? new ArrayList<>() : options;
    }

    public void show() {
        String[] items = new String[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        // A row tap reports its index at once, with the second and third indexes 0, from a plain
        // list; Android-PickerView reports the wheel positions when its submit button is pressed.
        new AlertDialog.Builder(context)
                .setCustomTitle(titleView)
                .setItems(items, (dialog, which) -> listener.onOptionsSelect(which, 0, 0, null))
                .setNegativeButton("取消", null)
                .show();
    }
}
