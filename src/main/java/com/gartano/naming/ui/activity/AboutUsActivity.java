/*
 * Shows a fixed about page whose text includes the product name from Constant, and routes taps:
 * back closes the screen, three links open pages in WebViewActivity, and the info label shows
 * build details in a toast.
 */
package com.gartano.naming.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityAboutUsBinding;
import com.gartano.naming.utlis.NamingActivity;

import pro.video.com.naming.Constant;

public class AboutUsActivity extends NamingActivity<ActivityAboutUsBinding> implements View.OnClickListener {
    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "关于我们");
        // The sentence is built at runtime, so it follows Constant.AppName rather than being fixed
        // in the layout.
        getVb().tvContent.setText(Constant.AppName+"是中国目前通过人工智能大数据技术解析中国人姓名的领导品牌。我们特邀国内众多知名学者、易学专家共同研究。为中国宝宝起出一个寓意深刻、幸福指数美满的姓名是我们不变的宗旨。");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // All five clickable views share this one listener; onClick tells them apart by view id.
        getVb().getinfoTx.setOnClickListener(this);
        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().userxy.setOnClickListener(this);
        getVb().yszc.setOnClickListener(this);
        getVb().tvTeenager.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;
            // Each link case passes its address under the key "id". WebViewActivity is given
            // remote pages and, for the user agreement, a file from the app's assets, in the same
            // way.
            case R.id.tv_teenager:
                Bundle b2 = new Bundle();
                b2.putString("id", "https://app.example/static/teenager.html");
                Intent intent2 = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent2.putExtras(b2);
                startActivity(intent2);
                break;
            case R.id.userxy:
                Bundle b = new Bundle();
                b.putString("id", "file://android_asset/user-agree.html");
                Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.yszc:
                Bundle b1 = new Bundle();
                b1.putString("id", "https://app.example/static/privacy.html");
                Intent intent1 = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent1.putExtras(b1);
                startActivity(intent1);
                break;
            case R.id.getinfo_tx:
                // Shows the package name, channel id and product name together, read from Constant
                // at tap time.
                Toast.makeText(this, "包名:" + Constant.PackName + "--渠道号:" + Constant.ParamId + "--产品名:" + Constant.AppName, Toast.LENGTH_LONG).show();
                break;

        }

    }
}
