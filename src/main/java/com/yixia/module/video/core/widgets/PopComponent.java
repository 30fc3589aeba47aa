/*
 * Base class for overlay pops shown inside a FrameLayout. show stores the container, adds the pop
 * to it and runs the subclass's entry animation. dismiss runs the subclass's exit animation and
 * removes the pop from that same container when the animation ends. Any touch on the pop starts a
 * dismiss without consuming the event, and while the pop intercepts touches it asks its parent not
 * to take them.
 */
package com.yixia.module.video.core.widgets;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrorel.basic.anim.ViewAnimatorListener;

public abstract class PopComponent extends FrameLayout {

    public PopComponent(@NonNull Context context) {
        this(context, null);
    }

    public PopComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public PopComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every touch on the pop's own area starts a dismiss, but the listener returns false, so
        // the event still reaches onTouchEvent.
        setOnTouchListener(this::onTouchDismiss);
    }

    /**
     * Container set by show; show must run before dismiss, because removal at the end of the exit
     * animation uses it.
     */
    protected FrameLayout frameLayout;

    /**
     * 触摸时关闭弹窗，不消费事件
     *
     * @param view  窗口
     * @param event 事件
     * @return 是否处理事件
     */
    public final boolean onTouchDismiss(View view, MotionEvent event) {
        dismiss();
        return false;
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // Removal waits for the subclass's exit animation to end, so the pop stays attached while
        // it fades or slides out.
        doAnimOut(new ViewAnimatorListener(this) {

            @Override
            public void onAnimationEnd(Animator animation) {
                frameLayout.removeView(PopComponent.this);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stops the parent and its ancestors from intercepting touches that pass through this pop.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 执行进入动画
     */
    public abstract void doAnimIn();

    /**
     * 执行退出动画
     *
     * @param animatorListener 监听器
     */
    public abstract void doAnimOut(Animator.AnimatorListener animatorListener);

    /**
     * 展示弹窗
     */
    public void show(FrameLayout frameLayout) {
        // The pop is added last, so it draws above the container's existing children before the
        // entry animation runs.
        this.frameLayout = frameLayout;
        frameLayout.addView(this);
        doAnimIn();
    }
}
