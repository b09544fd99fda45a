/*
 * A confirmation screen with a fixed title that loads no data; both the back icon and the confirm
 * button close it.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;

import com.gartano.naming.databinding.ActivityFeedBackSuccessBinding;
import com.gartano.naming.utlis.NamingActivity;

public class FeedBackSuccessActivity extends NamingActivity<ActivityFeedBackSuccessBinding> {

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "反馈成功");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(v -> finish());
        getVb().btnSure.setOnClickListener(v -> finish());
    }
}
