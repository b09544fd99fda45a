/*
 * Stand-in for the Umeng analytics page tracker (com.umeng.analytics): an analytics service, not
 * rebuilt. It records nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
