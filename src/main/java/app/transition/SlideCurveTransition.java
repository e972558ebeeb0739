/*
 * Animates a page turn on two pages and their overlays using horizontal translation and Y
 * rotation. applyTransform moves all four views together by one interpolated offset.
 * applyPhasedTransform splits progress into five fixed phases: it tilts the pages, slides them
 * half a width, reverses the tilt and ends with a damped sine on one overlay. Each phase rebuilds
 * every earlier phase by calling itself with the previous phase's end, so no state is kept between
 * calls. Right-to-left inverts progress and mirrors translations, and in phased mode LEFT changes
 * nothing.
 */
package app.transition;

import anim.Interpolator;
import app.util2.AppUtils;
import page.OverlayView;
import page.PageSide;
import page.PageView;

public final class SlideCurveTransition extends BasePageTransformer {
    @Override
    public void applyTransform(PageView currentPage, OverlayView currentOverlay, PageView nextPage, OverlayView nextOverlay, float pageWidth, float pageMargin,
            float pageOffset, PageSide pageSide, Interpolator pageInterpolator) {
        // The translation follows the page interpolator
        if (pageSide.equals(PageSide.LEFT_TO_RIGHT)) {
            float translation1 = 0F;
            // The divisor 0.477 equals 0.612 - 0.135, so pageOffset 0.135 gives interpolator input
            // 0, 0.3735 gives 0.5 and 0.612 gives 1; later offsets go above 1 and earlier ones
            // below 0.
            float progress1 = 0.270F / 2F;
            float interpolatedX1 = translation1 + (pageWidth - translation1) * pageInterpolator.getInterpolation((pageOffset - progress1) / 0.477F);
            // The value is passed with pageWidth to AppUtils.clamp and then shared by all four
            // views, so they move as one.
            float translationX = AppUtils.clamp(interpolatedX1, pageWidth);
            currentPage.setTranslationX(translationX);
            currentOverlay.setTranslationX(translationX);
            nextPage.setTranslationX(translationX);
            nextOverlay.setTranslationX(translationX);
        } else if (pageSide.equals(PageSide.RIGHT_TO_LEFT)) {
            float translation1 = 0F;
            float progress1 = 0.270F / 2F;
            // Mirrored input: pageOffset 0.865 gives 0 and 0.388 gives 1.
            float interpolatedX1 = translation1 + (pageWidth - translation1) * pageInterpolator.getInterpolation((1F - pageOffset - progress1) / 0.477F);
            // Subtracting from pageWidth + pageMargin turns the travel leftward, ending at
            // pageMargin when the clamped value is pageWidth.
            float translationX = pageWidth + pageMargin - AppUtils.clamp(interpolatedX1, pageWidth);
            currentPage.setTranslationX(translationX);
            currentOverlay.setTranslationX(translationX);
            nextPage.setTranslationX(translationX);
            nextOverlay.setTranslationX(translationX);
        } else if (pageSide.equals(PageSide.LEFT)) {
            // LEFT resets all four views to zero translation.
            currentPage.setTranslationX(0);
            currentOverlay.setTranslationX(0);
            nextPage.setTranslationX(0);
            nextOverlay.setTranslationX(0);
        } else if (pageSide.equals(PageSide.RIGHT)) {
            // RIGHT parks every view one full page width to the right.
            currentPage.setTranslationX(pageWidth);
            currentOverlay.setTranslationX(pageWidth);
            nextPage.setTranslationX(pageWidth);
            nextOverlay.setTranslationX(pageWidth);
        }
    }

