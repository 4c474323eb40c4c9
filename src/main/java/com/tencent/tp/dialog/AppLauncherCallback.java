/*
 * Routes prompt clicks back to its AppLauncher: primary launches the target app, and secondary
 * closes the prompt and reports choice 1.
 */
package com.tencent.tp.dialog;

class AppLauncherCallback
  implements PromptView.PromptCallback
{
  final AppLauncher owner;
  
  public AppLauncherCallback(AppLauncher launcher)
  {
    this.owner = launcher;
  }
  
  @Override
  public void onPrimary()
  {
    AppLauncher.launch(this.owner);
  }
  
  @Override
  public void onSecondary()
  {
    this.owner.dialog.dismiss();
    AppLauncher.report(this.owner, AppLauncher.getReportTag(this.owner), 1);
  }
}
