/*
 * Maps transition progress to an overlay position linearly.
 */
package phase;

import page.OverlayView;

public final class PhaseUtils {
    /**
     * Moves the overlay through one phase: by amount over the length that starts at start.
     */
    public static void applyPhase(float progress, float start, float amount, float length, OverlayView overlay) {
        // For example, progress 0.75, start 0.5, amount 200 and length 0.5 give 200 * 0.25 / 0.5 =
        // 100.
        overlay.setTranslationX(amount * (progress - start) / length);
    }
}
