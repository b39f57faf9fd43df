// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The picker wheel: a TosGallery whose centre row sits between two thin lines, with rows fading
 * out the further they are from the centre.
 */
public class WheelView extends TosGallery {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.parseColor("#1A2D2D2D"));
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onRowLaidOut(View child, float distanceFromCenter) {
        int itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        // One row away keeps 60% opacity, two rows away 20%.
        float rows = Math.abs(distanceFromCenter) / itemHeight;
        child.setAlpha(Math.max(0.2f, 1f - rows * 0.4f));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int itemHeight = getItemHeight();
        if (itemHeight <= 0 || getCount() == 0) {
            return;
        }
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float center = getPaddingTop() + contentHeight / 2f;
        float top = center - itemHeight / 2f;
        float bottom = center + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, linePaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, linePaint);
    }
}
