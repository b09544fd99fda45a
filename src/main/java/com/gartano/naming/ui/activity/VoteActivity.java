/*
 * Lists the user's saved names page by page, lets them tick names for a vote or remove saved
 * names, and shares the resulting vote link to WeChat. Every server reply comes to
 * onRequestSuccess, which branches on the request code. The list request fills mData, the remove
 * request drops the row at mSelectedPosition, and the vote request opens the share sheet with the
 * returned link. mData is the one list the adapter shows, so each change to it is followed by a
 * notify or setNewData call. Tick state lives on each row bean as its isvote flag, and the vote
 * button reads those flags.
 */
package com.gartano.naming.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gartano.naming.R;
import com.gartano.naming.adapter.VoteAdapter;
import com.gartano.naming.databinding.ActivityVoteBinding;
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
import pro.video.com.naming.entity.BaseBean;
import pro.video.com.naming.entity.CollectBean;
import pro.video.com.naming.entity.ScBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

/**
 * 从收藏的名字中选择并发起投票
 */
public class VoteActivity extends NamingActivity<ActivityVoteBinding>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        OnRefreshLoadMoreListener, IBaseView, View.OnClickListener {

    private VoteAdapter mAdapter;
    private DataPresenter mPresenter;

    /**
     * Copied from each list reply's has-next flag; onLoadMore asks for a further page only while
     * it is true.
     */
    private boolean ishasnext;
    /**
     * mPage is the one-based page last asked for and size is the number of rows per page. Refresh
     * resets mPage to 1, load-more raises it by one, and a failed load-more lowers it again.
     */
    private int mPage = 1, size = 10;
    /**
     * Owned by this activity and given to the adapter; edits here show once the adapter is
     * notified.
     */
    private List<CollectBean.ListBean> mData = new ArrayList<>();
    /**
     * Index into mData of the row whose removal was last confirmed.
     */
    private int mSelectedPosition = 0;

    @Override
    protected void initData() {
        mAdapter = new VoteAdapter(R.layout.item_vote, mData);

        getVb().refresh.rv.setLayoutManager(new LinearLayoutManager(this));
        getVb().refresh.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        mPresenter = new DataPresenter(this);
        // The first page is asked for here; its reply arrives in onRequestSuccess under the
        // collectList code.
        mPresenter.collectList(this, mPage, size);

        getVb().refresh.refreshLayout.setEnableRefresh(true);
        getVb().refresh.refreshLayout.setEnableLoadMore(true);

    }

    /**
     * Asks before removing a saved name. Only the confirm button sends the remove request, and the
     * row leaves mData only when the server reply reports code 0.
     */
    public void deleteDialog(final int position) {
        new AlertDialog.Builder(VoteActivity.this)
                .setTitle("温馨提示:")
                .setMessage("确定要取消收藏吗？取消后将从列表删除无法还原。")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Kept for the success handler, which removes this same index. Only this
                        // confirm sets it, so a tap on another row's checkbox while the request is
                        // pending does not move it.
                        mSelectedPosition = position;
                        mPresenter.canllCollect(VoteActivity.this, mData.get(mSelectedPosition).getCollectionId());
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getVb().tvBack.setOnClickListener(view -> finish());

        getVb().noallBtn.setOnClickListener(this);
        getVb().allBtn.setOnClickListener(this);
        getVb().myvoteBtn.setOnClickListener(this);
        getVb().dspaybtn.setOnClickListener(this);
    }

