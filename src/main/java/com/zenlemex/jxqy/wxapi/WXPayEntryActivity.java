/*
 * Runs the inherited payment-entry setup, then shows a centred full-screen waiting notice and
 * closes the activity two seconds later.
 */
package com.zenlemex.jxqy.wxapi;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.ralsatec.official.SampleWXPayEntryActivity;

public class WXPayEntryActivity extends SampleWXPayEntryActivity {

	@Override
	public void onCreate(Bundle state) {
		// The parent's setup runs first; the content view set below replaces whatever it showed.
		super.onCreate(state);
		TextView tv = new TextView(this.getBaseContext());
		tv.setText("即将退出微信支付，请稍等...");
		tv.setTextSize(20);
		tv.setGravity(Gravity.CENTER);
		this.setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.setContentView(tv);

		// Runs on the creating thread's looper after 2000 ms.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				WXPayEntryActivity.this.finish();
			}
		}, 2000);
	}
}
