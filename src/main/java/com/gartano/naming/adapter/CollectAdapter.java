/*
 * Binds saved name entries to rows: the collection name, the pinyin wrapped as 拼音:[...], wuxing,
 * jixiong, grade and explanation. It also registers love_layout as a child click target, reported
 * through the base adapter's child-click listener.
 */
package com.gartano.naming.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import java.util.List;

import pro.video.com.naming.entity.CollectBean;

public class CollectAdapter extends BaseQuickAdapter<CollectBean.ListBean, BaseViewHolder> {


    public CollectAdapter(int layoutResId, List<CollectBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getCollectionName())
                .setText(R.id.pinyin,"拼音:["+item.getPinyin()+"]")
                .setText(R.id.tv_wuxing,item.getWuxing())
                .setText(R.id.tv_jixiong,item.getJixiong())
                .setText(R.id.tv_score,item.getGrade())
                .setText(R.id.tv_des,item.getExplain())
                .addOnClickListener(R.id.love_layout);

        // Every entry here is already saved, so img_love is marked selected on each bind.
        ImageView imgLove = helper.getView(R.id.img_love);
        imgLove.setSelected(true);

    }
}
