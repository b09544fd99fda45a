/*
 * Shows the user's votes as a paged list loaded through DataPresenter, with pull-to-refresh and
 * load-more. initData sends the first page request and binds the adapter to the shared mData list.
 * onRefresh and onLoadMore send later requests with pageNum taken from mPage. onRequestSuccess
 * replaces the list for page 1 or appends otherwise, then stops both indicators. The hasNextPage
 * flag from the last response gates load-more, and a tapped item opens VoteListInfoActivity with
 * that entry's vote id and invite code.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gartano.naming.R;
import com.gartano.naming.adapter.VoteListAdapter;
import com.gartano.naming.databinding.ActivityMineSaveBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pro.video.com.naming.entity.VoteListBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class MineSaveActivity extends NamingActivity<ActivityMineSaveBinding> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, IBaseView, View.OnClickListener {

    private VoteListAdapter mAdapter;
    /**
     * The adapter holds this same list; responses clear it or append to it in place, so a position
     * in onItemClick indexes the row shown.
     */
    private List<VoteListBean.DataBean> mData = new ArrayList<>();
    private DataPresenter mPresenter;
    /**
     * Set only by a successful response and false until then, so a load-more before the first
     * reply just shows the toast.
     */
    private boolean ishasnext;
    /**
     * Page number of the last request sent: 1 for the first load or a refresh, higher for
     * load-more.
     */
    private int mPage = 1;
    private int size = 10;
    /**
     * Used only for the first request; refresh and load-more each build a fresh map.
     */
    private HashMap<String, String> params = new HashMap<>();

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "我的投票");
        mPresenter = new DataPresenter(this);
        params.put("pageSize", "" + size);
        params.put("pageNum", "" + mPage);
        mPresenter.votegetlist(this, params);


        mAdapter = new VoteListAdapter(R.layout.item_votelist, mData);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        getVb().refresh.rv.setLayoutManager(new LinearLayoutManager(this));
        getVb().refresh.rv.setAdapter(mAdapter);


    }

    @Override
    public void onRequestSuccess(String path, String json) {
        // Responses for other paths leave the list alone but still reach the indicator calls
        // below.
        if (Url.getvotelist().equals(path)) {
            if (isSuccess(json)) {
                VoteListBean voteListBean = JsonUtil.parse(json, VoteListBean.class);
                ishasnext = voteListBean.getData().isHasNextPage();
                // Page 1 replaces rather than appends, so a refresh drops loaded pages: with three
                // full pages of 10 shown, a refresh leaves 10 rows.
                if (mPage == 1) {
                    mData.clear();
                    mData.addAll(voteListBean.getData().getVoteList());
                    mAdapter.setNewData(mData);
                } else {
                    mData.addAll(voteListBean.getData().getVoteList());
                    mAdapter.setNewData(mData);
                }

            } else if (getVb().refresh.refreshLayout.isLoading()) {
                // A failed load-more steps the page back, so the next one asks for it again.
                mPage--;
            }
        }
        getVb().refresh.refreshLayout.finishLoadMore();
        getVb().refresh.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no next page, mPage is not changed and no request goes out, so the indicator must
        // be stopped here.
        if (ishasnext) {
            mPage++;
            HashMap<String, String> map = new HashMap<>();
            map.put("pageSize", "" + size);
            map.put("pageNum", "" + mPage);
            mPresenter.votegetlist(this, map);
        } else {
            Toast.makeText(this, "暂无更多数据", Toast.LENGTH_LONG).show();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Resetting to 1 makes the coming response replace the list instead of appending.
        mPage = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "" + size);
        map.put("pageNum", "" + mPage);
        mPresenter.votegetlist(this, map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes mData directly, since the adapter was given that list.
        bundle.putString("voteid", mData.get(position).getVoteId());
        bundle.putString("votecode", mData.get(position).getInviteCode());
        openActivity(VoteListInfoActivity.class, bundle);
    }

    @Override
    public void onRequestError(String errorMsg) {
        // The load-more indicator is on only while a later page is out. Its failure steps the page
        // back, so the next load-more asks for it again.
        if (getVb().refresh.refreshLayout.isLoading()) {
            mPage--;
        }
        getVb().refresh.refreshLayout.finishLoadMore();
        getVb().refresh.refreshLayout.finishRefresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().getvoteinfoBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on views with other ids do nothing.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.getvoteinfo_btn:
                openActivity(GetVoteActivity.class);
                break;
        }
    }
}
