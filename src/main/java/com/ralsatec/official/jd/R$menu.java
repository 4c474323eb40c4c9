/*
 * Holds two menu resource ids with type byte 0x12 and entries 0 and 1.
 */
package com.ralsatec.official.jd;

public final class R$menu {
  public static final int example_menu = 0x7f120000;
  public static final int example_menu2 = 0x7f120001;

  private R$menu() {}
}
