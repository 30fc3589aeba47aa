/*
 * Lets implementers of Animation.AnimationListener override only the callbacks they need. Each
 * default method forwards to the matching static method in AnimationListenerDefaults, and all of
 * those do nothing.
 */
package com.ixrorel.basic.anim;

import android.view.animation.Animation;

/**
 * 动画监听，全部默认空实现，子类只需要重写需要的方法即可
 */
public interface AnimationListenerCallbacks extends Animation.AnimationListener {

    @Override
    default void onAnimationEnd(Animation animation) {
        AnimationListenerDefaults.onAnimationEndDefault(this, animation);
    }

    @Override
    default void onAnimationRepeat(Animation animation) {
        AnimationListenerDefaults.onAnimationRepeatDefault(this, animation);
    }

    @Override
    default void onAnimationStart(Animation animation) {
        AnimationListenerDefaults.onAnimationStartDefault(this, animation);
    }
}
