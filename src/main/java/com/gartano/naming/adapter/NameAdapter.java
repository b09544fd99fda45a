/*
 * Binds name rows through bindRow, a package-private static that OrderListAdapter also calls, so
 * both lists draw rows the same way.
 */
package com.gartano.naming.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import pro.video.com.naming.entity.CommonBean;

/**
 * Rows of generated names. The heart shows selected while the name is collected, and a tap on
 * love_layout goes to the child-click listener.
 */
public class NameAdapter extends AdAdapter<CommonBean.DataBean> {

    public NameAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void realConvert(BaseViewHolder holder, CommonBean.DataBean item) {
        bindRow(holder, item.getName(), item.getPinyin(), item.getWuxing(), item.getJixiong(),
                item.getGrade(), item.getExplain(), item.getCollect());
    }

    /** Fills one item_common row; OrderListAdapter draws its rows the same way. */
    static void bindRow(BaseViewHolder holder, String name, String pinyin, String wuxing,
            String jixiong, String grade, String explain, int collect) {
        // A null pinyin prints as "拼音:[null]" through string concatenation; e.g. "li" shows as
        // "拼音:[li]". Registering love_layout lets the adapter's child-click listener receive its
        // taps.
        holder.setText(R.id.tv_name, name)
                .setText(R.id.pinyin, "拼音:[" + pinyin + "]")
                .setText(R.id.tv_wuxing, wuxing)
                .setText(R.id.tv_jixiong, jixiong)
                .setText(R.id.tv_score, grade)
                .setText(R.id.tv_des, explain)
                .addOnClickListener(R.id.love_layout);
        // Only collect == 1 selects the heart; 0 or any other value leaves it unselected.
        holder.getView(R.id.img_love).setSelected(collect == 1);
    }
}
