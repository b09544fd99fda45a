/*
 * Binds each NameInfo.WugeBean to a row by putting its getWuge, getJixiong, getShuoming, getTitle
 * and getDetailExplain values into five text views, then giving the row's root layout the gray_bg
 * drawable.
 */
package com.gartano.naming.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import java.util.List;

import pro.video.com.naming.entity.NameInfo;

public class BreakFiveAdapter extends BaseQuickAdapter<NameInfo.WugeBean, BaseViewHolder> {


    public BreakFiveAdapter(int layoutResId, List<NameInfo.WugeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NameInfo.WugeBean item) {
        helper.setText(R.id.tv_total_5, item.getWuge())
                .setText(R.id.tv_pre, item.getJixiong())
                .setText(R.id.tv_des_5,item.getShuoming())
                .setText(R.id.title,item.getTitle())
                .setText(R.id.tv_des_all,item.getDetailExplain());

        // The background is set on every bind, so each reused row also shows gray_bg.
        LinearLayout root = helper.getView(R.id.root_5);
        root.setBackground(mContext.getResources().getDrawable(R.drawable.gray_bg));

    }
}
