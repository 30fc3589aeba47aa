/*
 * Same shape as DefaultAnimatorListener, but it also keeps the view passed in, which subclasses
 * reach through v.
 */
package com.ixrorel.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Stored as given in the constructor and not checked for null.
     */
    protected View v;

    public ViewAnimatorListener(View v) {
        this.v = v;
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        super.onAnimationEnd(animation, isReverse);
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        super.onAnimationStart(animation, isReverse);
    }
}
