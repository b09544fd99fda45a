/*
 * Binds order entries to rows and builds a payment label and a status hint from the order's string
 * codes.
 */
package com.gartano.naming.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import java.util.List;

import pro.video.com.naming.entity.OrderListBean;

public class BuyListAdapter extends BaseQuickAdapter<OrderListBean.ItemBean, BaseViewHolder> {


    public BuyListAdapter(int layoutResId, List<OrderListBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ItemBean item) {
        String payStatus  = "已支付";
        String des = "";

        // A paid order with order type 1 to 4 shows the unlocked message. Other paid orders map
        // status 1 to processing, status 3 to a prompt for naming details, and any other non-empty
        // status to the list-ready text. An empty status leaves des blank.
        if ("1".equals(item.getPayStatus())) {
            if ("1".equals(item.getOrderType())||"2".equals(item.getOrderType())||"3".equals(item.getOrderType())||"4".equals(item.getOrderType())){
                des = "功能已解锁，可前往使用";
            } else if (!TextUtils.isEmpty(item.getStatus())) {
                if("1".equals(item.getStatus()))
                des = "已支付,订单处理中...";
                else if("3".equals(item.getStatus()))
                    des = "点击补充用户起名信息";
                else
                    des = "名字列表已生成，点击查看详情";
            }

        } else {
            // Any pay status other than "1", null included, is treated as unpaid.
            payStatus = "未支付";
            des = "订单将在30分钟内删除,点击付款";
        }

        // right_tx is cleared on every bind, so it never shows text here.
        helper.setText(R.id.tv_title, item.getOrderNo())
                .setText(R.id.right_tx,"")
                .setText(R.id.tv_score,payStatus)
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_data, item.getCreateTime())
                .setText(R.id.tv_des,des);

        TextView tvIsUrgent = helper.getView(R.id.isurgent_tx);
        // Visibility is set in both branches because a reused row may still carry the previous
        // order's state.
        if (item.isUrgent()){
            tvIsUrgent.setVisibility(View.VISIBLE);
        }else {
            tvIsUrgent.setVisibility(View.GONE);
        }

    }
}
