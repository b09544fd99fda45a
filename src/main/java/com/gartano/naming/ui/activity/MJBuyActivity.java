/*
 * Entry screen for the user's MjinfoBean.SecretBook. Every onResume re-requests the book, and the
 * response sets hasmiji and mydata. The pay button opens PayActivity with type 4. The view button
 * opens MJInfoActivity with mydata when hasmiji is true, and otherwise shows a toast. Refetching
 * on each resume refreshes the flag when the user comes back to this screen, for example from
 * payment.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityMjBuyBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.HashMap;

import pro.video.com.naming.entity.MjinfoBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class MJBuyActivity extends NamingActivity<ActivityMjBuyBinding> implements IBaseView, View.OnClickListener {
    private DataPresenter mPresenter;
    /**
     * Starts true, so a tap on the view button before the first response opens MJInfoActivity with
     * a null mydata. MJInfoActivity then requests the book itself.
     */
    private boolean hasmiji=true;
    private MjinfoBean.SecretBook mydata;


    @Override
    protected void onResume() {
        super.onResume();
        // A new presenter is created on every resume.
        mPresenter = new DataPresenter(this);
        HashMap<String, String> requestMap = new HashMap<>();
        mPresenter.getsecretbook(this,requestMap);
    }
    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle,
                "起名秘籍");
    }

    @Override
    public void onRequestSuccess(String url, String json) {
        if (Url.getsecretbook().equals(url)) {
            if (isSuccess(json)) {
                MjinfoBean queryBean = JsonUtil.parse(json, MjinfoBean.class);
                mydata=queryBean.getData();
                hasmiji=true;
            } else if ("暂无秘籍".equals(JsonUtil.parse(json, MjinfoBean.class).getMsg())) {
                hasmiji=false;
            }
        }
    }

    @Override
    public void onRequestError(String json) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(v -> finish());
        getVb().btnPay.setOnClickListener(this);
        getVb().mypay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_pay) {
            Bundle bundle= new Bundle();
            bundle.putInt("type",4);
            openActivity(PayActivity.class,bundle);
        } else if (id == R.id.mypay) {
            if (hasmiji){
                Bundle bundle= new Bundle();
                bundle.putSerializable("mydata",mydata);
                openActivity(MJInfoActivity.class,bundle);
            }else {
                Toast.makeText(this, "您还没有秘籍,请先解锁。", Toast.LENGTH_LONG).show();
            }
        }
    }
}
