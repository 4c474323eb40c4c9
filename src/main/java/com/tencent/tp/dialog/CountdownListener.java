/*
 * Timer callback that closes its CountdownView on each call, ignoring the value passed in.
 */
package com.tencent.tp.dialog;

import com.tencent.tp.dialog.util.DelayTimer;

class CountdownListener
  implements DelayTimer.Callback
{
  final CountdownView owner;
  
  public CountdownListener(CountdownView countdownView)
  {
    this.owner = countdownView;
  }
  
  @Override
  public void onTick(int value)
  {
    this.owner.dismiss();
  }
}
