/*
 * Shows the detail screen for one name. It reads the surname, given name and birth data from the
 * launching Intent and asks a DataPresenter for the name analysis and a surname introduction. When
 * the presenter calls onRequestSuccess with the URL it answered, the matching views are filled in.
 * The raw analysis response is kept in mResponse so click handlers can parse it again or pass it
 * on. dataBean is set once a result with an explanation arrives, and sharing waits for it. Tapping
 * the heart icon adds or removes a server-side collection entry and may first show a rating
 * prompt, spaced by times kept in shared preferences.
 */
package com.gartano.naming.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityBreakNameBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.gartano.naming.widget.PayOtherDialog;
import com.brivaza.base.ui.StatusBarType;
import com.brivaza.base.utils.SpanBuilder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.BjxInfoBean;
import pro.video.com.naming.entity.NameInfo;
import pro.video.com.naming.entity.ScBean;
import pro.video.com.naming.entity.ZodicBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.GetAssetsJsonUtil;
import pro.video.com.naming.utils.GradeToUtils;
import pro.video.com.naming.utils.HaopingDialog;
import pro.video.com.naming.utils.JsonUtil;
import pro.video.com.naming.utils.SharedPreferencesUtils;

/**
 * Acts as the presenter's IBaseView, the click listener for its own views and the listener for the
 * payment dialog, so all three kinds of callback land on this one instance.
 */
