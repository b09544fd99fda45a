/*
 * Displays generated names and exchanges requests with a server through DataPresenter, whose
 * results come back to onRequestSuccess or onRequestError keyed by the request URL. The static
 * fields MainActivity.timenum, MainActivity.mData and MainActivity.myname outlive this screen and
 * cache the last free batch together with a refresh countdown. startTime keeps timenum up to date
 * on every tick. Its onFinish resets timenum to 10000 and empties the cache, and initData reuses
 * the cache only while timenum differs from 10000. A collect tap records the row position first,
 * and the later editCollect or canllCollect response flips that row's collect flag.
 */
package com.gartano.naming.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartano.naming.R;
import com.gartano.naming.adapter.AdAdapter;
import com.gartano.naming.adapter.NameAdapter;
import com.gartano.naming.databinding.ActivityNameMoreBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.BuylistBean;
import pro.video.com.naming.entity.CommonBean;
import pro.video.com.naming.entity.ScBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

/**
 * Shows a list of names in one of three modes chosen by the "id" extra. "1" converts names passed
 * in as parcelables, "3" requests a custom-make list, and any other value makes new names.
 * Collect toggles and refresh are also handled here.
 */
public class NameMoreActivity extends NamingActivity<ActivityNameMoreBinding> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener,IBaseView, View.OnClickListener {

    /**
     * Row whose collect icon was tapped last. The collect response handlers read it when the reply
     * arrives, so a second tap before the first reply returns makes both replies act on the newer
     * row.
     */
    private int mSelectedPosition = 0;
    private DataPresenter mPresenter;
    private NameAdapter mAdapter;
    /**
     * makeNames parameters, parsed from the "params" JSON extra and then given min, max, isFree
     * and num. The refresh button resends this same map.
     */
    private Map<String, String> mParamsname=new HashMap<>();
    /**
     * customMake parameters, parsed once in mode "3" and resent unchanged on each refresh.
     */
    private Map<String, String> mParamsauto=new HashMap<>();
    /**
     * initData overwrites this default with the "id" extra. A missing extra leaves null, which
     * matches neither "1" nor "3" and so takes the make-names branch.
     */
    private String isfrom="0";
    /**
     * Set when the heart icon opens VoteActivity. onResume then hides the red dot.
     */
    private boolean isgoto;
    private List<BuylistBean.NamesBean> mGates=new ArrayList<>();
    private CountDownTimer timer;

