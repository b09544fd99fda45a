/*
 * Shows one title per row from a list of NameSp items, as DataFactory builds them.
 */
package com.gartano.naming.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import java.util.List;

import pro.video.com.naming.entity.NameSp;

/**
 * Menu rows of the Mine and Discover tabs, one title each.
 */
public class NameSpAdapter extends BaseQuickAdapter<NameSp, BaseViewHolder> {

    public NameSpAdapter(int layoutResId, List<NameSp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NameSp item) {
        // The row layout must contain tv_name, the only view set here.
        helper.setText(R.id.tv_name, item.getName());
    }
}
