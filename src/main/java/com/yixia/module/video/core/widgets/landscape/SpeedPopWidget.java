/*
 * A side-sliding playback-speed panel with six buttons from 0.5x to 2x. A click maps the button id
 * to its speed, reports it to the registered SpeedCallback, then dismisses the panel. setNowSpeed
 * reflects the current speed by marking exactly one button as selected. The panel slides
 * horizontally by 250dp over 250ms when shown and hidden.
 */
package com.yixia.module.video.core.widgets.landscape;

import util.DensityUtil;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrorel.basic.anim.ViewAnimators;
import com.ixrorel.basic.view.OnSingleClickListener;
import com.yixia.module.video.core.R;
import com.yixia.module.video.core.widgets.PopComponent;

/**
 * 倍速图层
 */
public class SpeedPopWidget extends PopComponent {

    public final ViewGroup mainLayout;
    public final int slideDistance;// 侧滑的偏移距离

    public SpeedPopWidget(@NonNull Context context) {
        this(context, null);
    }

    public SpeedPopWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedPopWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.m_video_widget_control_landscape_pop_speed, this);

        mainLayout = findViewById(R.id.layout_controller_main);
        // 250dp in pixels, used as the off-screen X offset at the start of doAnimIn and the end of
        // doAnimOut.
        slideDistance = (int) DensityUtil.dp2px(context, 250);

        // The final button fields are assigned here, before the listener is attached and before
        // setNowSpeed can read them.
        textSpeed05x = findViewById(R.id.btn_speed_05_x);
        textSpeed075x = findViewById(R.id.btn_speed_075_x);
        textSpeed100x = findViewById(R.id.btn_speed_100_x);
        textSpeed125x = findViewById(R.id.btn_speed_125_x);
        textSpeed150x = findViewById(R.id.btn_speed_150_x);
        textSpeed200x = findViewById(R.id.btn_speed_200_x);

        OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void onDo(View v) {
                // With no callback set the click is ignored entirely and the panel stays open,
                // because returning here also skips dismiss.
                if (callback == null) {
                    return;
                }
                // Maps the clicked id to a multiplier; an id outside the six reports nothing but
                // still reaches dismiss.
                int id = v.getId();
                if (id == R.id.btn_speed_05_x) {
                    callback.onSpeedSelected(0.5f);
                } else if (id == R.id.btn_speed_075_x) {
                    callback.onSpeedSelected(0.75f);
                } else if (id == R.id.btn_speed_100_x) {
                    callback.onSpeedSelected(1f);
                } else if (id == R.id.btn_speed_125_x) {
                    callback.onSpeedSelected(1.25f);
                } else if (id == R.id.btn_speed_150_x) {
                    callback.onSpeedSelected(1.5f);
                } else if (id == R.id.btn_speed_200_x) {
                    callback.onSpeedSelected(2f);
                }
                // The panel closes after every handled click, once the callback has returned.
                dismiss();
            }
        };

        textSpeed05x.setOnClickListener(clickListener);
        textSpeed075x.setOnClickListener(clickListener);
        textSpeed100x.setOnClickListener(clickListener);
        textSpeed125x.setOnClickListener(clickListener);
        textSpeed150x.setOnClickListener(clickListener);
        textSpeed200x.setOnClickListener(clickListener);
    }

    @Override
    public void doAnimIn() {
        // Animates X from slideDistance to 0, bringing the layout from its offset into place.
        ViewAnimators.ofTranslationXWithDuration(mainLayout, 250L, slideDistance, 0)
                .start();
    }

    @Override
    public void doAnimOut(Animator.AnimatorListener listener) {
        // The listener is added before start so the caller hears when the slide-out ends.
        Animator animator = ViewAnimators.ofTranslationXWithDuration(mainLayout, 250L, 0, slideDistance);
        animator.addListener(listener);
        animator.start();
    }

    /**
     * Receives the chosen multiplier, for example 1.25f from the 1.25x button.
     */
    public interface SpeedCallback {
        void onSpeedSelected(float speed);
    }

    /**
     * Read at click time, so it can be replaced while the panel is shown.
     */
    public SpeedCallback callback;

    public void setCallback(SpeedCallback callback) {
        this.callback = callback;
    }

    public final TextView textSpeed05x;
    public final TextView textSpeed075x;
    public final TextView textSpeed100x;
    public final TextView textSpeed125x;
    public final TextView textSpeed150x;
    public final TextView textSpeed200x;

    /**
     * Compares floats exactly. This matches the literals the buttons report, which are exactly
     * representable. Any other value, such as 1.1f or 3f, falls through to selecting the 1x
     * button.
     */
    public void setNowSpeed(float speed) {
        if (speed == 0.5f) {
            setStatus(textSpeed05x);
        } else if (speed == 0.75f) {
            setStatus(textSpeed075x);
        } else if (speed == 1.25f) {
            setStatus(textSpeed125x);
        } else if (speed == 1.5f) {
            setStatus(textSpeed150x);
        } else if (speed == 2f) {
            setStatus(textSpeed200x);
        } else {
            setStatus(textSpeed100x);
        }
    }

    private void setStatus(View view) {
        // Selects only the given view and clears the rest, so one button at most is selected after
        // each call; a view not among the six clears them all.
        for (TextView textView : new TextView[]{
                textSpeed05x,
                textSpeed075x,
                textSpeed100x,
                textSpeed125x,
                textSpeed150x,
                textSpeed200x
        }) {
            textView.setSelected(textView == view);
        }
    }
}
