/*
 * Builds the free name-generation form: surname, gender, one- or two-character name length, and
 * birth date. On submit it packs these into a JSON string and opens NameMoreActivity. It shares
 * Constant.gender, Constant.surname and Constant.BirthdayStr with NameBreakFm, and also publishes
 * Constant.nameType. initView fills the picker items, sets the defaults, adds the surname watcher
 * and finally calls onViewClicked to route clicks to onClick. onStart restores the shared values
 * and, based on Constant.getOnline(), shows or hides the pay button and relabels the free button.
 */
package com.gartano.naming.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gartano.naming.R;
import com.gartano.naming.adapter.DataFactory;
import com.gartano.naming.base.BaseApp;
import com.gartano.naming.databinding.FragmentNameNormalFmBinding;
import com.gartano.naming.ui.activity.NameMoreActivity;
import com.gartano.naming.ui.activity.PayActivity;
import com.gartano.naming.utlis.BirthdayUtils;
import com.gartano.naming.utlis.NamingFragment;
import com.gartano.naming.widget.DateFormatUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pro.video.com.naming.Constant;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.utils.JsonUtil;
import pro.video.com.naming.utils.SharedPreferencesUtils;

import user.resposites.sso.UserManager;

public class NameNormalFm extends NamingFragment<FragmentNameNormalFmBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, IBaseView {
    private ArrayList<String> mTimeItems = new ArrayList<>();
    /**
     * Labels for the name-length picker, loaded from DataFactory.getNameNum in initView.
     */
    private ArrayList<String> numItems = new ArrayList<>();
    private String mSex = "1";
    /**
     * Name-length code: "1" for a single-character name, "2" for anything else. The default "2"
     * matches the "双名" label set in initView.
     */
    private String mNum = "2";

    /**
     * One map is reused across submits. filter always overwrites the same four keys, so each JSON
     * payload holds only the current values.
     */
    private Map<String, Object> params = new HashMap<>();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (TextUtils.isEmpty(Constant.gender)) {
            Constant.gender = mSex;

            getVb().includeGossip.rbMan.setBackgroundResource(R.drawable.sex_man_selected);
            getVb().includeGossip.rbWoman.setBackgroundResource(R.drawable.sex_woman_unselected);
        } else {
            mSex = Constant.gender;
            if (mSex.equals("1")) {
                getVb().includeGossip.rbMan.setChecked(true);
                getVb().includeGossip.rbWoman.setChecked(false);
                getVb().includeGossip.rbMan.setBackgroundResource(R.drawable.sex_man_selected);
                getVb().includeGossip.rbWoman.setBackgroundResource(R.drawable.sex_woman_unselected);
            } else if (mSex.equals("2")) {
                getVb().includeGossip.rbMan.setChecked(false);
                getVb().includeGossip.rbWoman.setChecked(true);
                getVb().includeGossip.rbMan.setBackgroundResource(R.drawable.sex_man_unselected);
                getVb().includeGossip.rbWoman.setBackgroundResource(R.drawable.sex_woman_selected);
            }
        }

        if (!TextUtils.isEmpty(Constant.surname)) {
            getVb().includeGossip.edName.setText(Constant.surname);
        }