    @Override
    protected void initData() {
        // The bottom bar is hidden only when Constant.getOnline() returns "0".
        if ("0".equals(Constant.getOnline())){
            getVb().bottomLayout.setVisibility(View.GONE);
        }else {
            getVb().bottomLayout.setVisibility(View.VISIBLE);
        }
        mPresenter = new DataPresenter(this);
        mAdapter = new NameAdapter(R.layout.item_common);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        getVb().refresh.rv.setLayoutManager(new LinearLayoutManager(this));
        getVb().refresh.rv.setAdapter(mAdapter);
        isfrom=getIntent().getStringExtra("id");
        if ("1".equals(isfrom)){
            setTabBar(getVb().namemore.tabRl,getVb().namemore.tvTitle,"助运好名");
            // Each gate is copied field by field into a DataBean with collect forced to 0, so
            // every row starts uncollected.
            mGates=getIntent().getExtras().getParcelableArrayList("gates");
            List<CommonBean.DataBean> names=new ArrayList<>();
            for (int i=0;i<mGates.size();i++){
                CommonBean.DataBean item=new CommonBean.DataBean();
                item.setName(mGates.get(i).getName());
                item.setGrade(mGates.get(i).getGrade());
                item.setCollect(0);
                item.setExplain(mGates.get(i).getExplain());
                item.setWuxing(mGates.get(i).getWuxing());
                item.setJixiong(mGates.get(i).getJixiong());
                item.setBirthday(mGates.get(i).getBirthday());
                names.add(item);
                // This runs inside the loop, so txinfo stays visible when the gate list is empty.
                getVb().txinfo.setVisibility(View.GONE);
            }
            mAdapter.setRealDatas(names);
        }else if ("3".equals(isfrom)){
            setTabBar(getVb().namemore.tabRl,getVb().namemore.tvTitle,"自助起名列表");
            String data=getIntent().getStringExtra("params");
            // The TypeToken keeps the generic type that erasure would otherwise lose, so Gson
            // builds a String-to-String map.
            mParamsauto = new Gson().fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());
            mPresenter = new DataPresenter(this);
            mPresenter.getcustomMake(this,mParamsauto);
        }
        else {
            setTabBar(getVb().namemore.tabRl,getVb().namemore.tvTitle,"起名列表");
            String data=getIntent().getStringExtra("params");
            mParamsname = new Gson().fromJson(data, new TypeToken<Map<String, String>>() {
            }.getType());
            // Reuse the cached list while the refresh countdown is still running for the same surname
            if (MainActivity.timenum != 10000&&Constant.surname.equals(MainActivity.myname)){
                mAdapter.setRealDatas(MainActivity.mData);
                startTime();
            }else {
                mPresenter = new DataPresenter(this);
                if (Constant.getLevelList()!=null&&Constant.getLevelList().size()>0){
                    // Only entries with level 0 set the range. min is their min_score and max is
                    // max_score + 2, so min 60 and max 77 send "60" and "79". If several such
                    // entries exist, the last one wins. If none exist, neither key is set.
                    for (int i=0;i<Constant.getLevelList().size();i++){
                        if (Constant.getLevelList().get(i).getLevel()==0){
                            mParamsname.put("min", ""+Constant.getLevelList().get(i).getMin_score());
                            mParamsname.put("max", ""+(Constant.getLevelList().get(i).getMax_score()+2));
                        }
                    }
                }
                else {
                    // Without a level list, a fixed range of 0 to 84 is requested.
                    mParamsname.put("max", "84");
                    mParamsname.put("min", "0");
                }
                mParamsname.put("isFree", "1");
                mParamsname.put("num","10");
                mPresenter.makeNames(this,mParamsname);
                // When Constant.ad2 is 1 no countdown starts, so the refresh label stays empty and
                // refresh is allowed at once. The cached branch above always starts one.
                if (Constant.ad2!=1){
                    startTime();
                }
            }

        }
        // Pull and load-more gestures are disabled. Refreshing goes through img_refresh instead,
        // and onRefresh and onLoadMore only close their indicators.
        getVb().refresh.refreshLayout.setEnableRefresh(false);
        getVb().refresh.refreshLayout.setEnableLoadMore(false);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching a destroyed view. timenum keeps its last tick
        // value, so the next instance can continue the countdown.
        if (timer!=null){
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video button is hidden in every mode except "1".
        if (!"1".equals(isfrom)){
            getVb().videoBtn.setVisibility(View.GONE);
        }

        if (isgoto){
            getVb().namemore.redImg.setVisibility(View.GONE);
        }
        // Uses the same non-empty level-list test as initData and initVideoDialog.
        if (Constant.getLevelList()!=null&&Constant.getLevelList().size()>0){
            getVb().namemore.imgLevel.setVisibility(View.VISIBLE);
        }else {
            getVb().namemore.imgLevel.setVisibility(View.GONE);
        }
    }

    public void  appraise(){

            try {
                // A device with no app that handles the market scheme makes startActivity throw.
                // The catch shows a toast instead of crashing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

    }

    public void startTime(){
        // Runs for MainActivity.timenum milliseconds and ticks once a second. Each tick shows
        // whole seconds left, so 9500 ms shows "9", and writes the remainder back so the state
        // outlives this activity.
        timer=new CountDownTimer(MainActivity.timenum, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getVb().namemore.imgRefresh.setBackground(getResources().getDrawable(R.mipmap.refresh_nobg_img));
                getVb().namemore.imgRefresh.setText(""+millisUntilFinished/1000);
                MainActivity.timenum=millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Clearing the label re-enables the refresh branch in onClick. Resetting timenum
                // and clearing mData stop later instances from reusing the old batch.
                getVb().namemore.imgRefresh.setText("");
                getVb().namemore.imgRefresh.setBackground(getResources().getDrawable(R.mipmap.refresh_img));
                MainActivity.timenum=10000;
                MainActivity.mData.clear();
            }
        }.start();
    }

    /**
     * The positive button sends the user to the store through appraise. The negative button only
     * dismisses the dialog.
     */
    public void initDFDialog() {
        AlertDialog mDForceDialog = new AlertDialog.Builder(this)
                .setTitle("提示:")
                .setMessage("亲！去应用市场给个好评支持下吧！")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("去评价", (dialog, which) -> {

                    appraise();

                })
                .setNegativeButton("再看看", (dialog, which) -> {
                }).create();
        mDForceDialog.show();
    }

