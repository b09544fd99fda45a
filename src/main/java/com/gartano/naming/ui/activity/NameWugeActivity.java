/*
 * Builds a read-only list screen from data the caller already has. initData parses the JSON in the
 * intent's "response" extra into NameInfo with JsonUtil and copies its explain wuge entries into
 * mData. It then binds that list to a BreakFiveAdapter in a vertical RecyclerView. initView only
 * wires the back image to finish the screen. mData is filled before the adapter is created and is
 * never replaced, so the adapter keeps showing this same list object.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartano.naming.R;
import com.gartano.naming.adapter.BreakFiveAdapter;
import com.gartano.naming.adapter.DataFactory;
import com.gartano.naming.databinding.ActivityBreakWugeBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.ArrayList;
import java.util.List;

import pro.video.com.naming.entity.NameInfo;
import pro.video.com.naming.utils.JsonUtil;

/**
 * Lists the wuge entries from the name result passed in by the caller. No request is made here.
 */
public class NameWugeActivity extends NamingActivity<ActivityBreakWugeBinding> {

    private BreakFiveAdapter mAdapter;
    /**
     * Handed to the adapter by reference, so the adapter shows whatever this list holds.
     */
    private List<NameInfo.WugeBean> mData = new ArrayList<>();


    @Override
    protected void initData() {
        // Refresh and load-more are disabled because the whole list comes from the intent.
        getVb().refreshLayout.setEnableLoadMore(false);
        getVb().refreshLayout.setEnableRefresh(false);
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "详细解读");
        String data = getIntent().getStringExtra("response");
        // A missing or empty "response" extra, or a null explain or wuge, leaves the list empty
        // instead of failing.
        if (!TextUtils.isEmpty(data)) {
            NameInfo beans = JsonUtil.parse(data, NameInfo.class);
            if (beans != null) {
                // Cleared before adding, so the list holds only the entries of this one result.
                mData.clear();
                if (beans.getData().getExplain() != null && beans.getData().getExplain().getWuge() != null) {
                    mData.addAll(beans.getData().getExplain().getWuge());
                }
            }
        }
        mAdapter = new BreakFiveAdapter(R.layout.item_break_5, mData);
        getVb().rv.setLayoutManager(new LinearLayoutManager(this));
        getVb().rv.setAdapter(mAdapter);
        // DataFactory.d16 supplies the decoration drawn between rows.
        getVb().rv.addItemDecoration(DataFactory.d16(this));

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(view -> {
            finish();
        });
    }
}
