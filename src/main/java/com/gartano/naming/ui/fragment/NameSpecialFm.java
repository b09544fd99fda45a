/*
 * Shows a list of special naming entries in a RecyclerView and opens an activity for each tapped
 * row. The rows and the target classes both come from DataFactory, chosen by Constant.ishuawei and
 * Constant.getOnline(). The adapter is created once in initView around the mData list, and onStart
 * refills that same list on every start. The fragment also handles the response to the Url.mindex
 * request by saving seven percentage values through SPUtils.
 */
package com.gartano.naming.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartano.naming.R;
import com.gartano.naming.adapter.DataFactory;
import com.gartano.naming.adapter.NameSpAdapter;
import com.gartano.naming.databinding.FragmentNameSpecialFmBinding;
import com.gartano.naming.utlis.NamingFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.NameSp;
import pro.video.com.naming.entity.Percent;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.utils.JsonUtil;
import pro.video.com.naming.utils.SPUtils;

import user.resposites.sso.UserManager;

public class NameSpecialFm extends NamingFragment<FragmentNameSpecialFmBinding> implements IBaseView {
    private NameSpAdapter mAdapter;
    /**
     * The adapter holds this exact list instance. It is cleared and refilled rather than replaced,
     * so notifyDataSetChanged shows the new rows.
     */
    private List<NameSp> mData = new ArrayList<>();





    @Override
    public void onStart() {
        super.onStart();

        mData.clear();
        // Three sources are possible. With ishuawei and online "1" the rows come from getOtherhw.
        // With ishuawei and any other online value they come from getOtherOnline. Without ishuawei
        // they come from getOther.
        if (Constant.ishuawei) {
            if ("1".equals(Constant.getOnline())) {
                mData.addAll(DataFactory.getOtherhw());
            } else {
                mData.addAll(DataFactory.getOtherOnline());
            }
        } else {
            mData.addAll(DataFactory.getOther());
        }
        // mAdapter is only assigned in initView, so initView must run before onStart.
        mAdapter.notifyDataSetChanged();


    }

    @Override
    public void onRequestSuccess(String tag, String result) {
        // Only a successful response to the mindex URL is handled. Each field of its data is
        // stored under its own "_percent" key.
        if (Url.mindex().equals(tag) && isSuccess(result)) {
            Percent percent = JsonUtil.parse(result, Percent.class);
            SPUtils.getInstance().put("g_percent", percent.getData().getGMoney());
            SPUtils.getInstance().put("w_percent", percent.getData().getWMoney());
            SPUtils.getInstance().put("l_percent", percent.getData().getLMoney());
            SPUtils.getInstance().put("x_percent", percent.getData().getXMoney());
            SPUtils.getInstance().put("two_percent", percent.getData().getTwo());
            SPUtils.getInstance().put("three_percent", percent.getData().getThree());
            SPUtils.getInstance().put("four_percent", percent.getData().getFour());
        }
    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("homefm"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("homefm"); //统计页面
    }

    @Override
    public void initView() {
        mData.clear();

        mAdapter = new NameSpAdapter(R.layout.item_name_special_other, mData);
        getVb().rv.setLayoutManager(new LinearLayoutManager(getContext()));
        getVb().rv.setAdapter(mAdapter);
        getVb().rv.addItemDecoration(DataFactory.d16(getContext()));
        // The tapped position is passed on and also indexes the class array, which is picked by
        // the same conditions that onStart used to fill the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            if (Constant.ishuawei) {
                if ("1".equals(Constant.getOnline())) {
                    // In this branch, row 2 needs login and gets type 2. If the user is not logged
                    // in, the handler returns and the bundle is discarded.
                    if (position == 2) {
                        bundle.putInt("type", 2);
                        if (!UserManager.isLogin()) {
                            UserManager.needStartLogin(true);
                            return;
                        }

                    }
                    openActivity(DataFactory.getOtherClazzhw()[position], bundle);

                } else {
                    // Rows from the getOtherClazzonline array open without a login check.
                    openActivity(DataFactory.getOtherClazzonline()[position], bundle);
                }

            } else {
                // Without ishuawei, the login-gated row is position 3 rather than 2.
                if (position == 3) {
                    bundle.putInt("type", 2);
                    if (!UserManager.isLogin()) {
                        UserManager.needStartLogin(true);
                        return;
                    }
                }
                openActivity(DataFactory.getOtherClazz()[position], bundle);
            }
        });


    }
}
