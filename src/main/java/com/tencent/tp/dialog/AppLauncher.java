/*
 * Shows a two-button prompt and, on the primary choice, opens another installed app's launch
 * activity, passing this app's package name as an extra. The secondary choice is reported through
 * Reporter, and a log line is written when sending fails. The callback is created along with the
 * instance and reaches private members through the static helpers. show must run before dismiss,
 * since the dialog is created only in show.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.tencent.tp.StringCodec;
import com.tencent.tp.Logger;
import com.tencent.tp.dialog.report.Reporter;

public class AppLauncher
{
  protected Context context;
  
  private String targetPackage;
  
  protected PromptView dialog;
  private String title;
  private String content;
  private String reportKey;
  private String reportTag;
  private String primaryLabel;
  private String secondaryLabel;
  /**
   * Built during field initialization with this instance, so every prompt this launcher shows
   * reports back to it.
   */
  private PromptView.PromptCallback callback = new AppLauncherCallback(this);
  
  public AppLauncher(Context context, String reportTag, String title, String content, String targetPackage, String primaryLabel, String secondaryLabel, String reportKey)
  {
    this.context = context;
    this.reportTag = reportTag;
    this.title = title;
    this.content = content;
    this.targetPackage = targetPackage;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.reportKey = reportKey;
  }
  
  public void show()
  {
    // A new PromptView is made on each call, so dismiss acts only on the most recent one; dismiss
    // before any show finds a null dialog.
    this.dialog = new PromptView(this.context);
    this.dialog.setCancelable(true);
    this.dialog.show(this.title, this.content, this.primaryLabel, this.secondaryLabel, this.callback);
  }
  
  public void dismiss()
  {
    this.dialog.dismiss();
  }
  
  private void startLaunchIntent()
  {
    String str = this.targetPackage;
    PackageManager packageManager = this.context.getPackageManager();
    Intent intent = packageManager.getLaunchIntentForPackage(str);
    // The target package may not be installed
    if (intent == null) {
      return;
    }
    // Extras are added only when the host package name is known; otherwise the target app starts
    // with no extras.
    str = this.context.getPackageName();
    if (str != null)
    {
      Bundle bundle = new Bundle();
      bundle.putString("game-apk-name", str);
      bundle.putString("new-task", "1");
      intent.putExtras(bundle);
    }
    this.context.startActivity(intent);
  }
  
  /**
   * These static helpers let AppLauncherCallback reach the private launch, tag and report members.
   */
  public static void launch(AppLauncher launcher)
  {
    launcher.startLaunchIntent();
  }
  
  public static String getReportTag(AppLauncher launcher)
  {
    return launcher.reportTag;
  }
  
  public static void report(AppLauncher launcher, String tag, int choice)
  {
    launcher.reportEvent(tag, choice);
  }
  
  private void reportEvent(String tag, int choice)
  {
    String str = this.reportKey;
    // The payload is the tag and choice joined by a bar, e.g. tag "x" with choice 1 gives "x|1";
    // only when send returns false is a log line written instead.
    if (Reporter.send(str, tag + "|" + choice)) {
      return;
    }
    str = StringCodec.decode("hnb_wjs_ydnhdnn:ntn:") + StringCodec.decode("|hnb_wjs_dy=") + tag + StringCodec.decode("|woi_dy=") + choice;
    Logger.log(str);
  }
}
