/*
 * Lets the user look up Chinese characters by stroke count, optionally filtered by one of the five
 * elements chosen from a picker. The search button sends both values through DataPresenter. The
 * reply arrives in onRequestSuccess, is kept in mydata and is copied into data_list, which the
 * grid's SimpleAdapter displays. A radio group switches the grid between the traditional form
 * (getFanti) and the simple form (getWord) by rebuilding data_list from mydata, without a new
 * request. Tapping a cell opens ZyInfoActivity for that character, and a long press copies it to
 * the clipboard.
 */
package com.gartano.naming.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gartano.naming.R;
import com.gartano.naming.adapter.DataFactory;
import com.gartano.naming.databinding.ActivityBhsBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pro.video.com.naming.entity.BHSBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class BHSActivity extends NamingActivity<ActivityBhsBinding> implements IBaseView, View.OnClickListener {
    private SimpleAdapter sim_adapter;
    /**
     * Backs the grid adapter, and each entry holds one "text" key. The adapter keeps this same
     * list, so it is only cleared and refilled in place, followed by notifyDataSetChanged.
     */
    private List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
    private DataPresenter mPresenter;
    private HashMap<String, String> mParams = new HashMap<>();
    /**
     * Selects which form fills the grid: "1" uses getFanti and "2" uses getWord. It starts at "1",
     * the traditional display.
     */
    private String fjnum = "1";//切换繁简
    private ArrayList<String> wuxinItems = new ArrayList<>();
    /**
     * The last element picked in showgroup. It stays null until the picker is used, and the search
     * treats null like the 全部 entry.
     */
    private String wxstr;
    /**
     * The full result of the last search, kept so the radio group can redraw the grid in the other
     * form without querying again.
     */
    private List<BHSBean.DataBean> mydata = new ArrayList<>();
    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "五行笔画数查询汉字");

        String[] from = {"text"}; // 动态数组中数据源的键值
        int[] to = {R.id.text}; //gridview的list中的文本框的id值
        sim_adapter = new SimpleAdapter(BHSActivity.this, data_list, R.layout.activity_bjx_item, from, to);
        getVb().gview.setAdapter(sim_adapter);
        getVb().gview.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Bundle b = new Bundle();
            // The cell's text is passed under the key "word", so in simple mode the simplified
            // character is sent.
            b.putString("word", data_list.get(position).get("text").toString());
            openActivity(ZyInfoActivity.class, b);
        });
        getVb().gview.setOnItemLongClickListener((parent, view, position, id) -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", data_list.get(position).get("text").toString());
            //将ClipData内容放到系统剪贴板里。
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(BHSActivity.this, "该字已复制", Toast.LENGTH_LONG).show();
            return true;
        });

        // Cleared first so that a repeated initData does not append the choices twice.
        wuxinItems.clear();
        wuxinItems.addAll(DataFactory.getwuxinChose());
    }

    public void showgroup(){

        // A single-column picker: options1 indexes wuxinItems, and that same entry becomes both
        // the shown label and wxstr.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = wuxinItems.get(options1);
                getVb().wuxinChose.setText(tx);
                wxstr=wuxinItems.get(options1);


            }
        })
                .setTitleText("筛选五行")//标题
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(ContextCompat.getColor(BHSActivity.this, R.color.colorB3b3b3))//标题文字颜色
                .setTitleSize(20)//标题文字大小
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();

        pvOptions.setPicker(wuxinItems);

        pvOptions.show();
    }

    @Override
    public void onRequestSuccess(String enqueueKey, String result) {
        // A reply with a different key, or one that fails isSuccess, leaves the grid and mydata
        // untouched.
        if (Url.namewordquery().equals(enqueueKey)) {
            if (isSuccess(result)){
                BHSBean mInfos = JsonUtil.parse(result,BHSBean.class);
                mydata.clear();
                mydata.addAll(mInfos.getData());

                if(data_list.size()>0){
                    data_list.clear();
                }
                for(int i=0;i<mInfos.getData().size();i++){
                    Map<String, Object> map = new HashMap<String, Object>();
                    // The form chosen depends on fjnum when the reply arrives, so a switch made
                    // before the search is respected.
                    if ("1".equals(fjnum)){
                        map.put("text", mInfos.getData().get(i).getFanti());
                    }else if ("2".equals(fjnum)){
                        map.put("text", mInfos.getData().get(i).getWord());
                    }
                    data_list.add(map);
                }
                sim_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestError(String enqueueKey) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().wuxinChose.setOnClickListener(this);
        getVb().selectBtn.setOnClickListener(this);
        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().rgJf.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_f:
                    fjnum="1";
                    // With no results yet, only fjnum changes, and the next reply is then built in
                    // traditional form.
                    if (data_list!=null && data_list.size()>0){
                        data_list.clear();
                        for(int i=0;i<mydata.size();i++){
                            Map<String, Object> map = new HashMap<String, Object>();

                            map.put("text", mydata.get(i).getFanti());

                            data_list.add(map);
                        }
                        sim_adapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.rb_j:
                    // Simple mode needs results to show. With an empty grid, rb_f is checked again
                    // and a toast explains why. That re-check fires this listener with rb_f, which
                    // sets fjnum to "1" and skips the rebuild because the list is empty.
                    if (data_list!=null && data_list.size()>0){
                        fjnum="2";
                        data_list.clear();
                        for(int i=0;i<mydata.size();i++){
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("text", mydata.get(i).getWord());
                            data_list.add(map);
                        }
                        sim_adapter.notifyDataSetChanged();
                    }else{
                        getVb().rbF.setChecked(true);
                        getVb().rbJ.setChecked(false);
                        Toast.makeText(BHSActivity.this, "笔画数默认已繁体字为准,请查询后再查看简体字.", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.wuxin_chose:
                // Closes the keyboard so it does not cover the picker opened next.
                InputMethodManager im = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(getVb().edBhs.getWindowToken(),
                        0);
                showgroup();
                break;
            case R.id.select_btn:
                // A new DataPresenter is made on every tap, including taps rejected for an empty
                // stroke count.
                mPresenter=new DataPresenter(this);
                if (TextUtils.isEmpty(getVb().edBhs.getText().toString().trim())){
                    Toast.makeText(this,"笔画数不能为空",Toast.LENGTH_LONG).show();
                }else{
                    // mParams is reused across searches and both keys are overwritten each time.
                    // The count is sent as the trimmed text, with no number check.
                    mParams.put("fantiBihua",getVb().edBhs.getText().toString().trim());
                    // With no pick yet, or with the 全部 entry, wuxing is sent as an empty string.
                    if (TextUtils.isEmpty(wxstr)||"全部".equals(wxstr)){
                        mParams.put("wuxing","");
                    }else{
                        mParams.put("wuxing",wxstr);
                    }
                    mPresenter.namewordquery(BHSActivity.this,mParams);
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
