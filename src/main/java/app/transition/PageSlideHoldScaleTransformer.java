/*
 * Sets the horizontal translation of a page, its shadow, the next page and the next shadow while a
 * page turns. transformPage moves all four together by one eased offset. transformPageOverlap
 * splits overlap progress from 0 to 1 into five phases ending at 0.135, 0.339, 0.543, 0.612 and 1,
 * and each later phase calls itself to rebuild the earlier phases before adding its own motion.
 * Directions other than LEFT_TO_RIGHT, RIGHT_TO_LEFT, LEFT and RIGHT leave the views untouched.
 */
package app.transition;

import animation.Animations;

import easing.Curve;

import page.PageView;
import page.PageShadow;
import page.PageDirection;

import app.util2.AppUtils;

public final class PageSlideHoldScaleTransformer extends BasePageTransformer {
    @Override
    public final float interpolate(float input) {
        return input;
    }

    @Override
    public final void transformPage(PageView view, PageShadow shadow, PageView nextView, PageShadow nextShadow, float w, float h, float position, PageDirection direction, Curve curve) {
        float xp;
        if (direction.equals(PageDirection.LEFT_TO_RIGHT)) {
            // The 0.135–0.612 slice of position is stretched to 0–1 before easing, since 0.135 +
            // 0.477 = 0.612. For example, position 0.3735 gives (0.3735 − 0.135) / 0.477 = 0.5, so
            // xp is w · curve.ease(0.5) before AppUtils.clamp is applied.
            xp = w * curve.ease((position - 0.135f) / 0.477f);
            float xp2 = AppUtils.clamp(xp, w);
            view.setTranslationX(xp2);
            shadow.setTranslationX(xp2);
            nextView.setTranslationX(xp2);
            nextShadow.setTranslationX(xp2);
            return;
        }
        if (direction.equals(PageDirection.RIGHT_TO_LEFT)) {
            // Eases 1 − position instead, so position 0.6265 reaches the same 0.5 as above, and
            // the clamped result is then subtracted from w + h.
            xp = w * curve.ease((1.0f - position - 0.135f) / 0.477f);
            xp = (w + h) - AppUtils.clamp(xp, w);
            view.setTranslationX(xp);
            shadow.setTranslationX(xp);
            nextView.setTranslationX(xp);
            nextShadow.setTranslationX(xp);
            return;
        }
        if (direction.equals(PageDirection.LEFT)) {
            view.setTranslationX(0.0f);
            shadow.setTranslationX(0.0f);
            nextView.setTranslationX(0.0f);
            nextShadow.setTranslationX(0.0f);
        } else if (direction.equals(PageDirection.RIGHT)) {
            view.setTranslationX(w);
            shadow.setTranslationX(w);
            nextView.setTranslationX(w);
            nextShadow.setTranslationX(w);
        }
    }

    @Override
    public final void transformPageOverlap(PageView view, PageShadow shadow, PageView nextView, PageShadow nextShadow, float w, float h, float position, float preposition, float overlapPosition, PageDirection direction) {
        // Each phase first applies the end state of the phase before it, then animates its own part.
        if (direction.equals(PageDirection.LEFT_TO_RIGHT)) {
            // First phase: the page, shadow and next page move linearly from 0 to w, so 0.0675
            // gives w / 2. nextShadow is not set here.
            if (0.0f <= overlapPosition && overlapPosition <= 0.135f) {
                float offset = ((overlapPosition - 0.0f) * w) / 0.135f;
                view.setTranslationX(offset);
                shadow.setTranslationX(offset);
                nextView.setTranslationX(offset);
            } else if (0.135f < overlapPosition && overlapPosition <= 0.339f) {
                // Recursing with this phase's lower bound replays the first phase's end state, an
                // offset of w. Later phases do the same, so 0.7 chains through 0.612, 0.543, 0.339
                // and 0.135.
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.135f, direction);
                // The fourth argument is the phase width, 0.339 − 0.135 = 0.204, and the third is
                // w / 4.
                Animations.slide(overlapPosition, 0.135f, (w * 1.0f) / 4.0f, 0.20399998f, nextShadow);
            } else if (0.339f < overlapPosition && overlapPosition <= 0.543f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.339f, direction);
                Animations.slide(overlapPosition, 0.339f, (w * 1.0f) / 4.0f, 0.204f, nextShadow);
            } else if (0.543f < overlapPosition && overlapPosition <= 0.612f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.543f, direction);
                Animations.slide(overlapPosition, 0.543f, (w * 2.0f) / 4.0f, 0.069000006f, nextShadow);
            } else if (0.612f < overlapPosition && overlapPosition <= 1.0f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.612f, direction);
                // Only the shadow gets the AppUtils.dampedSine value, with w / 3 passed in and
                // progress (overlap − 0.612) / 0.388 running from 0 to 1.
                shadow.setTranslationX(AppUtils.dampedSine((overlapPosition - 0.612f) / 0.388f, w / 3.0f, 0.0f));
            }
        } else if (direction.equals(PageDirection.RIGHT_TO_LEFT)) {
            // Right-to-left runs the same phases on 1 − overlapPosition, with negated offsets and
            // the roles of shadow and nextShadow swapped. Its recursive calls pass overlap
            // positions, so 0.865, 0.661, 0.457 and 0.388 are 1 minus 0.135, 0.339, 0.543 and
            // 0.612.
            float inverse = 1.0f - overlapPosition;
            if (0.0f <= inverse && inverse <= 0.135f) {
                float offset = ((inverse - 0.0f) * (-w)) / 0.135f;
                view.setTranslationX(offset);
                nextShadow.setTranslationX(offset);
                nextView.setTranslationX(offset);
            } else if (0.135f < inverse && inverse <= 0.339f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.865f, direction);
                Animations.slide(inverse, 0.135f, ((-w) * 1.0f) / 4.0f, 0.20399998f, shadow);
            } else if (0.339f < inverse && inverse <= 0.543f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.661f, direction);
                Animations.slide(inverse, 0.339f, ((-w) * 1.0f) / 4.0f, 0.204f, shadow);
            } else if (0.543f < inverse && inverse <= 0.612f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.45700002f, direction);
                Animations.slide(inverse, 0.543f, ((-w) * 2.0f) / 4.0f, 0.069000006f, shadow);
            } else if (0.612f < inverse && inverse <= 1.0f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.388f, direction);
                nextShadow.setTranslationX(-AppUtils.dampedSine((inverse - 0.612f) / 0.388f, w / 3.0f, 0.0f));
            }
        } else if (direction.equals(PageDirection.LEFT)) {
        } else {
            if (direction.equals(PageDirection.RIGHT)) {
                view.setTranslationX(w);
                shadow.setTranslationX(w);
                nextView.setTranslationX(w);
                nextShadow.setTranslationX(w);
            }
        }
    }
}
