/*
 * Pull-to-refresh header like HeaderRefreshHolder, with a 50dp trigger height and a larger spinner
 * icon, plus a full-size orange message banner laid over the icon. showMessage fills in the banner
 * and reveals it. onStateChange hides it again when state 0 arrives, while also stopping the
 * spinner animation. The constructors chain into the three-argument one, so every view field is
 * set once and can be final.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yixia.module.common.ui.R;

import v4.RefreshHeader;

public class HeaderRefreshMessageHolder extends FrameLayout implements RefreshHeader {

    public final ImageView loadingView;
    public final TextView messageView;
    public int triggerHeight = 0;
    public final Animation loadingAnimation;


    public HeaderRefreshMessageHolder(@NonNull Context context) {
        this(context, null);
    }

    public HeaderRefreshMessageHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderRefreshMessageHolder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Converted once to pixels; onScroll uses it both as the full-turn distance and as the
        // limit past which the rotation stops updating.
        triggerHeight = (int) DensityUtil.dp2px(context, 50);
        int iconSize = (int) DensityUtil.dp2px(context, 20);

        loadingView = new ImageView(context);
        loadingView.setImageResource(R.drawable.shape_loading_large);
        loadingView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
        layoutParams.gravity = Gravity.CENTER;
        addView(loadingView, layoutParams);

        messageView = new TextView(context);
        messageView.setTextSize(15);
        messageView.setTextColor(0xffffffff);
        messageView.setBackgroundColor(0xFFFF912A);
        messageView.setGravity(Gravity.CENTER);
        // The banner is added after the icon and matches the parent's size, so when visible it
        // covers the icon completely.
        messageView.setVisibility(INVISIBLE);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingAnimation = AnimationUtils.loadAnimation(context, com.yixia.module.common.ui.R.anim.anim_loading);
    }

    @Override
    public void onScroll(int y) {
        if (y < triggerHeight) {
            // With triggerHeight 150px and y = 75px, the icon turns 180 degrees.
            loadingView.setRotation((float) y / triggerHeight * 360);
        }
        // y = 0 keeps the header entirely above its own position; y equal to getHeight() shows it
        // fully.
        setTranslationY(-getHeight() + y);
    }

    @Override
    public int getTriggerHeight() {
        return triggerHeight;
    }

    @Override
    public void onStateChange(int state) {
        switch (state) {
            case 2:
                loadingView.startAnimation(loadingAnimation);
                break;
            case 0:
                loadingView.clearAnimation();
                // Because the banner is hidden on state 0, a message stays up only until that
                // state arrives.
                if (messageView.getVisibility() == VISIBLE) {
                    messageView.setVisibility(INVISIBLE);
                }
                break;
        }
    }

    public void showMessage(String message) {
        messageView.setText(message);
        // Visibility changes only when needed; calling again while the banner is shown just
        // replaces the text.
        if (messageView.getVisibility() != VISIBLE) {
            messageView.setVisibility(VISIBLE);
        }
    }
}
