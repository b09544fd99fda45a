/*
 * Binds each collected name into a row of up to four character cells, each showing a character,
 * its pinyin syllable and a bracketed five-element mark, plus a score line and a vote checkbox.
 * convert splits the three strings position by position, hides the cells a shorter name does not
 * use, then writes every text in one chain.
 */
package com.gartano.naming.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.CollectBean;
import pro.video.com.naming.utils.GradeToUtils;

public class VoteAdapter  extends BaseQuickAdapter<CollectBean.ListBean, BaseViewHolder> {


    public VoteAdapter(int layoutResId, List<CollectBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ListBean item) {

        // Only names of length 2, 3 or 4 are split; any other length leaves all twelve pieces
        // empty and leaves the optional layouts' visibility unchanged.
        String name=item.getCollectionName();
        String pinyins=item.getPinyin();
        String wuxing=item.getWuxing();

        String name1="";
        String name2="";
        String name3="";
        String name4="";
        String pinyin1="";
        String pinyin2="";
        String pinyin3="";
        String pinyin4="";
        String wx1="";
        String wx2="";
        String wx3="";
        String wx4="";

        if (name.length()==2){
            name1=name.substring(0,1);
            name2=name.substring(1,2);

            // Splitting on \\s+ treats runs of spaces as one gap, so "li  ming" gives
            // ["li","ming"]; there must be at least as many syllables as characters, or reading s
            // throws.
            String[] s=pinyins.split("\\s+");
            pinyin1=s[0];
            pinyin2=s[1];

            // The wuxing string is read one character per name character, so it must be at least
            // as long as the name.
            wx1=wuxing.substring(0,1);
            wx2=wuxing.substring(1,2);

            // Visibility is set in every branch because rows are recycled, and a reused four-cell
            // view would otherwise keep its extra cells.
            helper.getView(R.id.name_lay3).setVisibility(View.GONE);
            helper.getView(R.id.name_lay4).setVisibility(View.GONE);
        } else if (name.length()==3){
            name1=name.substring(0,1);
            name2=name.substring(1,2);
            name3=name.substring(2,3);
            String[] s=pinyins.split("\\s+");
            pinyin1=s[0];
            pinyin2=s[1];
            pinyin3=s[2];

            wx1=wuxing.substring(0,1);
            wx2=wuxing.substring(1,2);
            wx3=wuxing.substring(2,3);

            helper.getView(R.id.name_lay3).setVisibility(View.VISIBLE);
            helper.getView(R.id.name_lay4).setVisibility(View.GONE);
        }else if (name.length()==4){
            name1=name.substring(0,1);
            name2=name.substring(1,2);
            name3=name.substring(2,3);
            name4=name.substring(3,4);
            String[] s=pinyins.split("\\s+");
            pinyin1=s[0];
            pinyin2=s[1];
            pinyin3=s[2];
            pinyin4=s[3];

            wx1=wuxing.substring(0,1);
            wx2=wuxing.substring(1,2);
            wx3=wuxing.substring(2,3);
            wx4=wuxing.substring(3,4);

            helper.getView(R.id.name_lay3).setVisibility(View.VISIBLE);
            helper.getView(R.id.name_lay4).setVisibility(View.VISIBLE);
        }    String dengji = GradeToUtils.gradetostr( item.getOverallScore());
        TextView tv_score=helper.getView(R.id.tv_score);
        if(!TextUtils.isEmpty(Constant.getLeverTitle())) {
            tv_score.setText(dengji + "名");
        }else{
            tv_score.setText(item.getOverallScore()+"分");
        }
        // Unused positions are written as empty strings (wuxing as "[]"), clearing recycled text;
        // checkbox and remove-button clicks go to the adapter's item-child click callback.
        helper.setText(R.id.tv_name1,name1)
                .setText(R.id.tv_name2,name2)
                .setText(R.id.tv_name3,name3)
                .setText(R.id.tv_name4,name4)
                .setText(R.id.pinyin1,pinyin1)
                .setText(R.id.pinyin2,pinyin2)
                .setText(R.id.pinyin3,pinyin3)
                .setText(R.id.pinyin4,pinyin4)
                .setText(R.id.wuxing1,"["+wx1+"]")
                .setText(R.id.wuxing2,"["+wx2+"]")
                .setText(R.id.wuxing3,"["+wx3+"]")
                .setText(R.id.wuxing4,"["+wx4+"]")
                .addOnClickListener(R.id.vote_checkBox)
                .addOnClickListener(R.id.remove_btn);

        CheckBox checkbox=helper.getView(R.id.vote_checkBox);

        // Both states are set so a recycled checkbox never keeps the previous item's check.
        if (item.isIsvote()){
            checkbox.setChecked(true);
        }else{
            checkbox.setChecked(false);
        }
    }

}
