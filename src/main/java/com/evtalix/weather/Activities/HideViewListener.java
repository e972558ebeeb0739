/*
 * Hides a view once its animation ends, serving as the end listener for a fade-out.
 */
package com.evtalix.weather.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewListener extends AnimatorListenerAdapter {
    public final View view;

    public HideViewListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE rather than INVISIBLE, so the faded view also stops taking layout space.
        view.setVisibility(View.GONE);
    }
}
