/*
 * Uses a View supplied in the "key_old_view" param as the dialog content instead of an inflated
 * layout. The overlay flag comes from "key_overlay" and defaults to true. initViews does nothing,
 * because the view arrives already built.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;

import java.util.Map;

/**
 * 使用现有View
 */
public class OldViewDialog extends BaseViewDialog {

	public boolean overlay;

	public OldViewDialog(Activity context) {
		super(context);
	}

	@Override
	public void setParams(Map<String, Object> params) {
		super.setParams(params);
		overlay = getParam("key_overlay", Boolean.TRUE);
	}

	@Override
	public boolean isOverlay() {
		return overlay;
	}

	@Override
	public View createContentView() {
		return (View) getParam("key_old_view");
	}

	@Override
	public void initViews() {
		// ignored
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public String toString() {
		return "OVD";
	}
}
