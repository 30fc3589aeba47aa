/*
 * Overlay for sharing after playback ends, shown above the play-end pop in the same container. It
 * draws a translucent black backdrop over its inflated layout, fades in and out over 250 ms, and
 * closes when the cancel button is pressed. A touch anywhere on it also starts a dismiss through
 * the PopComponent touch listener.
 */
package com.yixia.module.video.core.widgets.landscape;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrorel.basic.anim.ViewAnimators;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.widgets.PopComponent;

public class PlayEndSharePopWidget extends PopComponent {

    public PlayEndSharePopWidget(@NonNull Context context) {
        this(context, null);
    }

    public PlayEndSharePopWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayEndSharePopWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Black at alpha 0xCC, the same backdrop as the play-end pop.
        setBackgroundColor(0xCC000000);
        inflate(context, R.layout.m_video_widget_control_landscape_pop_play_end_share, this);
        // 取消按钮
        findViewById(R.id.btn_cancel).setOnClickListener(this::onActionClick);
    }

    /**
     * 点击动作
     *
     * @param view 按钮
     */
    private void onActionClick(View view) {
        // Only the cancel id dismisses here; other touches dismiss through the base class touch
        // listener.
        if (view.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public void doAnimIn() {
        // 250 ms fade from alpha 0 to 1.
        ViewAnimators.ofAlphaWithDuration(this, 250, 0.0F, 1.0F).start();
    }

    @Override
    public void doAnimOut(Animator.AnimatorListener animatorListener) {
        // The given listener removes the pop from its container after this fade ends.
        Animator animator = ViewAnimators.ofAlphaWithDuration(this, 250, 1.0F, 0.0F);
        animator.addListener(animatorListener);
        animator.start();
    }
}
