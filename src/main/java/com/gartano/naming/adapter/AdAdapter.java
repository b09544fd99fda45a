/*
 * Shows a list of real items with up to two ad entries spliced in among them. Real items live in
 * nameList and ads in adList. Each call to setRealDatas or addAD rebuilds datas from both lists
 * and passes it to the base adapter. TypeDelegate picks each row's layout, and getRealData returns
 * only non-ad entries.
 */
package com.gartano.naming.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.gartano.naming.R;

import java.util.ArrayList;
import java.util.List;

import pro.video.com.naming.entity.CommonBean;

public class AdAdapter<T> extends BaseQuickAdapter<Object, BaseViewHolder> {
    public static final int NORMAL_TYPE = 0x1;
    public static final int AD_TYPE = 0x2;

    /**
     * Display list holding nameList with the ads from update() inserted; this is the list passed
     * to setNewData.
     */
    List<Object> datas = new ArrayList<>();
    List<Object> adList = new ArrayList<>();
    List<T> nameList = new ArrayList<>();

    public AdAdapter(int layoutId) {
        this(layoutId, null);
    }

    public AdAdapter(int layoutId, List<T> data) {
        super(layoutId);
        setMultiTypeDelegate(new TypeDelegate(layoutId));
        if (data != null) {
            this.datas.addAll(data);
            this.nameList.addAll(data);
        }
        setNewData(datas);
    }

    private void update() {
        datas.clear();
        datas.addAll(nameList);

        // At most two ads are placed; r is 40% of the item count with the fraction dropped, and it
        // sets the spacing.
        int count = Math.min(2, adList.size());
        int r = (int)(datas.size() * 0.4);

        // Short lists of fewer than 8 items (r below 3) keep only one ad: 5 items give r = 2, so
        // count drops from 2 to 1.
        if(r < 3 &&  count > 1) {
            count--;
        }


        // With 10 items and 2 ads, r = 4: the first ad goes in at index 4, and with datas now 11
        // long the second goes in at index 8. Math.min caps the index, so an empty list (r = 0)
        // gets its ad at index 0.
        for(int i = 0 ; i < count; i++) {
            int index = Math.min((i + 1) * r, datas.size());
            datas.add(index, adList.get(i));
        }
        setNewData(datas);
    }


    /**
     * Replaces all earlier ads with the given list, then rebuilds the display list.
     */
    public void addAD(List list) {
        adList.clear();
        this.adList.addAll(list);
        update();
    }

    public void setRealDatas(List<T> datas) {
        this.nameList.clear();
        this.nameList.addAll(datas);
        update();
    }

    /**
     * Ad positions, and any entry TypeDelegate does not class as NORMAL_TYPE, are logged and yield
     * null.
     */
    public T getRealData(int position) {
        int type = getItemViewType(position);
        if(type != NORMAL_TYPE) {
            Log.e("NameAdapter","获取数据失败, postion=" + position + ", data=" + getItem(position));
            return null;
        }
        return (T)getItem(position);
    }

    public List<T> getRealDatas() {
        return nameList;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        realConvert(helper, (T)item);
    }

    /**
     * Empty hook for subclasses; convert hands every row item here, cast to T.
     */
    protected void realConvert(BaseViewHolder holder, T item) { }


    static class TypeDelegate extends MultiTypeDelegate<Object> {
        private TypeDelegate(int layoutId) {
            registerItemType(AdAdapter.NORMAL_TYPE, layoutId);
            registerItemType(AdAdapter.AD_TYPE, R.layout.item_namelist_ad);
        }

        @Override
        protected int getItemType(Object data) {
            // Only CommonBean.DataBean entries use the caller's layout; anything else uses
            // item_namelist_ad.
            if(data instanceof CommonBean.DataBean) {
                return AdAdapter.NORMAL_TYPE;
            } else {
                return AdAdapter.AD_TYPE;
            }
        }
    }
}
