/*
 * Shows the details of one Chinese character passed as the "word" extra. initData requests them
 * once through DataPresenter.getzyinfo, and onRequestSuccess fills the text views with the
 * character, pinyin, stroke count, radical, five-element class and meaning. The copy button puts
 * the character returned by the server, held in name, on the system clipboard.
 */
package com.gartano.naming.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gartano.naming.databinding.ActivityZyinfoBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.HashMap;

import pro.video.com.naming.entity.ZyInfoBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class ZyInfoActivity extends NamingActivity<ActivityZyinfoBinding> implements IBaseView {


    private DataPresenter mPresenter;

    private HashMap<String, String> mParams = new HashMap<>();
    /**
     * Set only by a successful response, so a copy made before that response arrives uses a null
     * text.
     */
    private String name;

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "汉字字义");
        // The Intent must carry extras, because the result of getExtras is used directly.
        String nameStr = getIntent().getExtras().getString("word");


        mPresenter = new DataPresenter(this);
        mParams.put("word", nameStr);
        mPresenter.getzyinfo(ZyInfoActivity.this, mParams);

        getVb().commonTab.imgBack.setOnClickListener(v -> finish());

        getVb().copyImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", name));
                Toast.makeText(ZyInfoActivity.this, "该字已复制", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRequestSuccess(String url, String result) {
        if (Url.getzyinfo().equals(url)) {
            if (isSuccess(result)) {
                ZyInfoBean zyInfoBean = JsonUtil.parse(result, ZyInfoBean.class);
                // Keeps the character as the server returned it, not the "word" extra, so the copy
                // button copies what is displayed.
                name = zyInfoBean.getData().getZi();
                // For example, a character with pinyin "hao" is shown as the character followed by
                // "(hao)".
                getVb().text.setText(zyInfoBean.getData().getZi() + "(" + zyInfoBean.getData().getPinyin() + ")");
                getVb().text1.setText("笔画:" + zyInfoBean.getData().getBihua());
                getVb().text2.setText("部首:" + zyInfoBean.getData().getBushou());
                getVb().text3.setText("五行:" + zyInfoBean.getData().getWuxing());
                getVb().text4.setText("字义" + zyInfoBean.getData().getJijie());



            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {


    }


    @Override
    public void onRequestError(String errMsg) {

    }

}
