// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;
import android.widget.SpinnerAdapter;

import java.util.ArrayDeque;

/**
 * A vertical gallery of equally tall rows from a SpinnerAdapter that always comes to rest with one
 * row centred: that row is the selected item. Dragging or flinging moves the rows; when they have
 * settled on a row after a user gesture, OnEndFlingListener.onEndFling is called. A tap on a row
 * scrolls it to the centre. setSelection moves at once and does not call the listener.
 */
public class TosGallery extends ViewGroup {

    public interface OnEndFlingListener {
        void onEndFling(TosGallery v);
    }

    private static final int DEFAULT_VISIBLE_ITEMS = 3;
    private static final int SNAP_DURATION = 250;

    private SpinnerAdapter adapter;
    private OnEndFlingListener onEndFlingListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            clampSelection();
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    /** Row at the centre; with offset, the scroll position is selected * itemHeight + offset. */
    private int selected = 0;
    private float offset = 0f;
    private int itemHeight = 0;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastY;
    private float downY;
    private boolean dragging;
    /** The rows move because of the user: a finger, or a fling or snap that one started. */
    private boolean userMotion;
    private boolean snapping;
    private final ArrayDeque<View> recycled = new ArrayDeque<>();

    public TosGallery(Context context) {
        this(context, null);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TosGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
        setClipChildren(true);
    }

    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        removeAllViewsInLayout();
        recycled.clear();
        selected = 0;
        offset = 0f;
        requestLayout();
        invalidate();
    }

    public OnEndFlingListener getOnEndFlingListener() {
        return onEndFlingListener;
    }

    public void setOnEndFlingListener(OnEndFlingListener listener) {
        onEndFlingListener = listener;
    }

    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The centred row, or -1 when the gallery has no rows. */
    public int getSelectedItemPosition() {
        int count = getCount();
        if (count == 0) {
            return -1;
        }
        return Math.max(0, Math.min(selected, count - 1));
    }

    public Object getSelectedItem() {
        int position = getSelectedItemPosition();
        return position < 0 ? null : adapter.getItem(position);
    }

    /** Centres the given row at once; a position out of range is clamped to the nearest row. */
    public void setSelection(int position) {
        scroller.forceFinished(true);
        snapping = false;
        userMotion = false;
        selected = Math.max(position, 0);
        offset = 0f;
        clampSelection();
        layoutChildren();
        invalidate();
    }

    protected int getItemHeight() {
        return itemHeight;
    }

    private void clampSelection() {
        int count = getCount();
        if (count > 0 && selected > count - 1) {
            selected = count - 1;
            offset = 0f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measureItemHeight(widthMeasureSpec);
        int wanted = itemHeight * DEFAULT_VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        setMeasuredDimension(width, height);
    }

    private void measureItemHeight(int widthMeasureSpec) {
        int count = getCount();
        float density = getResources().getDisplayMetrics().density;
        if (count == 0) {
            if (itemHeight <= 0) {
                itemHeight = (int) (50 * density);
            }
            return;
        }
        View view = adapter.getView(0, recycled.poll(), this);
        LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        recycled.add(view);
        int h = view.getMeasuredHeight();
        itemHeight = h > 0 ? h : (int) (50 * density);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    /** Lays out the rows that the current scroll position shows. */
    protected void layoutChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            recycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = getCount();
        if (count == 0 || itemHeight <= 0 || getWidth() == 0) {
            return;
        }
        int contentTop = getPaddingTop();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerTop = contentTop + (contentHeight - itemHeight) / 2f;
        float position = selected * (float) itemHeight + offset;
        int first = Math.max(0, (int) Math.floor((position - centerTop - contentTop) / itemHeight) - 1);
        int last = Math.min(count - 1, (int) Math.ceil((position + getHeight() - centerTop) / itemHeight) + 1);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centered = getSelectedItemPosition();
        for (int p = first; p <= last; p++) {
            int top = Math.round(centerTop + p * itemHeight - position);
            if (top >= getHeight() || top + itemHeight <= 0) {
                continue;
            }
            View child = adapter.getView(p, recycled.poll(), this);
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
            }
            addViewInLayout(child, -1, lp, true);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            child.layout(getPaddingLeft(), top, getPaddingLeft() + width, top + itemHeight);
            child.setSelected(p == centered);
            onRowLaidOut(child, (top + itemHeight / 2f) - (contentTop + contentHeight / 2f));
        }
    }

    /**
     * Called for each row after layout with the distance of its centre from the gallery's centre;
     * subclasses style rows by it.
     */
    protected void onRowLaidOut(View child, float distanceFromCenter) {
    }

    private float maxPosition() {
        return Math.max(0, getCount() - 1) * (float) itemHeight;
    }

    private void setPosition(float position) {
        if (itemHeight <= 0) {
            return;
        }
        position = Math.max(0f, Math.min(position, maxPosition()));
        selected = Math.round(position / itemHeight);
        offset = position - selected * (float) itemHeight;
        layoutChildren();
        invalidate();
    }

    private float currentPosition() {
        return selected * (float) itemHeight + offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                scroller.forceFinished(true);
                snapping = false;
                downY = lastY = event.getY();
                dragging = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    userMotion = true;
                    setPosition(currentPosition() + (lastY - y));
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                userMotion = true;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, Math.round(currentPosition()), 0, Math.round(-velocity),
                                0, 0, 0, Math.round(maxPosition()));
                        snapping = false;
                        postInvalidateOnAnimation();
                    } else {
                        snapTo(Math.round(currentPosition() / itemHeight));
                    }
                } else {
                    // A tap moves the tapped row to the centre.
                    int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                    float fromCenter = event.getY() - (getPaddingTop() + contentHeight / 2f);
                    snapTo(Math.round((currentPosition() + fromCenter) / itemHeight));
                }
                recycleVelocityTracker();
                dragging = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                if (dragging || offset != 0f) {
                    snapTo(Math.round(currentPosition() / itemHeight));
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snapTo(int position) {
        int count = getCount();
        position = Math.max(0, Math.min(position, count - 1));
        int from = Math.round(currentPosition());
        int to = position * itemHeight;
        snapping = true;
        if (from == to) {
            setPosition(to);
            finishMotion();
            return;
        }
        scroller.startScroll(0, from, 0, to - from, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    private void finishMotion() {
        snapping = false;
        offset = 0f;
        layoutChildren();
        if (userMotion) {
            userMotion = false;
            if (onEndFlingListener != null) {
                onEndFlingListener.onEndFling(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            setPosition(scroller.getCurrY());
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        if (snapping) {
            finishMotion();
        } else {
            // A fling has run out: settle on the nearest row.
            snapTo(Math.round(currentPosition() / itemHeight));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        scroller.forceFinished(true);
        if (snapping || offset != 0f) {
            offset = 0f;
            snapping = false;
        }
        super.onDetachedFromWindow();
    }
}