    @Override
    public void applyPhasedTransform(PageView currentPage, OverlayView currentOverlay, PageView nextPage, OverlayView nextOverlay, float pageWidth, float pageMargin,
            float alphaFactor, float translationZ, float pageProgress, PageSide pageSide) {
        // Phase boundaries on the 0 to 1 scale, giving durations 0.135, 0.204, 0.204, 0.069 and
        // 0.388.
        final float phase1 = 0F;
        final float phase2 = 0.135F;
        final float phase3 = 0.339F;
        final float phase4 = 0.543F;
        final float phase5 = 0.612F;
        final float phase6 = 1F;

        // Each later phase first replays all earlier phases up to its own start
        if (pageSide.equals(PageSide.LEFT_TO_RIGHT)) {
            if (phase1 <= pageProgress && pageProgress <= phase2) {
                // Three values ramp linearly over 0.135: currentOverlay to pageWidth, currentPage
                // rotation to -pageWidth / 4 and nextPage rotation to +pageWidth / 4. With
                // pageWidth 800 at pageProgress 0.0675 these are 400, -100 and 100.
                final float elapsed = pageProgress - phase1;
                currentOverlay.setTranslationX(pageWidth * elapsed / (phase2 - phase1));
                currentPage.setRotationY(-pageWidth / 4 * elapsed / (phase2 - phase1));
                nextPage.setRotationY(pageWidth / 4 * elapsed / (phase2 - phase1));
            } else if (phase2 < pageProgress && pageProgress <= phase3) {
                // Replaying at phase2 leaves the first phase fully applied, with the overlay at
                // pageWidth and the pages tilted a quarter width each way.
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase2, pageSide);
                // The pages slide from 0 to pageWidth / 2 over 0.204 and keep the tilt from phase
                // 1.
                final float nextPageTranslation = (pageProgress - phase2) * (pageWidth / 2) / (phase3 - phase2);
                currentPage.setTranslationX(nextPageTranslation);
                nextPage.setTranslationX(nextPageTranslation);
            } else if (phase3 < pageProgress && pageProgress <= phase4) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase3, pageSide);
                // Restarts the shared page slide from 0, and nextOverlay now moves with it.
                final float currentPageTranslation = (pageProgress - phase3) * (pageWidth / 2) / (phase4 - phase3);
                currentPage.setTranslationX(currentPageTranslation);
                nextPage.setTranslationX(currentPageTranslation);
                nextOverlay.setTranslationX(currentPageTranslation);
            } else if (phase4 < pageProgress && pageProgress <= phase5) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase4, pageSide);
                // Over the short 0.069 phase, nextOverlay slides from 0 to half a width while both
                // rotations are overwritten from 0 in reverse: currentPage toward +pageWidth / 4
                // and nextPage toward -pageWidth / 4.
                final float elapsed = pageProgress - phase4;
                nextOverlay.setTranslationX(pageWidth / 2 * elapsed / (phase5 - phase4));
                currentPage.setRotationY(pageWidth / 4 * elapsed / (phase5 - phase4));
                nextPage.setRotationY(-pageWidth / 4 * elapsed / (phase5 - phase4));
            } else if (phase5 < pageProgress && pageProgress <= phase6) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase5, pageSide);
                // pageProgress 0.806 gives progress 0.5; AppUtils.dampedSine with pageWidth / 3
                // and 0 yields a value that is set on currentOverlay.
                final float progress = (pageProgress - phase5) / (phase6 - phase5);
                final float nextOverlayTranslation = AppUtils.dampedSine(progress, pageWidth / 3, 0);
                currentOverlay.setTranslationX(nextOverlayTranslation);
            }
        } else if (pageSide.equals(PageSide.RIGHT_TO_LEFT)) {
            // Inverting progress runs the phase table backward, so the recursive calls below pass
            // 1 - phaseStart, which the callee inverts back.
            pageProgress = 1F - pageProgress;
            if (phase1 <= pageProgress && pageProgress <= phase2) {
                final float elapsed = pageProgress - phase1;
                // Mirrored first phase: nextOverlay moves to -pageWidth, while the rotation signs
                // stay the same as in left-to-right.
                nextOverlay.setTranslationX(-pageWidth * elapsed / (phase2 - phase1));
                currentPage.setRotationY(-pageWidth / 4 * elapsed / (phase2 - phase1));
                nextPage.setRotationY(pageWidth / 4 * elapsed / (phase2 - phase1));
            } else if (phase2 < pageProgress && pageProgress <= phase3) {
                // phase1 + 1 - phase2 is 0.865, which the callee inverts to 0.135, the end of the
                // first phase.
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase1 + 1 - phase2, pageSide);
                final float nextPageTranslation = (pageProgress - phase2) * (-pageWidth / 2) / (phase3 - phase2);
                currentPage.setTranslationX(nextPageTranslation);
                nextPage.setTranslationX(nextPageTranslation);
            } else if (phase3 < pageProgress && pageProgress <= phase4) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase1 + 1 - phase3, pageSide);
                // The pages slide left to -pageWidth / 2, and currentOverlay follows them.
                final float currentPageTranslation = (pageProgress - phase3) * (-pageWidth / 2) / (phase4 - phase3);
                currentPage.setTranslationX(currentPageTranslation);
                nextPage.setTranslationX(currentPageTranslation);
                currentOverlay.setTranslationX(currentPageTranslation);
            } else if (phase4 < pageProgress && pageProgress <= phase5) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase1 + 1 - phase4, pageSide);
                final float elapsed = pageProgress - phase4;
                // currentOverlay slides to -pageWidth / 2 while the rotations reverse exactly as
                // in left-to-right.
                currentOverlay.setTranslationX(-pageWidth / 2 * elapsed / (phase5 - phase4));
                currentPage.setRotationY(pageWidth / 4 * elapsed / (phase5 - phase4));
                nextPage.setRotationY(-pageWidth / 4 * elapsed / (phase5 - phase4));
            } else if (phase5 < pageProgress && pageProgress <= phase6) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase1 + 1 - phase5, pageSide);
                final float progress = (pageProgress - phase5) / (phase6 - phase5);
                // The damped sine is negated and set on nextOverlay.
                final float currentOverlayTranslation = -AppUtils.dampedSine(progress, pageWidth / 3, 0);
                nextOverlay.setTranslationX(currentOverlayTranslation);
            }
        } else if (pageSide.equals(PageSide.LEFT)) {
            // Nothing, nothing to do.
        } else if (pageSide.equals(PageSide.RIGHT)) {
            // RIGHT pins every view at pageWidth; LEFT above leaves all views as they are.
            currentPage.setTranslationX(pageWidth);
            currentOverlay.setTranslationX(pageWidth);
            nextPage.setTranslationX(pageWidth);
            nextOverlay.setTranslationX(pageWidth);
        }
    }

    @Override
    public float mapProgress(float progress) {
        // Phased progress is used exactly as given, with no remapping.
        return progress;
    }
}
