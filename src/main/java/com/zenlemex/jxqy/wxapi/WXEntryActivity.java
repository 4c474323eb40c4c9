package com.zenlemex.jxqy.wxapi;

import com.ralsatec.official.SampleWXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The screen WeChat returns to after a login: it hands WeChat's answer on and closes, back to the
 * login screen.
 */
public class WXEntryActivity extends SampleWXPayEntryActivity {

	@Override
	public void onResp(BaseResp resp) {
		super.onResp(resp);
		finish();
	}
}
