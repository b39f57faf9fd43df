/*
 * Lets the user pan and pinch-zoom a picture behind a fixed crop frame, then cuts the framed
 * region out of the screen. init stores the activity, the ImageView, the path and the frame
 * options, then registers this object as the ImageView's touch listener. It delays initClipView
 * until the first layout, so the ImageView's top is known. initClipView loads the bitmap and lays
 * a ClipView over the activity; once that view first draws, the image is fitted and centred in the
 * frame. Touches then edit matrix; getBitmap and getBytes crop the window at the frame, and
 * destroy releases the bitmap.
 */
package com.miratec.common.clip;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.miratec.util.BitmapUtil;

import java.io.ByteArrayOutputStream;

public class ClipPicture implements View.OnTouchListener {
    /**
     * matrix is the live image transform. savedMatrix is the snapshot each gesture step is applied
     * to, so moves are measured from the start of the gesture rather than accumulated.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final double scaleRadio = 0.250D;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Holds 0, 1 or 2 (NONE, DRAG, ZOOM); onTouch writes these values as literals.
     */
    private int mode = 0;
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float oldDist = 1f;
    private Bitmap bitmap;
    private ImageView srcPic;
    private Activity activity;
    private ClipView clipview;
    private String picPath;
    private boolean isBounce = true;
    private double clipRadio = 1;
    private String clipTip;
    /**
     * Zero means no forced height; any other value replaces the height ClipView would compute.
     */
    private int heightForce = 0;

    public void init(Activity activity, ImageView srcPic, String path) {
        // Reuses the current clipRadio, which is 1 unless an earlier init call changed it.
        init(activity, srcPic, path, this.clipRadio);
    }

    public void init(Activity activity, ImageView srcPic, String path, double clipRadio) {
        this.init(activity, srcPic, path, clipRadio, true, 0);
    }

    public void init(Activity activity, ImageView srcPic, String path, double clipRadio, boolean isBounce, int height) {
        this.srcPic = srcPic;
        this.picPath = path;
        this.activity = activity;
        this.clipRadio = clipRadio;
        this.isBounce = isBounce;
        this.heightForce = height;
        this.init();
    }

