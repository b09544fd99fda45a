/*
 * Binds each vote record into a row showing its description and creation time behind fixed labels.
 */
package com.gartano.naming.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import java.util.List;

import pro.video.com.naming.entity.VoteListBean;

public class VoteListAdapter extends BaseQuickAdapter<VoteListBean.DataBean, BaseViewHolder> {

    public VoteListAdapter( int layoutResId, List<VoteListBean.DataBean> listBeans) {
        super(layoutResId, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteListBean.DataBean item) {
        // Values are concatenated as is, so a null one shows as the text null.
        helper.setText(R.id.tv_names,"投票信息:"+item.getDesc())
                .setText(R.id.tv_time,"发起时间:"+item.getCreateTime());
    }
}
