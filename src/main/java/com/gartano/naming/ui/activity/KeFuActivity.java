/*
 * Customer-service screen. The submit button opens the customer service for a logged-in user, or
 * asks for login otherwise. The copy button puts the contact part of the displayed text on the
 * clipboard.
 */
package com.gartano.naming.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.gartano.naming.databinding.ActivityKefuLayoutBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.brivaza.chatai.utils.CustomerService;

import user.resposites.sso.UserManager;

public class KeFuActivity extends NamingActivity<ActivityKefuLayoutBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle,
                "联系客服");
    }

    @Override
    protected void initData() {
        super.initData();
        getVb().btnSubmit.setOnClickListener(v -> {
            if (UserManager.isLogin()) {
                CustomerService.INSTANCE.openService(this);
            } else {
                // Only the login request is made here, so the user has to tap again after logging
                // in to reach the service.
                UserManager.needStartLogin(true);
            }
        });
        getVb().commonTab.imgBack.setOnClickListener(v -> finish());

        getVb().copyImgBtn.setOnClickListener(v -> {

            // split(":")[1] keeps the segment between the first and second colons; for example,
            // "contact:12345" puts "12345" on the clipboard.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
//将文本内容放到系统剪贴板里。
            ClipData clip = ClipData.newPlainText("Label", getVb().kefuTx.getText().toString().split(":")[1]);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "联系方式已复制", Toast.LENGTH_LONG).show();
        });
    }
}
