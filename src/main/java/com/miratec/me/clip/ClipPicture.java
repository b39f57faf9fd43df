/*
 * Lets the user pan and pinch-zoom a picture under a fixed crop frame, then cuts out the framed
 * area. init stores the activity, ImageView, path, ratio and scale flag, registers this object as
 * the touch listener and waits for the first layout. initClipView then loads the bitmap and adds a
 * ClipView overlay. Once that overlay has drawn, the image is fitted and centred through the
 * shared matrix, which onTouch later rebuilds from savedMatrix on each gesture. getBitmap and
 * getBytes read the window's rendered pixels under the frame, so they need the overlay in place.
 */
package com.miratec.me.clip;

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

	private String picPath;

	private Bitmap bitmap; // 缩放图片

	/**
	 * Crop frame height divided by width. The value 1 gives a square frame, and the value is
	 * handed to ClipView during setup.
	 */
	private double clipRadio = 1;

	private ImageView srcPic; // 原图显示

	private Activity activity;

	private ClipView clipview;

	private String clipTip;

	private Matrix matrix = new Matrix(); // 整个移动图片所用的矩阵

	private Matrix savedMatrix = new Matrix(); // 前一次位移的矩阵

	/** 禁止过度缩小，及禁止图片比空间还小，则再去缩放图片时会出现顶部桌面背景等异常bug! */
	private final double scaleRadio = 0.25;

	/** --- 三个不同的触摸状态 **/
	private static final int NONE = 0;
	/**
	 * Set on the first finger down; move events then translate the image.
	 */
	private static final int DRAG = 1;
	/**
	 * Set when a second finger lands far enough away; move events then scale the image around mid.
	 */
	private static final int ZOOM = 2;

	/** 触摸事件 **/
	private int mode = NONE;
	private PointF start = new PointF(); // 起始点（整个移动图片所用的起始点）
	private PointF mid = new PointF(); // 双指的中间点，后续以该中间点为基点进行缩放
	private float oldDist = 1f; // 前一次双指距离

	/**
	 * When true, a landscape bitmap is scaled by frame height rather than by width, so it covers
	 * the frame vertically.
	 */
	private boolean forceScale = true;

	/**
	 * 设置裁剪框上显示的提示文字
	 */
	public void setClipTip(String clipTip) {
		this.clipTip = clipTip;
	}

	/**
	 * Keeps the current clipRadio, which is 1 unless an earlier init changed it.
	 */
	public void init(Activity activity, ImageView srcPic, String srcPicPath) {
		init(activity, srcPic, srcPicPath, clipRadio);
	}

	/**
	 * forceScale defaults to true.
	 */
	public void init(Activity activity, ImageView srcPic, String srcPicPath, double clipRadio) {
		init(activity, srcPic, srcPicPath, clipRadio, true);
	}

	/**
	 * @param clipRadio         裁剪区域高度除以宽度的比例，例如：0.5表示矩形的高是宽的一半（默认为1:1）
	 * @param forceScale 当图片宽高有一个小于剪切区时，图片是否强制放大至填充整个区域
	 */
	public void init(Activity activity, ImageView srcPic, String srcPicPath, double clipRadio, boolean forceScale) {
		this.srcPic = srcPic;
		this.picPath = srcPicPath;
		this.activity = activity;
		this.clipRadio = clipRadio;
		this.forceScale = forceScale;

		init();
	}

	private void init() {

		srcPic.setOnTouchListener(this);
		// Touch handling starts at once, but setup waits for the first global layout so that
		// srcPic.getTop() returns a laid-out value.
		ViewTreeObserver observer = srcPic.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			@SuppressWarnings("deprecation")
			public void onGlobalLayout() {
				// The listener removes itself, so setup runs only once even though later layouts
				// also fire this callback.
				srcPic.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				initClipView(srcPic.getTop(), picPath);
			}
		});
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;

		// Masking off the pointer index bits lets second-finger events match ACTION_POINTER_DOWN
		// and ACTION_POINTER_UP.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		// 单指按下
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(matrix); // 每次按下移动时，保存当前矩阵
			start.set(event.getX(), event.getY()); // 保存当前的触摸起始点
			mode = DRAG;
			break;
		// 单指抬起
		case MotionEvent.ACTION_UP:
			// 多指抬起
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture. A finger still on the screen does not drag
			// again until a new ACTION_DOWN arrives.
			mode = NONE;
			savedMatrix.set(matrix);
			// 有一根手指离开屏幕
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			// Fingers closer than 10 px are ignored. This also keeps oldDist from being near zero
			// when it is later used as a divisor.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				midPoint(mid, event); // 中间点为后续scale处理的起始点
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) { // 单指在进行平移处理
				// Each move rebuilds from savedMatrix, so the shift is measured from the
				// touch-down point instead of being added up per event.
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
				view.setImageMatrix(matrix);

			} else if (mode == ZOOM) { // 双指在进行缩放处理
				float newDist = spacing(event);
				if (newDist > 10f) { // 距离大于10f才执行scale
					// Example: fingers 100 px apart at the start and 150 px apart now give tScale
					// 1.5, which is applied to the saved matrix around mid.
					float tScale = (newDist / oldDist);

					// 判断是否过渡缩小
					float[] values = new float[9];
					savedMatrix.getValues(values);

					// values[0] is the saved horizontal scale. Shrinking is refused once the
					// result would be 0.25 or less: a saved scale of 0.5 with tScale 0.4 gives
					// 0.2, so the image stays at the last accepted scale. Enlarging is always
					// allowed.
					if (tScale > 1 || values[0] * tScale > scaleRadio) {
						matrix.set(savedMatrix); // 重置ma tri x矩阵
						matrix.postScale(tScale, tScale, mid.x, mid.y); // 更新ma tri x矩阵（绕双指中点进行缩放）
						view.setImageMatrix(matrix);
					}
				}
			}
			break;
		}
		return true;
	}

	/** 图片初始化，并裁剪取样，防止OOM, clipTop为裁剪框垂直起始位置 **/
	private void initClipView(int clipTop, String path) {

		// With an empty or null path, nothing is loaded and no overlay is added.
		if (TextUtils.isEmpty(path)) {
			return;
		}
		bitmap = BitmapUtil.getStandardBitmap(path, 720);

		clipview = new ClipView(activity);
		clipview.setClipTipText(clipTip);
		clipview.setClipRatio(clipRadio);
		clipview.setCustomTopBarHeight(clipTop);

		// The frame size is known only after ClipView draws, so fitting waits for this callback.
		// The callback removes itself so that it runs once.
		clipview.addOnDrawCompleteListener(() -> {
			clipview.removeOnDrawCompleteListener();
			int clipHeight = clipview.getClipHeight();
			int clipWidth = clipview.getClipWidth();
			// If loading failed, a 100 by 100 ARGB bitmap is created so the sizes below are never
			// zero.
			if (bitmap == null) {
				bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
			}
			int bitmapWidth = bitmap.getWidth();
			int bitmapHeight = bitmap.getHeight();

			// 将大图缩放至适应裁剪框的尺寸
			float initRatio = clipWidth * 1f / bitmapWidth;
			// Example: frame 600x600 and bitmap 720x480. The width ratio of about 0.83 would leave
			// the image 400 px tall, so with forceScale the height ratio 600/480 = 1.25 is used
			// instead and the image covers the frame.
			if (bitmapWidth > bitmapHeight && forceScale) { // 横图
				initRatio = clipHeight * 1f / bitmapHeight;
			}
			float movePivotX = bitmapWidth * initRatio / 2;
			// movePivotY adds the overlay's top bar height, which is the srcPic top passed in
			// during setup.
			float movePivotY = bitmapHeight * initRatio / 2 + clipview.getCustomTopBarHeight();

			srcPic.setScaleType(ImageView.ScaleType.MATRIX); // required

			// 设置图片缩放比例
			matrix.postScale(initRatio, initRatio);

			// 计算中心位移值
			int clipCenterX = clipview.getClipLeftMargin() + clipWidth / 2;
			int clipCenterY = clipview.getClipTopMargin() + clipHeight / 2;

			// Shifting by the frame centre minus the scaled image's centre makes the two centres
			// coincide. postScale and postTranslate apply after whatever the matrix already holds.
			matrix.postTranslate(clipCenterX - movePivotX, clipCenterY - movePivotY);
			srcPic.setImageMatrix(matrix);
			srcPic.setImageBitmap(bitmap);
		});

		// The overlay fills the content area on top of the existing views, so the frame is drawn
		// over srcPic.
		activity.addContentView(clipview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** 计算两指之间的距离 **/
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/** 计算两指之间的中点 **/
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/** 对外返回剪裁后的图片 **/
	public Bitmap getBitmap() {
		// Captures the whole window as rendered, including the overlay, and then cuts out the
		// frame rectangle.
		View bitmapView = activity.getWindow().getDecorView();
		bitmapView.setDrawingCacheEnabled(true);
		bitmapView.buildDrawingCache();

		Rect rect = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// Frame margins are measured inside the overlay, while the drawing cache starts at the
		// window top, so the visible frame's top offset is added.
		int topBarHeight = rect.top;

		// Sizes of zero or less become 1, because Bitmap.createBitmap rejects a width or height
		// below 1.
		int clipWidth = clipview.getClipWidth() <= 0 ? 1 : clipview.getClipWidth();
		int clipHeight = clipview.getClipHeight() <= 0 ? 1 : clipview.getClipHeight();
		Bitmap fitBitmap = Bitmap.createBitmap(bitmapView.getDrawingCache(),
				clipview.getClipLeftMargin(), clipview.getClipTopMargin() + topBarHeight, clipWidth, clipHeight);
		bitmapView.destroyDrawingCache();

		return fitBitmap;
	}

	/** 返回byte数据 **/
	public byte[] getBytes() {
		Bitmap bitmap = getBitmap();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Encodes the cropped pixels as JPEG at quality 75.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
		return baos.toByteArray();
	}

	/**
	 * Clears the ImageView before recycling, so the view never draws a recycled bitmap. A second
	 * call does nothing because bitmap is then null.
	 */
	public void destroy() {
		if (bitmap != null) {
			srcPic.setImageBitmap(null);
			bitmap.recycle();
			bitmap = null;
		}
	}

}
