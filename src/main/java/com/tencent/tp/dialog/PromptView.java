/*
 * Popup prompt with a title, a scrolling message, up to two text buttons and an optional link line
 * that opens a URL in a viewing activity. show stores the texts and callback and adds the layout
 * from createContentView to the window once. setTexts later changes the texts of views already
 * built. Button clicks go to PromptCallback, and whether the popup closes itself depends on the
 * cancelable and dismissOnTouch flags.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tencent.tp.dialog.res.ScreenUtils;
import com.tencent.tp.dialog.util.Theme;

public class PromptView
  extends UpdatePopup
  implements View.OnClickListener
{
  protected Button primaryButton;
  private TextView contentView;
  protected Button secondaryButton;
  protected TextView linkView;
  protected String message;
  protected String linkText;
  protected String linkUrl;
  protected String primaryLabel;
  protected String secondaryLabel;
  private PromptCallback callback;
  
  public PromptView(Context context)
  {
    super(context);
  }
  
  /**
   * Updates views already built. Each part changes only when both its view and the new text are
   * non-null, except the secondary button, which is hidden when its text is null and shown again
   * when it is not. Labels over four characters switch to the body size; a short label such as
   * "OK" leaves the current size as it is.
   */
  public void setTexts(String title, String content, String primaryText, String secondaryText, PromptCallback promptCallback)
  {
    if ((this.titleView != null) && (title != null)) {
      this.titleView.setText(title);
    }
    if ((this.contentView != null) && (content != null)) {
      this.contentView.setText(content);
    }
    if ((this.primaryButton != null) && (primaryText != null))
    {
      if (primaryText.length() > 4) {
        this.primaryButton.setTextSize(getBodySize());
      }
      this.primaryButton.setText(primaryText);
    }
    if (this.secondaryButton != null)
    {
      if (secondaryText != null) {
        this.secondaryButton.setText(secondaryText);
        this.secondaryButton.setVisibility(View.VISIBLE);
      } else {
        this.secondaryButton.setVisibility(View.GONE);
      }
    }
    // The callback is replaced even with null, and then later clicks call nothing.
    this.callback = promptCallback;
  }
  
  public void show(String title, String content, String primaryText, String secondaryText, PromptCallback promptCallback)
  {
    if (showing) {
      return;
    }
    // These are stored before the layout is built because the create overrides read them; a null
    // label means that button is not made.
    this.primaryLabel = primaryText;
    this.secondaryLabel = secondaryText;
    this.message = content;
    this.callback = promptCallback;
    LinearLayout contentLayout = createContentView(title);
    this.windowManager.addView(contentLayout, this.windowParams);
    showing = true;
  }
  
  public void showWithLink(String title, String content, String primaryText, String secondaryText, String link, String url, PromptCallback promptCallback)
  {
    // Also checked here, so a visible prompt keeps its old link text and URL.
    if (showing) {
      return;
    }
    this.linkText = link;
    this.linkUrl = url;
    show(title, content, primaryText, secondaryText, promptCallback);
  }
  
  @Override
  public View createBodyView()
  {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // 40dp of margin on each side, twice the 20dp base.
    int i = ScreenUtils.dpToPx(this.context, 20) * 2;
    layoutParams.setMargins(i, 0, i, 0);
    layoutParams.weight = 1.0F;
    layoutParams.gravity = Gravity.CENTER;
    TextView textView = new TextView(this.context);
    textView.setText(this.message);
    textView.setTextColor(Theme.getTextColor());
    textView.setTextSize(17.0F);
    textView.setLayoutParams(layoutParams);
    // The line count is capped by getSpacingDp, and the scrolling movement method lets longer text
    // scroll within that height.
    textView.setMaxLines(getSpacingDp());
    textView.setMovementMethod(ScrollingMovementMethod.getInstance());
    this.contentView = textView;
    return textView;
  }
  
  @Override
  public View createFooterView()
  {
    // The link line is made only when both the text and the URL are set; in this class, only
    // showWithLink sets them.
    if ((this.linkText == null) || (this.linkUrl == null)) {
      return null;
    }
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    int i = ScreenUtils.dpToPx(this.context, 20);
    // The bottom margin is half the 20dp base, that is 10dp.
    layoutParams.setMargins(i, 0, i, i / 2);
    TextView textView = new TextView(this.context);
    textView.setLayoutParams(layoutParams);
    textView.setTextSize(14.0F);
    textView.setText(this.linkText);
    textView.setGravity(Gravity.CENTER);
    textView.setTextColor(Theme.getLinkColor());
    Theme.styleLink(textView);
    this.linkView = textView;
    textView.setOnClickListener(this);
    return textView;
  }
  
  @Override
  public View createPositiveButton()
  {
    if (this.primaryLabel == null) {
      return null;
    }
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    Button button = new Button(this.context);
    button.setText(this.primaryLabel);
    button.setGravity(Gravity.CENTER);
    button.setTextColor(Theme.getPrimaryColor());
    // Labels longer than four characters get the body size, e.g. "Cancel" (6) does, while "OK" (2)
    // keeps the title size.
    button.setTextSize(this.primaryLabel.length() > 4 ? getBodySize() : getTitleSize());
    button.getBackground().setAlpha(0);
    button.setLayoutParams(layoutParams);
    this.primaryButton = button;
    button.setOnClickListener(this);
    return button;
  }
  
  @Override
  public View createNegativeButton()
  {
    if (this.secondaryLabel == null) {
      return null;
    }
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    Button button = new Button(this.context);
    button.setText(this.secondaryLabel);
    button.setGravity(Gravity.CENTER);
    button.setTextColor(Theme.getSecondaryColor());
    button.setTextSize(this.secondaryLabel.length() > 4 ? getBodySize() : getTitleSize());
    button.getBackground().setAlpha(0);
    button.setLayoutParams(layoutParams);
    this.secondaryButton = button;
    button.setOnClickListener(this);
    return button;
  }
  
  @Override
  public void onClick(View view)
  {
    // With cancelable false, the popup closes itself on either button. When it is true, the popup
    // stays open on primary and closes on secondary only if dismissOnTouch is set, which leaves
    // the rest to the callback.
    if (view == this.primaryButton)
    {
      if (!this.cancelable) {
        dismiss();
      }
      if (this.callback != null) {
        this.callback.onPrimary();
      }
    }
    else if (view == this.secondaryButton)
    {
      if (!this.cancelable) {
        dismiss();
      }
      if (this.dismissOnTouch) {
        dismiss();
      }
      if (this.callback != null) {
        this.callback.onSecondary();
      }
    }
    else if (view == this.linkView)
    {
      // linkUrl is non-null here, since the link view is created only when it was set.
      Uri uri = Uri.parse(this.linkUrl);
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      this.context.startActivity(intent);
    }
  }
  
  /**
   * Receives button clicks; onPrimary and onSecondary run after any self-dismiss in onClick.
   */
  public abstract interface PromptCallback
  {
    public abstract void onPrimary();
    
    public abstract void onSecondary();
  }
}
