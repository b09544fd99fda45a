/*
 * Shows the result of paying for the order in Constant.payorderno and keeps asking the server for
 * its pay status until it reports the order paid. onResume sends a status request.
 * onRequestSuccess then either marks the order paid and closes the earlier payment screens, or
 * posts another request 4 seconds later while num is under 5, and after that shows a dialog. When
 * Constant.isfromjm is "0", the user can also fill in surname, gender, name type and birthday,
 * kept in the static Constant fields and uploaded to the order. onStop and onDestroy cancel the
 * pending delayed request.
 */
package com.gartano.naming.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityPayendBinding;
import com.gartano.naming.utlis.BirthdayUtils;
import com.gartano.naming.utlis.NamingActivity;

import java.util.HashMap;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.BaseBean;
import pro.video.com.naming.entity.OrderInfoBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;
import pro.video.com.naming.utils.SharedPreferencesUtils;

public class PayEndActivity extends NamingActivity<ActivityPayendBinding> implements IBaseView, View.OnClickListener {
    private DataPresenter mPresenter;
    /**
     * Reused across clicks on selectBtn; every upload puts the same keys, so later values
     * overwrite earlier ones.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Counts retries already fired and is never reset; with the first request at 0, at most six
     * requests about 4 seconds apart are sent before PayFailDialog, and an onResume after that
     * point goes straight to the dialog.
     */
    private int num = 0;
    /**
     * Holds only the newest Handler, which onStop and onDestroy use to drop the pending retry.
     */
    private Handler handler;

