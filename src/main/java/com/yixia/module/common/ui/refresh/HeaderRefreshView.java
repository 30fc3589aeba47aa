/*
 * Spinner that follows an AppBarLayout's offset and also acts as a refresh listener. While not
 * refreshing, onOffsetChanged turns the icon by the offset relative to a 50dp trigger height.
 * onRefreshStart sets refreshing and runs the load animation, and onRefreshStop clears both. The
 * refreshing flag is the state these methods share: it keeps offset changes from rotating the icon
 * during a refresh.
 */
package com.yixia.module.common.ui.refresh;

import util.DensityUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.yixia.module.common.ui.R;

import pullrefresh.RefreshListener;

public class HeaderRefreshView extends FrameLayout implements AppBarLayout.OnOffsetChangedListener, RefreshListener {

    public ImageView loadingView;
    public int triggerHeight = 0;
    public Animation loadingAnimation;
    /**
     * True between onRefreshStart and onRefreshStop.
     */
    public boolean refreshing;

    public HeaderRefreshView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HeaderRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (refreshing) {
            return;
        }
        // Clamping caps the rotation at one full turn: with triggerHeight 150px, an offset of
        // 300px is cut to 150px and gives 360 degrees, while 75px gives 180.
        if (verticalOffset > triggerHeight) {
            verticalOffset = triggerHeight;
        }
        loadingView.setRotation((float) verticalOffset / triggerHeight * 360);
    }

    @Override
    public void onRefreshStart() {
        refreshing = true;
        loadingView.startAnimation(loadingAnimation);
    }

    @Override
    public void onRefreshStop() {
        refreshing = false;
        loadingView.clearAnimation();
    }

    public final void initView(Context context) {
        triggerHeight = (int) DensityUtil.dp2px(context, 50);
        // The icon here is 24dp, a little larger than the 20dp icon in HeaderRefreshHolder.
        int iconSize = (int) DensityUtil.dp2px(context, 24);

        loadingView = new ImageView(context);
        loadingView.setImageResource(R.drawable.shape_loading_small_black);
        loadingView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
        layoutParams.gravity = Gravity.CENTER;
        addView(loadingView, layoutParams);


        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_loading);
    }
}
