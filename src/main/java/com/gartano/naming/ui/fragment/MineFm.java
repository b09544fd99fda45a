/*
 * Implements the "mine" tab, which shows the signed-in user's ID, a list of menu rows from
 * DataFactory, and shortcuts to orders and favorites. Row clicks branch on position: the first row
 * logs out, the last two check for an app update or show account-deletion contact details, and the
 * rest open the activity at the same index in menuClasses after a login check. The update check
 * calls DataPresenter.getappinfo. onRequestSuccess then compares the server's dotted version with
 * Constant.VersionName and opens a DownloadDialog when the server's version is newer; its button
 * starts DownloadShow.downloadApk.
 */
package com.gartano.naming.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartano.naming.R;
import com.gartano.naming.adapter.DataFactory;
import com.gartano.naming.adapter.NameSpAdapter;
import com.gartano.naming.databinding.FragmentMineFmBinding;
import com.gartano.naming.ui.activity.AboutUsActivity;
import com.gartano.naming.ui.activity.GetVoteActivity;
import com.gartano.naming.ui.activity.KeFuActivity;
import com.gartano.naming.ui.activity.MineBuyRecordActivity;
import com.gartano.naming.ui.activity.MineSaveActivity;
import com.gartano.naming.ui.activity.RegisterActivity;
import com.gartano.naming.ui.activity.SettingActivity;
import com.gartano.naming.ui.activity.VoteActivity;
import com.gartano.naming.utlis.NamingFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.download.DownloadDialog;
import pro.video.com.naming.download.DownloadShow;
import pro.video.com.naming.entity.AppVersionBean;
import pro.video.com.naming.entity.NameSp;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

import user.resposites.sso.UserManager;
import user.vms.LogoutVm;

public class MineFm extends NamingFragment<FragmentMineFmBinding> implements View.OnClickListener, IBaseView {

    /**
     * Indexed by row position, so its order must match the rows returned by DataFactory.getMyitem
     * for the final branch in initView.
     */
    private List<Class> menuClasses;

    private List<NameSp> mData = new ArrayList<>();
    private NameSpAdapter mAdapter;
    private DataPresenter mPresenter;

    @Override
    public void onStart() {
        super.onStart();

        // Sets the label immediately from the stored ID; the observer below keeps it current and
        // shows the login prompt when the user info becomes null.
        if (!TextUtils.isEmpty(UserManager.userInfoId())) {
            getVb().myUidTx.setText("用户ID:6000" + UserManager.userInfoId());
        } else {
            getVb().myUidTx.setText("点击登录");
        }

        //用户信息
        UserManager.INSTANCE.getUserInfoLd().removeObservers(this);
        UserManager.INSTANCE.getUserInfoLd().observe(this,
                info -> getVb().myUidTx.setText(info == null ? "请先登录" : "用户ID:6000" + info.getUserId()));
    }

