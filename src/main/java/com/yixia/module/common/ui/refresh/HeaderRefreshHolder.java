/*
 * Pull-to-refresh header that draws a spinner icon centred in a FrameLayout. As the pull distance
 * y grows, onScroll rotates the icon in proportion up to triggerHeight and slides the header down
 * from above. onStateChange starts the load animation for state 2 and clears it for state 0.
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

import com.yixia.module.common.ui.R;

import v4.RefreshHeader;

public class HeaderRefreshHolder extends FrameLayout implements RefreshHeader {

    public ImageView loadingView;
    /**
     * initView sets this to 70dp converted to pixels; getTriggerHeight exposes it.
     */
    public int triggerHeight = 0;
    public Animation loadingAnimation;

    public HeaderRefreshHolder(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HeaderRefreshHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderRefreshHolder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onScroll(int y) {
        if (y < triggerHeight) {
            // A pull of half the trigger height gives 0.5 * 360 = 180 degrees; from triggerHeight
            // on, the rotation stays at its last value.
            loadingView.setRotation((float) y / triggerHeight * 360);
        }
        // The header starts fully above its own top edge: with a 200px header and y = 50, the
        // offset is -150, so 50px show.
        setTranslationY(-getHeight() + y);
    }

    @Override
    public int getTriggerHeight() {
        return triggerHeight;
    }

    @Override
    public void onStateChange(int state) {
        // Any other state leaves the current animation unchanged.
        switch (state) {
            case 2:
                loadingView.startAnimation(loadingAnimation);
                break;
            case 0:
                loadingView.clearAnimation();
                break;
        }
    }

    public final void initView(Context context) {
        triggerHeight = (int) DensityUtil.dp2px(context, 70);
        int iconSize = (int) DensityUtil.dp2px(context, 20);

        loadingView = new ImageView(context);
        loadingView.setImageResource(R.drawable.shape_loading_small_black);
        loadingView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
        layoutParams.gravity = Gravity.CENTER;
        addView(loadingView, layoutParams);

        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_loading);
    }

}
