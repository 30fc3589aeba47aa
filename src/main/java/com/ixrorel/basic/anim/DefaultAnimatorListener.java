/*
 * An AnimatorListenerAdapter whose two callbacks taking isReverse are final and only call the
 * super versions. Subclasses therefore customise the other callbacks instead of these two.
 */
package com.ixrorel.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 动画监听，全部空实现，子类只需要重写需要的方法即可，
 */
public class DefaultAnimatorListener extends AnimatorListenerAdapter {

    public DefaultAnimatorListener() {
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        super.onAnimationEnd(animation, isReverse);
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        super.onAnimationStart(animation, isReverse);
    }

    /**
     * Behaves like the no-argument constructor; i is ignored.
     */
    public DefaultAnimatorListener(int i) {
    }
}