    public void getupdatainfo() {
        // A new presenter is created for each check, and its result comes back through
        // onRequestSuccess.
        mPresenter = new DataPresenter(getContext());
        mPresenter.getappinfo(this);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.my_uid_tx:
                // When the user is logged out, this asks UserManager to start login and stops; a
                // click on the ID by a logged-in user does nothing more.
                if (!UserManager.isLogin()) {
                    UserManager.needStartLogin(true);
                    return;
                }
                break;
            case R.id.my_order:
                if (!UserManager.isLogin()) {
                    UserManager.needStartLogin(true);
                    return;
                }
                openActivity(MineBuyRecordActivity.class);
                break;
            case R.id.my_collect:
                if (!UserManager.isLogin()) {
                    UserManager.needStartLogin(true);
                    return;
                }
                openActivity(VoteActivity.class);
                break;
        }

    }


    @Override
    public void onRequestSuccess(String url, String result) {
        if (Url.getappinfo().equals(url)) {
            if (isSuccess(result)) {
                AppVersionBean appVersionBean = JsonUtil.parse(result, AppVersionBean.class);

                String appver = Constant.VersionName;
                String[] localParts = appver.split("\\.");

                String httpverName = appVersionBean.getData().getVersionName();
                String[] serverParts = httpverName.split("\\.");
                int i = 0;
                while (i < localParts.length && i < serverParts.length && localParts[i].equals(serverParts[i])) i++;

                // The server is newer only if its part at i is greater than the local one, and a
                // missing local part counts as 0. With local "1.2.3" and server "1.3.0", i stops
                // at 1 and 2<3, so the dialog shows. With local "1.2" and server "1.2.1", the test
                // is 0<1. With server "1.2" and local "1.2.1", i equals the server's length, so
                // the toast shows.
                if (i < serverParts.length && (i < localParts.length ? Integer.parseInt(localParts[i]) : 0) < Integer.parseInt(serverParts[i])) {
                    updateDialog("版本更新", appVersionBean.getData().getModifyContent(),
                            appVersionBean.getData().getUpdateStatus(), appVersionBean.getData().getDownloadUrl());
                } else {
                    Toast.makeText(getActivity(), "已经是最新版本", Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    /**
     * 提示更新
     */
    public void updateDialog(String title, String message, int isforce, String downloadUrl) {

        // isforce is the server's update status passed through unchanged; DownloadDialog decides
        // how it is handled.
        DownloadDialog.Builder customizeDialog =
                new DownloadDialog.Builder(getContext())
                        .setTitle(title)
                        .setMessage(message)
                        .setIsForce(isforce)
                        .setOkButton("立即升级", v -> {
                            showNewVersion(downloadUrl);
                        });

        customizeDialog.create().show();
    }

    /**
     * 安装新版本
     */
    public void showNewVersion(String downloadUrl) {
        DownloadShow.downloadApk(getActivity(), downloadUrl);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so analytics records this page as visible under
        // "homefm" only while it is resumed.
        MobclickAgent.onPageStart("homefm");
        if (mAdapter != null) {
            // mAdapter is null until initView has run, so rows are rebound only after that.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("homefm");
    }

    @Override
    public void initView() {

        menuClasses = new ArrayList<>();
        menuClasses.add(RegisterActivity.class);
        menuClasses.add(MineSaveActivity.class);
        menuClasses.add(GetVoteActivity.class);
        menuClasses.add(SettingActivity.class);
        menuClasses.add(KeFuActivity.class);
        menuClasses.add(AboutUsActivity.class);

        mData.clear();
        // The list is cleared first so that running initView again does not duplicate rows.
        mData.addAll(DataFactory.getMyitem());
        mAdapter = new NameSpAdapter(R.layout.item_mine_layout, mData);

        getVb().rv.setLayoutManager(new LinearLayoutManager(getContext()));
        getVb().rv.setAdapter(mAdapter);
        getVb().rv.addItemDecoration(DataFactory.d16(getContext()));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Logout requires a signed-in user; a logged-out user sees only a toast and is not
            // sent to login.
            if (position==0){
                if (!UserManager.isLogin()) {
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
                    return;
                }

                // The ViewModel is scoped to this fragment, so repeated logouts reuse the same
                // LogoutVm instance.
                LogoutVm logoutVm = new ViewModelProvider(this).get(LogoutVm.class);
                logoutVm.logout();
            } else if (position == mData.size() - 2) {
                getupdatainfo();
            } else if (position == mData.size() - 1) {
                if (!UserManager.isLogin()) {
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
                    return;
                }
                // Account deletion is not done in the app; the dialog only shows the support
                // contact, with a button that copies it.
                new AlertDialog.Builder(getContext())
                        .setTitle("注销账号")
                        .setMessage("账户注销会注销您的所有数据,请谨慎使用。如需使用,请联系我们的客服人员:support@mail.example")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 将文本内容放到系统剪贴板里。
                                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setPrimaryClip(ClipData.newPlainText("Label", "support@mail.example"));
                                Toast.makeText(getContext(), "邮箱已复制", Toast.LENGTH_LONG).show();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create().show();


            } else {
                if (!UserManager.isLogin()) {
                    UserManager.needStartLogin(true);
                    return;
                }
                // The position indexes menuClasses directly, so every position that reaches this
                // branch must be within its six entries.
                openActivity(menuClasses.get(position));
            }


        });


        getVb().myOrder.setOnClickListener(this);
        getVb().myCollect.setOnClickListener(this);
        getVb().myUidTx.setOnClickListener(this);

    }


    @Override
    public void onRequestError(String errMsg) {
    }
}
