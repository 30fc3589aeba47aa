/*
 * Draws a button that, while loading, replaces its normal content with a rotating loading bitmap,
 * optionally over a colour layer and beside a message. initView and setDrawable render the
 * configured drawable into a bitmap scaled to the requested height. animStart runs an endless
 * 0–360 ValueAnimator whose updates store the angle and request a redraw, and onDraw rotates the
 * bitmap by that angle. animStop, also run on detach, cancels the animator, resets the angle and
 * re-enables the button. onDraw falls back to the superclass unless both the loading flag and the
 * bitmap are set.
 */
package com.yixia.module.common.ui.view;

import util.DensityUtil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.yixia.module.common.ui.R;


/**
 * 包含一个闭环动画的 Button
 */
public class SubmitButton extends Button implements AnimatedView {
    /**
     * Loading 图片的角度
     */
    private int angle;
    /**
     * A null message means only the spinner is drawn, centred in the view.
     */
    private String message;
    /**
     * Horizontal gap in pixels between the loading bitmap and the message.
     */
    private float msgPadding;
    /**
     * Color.TRANSPARENT doubles as "no layer", so a fully transparent layer colour is never drawn.
     */
    private int layerColor;
    /**
     * Reused by onDraw to measure the message without allocating on every frame.
     */
    private final Rect bounds = new Rect();
    /**
     * 是否正在执行动画中
     */
    private boolean isLoading = false;
    /**
     * 属性动画
     */
    private ValueAnimator animator;
    /**
     * Loading 图片
     */
    private Bitmap loadBitmap;
    /**
     * Shared by the message text and the bitmap draw; its colour and text size come from the
     * attributes.
     */
    private Paint mPaint;

    public SubmitButton(Context context) {
        super(context);
        initView(context, null);
    }

