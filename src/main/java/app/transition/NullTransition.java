/*
 * Provides a page transformer whose two transform methods leave every view as it is and whose
 * progress mapping always reports zero, so choosing it keeps pages and overlays wherever they
 * already sit.
 */
package app.transition;

import anim.Interpolator;
import page.OverlayView;
import page.PageSide;
import page.PageView;

public final class NullTransition extends BasePageTransformer {
    @Override
    public void applyTransform(PageView currentPage, OverlayView currentOverlay, PageView nextPage, OverlayView nextOverlay, float pageWidth, float pageMargin, float pageOffset,
            PageSide pageSide, Interpolator pageInterpolator) {}

    @Override
    public void applyPhasedTransform(PageView currentPage, OverlayView currentOverlay, PageView nextPage, OverlayView nextOverlay, float pageWidth, float pageMargin, float alphaFactor,
            float translationZ, float pageProgress, PageSide pageSide) {}

    @Override
    public float mapProgress(float progress) {
        // Any input, including values outside 0 to 1, maps to 0.
        return 0F;
    }
}
