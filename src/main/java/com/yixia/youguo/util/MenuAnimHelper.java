/*
 * Shows a bitmap, given directly or captured from a view, in an image view added to the activity's
 * decor view, and moves it between two window positions. Either startMoveAnimation runs a 230 ms
 * accelerating translation, or the caller drives updateTranslation with its own progress values.
 * At the end the MenuAnimListener may keep the view by returning true from onEnd; otherwise the
 * view is removed from the decor view and its bitmap recycled.
 */
package com.yixia.youguo.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class MenuAnimHelper extends AppCompatImageView {

    public Bitmap bitmap;

    public View mParentView;

    public MenuAnimListener mAnimListener;

    /**
     * The default onEnd returns true, which keeps the view; a subclass must return false to let
     * the helper remove it.
     */
    public abstract static class MenuAnimListener {

        public void onProgress(View view, float value) {

        }

        public void onStart(View view) {

        }

        public boolean onEnd(View view) {
            return true;
        }

    }

    public MenuAnimHelper(Context context, View parentView) {
        super(context);
        this.mParentView = parentView;
        // location is already allocated here because field initializers run before the constructor
        // body.
        this.mParentView.getLocationInWindow(location);
    }

    public static MenuAnimHelper createWithBitmap(Activity activity, Bitmap bitmap) {
        ViewGroup attachContent = (ViewGroup) activity.getWindow().getDecorView();
        MenuAnimHelper menuAnimHelper = new MenuAnimHelper(activity, attachContent);
        menuAnimHelper.setImageBitmap(bitmap);
        attachContent.addView(menuAnimHelper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return menuAnimHelper;
    }

    public static MenuAnimHelper createForView(Activity activity, View view) {
        ViewGroup attachContent = (ViewGroup) activity.getWindow().getDecorView();
        MenuAnimHelper menuAnimHelper = new MenuAnimHelper(activity, attachContent);
        menuAnimHelper.setDisplayView(view);
        attachContent.addView(menuAnimHelper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return menuAnimHelper;
    }


    public int[] location = new int[2];

    public static int[] getWindowLocation(View self) {
        int[] location = new int[2];
        self.getLocationInWindow(location);
        return location;
    }


    /**
     * 根据传入的百分比，更新view的位置
     * 判断动画进度
     * 进度：0-----起始点
     * 进度：1-----结束点
     * 进度：1.3---结束，监听未拦截时移除
     *
     * @param progress 进度
     * @param startX   动画起始点的位置X
     * @param startY   动画起始点的位置Y
     * @param endX     动画结束点的位置X
     * @param endY     动画结束点的位置Y
     */
    public final void updateTranslation(int startX, int startY, int endX, int endY, float progress) {
        // Linear interpolation: from 100 to 300 at progress 0.5 the translation is 200. Values
        // above 1 and below 1.3 change nothing.
        if (progress <= 1) {
            setTranslationX(startX + (endX - startX) * progress);
            setTranslationY(startY + (endY - startY) * progress);
            if (progress == 0f && mAnimListener != null) {
                mAnimListener.onStart(MenuAnimHelper.this);
            }
        }
        // This is an exact float comparison, so only a caller passing 1.3f ends the animation.
        if (progress == 1.3f) {
            boolean isCustomEnd = mAnimListener != null && mAnimListener.onEnd(MenuAnimHelper.this);
            if (isCustomEnd) {
                return;
            }
            clearAnimation();
            this.remove();
        }

    }

    public void remove() {
        ((ViewGroup) mParentView).removeView(this);
        // The view is always detached, but the references are cleared only when a bitmap was set.
        if (bitmap != null) {
            bitmap.recycle();
            mParentView = null;
            mAnimListener = null;
            bitmap = null;
        }
    }

    /**
     * 拷贝副本
     */
    public final Bitmap copyBitmap(Bitmap bmpSrc) {
        if (bmpSrc == null) {
            return null;
        }
        int bmpSrcWidth = bmpSrc.getWidth();
        int bmpSrcHeight = bmpSrc.getHeight();
        // Draws the source into a new ARGB_8888 bitmap of the same size, so the copy is
        // independent of the source's pixels.
        Bitmap bmpDest = Bitmap.createBitmap(bmpSrcWidth, bmpSrcHeight, Bitmap.Config.ARGB_8888);
        if (bmpDest != null) {
            Canvas canvasTemp = new Canvas(bmpDest);
            Rect rect = new Rect(0, 0, bmpSrcWidth, bmpSrcHeight);
            canvasTemp.drawBitmap(bmpSrc, rect, rect, null);
        }
        return bmpDest;
    }

    /**
     * capture a View to bitmap
     *
     * @return bitmap object of this view
     */
    public Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = view.getDrawingCache(true);
        // The copy is made before the drawing cache bitmap is recycled, so the returned bitmap
        // stays usable.
        Bitmap bp = copyBitmap(bitmap);
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        view.setDrawingCacheEnabled(false);
        return bp;
    }

    public void startMoveAnimation(int startX, int startY, int endX, int endY) {
        // TranslateAnimation takes the x start, x end, then y start, y end, which is why the
        // arguments are interleaved.
        Animation animation = new TranslateAnimation(startX, endX, startY, endY);
        animation.setDuration(230L);
        setScaleType(ImageView.ScaleType.MATRIX);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mAnimListener != null) {
                    mAnimListener.onStart(MenuAnimHelper.this);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                {
                    // The end handling matches updateTranslation: a listener returning true keeps
                    // the view, otherwise it is removed.
                    boolean isCustomEnd = mAnimListener != null && mAnimListener.onEnd(MenuAnimHelper.this);
                    if (isCustomEnd) {
                        return;
                    }
                    MenuAnimHelper.this.clearAnimation();
                    MenuAnimHelper.this.remove();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a bitmap set, the view takes exactly the bitmap's size and ignores the parent's
        // measure specs.
        if (bitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public void setDisplayView(View view) {
        setImageBitmap(captureView(view));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Stored so onMeasure can size the view to it and remove can recycle it.
        bitmap = bm;
    }

    public void setAnimListener(MenuAnimListener mAnimListener) {
        this.mAnimListener = mAnimListener;
    }
}
