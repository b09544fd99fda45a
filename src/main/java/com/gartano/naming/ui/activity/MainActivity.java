/*
 * Hosts the app's five bottom-tab fragments and runs the startup network work around them.
 * initData binds the views, restores the per-day naming counter and the saved birthday and surname
 * into shared statics, then adds all five fragments to one container with only the first shown.
 * Every onResume checks teen mode and requests notices and user info; app info is requested on the
 * first resume per process, and prices are requested while Constant holds none. Replies come back
 * through onRequestSuccess, which routes on the request tag to the update dialog, the price cache
 * or the notice dialogs, while tab clicks swap fragments by hide and show.
 */
package com.gartano.naming.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartano.naming.R;
import com.gartano.naming.ui.dialog.LoginSelectDialog;
import com.gartano.naming.ui.fragment.MineFm;
import com.gartano.naming.ui.fragment.NameAutoFm;
import com.gartano.naming.ui.fragment.NameBreakFm;
import com.gartano.naming.ui.fragment.NameNormalFm;
import com.gartano.naming.ui.fragment.NameSpecialFm;
import com.gartano.naming.utlis.TeenUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pro.video.com.naming.BaseActivity;
import pro.video.com.naming.Constant;
import pro.video.com.naming.download.DownloadDialog;
import pro.video.com.naming.download.DownloadShow;
import pro.video.com.naming.entity.AppVersionBean;
import pro.video.com.naming.entity.CommonBean;
import pro.video.com.naming.entity.NoticeBean;
import pro.video.com.naming.entity.PriceItemBean;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.InfoDialog;
import pro.video.com.naming.utils.JsonUtil;
import pro.video.com.naming.utils.SharedPreferencesUtils;

import user.resposites.sso.UserManager;

