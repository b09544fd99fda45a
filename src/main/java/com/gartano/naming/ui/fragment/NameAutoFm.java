/*
 * Collects a surname, gender, birthday and two custom character sets, then opens NameMoreActivity
 * with a JSON request for name generation. onStart restores gender, surname and birthday from the
 * static fields on Constant and asks the presenter for user info. onRequestSuccess uses that reply
 * to set the remaining-count text, which buttons show and whether the score and bazi pickers may
 * open. initView requests the saved character sets, fills both picker lists and wires every
 * listener, and onClick dispatches each button. Gender, surname and birthday are shared through
 * Constant and preferences; each character set is copied to SPUtils on every edit and saved to the
 * server one side at a time.
 */
package com.gartano.naming.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gartano.naming.R;
import com.gartano.naming.adapter.DataFactory;
import com.gartano.naming.base.BaseApp;
import com.gartano.naming.databinding.FragmentNameAutoFmBinding;
import com.gartano.naming.ui.activity.MainActivity;
import com.gartano.naming.ui.activity.NameMoreActivity;
import com.gartano.naming.ui.activity.PayAutoActivity;
import com.gartano.naming.ui.activity.WebViewActivity;
import com.gartano.naming.utlis.BirthdayUtils;
import com.gartano.naming.utlis.NamingFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.BaseBean;
import pro.video.com.naming.entity.UserNInfo;
import pro.video.com.naming.entity.WordsBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;
import pro.video.com.naming.utils.SPUtils;
import pro.video.com.naming.utils.SharedPreferencesUtils;
import pro.video.com.naming.utils.StringUtils;

import user.resposites.sso.UserManager;

public class NameAutoFm extends NamingFragment<FragmentNameAutoFmBinding> implements IBaseView, View.OnClickListener {
    /**
     * Labels for the score-range picker, refilled in initView from DataFactory.getChose();
     * showgroup maps the chosen label back to a minimum through DataFactory.getChoseLevel().
     */
    private ArrayList<String> groupItems = new ArrayList<>();
    /**
     * Labels for the bazi picker, taken from the key set of DataFactory.getBaZiMap(), so their
     * order is that map's iteration order.
     */
    private ArrayList<String> groupItems1 = new ArrayList<>();

    /**
     * Replaced with a new DataPresenter before each request: in onStart, savestr, getzk and the
     * generate click.
     */
    private DataPresenter mPresenter;
    /**
     * Reused across generate clicks; every key is put again on each click, so earlier values are
     * overwritten before the map is serialized.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * "1" is male and "2" is female, as set by the radio group listener; onStart copies this
     * default into Constant.gender when nothing is stored there yet.
     */
    private String mSex = "1";//男
    /**
     * Bounds sent with generation. showgroup keeps the max at "99" when the chosen level is "0" or
     * "1", and sets it to "120" for any other level.
     */
    private String minnumber = "0";
    private String maxnumber = "99";

    /**
     * freenum holds the remaining count from customnum, and isautopay holds customlock; both come
     * from the user info reply.
     */
    private int freenum, isautopay;
    /**
     * Index of the last bazi choice, copied to MainActivity.auto_bz_num when generation starts.
     */
    private int bazinum = 0;
    /**
     * True only when Constant.getOnline() returns "1"; it decides whether the remaining count
     * limits generation.
     */
    private boolean isonline;
    /**
     * Starts true, so both pickers open until a user info reply with customlock 0 turns it off.
     */
    private boolean isshowgroup = true;
    private String bazistr = "全部";

