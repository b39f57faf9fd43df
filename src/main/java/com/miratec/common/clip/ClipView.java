/*
 * Draws the crop overlay: a translucent shade outside a rectangular frame, a one-pixel white
 * border, and an optional wrapped tip below the frame. onDraw sizes the frame from the screen
 * metrics and the ratio, centres it unless margins were set, paints, and then calls the
 * draw-complete listener. Through that listener the owner can read the settled frame geometry.
 * Width, height and margins can be set before the first draw, and the getters report the area just
 * inside the border.
 */
package com.miratec.common.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.belvatix.android.tool.ToolSize;

public class ClipView extends View {
    private final Paint paint = new Paint();
    private final Paint borderPaint = new Paint();
    private final TextPaint textPaint = new TextPaint();
    /**
     * Top edge of the shaded area; the band above it is left unshaded.
     */
    private int customTopBarHeight = 0;

    // 图片剪切框默认为正方形，设置此属性后，剪切框将转换成长方形
    private double clipRatio = 1;
    /**
     * A value of -1 means unset. onDraw fills in unset sizes and stores them, so later draws reuse
     * them.
     */
    private int clipWidth = -1;                       // 剪切框宽度
    private int clipHeight = -1;                      // 剪切框高度
    private int clipLeftMargin = 0;                   // 图片剪切框左边缘的margin边界线
    private int clipTopMargin = 0;                   // 图片剪切框上边缘的margin边界线

    private final int clipBorderWidth = 1;            // 剪切框边界宽度
    private String clipTipText;                       // 剪切提示信息
    private int clipTipTextColor = Color.WHITE;        // 剪切提示信息文字颜色，默认为白色
    private int clipTipTextSize = ToolSize.getDp(15);      // 剪切提示信息文字大小，默认为15dp

    private OnDrawListenerComplete listenerComplete;
    private boolean isSetMargin = false;            // 用于检测是否通过setClipLeft/TopMargin设置了margin，
    // 如果设置过，则按用户设置的来，没有则计算默认值（默认为正中剧中）

