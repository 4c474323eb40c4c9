/*
 * Draws a horizontal progress bar from two drawables. The background fills the whole view, and the
 * progress drawable covers the left part given by progress as a percentage. The height is always 5
 * dp. The width follows the parent's size limit, or falls back to 500 px when the spec is
 * unspecified. Until setDrawables supplies both drawables, the default View drawing is used.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.tp.dialog.res.ScreenUtils;

/**
 * 进度条绘制
 */
@SuppressWarnings({"all"})
public class ProgressBarView extends View {

    protected Context context;
    protected Drawable backgroundDrawable;
    protected Drawable progressDrawable;
    protected int progress;

    public ProgressBarView(Context context) {
        super(context);
        this.context = context;
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int measureWidth(int measureSpec) {
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY || specMode == View.MeasureSpec.AT_MOST) {
            return specSize;
        }
        // Only MeasureSpec.UNSPECIFIED reaches this fixed 500 px width.
        return 500;
    }

    public int getDefaultHeight(int measureSpec) {
        // The measure spec is ignored, so the bar is 5 dp tall even under an exact height.
        return ScreenUtils.dpToPx(context, 5);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = getDefaultHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (progressDrawable != null && backgroundDrawable != null) {
            backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            backgroundDrawable.draw(canvas);
            // Integer math truncates, e.g. a width of 600 at progress 37 gives 22200 / 100 = 222
            // px.
            int wp = getWidth() * progress / 100;
            // At progress 0 the width is 0, so only the background is drawn.
            if (wp > 0) {
                progressDrawable.setBounds(0, 0, wp, getHeight());
                progressDrawable.draw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    public void setDrawables(Drawable pdrawable, Drawable bgdrawable) {
        progressDrawable = pdrawable;
        backgroundDrawable = bgdrawable;
    }

    public void setProgress(int prg) {
        progress = prg;
        // invalidate schedules onDraw, so the new width appears on the next frame.
        invalidate();
    }
}
