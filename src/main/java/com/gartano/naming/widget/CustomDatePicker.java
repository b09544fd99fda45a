/*
 * Each call to show builds a new dialog from the dialog_date_picker layout, which holds a system
 * DatePicker and TimePicker. The constructor fixes the callback and the start and end bounds in
 * epoch milliseconds. setCancelable and setCanShowPreciseTime take effect only on later show
 * calls. show clamps the starting time into the bounds and fills both pickers. On 确定 it rebuilds a
 * Calendar from the pickers and clamps again before calling back.
 */
package com.gartano.naming.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.gartano.naming.R;

import java.util.Calendar;

/**
 * Picks a date, and the hour and minute too when precise time is on, between a start and an end
 * time. 确定 hands the chosen time, kept within those bounds, to the callback.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long startTimestamp;
    private final long endTimestamp;
    /**
     * Passed to the dialog builder; false keeps the back key and outside taps from closing it.
     */
    private boolean cancelable = true;
    /**
     * When false, the time picker is hidden and the result keeps only the date, at local midnight.
     */
    private boolean showPreciseTime;

    public CustomDatePicker(Context context, Callback callback, long startTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.showPreciseTime = canShowPreciseTime;
    }

    /**
     * The spinners of the system pickers always wrap around, so looping needs no setting here.
     */
    public void setScrollLoop(boolean canLoop) {
    }

    public void show(long timestamp) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        DatePicker datePicker = view.findViewById(R.id.date_picker);
        TimePicker timePicker = view.findViewById(R.id.time_picker);
        datePicker.setMinDate(startTimestamp);
        datePicker.setMaxDate(endTimestamp);
        Calendar calendar = Calendar.getInstance();
        // Clamps the start value. With start 1000 and end 5000, a timestamp of 9000 shows 5000 and
        // one of 200 shows 1000.
        calendar.setTimeInMillis(Math.max(startTimestamp, Math.min(endTimestamp, timestamp)));
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The 24-hour view lets HOUR_OF_DAY map straight to the hour spinner with no AM/PM.
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        timePicker.setVisibility(showPreciseTime ? View.VISIBLE : View.GONE);
        new AlertDialog.Builder(context)
                .setTitle("选择日期")
                .setView(view)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // clear zeroes every field, so seconds and milliseconds are always 0, and
                    // without precise time the hour and minute are 0 as well.
                    picked.clear();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (showPreciseTime) {
                        picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        picked.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    long time = picked.getTimeInMillis();
                    // Clamped again because a date-only pick can fall below the start. If
                    // startTimestamp is 10:00 on some day and that day is picked, the result is
                    // 00:00, which is lower, so the callback gets startTimestamp.
                    callback.onTimeSelected(Math.max(startTimestamp, Math.min(endTimestamp, time)));
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
