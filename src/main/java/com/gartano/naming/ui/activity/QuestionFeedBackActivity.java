/*
 * Collects a phone number and feedback text and submits them, together with Constant.ParamId and
 * Constant.VersionName, through DataPresenter. On a successful reply it opens
 * FeedBackSuccessActivity and closes itself. It also shows the support contact from
 * Constant.kefustr and can copy that contact to the clipboard. The presenter is created in
 * initData and used by onClick.
 */
package com.gartano.naming.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityQuestionFeedBackBinding;
import com.gartano.naming.utlis.NamingActivity;

import pro.video.com.naming.Constant;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.presenter.DataPresenter;

public class QuestionFeedBackActivity extends NamingActivity<ActivityQuestionFeedBackBinding> implements IBaseView, View.OnClickListener {
    private DataPresenter mPresenter;

    @Override
    protected void initData() {
        setTabBar(
                getVb().commonTab.tabRl,
                getVb().commonTab.tvTitle,
                "意见反馈"
        );
        // onClick relies on this assignment, so initData must have run before the submit button is
        // tapped.
        mPresenter = new DataPresenter(this);
        // The contact text and copy button are updated only when kefustr is non-empty; otherwise
        // the layout's defaults stay as they are.
        if (!TextUtils.isEmpty(Constant.kefustr)) {
            getVb().kefuTx.setText(Constant.kefustr);
            getVb().copyImgBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(view -> finish());
        getVb().btnSubmit.setOnClickListener(this);
        getVb().copyImgBtn.setOnClickListener(this);
    }

    @Override
    public void onRequestSuccess(String requestApi, String result) {
        // Any successful reply leads to the success screen whatever its requestApi; the feedback
        // call is the only request sent from here.
        if (isSuccess(result)) {
            openActivity(FeedBackSuccessActivity.class);
            finish();
        }
    }

    @Override
    public void onRequestError(String requestApi) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Phone is checked first, then content, and each empty field shows its own toast
                // and returns before any request. TextUtils.isEmpty checks length only, so a value
                // of spaces passes.
                String phone = getVb().edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(QuestionFeedBackActivity.this, "请输入您的电话号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String content = getVb().edContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(QuestionFeedBackActivity.this, "请输入您的反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The last argument is passed as the literal 0.
                mPresenter.feedback(QuestionFeedBackActivity.this, phone, content, Constant.ParamId, Constant.VersionName, 0);
                break;
            case R.id.copy_img_btn:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies kefustr as plain text under the label "Label".
                ClipData clip = ClipData.newPlainText("Label", Constant.kefustr);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "联系方式已复制", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
