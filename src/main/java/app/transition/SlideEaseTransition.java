/*
 * Animates a page turn on two pages and their overlays using horizontal translation and Y
 * rotation. applyTransform moves all four views together from one interpolated offset.
 * applyPhasedTransform splits progress into five fixed phases: it tilts the pages, slides them
 * half a width, reverses the tilt and settles an overlay with a damped sine. Each phase first
 * rebuilds every earlier phase by calling itself with the previous phase's end, so no state is
 * kept between calls. Right-to-left inverts progress and mirrors translations, and in phased mode
 * LEFT changes nothing.
 */
package app.transition;

import anim.Interpolator;
import app.util2.AppUtils;
import page.OverlayView;
import page.PageSide;
import page.PageView;

public final class SlideEaseTransition extends BasePageTransformer {
    @Override
    public void applyTransform(PageView currentPage, OverlayView currentOverlay, PageView nextPage, OverlayView nextOverlay, float pageWidth, float pageMargin,
            float pageOffset, PageSide pageSide, Interpolator pageInterpolator) {
        // The translation follows the page interpolator
        if (pageSide.equals(PageSide.LEFT_TO_RIGHT)) {
            // translation1 is 0, so interpolatedX1 is simply pageWidth times the interpolated
            // value.
            float translation1 = 0F;
            float progress1 = 0.135F;
            // The offset is rescaled over 1 - 0.135: pageOffset 0.135 gives 0, 0.5676 gives 0.5, 1
            // gives 1, and 0 gives about -0.156.
            float interpolatedX1 = translation1 + (pageWidth - translation1) * pageInterpolator.getInterpolation((pageOffset - progress1) / (1F - progress1));
            // The value is passed with pageWidth to AppUtils.clamp and then applied to all four
            // views, so they move as one.
            float translationX = AppUtils.clamp(interpolatedX1, pageWidth);
            currentPage.setTranslationX(translationX);
            currentOverlay.setTranslationX(translationX);
            nextPage.setTranslationX(translationX);
            nextOverlay.setTranslationX(translationX);
        } else if (pageSide.equals(PageSide.RIGHT_TO_LEFT)) {
            float translation1 = 0F;
            float progress1 = 0.135F;
            // Mirrored input: pageOffset 0.865 gives 0 and pageOffset 0 gives 1.
            float interpolatedX1 =  translation1 + (pageWidth - translation1) * pageInterpolator.getInterpolation((1F - pageOffset - progress1) / (1F - progress1));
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
                // Over 0.135, currentOverlay ramps to pageWidth, currentPage rotation to
                // -pageWidth / 4 and nextPage rotation to +pageWidth / 4. With pageWidth 800 at
                // pageProgress 0.0675 these are 400, -100 and 100.
                final float elapsed = pageProgress - phase1;
                currentOverlay.setTranslationX(pageWidth * elapsed / (phase2 - phase1));
                currentPage.setRotationY(-pageWidth / 4 * elapsed / (phase2 - phase1));
                nextPage.setRotationY(pageWidth / 4 * elapsed / (phase2 - phase1));
            } else if (phase2 < pageProgress && pageProgress <= phase3) {
                // Replaying at exactly phase2 re-enters the first branch at its end, so the
                // overlay sits at pageWidth and the pages are fully tilted before this phase
                // writes.
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase2, pageSide);
                // The pages slide from 0 to pageWidth / 2 over 0.204: pageProgress 0.237 gives
                // 0.102 / 0.204 of half a width, a quarter width.
                final float nextPageTranslation = (pageProgress - phase2) * (pageWidth / 2) / (phase3 - phase2);
                currentPage.setTranslationX(nextPageTranslation);
                nextPage.setTranslationX(nextPageTranslation);
            } else if (phase3 < pageProgress && pageProgress <= phase4) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase3, pageSide);
                // Restarts the shared page slide from 0, and nextOverlay now moves with the pages.
                final float currentPageTranslation = (pageProgress - phase3) * (pageWidth / 2) / (phase4 - phase3);
                currentPage.setTranslationX(currentPageTranslation);
                nextPage.setTranslationX(currentPageTranslation);
                nextOverlay.setTranslationX(currentPageTranslation);
            } else if (phase4 < pageProgress && pageProgress <= phase5) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase4, pageSide);
                // Over the short 0.069 phase, nextOverlay slides from 0 to half a width while both
                // rotations restart from 0 and turn the other way.
                final float elapsed = pageProgress - phase4;
                nextOverlay.setTranslationX(pageWidth / 2 * elapsed / (phase5 - phase4));
                currentPage.setRotationY(pageWidth / 4 * elapsed / (phase5 - phase4));
                nextPage.setRotationY(-pageWidth / 4 * elapsed / (phase5 - phase4));
            } else if (phase5 < pageProgress && pageProgress <= phase6) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ, phase5, pageSide);
                // pageProgress 0.806 gives progress 0.5; AppUtils.dampedSine with pageWidth / 2
                // and PI / 2 then positions nextOverlay.
                final float progress = (pageProgress - phase5) / (phase6 - phase5);
                final float nextOverlayTranslation = AppUtils.dampedSine(progress, pageWidth / 2, (float) Math.PI / 2);
                nextOverlay.setTranslationX(nextOverlayTranslation);
            }
        } else if (pageSide.equals(PageSide.RIGHT_TO_LEFT)) {
            // Inverting progress runs the phase table backward, so the recursive calls below pass
            // 1 - phaseStart, which the callee inverts back to the phase start.
            pageProgress = 1F - pageProgress;
            if (phase1 <= pageProgress && pageProgress <= phase2) {
                final float elapsed = pageProgress - phase1;
                // Mirrored first phase: nextOverlay moves to -pageWidth, while the rotation signs
                // match left-to-right.
                nextOverlay.setTranslationX(-pageWidth * elapsed / (phase2 - phase1));
                currentPage.setRotationY(-pageWidth / 4 * elapsed / (phase2 - phase1));
                nextPage.setRotationY(pageWidth / 4 * elapsed / (phase2 - phase1));
            } else if (phase2 < pageProgress && pageProgress <= phase3) {
                // phase1 + 1 - phase2 is 0.865, which the callee inverts to 0.135, the end of the
                // first phase.
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ,  phase1 + 1 - phase2, pageSide);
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
                // currentOverlay slides to -pageWidth / 2 while the rotations reverse as in
                // left-to-right.
                currentOverlay.setTranslationX(-pageWidth / 2 * elapsed / (phase5 - phase4));
                currentPage.setRotationY(pageWidth / 4 * elapsed / (phase5 - phase4));
                nextPage.setRotationY(-pageWidth / 4 * elapsed / (phase5 - phase4));
            } else if (phase5 < pageProgress && pageProgress <= phase6) {
                applyPhasedTransform(currentPage, currentOverlay, nextPage, nextOverlay, pageWidth, pageMargin, alphaFactor, translationZ,  phase1 + 1 - phase5, pageSide);
                final float progress = (pageProgress - phase5) / (phase6 - phase5);
                // The damped sine is negated and set on currentOverlay.
                final float currentOverlayTranslation = -AppUtils.dampedSine(progress, pageWidth / 2, (float) Math.PI / 2);
                currentOverlay.setTranslationX(currentOverlayTranslation);
            }
        } else if (pageSide.equals(PageSide.LEFT)) {
            // Nothing, nothing to do.
        } else if (pageSide.equals(PageSide.RIGHT)) {
            // RIGHT pins every view at pageWidth; LEFT above leaves all views untouched.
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