    public ClipView(Context context) {
        super(context);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int viewWidth = outMetrics.widthPixels;   // 这里取屏幕宽度（非clipview宽度）
        int viewHeight = outMetrics.heightPixels;

        // Only height set: width becomes screen width minus 50, ignoring the ratio. Only width
        // set: height is width times the ratio. Neither set: both are derived, so a 1080 by 1920
        // screen with ratio 1 gives 1030 by 1030. On a landscape screen, height becomes screen
        // height minus 50 and width is height divided by the ratio. When both are set, they stay
        // as they are.
        if (this.clipWidth == -1 && this.clipHeight != -1) {
            this.clipWidth = viewWidth - 50;
        } else if (this.clipWidth != -1 && this.clipHeight == -1) {
            this.clipHeight = (int) ((double) this.clipWidth * this.clipRatio);
        } else if (this.clipWidth == -1 || this.clipHeight == -1) {
            this.clipWidth = viewWidth - 50;
            this.clipHeight = (int) ((double) this.clipWidth * this.clipRatio);
            if (viewWidth > viewHeight) {
                this.clipHeight = viewHeight - 50;
                this.clipWidth = (int) ((double) this.clipHeight / this.clipRatio);
            }
        }
        // 初始默认值
        if (!this.isSetMargin) {
            // The 1030 frame on a 1080 by 1920 screen gets margins of 25 and 445.
            this.clipLeftMargin = (viewWidth - this.clipWidth) / 2;
            this.clipTopMargin = (viewHeight - this.clipHeight) / 2;
        }

        // The paint keeps its default black colour, so alpha 200 out of 255 gives a dark, mostly
        // opaque shade.
        paint.setAlpha(200);
        // The four rectangles cover everything around the frame, and the bottom one runs 200 px
        // past the screen height.
        canvas.drawRect(0, customTopBarHeight, viewWidth, clipTopMargin, paint);                  // 上
        canvas.drawRect(0, clipTopMargin, clipLeftMargin,
                clipTopMargin + clipHeight, paint);                                  // 左中
        canvas.drawRect(clipLeftMargin + clipWidth, clipTopMargin, viewWidth,
                clipTopMargin + clipHeight, paint);                                  // 右中
        canvas.drawRect(0, clipTopMargin + clipHeight, viewWidth,
                viewHeight + 200, paint);                              // 下

        // 画剪切线边框
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the frame edge. This is why the margin getters add one pixel
        // and the size getters subtract one.
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(clipBorderWidth);
        canvas.drawRect(
                clipLeftMargin,
                clipTopMargin,
                clipLeftMargin + clipWidth,
                clipTopMargin + clipHeight,
                borderPaint
        );

        // 画剪切提示文本
        if (!TextUtils.isEmpty(this.clipTipText)) {
            canvas.save();
            // Moves the origin to the horizontal centre of the screen, 10 dp below the frame. The
            // paint's CENTER alignment then centres each line on that x.
            canvas.translate(viewWidth / 2f, clipTopMargin + clipHeight + ToolSize.getDp(10));
            textPaint.setColor(clipTipTextColor);
            textPaint.setTextSize(clipTipTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Text wraps at the screen width less 16 dp on each side.
            StaticLayout layout = new StaticLayout(
                    clipTipText,                                                      // 内容
                    textPaint,                                                        // 画笔
                    viewWidth - ToolSize.getDp(16) * 2,   // 宽度
                    Layout.Alignment.ALIGN_NORMAL,                                    // 对齐方式
                    1.0F,                                                             // 行间距倍数
                    1.0F,                                                             // 行间距增量
                    true                                                              // 是否包含字体高度额外补白
            );
            layout.draw(canvas);
            canvas.restore();
        }

        // 回调绘制已完成接口
        if (listenerComplete != null) {
            // Called on every draw while a listener is set; ClipPicture removes its listener on
            // the first call.
            listenerComplete.onDrawComplete();
        }

    }

    public int getCustomTopBarHeight() {
        return customTopBarHeight;
    }

    public void setCustomTopBarHeight(int customTopBarHeight) {
        this.customTopBarHeight = customTopBarHeight;
    }

    public double getClipRatio() {
        return clipRatio;
    }

    public void setClipRatio(double clipRatio) {
        // The frame height is width times this ratio, so 1 gives a square and 0.5 a frame half as
        // tall as it is wide.
        this.clipRatio = clipRatio;
    }

    public int getClipWidth() {
        // Before the first draw this returns -2, because the stored width is still -1.
        return this.clipWidth - 1;
    }

    public void setClipWidth(int clipWidth) {
        this.clipWidth = clipWidth;
    }

    public int getClipHeight() {
        return this.clipHeight - 1;
    }

    public void setClipHeight(int clipHeight) {
        // Setting only the height before the first draw makes onDraw use screen width minus 50 for
        // the width.
        this.clipHeight = clipHeight;
    }

    public int getClipLeftMargin() {
        return this.clipLeftMargin + 1;
    }

    /**
     * Setting either margin stops onDraw from centring both, so the other margin stays at 0 unless
     * it is set too.
     */
    public void setClipLeftMargin(int leftMargin) {
        this.clipLeftMargin = leftMargin;
        this.isSetMargin = true;
    }

    public int getClipTopMargin() {
        return this.clipTopMargin + 1;
    }

    public void setClipTopMargin(int topMargin) {
        this.clipTopMargin = topMargin;
        this.isSetMargin = true;
    }

    public String getClipTipText() {
        return clipTipText;
    }

    public void setClipTipText(String clipTipText) {
        this.clipTipText = clipTipText;
    }

    public int getClipTipTextColor() {
        return clipTipTextColor;
    }

    public void setClipTipTextColor(int clipTipTextColor) {
        this.clipTipTextColor = clipTipTextColor;
    }

    public int getClipTipTextSize() {
        return clipTipTextSize;
    }

    public void setClipTipTextSize(int clipTipTextSize) {
        this.clipTipTextSize = clipTipTextSize;
    }

    public void addOnDrawCompleteListener(OnDrawListenerComplete listener) {
        // Only one listener is held, so a later call replaces the earlier one.
        this.listenerComplete = listener;
    }

    public void removeOnDrawCompleteListener() {
        this.listenerComplete = null;
    }

    /**
     * view绘制完成回调接口
     */
    public interface OnDrawListenerComplete {
        /**
         * 绘制完成时回调
         */
        void onDrawComplete();
    }

}
