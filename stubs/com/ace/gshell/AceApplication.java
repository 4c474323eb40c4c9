/*
 * Stand-in for the game shell's application class (com.ace.gshell.AceApplication, a vendor shell
 * served by no registry): a plain Application, which BaseApplication extends.
 */
package com.ace.gshell;

import android.app.Application;

public class AceApplication extends Application {
}
