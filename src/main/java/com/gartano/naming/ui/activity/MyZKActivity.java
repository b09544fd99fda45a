/*
 * Shows a screen with a titled tab bar and a back button, and requests user info each time it
 * starts. Both response callbacks are empty, so neither the result nor an error changes the
 * screen.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;

import com.gartano.naming.databinding.FragmentMyZkBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.HashMap;

import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.presenter.DataPresenter;

public class MyZKActivity extends NamingActivity<FragmentMyZkBinding> implements IBaseView {
    private DataPresenter mPresenter;


    @Override
    protected void onStart() {
        super.onStart();
        // A new presenter is made on every onStart, so each return to the screen sends another
        // request with an empty parameter map.
        mPresenter = new DataPresenter(this);
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getuserinfo(this, map);
    }

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "我的字库");
    }



    @Override
    public void onRequestSuccess(String path, String json) {

    }

    @Override
    public void onRequestError(String errorMsg) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(v -> finish());
    }
}
