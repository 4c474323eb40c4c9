/*
 * Shows a single line of text in a popup window and closes it once a DelayTimer fires. isLandscape
 * adds the built view to the window and starts the timer, and the timer's CountdownListener then
 * calls dismiss. The text is fixed at construction and read when the body is built.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tencent.tp.dialog.util.DelayTimer;
import com.tencent.tp.dialog.res.ScreenUtils;
import com.tencent.tp.dialog.util.Theme;

public class CountdownView
  extends UpdatePopup
{
  private String message;
  
  public CountdownView(Context context, String text)
  {
    super(context);
    this.message = text;
    markDismissed();
  }
  
  @Override
  public View createBodyView()
  {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout row = new LinearLayout(this.context);
    row.setLayoutParams(layoutParams);
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.CENTER);
    row.addView(createIcon());
    return row;
  }
  
  /**
   * Does nothing while already showing, so repeated calls neither add a second view nor start a
   * second timer.
   */
  public void isLandscape()
  {
    if (showing) {
      return;
    }
    LinearLayout contentLayout = buildView(null, true, true);
    this.windowManager.addView(contentLayout, this.windowParams);
    showing = true;
    new DelayTimer(0, 5000, true, new CountdownListener(this)).start();
  }
  
  private TextView createIcon()
  {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    int i = ScreenUtils.dpToPx(this.context, 10);
    int j = ScreenUtils.dpToPx(this.context, 80);
    // Margins are 80dp left and right, 10dp on top and 30dp below, the bottom being three times
    // the 10dp value.
    layoutParams.setMargins(j, i, j, i * 3);
    TextView textView = new TextView(this.context);
    textView.setText(this.message);
    textView.setLayoutParams(layoutParams);
    textView.setTextColor(Theme.getTextColor());
    textView.setTextSize(18.0F);
    return textView;
  }
}