    public void initVideoDialog() {
        String neirong="";
        // The wording depends on whether a level list exists. The positive button only sets
        // Constant.islook and starts no video itself.
        if (Constant.getLevelList()!=null&&Constant.getLevelList().size()>0){
            neirong="观看完整广告视频可获得评分在平安吉名以上的名字,视频播放结束后点击关闭按钮,起名列表自动刷新";
        }else {
            neirong="观看完整广告视频可获得在80分以上的名字,视频播放结束后点击关闭按钮,起名列表自动刷新";
        }
        AlertDialog mDForceDialog = new AlertDialog.Builder(this)
                .setTitle("温馨提示:")
                .setMessage(neirong)
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("观看视频", (dialog, which) -> {
                    Constant.islook=true;
                })
                .setNegativeButton("等会再看", (dialog, which) -> {
                }).create();
        mDForceDialog.show();
    }

    public void  autofinshdialog(){
        // Shown when the custom-make quota is used up. The unlock button opens PayAutoActivity and
        // finishes this screen, so Back skips it.
        final AlertDialog alertDialog= new AlertDialog.Builder(this)
                .setTitle("提示:")
                .setMessage("您的自助起名次数已用完,请解锁更多次数。")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("去解锁", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openActivity(PayAutoActivity.class);
                        NameMoreActivity.this.finish();
                    }
                }).setNegativeButton("再看看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        alertDialog.show();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRequestSuccess(String url, String response) {
        // Each branch matches the callback URL against a Url builder and parses the body with
        // JsonUtil only after isSuccess passes.
        if (Url.makeNames().equals(url)) {
            if (isSuccess(response)) {
                CommonBean mCommonBean = JsonUtil.parse(response, CommonBean.class);
                // A null or empty names list leaves the current rows and cache as they are. myname
                // is still updated below.
                if (mCommonBean.getData().getNames() != null&&mCommonBean.getData().getNames().size()>0) {
                    mAdapter.setRealDatas(mCommonBean.getData().getNames());
                    // The cache is cleared before addAll, so it holds exactly the newest batch for
                    // later instances.
                    MainActivity.mData.clear();
                    MainActivity.mData.addAll(mCommonBean.getData().getNames());
                    getVb().refresh.rv.smoothScrollToPosition(0);
                }
                // Together with timenum, this stored surname decides whether initData may reuse
                // the cache.
                MainActivity.myname=Constant.surname;
            }
            getVb().refresh.refreshLayout.finishRefresh();
            getVb().refresh.refreshLayout.finishLoadMore();
        } else if (Url.customMake().equals(url)) {
            if (isSuccess(response)) {
                CommonBean mCommonBean = JsonUtil.parse(response, CommonBean.class);
                // The quota dialog appears only when customnum is 0 and names is null. A count of
                // 0 with names present still shows the list and a toast reporting 0 left.
                if (mCommonBean.getData().getCustomnum()==0&&mCommonBean.getData().getNames()==null){
                    autofinshdialog();
                }else {
                    mAdapter.setRealDatas(mCommonBean.getData().getNames());
                    getVb().refresh.rv.smoothScrollToPosition(0);
                    Toast.makeText(this, "提示:自助起名剩余"+mCommonBean.getData().getCustomnum()+"次", Toast.LENGTH_LONG).show();

                }


            }
            getVb().refresh.refreshLayout.finishRefresh();
            getVb().refresh.refreshLayout.finishLoadMore();
        } else if (Url.editCollect().equals(url)) {
            if (isSuccess(response)) {
                ScBean scBean = JsonUtil.parse(response, ScBean.class);
                if (scBean.getCode()==0){
                    // If no row exists at the saved position, the handler returns without changing
                    // anything.
                    CommonBean.DataBean mCurrentData = mAdapter.getRealData(mSelectedPosition);
                    if (mCurrentData == null) {
                        return;
                    }
                    if (scBean.getData()!=null) {
                        // The server's collection id is stored on the row, because canllCollect
                        // later sends it through getId().
                        mCurrentData.setId(""+scBean.getData().getCollectionId());
                    }
                    // The flag is toggled rather than set, so it follows the state the tap started
                    // from.
                    mCurrentData.setCollect(mCurrentData.getCollect() == 1 ? 0 : 1);
                    mAdapter.notifyDataSetChanged();
                    Toast.makeText(this, "收藏成功,同时已加入投票列表", Toast.LENGTH_LONG).show();
                    getVb().myvotenumTx.setVisibility(View.VISIBLE);
                    if (scBean.getData()!=null) {
                        int collectCount=scBean.getData().getCollectCount();
                        getVb().myvotenumTx.setText(""+collectCount);
                    }
                }

            }
        } else if (Url.canllCollect().equals(url)) {
            if (isSuccess(response)) {
                ScBean scBean = JsonUtil.parse(response, ScBean.class);
                    if (scBean.getCode()==0) {
                        // Same toggle as the edit branch, keyed by the same saved position.
                        CommonBean.DataBean mCurrentData = mAdapter.getRealData(mSelectedPosition);
                        if (mCurrentData == null) {
                            return;
                        }
                        mCurrentData.setCollect(mCurrentData.getCollect() == 1 ? 0 : 1);
                        mAdapter.notifyDataSetChanged();
                        Toast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                        getVb().myvotenumTx.setVisibility(View.VISIBLE);
                        int collectCount=scBean.getData().getCollectCount();
                        getVb().myvotenumTx.setText(""+collectCount);
                    }

            }
        }
    }

    @Override
    public void onRequestError(String error) {
        getVb().refresh.refreshLayout.finishRefresh();
        getVb().refresh.refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only NORMAL_TYPE rows react to child clicks. Other view types fall through the switch.
        int viewType = mAdapter.getItemViewType(position);
        switch (viewType) {
            case AdAdapter.NORMAL_TYPE:
                mSelectedPosition = position;
                CommonBean.DataBean mCurrentData = (CommonBean.DataBean) mAdapter.getItem(mSelectedPosition);
                // A collect value of 0 adds the row. Any other value cancels it using the stored
                // id. The red dot changes right away, before the reply arrives.
                if (mCurrentData.getCollect()==0){
                    mPresenter.editCollect(this,mCurrentData.getName(),mCurrentData.getBirthday(),mCurrentData.getSurname(),mCurrentData.getGender());
                    getVb().namemore.redImg.setVisibility(View.VISIBLE);
                }else {
                    mPresenter.canllCollect(this,mCurrentData.getId());
                    getVb().namemore.redImg.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int viewType=mAdapter.getItemViewType(position);
        // Rows of any other view type, such as ad rows, open nothing.
        if (viewType!= AdAdapter.NORMAL_TYPE) {
            return;
        }
        Bundle bundle=new Bundle();
        CommonBean.DataBean mCurrentData=(CommonBean.DataBean) mAdapter.getItem(position);
        bundle.putString("surname", mCurrentData.getSurname());
        // The "id" key carries the short name and "data" carries the birthday.
        bundle.putString("id", mCurrentData.getShortName());
        bundle.putString("data", mCurrentData.getBirthday());
        openActivity(NameInfoActivity.class,bundle);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getVb().namemore.imgBack.setOnClickListener(v -> finish());
        getVb().dspaybtn.setOnClickListener(this);
        getVb().namemore.imgRefresh.setOnClickListener(this);
        getVb().voteBtn.setOnClickListener(this);
        getVb().namemore.imgLevel.setOnClickListener(this);
        getVb().namemore.imgLove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.vote_btn){
            openActivity(VoteActivity.class);
        }

        else if (id==R.id.dspaybtn){
            Bundle bundle=new Bundle();
            bundle.putInt("type",2);
            openActivity(PayActivity.class,bundle);
        } else if (id==R.id.img_refresh){
            // Mode "3" resends its parameters on every tap, with no countdown gate.
            if ("3".equals(isfrom)){
                mPresenter = new DataPresenter(this);
                mPresenter.getcustomMake(this,mParamsauto);
            }else {
                // An empty label means the countdown has finished and a refresh is allowed
                String timestr=getVb().namemore.imgRefresh.getText().toString().trim();
                if ("".equals(timestr)){
                    mPresenter = new DataPresenter(this);
                    // Refresh always asks for 0 to 79, whatever range initData chose from the
                    // level list.
                    mParamsname.put("max", "79");
                    mParamsname.put("isFree", "1");
                    mParamsname.put("min", "0");
                    mParamsname.put("num","10");
                    mPresenter.makeNames(this,mParamsname);
                    // The countdown restarts with each new batch, which locks the button until
                    // it ends.
                    startTime();
                }
            }
        }else if (id==R.id.img_love){
            openActivity(VoteActivity.class);
            // Set after opening the vote screen, so the next onResume hides the red dot.
            isgoto=true;
        }else if (id==R.id.img_level){
            openActivity(LevelActivity.class);
        }

    }
}
