/*
 * Shows one vote's names with its vote ID and invite code, and lets the user share the vote link
 * to WeChat or copy the ID and code. The ID and code arrive as intent extras and go once into
 * params. That same map is sent by the first load and by each pull-to-refresh. The success handler
 * replaces the whole list with the vote's names, writes the ID and code labels, and keeps the
 * reply's link in shareurl. The share icon later hands that link to the bottom sheet.
 */
package com.gartano.naming.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartano.naming.R;
import com.gartano.naming.adapter.VoteListInfoAdapter;
import com.gartano.naming.databinding.ActivityVoteinfoBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.VoteListInfoBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

/**
 * 投票详情
 */
public class VoteListInfoActivity extends NamingActivity<ActivityVoteinfoBinding>
        implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, IBaseView, View.OnClickListener {

    private List<VoteListInfoBean.NameBean> mData = new ArrayList<>();
    private VoteListInfoAdapter mAdapter;
    private DataPresenter mPresenter;

    private boolean ishasnext;
    private int mPage = 1, size = 10;
    /**
     * Link from the last successful detail reply; only that reply sets it.
     */
    private String shareurl;
    /**
     * Built once in initData and reused, so a refresh asks for the same vote.
     */
    private HashMap<String, String> params = new HashMap<>();

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "我的投票");
        mAdapter = new VoteListInfoAdapter(R.layout.item_voteinfo, mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        getVb().refresh.rv.setLayoutManager(new LinearLayoutManager(this));
        getVb().refresh.rv.setAdapter(mAdapter);

        // The vote ID and invite code come from the starting intent under the voteid and votecode
        // keys.
        String voteid = getIntent().getStringExtra("voteid");
        String votecode = getIntent().getStringExtra("votecode");

        mPresenter = new DataPresenter(this);
        params.put("voteId", voteid);
        params.put("inviteCode", votecode);

        mPresenter.votegetlistinfo(this, params);

        getVb().commonTab.imgRight.setImageResource(R.mipmap.share_out);

    }

    @Override
    public void onRequestSuccess(String requestcode, String result) {

        if (Url.getvotelistinfo().equals(requestcode)) {
            if (isSuccess(result)) {
                VoteListInfoBean bean = JsonUtil.parse(result, VoteListInfoBean.class);
                // Each reply replaces the list whole, since the detail request sends no page
                // number.
                mData.clear();
                mData.addAll(bean.getData().getVoteNames());
                mAdapter.setNewData(mData);
                getVb().voteId.setText("投票ID:" + bean.getData().getVoteId());
                getVb().voteCode.setText("邀请码:" + bean.getData().getInviteCode());
                shareurl = bean.getData().getUrl();
            }
        }
        // Indicators are stopped after any reply, whether or not its code matched.
        getVb().refresh.refreshLayout.finishLoadMore();
        getVb().refresh.refreshLayout.finishRefresh();
    }

    @Override
    public void onRequestError(String requestcode) {
        // On failure the list stays as it was; only the indicators stop.
        getVb().refresh.refreshLayout.finishLoadMore();
        getVb().refresh.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for a further page only while ishasnext is true. Otherwise no request is sent, so
        // the indicator is stopped here directly.
        if (ishasnext) {
            mPage++;
            mPresenter.collectList(this, mPage, size);
        } else {
            Toast.makeText(this, "暂无更多数据", Toast.LENGTH_LONG).show();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset, but the detail request sends only params, so a refresh reloads the
        // same full list.
        mPage = 1;
        mPresenter.votegetlistinfo(this, params);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle = new Bundle();
        bundle.putString("surname", mData.get(position).getSurname());
        // The given name is the full name with the surname cut from its front. For example, 王一诺
        // with surname 王 gives 一诺. The name must start with the surname or substring can throw.
        // Gender is passed on too.
        bundle.putString("id", mData.get(position).getName().substring(mData.get(position).getSurname().length()));
        bundle.putString("data", mData.get(position).getBirthday());
        bundle.putString("gender", mData.get(position).getGender());
        openActivity(NameInfoActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * @param webpageUrl   连接地址
     * @param flag         0是好友 1是朋友圈
     */
    public void setWX(final String webpageUrl, int flag) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(VoteListInfoActivity.this, Constant.getWechatAppid(), true);

        // 将应用的appId注册到微信
        api.registerApp(Constant.getWechatAppid());

        // 检查是否安装了微信客户端
        if (!api.isWXAppInstalled()) {
            Toast.makeText(VoteListInfoActivity.this, "您还未安装微信客户端", Toast.LENGTH_LONG)
                    .show();
            return;
        }

        // 初始化对象WXWebpageObject，
        WXWebpageObject wwwObj = new WXWebpageObject();
        wwwObj.webpageUrl = webpageUrl;
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(wwwObj);
        msg.title = "选名投票";
        msg.description = "我在给宝宝起名字,帮忙看看哪个更好呢。";
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, options);
        // The first pass reads only the icon's size. A 384-pixel-high icon gives 384 / 128 = 3, a
        // third-size thumbnail. Results of 0 or 1 decode at full size.
        options.inSampleSize = options.outHeight / 128;
        options.inJustDecodeBounds = false;
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher, options);
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time gives each share request its own transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
    }


    /**
     * Both buttons send the same url, differing only in scene, and close the sheet once the
     * request is sent.
     */
    public void showdialog(final String url) {

        final Dialog bottomDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share_layout, null);
        ImageView wx1 = contentView.findViewById(R.id.wx_1);
        ImageView wx2 = contentView.findViewById(R.id.wx_2);

        wx1.setOnClickListener(view -> {
            setWX(url, 0);
            bottomDialog.dismiss();

        });

        wx2.setOnClickListener(view -> {
            setWX(url, 1);
            bottomDialog.dismiss();
        });

        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width at the bottom, lifted 10 pixels from the edge.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.y = 10;
        window.setAttributes(wl);
        bottomDialog.show();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().commonTab.imgRight.setOnClickListener(this);
        getVb().copyImgBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                // Shares the link kept from the last successful detail reply.
                showdialog(shareurl);
                break;
            case R.id.copy_img_btn:
                // Copies the two label texts as shown, prefixes included, joined by a dash. For
                // example, the result is 投票ID:12-邀请码:ab.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                ClipData clipData = ClipData.newPlainText("Label", getVb().voteId.getText().toString().trim() + "-" + getVb().voteCode.getText().toString().trim());
                //添加ClipData对象到剪切板中
                cmb.setPrimaryClip(clipData);
                Toast.makeText(this, "投票ID和邀请码已复制", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
