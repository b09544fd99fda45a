/*
 * Binds each candidate name of a vote into a row of up to four character cells with pinyin, a
 * score line and a vote count. convert splits the name and its space-separated pinyin by position,
 * shows the third and fourth cells only for longer names, and writes all texts in one chain;
 * unlike VoteAdapter it has no five-element marks, checkbox or click listeners.
 */
package com.gartano.naming.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartano.naming.R;

import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.VoteListInfoBean;
import pro.video.com.naming.utils.GradeToUtils;

public class VoteListInfoAdapter extends BaseQuickAdapter<VoteListInfoBean.NameBean, BaseViewHolder> {

    public VoteListInfoAdapter( int layoutResId, List<VoteListInfoBean.NameBean> nameBeans) {
        super(layoutResId, nameBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteListInfoBean.NameBean item) {

        String name=item.getName();
        String pinyins=item.getPinyin();

        String name1="";
        String name2="";
        String name3="";
        String name4="";
        String pinyin1="";
        String pinyin2="";
        String pinyin3="";
        String pinyin4="";

        // Names outside lengths 2 to 4 skip every branch: all cells stay empty and the optional
        // layouts keep their previous visibility.
        if (name.length()==2){
            name1=name.substring(0,1);
            name2=name.substring(1,2);

            // The pinyin must split into at least as many syllables as there are characters; a
            // three-character name with "a b" throws on s[2].
            String[] s=pinyins.split("\\s+");
            pinyin1=s[0];
            pinyin2=s[1];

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

            helper.getView(R.id.name_lay3).setVisibility(View.VISIBLE);
            helper.getView(R.id.name_lay4).setVisibility(View.VISIBLE);
        }

        // The grade is computed even when the raw score is shown; which label appears depends only
        // on whether Constant.getLeverTitle() is empty.
        String dengji = GradeToUtils.gradetostr( item.getOverallScore());
        TextView tv_score=helper.getView(R.id.tv_score);
        if(!TextUtils.isEmpty(Constant.getLeverTitle())) {
            tv_score.setText(dengji + "名");
        }else{
            tv_score.setText(item.getOverallScore()+"分");
        }

        // Unused positions are written as empty strings, clearing text left in recycled views.
        helper.setText(R.id.tv_name1,name1)
                .setText(R.id.tv_name2,name2)
                .setText(R.id.tv_name3,name3)
                .setText(R.id.tv_name4,name4)
                .setText(R.id.pinyin1,pinyin1)
                .setText(R.id.pinyin2,pinyin2)
                .setText(R.id.pinyin3,pinyin3)
                .setText(R.id.pinyin4,pinyin4)
                .setText(R.id.votes_num,"投票数:"+item.getVotes());
    }

}
