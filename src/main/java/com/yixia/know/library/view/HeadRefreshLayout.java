/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout: a 30dp Lottie view, centered with 10dp
 * above and below, that plays a JSON animation from the app assets. onStartAnimator plays it once
 * per refresh, guarded by the playing flag, and onFinish clears that flag and returns the finish
 * time. Every other callback is a no-op.
 */
package com.yixia.know.library.view;

import util.DensityUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * @description 刷新动画
 */
public class HeadRefreshLayout extends FrameLayout implements RefreshHeader {

    public LottieAnimationView loadingView;

    /**
     * Set by onStartAnimator and cleared by onFinish. It keeps repeated calls to onStartAnimator from restarting the Lottie view.
     */
    public boolean playing;

    public HeadRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public HeadRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        int loadingSize = (int) DensityUtil.dp2px(context, 30);
        loadingView = new LottieAnimationView(context);
        // Any images the animation references are resolved under anim/ in the assets, the same
        // folder as the JSON file.
        loadingView.setImageAssetsFolder("anim/");
        // RESTART makes each repeat begin again from the first frame; the repeat count stays at
        // Lottie's default.
        loadingView.setRepeatMode(LottieDrawable.RESTART);
        loadingView.setAnimation("anim/home_loading_l.json");
        LayoutParams layoutParams = new LayoutParams(loadingSize, loadingSize);
        // Only vertical margins are set; horizontally the view is placed by the center gravity.
        layoutParams.setMargins(0, (int) DensityUtil.dp2px(context, 10), 0, (int) DensityUtil.dp2px(context, 10));
        layoutParams.gravity = Gravity.CENTER;
        addView(loadingView, layoutParams);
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
     * Colors, drag progress, state changes and release are ignored; only onStartAnimator and
     * onFinish act on this header.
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
        // Only the first call after onFinish plays; later calls while playing is true do nothing.
        if (!playing) {
            playing = true;
            loadingView.playAnimation(); //只允许播放一次
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Only the flag is cleared, and the Lottie view is not stopped here, so any running
        // playback continues on its own. The refresh layout receives 500 as the finish duration in
        // milliseconds.
        playing = false;
        return 500;
    }

    @Override
    public boolean autoOpen(int state, float percent, boolean scaleOfLayout) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
