/*
 * Application subclass that, only in the process whose name equals the package name, passes its
 * Resources through FontCompatUtils. It also fetches them again when FontCompatUtils reports that
 * a configuration change needs a new font scale. Other processes get the superclass Resources
 * unchanged. The main-process test finds the current pid in ActivityManager's list of running
 * processes.
 */
package com.ralsatec.official.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ace.gshell.AceApplication;
import com.ralsatec.official.util.FontCompatUtils;

import java.util.List;

public class BaseApplication extends AceApplication {

    /**
     * Returns the process name listed for this pid, or null when the list is null or has no entry
     * for it.
     */
    private static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        if (infos == null) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo app : infos) {
            if (app.pid == pid) {
                return app.processName;
            }
        }
        return null;
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            // A null context is treated as the main process.
            return true;
        }
        try {
            String currentProcessName = getCurrentProcessName(context);
            String pkgName = context.getPackageName();
            // A null name from the lookup makes this false.
            boolean isMainProcess = pkgName.equals(currentProcessName);
            return isMainProcess;
        } catch (Exception e) {
        }
        // Any exception during the lookup ends here, so a failed check counts as not the main
        // process.
        return false;
    }

    @Override
    public Resources getResources() {
        if (!isMainProcess(getBaseContext())) {
            return super.getResources();
        }
        Resources res = super.getResources();
        // Falls back to the base context's Resources when the superclass returns null.
        return FontCompatUtils.getResources(res == null ? getBaseContext().getResources() : res);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (!isMainProcess(getBaseContext())) {
            super.onConfigurationChanged(newConfig);
            return;
        }
        if (FontCompatUtils.shouldChangeFontScale(newConfig)) {
            // The return value is unused; the call only runs getResources, and with it
            // FontCompatUtils, before the superclass handles the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

}
