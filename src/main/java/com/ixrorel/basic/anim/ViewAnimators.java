/*
 * Static factories that build property animators for a view's alpha, rotation, scale and
 * translation. Each plain factory passes its float values straight to ObjectAnimator.ofFloat under
 * the matching View property name. Each WithDuration variant calls the plain factory and then
 * setDuration, which returns the same object. Scale builds an AnimatorSet that plays scaleX and
 * scaleY together from the same values, so the scaling stays uniform.
 */
package com.ixrorel.basic.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public class ViewAnimators {


    public static ObjectAnimator ofAlphaWithDuration(
            @NonNull
                    View view, long duration, float... alpha) {
        // duration is in milliseconds; setDuration returns the animator itself, so the result can
        // be chained directly.
        return ofAlpha(view, alpha).setDuration(duration);
    }

    public static ObjectAnimator ofAlpha(
            @NonNull
                    View view, float... alpha) {
        // A single value animates from the current alpha to that value; for example, ofAlpha(v,
        // 0f, 1f) fades the view in from fully transparent.
        return ObjectAnimator.ofFloat(view, "alpha", alpha);
    }

    public static ObjectAnimator ofRotationWithDuration(
            @NonNull
                    View view, long duration, float... rotation) {
        return ofRotation(view, rotation).setDuration(duration);
    }

    public static ObjectAnimator ofRotation(
            @NonNull
                    View view, float... rotation) {
        // Rotation values are in degrees around the view's pivot; for example, ofRotation(v, 0f,
        // 360f) turns the view one full circle.
        return ObjectAnimator.ofFloat(view, "rotation", rotation);
    }

    public static AnimatorSet ofScaleWithDuration(
            @NonNull
                    View view, long duration, float... scale) {
        // The set's duration overrides each child's duration; for example, ofScaleWithDuration(v,
        // 300, 1f, 1.2f) grows both axes by 20 percent over 300 ms.
        return ofScale(view, scale).setDuration(duration);
    }

    public static AnimatorSet ofScale(
            @NonNull
                    View view, float... scale) {
        AnimatorSet animators = new AnimatorSet();
        // Both axis animators get the same value array, so neither axis can lag or differ.
        animators.playTogether(ObjectAnimator.ofFloat(view, "scaleX", scale),
                ObjectAnimator.ofFloat(view, "scaleY", scale));
        return animators;
    }

    public static ObjectAnimator ofTranslationXWithDuration(
            @NonNull
                    View view, long duration, float... translationX) {
        return ofTranslationX(view, translationX).setDuration(duration);
    }

    public static ObjectAnimator ofTranslationX(
            @NonNull
                    View view, float... translationX) {
        return ObjectAnimator.ofFloat(view, "translationX", translationX);
    }

    public static ObjectAnimator ofTranslationYWithDuration(
            @NonNull
                    View view, long duration, float... translationY) {
        return ofTranslationY(view, translationY).setDuration(duration);
    }

    public static ObjectAnimator ofTranslationY(
            @NonNull
                    View view, float... translationY) {
        return ObjectAnimator.ofFloat(view, "translationY", translationY);
    }

}
