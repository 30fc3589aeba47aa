/*
 * Shows a 40dp image centred in a frame and spins it around its own centre while the frame is
 * visible. Visibility changes drive the spin: becoming visible starts the shared rotation, and any
 * other state clears it. Attach and detach restart or stop the spin so it only runs while the
 * widget is in a window.
 */
package com.yixia.module.common.ui.widgets;

import util.DensityUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.module.common.ui.R;

public class CircleLoadingWidget extends FrameLayout {

    public final ImageView imageView;
    public final RotateAnimation rotateAnimation;

    public CircleLoadingWidget(@NonNull Context context) {
        this(context, null, 0);
    }

    public CircleLoadingWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLoadingWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.shape_loading_large);

        // One full turn every 1000 ms with a linear interpolator gives a constant speed, and the
        // pivot is half the image's own width and height.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(10000);

        // 添加到父布局
        int size = (int) DensityUtil.dp2px(context, 40);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        addView(imageView, layoutParams);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void clearAnimation() {
        imageView.clearAnimation();
        super.clearAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        imageView.clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cleared the animation, so a visible widget that is attached again would
        // otherwise stay still.
        if (getVisibility() == View.VISIBLE) {
            imageView.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Skipping a repeat call keeps a running spin from jumping back to 0 degrees; if the
        // animation was cleared, for example by clearAnimation, the same visibility still starts
        // it again.
        if (visibility == getVisibility() && imageView.getAnimation() != null) {
            return;
        }
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            imageView.startAnimation(rotateAnimation);
        } else {
            imageView.clearAnimation();
        }
    }
}
