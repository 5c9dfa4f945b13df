/*
 * Spinner view whose background drawable turns at constant speed under a loaded animation with a
 * linear interpolator. Making it visible restarts the spin from the start, while hiding it or
 * detaching it from the window clears and cancels the animation.
 */
package com.quanotra.longto.patrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.quanotra.longto.patrol.R;

public class PatrolLoadingView extends View {

    public Animation spinAnimation;

    public PatrolLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        spinAnimation = AnimationUtils.loadAnimation(context, R.anim.progressbar_animate_patrol);
        spinAnimation.setInterpolator(new LinearInterpolator());
        setBackgroundResource(R.drawable.progressbar_patrol_loading);
    }

    @Override
    public void onDetachedFromWindow() {
        clearAnimation();
        // Clearing detaches the animation from the view, and cancelling also ends the animation
        // object itself.
        spinAnimation.cancel();

        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            super.setVisibility(visibility);
            // reset() rewinds the animation, so each show starts from the first frame.
            spinAnimation.reset();
            startAnimation(spinAnimation);
        } else {
            // The animation is stopped before the visibility changes, the reverse of the visible
            // branch.
            clearAnimation();
            spinAnimation.cancel();
            super.setVisibility(visibility);
        }
    }
}