    /**
     * Fragment被显示的时候调用
     */
    @Override
    public void onStart() {
        super.onStart();
        // With no stored gender, the default male choice is published and styled. Otherwise the
        // stored value restores the checked state. A value other than "1" or "2" leaves both
        // buttons as they are.
        if (TextUtils.isEmpty(Constant.gender)) {
            Constant.gender = mSex;
            getVb().rbMan.setBackgroundResource(R.drawable.sex_man_selected);
            getVb().rbWoman.setBackgroundResource(R.drawable.sex_woman_unselected);
        } else {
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
        if (!TextUtils.isEmpty(Constant.surname)) {
            getVb().edName.setText(Constant.surname);
        }
        if (!TextUtils.isEmpty(Constant.BirthdayStr)) {
            getVb().tvBirthday.setText(Constant.BirthdayStr);
        }
        // Read on every start, so a change to the online flag takes effect the next time the
        // fragment is shown.
        isonline = "1".equals(Constant.getOnline());
        //提交获取次数
        mPresenter = new DataPresenter(getContext());
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getuserinfo(this, map);
    }

    //**************************************姓名过滤**********************************************

    /**
     * 展示分数
     */
    public void showgroup() {
        // Example of the selection handler: a label whose level is "85" sets the min to "85" and
        // the max to "120", while a level of "0" keeps the max at "99".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                getVb().groupChose.setText(groupItems.get(options1));
                minnumber = DataFactory.getChoseLevel().get(groupItems.get(options1));
                if (!"0".equals(minnumber) && !"1".equals(minnumber)) {
                    //非全部
                    maxnumber = "120";
                } else {
                    //全部
                    maxnumber = "99";
                }
            }
        })
                .setTitleText("分数范围")
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.colorB3b3b3))
                .setTitleSize(20)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(groupItems);//条件选择器
        pvOptions.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //******************************************保存字库*****************************************

    /**
     * 显示保存按钮字库是否有变化
     * position =1 //左字库 =2 //右字库
     */
    private void wordChange(boolean btnstate, int position) {
        // A green icon marks a side as edited but not yet saved. A position other than 1 or 2
        // changes nothing.
        if (position == 1) {
            getVb().saveBtn1.setImageResource(btnstate ? R.mipmap.save_img_green : R.mipmap.save_img);
        } else if (position == 2) {
            getVb().saveBtn2.setImageResource(btnstate ? R.mipmap.save_img_green : R.mipmap.save_img);
        }
    }

    /**
     * Removes repeated characters first, then non-Chinese ones, and returns the result either way.
     * When isshow is true and the text changed, it toasts and writes the result back. That write
     * fires the text watcher, which updates the counter, marks side 1 unsaved and stores the text
     * in SPUtils.
     */
    private String getWords1(boolean isshow) {
        String txstr = getVb().autoTx1.getText().toString();
        String newstr = StringUtils.removeNoChinese(StringUtils.removeRepeat(txstr));
        if (!txstr.equals(newstr) && isshow) {
            BaseApp.showToast("我们帮您自动去除了非中文字符和重复的字符。", false);
            getVb().autoTx1.setText(newstr);
        }
        return newstr;
    }

    /**
     * Same cleanup as getWords1, applied to the second character set and its field.
     */
    private String getWords2(boolean isshow) {
        String txstr = getVb().autoTx2.getText().toString();
        String newstr = StringUtils.removeNoChinese(StringUtils.removeRepeat(txstr));
        if (!txstr.equals(newstr) && isshow) {
            BaseApp.showToast("我们帮您自动去除了非中文字符和重复的字符。", false);
            getVb().autoTx2.setText(newstr);
        }
        return newstr;
    }

    /**
     * 保存字库
     *
     * @param position =1 //左字库 =2 //右字库
     */
    public void savestr(int position) {
        // The unsaved mark is cleared before the request is sent. Because onRequestError does
        // nothing, the icon stays grey even when saving fails.
        wordChange(false, position);
        mPresenter = new DataPresenter(getContext());
        HashMap map = new HashMap();
        map.put("position", "" + position);
        if (position == 1) {
            map.put("userWord", getWords1(true));
        } else if (position == 2) {
            map.put("userWord", getWords2(true));
        }
        // Birthday and surname are sent only when they are non-empty; gender and the minimum are
        // always sent.
        if (!TextUtils.isEmpty(Constant.BirthdayStr)) {
            map.put("BirthdayStr", Constant.BirthdayStr);
        }
        if (!TextUtils.isEmpty(getVb().edName.getText().toString().trim())) {
            map.put("surname", getVb().edName.getText().toString().trim());
        }
        map.put("gender", mSex);
        map.put("min", minnumber);
        // The reply is handled in the Url.saveMyText() branch of onRequestSuccess, which only
        // shows a toast on success.
        mPresenter.savemytext(this, map);
    }

    //***************************************购买次数******************************************

    /**
     * 是否去购买
     */
    public void initDFDialog() {
        // Shown in place of a picker when isshowgroup is false. The positive button opens the
        // purchase screen; the negative button has an empty handler, so it only closes the dialog.
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getContext());
        normalDialog.setTitle("提示:");
        normalDialog.setMessage("购买自助起名次数即可开放过滤筛选");
        normalDialog.setIcon(R.mipmap.ic_launcher);
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openActivity(PayAutoActivity.class);
                    }
                });
        normalDialog.setNegativeButton("再看看",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.create().show();
    }

    @Override
    public void onRequestSuccess(String url, String response) {
        // Replies are told apart by comparing the request URL with each Url getter; a URL that
        // matches none is ignored.
        if (Url.getuserinfo().equals(url)) {
            if (isSuccess(response)) {
                UserNInfo ninfo = JsonUtil.parse(response, UserNInfo.class);
                freenum = ninfo.getData().getCustomnum();
                isautopay = ninfo.getData().getCustomlock();
                // Online with a count of zero hides generate and offers the unlock button. Online
                // with a count left shows that count. Offline shows generate, hides the unlock
                // button and leaves tvNum as it is.
                if (isonline && freenum == 0) {
                    getVb().autoBtn.setVisibility(View.GONE);
                    getVb().tvNum.setVisibility(View.VISIBLE);
                    getVb().tvNum.setText("免费次数已用完,点击解锁更多次数");
                    getVb().freeqmBtn.setVisibility(View.VISIBLE);
                } else if (isonline) {
                    getVb().autoBtn.setVisibility(View.VISIBLE);
                    getVb().tvNum.setVisibility(View.VISIBLE);
                    getVb().tvNum.setText("剩余次数:" + freenum);
                    getVb().freeqmBtn.setVisibility(View.GONE);
                } else {
                    getVb().autoBtn.setVisibility(View.VISIBLE);
                    getVb().freeqmBtn.setVisibility(View.GONE);
                }
                //是否展示分数选择器,字库btn
                if (isautopay == 0) {
                    isshowgroup = false;
                } else {
                    isshowgroup = true;
                }
            } else {
                // A failed reply is read as a BaseBean and its message is toasted, except for the
                // "please log in first" message, which stays silent.
                BaseBean baseBean = JsonUtil.parse(response, BaseBean.class);
                if (!"请先登录".equals(baseBean.getMsg())) {
                    BaseApp.showToast(baseBean.getMsg(), false);
                }
            }
        } else if (Url.getZk().equals(url)) {
            //获取字库
            if (isSuccess(response)) {
                // Each entry fills the side named by its position. setText fires that side's
                // watcher, which marks it unsaved, so wordChange(false) must come after setText to
                // show the loaded text as saved.
                WordsBean wordsBean = JsonUtil.parse(response, WordsBean.class);
                Log.d("mywods", response);
                if (wordsBean.getData() != null && wordsBean.getData().size() > 0) {
                    for (int i = 0; i < wordsBean.getData().size(); i++) {
                        if ("1".equals(wordsBean.getData().get(i).getPosition())) {
                            getVb().autoTx1.setGravity(Gravity.NO_GRAVITY);
                            getVb().autoTx1.setText(wordsBean.getData().get(i).getUserWord());
                            wordChange(false, 1);
                        } else if ("2".equals(wordsBean.getData().get(i).getPosition())) {
                            getVb().autoTx2.setGravity(Gravity.NO_GRAVITY);
                            getVb().autoTx2.setText(wordsBean.getData().get(i).getUserWord());
                            wordChange(false, 2);
                        }
                    }
                } else {
                    // With no server entries, both fields fall back to the copies the watchers
                    // stored in SPUtils. A failed reply changes neither field.
                    Log.d("mywods", "====" + SPUtils.getInstance().getString("auto_word1"));
                    getVb().autoTx1.setText(SPUtils.getInstance().getString("auto_word1"));
                    getVb().autoTx2.setText(SPUtils.getInstance().getString("auto_word2"));
                }
            }
        } else if (Url.saveMyText().equals(url)) {
            //保存字库
            if (isSuccess(response)) {
                BaseApp.showToast("字库保存成功", false);
            }
        }
    }

    /**
     * Errors are dropped, so the screen keeps whatever state it had before the request.
     */
    @Override
    public void onRequestError(String error) {
    }

    //******************************************八字匹配*****************************************

    /**
     * 展示八字过滤
     */
    public void showgroup1() {
        // Stores both the picker index (bazinum) and the value mapped from the chosen label
        // (bazistr).
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                bazinum = options1;
                getVb().groupChose1.setText(groupItems1.get(options1));
                bazistr = DataFactory.getBaZiMap().get(groupItems1.get(options1));
            }
        })
                .setTitleText("八字匹配过滤")
                .setDividerColor(Color.LTGRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.colorB3b3b3))
                .setTitleSize(20)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(groupItems1);//条件选择器
        pvOptions.show();
    }

    /**
     * 获取字库
     */
    private void getzk() {
        // Fetches the saved character sets; the reply is handled in the Url.getZk() branch of
        // onRequestSuccess.
        mPresenter = new DataPresenter(getContext());
        mPresenter.getzk(this);

    }

    // 页面统计

    @Override
    public void onResume() {
        super.onResume();
        // Starts page tracking under "homefm"; onPause ends it under the same name so the two
        // calls pair up.
        MobclickAgent.onPageStart("homefm"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("homefm");
    }

    @Override
    public void initView() {
        // Both lists are cleared before they are refilled, so calling initView again does not
        // duplicate picker entries.
        getzk();
        groupItems.clear();
        groupItems.addAll(DataFactory.getChose());
        groupItems1.clear();
        groupItems1.addAll(DataFactory.getBaZiMap().keySet());
        // Focus drops the field's gravity to NO_GRAVITY; the server fill in onRequestSuccess does
        // the same before it sets text.
        getVb().autoTx1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    getVb().autoTx1.setGravity(Gravity.NO_GRAVITY);
                }
            }
        });
        getVb().autoTx1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // The counter shows the length out of 20. The error mark appears only past 50
                // characters, and the text itself is never cut.
                getVb().txNum1.setText("(" + str.length() + "/20)");

                //******************************************保存字库*****************************************
                wordChange(true, 1);
                if (editable.length() > 50) {
                    getVb().autoTx1.setError("输入超长");
                }
                // Every change overwrites auto_word1, including text set by getWords1 or by the
                // server fill; the empty-server branch reads this key back.
                SPUtils.getInstance().put("auto_word1", str);
            }
        });
        getVb().autoTx2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    getVb().autoTx2.setGravity(Gravity.NO_GRAVITY);
                }
            }
        });
        getVb().autoTx2.addTextChangedListener(new TextWatcher() {
            String orgin = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();

                // Same counter, unsaved mark, length check and SPUtils copy as the first field,
                // under the key auto_word2.
                getVb().txNum2.setText("(" + str.length() + "/20)");

                wordChange(true, 2);
                if (editable.length() > 50) {
                    getVb().autoTx2.setError("输入超长");
                }
                SPUtils.getInstance().put("auto_word2", str);
            }
        });

        getVb().edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit copies the trimmed surname to Constant and to preferences, which is
                // what onStart restores from.
                Constant.surname = getVb().edName.getText().toString().trim();
                SharedPreferencesUtils.put(getContext(), "surname", getVb().edName.getText().toString().trim());
            }
        });
        //*******************************性别*********************************************
        getVb().rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice updates both mSex and Constant.gender and swaps the two background
                // drawables so that exactly one looks selected.
                switch (checkedId) {
                    case R.id.rb_man:
                        mSex = "1";
                        Constant.gender = mSex;
                        getVb().rbMan.setBackgroundResource(R.drawable.sex_man_selected);
                        getVb().rbWoman.setBackgroundResource(R.drawable.sex_woman_unselected);
                        break;
                    case R.id.rb_woman:
                        mSex = "2";
                        Constant.gender = mSex;
                        getVb().rbMan.setBackgroundResource(R.drawable.sex_man_unselected);
                        getVb().rbWoman.setBackgroundResource(R.drawable.sex_woman_selected);
                        break;
                }
            }
        });
        //*********************************************************************************
        getVb().tvBirthday.setOnClickListener(this);
        getVb().autoBtn.setOnClickListener(this);
        getVb().freeqmBtn.setOnClickListener(this);
        getVb().groupChose.setOnClickListener(this);
        getVb().groupChose1.setOnClickListener(this);
        getVb().saveBtn1.setOnClickListener(this);
        getVb().saveBtn2.setOnClickListener(this);
        getVb().ydTx.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order: login, then quota, then character sets, surname and birthday.
            // For example, online with freenum 0 turns the count text red and launches nothing.
            case R.id.auto_btn:
                if (UserManager.isLogin()) {
                    if (isonline && freenum == 0) {
                        //请购买
                        getVb().tvNum.setVisibility(View.VISIBLE);
                        getVb().tvNum.setText("免费次数已用完,点击解锁更多次数");
                        getVb().tvNum.setTextColor(getResources().getColor(R.color.colorF33B5A));
                        return;
                    }
                    // The && stops early: when side 1 is non-empty, side 2 is not cleaned here. It
                    // is cleaned later without a toast.
                    if (getWords1(true).length() == 0 && getWords2(true).length() == 0) {
                        BaseApp.showToast("自定义字库文字个数不能为空", false);
                        return;
                    }

                    if (TextUtils.isEmpty(getVb().edName.getText().toString().trim())) {
                        BaseApp.showToast("请输入姓氏", false);
                        return;
                    }
                    // The check reads the birthday view, but the request sends
                    // Constant.BirthdayStr; the date picker and onStart set both together.
                    if (TextUtils.isEmpty(getVb().tvBirthday.getText().toString().trim())) {
                        BaseApp.showToast("请选择出生日期", false);
                        return;
                    }
                    wordChange(false, 1);
                    wordChange(false, 2);
                    mPresenter = new DataPresenter(getContext());
                    // nameType "2" marks this request as self-service generation, next to the
                    // deviceId, both cleaned character sets, the surname, the gender and the
                    // range.
                    params.put("deviceId", Constant.UUID);
                    params.put("userWords1", getWords1(false));
                    params.put("userWords2", getWords2(false));
                    params.put("surname", getVb().edName.getText().toString().trim());
                    params.put("gender", mSex);
                    //自助
                    params.put("nameType", "2");
                    params.put("birthday", Constant.BirthdayStr);
                    params.put("min", minnumber);
                    params.put("max", maxnumber);

                    Bundle bundle = new Bundle();
                    // oldstr joins both sets and both bounds. For example, "安", "宁", "0" and "99"
                    // give "安宁099".
                    bundle.putString("oldstr", getWords1(false) + getWords2(false) + minnumber + maxnumber);
                    bundle.putString("more_or_master", "more");
                    bundle.putString("id", "3");
                    bundle.putString("params", JsonUtil.toJsonString(params));
                    openActivity(NameMoreActivity.class, bundle);
                    // Saves the picker labels, the minimum and the bazi index in MainActivity's
                    // static fields after the generation activity has been opened.
                    MainActivity.auto_min_str = getVb().groupChose.getText().toString().trim();
                    MainActivity.auto_min_num = minnumber;
                    MainActivity.auto_bz_str = getVb().groupChose1.getText().toString().trim();
                    MainActivity.auto_bz_num = bazinum;
                } else {
                    // Without a login the request is never built; the login flow is started
                    // instead.
                    UserManager.needStartLogin(true);
                }

                break;
            case R.id.freeqm_btn:
                openActivity(PayAutoActivity.class);
                break;
            case R.id.group_chose:
                // Both pickers are gated by the same isshowgroup flag from the user info reply.
                if (isshowgroup) {
                    showgroup();
                } else {
                    initDFDialog();
                }
                break;
            case R.id.group_chose1:
                if (isshowgroup) {
                    showgroup1();
                } else {
                    initDFDialog();
                }
                break;
            case R.id.save_btn1:
                if (UserManager.isLogin()) {
                    // Checks the cleaned text without a toast, so the field is unchanged; savestr
                    // cleans it again, this time with the toast.
                    if (TextUtils.isEmpty(getWords1(false))) {
                        BaseApp.showToast("字库为空", false);
                        return;
                    }
                    savestr(1);
                } else {
                    UserManager.needStartLogin(true);
                }
                break;
            case R.id.save_btn2:
                if (UserManager.isLogin()) {
                    if (TextUtils.isEmpty(getWords2(false))) {
                        BaseApp.showToast("字库为空", false);
                        return;
                    }
                    savestr(2);
                } else {
                    UserManager.needStartLogin(true);
                }
                break;
            case R.id.tv_birthday:
                // The date picker opens at the current time. The chosen date is formatted once,
                // then shown, stored in Constant and saved to preferences.
                BirthdayUtils.selectDate(requireContext(), System.currentTimeMillis(), timeMillis -> {
                    String dateStr = BirthdayUtils.format(timeMillis);
                    getVb().tvBirthday.setText(dateStr);
                    Constant.BirthdayStr = dateStr;
                    // 将选中的生日保存到 SharedPreferences 中
                    SharedPreferencesUtils.put(requireContext(), "BirthdayStr", dateStr);
                });
                break;
            case R.id.yd_tx:
                // Opens WebViewActivity with id "0".
                Bundle bundle = new Bundle();
                bundle.putString("id", "0");
                openActivity(WebViewActivity.class, bundle);
                break;
        }
    }


}
