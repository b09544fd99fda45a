/*
 * A single static wrapper that delegates to BirthdayUtils.format, so every caller formats picked
 * times the same way.
 */
package com.gartano.naming.widget;

import com.gartano.naming.utlis.BirthdayUtils;

/**
 * Turns a picked time into the birthday text shown and stored by the screens.
 */
public class DateFormatUtils {

    /**
     * Same text as BirthdayUtils.format, for example "2020-05-01 08:30".
     */
    public static String longshowStr(long timestamp) {
        return BirthdayUtils.format(timestamp);
    }
}
