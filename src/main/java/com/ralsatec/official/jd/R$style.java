/*
 * Maps style and theme names to int resource ids of the form 0x7f0fNNNN. They share the package
 * byte 0x7f with the layout and menu ids but use type byte 0x0f, so no style id can equal a layout
 * (0x0b) or menu (0x12) id. The final class and private constructor leave only static constants,
 * which the compiler inlines into callers.
 */
package com.ralsatec.official.jd;

public final class R$style {
  /**
   * Theme ids here are what Android's Dialog(Context, int) constructor and Context.setTheme take.
   * Passing a layout id instead is not caught at compile time, because both are plain ints.
   */
  public static final int Base_CardView = 0x7f0f0193;
  public static final int CardView = 0x7f0f0197;
  public static final int CardView_Dark = 0x7f0f01a6;
  public static final int CardView_Light = 0x7f0f0192;
  public static final int CustomProgressDialog = 0x7f0f019d;
  /**
   * Values run from 0x00f7 (247) to 0x01b0 (432) and do not follow name order.
   */
  public static final int TextAppearance_Compat_Notification = 0x7f0f00f7;
  public static final int TextAppearance_Compat_Notification_Info = 0x7f0f00f8;
  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f00fa;
  public static final int TextAppearance_Compat_Notification_Time = 0x7f0f00fd;
  public static final int TextAppearance_Compat_Notification_Title = 0x7f0f00ff;
  public static final int Theme_Activity_Translucent = 0x7f0f01ad;
  public static final int Widget_Compat_NotificationActionContainer = 0x7f0f0172;
  public static final int Widget_Compat_NotificationActionText = 0x7f0f0173;
  public static final int ZZFadeDialogAnimation = 0x7f0f0195;
  public static final int ZZFullScreenAnimationStyle = 0x7f0f01ac;
  public static final int ZZLoadingDialog = 0x7f0f019b;
  public static final int ZZOneClickLoginAuthorizationDialog = 0x7f0f0191;
  public static final int ZZPayAnimationStyle = 0x7f0f01a1;
  public static final int ZZSlideDialogAnimation = 0x7f0f01ab;
  public static final int ZZStyleCodeEditText = 0x7f0f01af;
  public static final int ZZStyleCodeEditTextNew = 0x7f0f01aa;
  public static final int ZZStyleFloatDialog = 0x7f0f018f;
  public static final int ZZStyleFloatImage = 0x7f0f0190;
  public static final int ZZStyleInput = 0x7f0f019e;
  public static final int ZZStyleInputIcon = 0x7f0f01b0;
  public static final int ZZStyleRealnameEditText = 0x7f0f0194;
  public static final int ZZStyleRealnameEditTitle = 0x7f0f01a4;
  public static final int ZZThemeAppDialog = 0x7f0f019f;
  public static final int ZZThemeAppDialogAnimation = 0x7f0f01a9;
  public static final int ZZThemeAutoLoginDialog = 0x7f0f0198;
  public static final int ZZThemeAutoLoginDialogAnimation = 0x7f0f0196;
  public static final int ZZThemeCustomDialog = 0x7f0f01a8;
  public static final int ZZThemeFullScreenDialog = 0x7f0f01a2;
  public static final int ZZThemePayDialog = 0x7f0f01a5;
  public static final int ZZThemePayThirdDialog = 0x7f0f01a3;
  public static final int app_base_theme = 0x7f0f01ae;

  private R$style() {}
}
