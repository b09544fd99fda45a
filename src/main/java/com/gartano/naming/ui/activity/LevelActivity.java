/*
 * Builds a two-column table of levels by hand. initData clears both column layouts and adds a
 * header cell to each. Then, for every entry of Constant.getLevelList, it adds a name cell to the
 * left column and an HTML-rendered description cell to the right, so row i of both columns
 * describes the same level. Each cell is inflated from the same item layout, and its size is set
 * after it is added.
 */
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

public class LevelActivity extends NamingActivity<ActivityLevelInfoBinding> {
    private LayoutInflater mInflater;

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle,
                "名字分级");
        mInflater = LayoutInflater.from(this);
        // Clearing first means that a repeated initData call rebuilds the table instead of
        // appending a second copy.
        getVb().nameLay.removeAllViews();
        getVb().infoLay.removeAllViews();
        //获取屏幕显示参数
        DisplayMetrics metrics= this.getResources().getDisplayMetrics();

        // Inflating with a null parent leaves the view without layout params. addView then gives
        // it the parent's default LinearLayout params, which is why each cast of getLayoutParams
        // comes after addView.
        View nameHeader = mInflater.inflate(R.layout.activity_level_info_item, null);
        TextView nameHeaderText = nameHeader.findViewById(R.id.item_tx);
        nameHeaderText.setText("分级列表");
        getVb().nameLay.addView(nameHeader);
        LinearLayout.LayoutParams nameHeaderParams = (LinearLayout.LayoutParams)nameHeader.getLayoutParams();
        nameHeaderParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Heights are raw pixels, not dp. The params object is the child's own, so the new size is
        // used when the view is laid out.
        nameHeaderParams.height = 120;
        View infoHeader = mInflater.inflate(R.layout.activity_level_info_item, null);
        TextView infoHeaderText = infoHeader.findViewById(R.id.item_tx);
        infoHeaderText.setText("分级描述");
        getVb().infoLay.addView(infoHeader);
        LinearLayout.LayoutParams infoHeaderParams = (LinearLayout.LayoutParams)infoHeader.getLayoutParams();
        infoHeaderParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        infoHeaderParams.height = 120;
        // Every row in both columns gets the same fixed height (120 px for the headers, 310 px for
        // the data rows), which keeps each name cell level with its description cell.
        for (int i=0;i<Constant.getLevelList().size();i++){
            View nameRow = mInflater.inflate(R.layout.activity_level_info_item, null);
            TextView nameText = nameRow.findViewById(R.id.item_tx);
            // The level name gets "名" appended; for example, a name "A" shows as "A名".
            nameText.setText(Constant.getLevelList().get(i).getName()+"名");
            getVb().nameLay.addView(nameRow);
            LinearLayout.LayoutParams nameRowParams = (LinearLayout.LayoutParams)nameRow.getLayoutParams();
            nameRowParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            nameRowParams.height = 310;

            View infoRow = mInflater.inflate(R.layout.activity_level_info_item, null);
            TextView infoText = infoRow.findViewById(R.id.item_tx);
            // The size is in sp and applies only to the description cells, not to the name or
            // header cells.
            infoText.setTextSize(14);
            infoText.setText(Html.fromHtml(Constant.getLevelList().get(i).getGainway_info()));
            getVb().infoLay.addView(infoRow);
            LinearLayout.LayoutParams infoRowParams = (LinearLayout.LayoutParams)infoRow.getLayoutParams();
            infoRowParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            infoRowParams.height = 310;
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
