/*
 * Popup showing an optional title, a progress bar and a current/total text pair, with an optional
 * single button that closes the popup and calls the callback's onPrimary. show stores the title,
 * label and callback, then adds the layout built by createContentView to the window. After that,
 * the setters update the bar and texts. Setters called before the body is built do nothing,
 * because the views they update are created only in createBodyView and isLandscape.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tencent.tp.dialog.res.ScreenUtils;
import com.tencent.tp.dialog.util.Theme;

public class ProgressView
  extends UpdatePopup
  implements View.OnClickListener
{
  private Button button;
  private PromptView.PromptCallback callback;
  private TextView currentText;
  private String buttonLabel;
  private ProgressBarView progressBar;
  private String title;
  private TextView totalText;
  
  public ProgressView(Context context)
  {
    super(context);
  }
  
  /**
   * Each setter is a no-op until the body has been built and has stored the view it updates.
   */
  public void setCurrentText(String text)
  {
    if (this.currentText != null) {
      this.currentText.setText(text);
    }
  }
  
  /**
   * The value is passed to ProgressBarView unchanged; its accepted range is whatever that view
   * defines.
   */
  public void setProgress(int progress)
  {
    if (this.progressBar != null) {
      this.progressBar.setProgress(progress);
    }
  }
  
  /**
   * The total view starts as "/0", so text set here replaces the slash as well unless the caller
   * includes it.
   */
  public void setTotalText(String text)
  {
    if (this.totalText != null) {
      this.totalText.setText(text);
    }
  }
  
  @Override
  public View createBodyView()
  {
    LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout container = new LinearLayout(this.context);
    int i = ScreenUtils.dpToPx(this.context, 5);
    containerParams.setMargins(i, 0, i, 0);
    container.setLayoutParams(containerParams);
    // The 5dp side margin is reused above and below the bar.
    container.setOrientation(LinearLayout.VERTICAL);
    // The title row is added only when show was given a non-null title text.
    if (this.title != null)
    {
      TextView titleText = new TextView(this.context);
      titleText.setText(this.title);
      titleText.setTextColor(Theme.getSecondaryColor());
      titleText.setTextSize(20.0F);
      container.addView(titleText);
    }
    LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    barParams.setMargins(0, i, 0, i);
    ProgressBarView bar = new ProgressBarView(this.context);
    bar.setLayoutParams(barParams);
    bar.setDrawables(Theme.getProgressForeground(this.context), Theme.getProgressBackground(this.context));
    container.addView(bar);
    // Kept so that setProgress can reach the bar after the layout is built.
    this.progressBar = bar;
    container.addView(isLandscape());
    return container;
  }
  
  @Override
  public View createPositiveButton()
  {
    // Without a label, no button is made and null is returned in its place.
    if (this.buttonLabel != null)
    {
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      Button labelButton = new Button(this.context);
      labelButton.setText(this.buttonLabel);
      labelButton.setGravity(Gravity.CENTER);
      labelButton.setTextColor(Theme.getSecondaryColor());
      labelButton.setTextSize(getTitleSize());
      // Zero alpha hides the button background so only the text shows.
      labelButton.getBackground().setAlpha(0);
      labelButton.setLayoutParams(layoutParams);
      this.button = labelButton;
      labelButton.setOnClickListener(this);
      return labelButton;
    }
    return null;
  }
  
  public void show(String heading, String titleText, String label, PromptView.PromptCallback promptCallback)
  {
    // A second show while one is visible is ignored, keeping the first title, label and callback.
    if (showing) {
      return;
    }
    this.title = titleText;
    this.buttonLabel = label;
    this.callback = promptCallback;
    LinearLayout contentLayout = createContentView(heading);
    this.windowManager.addView(contentLayout, this.windowParams);
    showing = true;
  }
  
  @Override
  public void onClick(View view)
  {
    if (view == this.button)
    {
      // The popup is dismissed before the callback runs, so the callback sees a closed popup.
      dismiss();
      if (this.callback != null) {
        this.callback.onPrimary();
      }
    }
  }
  
  /**
   * Builds the row of two texts, current starting at "0" in the accent color and total at "/0",
   * and stores both for the setters; both texts share one layout params object.
   */
  public View isLandscape()
  {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout row = new LinearLayout(this.context);
    row.setLayoutParams(layoutParams);
    row.setOrientation(LinearLayout.HORIZONTAL);
    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    TextView current = new TextView(this.context);
    current.setText("0");
    current.setTextColor(Theme.getAccentColor());
    current.setTextSize(14.0F);
    current.setLayoutParams(layoutParams);
    row.addView(current);
    this.currentText = current;
    TextView total = new TextView(this.context);
    total.setText("/0");
    total.setTextColor(Theme.getSecondaryColor());
    total.setTextSize(14.0F);
    total.setLayoutParams(layoutParams);
    row.addView(total);
    this.totalText = total;
    return row;
  }
}
