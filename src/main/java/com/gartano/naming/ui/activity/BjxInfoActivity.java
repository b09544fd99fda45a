/*
 * Shows where a surname comes from. It reads the surname from the launching intent, puts it in the
 * title, requests its details through DataPresenter, and fills the text view with the returned
 * intro.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;

import com.gartano.naming.databinding.ActivityBjxinfoBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.HashMap;

import pro.video.com.naming.entity.BjxInfoBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class BjxInfoActivity extends NamingActivity<ActivityBjxinfoBinding> implements IBaseView {
    public  String  name;
    private DataPresenter mPresenter;
    private HashMap<String, String> mParams = new HashMap<>();


    @Override
    protected void initData() {
        // Expects the surname under "id", as BJXActivity sends it. If the extra is absent, string
        // concatenation puts "null" in the title and the surname param is null.
        name = getIntent().getStringExtra("id");
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, name+"姓起源");
        mPresenter=new DataPresenter(this);
        mParams.put("surname",name);
        mPresenter.getnameinfo(BjxInfoActivity.this,mParams);


    }

    @Override
    public void onRequestSuccess(String enqueueKey, String result) {
        // Other reply keys and failed results leave the text view unchanged.
        if (Url.getnameinfo().equals(enqueueKey)) {
            if (isSuccess(result)){
                BjxInfoBean mInfos = JsonUtil.parse(result,BjxInfoBean.class);
                getVb().txtMsg.setText(mInfos.getData().getIntro());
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
