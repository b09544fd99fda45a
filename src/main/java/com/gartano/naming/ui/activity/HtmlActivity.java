/*
 * Shows one of two agreement texts, chosen by the "id" string extra that the caller passes.
 * initData compares that extra with two asset-path strings, sets the matching tab-bar title, loads
 * the matching string resource, passes it through replaceByPkg and renders the result as HTML in
 * one text view. initView only wires the back button. Any other extra value leaves the title and
 * the text unset.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityHtmlBinding;
import com.gartano.naming.utlis.NamingActivity;

public class HtmlActivity extends NamingActivity<ActivityHtmlBinding> {
    String isfrom;
    @Override
    protected void initData() {
        // The extra is used only as a key in the comparisons below; the asset path is never
        // loaded, and the displayed text comes from string resources.
        isfrom=getIntent().getStringExtra("id");
        if (isfrom.equals("file://android_asset/user-agree.html")){
            setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle,
                    "用户协议");
            String string = getResources().getString(R.string.user_agreement);
            String replaceStr = replaceByPkg(string);
            getVb().htmlinfoTx.setText(Html.fromHtml(replaceStr));
        }else if (isfrom.equals("file://android_asset/privacy-agree.html")){
            setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle,
                    "隐私政策");
            String string = getResources().getString(R.string.privacy_policy);
            String replaceStr = replaceByPkg(string);
            getVb().htmlinfoTx.setText(Html.fromHtml(replaceStr));
        }

    }

    // Puts the company name of the current app flavour into the agreement text
    private String replaceByPkg(String string) {
        // Switching on the running package name lets one resource text serve every build.
        // replaceAll treats its first argument as a regex, but the placeholder has no special
        // characters, so it matches literally. A package not listed here falls through, and the
        // text is returned unchanged.
        switch (getPackageName()) {
            case "com.zixuan.naming":
                return string.replaceAll("本公司", "示例乙商号");
            case "com.gartano.naming":
                return string.replaceAll("本公司", "示例甲商号");
            case "com.brivaza_vip.naming":
                return string.replaceAll("本公司", "示例甲商号");
            case "com.yiheng.naming":
                return string.replaceAll("本公司", "示例丙商号");
        }
        return string;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
