/*
 * Widens the touch target of a SeekBar. The layout intercepts every touch event, so its children
 * never receive them directly. Its touch listener forwards each event unchanged to the child
 * SeekBar found by the tag "really". The forwarded coordinates therefore stay relative to this
 * layout, not shifted to the SeekBar.
 */
package com.yixia.module.video.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeekBarLayout extends FrameLayout {
    public SeekBar seekBar;

    public SeekBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public SeekBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public SeekBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener((v, event) -> {
            if (seekBar == null) {
                // Without a SeekBar the listener returns false, so the event falls through to
                // onTouchEvent.
                return false;
            }
            return seekBar.onTouchEvent(event);
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (seekBar == null) {
            // The lookup is repeated here because onDetachedFromWindow clears the reference.
            // onFinishInflate covers the first attachment of an inflated layout.
            seekBar = findViewWithTag("really");
        }

    }

    @Override
    public void onDetachedFromWindow() {
        seekBar = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (seekBar == null) {
            seekBar = findViewWithTag("really");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always true, so every gesture, taps included, goes to this layout's own touch handling.
        return true;
    }
}
