/*
 * Supplies a load-more footer for SmartRefreshLayout: a centered 20dp ImageView that plays a view
 * animation while the footer loads. The layout calls onStartAnimator to start the animation and
 * onFinish to clear it. The other callbacks are no-ops, and the footer reports no horizontal drag,
 * auto open or no-more-data support.
 */
package com.yixia.know.library.view;

import util.DensityUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yixia.know.library.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * @description 加载更多动画
 */
public class FootRefreshLayout extends FrameLayout implements RefreshFooter {

    public int footHeight;
    public Animation loadingAnimation;
    public ImageView loadingView;

    public FootRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public FootRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from the three-argument constructor, which the other two delegate to. Because it is
     * final, a subclass cannot replace what runs while the constructor is still executing.
     */
    public final void initView(Context context) {
        footHeight = (int) DensityUtil.dp2px(context, 70);
        //动画view
        int loadingSize = (int) DensityUtil.dp2px(context, 20);
        loadingView = new ImageView(context);
        loadingView.setImageResource(R.drawable.ic_loading);
        // CENTER_INSIDE keeps the drawable within the square view, shrinking it if needed but
        // never enlarging it.
        loadingView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams layoutParams = new LayoutParams(loadingSize, loadingSize);
        layoutParams.gravity = Gravity.CENTER;
        addView(loadingView, layoutParams);
        // Only loaded here, so construction never plays it; onStartAnimator starts it.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_loading);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    /**
     * The footer ignores colors and the other callbacks; only onStartAnimator and onFinish change the view.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // Each call restarts the same Animation instance on the image view; nothing here checks
        // whether it is already running.
        loadingView.startAnimation(loadingAnimation);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The null check lets onFinish pass quietly when no animation is set, such as a finish
        // with no earlier onStartAnimator.
        if (loadingView.getAnimation() != null)
            loadingView.clearAnimation();
        // The refresh layout receives 500 as the finish duration in milliseconds.
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false reports that this footer has no no-more-data display of its own.
        return false;
    }

    @Override
    public boolean autoOpen(int offset, float percent, boolean scaleOfLayout) { return false; }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