    private void init() {
        this.srcPic.setOnTouchListener(this);
        ViewTreeObserver observer = this.srcPic.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener removes itself, so the clip setup runs on the first layout pass
                // only.
                srcPic.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                initClipView(
                        srcPic.getTop(),
                        picPath
                );
            }
        });
    }

    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // The masked action values are MotionEvent constants: 0 down, 1 up, 2 move, 5 second
        // pointer down, 6 pointer up.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case 0: {
                this.savedMatrix.set(this.matrix);
                this.start.set(event.getX(), event.getY());
                this.mode = 1;
                break;
            }
            // Lifting any finger ends the gesture, so moving the remaining finger after a pinch
            // does nothing until a fresh down event.
            case 6:
            case 1: {
                this.mode = NONE;
                this.savedMatrix.set(this.matrix);
                break;

            }

            case 5: {
                this.oldDist = this.spacing(event);

                // Pointers closer than 10 px are ignored, which keeps oldDist, the later divisor,
                // away from zero.
                if (this.oldDist > 10.0F) {
                    this.savedMatrix.set(this.matrix);
                    this.midPoint(this.mid, event);
                    this.mode = 2;
                }
                break;
            }
            case 2: {
                if (this.mode == 1) {
                    this.matrix.set(this.savedMatrix);
                    // The shift is the total movement since the down event applied to the saved
                    // snapshot. For example, a start of (100,200) and a finger at (130,180) shifts
                    // the image by (30,-20).
                    this.matrix.postTranslate(event.getX() - this.start.x, event.getY() - this.start.y);
                    view.setImageMatrix(this.matrix);
                } else if (this.mode == 2) {
                    float newDist = this.spacing(event);
                    if (newDist > 10.0F) {
                        float scale = newDist / this.oldDist;
                        float[] values = new float[9];
                        this.savedMatrix.getValues(values);
                        // values[0] is the saved horizontal scale. The pinch is applied only if
                        // the result stays above 0.25 or the fingers are spreading. For example, a
                        // saved 0.3 times a scale of 0.5 gives 0.15, so it is dropped and the last
                        // accepted matrix stays on screen.
                        double newSX = values[0] * scale;
                        // only shrink while the scale stays above the minimum
                        if (newSX > 0.25D || (double) scale > 1.0D) {
                            this.matrix.set(this.savedMatrix);
                            this.matrix.postScale(scale, scale, this.mid.x, this.mid.y);
                            view.setImageMatrix(this.matrix);
                            return true;
                        }
                    }
                }
            }

        }

        // Every event is consumed, so the following move and up events keep coming to this
        // listener.
        return true;
    }


    /**
     * Needs at least two pointers; pointers offset by (30,40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2.0F, y / 2.0F);
    }

    public Bitmap getBitmap() {
        // Crops from a snapshot of the whole window, not from the loaded bitmap, so the result is
        // what is visible inside the frame. It requires initClipView to have created clipview
        // first.
        View view = this.activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Rect rect = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The visible frame's top is treated as the status bar height and added to the frame's top
        // margin, converting content coordinates to decor-view coordinates.
        int statusBarHeight = rect.top;
        // Clamped to at least 1 because Bitmap.createBitmap throws for non-positive sizes. The
        // ClipView getters already trim one pixel from width and height and add one to the
        // margins.
        int width = this.clipview.getClipWidth() <= 0 ? 1 : this.clipview.getClipWidth();
        int height = this.clipview.getClipHeight() <= 0 ? 1 : this.clipview.getClipHeight();
        Bitmap bitmap = Bitmap.createBitmap(
                view.getDrawingCache(),
                this.clipview.getClipLeftMargin(),
                this.clipview.getClipTopMargin() + statusBarHeight,
                width,
                height
        );
        view.destroyDrawingCache();
        return bitmap;
    }

    public byte[] getBytes() {
        Bitmap mBitmap = this.getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes the crop as JPEG at quality 75.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
        return baos.toByteArray();
    }

    private void initClipView(int top, final String path) {
        // An empty path leaves clipview unset and adds no overlay, so getBitmap and getBytes
        // depend on a non-empty path.
        if (TextUtils.isEmpty(path))
            return;
        this.bitmap = BitmapUtil.getStandardBitmap(path, 720);
        this.clipview = new ClipView(this.activity);
        // The tip text is copied only here, so setClipTip has to be called before the first
        // layout.
        this.clipview.setClipTipText(this.clipTip);
        this.clipview.setClipRatio(this.clipRadio);
        if (this.heightForce != 0) {
            this.clipview.setClipHeight(this.heightForce);
        }

        this.clipview.setCustomTopBarHeight(top);
        // Runs after the ClipView's first draw, once onDraw has settled the frame size. Removing
        // the listener makes the fitting happen once.
        this.clipview.addOnDrawCompleteListener(() -> {
            clipview.removeOnDrawCompleteListener();
            int h = ClipPicture.this.clipview.getClipHeight();
            int w = ClipPicture.this.clipview.getClipWidth();
            if (ClipPicture.this.bitmap == null) {
                // If loading gave no bitmap, a blank 100 by 100 bitmap is used so the sizing below
                // still has dimensions.
                ClipPicture.this.bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            }

            int bitmapWidth = ClipPicture.this.bitmap.getWidth();
            int bitmapHeight = ClipPicture.this.bitmap.getHeight();
            // The scale fits the bitmap width to the frame width; a landscape bitmap with isBounce
            // set fits its height instead. For example, a 1029 by 1029 frame and an 800 by 600
            // bitmap give 1029/600, about 1.715, so the image covers the frame.
            float scale = (float) w * 1.0F / (float) bitmapWidth;
            if (bitmapWidth > bitmapHeight && ClipPicture.this.isBounce) {
                scale = (float) h * 1.0F / (float) bitmapHeight;
            }

            // Half the scaled size, plus the top-bar offset for Y. Subtracting these from the
            // frame centre puts the image centre on the frame centre in the ImageView's own
            // coordinates.
            float translateX = (float) bitmapWidth * scale / 2.0F;
            float translateY = ClipPicture.this.clipview.getCustomTopBarHeight() + (float) bitmapHeight * scale / 2.0F;
            ClipPicture.this.srcPic.setScaleType(ImageView.ScaleType.MATRIX);
            ClipPicture.this.matrix.postScale(scale, scale);
            int Left1 = ClipPicture.this.clipview.getClipLeftMargin() + w / 2;
            int top2 = ClipPicture.this.clipview.getClipTopMargin() + h / 2;
            ClipPicture.this.matrix.postTranslate((float) Left1 - translateX, (float) top2 - translateY);
            ClipPicture.this.srcPic.setImageMatrix(ClipPicture.this.matrix);
            ClipPicture.this.srcPic.setImageBitmap(ClipPicture.this.bitmap);
        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The overlay fills the content area on top of the views already there.
        this.activity.addContentView(this.clipview, layoutParams);
    }

    public void setClipTip(String clipTip) {
        this.clipTip = clipTip;
    }

    public void destroy() {
        if (bitmap != null) {
            // The ImageView is cleared before recycling so it never draws a recycled bitmap.
            srcPic.setImageBitmap(null);
            bitmap.recycle();
            bitmap = null;
        }
    }


}
