/*
 * Shows the details of one MjinfoBean.SecretBook. initData picks the source: if an "orderNo" extra
 * is present, it requests the book for that order. Otherwise it shows a "mydata" extra passed by
 * the caller directly, or, if there is none, requests the current book without parameters. Both
 * request paths end in onRequestSuccess, which stores the parsed book in mydata and calls setdata,
 * or shows the server message on failure.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartano.naming.databinding.ActivityMjInfoBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.HashMap;

import pro.video.com.naming.entity.MjinfoBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class MJInfoActivity extends NamingActivity<ActivityMjInfoBinding> implements IBaseView {
    private DataPresenter mPresenter;
    /**
     * This empty instance is replaced in initData by the bundle value, which may be null.
     */
    private MjinfoBean.SecretBook mydata=new MjinfoBean.SecretBook();
    private String orderNo;
    @Override
    protected void initData() {

        // The intent must carry extras, because the bundle is read without a null check.
        Bundle bundle = getIntent().getExtras();
        orderNo=getIntent().getStringExtra("orderNo");
        mydata=(MjinfoBean.SecretBook) bundle.getSerializable("mydata");
        // An order number takes priority over a passed book, so the data for that order is fetched
        // even when mydata was also supplied.
        if (!TextUtils.isEmpty(orderNo)){
            mPresenter = new DataPresenter(this);
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("orderNo",orderNo);
            mPresenter.getsecretbook(this,requestMap);
        }else if (mydata!=null){
            setdata();
        }else {
            mPresenter = new DataPresenter(this);
            HashMap<String, String> requestMap = new HashMap<>();
            mPresenter.getsecretbook(this,requestMap);
        }

    }
    @Override
    public void onRequestSuccess(String url, String json) {
        if (Url.getsecretbook().equals(url)) {
            if (isSuccess(json)) {
                MjinfoBean queryBean = JsonUtil.parse(json, MjinfoBean.class);
                mydata=queryBean.getData();
                setdata();
            } else {
                // Shows the server's failure message; mydata and the views keep their previous
                // state.
                Toast.makeText(this, JsonUtil.parse(json, MjinfoBean.class).getMsg(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestError(String json) {

    }
    public void setdata(){
        getVb().nameTx.setText("姓氏:"+mydata.getSurname());
        // Gender "1" is shown as male; any other value, including null, is shown as female.
        if ("1".equals(mydata.getGender())){
            getVb().sexTx.setText("性别:男");
        }else {
            getVb().sexTx.setText("性别:女");
        }
        getVb().sxTx.setText("生肖:"+mydata.getZodiac());
        // The birthday, getBaZiWuxing, getUsed, getXiyong and getJiyong values are shown exactly
        // as returned, with no label prefix.
        getVb().birthdayTx.setText(mydata.getBirthday());
        getVb().wuxingTx.setText(mydata.getBaZiWuxing());
        getVb().wxLack.setText("五行缺:"+mydata.getLack());
        getVb().wxUsed.setText(mydata.getUsed());
        getVb().sxXy.setText(mydata.getXiyong());
        getVb().sxJy.setText(mydata.getJiyong());
        // Repeats the surname shown in nameTx, here without the prefix.
        getVb().wgxsTx.setText(mydata.getSurname());
        // Fills up to three stroke rows; the first entry always goes to centerNum and endNum.
        // Example: two entries also fill centerNum1 and endNum1 and hide layoutBi2. A list longer
        // than three fills only the first row and hides neither extra layout.
        if (mydata.getStrokes()!=null && mydata.getStrokes().size()>0){
            getVb().centerNum.setText(mydata.getStrokes().get(0).getMiddleStrokes()+"画");
            getVb().endNum.setText(mydata.getStrokes().get(0).getLastStrokes()+"画");

            if (mydata.getStrokes().size()==1) {
                getVb().layoutBi1.setVisibility(View.GONE);
                getVb().layoutBi2.setVisibility(View.GONE);
            }else if (mydata.getStrokes().size()==2) {
                getVb().centerNum1.setText(mydata.getStrokes().get(1).getMiddleStrokes()+"画");
                getVb().endNum1.setText(mydata.getStrokes().get(1).getLastStrokes()+"画");
                getVb().layoutBi2.setVisibility(View.GONE);
            }else if (mydata.getStrokes().size()==3) {
                getVb().centerNum1.setText(mydata.getStrokes().get(1).getMiddleStrokes()+"画");
                getVb().endNum1.setText(mydata.getStrokes().get(1).getLastStrokes()+"画");
                getVb().centerNum2.setText(mydata.getStrokes().get(2).getMiddleStrokes()+"画");
                getVb().endNum2.setText(mydata.getStrokes().get(2).getLastStrokes()+"画");
            }
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
