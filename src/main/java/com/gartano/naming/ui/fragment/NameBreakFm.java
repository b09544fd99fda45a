/*
 * Collects a surname, a given name, a gender and a birth date, then opens NameInfoActivity with
 * them once the user is logged in and every field is filled. State is shared with the other
 * screens through the static fields Constant.gender, Constant.surname and Constant.BirthdayStr.
 * The surname and birth date are also written to preferences under "surname" and "BirthdayStr".
 * onStart copies the shared values back into the views, so changes made on another screen appear
 * when this one starts again. initView attaches the listeners, and onClick runs the date picker
 * and the submit checks.
 */
package com.gartano.naming.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gartano.naming.R;
import com.gartano.naming.base.BaseApp;
import com.gartano.naming.databinding.FragmentNameBreakFmBinding;
import com.gartano.naming.ui.activity.NameInfoActivity;
import com.gartano.naming.utlis.BirthdayUtils;
import com.gartano.naming.utlis.NamingFragment;
import com.umeng.analytics.MobclickAgent;

import pro.video.com.naming.Constant;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.utils.SharedPreferencesUtils;

import user.resposites.sso.UserManager;

public class NameBreakFm extends NamingFragment<FragmentNameBreakFmBinding> implements IBaseView, View.OnClickListener {

    /**
     * Gender code as a string, "1" for the man button and "2" for the woman button. It stays "1"
     * until onStart or the radio group changes it.
     */
    private String mSex = "1";


    @Override
    public void onStart() {
        super.onStart();
        // If no screen has set a gender yet, this screen's default "1" becomes the shared value.
        // Only the backgrounds are set here, and the checked state is left as it is.
        if (TextUtils.isEmpty(Constant.gender)) {
            Constant.gender = mSex;

            getVb().rbMan.setBackgroundResource(R.drawable.sex_man_selected);
            getVb().rbWoman.setBackgroundResource(R.drawable.sex_woman_unselected);
        } else {
            // A shared value other than "1" or "2" is still copied into mSex, but both buttons are
            // left untouched.
            mSex = Constant.gender;
            if (mSex.equals("1")) {
                getVb().rbMan.setChecked(true);
                getVb().rbWoman.setChecked(false);
                getVb().rbMan.setBackgroundResource(R.drawable.sex_man_selected);
                getVb().rbWoman.setBackgroundResource(R.drawable.sex_woman_unselected);
            } else if (mSex.equals("2")) {
                getVb().rbMan.setChecked(false);
                getVb().rbWoman.setChecked(true);
                getVb().rbMan.setBackgroundResource(R.drawable.sex_man_unselected);
                getVb().rbWoman.setBackgroundResource(R.drawable.sex_woman_selected);
            }
        }

        // An empty shared surname leaves the field's current text in place.
        if (!TextUtils.isEmpty(Constant.surname)) {
            getVb().surnameEdt.setText(Constant.surname);
        }

        if (!TextUtils.isEmpty(Constant.BirthdayStr)) {
            getVb().tvBirthday.setText(Constant.BirthdayStr);
        }
    }

    @Override
    public void initView() {
        getVb().surnameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit trims the text, puts it in the shared surname and also stores it under
                // "surname".
                Constant.surname = getVb().surnameEdt.getText().toString().trim();
                SharedPreferencesUtils.put(getContext(), "surname", getVb().surnameEdt.getText().toString().trim());

            }
        });

        // The choice is published to Constant.gender, so the other screens pick it up in their
        // next onStart.
        getVb().rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_man) {
                mSex = "1";
                Constant.gender = mSex;
                getVb().rbMan.setBackgroundResource(R.drawable.sex_man_selected);
                getVb().rbWoman.setBackgroundResource(R.drawable.sex_woman_unselected);
            } else if (checkedId == R.id.rb_woman) {
                mSex = "2";
                Constant.gender = mSex;
                getVb().rbMan.setBackgroundResource(R.drawable.sex_man_unselected);
                getVb().rbWoman.setBackgroundResource(R.drawable.sex_woman_selected);
            }
        });


        getVb().tvBirthday.setOnClickListener(this);
        getVb().jmBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
                // The picker opens at the current time. The chosen time is formatted once, and
                // that one string goes to the label, Constant.BirthdayStr and the "BirthdayStr"
                // preference.
                BirthdayUtils.selectDate(requireContext(), System.currentTimeMillis(), time -> {
                	String s =	BirthdayUtils.format(time);
                    getVb().tvBirthday.setText(s);
                    Constant.BirthdayStr = s;
                    SharedPreferencesUtils.put(requireContext(), "BirthdayStr", s);
                });

                break;
            case R.id.jm_btn:
                // The checks run in order: login, surname, name, then birthday. The first one that
                // fails returns without opening anything. The birthday is read from
                // Constant.BirthdayStr, so a date restored in onStart passes the check.
                if (!UserManager.isLogin()) {
                    UserManager.needStartLogin(true);
                    return;
                }
                String surname = getVb().surnameEdt.getText().toString().trim();
                String name = getVb().nameEdt.getText().toString().trim();
                if (TextUtils.isEmpty(surname)) {
                    BaseApp.showToast("姓氏不能为空", false);
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    BaseApp.showToast("名字不能为空", false);
                    return;
                }
                if (TextUtils.isEmpty(Constant.BirthdayStr)) {
                    BaseApp.showToast("请选择出生日期/预产期", false);
                    return;
                }

                // The given name is sent under the key "id" and the date under "data". is_break is
                // set to true for the receiving activity.
                Bundle bundle = new Bundle();
                bundle.putString("surname", surname);
                bundle.putString("id", name);
                bundle.putString("data", Constant.BirthdayStr);
                bundle.putBoolean("is_break", true);
                openActivity(NameInfoActivity.class, bundle);
                break;
        }
    }

    /**
     * Request results are ignored here.
     */
    @Override
    public void onRequestSuccess(String url, String result) {

    }

    @Override
    public void onRequestError(String err) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timer, and onPause ends it under the same page name.
        MobclickAgent.onPageStart("homefm"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("homefm"); //统计页面
    }

}
