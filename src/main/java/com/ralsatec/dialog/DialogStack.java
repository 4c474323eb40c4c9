/*
 * Keeps one stack of StackableDialog objects per Activity in a static map, and passes that
 * activity's pause, resume, activity-result and new-intent events to the topmost dialog that is
 * not dismissed. Dismissed entries found on top are dropped along the way. openDialog builds an
 * ActivityDialog by reflection, pauses the previous top or closes it after a delay, then shows and
 * pushes the new dialog. closeAllAndFinish closes every dialog, drops the activity's map entry and
 * can back-press the activity. Every method catches and prints its own exceptions, so a failure
 * yields null, 0 or no effect rather than a throw.
 */
package com.ralsatec.dialog;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public final class DialogStack {
    /**
     * Keyed by the Activity instance. push creates an entry, and only closeAllAndFinish removes
     * one.
     */
    private static Map<Activity, Stack<StackableDialog>> dialogStacks = new HashMap<>();
    /**
     * A single flag for all activities, set by onActivityResume and cleared by onActivityPause.
     * openDialog reads it to decide whether a new dialog gets onResume before it is shown.
     */
    private static boolean resumed = false;
    /**
     * No method in this class changes it, so closeAll always asks for the activity to be finished.
     */
    private static boolean finishAnimated = true;

    /**
     * Creates the stack on first use. A null dialog, or one already in the stack, is ignored, so
     * each dialog appears at most once.
     */
    public static synchronized void push(Activity activity, StackableDialog dialog) {
        try {
            Stack<StackableDialog> stack = getOrCreateStack(activity, true);
            if (stack != null && dialog != null && !stack.contains(dialog)) {
                stack.push(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finishes through onBackPressed, so the activity's own back handling runs, and passes 0,0 to
     * cancel the transition animation. An activity that is already finishing is left alone, which
     * avoids a second back press.
     */
    public static synchronized void finishActivity(Activity activity, boolean finish) {
        try {
            if (finish && !activity.isFinishing()) {
                activity.onBackPressed();
                activity.overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes through the iterator, so the stack is not modified during the loop by anything other
     * than the iterator itself; live dialogs keep their order.
     */
    public static void removeDismissed(Activity activity) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack != null) {
                if (stack.empty()) {
                    return;
                }

                Iterator<StackableDialog> iterator = stack.iterator();

                while(iterator.hasNext()) {
                    StackableDialog dialog = iterator.next();
                    if (dialog != null && dialog.isDismissed()) {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives a fresh map for open or openDialog, for example newParams().putChained("logout_url",
     * value).
     */
    public static DialogStack.ChainedMap<String, Object> newParams() {
        return new DialogStack.ChainedMap<>();
    }

    public static synchronized void closeAll(Activity activity) {
        closeAllAndFinish(activity, finishAnimated);
    }

    /**
     * Stack's iterator runs from bottom to top, so the oldest live dialog is closed first. Every
     * entry is removed and the map entry is dropped, so a later push starts a new stack. The
     * activity is still finished when it has no stack at all.
     */
    public static synchronized void closeAllAndFinish(Activity activity, boolean finish) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack == null) {
                finishActivity(activity, finish);
                return;
            }

            Iterator<StackableDialog> iterator = stack.iterator();

            while(iterator.hasNext()) {
                StackableDialog dialog = iterator.next();
                if (dialog != null && !dialog.isDismissed()) {
                    closeDialog(dialog);
                }

                iterator.remove();
            }

            dialogStacks.remove(activity);
            finishActivity(activity, finish);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The order is close, onPause, release. An exception in one step skips the steps after it.
     */
    public static void closeDialog(StackableDialog dialog) {
        try {
            dialog.close();
            dialog.onPause();
            dialog.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pops until it reaches a live dialog, closes that one and stops. Dismissed entries it passes
     * are discarded. Example, bottom to top [A live, B dismissed]: B is popped and thrown away,
     * then A is popped and closed, which leaves the stack empty. A null entry is popped and ends
     * the loop.
     */
    public static void closeTop(Activity activity) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack != null) {
                while(!stack.empty()) {
                    StackableDialog dialog = stack.pop();
                    if (dialog == null) {
                        break;
                    }

                    if (!dialog.isDismissed()) {
                        closeDialog(dialog);
                        break;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does not skip dismissed entries, so it can return a dismissed dialog. openDialog calls
     * removeDismissed first for this reason.
     */
    public static StackableDialog peekTop(Activity activity) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack != null) {
                return stack.empty() ? null : stack.peek();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Stack<StackableDialog> getStack(Activity activity) {
        return getOrCreateStack(activity, false);
    }

    /**
     * With create false this is a plain lookup and returns null for an activity that was never
     * pushed to.
     */
    private static Stack<StackableDialog> getOrCreateStack(Activity activity, boolean create) {
        try {
            Stack<StackableDialog> stack = dialogStacks.get(activity);
            if (stack == null && create) {
                stack = new Stack<>();
                dialogStacks.put(activity, stack);
            }

            return stack;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dismissed entries that have not been pruned are counted too.
     */
    public static int getStackSize(Activity activity) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            return stack == null ? 0 : stack.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Uses the same walk as pauseTop and onActivityResume: peek, drop a dismissed top with remove,
     * repeat, and give the event only to the first live dialog. A null top stops the walk without
     * delivering anything.
     */
    public static void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            while(!stack.empty()) {
                StackableDialog dialog = stack.peek();
                if (dialog == null) {
                    return;
                }

                if (!dialog.isDismissed()) {
                    dialog.onActivityResult(requestCode, resultCode, data);
                    return;
                }

                stack.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * closeTop already catches its own exceptions; this adds a second catch around it.
     */
    public static void closeTopSafely(Activity activity) {
        try {
            closeTop(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike closeAll, does nothing when the activity has no stack. An activity without dialogs is
     * therefore not back-pressed.
     */
    public static void closeAllIfPresent(Activity activity) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            closeAll(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void dispatchNewIntent(Activity activity, Intent intent) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            while(!stack.empty()) {
                StackableDialog dialog = stack.peek();
                if (dialog == null) {
                    return;
                }

                if (!dialog.isDismissed()) {
                    dialog.onNewIntent(intent);
                    return;
                }

                stack.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void onActivityPause(Activity activity) {
        resumed = false;
        // Clears the shared flag before the lookup, so it changes even when this activity has no
        // stack.
        pauseTop(activity);
    }

    public static void onActivityResume(Activity activity) {
        try {
            // Set before the stack lookup, so dialogs opened later get onResume even if this
            // activity has no dialogs yet.
            resumed = true;
            Stack<StackableDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            while(!stack.empty()) {
                StackableDialog dialog = stack.peek();
                if (dialog == null) {
                    return;
                }

                if (!dialog.isDismissed()) {
                    dialog.onResume();
                    return;
                }

                stack.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void pauseTop(Activity activity) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            while(!stack.empty()) {
                StackableDialog dialog = stack.peek();
                if (dialog == null) {
                    return;
                }

                if (!dialog.isDismissed()) {
                    dialog.onPause();
                    return;
                }

                stack.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only takes the dialog out of the stack; it is not closed, paused or released.
     */
    public static synchronized void remove(Activity activity, StackableDialog dialog) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            if (dialog != null && stack.contains(dialog)) {
                stack.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Class names must match exactly, so a subclass of type does not count. The entry is removed
     * from the iterator when the dialog is null, already dismissed, or live and matching. A live
     * dialog of another class returns early and stays.
     */
    private static synchronized void closeIfOfType(Iterator<StackableDialog> iterator, StackableDialog dialog, Class<? extends StackableDialog> type) {
        try {
            if (dialog != null && !dialog.isDismissed()) {
                if (!dialog.getClass().getName().equals(type.getName())) {
                    return;
                }

                closeDialog(dialog);
            }

            iterator.remove();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resumes the first live dialog before showing it, after pruning dismissed tops.
     */
    public static void showTop(Activity activity) {
        try {
            Stack<StackableDialog> stack = getStack(activity);
            if (stack == null) {
                return;
            }

            while(!stack.empty()) {
                StackableDialog dialog = stack.peek();
                if (dialog == null) {
                    return;
                }

                if (!dialog.isDismissed()) {
                    dialog.onResume();
                    dialog.show();
                    return;
                }

                stack.remove(dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The previous top stays in the stack, paused under the new dialog.
     */
    public static void open(Activity activity, Class<? extends ActivityDialog> dialogClass, Map<String, Object> params) {
        openDialog(activity, dialogClass, params, false);
    }

    /**
     * dialogClass needs a public constructor that takes an Activity. Arguments are loaded before
     * prepare, and onResume runs only when the shared flag says an activity is resumed.
     */
    public static void openDialog(Activity activity, Class<? extends ActivityDialog> dialogClass, Map<String, Object> params, boolean closePrevious) {
        try {
            removeDismissed(activity);

            ActivityDialog dialog = dialogClass.getConstructor(Activity.class).newInstance(activity);
            dialog.loadArguments(params);
            dialog.prepare();
            if (resumed) {
                dialog.onResume();
            }

            // Read before push, so top is the dialog that was showing before this one.
            StackableDialog top = peekTop(activity);
            if (top != null) {
                if (closePrevious) {
                    // The previous dialog is closed 500 ms later through the new dialog's
                    // runDelayed. It is not taken out of the stack here.
                    dialog.runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogStack.closeDialog(top);
                        }
                    }, 500L);
                } else {
                    top.onPause();
                }
            }

            // Shown before it is pushed, so if show throws the dialog never enters the stack.
            dialog.show();
            push(activity, dialog);
            dialog.onOpened();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A HashMap whose putChained returns the map itself, so parameters can be built in one
     * expression.
     */
    public static class ChainedMap<K, V> extends HashMap<K, V> {
        public DialogStack.ChainedMap<K, V> putChained(K key, V value) {
            super.put(key, value);
            return this;
        }
    }
}
