/*
 * Keeps a stack of view-based dialogs for each activity and routes the host activity's lifecycle
 * events to whichever live dialog sits on top. createAndShow builds a BaseViewDialog by
 * reflection, gives it its params and creates it. It then pauses the current top, or destroys it
 * after a delay, before showing and pushing the new dialog. closeTop, the dismiss methods and
 * clearAll tear dialogs down through destroyDialog; resumeTop then shows the next live dialog, or
 * backs an ActivityMarker host out when none is left. Entries whose isFinishing() is true count as
 * dead and are pruned lazily wherever a walk meets them, and the static map, currentActivity and
 * resumed are shared by every caller.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;

import com.ralsatec.official.activity.ActivityMarker;
import com.ralsatec.official.interfaces.LayoutHost;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public final class DialogManager {
    /**
     * Keyed by activity instance. An entry is created only by pushDialog (getOrCreateStack with
     * create=true) and removed only by clearAll, which dismissAll and onDestroy reach.
     */
    public static Map<Activity, Stack<LayoutHost>> dialogStacks = new HashMap<>();
    public static Activity currentActivity;
    /**
     * One flag for all activities: onResume sets it and onPause clears it. createAndShow reads it
     * to call onResume at once on a dialog opened while the host is already resumed.
     */
    public static boolean resumed = false;

    /**
     * Set by ZZActivity from onCreate to onDestroy; OnlineDurationUtil opens no real-name dialog
     * while it is set.
     */
    public static boolean activityRunning;

    /**
     * Walks down from the top, dropping finishing entries, and pauses only the first live dialog.
     * A null entry ends the walk with nothing paused.
     */
    public static void pauseTop(Activity activity) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null)
                return;
            while (!dialogStack.empty()) {
                LayoutHost top = dialogStack.peek();
                if (top == null) {
                    return;
                }
                if (top.isFinishing()) {
                    dialogStack.remove(top);
                } else {
                    top.onPause();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dismissMatching calls this for each element, with itor positioned just after dlg. The
     * element is removed when it is null or finishing, or when it is a live dialog whose class
     * name equals clazz's, which is destroyed first. Because names are compared exactly, a
     * subclass of clazz does not match.
     */
    public static synchronized void closeMatching(Context context,
                                                  Iterator<LayoutHost> itor,
                                                  LayoutHost dlg,
                                                  Class<? extends LayoutHost> clazz) {
        try {
            if (dlg != null && !dlg.isFinishing()) {
                // a live dialog of another class stays in the stack
                if (!dlg.getClass().getName().equals(clazz.getName())) {
                    return;
                }
                destroyDialog(context, dlg);
            }
            // itor.remove() is valid only right after the itor.next() that produced dlg, so this
            // must run once per element.
            itor.remove();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same walk as pauseTop, but the first live dialog is both resumed and shown. Example: for
     * stack [A, B], with B finishing, B is removed and A gets onResume and show. If the stack
     * empties or a null is met, control falls through to the host check below.
     */
    public static void resumeTop(Activity activity) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null)
                return;
            while (!dialogStack.empty()) {
                LayoutHost top = dialogStack.peek();
                if (top == null) {
                    break;
                }
                if (top.isFinishing()) {
                    dialogStack.remove(top);
                } else {
                    top.onResume();
                    top.show();
                    return;
                }
            }
            if (activity instanceof ActivityMarker) {
                // no dialog left to show: leave the host activity
                activity.onBackPressed();
                // Passing 0 and 0 suppresses the window animation for this back navigation.
                activity.overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes null params, so the new dialog's setParams receives null.
     */
    public static void showDialog(Activity activity,
                                  Class<? extends BaseViewDialog> clazz) {
        currentActivity = activity;
        showDialogAnimated(activity, clazz, false);
    }

    public static void showDialogWithParams(Activity activity,
                                            Class<? extends BaseViewDialog> clazz, Map<String, Object> params) {
        currentActivity = activity;
        createAndShow(activity, clazz, params, false);
    }

    /**
     * removeFinished runs first, so peekDialog below sees a top that is not finishing. The new
     * dialog is pushed only after show, so peekDialog still returns the previous top. With delay
     * false, the previous top is only paused and stays underneath for resumeTop. With delay true,
     * it is destroyed 500 ms later on the new dialog's handler, but its entry is not popped. Any
     * exception is passed to ErrorReporter, including reflection failures.
     */
    public static void createAndShow(Activity activity,
                                     Class<? extends BaseViewDialog> clazz, Map<String, Object> params, boolean delay) {
        currentActivity = activity;
        try {
            removeFinished(activity);
            // getConstructor finds only a public constructor that takes exactly one Activity. Any
            // other signature throws NoSuchMethodException, which is reported below.
            BaseViewDialog dialog = clazz.getConstructor(Activity.class)
                    .newInstance(activity);
            dialog.setParams(params);
            dialog.create();
            // When the host is paused, the dialog gets its onResume later from onResume(Activity)
            // instead.
            if (resumed) dialog.onResume();
            LayoutHost top = DialogManager.peekDialog(activity);
            if (top != null) {
                if (delay)
                    dialog.handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            destroyDialog(activity, top);
                        }
                    }, 500);
                else
                    top.onPause();
            }
            dialog.show();
            DialogManager.pushDialog(activity, dialog);
            Logger.d("add..dialog");
            // Runs after the push, so inside onShown this dialog is already the top of its stack.
            dialog.onShown();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public static void showDialogAnimated(Activity activity,
                                          Class<? extends BaseViewDialog> clazz, boolean delay) {
        currentActivity = activity;
        createAndShow(activity, clazz, null, delay);
    }

    /**
     * The stack is created on the first push for an activity. A null dialog, or one the stack
     * already contains by equals, is ignored.
     */
    public static synchronized void pushDialog(Activity activity,
                                               LayoutHost dialog) {
        try {
            Stack<LayoutHost> dialogStack = getOrCreateStack(activity, true);
            if (dialogStack == null) {
                return;
            }
            if (dialog == null || dialogStack.contains(dialog)) {
                return;
            }
            dialogStack.push(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the flag is true, the activity is not finishing and LoginSucceedTip.needBack
     * is set. It then backs out of the activity 200 ms later. new Handler() binds to the calling
     * thread's Looper, so the caller needs one. The lambda re-checks the activity because it may
     * be destroyed or finishing by the time it runs.
     */
    public static synchronized void backAfterDelay(final Activity activity, boolean ignored) {
        try {
            if (ignored && !activity.isFinishing() && LoginSucceedTip.needBack) {
                new Handler().postDelayed(() -> {
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        activity.onBackPressed();
                        activity.overridePendingTransition(0, 0);
                    }
                }, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes finishing entries anywhere in the stack, not just at the top. Null entries are left
     * in place.
     */
    public static void removeFinished(Activity activity) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return;
            }
            if (dialogStack.empty()) {
                return;
            }
            Iterator<LayoutHost> itor = dialogStack.iterator();
            while (itor.hasNext()) {
                LayoutHost dlg = itor.next();
                if (dlg != null && dlg.isFinishing()) {
                    itor.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for a live instance whose class name equals clazz's. Null and finishing entries
     * never count.
     */
    public static synchronized boolean containsDialog(Activity activity,
                                                      Class<? extends LayoutHost> clazz) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return false;
            }
            for (LayoutHost dlg : dialogStack) {
                if (dlg != null && !dlg.isFinishing()
                        && (dlg.getClass().getName().equals(clazz.getName()))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Gives callers a chainable params map, for example newParams().with(key, value), to pass to
     * showDialogWithParams.
     */
    public static ParamMap newParams() {
        return new ParamMap();
    }

    public static synchronized void dismissAll(Activity activity) {
        // cancelResume is true only for ActivityMarker hosts, so only they may back out after
        // clearing.
        clearAll(activity, activity instanceof ActivityMarker);
    }

    /**
     * Destroys and removes every entry except the identical excepted instance, which is compared
     * by reference and keeps its position. With keep true, the remaining top is resumed and shown.
     * If nothing remains, resumeTop may back an ActivityMarker host out.
     */
    public static synchronized void dismissOthers(Activity activity,
                                                  LayoutHost excepted, boolean keep) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return;
            }
            for (Iterator<LayoutHost> itor = dialogStack.iterator(); itor
                    .hasNext(); ) {
                LayoutHost dlg = itor.next();
                if (dlg != excepted) {
                    if (!dlg.isFinishing()) {
                        destroyDialog(activity, dlg);
                    }
                    itor.remove();
                }
            }
            if (keep) {
                resumeTop(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps live dialogs whose class name matches clazz and removes everything else, including
     * null and finishing entries. Example: from [A1, B, A2] with clazz A, B is destroyed and
     * removed, and A2 is then resumed and shown.
     */
    public static synchronized void dismissExcept(Activity activity,
                                                  Class<? extends LayoutHost> clazz) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return;
            }
            for (Iterator<LayoutHost> itor = dialogStack.iterator(); itor
                    .hasNext(); ) {
                LayoutHost dlg = itor.next();
                if (dlg != null && !dlg.isFinishing()) {
                    if (dlg.getClass().getName().equals(clazz.getName())) {
                        continue;
                    }
                    destroyDialog(activity, dlg);
                }
                itor.remove();
            }
            resumeTop(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys every live dialog, empties the stack and drops the activity's map entry. Nothing is
     * resumed. backAfterDelay runs even when the activity had no stack.
     */
    public static synchronized void clearAll(Activity activity, boolean cancelResume) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                backAfterDelay(activity, cancelResume);
                return;
            }
            for (Iterator<LayoutHost> itor = dialogStack.iterator(); itor
                    .hasNext(); ) {
                LayoutHost dlg = itor.next();
                if (dlg != null && !dlg.isFinishing()) {
                    destroyDialog(activity, dlg);
                }
                itor.remove();
            }
            dialogStacks.remove(activity);
            backAfterDelay(activity, cancelResume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The opposite of dismissExcept: it removes matching live dialogs plus null and finishing
     * entries, then resumes and shows the remaining top.
     */
    public static synchronized void dismissMatching(Activity activity,
                                                    Class<? extends LayoutHost> clazz) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return;
            }
            for (Iterator<LayoutHost> itor = dialogStack.iterator(); itor
                    .hasNext(); ) {
                closeMatching(activity, itor, itor.next(), clazz);
            }
            resumeTop(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches by exact Class identity, so unlike containsDialog a subclass never matches. Stack
     * iteration runs from the bottom, so this returns the oldest matching instance, even one that
     * is finishing.
     */
    public static synchronized LayoutHost findDialog(Activity activity,
                                                       Class<? extends BaseViewDialog> clazz) {

        Logger.d("iDialogClass clazz :" + clazz);
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return null;
            }
            for (LayoutHost dialog : dialogStack) {
                Logger.d("dialog clazz :" + dialog.getClass());
                if (dialog.getClass() == clazz) {
                    return dialog;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs dismiss, then onPause, then onDestroy; if one step throws, the later steps are skipped.
     * The stack is left alone, so each caller removes or pops the entry itself.
     */
    public static void destroyDialog(Context context, LayoutHost dialog) {
        try {
            dialog.dismiss();
            dialog.onPause();
            dialog.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops until one live dialog has been destroyed. Finishing entries popped on the way are
     * simply dropped, and a popped null stops the loop. Example: from [A, B, C], with C finishing,
     * C and B are popped, only B is destroyed, and A remains.
     */
    public static void popDialog(Activity activity) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return;
            }
            while (!dialogStack.empty()) {
                LayoutHost top = dialogStack.pop();
                if (top == null)
                    return;
                if (!top.isFinishing()) {
                    destroyDialog(activity, top);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the last activity passed to one of the show methods, whatever state it is now in.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Returns the raw top, which may be finishing or null; createAndShow calls removeFinished
     * first for that reason.
     */
    public static LayoutHost peekDialog(Activity activity) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return null;
            }
            if (dialogStack.empty()) {
                return null;
            }
            return dialogStack.peek();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Stack<LayoutHost> getStack(Activity activity) {
        return getOrCreateStack(activity, false);
    }

    /**
     * With create false this is a pure lookup that returns null for an activity that has never
     * pushed a dialog.
     */
    public static Stack<LayoutHost> getOrCreateStack(Activity activity,
                                                       boolean create) {
        try {
            Stack<LayoutHost> dialogStack = dialogStacks.get(activity);
            if (dialogStack == null && create) {
                dialogStack = new Stack<>();
                dialogStacks.put(activity, dialogStack);
            }
            return dialogStack;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The count includes finishing and null entries that have not been pruned yet.
     */
    public static int getStackSize(Activity activity) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return 0;
            }
            return dialogStack.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only the topmost live dialog receives the result; dialogs beneath it never see it.
     */
    public static void onActivityResult(Activity activity,
                                              int requestCode, int resultCode, Intent data) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null)
                return;
            while (!dialogStack.empty()) {
                LayoutHost top = dialogStack.peek();
                if (top == null)
                    return;
                if (top.isFinishing()) {
                    dialogStack.remove(top);
                    continue;
                }
                top.onActivityResult(requestCode, resultCode, data);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the topmost live dialog, then shows the next live one. On an ActivityMarker host
     * whose stack ends up empty, this ends with the activity going back.
     */
    public static void closeTop(Activity activity) {
        try {
            popDialog(activity);
            resumeTop(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onConfigurationChanged(Activity activity,
                                             Configuration config) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null)
                return;
            while (!dialogStack.empty()) {
                LayoutHost top = dialogStack.peek();
                if (top == null)
                    return;
                if (top.isFinishing()) {
                    dialogStack.remove(top);
                    continue;
                }
                top.onConfigurationChanged(config);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dismissAll, and with it backAfterDelay, runs only when the activity still has a stack entry.
     */
    public static void onDestroy(Activity activity) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return;
            }
            dismissAll(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onNewIntent(Activity activity, Intent data) {
        try {
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) {
                return;
            }
            while (!dialogStack.empty()) {
                LayoutHost top = dialogStack.peek();
                if (top == null)
                    return;
                if (top.isFinishing()) {
                    dialogStack.remove(top);
                    continue;
                }
                top.onNewIntent(data);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPause(Activity activity) {
        resumed = false;
        pauseTop(activity);
    }

    /**
     * Unlike resumeTop, this resumes the top dialog without calling show, and an empty stack never
     * backs the activity out.
     */
    public static void onResume(Activity activity) {
        try {
            resumed = true;
            Stack<LayoutHost> dialogStack = getStack(activity);
            if (dialogStack == null) return;
            while (!dialogStack.empty()) {
                LayoutHost top = dialogStack.peek();
                if (top == null) return;
                if (top.isFinishing()) {
                    dialogStack.remove(top);
                    continue;
                }
                top.onResume();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A HashMap whose with and put both return the map itself, so params can be built in one
     * chained expression and passed wherever createAndShow expects params.
     */
    public static class ParamMap extends HashMap<String, Object> {

        public ParamMap with(String k, Object v) {
            super.put(k, v);
            return this;
        }

        /**
         * Chains like with, so it returns this map and not the previous value.
         */
        @Override
        public ParamMap put(String k, Object v) {
            super.put(k, v);
            return this;
        }
    }
}
