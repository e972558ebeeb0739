/*
 * Applies the same linear phase slide as Animations.slide, but to a PageCanvas; the result
 * replaces the canvas's translation and does not add to it.
 */
package app.phase;

import app.page.PageCanvas;

public final class PhaseUtils {
    /**
     * Moves the canvas through one phase: by amount over the length that starts at start.
     */
    public static void slide(float progress, float start, float amount, float length, PageCanvas canvas) {
        canvas.setPosition(amount * (progress - start) / length);
    }
}
