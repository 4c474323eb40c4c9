/*
 * Shows a two-button prompt whose choices are only reported, not acted on. Either button closes
 * the prompt and sends the report tag with choice 0 for primary or 1 for secondary. When
 * Reporter.send returns false, a log line is written instead. show must run before dismiss or
 * getDialog.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import com.tencent.tp.StringCodec;
import com.tencent.tp.Logger;
import com.tencent.tp.dialog.report.Reporter;

public class DialogLauncher
{
  private PromptView dialog;
  private String primaryLabel;
  private String content;
  private String title;
  private String secondaryLabel;
  private String reportTag;
  private Context context;
  private String reportKey;
  /**
   * Built during field initialization with this instance, so clicks report back to it.
   */
  private PromptView.PromptCallback callback = new DialogLauncherCallback(this);
  
  public DialogLauncher(Context context, String reportTag, String title, String content, String primaryLabel, String secondaryLabel, String reportKey)
  {
    this.context = context;
    this.reportTag = reportTag;
    this.title = title;
    this.content = content;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.reportKey = reportKey;
  }
  
  public void show()
  {
    this.dialog = new PromptView(this.context);
    this.dialog.setCancelable(true);
    this.dialog.show(this.title, this.content, this.primaryLabel, this.secondaryLabel, this.callback);
  }
  
  public void dismiss()
  {
    this.dialog.dismiss();
  }
  
  /**
   * Static accessors let DialogLauncherCallback reach private state; getDialog returns null until
   * show has run.
   */
  public static PromptView getDialog(DialogLauncher launcher)
  {
    return launcher.dialog;
  }
  
  public static String getReportTag(DialogLauncher launcher)
  {
    return launcher.reportTag;
  }
  
  public static void report(DialogLauncher launcher, String tag, int choice)
  {
    launcher.reportEvent(tag, choice);
  }
  
  private void reportEvent(String tag, int choice)
  {
    String str = this.reportKey;
    // The payload is the tag, a bar and the choice, e.g. "x|0"; the log fallback runs only when
    // sending fails.
    if (!Reporter.send(str, tag + "|" + choice))
    {
      str = StringCodec.decode("hnb_wjs_ydnhdnn:ntn:") + StringCodec.decode("|hnb_wjs_dy=") + tag + StringCodec.decode("|woi_dy=") + choice;
      Logger.log(str);
    }
  }
}
