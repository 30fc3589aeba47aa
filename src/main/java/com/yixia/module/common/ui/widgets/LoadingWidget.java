/*
 * Shows a looping Lottie animation, 60dp tall and centred horizontally, as a loading indicator
 * that can fade out and be shown again. The animation plays only while the widget is visible:
 * setVisibility plays or pauses it. fadeOut animates alpha down to 0 and then hides the widget,
 * and show cancels a pending fade and restores full alpha.
 */
package com.yixia.module.common.ui.widgets;

import util.DensityUtil;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrorel.basic.anim.ViewAnimators;
import com.ixrorel.basic.anim.DefaultAnimatorListener;

public class LoadingWidget extends FrameLayout {

    public final LottieAnimationView lottieView;

    /**
     * The latest fade started by fadeOut, kept so that show can cancel it; show sets it back to
     * null.
     */
    private ObjectAnimator fadeAnimator;

    public LoadingWidget(@NonNull Context context) {
        this(context, null, 0);
    }

    public LoadingWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lottieView = new LottieAnimationView(context);
        // The asset is not loaded in the layout editor, where the widget is also left invisible.
        if (!isInEditMode()) {
            lottieView.setAnimation("anim/loading_logo.json");
        }
        lottieView.setRepeatCount(ObjectAnimator.INFINITE);
        lottieView.playAnimation();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                (int) DensityUtil.dp2px(context, 60));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(lottieView, layoutParams);
        if (isInEditMode()) {
            setVisibility(View.INVISIBLE);
        }
    }

    public void fadeOut() {
        // A widget that is already hidden has nothing to fade.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        ObjectAnimator objectAnimator = ViewAnimators.ofAlphaWithDuration(this,
                250,
                1,
                0);
        objectAnimator.addListener(new DefaultAnimatorListener(0) {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
            }
        });
        fadeAnimator = objectAnimator;
        objectAnimator.start();
    }

    public void show() {
        if (fadeAnimator != null) {
            // Cancelling a running fade still fires its end callback, which hides the view, so the
            // check below then sees INVISIBLE and restores alpha and visibility.
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setAlpha(1);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        // Repeat calls are ignored, so an unchanged state never restarts or pauses the animation
        // again.
        if (visibility == getVisibility()) {
            return;
        }
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (!lottieView.isAnimating()) {
                lottieView.playAnimation();
            }
        } else {
            if (lottieView.isAnimating()) {
                lottieView.pauseAnimation();
            }
        }
    }
}
