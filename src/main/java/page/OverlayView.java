/*
 * Forwards positions straight to the wrapped View; setTranslationZ writes translationY, so the
 * lift appears as a vertical shift in pixels.
 */
package page;

import android.view.View;

/**
 * A layer over a page that a transition moves sideways, and lifts by an offset that the
 * transitions call translationZ.
 */
public final class OverlayView {
    private final View view;

    public OverlayView(View view) {
        this.view = view;
    }

    public void setTranslationX(float position) {
        view.setTranslationX(position);
    }

    public void setTranslationZ(float offset) {
        view.setTranslationY(offset);
    }
}