    @Override
    protected void initData() {
        getVb().commonTab.tvTitle.setText("支付结果");
        //是否已经完善信息
        if ("0".equals(Constant.isfromjm)) {
            getVb().infoIsshow.setVisibility(View.VISIBLE);
            getVb().edName.setText(Constant.surname);
            getVb().tvBirthday.setText(Constant.BirthdayStr);
            // Gender "1" checks the male button and "2" the female one; any other value leaves
            // both buttons as the layout set them.
            if ("1".equals(Constant.gender)) {
                getVb().rbMan.setChecked(true);
                getVb().rbWoman.setChecked(false);
            } else if ("2".equals(Constant.gender)) {
                getVb().rbMan.setChecked(false);
                getVb().rbWoman.setChecked(true);
            }
            if ("1".equals(Constant.nameType)) {
                getVb().rbSingle.setChecked(true);
                getVb().rbDouble.setChecked(false);
            } else if ("2".equals(Constant.nameType)) {
                getVb().rbSingle.setChecked(false);
                getVb().rbDouble.setChecked(true);
            }
        } else {
            getVb().infoIsshow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground sends a fresh status request, which restarts polling after
        // onStop cancelled it.
        getpaystatus();
    }

    @Override
    public void onRequestSuccess(String url, String result) {
        // Info upload: on success it opens the purchase record list with id "1" and closes this
        // screen, otherwise it shows the server's message.
        if (Url.uporderinfo().equals(url)) {
            if (isSuccess(result)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "1");
                Intent intent = new Intent(this, MineBuyRecordActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                BaseBean baseBean = JsonUtil.parse(result, BaseBean.class);
                Toast.makeText(this, baseBean.getMsg(), Toast.LENGTH_LONG).show();
            }
        } else if (Url.orderdetail().equals(url)) {
            // A response that fails isSuccess is dropped, and because nothing reschedules in that
            // case the poll stops there.
            if (isSuccess(result)) {
                OrderInfoBean orderInfoBean = JsonUtil.parse(result, OrderInfoBean.class);
                String status = orderInfoBean.getData().getPayStatus();
                getVb().payPrice.setText(orderInfoBean.getData().getOrderPrice());
                getVb().buytitle.setText(orderInfoBean.getData().getTitle());
                // Status "1" means paid; payment screens still held in their static instances are
                // finished so Back does not return to them.
                if ("1".equals(status)) {
                    getVb().paystatusImg.setBackgroundResource(R.mipmap.icon_checked);
                    getVb().paystatusTx.setText("支付成功");
                    if (PayActivity.payActivity != null) {
                        PayActivity.payActivity.finish();
                    }
                    if (PayAutoActivity.payAutoActivity != null) {
                        PayAutoActivity.payAutoActivity.finish();
                    }
                    if (PayTypeActivity.payTypeActivity != null) {
                        PayTypeActivity.payTypeActivity.finish();
                    }
                } else {
                    if (num < 5) {
                        getVb().paystatusImg.setBackgroundResource(R.mipmap.icon_del);
                        getVb().paystatusTx.setText("支付未完成,正在等待支付结果");
                        // A new Handler per retry; the field keeps the newest so the lifecycle
                        // methods can remove its callback.
                        handler = new Handler();
                        Toast.makeText(PayEndActivity.this, "订单处理中,我们将自动为您刷新支付结果,请耐心等待.", Toast.LENGTH_LONG).show();
                        // A response that arrives after onStop schedules nothing; onResume polls again.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The count rises when the retry fires, not when it is posted,
                                    // so a retry cancelled by onStop does not use up an attempt.
                                    num++;
                                    getpaystatus();
                                }
                            }, 4000);
                        }
                    } else {
                        PayFailDialog();
                    }
                }
            }
        }
    }

    /**
     * Shown once the retries run out; the positive button opens the feedback screen and closes
     * this one, the negative button only dismisses.
     */
    public void PayFailDialog() {
        new AlertDialog.Builder(this).setTitle("提示:").setMessage("订单未能及时处理完成,请您稍后前往购买记录查看支付状态,如有问题请联系客服").setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openActivity(QuestionFeedBackActivity.class);
                        finish();
                    }
                }).setNegativeButton("再看看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();
    }

    /**
     * Builds a fresh parameter map on every call and asks for the pay status of
     * Constant.payorderno; onRequestSuccess handles the reply.
     */
    public void getpaystatus() {
        HashMap<String, String> params = new HashMap<>();
        mPresenter = new DataPresenter(this);
        params.put("orderNo", Constant.payorderno);
        params.put("getPayStatus", "1");
        mPresenter.getorderinfo(this, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Radio changes are written straight into the static Constant fields, which the upload in
        // onClick reads.
        getVb().rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_man:
                    Constant.gender = "1";
                    break;
                case R.id.rb_woman:
                    Constant.gender = "2";
                    break;
                default:
                    break;
            }
        });
        getVb().rgName.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_single:
                    Constant.nameType = "1";
                    break;
                case R.id.rb_double:
                    Constant.nameType = "2";
                    break;
                default:
                    break;
            }
        });
        getVb().selectBtn.setOnClickListener(this);
        getVb().tvBirthday.setOnClickListener(this);
        getVb().commonTab.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.select_btn:
                if ("0".equals(Constant.isfromjm)) {
                    // Needs a non-blank surname and a chosen birthday; gender and name type are
                    // sent as they stand in Constant, even if still empty.
                    if (!TextUtils.isEmpty(getVb().edName.getText().toString().trim()) && !TextUtils.isEmpty(Constant.BirthdayStr)) {
                        mPresenter = new DataPresenter(this);
                        params.put("orderId", Constant.payorderno);
                        params.put("orderSurname", getVb().edName.getText().toString().trim());
                        params.put("orderNameType", Constant.nameType);
                        params.put("orderGender", Constant.gender);
                        params.put("orderBirthday", Constant.BirthdayStr);
                        mPresenter.uporderinfo(this, params);
                    } else {
                        Toast.makeText(this, "请先完善起名信息", Toast.LENGTH_LONG).show();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_birthday:
                // The picker opens at the current time; the chosen date is shown, stored in
                // Constant and saved under the BirthdayStr preference so it lasts beyond this
                // screen.
                BirthdayUtils.selectDate(PayEndActivity.this, System.currentTimeMillis(), dateLong -> {
                    String birthday = BirthdayUtils.format(dateLong);
                    getVb().tvBirthday.setText(birthday);
                    Constant.BirthdayStr = birthday;
                    SharedPreferencesUtils.put(PayEndActivity.this, "BirthdayStr", birthday);
                });
                break;
            case R.id.phone_tx:
                openActivity(RegisterActivity.class);
                break;
            default:
                break;
        }
    }
}
