/*
 * Tracks a base translation and an offset that builds up on it for one view, so that several phase
 * offsets can stack.
 */
package app.page;

import android.view.View;

/**
 * A page that a transition moves sideways: its position plus the offsets that its phases add on top
 * of it; setting the position clears them.
 */
public final class PageView {
    private final View view;
    private float position, offset;

    public PageView(View view) {
        this.view = view;
    }

    public void setPosition(float position) {
        this.position = position;
        this.offset = 0;
        view.setTranslationX(position);
    }

    public void setOffset(float offset) {
        // Offsets add up: position 100, then setOffset(20) and setOffset(-5), gives a translationX
        // of 115 until the next setPosition resets them.
        this.offset += offset;
        view.setTranslationX(position + this.offset);
    }
}
