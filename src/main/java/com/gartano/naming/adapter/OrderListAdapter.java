/*
 * Shows the names of one order by handing each item's fields to NameAdapter.bindRow.
 */
package com.gartano.naming.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pro.video.com.naming.entity.OrderInfoBean;

/**
 * The names of one order, drawn like NameAdapter's rows; love_layout goes to the child-click
 * listener. Every cost type shows the same row.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderInfoBean.NameListBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, List<OrderInfoBean.NameListBean> data, String costType) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.NameListBean item) {
        // The layout given to the constructor must hold every id bindRow sets, including img_love
        // and love_layout.
        NameAdapter.bindRow(helper, item.getName(), item.getPinyin(), item.getWuxing(),
                item.getJixiong(), item.getGrade(), item.getExplain(), item.getCollect());
    }
}
