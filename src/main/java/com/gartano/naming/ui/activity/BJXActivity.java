/*
 * Loads the surname list once on open and shows it in a grid, and tapping a surname opens
 * BjxInfoActivity for it. The request goes out in initData through DataPresenter. onRequestSuccess
 * then builds the list, the adapter and the click handler.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityBjxBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.video.com.naming.entity.BjxBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class BJXActivity extends NamingActivity<ActivityBjxBinding> implements IBaseView{
    /**
     * Stays null until the first successful reply, so before then the grid is empty and has no
     * click handler.
     */
    private List<Map<String, Object>> data_list;
    private SimpleAdapter sim_adapter;
    private DataPresenter mPresenter;
    private HashMap<String, String> mParams = new HashMap<>();
    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "百家姓");
        mPresenter=new DataPresenter(this);
        // mParams is sent empty, and nothing in this class ever adds to it.
        mPresenter.bjx(BJXActivity.this,mParams);

    }

    @Override
    public void onRequestSuccess(String enqueueKey, String result) {
        if (Url.bjx().equals(enqueueKey)) {
            if (isSuccess(result)){
                BjxBean mInfos = JsonUtil.parse(result,BjxBean.class);
                // Each successful reply builds a new list and a new adapter rather than updating
                // the old ones, so the click handler is also reattached each time.
                data_list=new ArrayList<Map<String, Object>>();
                for(int i=0;i<mInfos.getData().size();i++){
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("text", mInfos.getData().get(i).getChinese());
                    data_list.add(map);
                }
                String[] from = {"text"}; // 动态数组中数据源的键值
                int[] to = {R.id.text}; //gridview的list中的文本框的id值
                sim_adapter = new SimpleAdapter(BJXActivity.this, data_list, R.layout.activity_bjx_item, from, to);
                getVb().gview.setAdapter(sim_adapter);
                sim_adapter.notifyDataSetChanged();
                getVb().gview.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    Bundle b = new Bundle();
                    // The surname goes under the key "id", which BjxInfoActivity reads as its
                    // surname.
                    b.putString("id", data_list.get(position).get("text").toString());
                    openActivity(BjxInfoActivity.class, b);
                });
            }
        }
    }

    @Override
    public void onRequestError(String enqueueKey) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(v -> finish());
    }
}
