/*
 * Thin wrapper that writes a view's horizontal and vertical translation directly; unlike PageView
 * it keeps no state, so each call replaces the previous value.
 */
package app.page;

import android.view.View;

/**
 * The canvas over a page: a transition moves it sideways and lifts it by an offset.
 */
public final class PageCanvas {
    private final View view;

    public PageCanvas(View view) {
        this.view = view;
    }

    public void setPosition(float position) {
        view.setTranslationX(position);
    }

    public void setOffset(float offset) {
        view.setTranslationY(offset);
    }
}
