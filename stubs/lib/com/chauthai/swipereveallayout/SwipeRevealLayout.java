// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout, not served by the registry).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Two children: the first is the secondary (menu) view, the last is the main view drawn over it.
 * Dragging the main view sideways from the drag edge reveals the menu; on release it settles open
 * or closed. The drag edge comes from the {@code dragEdge} layout attribute ("left" by default,
 * "right" to reveal a menu on the right).
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int DRAG_EDGE_LEFT = 1;
    /**
     * Only the left and right edges exist here; the library also has top and bottom drag edges,
     * which slide the main view vertically.
     */
    public static final int DRAG_EDGE_RIGHT = 1 << 1;

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /** Callbacks for the main view's movement. */
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /** slideOffset runs from 0 (closed) to 1 (fully open). */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private final ViewDragHelper dragHelper;
    private final int touchSlop;
    private View mainView;
    private View secondaryView;
    private int dragEdge = DRAG_EDGE_LEFT;
    private int state = STATE_CLOSE;
    /** The last position the main view came to rest at: STATE_OPEN or STATE_CLOSE. */
    private int restState = STATE_CLOSE;
    private boolean openRequested;
    private boolean lockDrag;
    private float downX;
    private float downY;
    private boolean horizontalDrag;
    private SwipeListener swipeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Only dragEdge is read; the library's other layout attributes, such as mode, are ignored,
        // so the menu always stays fixed while the main view slides over it, as in the library's
        // normal mode.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("dragEdge".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    if ("right".equals(value) || String.valueOf(DRAG_EDGE_RIGHT).equals(value)
                            || "0x2".equals(value)) {
                        dragEdge = DRAG_EDGE_RIGHT;
                    }
                }
            }
        }
    }

    public void setDragEdge(int dragEdge) {
        // Any other value, including the library's top and bottom edges, becomes DRAG_EDGE_LEFT
        // here, unlike the library, which keeps the given edge.
        this.dragEdge = dragEdge == DRAG_EDGE_RIGHT ? DRAG_EDGE_RIGHT : DRAG_EDGE_LEFT;
        requestLayout();
    }

    public int getDragEdge() {
        return dragEdge;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public boolean isClosed() {
        return state == STATE_CLOSE;
    }

    public void open(boolean animation) {
        openRequested = true;
        moveTo(openLeft(), animation, STATE_OPENING, STATE_OPEN);
    }

    public void close(boolean animation) {
        openRequested = false;
        moveTo(closedLeft(), animation, STATE_CLOSING, STATE_CLOSE);
    }

    private void moveTo(int left, boolean animation, int movingState, int endState) {
        if (mainView == null) return;
        if (animation && isLaidOut()) {
            if (dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop())) {
                state = movingState;
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                setState(endState);
            }
        } else {
            dragHelper.abort();
            mainView.offsetLeftAndRight(left - mainView.getLeft());
            setState(endState);
            dispatchSlide();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        int count = getChildCount();
        mainView = count > 0 ? getChildAt(count - 1) : null;
        secondaryView = count > 1 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        // A match_parent child takes the full inner size.
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                int w = lp.width == LayoutParams.MATCH_PARENT ? innerWidth : child.getMeasuredWidth();
                int h = lp.height == LayoutParams.MATCH_PARENT ? innerHeight : child.getMeasuredHeight();
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            int w = secondaryView.getMeasuredWidth();
            int x = dragEdge == DRAG_EDGE_RIGHT ? right - w : left;
            secondaryView.layout(x, top, x + w, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int x = openRequested ? openLeft() : closedLeft();
            mainView.layout(x, top, x + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int openLeft() {
        int menuWidth = secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
        return dragEdge == DRAG_EDGE_RIGHT ? closedLeft() - menuWidth : closedLeft() + menuWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView == null) return super.onInterceptTouchEvent(ev);
        feed(ev);
        return horizontalDrag || dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag || mainView == null) return super.onTouchEvent(event);
        feed(event);
        return true;
    }

    /** Passes a touch event to the drag helper; moves only count once the gesture is clearly sideways. */
    private void feed(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                horizontalDrag = false;
                dragHelper.processTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (!horizontalDrag && dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (horizontalDrag) dragHelper.processTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragHelper.processTouchEvent(ev);
                horizontalDrag = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                dragHelper.processTouchEvent(ev);
                break;
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** Records a rest position; the listener hears only when it differs from the previous one. */
    private void setState(int newState) {
        state = newState;
        if (newState == restState) return;
        restState = newState;
        if (swipeListener == null) return;
        if (newState == STATE_OPEN) swipeListener.onOpened(this);
        else swipeListener.onClosed(this);
    }

    private void dispatchSlide() {
        if (swipeListener == null || mainView == null) return;
        int range = Math.abs(openLeft() - closedLeft());
        float offset = range == 0 ? 0f : Math.abs(mainView.getLeft() - closedLeft()) / (float) range;
        swipeListener.onSlide(this, Math.max(0f, Math.min(1f, offset)));
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !lockDrag && child == mainView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int min = Math.min(closedLeft(), openLeft());
            int max = Math.max(closedLeft(), openLeft());
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return Math.abs(openLeft() - closedLeft());
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            dispatchSlide();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int range = Math.abs(openLeft() - closedLeft());
            int moved = Math.abs(releasedChild.getLeft() - closedLeft());
            boolean towardOpen = dragEdge == DRAG_EDGE_RIGHT ? xvel < 0 : xvel > 0;
            boolean towardClose = dragEdge == DRAG_EDGE_RIGHT ? xvel > 0 : xvel < 0;
            float minVelocity = dragHelper.getMinVelocity();
            boolean open;
            if (Math.abs(xvel) > minVelocity && towardOpen) open = true;
            else if (Math.abs(xvel) > minVelocity && towardClose) open = false;
            else open = moved > range / 2;
            openRequested = open;
            state = open ? STATE_OPENING : STATE_CLOSING;
            dragHelper.settleCapturedViewAt(open ? openLeft() : closedLeft(), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                state = STATE_DRAGGING;
            } else if (dragState == ViewDragHelper.STATE_IDLE && mainView != null) {
                boolean atOpen = mainView.getLeft() == openLeft() && openLeft() != closedLeft();
                openRequested = atOpen;
                setState(atOpen ? STATE_OPEN : STATE_CLOSE);
            }
        }
    }
}
