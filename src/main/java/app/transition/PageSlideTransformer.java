/*
 * Sets the horizontal translation of a page, its shadow, the next page and the next shadow during
 * a page turn. transformPage moves all four by one eased offset. transformPageOverlap divides
 * overlap progress from 0 to 1 into four phases bounded by 0.251, 0.502 and 0.75. Each later phase
 * first calls itself with its lower bound, so the earlier phases' end states are in place before
 * its own Animations.slide step on a shadow. Directions other than LEFT_TO_RIGHT, RIGHT_TO_LEFT,
 * LEFT and RIGHT change nothing.
 */
package app.transition;

import animation.Animations;

import easing.Curve;

import page.PageView;
import page.PageShadow;
import page.PageDirection;

import app.util2.AppUtils;

public final class PageSlideTransformer extends BasePageTransformer {
    @Override
    public final float interpolate(float input) {
        return input;
    }

    @Override
    public final void transformPage(PageView view, PageShadow shadow, PageView nextView, PageShadow nextShadow, float w, float h, float position, PageDirection direction, Curve curve) {
        float xp;
        if (direction.equals(PageDirection.LEFT_TO_RIGHT)) {
            // Motion starts at position 0.251 and spans the remaining 0.749, so 0.6255 maps to
            // (0.6255 − 0.251) / 0.749 = 0.5. That value then goes through curve.ease, is scaled
            // by w and is passed through AppUtils.clamp.
            xp = w * curve.ease((position - 0.251f) / 0.749f);
            float xp2 = AppUtils.clamp(xp, w);
            view.setTranslationX(xp2);
            shadow.setTranslationX(xp2);
            nextView.setTranslationX(xp2);
            nextShadow.setTranslationX(xp2);
            return;
        }
        if (direction.equals(PageDirection.RIGHT_TO_LEFT)) {
            // Mirrors the branch above on 1 − position, so position 0.3745 also maps to 0.5, and
            // subtracts the clamped offset from w + h.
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
            // Phase one moves the page, shadow and next page from 0 to w across 0.251, so 0.1255
            // gives w / 2.
            if (0.0f <= overlapPosition && overlapPosition <= 0.251f) {
                float offset = ((overlapPosition - 0.0f) * w) / 0.251f;
                view.setTranslationX(offset);
                shadow.setTranslationX(offset);
                nextView.setTranslationX(offset);
            } else if (0.251f < overlapPosition && overlapPosition <= 0.502f) {
                // Each later phase recurses with its lower bound, so 0.8 replays 0.75, 0.502 and
                // 0.251 before this level's slide. Animations.slide receives the phase width as
                // its fourth argument (0.251, 0.248, 0.25) and w / 4, w / 4 and w / 2 as its
                // third.
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.251f, direction);
                Animations.slide(overlapPosition, 0.251f, (w * 1.0f) / 4.0f, 0.251f, nextShadow);
            } else if (0.502f < overlapPosition && overlapPosition <= 0.75f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.502f, direction);
                Animations.slide(overlapPosition, 0.502f, (w * 1.0f) / 4.0f, 0.24800003f, nextShadow);
            } else if (0.75f < overlapPosition && overlapPosition <= 1.0f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.75f, direction);
                Animations.slide(overlapPosition, 0.75f, (w * 2.0f) / 4.0f, 0.25f, nextShadow);
            }
        } else if (direction.equals(PageDirection.RIGHT_TO_LEFT)) {
            // Right-to-left repeats the phases on inverse = 1 − overlapPosition, with negated
            // offsets and the shadows swapped. Its recursive calls pass overlap positions, so
            // 0.749, 0.498 and 0.25 correspond to inverse values 0.251, 0.502 and 0.75.
            float inverse = 1.0f - overlapPosition;
            if (0.0f <= inverse && inverse <= 0.251f) {
                float offset = ((inverse - 0.0f) * (-w)) / 0.251f;
                view.setTranslationX(offset);
                nextShadow.setTranslationX(offset);
                nextView.setTranslationX(offset);
            } else if (0.251f < inverse && inverse <= 0.502f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.749f, direction);
                Animations.slide(inverse, 0.251f, ((-w) * 1.0f) / 4.0f, 0.251f, shadow);
            } else if (0.502f < inverse && inverse <= 0.75f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.49800003f, direction);
                Animations.slide(inverse, 0.502f, ((-w) * 1.0f) / 4.0f, 0.24800003f, shadow);
            } else if (0.75f < inverse && inverse <= 1.0f) {
                transformPageOverlap(view, shadow, nextView, nextShadow, w, h, position, preposition, 0.25f, direction);
                Animations.slide(inverse, 0.75f, ((-w) * 2.0f) / 4.0f, 0.25f, shadow);
            }
        } else if (direction.equals(PageDirection.LEFT)) {
        } else {
            // During overlap, LEFT leaves every view alone and RIGHT sets all four to w. Overlap
            // values outside 0–1 fall through every phase check.
            if (direction.equals(PageDirection.RIGHT)) {
                view.setTranslationX(w);
                shadow.setTranslationX(w);
                nextView.setTranslationX(w);
                nextShadow.setTranslationX(w);
            }
        }
    }
}
