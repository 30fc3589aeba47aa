/*
 * Holds the empty bodies that the default methods of AnimationListenerCallbacks delegate to; every
 * method ignores both its listener and its animation.
 */
package com.ixrorel.basic.anim;

import android.view.animation.Animation;

/**
 * 动画监听，全部默认空实现，子类只需要重写需要的方法即可
 */
public final class AnimationListenerDefaults {

    public static void onAnimationEndDefault(AnimationListenerCallbacks listener, Animation animation) {
    }

    public static void onAnimationRepeatDefault(AnimationListenerCallbacks listener, Animation animation) {
    }

    public static void onAnimationStartDefault(AnimationListenerCallbacks listener, Animation animation) {
    }
}
