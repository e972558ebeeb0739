/*
 * Sets horizontal translations for a page, its shadow, the next page and the next shadow while a
 * page turns. transformPage moves all four by one eased offset. transformPageOverlap splits
 * overlap progress from 0 to 1 into four phases bounded by 0.251, 0.502 and 0.75, and each later
 * phase first calls itself with its lower bound to restore the earlier state. The first and last
 * phases also pass opposite w / 4 amounts to addTranslationX on the two pages, and the last phase
 * sets a shadow directly instead of using Animations.slide.
 */
package app.transition;

import animation.Animations;

import easing.Curve;

import page.PageView;
import page.PageShadow;
import page.PageDirection;

import app.util2.AppUtils;

public final class PageSlideTranslateTransformer extends BasePageTransformer {
    @Override
    public final float interpolate(float input) {
        return input;
    }

    @Override
    public final void transformPage(PageView view, PageShadow shadow, PageView nextView, PageShadow nextShadow, float w, float h, float position, PageDirection direction, Curve curve) {
        float xp;
        if (direction.equals(PageDirection.LEFT_TO_RIGHT)) {
            // Eased progress is (position − 0.251) / 0.749, so 0.6255 gives 0.5. The eased value
            // is then scaled by w and passed through AppUtils.clamp.
            xp = w * curve.ease((position - 0.251f) / 0.749f);
            float xp2 = AppUtils.clamp(xp, w);
            view.setTranslationX(xp2);
            shadow.setTranslationX(xp2);
            nextView.setTranslationX(xp2);
            nextShadow.setTranslationX(xp2);
            return;
        }
        if (direction.equals(PageDirection.RIGHT_TO_LEFT)) {
            // Does the same with 1 − position, taking the clamped result from w + h.
            xp = w * curve.ease((1.0f - position - 0.251f) / 0.749f);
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
            // Sets the shared offset w · overlap / 0.251, then passes −w/4 and +w/4 times that
            // fraction to the page and the next page. 0.1255 gives an offset of w / 2 and amounts
            // of −w/8 and +w/8.
            if (0.0f <= overlapPosition && overlapPosition <= 0.251f) {
                float offset = (w * (overlapPosition - 0.0f)) / 0.251f;
                view.setTranslationX(offset);
                shadow.setTranslationX(offset);
                nextView.setTranslationX(offset);
                view.addTranslationX((-w) / 4.0f * (overlapPosition - 0.0f) / 0.251f);
                nextView.addTranslationX((w / 4.0f) * (overlapPosition - 0.0f) / 0.251f);
            } else if (0.251f < overlapPosition && overlapPosition <= 0.502f) {
                // Recursion to 0.251 restores phase one's end state. The Animations.slide calls in
                // this phase and the next get w / 4 and the phase widths 0.251 and 0.248.
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.251f, direction);
                Animations.slide(overlapPosition, 0.251f, (w * 1.0f) / 4.0f, 0.251f, nextShadow);
            } else if (0.502f < overlapPosition && overlapPosition <= 0.75f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.502f, direction);
                Animations.slide(overlapPosition, 0.502f, (w * 1.0f) / 4.0f, 0.24800003f, nextShadow);
            } else if (0.75f < overlapPosition && overlapPosition <= 1.0f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.75f, direction);
                // Final phase: nextShadow goes linearly to w / 2, and the page and next page get
                // +w/4 and −w/4 times (overlap − 0.75) / 0.25, the opposite signs to phase one.
                // For example, 0.875 gives w / 4, w / 8 and −w / 8.
                nextShadow.setTranslationX((((w * 2.0f) / 4.0f) * (overlapPosition - 0.75f)) / 0.25f);
                view.addTranslationX((w / 4.0f) * (overlapPosition - 0.75f) / 0.25f);
                nextView.addTranslationX((-w) / 4.0f * (overlapPosition - 0.75f) / 0.25f);
            }
        } else if (direction.equals(PageDirection.RIGHT_TO_LEFT)) {
            // Right-to-left runs the phases on inverse = 1 − overlapPosition, with the shared
            // offset negated and the shadows swapped. The addTranslationX amounts keep the
            // left-to-right signs.
            float inverse = 1.0f - overlapPosition;
            if (0.0f <= inverse && inverse <= 0.251f) {
                float offset = ((-w) * (inverse - 0.0f)) / 0.251f;
                view.setTranslationX(offset);
                nextShadow.setTranslationX(offset);
                nextView.setTranslationX(offset);
                view.addTranslationX(((-w) / 4.0f) * (inverse - 0.0f) / 0.251f);
                nextView.addTranslationX((w / 4.0f) * (inverse - 0.0f) / 0.251f);
            } else if (0.251f < inverse && inverse <= 0.502f) {
                // The recursive argument is an overlap position because the called method
                // recomputes inverse, so 0.749, 0.498 and 0.25 are 1 minus 0.251, 0.502 and 0.75.
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.749f, direction);
                Animations.slide(inverse, 0.251f, ((-w) * 1.0f) / 4.0f, 0.251f, shadow);
            } else if (0.502f < inverse && inverse <= 0.75f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.49800003f, direction);
                Animations.slide(inverse, 0.502f, ((-w) * 1.0f) / 4.0f, 0.24800003f, shadow);
            } else if (0.75f < inverse && inverse <= 1.0f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.25f, direction);
                // The last phase sets shadow, not nextShadow, reaching −w/2 at inverse 1.
                shadow.setTranslationX(((2.0f * (-w)) / 4.0f) * (inverse - 0.75f) / 0.25f);
                view.addTranslationX((w / 4.0f) * (inverse - 0.75f) / 0.25f);
                nextView.addTranslationX(((-w) / 4.0f) * (inverse - 0.75f) / 0.25f);
            }
        } else if (direction.equals(PageDirection.LEFT)) {
        } else {
            // Overlap with LEFT changes nothing, while RIGHT sets all four views to w.
            if (direction.equals(PageDirection.RIGHT)) {
                view.setTranslationX(w);
                shadow.setTranslationX(w);
                nextView.setTranslationX(w);
                nextShadow.setTranslationX(w);
            }
        }
    }
}