        if (!TextUtils.isEmpty(Constant.BirthdayStr)) {
            getVb().includeGossip.tvBirthday.setText(Constant.BirthdayStr);
        }
        // Only the exact string "1" shows the pay button and switches the free button's background
        // and text. Any other value, null included, hides the pay button.
        if ("1".equals(Constant.getOnline())) {
            getVb().payBtn.setVisibility(View.VISIBLE);
            getVb().freeqmBtn.setBackground(getResources().getDrawable(R.drawable.btn_all_bg_g));
            getVb().freeqmBtn.setText("免费起名");
        } else {
            getVb().payBtn.setVisibility(View.GONE);
            getVb().freeqmBtn.setBackground(getResources().getDrawable(R.drawable.btn_all_bg));
            getVb().freeqmBtn.setText("开始起名");
        }
    }


    /**
     * Sends taps on these views to this fragment's onClick. It is called at the end of initView,
     * after the binding is available.
     */
    public void onViewClicked() {
        getVb().includeGossip.tvBirthday.setOnClickListener(this);
        getVb().includeGossip.rbMan.setOnClickListener(this);
        getVb().includeGossip.tvNamenum.setOnClickListener(this);
        getVb().freeqmBtn.setOnClickListener(this);
        getVb().payBtn.setOnClickListener(this);
    }

    /**
     * Checks that the surname and the birth-date label are not empty, showing a toast and
     * returning on the first failure. It then fills params and serializes it with JsonUtil into
     * the "params" extra, alongside more_or_master="more" and id="0". The date sent is
     * Constant.BirthdayStr, which the date picker writes together with the label.
     */
    private void filter() {
        String surname = getVb().includeGossip.edName.getText().toString().trim();
        if (TextUtils.isEmpty(surname)) {
            BaseApp.showToast("请输入姓氏", false);
            return;
        }
        if (TextUtils.isEmpty(getVb().includeGossip.tvBirthday.getText().toString().trim())) {
            BaseApp.showToast("请选择出生日期/预产期", false);
            return;
        }
        params.put("surname", surname);
        params.put("gender", mSex);
        params.put("nameType", mNum);
        params.put("birthday", Constant.BirthdayStr);

        Bundle bundle = new Bundle();
        bundle.putString("more_or_master", "more");
        bundle.putString("id", "0");
        bundle.putString("params", JsonUtil.toJsonString(params));
        openActivity(NameMoreActivity.class, bundle);
    }

    /**
     * i is the id of the newly checked button. Any id other than the two buttons changes nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Like NameBreakFm, this publishes the change to Constant.gender, so the other screen
        // picks it up in its next onStart.
        switch (i) {
            case R.id.rb_man:
                mSex = "1";
                Constant.gender = mSex;
                getVb().includeGossip.rbMan.setBackgroundResource(R.drawable.sex_man_selected);
                getVb().includeGossip.rbWoman.setBackgroundResource(R.drawable.sex_woman_unselected);

                break;
            case R.id.rb_woman:
                mSex = "2";
                Constant.gender = mSex;
                getVb().includeGossip.rbMan.setBackgroundResource(R.drawable.sex_man_unselected);
                getVb().includeGossip.rbWoman.setBackgroundResource(R.drawable.sex_woman_selected);

                break;
        }
    }

    @Override
    public void onRequestError(String error) {
        // Any non-empty error shows the same fixed "error" toast. An empty or null error shows
        // nothing.
        if (!TextUtils.isEmpty(error)) {
            BaseApp.showToast("error", false);
        }
    }

    @Override
    public void onRequestSuccess(String url, String result) {

    }
    public void showNameNum() {
        // option1 is the index of the chosen item in numItems. Only the exact label "单名" gives
        // "1"; every other label gives "2". For example, choosing "单名" sets the label to it and
        // both mNum and Constant.nameType to "1".
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (option1, option2, option3, v) -> {
            getVb().includeGossip.tvNamenum.setText(numItems.get(option1));
            if ("单名".equals(numItems.get(option1))) {
                mNum = "1";
                Constant.nameType = mNum;
            } else {
                mNum = "2";
                Constant.nameType = mNum;
            }

        })
                .setTitleText("名字字数")
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.colorB3b3b3))
                .setTitleSize(20)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // A new picker is built on every tap, filled from the current numItems.
        pickerView.setPicker(numItems);
        pickerView.show();

    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("homefm"); //统计页面
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("homefm"); //统计页面
    }

    @Override
    public void initView() {
        getVb().includeGossip.rgSex.setOnCheckedChangeListener(this);
        // The lists are cleared before being filled, so calling initView again for a new view does
        // not duplicate the items.
        numItems.clear();
        numItems.addAll(DataFactory.getNameNum());
        mTimeItems.clear();
        mTimeItems.addAll(DataFactory.getTimes());

        // Publishes the default length right away, so Constant.nameType has a value before the
        // picker is ever used.
        Constant.nameType = mNum;
        getVb().includeGossip.tvNamenum.setText("双名");

        getVb().includeGossip.edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit updates the shared surname and stores it under "surname", the same key
                // NameBreakFm writes.
                Constant.surname = getVb().includeGossip.edName.getText().toString().trim();
                SharedPreferencesUtils.put(getContext(), "surname", getVb().includeGossip.edName.getText().toString().trim());

            }
        });

        onViewClicked();
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_namenum:
                showNameNum();
                break;
            case R.id.tv_birthday:
                // All three targets get longshowStr of the same time, so the label,
                // Constant.BirthdayStr and the "BirthdayStr" preference hold the same string.
                BirthdayUtils.selectDate(requireContext(), System.currentTimeMillis(), time -> {
                    getVb().includeGossip.tvBirthday.setText(DateFormatUtils.longshowStr(time));
                    Constant.BirthdayStr = DateFormatUtils.longshowStr(time);
                    SharedPreferencesUtils.put(getContext(), "BirthdayStr", DateFormatUtils.longshowStr(time));
                });

                break;
            case R.id.freeqm_btn:
                // Submitting requires login first. filter then does the field checks.
                if (!UserManager.isLogin()) {
                    UserManager.needStartLogin(true);
                    return;
                }
                filter();
                break;
            case R.id.pay_btn:
                if (!UserManager.isLogin()) {
                    UserManager.needStartLogin(true);
                    return;
                }
                // The pay screen also requires login and receives type 1.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                openActivity(PayActivity.class, bundle);
                break;
        }

    }


}
