/*
 * Shows the brightness gesture indicator, built from a vertical progress bar, a Lottie animation
 * and up and down arrow views inflated from a layout. Callers fade it in with show, pass 0.0 to
 * 1.0 values to setProgress while the gesture runs, and fade it out with dismiss; isShowing
 * reports the current visibility. setProgress compares each value with the one kept in
 * lastProgress to choose which arrow is selected.
 */
package com.yixia.module.video.core.widgets;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrorel.basic.anim.DefaultAnimatorListener;
import com.ixrorel.basic.anim.ViewAnimators;
import com.yixia.module.video.core.R;

/**
 * 手势亮度显示
 */
public class GestureLightnessWidget extends ConstraintLayout {

    public final ProgressBar progressBar;
    public final LottieAnimationView lottieView;
    public final View upIcon;
    public final View downIcon;
    /**
     * Last value passed to setProgress; while it is 0 the next call does not change the arrows.
     */
    public float lastProgress = 0;

    public GestureLightnessWidget(Context context) {
        this(context, null);
    }

    public GestureLightnessWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLightnessWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.m_video_widget_gesture_normal_progress_display, this);
        lottieView = findViewById(R.id.anim_lottie);
        progressBar = findViewById(R.id.progress_vertical);
        upIcon = findViewById(R.id.iv_up);
        downIcon = findViewById(R.id.iv_down);
        lottieView.setAnimation("anim/video/lightness.json");
    }

    /**
     * 消失手势亮度UI
     */
    public void dismiss() {
        // 50 ms fade from opaque to transparent; the view turns INVISIBLE only when the fade ends,
        // so isShowing stays true while it runs.
        Animator animator = ViewAnimators.ofAlphaWithDuration(this, 50, 1.0F, 0.0F);
        animator.addListener(new DefaultAnimatorListener(0) {
            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                // 开始时不做处理
            }
        });
        animator.start();
    }

    /**
     * 是否显示手势亮度UI
     *
     * @return 显示状态
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * 显示手势亮度UI
     */
    public void show() {
        Animator animator = ViewAnimators.ofAlphaWithDuration(this, 50, 0.0F, 1.0F);
        animator.addListener(new DefaultAnimatorListener(0) {
            @Override
            public void onAnimationStart(Animator animator) {
                // Visibility is set when the fade starts, so the fade from 0 to 1 alpha can be
                // seen.
                setVisibility(VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * 设置进度
     *
     * @param progress 进度0.0-1.0
     */
    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        // The bar takes a truncated integer percent, e.g. 0.375 becomes 37, while Lottie gets the
        // exact fraction.
        progressBar.setProgress((int) (progress * 100));
        lottieView.setProgress(progress);

        // Arrows change only when an earlier nonzero value exists and the value moved: 0.4 to 0.5
        // selects up and clears down, and an equal value leaves both as they were.
        if (lastProgress != 0.0F && progress != lastProgress) {
            upIcon.setSelected(progress > lastProgress);
            downIcon.setSelected(progress < lastProgress);

        }
        // Stores every new value, 0 included, so after reaching 0 the next change does not move
        // the arrows.
        if (lastProgress != progress) {
            lastProgress = progress;
        }

    }
}
