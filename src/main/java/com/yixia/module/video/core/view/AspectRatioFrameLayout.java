/*
 * A FrameLayout that reshapes its measured size to a target width/height ratio. The resize mode
 * comes from the resize_mode XML attribute or is set in code. onMeasure first measures normally
 * and compares the result with aspectRatio. It then shrinks or grows one side according to the
 * mode and measures again with exact specs. Each pass also hands the target and measured ratios to
 * AspectRatioUpdater, which keeps at most one callback to the listener pending on the view's
 * message queue.
 */
package com.yixia.module.video.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.yixia.module.video.core.R;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class AspectRatioFrameLayout extends FrameLayout {

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface ResizeMode {
    }

    /**
     * Resize modes read by onMeasure. Any other value behaves like RESIZE_FILL and keeps the
     * measured size.
     */
    public static final int RESIZE_FIT = 0;
    public static final int RESIZE_FIXED_WIDTH = 1;
    public static final int RESIZE_FIXED_HEIGHT = 2;
    public static final int RESIZE_FILL = 3;
    public static final int RESIZE_ZOOM = 4;

    /**
     * The relative difference allowed between the target and measured ratios before the view is
     * resized: 1%.
     */
    public static final float ASPECT_RATIO_TOLERANCE = 1f / 100f;

    public interface AspectRatioListener {
        /**
         * 宽高变化回调
         *
         * @param targetAspectRatio    设置的宽高比
         * @param naturalAspectRatio   View 测量得到的宽高比
         * @param aspectRatioMismatch  两者是否超出允许误差
         */
        void onAspectRatioChanged(
                float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch);
    }

    public final AspectRatioUpdater updater;

    /**
     * Target width/height ratio; zero or a negative value turns resizing off.
     */
    public float aspectRatio;
    public int resizeMode = RESIZE_FIT;
    @Nullable
    public AspectRatioListener aspectRatioListener;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a =
                    context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout, 0, 0);
            try {
                resizeMode =
                        a.getInt(R.styleable.AspectRatioFrameLayout_resize_mode, RESIZE_FIT);
            } finally {
                a.recycle();
            }
        }
        updater = new AspectRatioUpdater();
    }

    public void setAspectRatio(float widthHeightRatio) {
        if (this.aspectRatio != widthHeightRatio) {
            this.aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(@ResizeMode int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public void setAspectRatioListener(@Nullable AspectRatioListener listener) {
        aspectRatioListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {
            // Aspect ratio not set.
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float viewAspectRatio = (float) width / height;
        // Positive when the target is wider than the measured box, negative when it is narrower.
        // Example: a target of 16/9 ≈ 1.778 in a 1080x1080 box gives 0.778.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        if (Math.abs(aspectDeformation) <= ASPECT_RATIO_TOLERANCE) {
            // We're within the allowed tolerance.
            updater.requestUpdate(aspectRatio, viewAspectRatio, false);
            return;
        }

        switch (resizeMode) {
            case RESIZE_FIXED_WIDTH:
                height = (int) (width / aspectRatio);
                break;
            case RESIZE_FIXED_HEIGHT:
                width = (int) (height * aspectRatio);
                break;
            case RESIZE_FIT:
                // Fit shrinks the side that is too long so the content fits inside. In the
                // 1080x1080 example, height becomes 1080 / 1.778 = 607 after truncation.
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
            case RESIZE_FILL:
                // Do nothing.
                break;
            case RESIZE_ZOOM:
                // Zoom grows the other side so the box covers the measured area. In the 1080x1080
                // example, width becomes about 1080 × 1.778 = 1920.
                if (aspectDeformation > 0) {
                    width = (int) (height * aspectRatio);
                } else {
                    height = (int) (width / aspectRatio);
                }
                break;
            default:
                // Do nothing.
                break;
        }
        // Reported as a mismatch even in fill mode, where the size is left unchanged.
        updater.requestUpdate(aspectRatio, viewAspectRatio, true);
        // The second measure with EXACTLY specs makes the children measure against the corrected
        // size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Coalesces listener calls. Values from repeated measure passes overwrite each other, and only
     * the last ones set before the posted run reach the listener.
     */
    public final class AspectRatioUpdater implements Runnable {

        public boolean updatePending;
        public float targetAspectRatio;
        public float naturalAspectRatio;
        public boolean aspectRatioMismatch;

        public void requestUpdate(float widthHeightRatio, float viewAspectRatio,
                                  boolean aspectRatioMismatch) {
            this.targetAspectRatio = widthHeightRatio;
            this.naturalAspectRatio = viewAspectRatio;
            this.aspectRatioMismatch = aspectRatioMismatch;
            // Only the first request after a run posts; later requests just update the fields.
            if (!updatePending) {
                updatePending = true;
                post(this);
            }
        }

        @Override
        public void run() {
            // Cleared first so that a measure pass triggered by the listener can post again.
            updatePending = false;
            // With no listener the update is dropped; setting a listener later does not replay it.
            if (aspectRatioListener == null) {
                return;
            }
            aspectRatioListener.onAspectRatioChanged(
                    targetAspectRatio, naturalAspectRatio, aspectRatioMismatch);
        }
    }
}
