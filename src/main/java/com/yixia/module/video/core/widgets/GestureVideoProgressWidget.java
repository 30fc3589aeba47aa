/*
 * Shows the seek gesture indicator: a direction icon, a time bar, the current time and the total
 * time. show records the start position and the bar's maximum, then fades the view in. Each
 * setProgress call applies a minute-based offset to that fixed start position, clamps the result
 * to the bar's range and updates the bar and the time text. hide fades the view out, and
 * getProgress reads the clamped value back from the bar.
 */
package com.yixia.module.video.core.widgets;

import util.DensityUtil;
import utils.DurationFormatter;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixrorel.basic.anim.DefaultAnimatorListener;
import com.ixrorel.basic.anim.ViewAnimators;
import com.yixia.module.video.core.R;

/**
 * 手势进度显示
 */
public class GestureVideoProgressWidget extends LinearLayout {
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final TextView maxTimeText;
    public final ImageView iconView;

    /**
     * Start position saved by show; each setProgress offset is applied to it, not added to the
     * previous result.
     */
    public long basePosition;
    /**
     * Drawable id now shown in iconView; it starts at 0, so the first setProgress always sets an
     * image.
     */
    public int currentIcon;

    public GestureVideoProgressWidget(Context context) {
        this(context, null);
    }

    public GestureVideoProgressWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureVideoProgressWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.m_video_widget_gesture_video_progress_display, this);
        setBackgroundResource(R.drawable.m_video_widget_bg_gesture_video);
        // Padding is 25dp on both sides, 6dp at the top and 12dp at the bottom, converted to
        // pixels.
        int paddingTop = (int) DensityUtil.dp2px(context, 6);
        int paddingLeft = (int) DensityUtil.dp2px(context, 25);
        int paddingBottom = (int) DensityUtil.dp2px(context, 12);
        setPadding(paddingLeft, paddingTop, paddingLeft, paddingBottom);

        iconView = findViewById(R.id.iv_icon);
        progressBar = findViewById(R.id.progress_time);
        progressText = findViewById(R.id.tv_progress);
        maxTimeText = findViewById(R.id.tv_max_time);
    }

    /**
     * 消失手势进度UI
     */
    public void hide() {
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
     * 是否显示手势进度UI
     *
     * @return 显示状态
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * 显示手势进度UI
     */
    public void show(long position, long max) {
        basePosition = position;
        // The long maximum is narrowed to int, and the bar's limit also bounds setProgress.
        progressBar.setMax((int) max);
        // The total label is formatted from the bar's maximum after the cast, so it matches the
        // bar's limit.
        maxTimeText.setText(DurationFormatter.format(progressBar.getMax()));
        Animator animator = ViewAnimators.ofAlphaWithDuration(this, 50, 0.0F, 1.0F);
        animator.addListener(new DefaultAnimatorListener(0) {
            @Override
            public void onAnimationStart(Animator animator) {
                setVisibility(VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * 获取当前进度
     *
     * @return 进度
     */
    public long getProgress() {
        // Returns the clamped value last written by setProgress, or 0 before the first call.
        return progressBar.getProgress();
    }

    /**
     * 设置进度
     *
     * @param progress 进度偏移，每单位一分钟
     */
    public void setProgress(float progress) {
        int icon;
        // Only positive offsets count as forward, so an offset of exactly 0 shows the rewind icon.
        if (progress > 0) {
            icon = R.drawable.m_video_icon_gesture_progress_forward;

        } else {
            icon = R.drawable.m_video_icon_gesture_progress_rewind;
        }

        if (currentIcon != icon) {
            iconView.setImageResource(icon);
            currentIcon = icon;
        }

        // One unit of offset adds 60000: with basePosition 30000, 0.5 gives 60000 and -1 gives
        // -30000, which is clamped to 0. Any result above the maximum is clamped to the maximum.
        long currentProgress = basePosition + (long) (progress * 60000);
        if (currentProgress < 0) {
            currentProgress = 0;
        }
        if (currentProgress > progressBar.getMax()) {
            currentProgress = progressBar.getMax();
        }
        progressBar.setProgress((int) currentProgress);

        // The text shows the clamped value, so it never goes past the total label.
        progressText.setText(DurationFormatter.format(currentProgress));
    }

}