public class NameInfoActivity extends NamingActivity<ActivityBreakNameBinding> implements
        IBaseView, View.OnClickListener, PayOtherDialog.OnCenterItemClickListener {
    /**
     * Static, so it keeps its value across instances of this screen. It is filled only by
     * gotoshare(1), with each field prefixed by its Chinese label.
     */
    public static NameInfo.NameDataBean mydataBean = new NameInfo.NameDataBean();
    /**
     * Set to surname plus given name in gotoshare(1), next to mydataBean.
     */
    public static String myname = "";
    /**
     * Replaced in initData and again in every onResume. Each instance is built with this activity,
     * so responses from any of them reach onRequestSuccess.
     */
    private DataPresenter mPresenter;
    /**
     * Taken from the "is_break" extra. It picks the mode argument of the nameInfo request and
     * whether the remaining-count toast is shown.
     */
    private boolean isBreak;
    /**
     * Body of the last successful nameInfo response. It stays empty until one arrives.
     */
    private String mResponse = "";
    /**
     * The given name is read from the "id" extra. data is sent with the analysis request and used
     * as the birthday in the bazi parameters.
     */
    private String surname = "", name = "", data = "";
    /**
     * Compared in onRequestPermissionsResult: 101 leads to gotoshare(1) and 102 to gotoshare(2).
     */
    private int REQUEST_CODE_CONTACT1 = 101;
    private int REQUEST_CODE_CONTACT2 = 102;//授权
    /**
     * Chooses between the add and cancel requests when the heart is tapped. It changes only when
     * the server answers with code 0.
     */
    private boolean iscollect = false;
    /**
     * Null until a response with an explanation arrives. gotoshare refuses to share while it is
     * null.
     */
    private NameInfo.NameDataBean dataBean;
    /**
     * Starts as "0" and is replaced by the id returned from a successful add. It is the id sent
     * when cancelling.
     */
    private String collectid = "0";
    /**
     * Copied from the explanation and sent with the add-to-collection request. Both stay null
     * before a result arrives.
     */
    private String brithday, gender;

    /**
     * Sets the title, reads the extras, fires the analysis request and then a second request for
     * the surname introduction. onRequestSuccess tells the two replies apart by URL.
     */
    @Override
    protected void initData() {
        getVb().tvTitle.setText("详情");
        // On the flagged build the share text button is hidden, so gotoshare is only reachable by
        // other routes.
        if (Constant.ishuawei) {
            getVb().tvRight.setVisibility(View.GONE);
        } else {
            getVb().tvRight.setText("分享");
            getVb().tvRight.setVisibility(View.VISIBLE);
        }

        surname = getIntent().getStringExtra("surname");
        name = getIntent().getStringExtra("id");
        data = getIntent().getStringExtra("data");
        isBreak = getIntent().getBooleanExtra("is_break", false);

        // Both branches send the same request and differ only in the final mode argument: "0" for
        // a break-down, "1" for a name test.
        if (isBreak) {//true 解名
            mPresenter = new DataPresenter(this);
            mPresenter.nameInfo(this, surname, name, data, "0");
        } else {//false 测名
            mPresenter = new DataPresenter(this);
            mPresenter.nameInfo(this, surname, name, data, "1");
        }
        // Loads the image at Constant.qrcodecontent into testimg, skipping it when that value is
        // empty.
        if (!TextUtils.isEmpty(Constant.qrcodecontent)) {
            Picasso.get().load(Constant.qrcodecontent).into(getVb().testimg);
        }


        HashMap<String, String> namemap = new HashMap<String, String>();

        // The analysis request was sent through the previous presenter. Its reply still reaches
        // this activity because both presenters were built with it.
        mPresenter = new DataPresenter(this);
        namemap.put("surname", surname);
        // The map carries only the surname, so the introduction does not depend on the given name.
        mPresenter.getnameinfo(this, namemap);
    }

    @Override
    public StatusBarType getStatusBarType() {
        // Transparent status bar with light content and no top padding.
        return StatusBarType.Companion.getTRANS_LIGHT_NO_PADDING();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A fresh presenter each time the screen resumes, so later click requests (feedback,
        // collection) go through the newest one.
        mPresenter = new DataPresenter(this);
    }

    /**
     * 权限请求结果处理
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Result codes other than 101 and 102 are ignored, and the grant results are not checked
        // before sharing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CONTACT1) {
            gotoshare(1);
        } else if (requestCode == REQUEST_CODE_CONTACT2) {
            gotoshare(2);
        }
    }

    /**
     * Without a loaded result it only shows a toast. Type 1 first copies the overall grade text,
     * three-talent configuration, fortune analysis and five-grid list into the static share
     * fields. Other types leave those fields as an earlier share set them. The type goes to
     * ShareActivity as "num", together with activityid "3".
     */
    public void gotoshare(int type) {
        if (dataBean != null) {
            //表示分享综合评分
            if (type == 1) {
                // The numeric overall score is turned into grade text by GradeToUtils, and the
                // same call is used for the on-screen score when a level title is set.
                String strxgrade = GradeToUtils.gradetostr(dataBean.getOverallScore());
                mydataBean.setGrade("综合评分:" + strxgrade);
                mydataBean.setWuxing("三才配置:" + dataBean.getWuxing());
                mydataBean.setJixiong("吉凶分析:" + dataBean.getJixiong());
                mydataBean.setWuge(dataBean.getWuge());
                myname = surname + name;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("num", type);
            bundle.putString("activityid", "3");
            openActivity(ShareActivity.class, bundle);
        } else {
            Toast.makeText(this, "暂时无法分享,请稍后再试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 数据解析
     *
     * @param data
     */
    private void setDataToView(String data) {
        // Parses the analysis JSON. A response without a data object only shows the failure toast
        // and changes no views.
        NameInfo nameInfo = JsonUtil.parse(data, NameInfo.class);
        if (nameInfo.getData() == null) {
            Toast.makeText(this, "解名失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Remaining-count toast for break-down mode. Zero or less says the uses are spent, and 1
        // to 99 shows the count (5 shows "剩余5次"). 100 or more shows nothing.
        if (isBreak) {//true 解名
            int explainnum = nameInfo.getData().getExplainnum();
            if (explainnum <= 0) {
                Toast.makeText(this, "您的解名次数已用完", Toast.LENGTH_SHORT).show();
            } else if (explainnum < 100) {
                Toast.makeText(this, "您的解名次数剩余" + explainnum + "次", Toast.LENGTH_SHORT).show();
            }
        }
        // No explanation means the content is locked: the result view is hidden and the pay button
        // that opens PayOtherDialog is shown.
        if (nameInfo.getData().getExplain() == null) {
            getVb().showview.setVisibility(View.GONE);
            getVb().payBtn.setVisibility(View.VISIBLE);
        } else {
            // Birthday and gender are kept for the collection request, and the explanation object
            // for sharing.
            brithday = nameInfo.getData().getExplain().getBirthday();
            gender = nameInfo.getData().getExplain().getGender();
            //分享用到的
            dataBean = nameInfo.getData().getExplain();
            getVb().payBtn.setVisibility(View.GONE);
            getVb().showview.setVisibility(View.VISIBLE);
            getVb().root.setVisibility(View.VISIBLE);
            getVb().tvName.setText(surname + name);
            // When a level title is configured, the score is shown as grade text plus "名" and the
            // score info view is hidden. Otherwise the raw overall score plus "分" is shown.
            if (!TextUtils.isEmpty(Constant.getLeverTitle())) {
                String strxgrade = GradeToUtils.gradetostr(dataBean.getOverallScore());
                getVb().tvScore.setText(strxgrade + "名");
                getVb().scoreInfo.setVisibility(View.GONE);
            } else {
                getVb().tvScore.setText(nameInfo.getData().getExplain().getOverallScore() + "分");
                getVb().scoreInfo.setVisibility(View.VISIBLE);
            }
            getVb().tvNlTime.setText("农历:" + dataBean.getLunarBirthday());
            // Entry 0 goes to xing and entries 1 to 3 to ming1 to ming3, each as "字:
            // 拼音[...]\n五行:...\n字义:...". Lists of 2, 3 or 4 entries are handled. Any other size
            // leaves these views as the layout set them. Size 2 hides ming2 but does not touch
            // ming3.
            if (dataBean.getInterpret() != null && dataBean.getInterpret().size() > 0) {
                if (dataBean.getInterpret().size() == 2) {
                    getVb().ming2.setVisibility(View.GONE);
                    NameInfo.explainBean explainBean = dataBean.getInterpret().get(0);
                    getVb().xing.setText(explainBean.getZi() + ": 拼音[" + explainBean.getPinyin() + "]\n五行:" + explainBean.getWuxing() + "\n字义:" + explainBean.getJijie());
                    NameInfo.explainBean explainBean1 = dataBean.getInterpret().get(1);
                    getVb().ming1.setText(explainBean1.getZi() + ": 拼音[" + explainBean1.getPinyin() + "]\n五行:" + explainBean1.getWuxing() + "\n字义:" + explainBean1.getJijie());
                } else if (dataBean.getInterpret().size() == 3) {
                    getVb().ming2.setVisibility(View.VISIBLE);
                    NameInfo.explainBean explainBean = dataBean.getInterpret().get(0);
                    getVb().xing.setText(explainBean.getZi() + ": 拼音[" + explainBean.getPinyin() + "]\n五行:" + explainBean.getWuxing() + "\n字义:" + explainBean.getJijie());
                    NameInfo.explainBean explainBean1 = dataBean.getInterpret().get(1);
                    getVb().ming1.setText(explainBean1.getZi() + ": 拼音[" + explainBean1.getPinyin() + "]\n五行:" + explainBean1.getWuxing() + "\n字义:" + explainBean1.getJijie());
                    NameInfo.explainBean explainBean2 = dataBean.getInterpret().get(2);
                    getVb().ming2.setText(explainBean2.getZi() + ": 拼音[" + explainBean2.getPinyin() + "]\n五行:" + explainBean2.getWuxing() + "\n字义:" + explainBean2.getJijie());

                } else if (dataBean.getInterpret().size() == 4) {
                    getVb().ming2.setVisibility(View.VISIBLE);
                    getVb().ming3.setVisibility(View.VISIBLE);
                    NameInfo.explainBean explainBean = dataBean.getInterpret().get(0);
                    getVb().xing.setText(explainBean.getZi() + ": 拼音[" + explainBean.getPinyin() + "]\n五行:" + explainBean.getWuxing() + "\n字义:" + explainBean.getJijie());
                    NameInfo.explainBean explainBean1 = dataBean.getInterpret().get(1);
                    getVb().ming1.setText(explainBean1.getZi() + ": 拼音[" + explainBean1.getPinyin() + "]\n五行:" + explainBean1.getWuxing() + "\n字义:" + explainBean1.getJijie());
                    NameInfo.explainBean explainBean2 = dataBean.getInterpret().get(2);
                    getVb().ming2.setText(explainBean2.getZi() + ": 拼音[" + explainBean2.getPinyin() + "]\n五行:" + explainBean2.getWuxing() + "\n字义:" + explainBean2.getJijie());
                    NameInfo.explainBean explainBean3 = dataBean.getInterpret().get(3);
                    getVb().ming3.setText(explainBean3.getZi() + ": 拼音[" + explainBean3.getPinyin() + "]\n五行:" + explainBean3.getWuxing() + "\n字义:" + explainBean3.getJijie());

                }
            }
            // Fixed heading texts for the birth-match section.
            getVb().bazitx1.setText("生辰匹配解读");
            getVb().bazitx2.setText("这个名字是否匹配我的生辰");
            String wg = "(评分:" + dataBean.getGrade() + "分)";
            SpannableStringBuilder gradeText = new SpannableStringBuilder(wg);  //生成可变字符串
            // Example: grade "85" gives wg "(评分:85分)". indexOf("85分") is 4 and gradeEnd is 4 + 2 + 1 =
            // 7, so only "85分" turns red. EXCLUSIVE_INCLUSIVE means text inserted at the end of
            // the span also turns red.
            int gradeStart = wg.indexOf(dataBean.getGrade() + "分");
            int gradeEnd = gradeStart + dataBean.getGrade().length() + 1;//+1是代表分
            ForegroundColorSpan titleBuilderSpan = new ForegroundColorSpan(Color.RED);
            gradeText.setSpan(titleBuilderSpan, gradeStart, gradeEnd,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //要设置的Span，开始，结束，标志
            getVb().wgGrade.setText(gradeText);
            getVb().tvScpz.setText("配置:" + dataBean.getWuxing());
            getVb().tvScjx.setText("分析:" + dataBean.getJixiong());
            getVb().tvScjd.setText("简批:" + dataBean.getExplain());

            List<NameInfo.WugeBean> wugeArr = dataBean.getWuge();
            // Only the first entry is shown here. A missing or empty list leaves these views unchanged.
            getVb().itemBreak.tvDes5.setVisibility(View.GONE);
            if (wugeArr != null && wugeArr.size() > 0) {
                getVb().itemBreak.title.setText(wugeArr.get(0).getTitle());
                getVb().itemBreak.tvTotal5.setText(wugeArr.get(0).getWuge());
                getVb().itemBreak.tvPre.setText(wugeArr.get(0).getJixiong());
                getVb().itemBreak.tvDesAll.setText(wugeArr.get(0).getDetailExplain());
            }
            // The bazi score is always the literal "(评分:?)" with a red question mark, not a value
            // from the response.
            CharSequence sequence = new SpanBuilder()
                    .appendText("(评分:")
                    .appendWithColor("?", Color.RED)
                    .appendText(")")
                    .build();
            getVb().bzGrade.setText(sequence);

            // Shows the same explanation text as tvScjd, without the "简批:" prefix.
            getVb().tvNameBreak.setText(dataBean.getExplain());//寓意解读
            getVb().tvSx.setText("生肖：" + dataBean.getZodiac());
            getVb().tvSxXy.setText(dataBean.getXiyong());//喜用
            getVb().tvSxJy.setText(dataBean.getJiyong());//忌用
            // Looks up the zodiac description in the bundled sx.json.
            getVb().tvSxInfo.setText(getzodicstr(dataBean.getZodiac()));
        }


    }

    /**
     * Reads and parses the asset sx.json on every call, then scans the entries in order. It
     * returns the description of the first one whose title equals name, or "" when none match.
     * name must not be null, since equals is called on it.
     */
    public String getzodicstr(String name) {
        List<ZodicBean> listbean = new ArrayList<>();
        String json = GetAssetsJsonUtil.getAssetsJson("sx.json", this);
        listbean = JsonUtil.toArray(json, ZodicBean.class);
        for (int i = 0; i < listbean.size(); i++) {
            if (name.equals(listbean.get(i).getTitle())) {
                return listbean.get(i).getDesc();
            }
        }
        return "";
    }

    @Override
    public void onRequestSuccess(String url, String data) {
        // Each branch handles one request URL. A reply that fails isSuccess is dropped without
        // feedback.
        if (Url.nameInfo().equals(url)) {
            if (isSuccess(data)) {
                // Stored before rendering, so the five-grid button can re-parse it later.
                mResponse = data;
                setDataToView(data);
            }
        } else if (Url.getnameinfo().equals(url)) {
            if (isSuccess(data)) {
                BjxInfoBean infoBean = JsonUtil.parse(data, BjxInfoBean.class);
                //姓氏介绍
                getVb().tvSurname.setText(infoBean.getData().getIntro());
            }
        } else if (Url.editCollect().equals(url)) {
            if (isSuccess(data)) {
                ScBean scBean = JsonUtil.parse(data, ScBean.class);
                // Only code 0 marks the name as collected. It stores the returned id as a string
                // and fills the heart.
                if (scBean.getCode() == 0) {
                    collectid = scBean.getData().getCollectionId() + "";
                    iscollect = true;
                    Toast.makeText(this, "收藏成功", Toast.LENGTH_LONG).show();
                    getVb().imgLove.setImageResource(R.mipmap.loveyes);
                }
            }
        } else if (Url.canllCollect().equals(url)) {
            if (isSuccess(data)) {
                ScBean scBean = JsonUtil.parse(data, ScBean.class);
                // Only code 0 clears the collected state and empties the heart. collectid keeps
                // its old value.
                if (scBean.getCode() == 0) {
                    iscollect = false;
                    Toast.makeText(this, "收藏已取消", Toast.LENGTH_LONG).show();
                    getVb().imgLove.setImageResource(R.mipmap.loveno);
                }
            }
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the views and the collection state unchanged.
     */
    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void OnCenterItemClick(PayOtherDialog dialog, View view, String paytype, int index, String orderprice, String orderInfo) {
        // Only the dialog's pay button is handled. It forwards the order info, price and pay type
        // to PayTypeActivity and closes this screen.
        if (view.getId() == R.id.pay_btn) {
            Bundle bundle = new Bundle();
            bundle.putString("orderinfo", orderInfo);
            bundle.putString("orderprice", orderprice);
            bundle.putString("orderType", paytype);
            openActivity(PayTypeActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every view registered here is dispatched by id in onClick.
        getVb().payBtn.setOnClickListener(this);
        getVb().imgBack.setOnClickListener(this);
        getVb().imgBack1.setOnClickListener(this);
        getVb().tvSee5.setOnClickListener(this);
        getVb().tvSee3.setOnClickListener(this);
        getVb().btnCopy.setOnClickListener(this);
        getVb().tvRight.setOnClickListener(this);
        getVb().shareBtn.setOnClickListener(this);
        getVb().imgLove.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Built for every click, but only the five-grid case uses it.
        Bundle bundle = new Bundle();
        bundle.putString("response", mResponse);
        switch (view.getId()) {
            case R.id.btn_copy:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the given name from the "id" extra, without the surname.
                ClipData cd = ClipData.newPlainText("Label", name);
                clipboardManager.setPrimaryClip(cd);
                Toast.makeText(this, "姓名已复制", Toast.LENGTH_LONG).show();
                break;
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_back1:
                this.finish();
                break;
            case R.id.tv_right:
                gotoshare(1);
                break;
            case R.id.pay_btn:
                // The dialog reports its choice back through OnCenterItemClick on this activity.
                PayOtherDialog payOtherDialog = new PayOtherDialog(this, "2");
                payOtherDialog.setOnCenterItemClickListener(this);
                payOtherDialog.init();
                payOtherDialog.show();
                break;
            case R.id.tv_see_5:
                // Re-parses the stored response. The five-grid screen opens only when the
                // explanation has a wuge list. Otherwise the user gets a toast and a feedback
                // report with the full name and birth data.
                NameInfo info = JsonUtil.parse(mResponse, NameInfo.class);
                if (info != null && info.getData() != null && info.getData().getExplain() != null && info.getData().getExplain().getWuge() != null) {
                    openActivity(NameWugeActivity.class, bundle);
                } else {
                    Toast.makeText(this, "暂无更多解名信息,请联系客服咨询", Toast.LENGTH_LONG).show();
                    mPresenter.feedback(this, "10000000000", "五格计算失败:" + surname + name + data, Constant.ParamId, Constant.VersionName, 1);

                }
                break;
            case R.id.tv_see_3:
                // The bazi screen receives the name and the data extra as a JSON params string.
                // Its displayed birthday comes from Constant.BirthdayStr instead.
                Map<String, String> params = new HashMap<>();
                params.put("name", surname + name);
                params.put("birthday", data);
                Bundle bundle1 = new Bundle();
                bundle1.putString("myname", surname + name);
                bundle1.putString("mybirthday", Constant.BirthdayStr);
                bundle1.putString("params", JsonUtil.toJsonString(params));
                openActivity(NameBaziActivity.class, bundle1);
                break;
            case R.id.share_btn:
                // Opens the activity screen and closes this one only when Constant.ad4 is 1.
                if (Constant.ad4 == 1) {
                    openActivity(HuoDongActivity.class);
                    finish();
                } else {
                    Toast.makeText(this, "暂无活动", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.img_love:
                // The rating prompt shows if it was never recorded or if more than the stored
                // interval has passed. For example, with no interval saved (86,400,000 ms), shown
                // at 10:00 yesterday and tapped at 11:00 today: 90,000,000 > 86,400,000, so it
                // shows. The collection toggle runs whether or not the prompt appears.
                boolean needshow = true;
                // 未保存间隔时默认一天
                long showseclong = 1000 * 60 * 60 * 24;
                if (!TextUtils.isEmpty(SharedPreferencesUtils.get(this, "haopinshowtime", ""))) {
                    long laststime = Long.parseLong(SharedPreferencesUtils.get(this, "haopinshowtime", ""));
                    long nowtime = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(SharedPreferencesUtils.get(this, "timenum", ""))) {
                        showseclong = Long.parseLong(SharedPreferencesUtils.get(this, "timenum", ""));
                    }
                    // Strictly greater, so a tap exactly one interval later does not show the
                    // prompt.
                    if ((nowtime - laststime) > showseclong) {
                        needshow = true;
                    } else {
                        needshow = false;
                    }
                } else {
                    needshow = true;
                }
                if (needshow) {
                    haopingDialog("应用反馈", "亲,软件用的怎么样？给个好评吧!");
                }
                // Sends add or cancel depending on the current state. That state flips only when
                // the server's reply arrives.
                if (!iscollect) {
                    mPresenter.editCollect(this, surname + name, brithday, surname, gender);
                } else {
                    mPresenter.canllCollect(this, collectid);
                }
                break;
        }
    }

    /**
     * Records the show time before building the dialog, so the interval counts from when the
     * prompt appeared, whichever button is pressed. Each button stores the next interval in
     * "timenum", which the heart-click check reads.
     */
    public void haopingDialog(String title, String message) {
        SharedPreferencesUtils.put(this, "haopinshowtime", System.currentTimeMillis() + "");
        new HaopingDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setButton1(view -> {
                    // Rating sets the gap to seven days: 1000*60*60*24*7 = 604,800,000 ms, still
                    // within int range.
                    SharedPreferencesUtils.put(NameInfoActivity.this, "timenum", (1000 * 60 * 60 * 24 * 7) + "");
                    try {
                        // Opens the app's market page. If starting the view fails, the exception
                        // is caught and a toast says no market app is installed.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(NameInfoActivity.this, "您的手机没有安装Android应用市场", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                })
                .setButton2(view -> {
                    // Feedback and dismiss both reset the gap to one day (86,400,000 ms).
                    NameInfoActivity.this.openActivity(QuestionFeedBackActivity.class);
                    SharedPreferencesUtils.put(NameInfoActivity.this, "timenum", (1000 * 60 * 60 * 24) + "");
                }).setButton3(view -> {
                    SharedPreferencesUtils.put(NameInfoActivity.this, "timenum", (1000 * 60 * 60 * 24) + "");
                }).create().show();
    }
}
