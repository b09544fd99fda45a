/*
 * Looks up dream interpretations while the user types. Every edit sends the trimmed input text as
 * "title" through DataPresenter.zgjm, and the message from the matching response is written to
 * txtMsg. Responses for other URLs, unsuccessful results and request errors leave the screen
 * unchanged.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.gartano.naming.databinding.ActivityZgjmBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.HashMap;

import pro.video.com.naming.entity.ZgjmBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class ZGJMActivity extends NamingActivity<ActivityZgjmBinding> implements IBaseView {

    private DataPresenter mPresenter;
    private HashMap<String, String> mParams = new HashMap<>();


    @Override
    protected void initData() {

        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle,"周公解梦");

        //监听文本输入框
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A new presenter is created on each edit, and the shared mParams has its "title"
                // overwritten with the latest text; an emptied field still sends an empty title.
                mPresenter = new DataPresenter(ZGJMActivity.this);
                mParams.put("title", getVb().edInput.getText().toString().trim());
                mPresenter.zgjm(ZGJMActivity.this, mParams);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        getVb().edInput.addTextChangedListener(watcher);

    }

    @Override
    public void onRequestSuccess(String url, String result) {
        // Only zgjm responses update the text; because a request follows every edit, the message
        // shown comes from whichever response arrives last.
        if (Url.zgjm().equals(url)) {
            if (isSuccess(result)) {
                ZgjmBean zgjmBean = JsonUtil.parse(result, ZgjmBean.class);
                getVb().txtMsg.setText(zgjmBean.getData().getMessage());

            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        getVb().commonTab.imgBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onRequestError(String errMsg) {

    }


}
