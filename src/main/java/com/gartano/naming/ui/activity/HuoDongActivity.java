/*
 * Lists activity entries from the server and lets the user act on one. initData creates the
 * presenter, sends the list request and binds the adapter to mData. When onRequestSuccess receives
 * the list response, it refills mData in place and notifies the adapter. Tapping a row stores its
 * id in activityid and dispatches on its type: a toast, registration, the share screen or the
 * store page. activityid is then forwarded to ShareActivity, and an upsharedata response is
 * matched against it to announce which entry was unlocked.
 */
package com.gartano.naming.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartano.naming.R;
import com.gartano.naming.adapter.DataFactory;
import com.gartano.naming.adapter.PayOtherAdapter;
import com.gartano.naming.databinding.ActivityHuodongBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.ActivityListBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class HuoDongActivity extends NamingActivity<ActivityHuodongBinding> implements IBaseView {
    private PayOtherAdapter mAdapter;
    private DataPresenter mPresenter;
    /**
     * Handed to the adapter at construction, so responses clear and refill this same instance and
     * then notify the adapter, rather than assigning a new list.
     */
    private List<ActivityListBean.DataBean> mData=new ArrayList<ActivityListBean.DataBean>();
    private int REQUEST_CODE_CONTACT=101;
    /**
     * Defaults to "1" until a row is tapped, so gotoshare and the unlock toast use "1" before any
     * selection.
     */
    private String activityid="1";

    @Override
    protected void initData() {
        mPresenter = new DataPresenter(this);

        HashMap<String, String> requestMap = new HashMap<>();
        // The response is delivered later to onRequestSuccess, which fills mData and notifies
        // mAdapter.
        mPresenter.getactivitylist(this,requestMap);

        mAdapter = new PayOtherAdapter(R.layout.item_pay_other,mData);
        getVb().special.rv.setLayoutManager(new LinearLayoutManager(this));
        getVb().special.rv.setAdapter(mAdapter);
        getVb().special.rv.addItemDecoration(DataFactory.d16(this));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: tapping a row whose type is "3" stores that row's id and then opens
                // ShareActivity with num 2 and that id.
                activityid=mData.get(position).getId();
                activitymethod(mData.get(position).getType());
            }
        });
        // The image is loaded only when Constant.qrcodecontent is non-empty; Picasso receives the
        // string as the location to load from.
        if (!TextUtils.isEmpty(Constant.qrcodecontent)){
            Picasso.get().load(Constant.qrcodecontent).into(getVb().testimg);
        }
        getVb().special.kefuTx.setVisibility(View.VISIBLE);
        getVb().special.kefuTx.setText(Constant.kefustr);
        getVb().special.copyImgBtn.setVisibility(View.VISIBLE);
    }

    public void activitymethod(String method){
        // Type values other than "1" to "4" do nothing.
        switch (method){
            case "1":
                Toast.makeText(this, "今日任务已完成", Toast.LENGTH_LONG).show();
                break;
            case "2":
                openActivity(RegisterActivity.class);
                break;
            case "3":
                gotoshare(2);
                break;
            case "4":
                appraise();
                break;
        }
    }

    public void appraise() {
        try {
            // The market scheme asks for the store listing of this app's package. If no app can
            // handle it, startActivity throws, and the catch shows a toast instead.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result for this request code opens the share screen, whether or not the permission
        // was granted, because grantResults is not checked.
        if (requestCode == REQUEST_CODE_CONTACT) {
            gotoshare(2);
        }
    }

    public void gotoshare(int type){
        Bundle bundle = new Bundle();
        // This class always passes 2 as "num"; activityid travels with it so the share flow knows
        // which entry it belongs to.
        bundle.putInt("num", type);
        bundle.putString("activityid",activityid);
        openActivity(ShareActivity.class, bundle);
    }

    @Override
    public void onRequestSuccess(String url, String json) {
        // Responses are routed by comparing the request URL. A response that fails isSuccess
        // leaves the list and the UI untouched.
        if (Url.getactivitylist().equals(url)) {
            if (isSuccess(json)) {
                ActivityListBean queryBean = JsonUtil.parse(json, ActivityListBean.class);
                mData.clear();
                mData.addAll(queryBean.getData());
                mAdapter.notifyDataSetChanged();
            }
        }else if (Url.upsharedata().equals(url)) {
            if (isSuccess(json)) {
                // Every entry whose id equals activityid gets its own toast, so duplicate ids
                // would show more than one message.
                for (int i=0;i<mData.size();i++){
                    if (activityid.equals(mData.get(i).getId())){
                        Toast.makeText(this, mData.get(i).getTitle()+",已解锁可前往使用", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestError(String json) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
