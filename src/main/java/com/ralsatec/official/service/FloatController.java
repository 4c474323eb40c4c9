package com.ralsatec.official.service;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsatec.official.util.Utils;

/**
 * Puts the float ball (ServiceManager) on the game's activity, over its content, and takes it
 * off again.
 */
public class FloatController {
    public static FloatController instance;
    public Activity activity;
    public boolean hidden = true;

    public FloatController(Activity activity) {
        this.activity = activity;
    }

    public static FloatController getInstance(Activity activity) {
        if (instance == null) {
            instance = new FloatController(activity);
        }
        return instance;
    }

    /** Shows the float ball on activity, which becomes the game's main activity. */
    public static void show(Activity activity) {
        getInstance(activity).activity = activity;
        instance.showBall();
    }

    public void showBall() {
        Utils.mainActivity = activity;
        ServiceManager ball = ServiceManager.getOrCreate(activity);
        View root = ball.getRootView();
        if (root.getParent() == null) {
            ball.getIcon().setOnClickListener(ball);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(root, params);
        }
        hidden = false;
    }

    public void hide() {
        ServiceManager ball = ServiceManager.peekInstance();
        if (ball != null && ball.getRootView().getParent() != null) {
            ((ViewGroup) ball.getRootView().getParent()).removeView(ball.getRootView());
        }
        hidden = true;
    }

    public boolean isHidden() {
        return hidden;
    }

    /** The customer-service page opened from a ball that was shown only for its hint: it goes. */
    public void onServicePageOpened() {
        hide();
    }

    /** The ball shows the customer-service hint: it must be on screen. */
    public void onServiceHintShown() {
        if (hidden) {
            showBall();
        }
    }
}