    @Override
    public void onRequestSuccess(String requestcode, String result) {

        // Each reply is matched to its request by comparing the request code with the URL built
        // for that request.
        if (Url.collectList().equals(requestcode)) {
            if (isSuccess(result)) {
                CollectBean bean = JsonUtil.parse(result, CollectBean.class);
                ishasnext = bean.getData().isHasNextPage();
                // Page 1 replaces the list, so a pull-to-refresh drops the earlier rows. A null or
                // empty first page swaps the list for the empty view. Later pages only append.
                if (mPage == 1) {
                    mData.clear();
                    if (bean.getData().getList() != null) {
                        mData.addAll(bean.getData().getList());
                    }
                    mAdapter.setNewData(mData);
                    if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                        getVb().noView.setVisibility(View.VISIBLE);
                        getVb().refresh.refreshLayout.setVisibility(View.GONE);
                    } else {
                        getVb().noView.setVisibility(View.GONE);
                        getVb().refresh.refreshLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bean.getData().getList() != null) {
                        mData.addAll(bean.getData().getList());
                    }
                    mAdapter.setNewData(mData);
                }
            } else if (getVb().refresh.refreshLayout.isLoading()) {
                // A failed load-more steps the page back, so the next one asks for it again.
                mPage--;
            }

        } else if (Url.canllCollect().equals(requestcode)) {
            if (isSuccess(result)) {
                ScBean scBean = JsonUtil.parse(result, ScBean.class);
                // isSuccess checks the raw reply first, and the row is removed only when the
                // parsed code is also 0. Example: confirming row 2 sets mSelectedPosition to 2,
                // and this branch then removes mData[2].
                if (scBean.getCode() == 0) {
                    Toast.makeText(VoteActivity.this, "取消收藏成功", Toast.LENGTH_LONG).show();
                    mData.remove(mSelectedPosition);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (Url.putvote().equals(requestcode)) {
            if (isSuccess(result)) {
                BaseBean bean = JsonUtil.parse(result, BaseBean.class);
                if (bean.getCode() == 0) {
                    // The vote reply's data string is the link that the share sheet sends.
                    showdialog(bean.getData());
                }
            }
        }
        // Both indicators are stopped after every reply, whichever request it answers and whether
        // or not it succeeded.
        getVb().refresh.refreshLayout.finishLoadMore();
        getVb().refresh.refreshLayout.finishRefresh();

    }

    /**
     * @param webpageUrl   链接地址
     * @param flag         0是好友 1是朋友圈
     */
    public void setWX(final String webpageUrl, int flag) {
        Constant.getWechatAppid();

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(VoteActivity.this, Constant.getWechatAppid(), true);

        // 将应用的appId注册到微信
        api.registerApp(Constant.getWechatAppid());

        // 检查是否安装了微信客户端
        if (!api.isWXAppInstalled()) {
            Toast.makeText(VoteActivity.this, "您还未安装微信客户端", Toast.LENGTH_LONG)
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
        // The first decode pass reads only the icon's size. A 512-pixel-high icon gives 512 / 128
        // = 4, a quarter-size thumbnail. Heights under 256 give 0 or 1, which BitmapFactory treats
        // as full size.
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
     * Bottom sheet with two WeChat targets. Both send the same link, differing only in scene, and
     * close the sheet once the request is sent.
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
        // Pinned to the bottom at full width and lifted 10 pixels from the edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.y = 10;
        window.setAttributes(wl);
        bottomDialog.show();

    }

    @Override
    public void onRequestError(String requestcode) {
        // The load-more indicator is on only while a later list page is out. Its failure steps the
        // page back, so the next load-more asks for it again.
        if (getVb().refresh.refreshLayout.isLoading()) {
            mPage--;
        }
        getVb().refresh.refreshLayout.finishRefresh();
        getVb().refresh.refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.remove_btn:
                deleteDialog(position);
                break;

            case R.id.vote_checkBox:
                // Flips only this row's flag, then redraws the whole list so the checkbox matches
                // the bean.
                if (mData.get(position).isIsvote()) {
                    mData.get(position).setIsvote(false);
                } else {
                    mData.get(position).setIsvote(true);
                }
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("surname", mData.get(position).getCollectionSurname());
        // The id extra is the given name: the full saved name with the surname cut from its front.
        // For example, the name 李子轩 with surname 李 gives 子轩. The name must start with the surname,
        // and a surname longer than the name makes substring throw.
        bundle.putString("id", mData.get(position).getCollectionName().substring(mData.get(position).getCollectionSurname().length()));
        bundle.putString("data", mData.get(position).getCollectionBirthday());
        openActivity(NameInfoActivity.class, bundle);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no next page, no request is sent and so no reply will stop the indicator, so it is
        // stopped here.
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
        // Refresh always restarts at page 1, which onRequestSuccess treats as a full replacement
        // of the list.
        mPage = 1;
        mPresenter.collectList(this, mPage, size);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noall_btn:  //反选
                // Inverts every row. For example, ticked, unticked, ticked becomes unticked,
                // ticked, unticked.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isIsvote()) {
                        mData.get(i).setIsvote(false);
                    } else {
                        mData.get(i).setIsvote(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;

            case R.id.all_btn:   //全选
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setIsvote(true);
                }
                mAdapter.notifyDataSetChanged();
                break;

            case R.id.dspaybtn:  //发起投票
                // Gathers the ticked rows in list order; a vote needs at least 1 and allows at
                // most 20.
                List<CollectBean.ListBean> checklist = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isIsvote()) {
                        checklist.add(mData.get(i));
                    }
                }
                if (checklist.size() > 0) {
                    if (checklist.size() > 20) {
                        Toast.makeText(VoteActivity.this, "最多选择20个名字发起投票", Toast.LENGTH_LONG).show();
                    } else {
                        // Each ticked row is cut down to a VoteBean, and the whole list goes as
                        // one JSON array string in the nameStr field. For example, 3 ticked rows
                        // give a JSON array of 3 objects.
                        List<CollectBean.VoteBean> voteBeans = new ArrayList<>();
                        for (CollectBean.ListBean checkbean : checklist) {
                            voteBeans.add(CollectBean.VoteBean.from(checkbean));
                        }
                        Gson gson = new Gson();
                        String gsonstr = gson.toJson(voteBeans);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("nameStr", gsonstr);
                        mPresenter = new DataPresenter(this);
                        mPresenter.putvote(this, params);
                    }
                } else {
                    Toast.makeText(VoteActivity.this, "请先选择要参与发起投票的名字", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.myvote_btn:
                openActivity(MineSaveActivity.class);
                break;
            default:
                break;
        }
    }
}
