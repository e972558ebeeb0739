/*
 * Every transform method here is empty and both progress mappers return their input unchanged, so
 * a plain instance leaves every view untouched and passes progress straight through. The overloads
 * differ only in their view types, which come from the page, app.page and anim packages, so the
 * argument types a caller passes pick the family.
 */
package app.transition;

/**
 * The base of the page transitions: a transition moves two pages and the layers over them for a
 * progress from 0 to 1, phase by phase. Three families of transitions name these steps each their
 * own way; each overrides its own three, and the others do nothing.
 */
public class BasePageTransformer {
    public void applyTransform(page.PageView currentPage, page.OverlayView currentOverlay, page.PageView nextPage,
            page.OverlayView nextOverlay, float pageWidth, float pageMargin, float pageOffset, page.PageSide pageSide,
            anim.Interpolator pageInterpolator) {
    }

    public void applyPhasedTransform(page.PageView currentPage, page.OverlayView currentOverlay, page.PageView nextPage,
            page.OverlayView nextOverlay, float pageWidth, float pageMargin, float alphaFactor, float translationZ,
            float pageProgress, page.PageSide pageSide) {
    }

    /**
     * Identity mapping, so 0.3 stays 0.3; a subclass can reshape progress here before its phases
     * read it.
     */
    public float mapProgress(float progress) {
        return progress;
    }

    public void transformPage(page.PageView view, page.PageShadow shadow, page.PageView nextView, page.PageShadow nextShadow,
            float w, float h, float position, page.PageDirection direction, easing.Curve curve) {
    }

    public void transformPageOverlap(page.PageView view, page.PageShadow shadow, page.PageView nextView,
            page.PageShadow nextShadow, float w, float h, float position, float preposition, float overlapPosition,
            page.PageDirection direction) {
    }

    /**
     * Overloads the earlier transformPage by parameter types: a call with app.page views resolves
     * here at compile time, and a call with page views resolves to the earlier one.
     */
    public void transformPage(app.page.PageView view1, app.page.PageCanvas canvas1, app.page.PageView view2,
            app.page.PageCanvas canvas2, float pageWidth, float pageHeight, float transitionValue,
            app.page.PageDirection direction, app.anim.PageInterpolator interpolator) {
    }

    public void transformPhase(app.page.PageView view1, app.page.PageCanvas canvas1, app.page.PageView view2,
            app.page.PageCanvas canvas2, float pageWidth, float pageHeight, float positionOffset, float transitionValue,
            float transitionDuration, app.page.PageDirection direction) {
    }

    /**
     * Also an identity mapping, and independent of mapProgress, so overriding one leaves the other
     * unchanged.
     */
    public float interpolate(float progress) {
        return progress;
    }
}
