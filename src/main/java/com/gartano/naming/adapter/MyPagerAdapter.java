/*
 * Serves a fixed set of pre-built views to a ViewPager, using each view itself as its page key.
 * instantiateItem adds the view and returns it, isViewFromObject compares by identity, and
 * destroyItem removes it, so the same view can be added again later.
 */
package com.gartano.naming.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages made of ready views, each with its tab title.
 */
public class MyPagerAdapter extends PagerAdapter {
    private final List<View> views;
    private final List<String> titles;

    public MyPagerAdapter(List<View> views, List<String> titles) {
        // Lists are kept by reference; titles needs at least as many entries as views, or
        // getPageTitle throws for the extra pages.
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
