/*
 * Lists the user's purchase orders page by page and sends a tapped order to the screen that fits
 * its state. Every onResume and the title bar's 刷新 button reload page 1, load-more asks for the
 * next page while the last reply said there is one, and pull-to-refresh is off. onRequestSuccess
 * replaces mData on page 1 and appends on later pages, then ends both indicators; failures step
 * the page back when a load-more was running. A tap picks PayTypeActivity, a result screen, an
 * order detail or a toast from pay status, status and order type.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartano.naming.R;
import com.gartano.naming.adapter.BuyListAdapter;
import com.gartano.naming.databinding.ActivityOrderListBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.gartano.naming.widget.CallDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.OrderListBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

/**
 * 我的订单
 */
public class MineBuyRecordActivity extends NamingActivity<ActivityOrderListBinding> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, IBaseView {

    /**
     * One-based number of the page most recently requested; onLoadMore raises it before sending.
     */
    private int mPage = 1;
    private int size = 10;
    private BuyListAdapter mAdapter;
    private DataPresenter mPresenter;
    private List<OrderListBean.ItemBean> mData = new ArrayList<>();
    /**
     * Taken from the last reply's hasNextPage; false until the first reply, so an early load-more
     * only shows the toast.
     */
    private boolean ishasnext;
    /**
     * True only when the activity was started with the extra id equal to "1"; it makes the back
     * button open CallDialog instead of finishing.
     */
    private boolean isform = false;
    private CallDialog mDialog;
    private Map<String, String> mParams = new HashMap<>();

    @Override
    protected void initData() {
        getVb().commonTab.tvTitle.setText("我的购买");
        getVb().commonTab.tvRight.setVisibility(View.VISIBLE);
        getVb().commonTab.tvRight.setText("刷新");
        String id = getIntent().getStringExtra("id");
        if ("1".equals(id)) {
            isform = true;
        }
        // The adapter is given mData itself, so setNewData below keeps passing the same list.
        mAdapter = new BuyListAdapter(R.layout.item_buylist, mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        getVb().refreshLayout.rv.setLayoutManager(new LinearLayoutManager(this));
        getVb().refreshLayout.rv.setAdapter(mAdapter);
        getVb().refreshLayout.refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so coming back from a payment or detail screen reloads the first
        // page.
        mPage = 1;
        mPresenter = new DataPresenter(this);
        mPresenter.buyList(this, mPage, size, "1");
    }

    @Override
    public void onRequestSuccess(String tag, String json) {
        if (Url.buylist().equals(tag)) {
            if (isSuccess(json)) {
                OrderListBean bean = JsonUtil.parse(json, OrderListBean.class);
                ishasnext = bean.getData().isHasNextPage();
                // An empty page after the first leaves the list untouched, while an empty first
                // page clears it.
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    if (mPage == 1) {
                        mData.clear();
                        mData.addAll(bean.getData().getList());
                        mAdapter.setNewData(mData);
                    } else {
                        mData.addAll(bean.getData().getList());
                        mAdapter.setNewData(mData);
                    }
                } else if (mPage == 1) {
                    mData.clear();
                    mAdapter.setNewData(mData);
                }

            } else if (getVb().refreshLayout.refreshLayout.isLoading()) {
                // A failed load-more steps the page back, so the next one asks for it again.
                mPage--;
            }
        }
        getVb().refreshLayout.refreshLayout.finishLoadMore();
        getVb().refreshLayout.refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (mData != null && mData.size() > 0) {
            if (position <= mData.size()) {
                // Pay status "1" with status "3" stores the order number in Constant.payorderno,
                // sets isfromjm to "0", and opens PayExpertsEndActivity for order types "6" and
                // "7" and PayEndActivity for the rest.
                if ("1".equals(mData.get(position).getPayStatus())) {
                    if ("3".equals(mData.get(position).getStatus())) {
                        Constant.payorderno = mData.get(position).getOrderNo();
                        Constant.isfromjm = "0";
                        if (!"6".equals(mData.get(position).getOrderType()) && !"7".equals(mData.get(position).getOrderType())) {
                            openActivity(PayEndActivity.class);
                        } else {
                            openActivity(PayExpertsEndActivity.class);
                        }
                    } else {
                        // Any other status opens OrderInfoActivity for order types "0", "6" and
                        // "7", adding isUrgent only when true; other types get the toast.
                        if ("0".equals(mData.get(position).getOrderType()) || "6".equals(mData.get(position).getOrderType()) || "7".equals(mData.get(position).getOrderType())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mData.get(position).getOrderType());
                            bundle.putString("title", "订单详情");
                            bundle.putString("costType", mData.get(position).getCostType());
                            bundle.putString("orderNo", mData.get(position).getOrderNo());
                            if (mData.get(position).isUrgent()) {
                                bundle.putString("isUrgent", "1");
                            }
                            openActivity(OrderInfoActivity.class, bundle);
                        } else {
                            Toast.makeText(this, "功能已解锁,请前往使用", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Any pay status other than "1" goes to PayTypeActivity with the order's
                    // title, price, type, cost fields and number.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderinfo", mData.get(position).getTitle());
                    bundle.putString("orderprice", mData.get(position).getOrderPrice());
                    bundle.putString("orderType", mData.get(position).getOrderType());
                    bundle.putString("costNumber", mData.get(position).getCostNumber());
                    bundle.putString("costType", mData.get(position).getCostType());
                    bundle.putString("orderNo", mData.get(position).getOrderNo());
                    openActivity(PayTypeActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back either shows CallDialog with this activity as its listener or simply
                // finishes, depending on isform.
                if (isform) {
                    mDialog = new CallDialog(this);
                    mDialog.init().setListener(this).show();
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                // mPresenter is set in onResume, which always runs before a click, so it exists
                // here.
                mPage = 1;
                mPresenter.buyList(this, mPage, size, "1");
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(this);
        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().commonTab.tvRight.setOnClickListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no next page the indicator is ended at once, since no request will end it.
        if (ishasnext) {
            mPage = mPage + 1;
            mPresenter.buyList(this, mPage, size, "1");
        } else {
            Toast.makeText(this, "暂无更多数据", Toast.LENGTH_LONG).show();
            getVb().refreshLayout.refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        mPresenter.buyList(this, mPage, size, "1");
    }

    @Override
    public void onRequestError(String message) {
        // The load-more indicator is on only while a later page is out. Its failure steps the page
        // back, so the next load-more asks for it again.
        if (getVb().refreshLayout.refreshLayout.isLoading()) {
            mPage--;
        }
        getVb().refreshLayout.refreshLayout.finishLoadMore();
        getVb().refreshLayout.refreshLayout.finishRefresh();
    }
}
