/*
 * Shows the result of paying for an expert naming order and polls the server for its pay status,
 * while collecting the details the expert needs. onResume sends a status request. Each successful
 * reply shows price and title, refills the form from the static Constant fields and either marks
 * the order paid or posts another request 4 seconds later, up to five retries before a dialog.
 * selectBtn checks surname, birthday and phone in that order, then uploads them with a combined
 * remark and moves to the purchase record list. onStop and onDestroy cancel the pending delayed
 * request.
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
import com.gartano.naming.databinding.ActivityExpertspayendBinding;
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

public class PayExpertsEndActivity extends NamingActivity<ActivityExpertspayendBinding> implements IBaseView, View.OnClickListener {
    private DataPresenter mPresenter;
    /**
     * Shared by every click on selectBtn; each upload overwrites the same seven keys.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Retries fired so far, never reset: the first request plus five retries, then PayFailDialog,
     * and any later unpaid reply also goes to the dialog.
     */
    private int num = 0;
    /**
     * Only the most recent Handler is kept; the lifecycle methods cancel through it.
     */
    private Handler handler;

    @Override
    protected void initData() {
        getVb().commonTab.tvTitle.setText("支付结果");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts polling each time the screen comes back, since onStop removed the pending
        // retry.
        getpaystatus();
    }

    @Override
    public void onRequestSuccess(String url, String result) {
        // Upload reply: success opens the purchase record list with id "1" and finishes; failure
        // shows the message parsed from the reply.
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
            // Replies that fail isSuccess end the poll, since only this branch posts the next
            // request.
            if (isSuccess(result)) {
                OrderInfoBean orderInfoBean = JsonUtil.parse(result, OrderInfoBean.class);
                String status = orderInfoBean.getData().getPayStatus();
                getVb().payPrice.setText(orderInfoBean.getData().getOrderPrice());
                getVb().buytitle.setText("购买内容:" + orderInfoBean.getData().getTitle());
                //数据回显
                if (!TextUtils.isEmpty(Constant.surname)) {
                    getVb().edName.setText(Constant.surname);
                }
                if (!TextUtils.isEmpty(Constant.BirthdayStr)) {
                    getVb().tvBirthday.setText(Constant.BirthdayStr);
                }
                if (!TextUtils.isEmpty(Constant.gender)) {
                    if ("1".equals(Constant.gender)) {
                        getVb().rbMan.setChecked(true);
                        getVb().rbWoman.setChecked(false);
                    } else if ("2".equals(Constant.gender)) {
                        getVb().rbMan.setChecked(false);
                        getVb().rbWoman.setChecked(true);
                    }
                }
                if (!TextUtils.isEmpty(Constant.nameType)) {
                    if ("1".equals(Constant.nameType)) {
                        getVb().rbSingle.setChecked(true);
                        getVb().rbDouble.setChecked(false);
                    } else if ("2".equals(Constant.nameType)) {
                        getVb().rbSingle.setChecked(false);
                        getVb().rbDouble.setChecked(true);
                    }
                }
                // Status "1" means paid; unlike the plain result screen, no payment screens are
                // finished here.
                if ("1".equals(status)) {
                    getVb().paystatusTx.setText("支付成功");
                } else {
                    if (num < 5) {
                        getVb().paystatusTx.setText("支付未完成,正在等待支付结果");
                        // One Handler per retry, replacing the field so onStop can cancel the
                        // newest post.
                        handler = new Handler();
                        Toast.makeText(PayExpertsEndActivity.this, "订单处理中,我们将自动为您刷新支付结果,请耐心等待.", Toast.LENGTH_LONG).show();
                        // A response that arrives after onStop schedules nothing; onResume polls again.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Incremented only when the delayed retry runs, so a retry
                                    // cancelled by onStop is not counted.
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
     * Shown after the retries run out: the positive button opens the feedback screen and closes
     * this one, the negative button just dismisses.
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
     * Each call builds its own map, separate from the params field, asking for the pay status of
     * Constant.payorderno.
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
        // Checked buttons update the static Constant fields that the upload reads and the refill
        // in onRequestSuccess shows.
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
        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().tvBirthday.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.select_btn:
                // Checks run surname, then birthday, then phone; the first one missing shows its
                // own message and nothing is sent.
                if (!TextUtils.isEmpty(getVb().edName.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(Constant.BirthdayStr)) {
                        if (!TextUtils.isEmpty(getVb().editPhone.getText().toString().trim())) {
                            // Phone, avoided characters and personal needs are joined into one
                            // labelled remark; the last two may be empty.
                            String remark = "联系方式:" + getVb().editPhone.getText().toString().trim() + "--避讳字:" + getVb().editBhz.getText().toString().trim() + "--个性需求:" + getVb().editGxxq.getText().toString().trim();
                            mPresenter = new DataPresenter(this);
                            params.put("orderId", Constant.payorderno);
                            params.put("orderSurname", getVb().edName.getText().toString().trim());
                            params.put("orderNameType", Constant.nameType);
                            params.put("orderGender", Constant.gender);
                            params.put("orderBirthday", Constant.BirthdayStr);
                            params.put("remark", remark);
                            mPresenter.uporderinfo(this, params);
                        } else {
                            Toast.makeText(this, "联系方式为必填项", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, "宝宝生辰为必填项", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "宝宝姓氏为必填项", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_birthday:
                // The date picker starts at the current time; the chosen date goes to the view, to
                // Constant and to the BirthdayStr preference.
                BirthdayUtils.selectDate(PayExpertsEndActivity.this, System.currentTimeMillis(), dateLong -> {
                    String birthday = BirthdayUtils.format(dateLong);
                    getVb().tvBirthday.setText(birthday);
                    Constant.BirthdayStr = birthday;
                    SharedPreferencesUtils.put(PayExpertsEndActivity.this, "BirthdayStr", birthday);
                });
                break;
            default:
                break;
        }
    }
}
