/*
 * Relays each horizontal scroll position to one listener, along with the furthest position that
 * can be reached.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports each scroll with how far it can scroll in all.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    public OnScrollListener onScrollListener;

    public CustomHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null && getChildCount() > 0) {
            // The limit is the first child's width minus the view's own width, floored at 0. A 900
            // px child in a 360 px view gives 540, and a child narrower than the view gives 0
            // instead of a negative value.
            onScrollListener.onScroll(l, Math.max(0, getChildAt(0).getWidth() - getWidth()));
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, int maxScrollX);
    }
}
