/*
 * Collects a vote ID and an invitation code, then opens VoteListInfoActivity with both. When text
 * is pasted into either field, the paste callback sets a flag, and the next afterTextChanged
 * extracts the relevant part of the pasted text. This lets one shared string be pasted into both
 * fields. The confirm button requires both fields to be filled before leaving.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityVoteSetBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.HashMap;

public class GetVoteActivity extends NamingActivity<ActivityVoteSetBinding> implements View.OnClickListener  {
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Set by the ID field's paste callback and cleared by the first afterTextChanged after it, so
     * only the change right after a paste is reshaped.
     */
    private boolean isClickPaste;
    /**
     * Same role as isClickPaste, for the code field.
     */
    private boolean isClickPasteCode;

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "邀请码获取投票信息");
        getVb().usernameEdittextRegister.setOnPasteCallback(() -> {
            isClickPaste = true;
        });
        getVb().usernameEdittextRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isClickPaste) {
                    // The flag is cleared before setText, because setText fires afterTextChanged
                    // again. With the flag already false, that second pass leaves the text alone
                    // instead of parsing it again.
                    isClickPaste = false;
                    String content=getVb().usernameEdittextRegister.getEditableText().toString();
                    // Pasted text is read as "label:ID-label:CODE". The ID is whatever follows the
                    // first ":" in the part before the first "-". For example, "a:123-b:456" gives
                    // "123". Text whose first part has no ":" is left as pasted.
                    if (content.contains("-") && content.contains(":")) {
                        String[] data = content.split("-");
                        // Splitting on ":" keeps only the text up to a second colon, so
                        // "a:1:2-b:3" gives "1".
                        String[] data1 = data[0].split(":");
                        if (data1.length > 1) {
                            getVb().usernameEdittextRegister.setText(data1[1]);
                        }
                    }

                }
            }
        });

        getVb().etCode.setOnPasteCallback(() -> {
            isClickPasteCode = true;
        });
        getVb().etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isClickPasteCode) {
                    isClickPasteCode = false;
                    String content=getVb().etCode.getEditableText().toString();
                    // Same format as above, but the code comes from the part after the first "-".
                    // For example, "a:123-b:456" gives "456". Text without a second part holding a
                    // ":" is left as pasted.
                    if (content.contains("-") && content.contains(":")) {
                        String[] data = content.split("-");
                        // Guards against text like "a:123-", whose split yields a single part
                        // because split drops trailing empty strings.
                        if (data.length > 1) {
                            String[] data1 = data[1].split(":");
                            if (data1.length > 1) {
                                getVb().etCode.setText(data1[1]);
                            }
                        }
                    }

                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().ykloginButton.setOnClickListener(this);
        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().chButton.setOnClickListener(this);
        getVb().serviceTerm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ch_button:
                // The ID is checked first, so with both fields empty only the ID message shows.
                if (TextUtils.isEmpty(getVb().usernameEdittextRegister.getText())) {
                    Toast.makeText(this, "投票ID不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(getVb().etCode.getText())) {
                    Toast.makeText(this, "邀请码不能为空", Toast.LENGTH_LONG).show();
                } else {
                    Bundle b1=new Bundle();
                    // Both values are trimmed only here. The emptiness checks run on the untrimmed
                    // text, so a field holding only spaces passes and is sent as an empty string.
                    b1.putString("voteid",getVb().usernameEdittextRegister.getText().toString().trim());
                    b1.putString("votecode",getVb().etCode.getText().toString().trim());
                    openActivity(VoteListInfoActivity.class,b1);

                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.serviceTerm:
                Bundle b=new Bundle();
                // This link passes "1" under "id", not an address as AboutUsActivity does.
                b.putString("id","1");
                openActivity(WebViewActivity.class,b);
                break;
        }
    }



}