/**
 * Tab state lives in mCurrentTabIndex and mIndex, which index the parallel mFragments and mTabs
 * arrays, so both arrays must keep the same order.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /* 记录当前Fragment*/
    private int mCurrentTabIndex;
    /* 记录要切换到的Fragment*/
    private int mIndex;

    //要切换的Fragment
    private Fragment[] mFragments;

    //4个Fragment
    private NameNormalFm mNormalFm;
    private NameSpecialFm mSpecialFm;
    private NameBreakFm mBreakFm;
    private NameAutoFm nameAutoFm;

    //我的
    private MineFm mMineFm;
    /**
     * Replaced by a new DataPresenter before every request, so it always refers to the presenter
     * of the most recent call.
     */
    private DataPresenter mPresenter;
    /* 底部菜单*/
    private TextView[] mTabs;
    TextView tvNameNormal;
    TextView tvNameSpecial;
    TextView tvNameBreak;
    TextView tvMine;
    TextView tv_center;

    TextView tvTitle;
    RelativeLayout tabRl;
    TextView tvRight;

    /**
     * Static, so the list outlives this activity instance and is shared by every class that
     * reaches it.
     */
    public static List<CommonBean.DataBean> mData = new ArrayList<>();

    public static long timenum=10000;//默认是10秒）
    public static String myname="";//我收藏的名字  中间交互变量
    public static String auto_min_str="";
    public static String auto_min_num="";
    public static String auto_bz_str="";
    public static int auto_bz_num=0;

    /**
     * Today's naming count, loaded in initData from the namingnum preference and set to 0 when the
     * stored login time is from an earlier day.
     */
    public static int getnum=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        UserManager.init();
        // The observer is bound to this activity's lifecycle, and each true value shows a new
        // LoginSelectDialog; false values do nothing.
        UserManager.INSTANCE.getStartLoginLD().observe(this, login -> {
            if (login) {
                new LoginSelectDialog().show(getSupportFragmentManager(), "login_select");
            }
        });

    }
    /* 绑定view*/
    private void bindView() {
        // Must run before initData builds mTabs, since that array holds these view references; the
        // circle button shares the same click listener but has no tab of its own.
        tvNameNormal =findViewById(R.id.tv_name_normal);
        tvNameSpecial= findViewById(R.id.tv_name_special);
        tvNameBreak=findViewById(R.id.tv_name_break);
        tvMine=findViewById(R.id.tv_mine);
        tv_center=findViewById(R.id.tv_center);
        tvTitle=findViewById(R.id.tv_title);
        tabRl=findViewById(R.id.back_tab_rl);
        tvRight=findViewById(R.id.tv_right);
        tvNameBreak.setOnClickListener(this);
        tvNameNormal.setOnClickListener(this);
        tvNameSpecial.setOnClickListener(this);
        tvMine.setOnClickListener(this);
        tv_center.setOnClickListener(this);
        findViewById(R.id.circle_button).setOnClickListener(this);
    }

    //是否是青少年模式
    private void checkTeenager() {
        // Shows the teen-mode dialog only when both TeenUtils checks pass and otherwise dismisses
        // it, so calling this on every resume closes the dialog once the condition stops holding.
        if (TeenUtils.Companion.getTeenModel() && TeenUtils.Companion.isBetweenTenPM2SixAM()) {
            TeenUtils.Companion.showTeenModelDialog(this);
        }else{
            TeenUtils.Companion.cancelDialog();
        }
   }



    @Override
   protected void onResume() {
         super.onResume();
         checkTeenager();
        getnoticelist();
        // Constant.isupdate is set to "1" right after the request is sent, so later resumes skip
        // the app info request whether or not it succeeded.
        if (!"1".equals(Constant.isupdate)) {
            mPresenter = new DataPresenter(this);
            mPresenter.getappinfo(this);
            Constant.isupdate = "1";
        }
        // Prices keep being requested on each resume for as long as Constant has no price data
        // stored.
        if (Constant.getPriceData() == null) {
            mPresenter = new DataPresenter(this);
            mPresenter.getprice(this);
        }
        // User info is requested on every resume, with an empty parameter map.
        mPresenter = new DataPresenter(this);
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getuserinfo(this, map);

    }
    //判断给定时间是否与当前时间同一天

    public boolean isToday(String oldTime) {
        // Now is formatted with the same two-space pattern used to parse, so oldTime must have
        // exactly that layout, as written by initData, or parsing throws.
        String newTime = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date());
        boolean sameDay = false;
        try {
            Calendar today = Calendar.getInstance();
            Calendar old = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");//创建时间格式
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");//创建时间格式
            Date date = sdf1.parse(newTime);//获取当前时间
            Date oldDate = sdf2.parse(oldTime);//获取修改前时间
            today.setTime(date);
            old.setTime(oldDate);
          // Only the calendar day counts, so 23:59 and 00:01 of the next day give false, while
          // 00:01 and 23:59 of the same day give true.
          sameDay=isSameDay(today,old);//调用方法
        } catch (Exception e) {
            // Any parse failure is swallowed and reported as not the same day, which makes
            // initData reset the counter.
            e.printStackTrace();
        }
        return sameDay;
    }

    //判断两个时间是否同一天
    public boolean isSameDay(Calendar pre, Calendar now) {
        boolean isSameDay = false;
        if(pre != null && now != null){
            // ERA, YEAR and DAY_OF_YEAR must all match; hour, minute and second are ignored, and a
            // null argument gives false.
            if(pre.get(Calendar.ERA) == now.get(Calendar.ERA) &&
                    pre.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                    pre.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)){
                isSameDay = true;
            }
        }


        return isSameDay;
    }

    @Override
    protected void initData() {
        // Runs first because mTabs and the title bar calls below use the bound views.
        bindView();

        //初始化起名次数存贮
        String newTime = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date());
       String lastlogintime= SharedPreferencesUtils.get(this, "LoginTime", "");
        // Three cases: no stored time stores now and leaves getnum as it is; a stored time from
        // today restores namingnum into getnum; an earlier day writes "0" to namingnum and stores
        // the new time. LoginTime is rewritten only on a day change, so it holds the first start
        // of the current day.
        if(!TextUtils.isEmpty(lastlogintime)){
            //判断如果当前登录时间与上次登录时间不一致    将次数清空
            if(isToday(lastlogintime)){
                //登录到同一天
                String num=SharedPreferencesUtils.get(this, "namingnum", "");
                if(!TextUtils.isEmpty(num)){
                    getnum= Integer.parseInt(num);
                }
            }else{
                //清空 夸天了
                SharedPreferencesUtils.put(this, "namingnum", "0");
                getnum=0;
                //将最新的登录时间记录下
                SharedPreferencesUtils.put(this, "LoginTime", newTime);
            }
        }else{
            //首次登录  保存当前事件
            SharedPreferencesUtils.put(this, "LoginTime", newTime);
        }
        // The saved birthday and surname are copied into Constant, with an empty string when none
        // was saved.
        Constant.BirthdayStr= SharedPreferencesUtils.get(this,"BirthdayStr","");
        Constant.surname=SharedPreferencesUtils.get(this,"surname","");
        mNormalFm =new NameNormalFm();
        mSpecialFm=new NameSpecialFm();
        nameAutoFm=new NameAutoFm();
        mBreakFm=new NameBreakFm();
        //初始化我的Fragment
        mMineFm=new MineFm();
        // Positions must match mTabs and the mIndex values set in onClick: 0 normal, 1 break, 2
        // the center tab with NameAutoFm, 3 special, 4 mine.
        mFragments =new Fragment[]{mNormalFm, mBreakFm, nameAutoFm,mSpecialFm,mMineFm};
        //获取底部导航栏的Tab
        mTabs =new TextView[]{tvNameNormal, tvNameBreak,tv_center,tvNameSpecial,tvMine};
        //添加显示第一个fragment
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_layout, mNormalFm)
                .add(R.id.frame_layout, mBreakFm)
                .hide(mBreakFm)
                .add(R.id.frame_layout, nameAutoFm)
                .hide(nameAutoFm)
                .add(R.id.frame_layout, mSpecialFm)
                .hide(mSpecialFm)
                .add(R.id.frame_layout, mMineFm)
                .hide(mMineFm)
                .show(mNormalFm)
                .commit();
        setTabBarRightGone(tabRl,tvTitle,"宝宝起名",tvRight,false);
        // All five fragments are added up front and hidden, so later switches only toggle
        // visibility; mCurrentTabIndex starts at 0, matching the shown mNormalFm and this selected
        // tab.
        mTabs[0].setSelected(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRequestSuccess(String tag, String json) {
        // Dispatches on tag, which is compared with the request URLs; each branch checks isSuccess
        // before parsing, and replies with any other tag are only logged.
        Log.e("spalsh","url = "+tag+"    isSuccess: "+json);
        if (Url.getappinfo().equals(tag)) {
            if (isSuccess(json)) {
                AppVersionBean bean = JsonUtil.parse(json, AppVersionBean.class);
                Constant.qrcodecontent = bean.getData().getQrCodeContent();
                Constant.kefustr = bean.getData().getWechat();
                // Versions are compared part by part as integers after splitting on dots.
                String[] localParts = Constant.VersionName.split("\\.");
                String[] remoteParts = bean.getData().getVersionName().split("\\.");
                // The freeType extra defaults to "0" when the reply lacks it.
                Constant.freetype = bean.getData().getExtra("freeType", "0");
                int i = 0;
                while (i < localParts.length && i < remoteParts.length && localParts[i].equals(remoteParts[i])) i++;
                // i is the first part that differs, and a missing local part counts as 0. Local
                // 1.2.3 against remote 1.3.0 stops at i=1, and 2<3 shows the dialog; 1.2 against
                // 1.2.1 stops at i=2, and 0<1 shows it; 1.3 against 1.2.9 shows nothing, and equal
                // versions run i past the end and show nothing.
                if (i < remoteParts.length && (i < localParts.length ? Integer.parseInt(localParts[i]) : 0) < Integer.parseInt(remoteParts[i])) {
                    updateDialog("版本更新", bean.getData().getModifyContent(), bean.getData().getUpdateStatus(), bean.getData().getDownloadUrl());
                }
            }
        } else if (Url.getPrice().equals(tag)) {   //获取价格配置
            if (isSuccess(json)) {
                PriceItemBean bean = JsonUtil.parse(json, PriceItemBean.class);
                if (bean.getData() != null && bean.getData().size() > 0) {
                    Constant.setPriceConfig(bean.getData());
                }
            }
        }else if (Url.notice().equals(tag)) {
            if (isSuccess(json)) {
                NoticeBean bean = JsonUtil.parse(json, NoticeBean.class);
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // Type "1" notices use the noticeId1 and isnext1 keys, all other types use
                    // noticeId and isnext. When a type's flag is "yes", its notice shows only if
                    // its ID differs from the stored one; otherwise it shows every time.
                    String noticeId = SharedPreferencesUtils.get(this, "noticeId", "");
                    String noticeId1 = SharedPreferencesUtils.get(this, "noticeId1", "");
                    String isnext = SharedPreferencesUtils.get(this, "isnext", "");
                    String isnext1 = SharedPreferencesUtils.get(this, "isnext1", "");
                    if(bean.getData().size()==1){
                        //根据公告类型取出
                        String nid=""+bean.getData().get(0).getId();
                        if("1".equals(bean.getData().get(0).getType())){
                            if(isnext1.equals("yes")){
                                if(!noticeId1.equals(nid)){
                                    noticeDialog(bean.getData().get(0).getTitle(), bean.getData().get(0).getContent(),bean.getData().get(0).getType());
                                }
                            }else{
                                noticeDialog(bean.getData().get(0).getTitle(), bean.getData().get(0).getContent(),bean.getData().get(0).getType());
                            }
                            // The ID is stored whether or not the dialog was shown, so the next
                            // comparison is always against the latest notice of this type.
                            SharedPreferencesUtils.put(this, "noticeId1", bean.getData().get(0).getId());
                        }else{
                            if(isnext.equals("yes")){
                                if(!noticeId.equals(nid)){
                                    noticeDialog(bean.getData().get(0).getTitle(), bean.getData().get(0).getContent(),bean.getData().get(0).getType());
                                }
                            }else{
                                noticeDialog(bean.getData().get(0).getTitle(), bean.getData().get(0).getContent(),bean.getData().get(0).getType());
                            }
                            SharedPreferencesUtils.put(this, "noticeId", bean.getData().get(0).getId());
                        }
                    }else if(bean.getData().size()==2) {
                        NoticeBean.DataBean bean1 = null;
                        NoticeBean.DataBean bean2 = null;
                        for(int i=0;i<bean.getData().size();i++){
                            if("1".equals(bean.getData().get(i).getType())){
                                bean1=bean.getData().get(i);
                            }else{
                                bean2=bean.getData().get(i);
                            }
                        }
                        //公告有两个的情况
                        if (bean1!=null) {
                            if(isnext1.equals("yes")){
                                if(!noticeId1.equals(bean1.getId())){
                                    noticeDialog(bean1.getTitle(), bean1.getContent(),bean1.getType());
                                }else{
                                    // bean2 is looked at only when bean1 was suppressed; if bean1
                                    // was shown, bean2 is neither shown nor recorded on this pass.
                                    if(bean2!=null){
                                        if(isnext.equals("yes")){
                                            if(!noticeId.equals(bean2.getId())){
                                                noticeDialog(bean2.getTitle(), bean2.getContent(),bean2.getType());
                                            }
                                        }else{
                                            noticeDialog(bean2.getTitle(), bean2.getContent(),bean2.getType());
                                        }
                                        SharedPreferencesUtils.put(this, "noticeId", bean2.getId());
                                    }
                                }
                            }else{
                                noticeDialog(bean1.getTitle(), bean1.getContent(),bean1.getType());
                            }
                            SharedPreferencesUtils.put(this, "noticeId1", bean1.getId());
                        }else{
                            // With no type "1" notice, bean2 follows the same rules as the
                            // single-notice case.
                            if(bean2!=null){
                                if(isnext.equals("yes")){
                                    if(!noticeId.equals(bean2.getId())){
                                        noticeDialog(bean2.getTitle(), bean2.getContent(),bean2.getType());
                                    }
                                }else{
                                    noticeDialog(bean2.getTitle(), bean2.getContent(),bean2.getType());
                                }
                                SharedPreferencesUtils.put(this, "noticeId", bean2.getId());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from every onResume, so notices are checked again each time the activity comes back
     * to the foreground.
     */
    public void getnoticelist(){
        mPresenter = new DataPresenter(this);
        HashMap<String, String> map = new HashMap<>();
        mPresenter.notice(this, map);
    }
    public void noticeDialog(String title, String content, String type) {
        new InfoDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //               按公告类型记录是否继续显示
                        if("0".equals(type)){
                            SharedPreferencesUtils.put(MainActivity.this, "isnext",Constant.isnext);
                        }else{
                            SharedPreferencesUtils.put(MainActivity.this, "isnext1",Constant.isnext);
                        }

                    }
                })
                .create().show();
    }

    /**
     * is_force is passed straight to DownloadDialog, and the button starts the download through
     * showNewVersion.
     */
    public void updateDialog(String title, String content, int is_force, String downloadUrl) {
        new DownloadDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setIsForce(is_force)
                .setOkButton("立即升级", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showNewVersion(downloadUrl);
                    }
                })
                .create().show();
    }

    public void showNewVersion(String downloadUrl) {
        DownloadShow.downloadApk(this, downloadUrl);
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 10086 the file demo.apk in DownloadShow's download directory is handed
        // to DownloadShow for installation.
        if (requestCode == 10086) {
            File apkFile = new File(DownloadShow.getDownloadPath(getBaseContext()), "demo.apk");
            DownloadShow.installApkO(this, apkFile);
        }

    }

    @Override
    public void onClick(View view) {
        // Tab cases set mIndex and the title bar text; the title bar's right button is hidden only
        // for the first tab.
        switch (view.getId()) {
            case R.id.tv_name_normal:
                mIndex=0;
                setTabBarRightGone(tabRl,tvTitle,"起名",tvRight, false);
                break;
            case  R.id.tv_name_break:
                mIndex=1;
                setTabBarRightGone(tabRl,tvTitle,"解名",tvRight, true);
                break;
            case  R.id.tv_center:
                mIndex=2;
                setTabBarRightGone(tabRl,tvTitle,"自助起名",tvRight, true);
                break;
            case  R.id.tv_name_special:
                mIndex=3;
                setTabBarRightGone(tabRl,tvTitle,"发现",tvRight, true);
                break;
            case  R.id.tv_mine:
                mIndex=4;
                setTabBarRightGone(tabRl,tvTitle,"我的",tvRight, true);
                break;
            // Leaves mIndex unchanged, so after opening MJBuyActivity the check below sees no
            // change and the same tab is selected again.
            case  R.id.circle_button:
                openActivity(MJBuyActivity.class);
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                bundle.putString("id", "0");
                openActivity(WebViewActivity.class, bundle);
                break;
        }
        // The isAdded guard adds a fragment missing from the manager; since initData adds all
        // five, normally only hide and show run.
        if (mCurrentTabIndex != mIndex) {
            //事务实现Fragment切换
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(mFragments[mCurrentTabIndex]);
            if (!mFragments[mIndex].isAdded()) {
                trx.add(R.id.frame_layout, mFragments[mIndex]);
            }
            trx.show(mFragments[mIndex]).commit();
        }
        //切换底部Tab的颜色
        mTabs[mCurrentTabIndex].setSelected(false);
        mTabs[mIndex].setSelected(true);
        //记录当前Tab的下标
        mCurrentTabIndex = mIndex;
    }
}
