// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Ring progress: a full track circle with an arc over it sweeping progress / maxValue of the
 * circle clockwise from 12 o'clock. Progress beyond maxValue draws a full ring.
 */
public class CircleProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * In pixels; it starts at 4 dp and applies to both the track and the progress arc.
     */
    private float strokeWidth;
    private int maxValue = 100;
    private int progress = 0;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        // The first byte of this colour is its alpha, so the track is translucent.
        trackPaint.setColor(Color.parseColor("#1A2D2D2D"));
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps reach half a stroke past each end of the arc.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#61C097"));
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Nothing is clamped here: any value is stored and only checked when drawing.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke width is applied at draw time, so setStrokeWidth takes effect on the next
        // draw.
        trackPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        float half = strokeWidth / 2;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Uses a square of the shorter padded side, centred along the longer one.
        int size = Math.min(w, h);
        float left = getPaddingLeft() + (w - size) / 2f;
        float top = getPaddingTop() + (h - size) / 2f;
        // Inset by half the stroke so that the stroke, which is centred on the oval, stays inside
        // the view.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        // The track is drawn on every frame, so zero progress still shows the full track ring.
        canvas.drawOval(oval, trackPaint);
        // A zero or negative maximum draws no arc instead of dividing by zero.
        if (maxValue <= 0 || progress <= 0) {
            return;
        }
        // Float division keeps fractions. Progress 25 of 100 gives 0.25 x 360 = 90 degrees, from
        // 12 to 3 o'clock, where int division would give 0; 150 of 100 is capped at 1, a full
        // circle.
        float sweep = 360f * Math.min(progress / (float) maxValue, 1f);
        // -90 starts the arc at 12 o'clock, since canvas angles count clockwise from 3 o'clock.
        canvas.drawArc(oval, -90f, sweep, false, progressPaint);
    }
}
