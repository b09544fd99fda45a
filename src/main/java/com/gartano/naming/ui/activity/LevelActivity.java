package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityLevelInfoBinding;
import com.gartano.naming.utlis.NamingActivity;

import pro.video.com.naming.Constant;

/**
 * Builds two parallel columns, level names and their descriptions, with one row per entry of
 * Constant.getLevelList() under a header row.
 */
public class LevelActivity extends NamingActivity<ActivityLevelInfoBinding> {
    private LayoutInflater mInflater;

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle,
                "名字分级");
        mInflater = LayoutInflater.from(this);
        // Both columns are cleared first so rows do not pile up if initData runs again.
        getVb().nameLay.removeAllViews();
        getVb().infoLay.removeAllViews();
        //获取屏幕显示参数
        DisplayMetrics metrics= this.getResources().getDisplayMetrics();

        // Inflating with a null root gives the view no layout params. addView attaches
        // LinearLayout params, so the cast must come after addView.
        View viewn = mInflater.inflate(R.layout.activity_level_info_item, null);
        TextView ttname = (TextView) viewn.findViewById(R.id.item_tx);
        ttname.setText("分级列表");
        getVb().nameLay.addView(viewn);
        LinearLayout.LayoutParams linParams4 = (LinearLayout.LayoutParams)viewn.getLayoutParams();
        linParams4.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Heights are raw pixels, not dp. Header rows are 120 px and item rows 310 px in both
        // columns, which keeps names level with their descriptions.
        linParams4.height = 120;
        View viewinfo = mInflater.inflate(R.layout.activity_level_info_item, null);
        TextView ttinfo = (TextView) viewinfo.findViewById(R.id.item_tx);
        ttinfo.setText("分级描述");
        getVb().infoLay.addView(viewinfo);
        LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams)viewinfo.getLayoutParams();
        linParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        linParams.height = 120;
        for (int i=0;i<Constant.getLevelList().size();i++){
            View viewname = mInflater.inflate(R.layout.activity_level_info_item, null);
            TextView tx2 = (TextView) viewname.findViewById(R.id.item_tx);
            // Appends "名" to each level name.
            tx2.setText(Constant.getLevelList().get(i).getName()+"名");
            getVb().nameLay.addView(viewname);
            LinearLayout.LayoutParams linParams2 = (LinearLayout.LayoutParams)viewname.getLayoutParams();
            linParams2.width = LinearLayout.LayoutParams.MATCH_PARENT;
            linParams2.height = 310;

            View viewinfo2 = mInflater.inflate(R.layout.activity_level_info_item, null);
            TextView tx = (TextView) viewinfo2.findViewById(R.id.item_tx);
            tx.setTextSize(14);
            // gainway_info is HTML markup, so it goes through Html.fromHtml.
            tx.setText(Html.fromHtml(Constant.getLevelList().get(i).getGainway_info()));
            getVb().infoLay.addView(viewinfo2);
            LinearLayout.LayoutParams linParams1 = (LinearLayout.LayoutParams)viewinfo2.getLayoutParams();
            linParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
            linParams1.height = 310;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();      //销毁此Activity
            }
        });
    }
}
