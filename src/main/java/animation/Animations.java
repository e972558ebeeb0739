/*
 * Moves a page shadow linearly within one phase: with start 0.5, length 0.5 and amount 100,
 * progress 0.75 gives 100 × 0.25 / 0.5 = 50.
 */
package animation;

import page.PageShadow;

public final class Animations {
    /**
     * Moves the shadow through one phase: by amount over the length that starts at start.
     */
    public static void slide(float progress, float start, float amount, float length, PageShadow shadow) {
        shadow.setTranslationX(amount * (progress - start) / length);
    }
}
