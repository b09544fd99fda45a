/*
 * Receives results of WeChat payments started elsewhere in the app. Both a fresh launch and a
 * relaunch hand their intent to the WeChat API object, which calls back onResp. A successful
 * payment opens one of two end screens, and any other outcome shows a toast and closes the
 * activity.
 */
package com.gartano.naming.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.gartano.naming.R;
import com.gartano.naming.ui.activity.PayEndActivity;
import com.gartano.naming.ui.activity.PayExpertsEndActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pro.video.com.naming.Constant;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private final String TAG = "WXPayEntryActivity";

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		// The app id comes from the logged-in user and is empty when nobody is logged in.
		api = WXAPIFactory.createWXAPI(this, Constant.getWechatAppid());
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i(TAG, "errCode = " + resp.errCode);
		// Only payment responses are handled; errCode 0 is success and -2 is a user cancel.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == 0) {
				finish();
				Intent intent;
				// A value of 1 chooses the expert end screen; any other value, including the
				// default 0, chooses the plain one.
				if (Constant.payendshow == 1) {
					intent = new Intent(this, PayExpertsEndActivity.class);
				} else {
					intent = new Intent(this, PayEndActivity.class);
				}
				startActivity(intent);
			} else {
				if (resp.errCode == -2) {
					Toast.makeText(this, "您已取消付款!", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		}
	}

}