    public SubmitButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SubmitButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Nullable
    private Bitmap createBitmap(@Nullable Drawable drawable, int drawableSize) {
        if (drawable == null) {
            return null;
        }
        // Create blank bitmap of equal size
        int width = drawableSize;
        if (drawable.getIntrinsicWidth() > 0) {
            width = drawable.getIntrinsicWidth();
        }
        int height = drawableSize;
        if (drawable.getIntrinsicHeight() > 0) {
            height = drawable.getIntrinsicHeight();
        }
        // Copy drawable to bitmap
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 初始化布局
     *
     * @param context 上下文
     * @param attrs   属性
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // Without attributes the paint keeps this red colour and its default text size.
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(5);

        // A size of 0 means the bitmap keeps its own height and is not rescaled.
        float bitmapSize = 0;
        Drawable drawableSource = null;
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SubmitButton);
            layerColor = ta.getColor(R.styleable.SubmitButton_loading_layer_color, Color.TRANSPARENT);
            message = ta.getString(R.styleable.SubmitButton_loading_msg);
            mPaint.setColor(ta.getColor(R.styleable.SubmitButton_loading_msg_color, Color.BLACK));
            mPaint.setTextSize(ta.getDimension(R.styleable.SubmitButton_loading_msg_size, (int) DensityUtil.dp2px(context, 13)));
            // getDimensionPixelSize rounds the padding to whole pixels, unlike the other
            // dimensions read here.
            msgPadding = ta.getDimensionPixelSize(R.styleable.SubmitButton_loading_msg_padding, 0);
            bitmapSize = ta.getDimension(R.styleable.SubmitButton_loading_drawable_size, 0);
            drawableSource = ta.getDrawable(R.styleable.SubmitButton_loading_drawable);
            ta.recycle();
        }

        // 设置默认资源
        Bitmap load = createBitmap(drawableSource, (int) bitmapSize);

        if (load != null) {
            Matrix matrix = new Matrix();
            // Scaling follows the height only and is uniform: a 48×48 bitmap with size 24 gives
            // ratio 0.5 and a 24×24 result, and a 96×48 one becomes 48×24.
            if (bitmapSize > 0 && bitmapSize != load.getHeight()) {
                float scaleRatio = bitmapSize / (float) load.getHeight();
                matrix.postScale(scaleRatio, scaleRatio);
            }
            loadBitmap = Bitmap.createBitmap(load, 0, 0, load.getWidth(), load.getHeight(), matrix, true);
            load.recycle();
        }
    }

    /**
     * 表面角度改变，更新其界面
     *
     * @param animator 属性动画改变的回调
     */
    private void updateAngle(ValueAnimator animator) {
        // ofInt produces Integer values, so the cast is exact; postInvalidate only schedules a
        // redraw.
        angle = (int) animator.getAnimatedValue();
        postInvalidate();
    }

    /**
     * 开始动画，初始化属性动画以及更新绘制的方法
     */
    @Override
    public void animStart() {
        isLoading = true;
        // Disabling the view stops it accepting clicks while loading.
        setEnabled(false);
        // The animator is built once and reused, giving one linear turn per second that repeats
        // until cancelled; each start begins again from 0.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 360);
            animator.addUpdateListener(this::updateAngle);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.start();
    }

    /**
     * 动画停止，初始化绘制的方法
     */
    @Override
    public void animStop() {
        isLoading = false;
        setEnabled(true);
        // isLoading is already false here, so the redraw goes through super.onDraw and restores
        // the normal content.
        postInvalidate();
        if (null != animator) {
            animator.cancel();
        }
        angle = 0;
    }

    public boolean isAnim() {
        return isLoading;
    }

    /**
     * 当 View 去除附加的窗体时，停止动画
     */
    @Override
    public void onDetachedFromWindow() {
        // Stops the endless animator so it no longer invalidates a view that has left the window.
        animStop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!isLoading || null == loadBitmap) {
            super.onDraw(canvas);
            return;
        }
        // 有蒙层绘制蒙层
        if (layerColor != Color.TRANSPARENT) {
            canvas.drawColor(layerColor);
        }
        // 是否需要文字
        if (null != message) {
            mPaint.getTextBounds(message, 0, message.length(), bounds);
            final int loadDrawableRadius = loadBitmap.getWidth() >> 1;
            // Centres the group of bitmap, padding and text: with width 300, bitmap 40, padding 10
            // and text 90, leftGap is (300-40-10-90)/2 = 80, so the bitmap starts at 80 and the
            // text at 130.
            final float leftGap = (getWidth() - loadBitmap.getWidth() - msgPadding - bounds.width()) / 2;
            final float centerY = getHeight() >> 1;
            final float fontHeight = (mPaint.descent() - mPaint.ascent()) / 2;

            // Centres the text box vertically: with ascent -30 and descent 8 the half-height is
            // 19, giving baseline centerY + 19 - 8 = centerY + 11.
            float baseline = centerY + fontHeight - mPaint.descent();
            canvas.drawText(message, loadBitmap.getWidth() + leftGap + msgPadding, baseline, mPaint);
            // Moves the origin to the bitmap's centre so the rotation spins it in place; drawing
            // at minus the radius then puts its top-left corner back.
            canvas.translate(loadDrawableRadius + leftGap, getHeight() >> 1);
            canvas.rotate(angle);
            canvas.drawBitmap(loadBitmap, -loadDrawableRadius, -loadDrawableRadius, mPaint);
        } else {
            // With no message the bitmap is centred and rotated about the view's centre.
            canvas.rotate(angle, getWidth() >> 1, getHeight() >> 1);
            canvas.drawBitmap(loadBitmap, ((getWidth() - loadBitmap.getWidth()) >> 1), ((getHeight() - loadBitmap.getHeight()) >> 1), mPaint);
        }
    }

    /**
     * 设置 Drawable 资源
     *
     * @param drawableSource Drawable 资源
     * @param bitmapSize     Loading 图片的尺寸
     */
    public void setDrawable(@Nullable Drawable drawableSource, int bitmapSize) {
        // The old bitmap is recycled first, so a null drawable leaves no loading bitmap and
        // loading then draws the normal content; bitmapSize is in pixels, as in initView.
        if (null != loadBitmap) {
            loadBitmap.recycle();
            loadBitmap = null;
        }

        Bitmap load = createBitmap(drawableSource, bitmapSize);
        if (null != load) {
            Matrix matrix = new Matrix();
            if (bitmapSize > 0 && bitmapSize != load.getHeight()) {
                float scaleRatio = bitmapSize / (float) load.getHeight();
                matrix.postScale(scaleRatio, scaleRatio);
            }
            loadBitmap = Bitmap.createBitmap(load, 0, 0, load.getWidth(), load.getHeight(), matrix, true);
            load.recycle();
        }
    }
}
