/*
 * Swaps two layouts at the end of a fade: the current one leaves the layout as GONE, and the next
 * one starts fully transparent, becomes visible and animates its alpha to 1 over 300 ms, so it
 * never shows at full opacity before the fade.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Ends a fade-out: hides the layout that faded and fades the next one in.
 */
public final class FadeInRunnable implements Runnable {
    private final ConstraintLayout currentLayout;
    private final ConstraintLayout nextLayout;

    public FadeInRunnable(ConstraintLayout currentLayout, ConstraintLayout nextLayout) {
        this.currentLayout = currentLayout;
        this.nextLayout = nextLayout;
    }

    @Override
    public void run() {
        currentLayout.setVisibility(View.GONE);
        nextLayout.setAlpha(0f);
        nextLayout.setVisibility(View.VISIBLE);
        nextLayout.animate().alpha(1f).setDuration(300).start();
    }
}
