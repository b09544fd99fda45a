/*
 * Lists reward tasks, one title per row taken from each ActivityListBean.DataBean.
 */
package com.gartano.naming.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import java.util.List;

import pro.video.com.naming.entity.ActivityListBean;

/**
 * Rows of the reward tasks, one title each.
 */
public class PayOtherAdapter extends BaseQuickAdapter<ActivityListBean.DataBean, BaseViewHolder> {

    public PayOtherAdapter(int layoutResId, List<ActivityListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean.DataBean item) {
        // The row layout must contain tv_title.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
