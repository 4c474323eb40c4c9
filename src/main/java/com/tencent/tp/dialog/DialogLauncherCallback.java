/*
 * Closes its launcher's prompt on either button and reports the choice as 0 for primary or 1 for
 * secondary, using the launcher's own report tag.
 */
package com.tencent.tp.dialog;

class DialogLauncherCallback
  implements PromptView.PromptCallback
{
  final DialogLauncher owner;
  
  public DialogLauncherCallback(DialogLauncher launcher)
  {
    this.owner = launcher;
  }
  
  @Override
  public void onPrimary()
  {
    DialogLauncher.getDialog(this.owner).dismiss();
    DialogLauncher.report(this.owner, DialogLauncher.getReportTag(this.owner), 0);
  }
  
  @Override
  public void onSecondary()
  {
    DialogLauncher.getDialog(this.owner).dismiss();
    DialogLauncher.report(this.owner, DialogLauncher.getReportTag(this.owner), 1);
  }
}
