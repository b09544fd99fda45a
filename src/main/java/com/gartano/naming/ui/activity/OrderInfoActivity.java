/*
 * Shows one order, fetched by the "orderNo" extra. When the server status is "1" it shows a
 * paid-order panel, with urgent wording when the isUrgent extra is "1"; otherwise it lists the
 * suggested names. Every network response comes back through onRequestSuccess and is routed by
 * URL: order detail, name refresh, add favourite and cancel favourite. mData is the single list
 * shared with the adapter, so responses clear and refill it in place. mSelectedPosition links a
 * favourite tap to the response that arrives later, and a five-second countdown gates the "换一批"
 * refresh label.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartano.naming.R;
import com.gartano.naming.adapter.OrderListAdapter;
import com.gartano.naming.databinding.ActivityOrderInfoBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.gartano.naming.widget.PayOtherDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pro.video.com.naming.entity.OrderInfoBean;
import pro.video.com.naming.entity.OrderReshNamelistBean;
import pro.video.com.naming.entity.ScBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class OrderInfoActivity extends NamingActivity<ActivityOrderInfoBinding> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener, PayOtherDialog.OnCenterItemClickListener, IBaseView, View.OnClickListener {
    private DataPresenter mPresenter;
    private OrderListAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initData; responses change it in place and then notify
     * the adapter, so the field is never reassigned.
     */
    private List<OrderInfoBean.NameListBean> mData = new ArrayList<>();
    /**
     * Index of the last item whose favourite button was tapped; the editCollect and canllCollect
     * responses update whatever item sits at this index when they arrive.
     */
    private int mSelectedPosition = 0;
    private String isUrgent;
    private String costType;
    /**
     * isfrom holds the "id" extra; only "0" shows the "换一批" button in the title bar.
     */
    private String isfrom, title, orderNo;
    private CountDownTimer timer;
    /**
     * Reused request parameters: detail requests put "orderNo" and name refreshes put "orderId",
     * so after a refresh the map carries both keys.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    /**
     * Gender from the last order detail, passed on when a name's detail page is opened.
     */
    private String sex;

    @Override
    protected void initData() {
        isUrgent = getIntent().getStringExtra("isUrgent");
        costType = getIntent().getStringExtra("costType");
        mPresenter = new DataPresenter(this);
        mAdapter = new OrderListAdapter(R.layout.item_common, mData, costType);

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        getVb().refresh.rv.setLayoutManager(new LinearLayoutManager(this));
        getVb().refresh.rv.setAdapter(mAdapter);

        isfrom = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, title);
        // Calling equals on the literal keeps a missing extra from throwing; a null isfrom just
        // leaves the button hidden.
        if ("0".equals(isfrom)) {
            getVb().commonTab.tvRight.setVisibility(View.VISIBLE);
            getVb().commonTab.tvRight.setText("换一批");
        }
        orderNo = getIntent().getStringExtra("orderNo");
        mPresenter = new DataPresenter(this);
        mParams.put("orderNo", orderNo);
        mPresenter.getorderinfo(this, mParams);
    }

    @Override
    public void OnCenterItemClick(PayOtherDialog dialog, View view, String type, int posi, String pricenum, String orderInfo) {
        // Only the dialog's pay button leads on: it forwards the dialog's order text, price and
        // type, plus this order's number as origOrderId, to PayTypeActivity.
        if (view.getId() == R.id.pay_btn) {
            Bundle bundle = new Bundle();
            bundle.putString("orderinfo", orderInfo);
            bundle.putString("orderprice", pricenum);
            bundle.putString("orderType", type);
            bundle.putString("origOrderId", orderNo);
            openActivity(PayTypeActivity.class, bundle);
        }
    }

    public void startTime() {
        // Counts down five seconds with a tick about each second and shows whole seconds left:
        // 3200 ms left gives 3200 / 1000 = 3, so "3秒后刷新". While the label differs from "换一批",
        // onClick ignores taps on it, so no new refresh starts until onFinish restores the label.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getVb().commonTab.tvRight.setText(millisUntilFinished / 1000 + "秒后刷新");
                MainActivity.timenum = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                getVb().commonTab.tvRight.setText("换一批");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to this activity's views once it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onRequestSuccess(String url, String json) {
        // A response that fails isSuccess leaves the screen as it was; only the detail branch
        // still ends the refresh and load-more animations.
        if (Url.orderdetail().equals(url)) {
            if (isSuccess(json)) {
                OrderInfoBean orderInfoBean = JsonUtil.parse(json, OrderInfoBean.class);
                // Status "1": the paid panel is shown and both the name list and the refresh
                // button are hidden.
                if ("1".equals(orderInfoBean.getData().getStatus())) {
                    getVb().topInfoLayout.setVisibility(View.VISIBLE);
                    if ("1".equals(isUrgent)) {
                        getVb().payJiajiLay.setVisibility(View.GONE);
                        getVb().shauxinBtn.setText("催单");
                        getVb().jiajiTx.setText("已支付,订单已加急");
                        getVb().jiajiInfoTx.setText("加急订单我们将会在受理时间一小时内联系到您,若长时间没有联系请点击催单,或者在个人中心界面联系客服");
                        getVb().jiajiTimeTx.setText("加急受理时间为每天[8:00-23:59]");
                    }
                    getVb().namelistLayout.setVisibility(View.GONE);
                    getVb().commonTab.tvRight.setVisibility(View.GONE);
                    getVb().commonTab.tvRight.setText("换一批");
                } else {
                    getVb().topInfoLayout.setVisibility(View.GONE);
                    getVb().namelistLayout.setVisibility(View.VISIBLE);
                    // Clearing and refilling keeps the adapter's list the same object as mData.
                    mData.clear();
                    mData.addAll(orderInfoBean.getData().getLuckyName());
                    sex = orderInfoBean.getData().getGender();
                    mAdapter.setNewData(mData);
                    if ("0".equals(isfrom)) {
                        getVb().commonTab.tvRight.setVisibility(View.VISIBLE);
                        getVb().commonTab.tvRight.setText("换一批");
                    }
                }
            }
            // Runs whether or not the detail request succeeded, so the spinners always stop.
            getVb().refresh.refreshLayout.finishRefresh();
            getVb().refresh.refreshLayout.finishLoadMore();
        } else if (Url.editCollect().equals(url)) {
            if (isSuccess(json)) {
                ScBean scBean = JsonUtil.parse(json, ScBean.class);
                if (scBean.getCode() == 0) {
                    if (scBean.getData() != null) {
                        // Stores the new collection id, which a later tap passes to canllCollect
                        // to undo the favourite.
                        mData.get(mSelectedPosition).setId(scBean.getData().getCollectionId() + "");
                    }
                    // Flips collect between 0 and 1; after an add it becomes 1, and the cancel
                    // branch below turns it back to 0.
                    mData.get(mSelectedPosition).setCollect(mData.get(mSelectedPosition).getCollect() == 1 ? 0 : 1);
                    mAdapter.notifyDataSetChanged();
                    Toast.makeText(this, "收藏成功,同时已加入投票列表", Toast.LENGTH_LONG).show();
                    getVb().myvotenumTx.setVisibility(View.VISIBLE);
                    if (scBean.getData() != null) {
                        int votenum = scBean.getData().getCollectCount();
                        getVb().myvotenumTx.setText(votenum + "");
                    }
                }
            }
        } else if (Url.canllCollect().equals(url)) {
            if (isSuccess(json)) {
                ScBean scBean = JsonUtil.parse(json, ScBean.class);
                if (scBean.getCode() == 0) {
                    mData.get(mSelectedPosition).setCollect(mData.get(mSelectedPosition).getCollect() == 1 ? 0 : 1);
                    mAdapter.notifyDataSetChanged();
                    Toast.makeText(this, "取消收藏成功", Toast.LENGTH_LONG).show();
                    getVb().myvotenumTx.setVisibility(View.VISIBLE);
                    if (scBean.getData() != null) {
                        int votenum = scBean.getData().getCollectCount();
                        getVb().myvotenumTx.setText(votenum + "");
                    }
                }
            }
        } else if (Url.orderrefresh().equals(url)) {
            if (isSuccess(json)) {
                // Replaces the whole list with the refreshed names; the status panel and gender
                // stay as they were.
                OrderReshNamelistBean orderReshNamelistBean = JsonUtil.parse(json, OrderReshNamelistBean.class);
                mData.clear();
                mData.addAll(orderReshNamelistBean.getData());
                mAdapter.setNewData(mData);
            }
        }
    }

    @Override
    public void onRequestError(String error) {
        // Only ends the spinners; the data already shown is kept.
        getVb().refresh.refreshLayout.finishRefresh();
        getVb().refresh.refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // A collect value of 0 sends editCollect with the item's name, birthday, surname and
        // gender; any other value sends canllCollect with the item's id.
        mSelectedPosition = i;
        if (mData.get(mSelectedPosition).getCollect() == 0) {
            mPresenter.editCollect(this, mData.get(mSelectedPosition).getName(), mData.get(mSelectedPosition).getBirthday(), mData.get(mSelectedPosition).getSurname(), mData.get(mSelectedPosition).getGender());
        } else {
            mPresenter.canllCollect(this, mData.get(mSelectedPosition).getId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Passes the short name under the key "id" and the birthday under "data", and uses the
        // order's gender rather than the item's.
        Bundle bundle = new Bundle();
        bundle.putString("surname", mData.get(i).getSurname());
        bundle.putString("id", mData.get(i).getShortName());
        bundle.putString("data", mData.get(i).getBirthday());
        bundle.putString("gender", sex);
        openActivity(NameInfoActivity.class, bundle);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Neither load-more nor pull-to-refresh reloads anything; both only end the gesture, and
        // reloading is done with shauxin_btn.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dspaybtn:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                openActivity(PayActivity.class, bundle);
                break;
            case R.id.jiaji_btn:
                PayOtherDialog payOtherDialog = new PayOtherDialog(OrderInfoActivity.this,"4");
                payOtherDialog.setOnCenterItemClickListener(this);
                payOtherDialog.init();
                payOtherDialog.show();
                break;
            case R.id.vote_btn:
                openActivity(VoteActivity.class);
                break;
            case R.id.shauxin_btn:
                // For an urgent order the button reads "催单" and only shows a toast; otherwise it
                // reloads the order detail.
                if ("1".equals(isUrgent)) {
                    Toast.makeText(this, "您的催单请求已收到,我们将尽快与您联系", Toast.LENGTH_LONG).show();
                } else {
                    mPresenter = new DataPresenter(OrderInfoActivity.this);
                    mParams.put("orderNo", orderNo);
                    mPresenter.getorderinfo(this, mParams);
                }
                break;
            case R.id.tv_right:
                // Matches only while the label reads "换一批", so taps during the countdown do
                // nothing.
                if ("换一批".equals(getVb().commonTab.tvRight.getText())) {
                    mPresenter = new DataPresenter(OrderInfoActivity.this);
                    mParams.put("orderId", orderNo);
                    mPresenter.orderrefresh(this, mParams);
                    startTime();
                }
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both pull gestures and every button are routed to this activity's own callbacks; the
        // back arrow just finishes.
        getVb().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getVb().commonTab.imgBack.setOnClickListener(v -> {
            finish();
        });
        getVb().dspaybtn.setOnClickListener(this);
        getVb().shauxinBtn.setOnClickListener(this);
        getVb().jiajiBtn.setOnClickListener(this);
        getVb().commonTab.tvRight.setOnClickListener(this);
        getVb().voteBtn.setOnClickListener(this);
    }
}
