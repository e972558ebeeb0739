/*
 * Runs a four-phase slide between a master and a slave page, each a PageView with its own
 * PageCanvas. transformPage places all four objects at one interpolated x, mirrored for
 * RIGHT_TO_LEFT. transformPhase splits a 0..1 timeline at 0.251, 0.502 and 0.75, rebuilding
 * earlier phases at their end through recursion before applying the current one. It sets opposite
 * view offsets in the first and last phases. interpolate passes its input through.
 */
package app.transition;

import app.anim.PageInterpolator;
import app.page.PageCanvas;
import app.page.PageDirection;
import app.page.PageView;
import app.util2.AppUtils;

public final class PageSlideTransformer2 extends BasePageTransformer {

    /**
     * A null pageDirection throws from equals, and directions other than these four change
     * nothing.
     */
    @Override
    public final void transformPage(PageView view1,
                                    PageCanvas transform1,
                                    PageView view2,
                                    PageCanvas transform2,
                                    float pageWidth,
                                    float pageHeight,
                                    float transitionValue,
                                    PageDirection pageDirection,
                                    PageInterpolator interpolator) {

        if (pageDirection.equals(PageDirection.LEFT_TO_RIGHT)) {

            // 0.749 is 1 − 0.251, so the input runs from 0 at transitionValue 0.251 to 1 at 1.0,
            // and 0.6255 gives 0.5. Below 0.251 the input goes negative (0 gives about −0.335)
            // before AppUtils.clamp is applied with pageWidth.
            float translateX = interpolator.getInterpolation((transitionValue - 0.251F) / 0.749F) * pageWidth;
            float clampedTranslateX = AppUtils.clamp(translateX, pageWidth);

            view1.setPosition(clampedTranslateX); // Master
            transform1.setPosition(clampedTranslateX); // Master - Zeichenfläche

            view2.setPosition(clampedTranslateX); // Slave
            transform2.setPosition(clampedTranslateX); // Slave - Zeichenfläche

        } else if (pageDirection.equals(PageDirection.RIGHT_TO_LEFT)) {

            float invertTransitionValue = 1.0F - transitionValue; // Wendepunkt Transition
            float translateX = interpolator.getInterpolation((invertTransitionValue - 0.251F) / 0.749F) * pageWidth;
            float clampedTranslateX = AppUtils.clamp(translateX, pageWidth);

            // Example: pageWidth 1000, pageHeight 2000 and a clamped 400 give 1000 + 2000 − 400 =
            // 2600.
            clampedTranslateX = pageWidth + pageHeight - clampedTranslateX; // Verschiebung um einen Screen

            view1.setPosition(clampedTranslateX); // Master
            transform1.setPosition(clampedTranslateX); // Master - Zeichenfläche

            view2.setPosition(clampedTranslateX); // Slave
            transform2.setPosition(clampedTranslateX); // Slave - Zeichenfläche

        } else if (pageDirection.equals(PageDirection.LEFT)) {

            // LEFT ignores transitionValue and the interpolator and pins all four objects at 0.
            view1.setPosition(0.0F); // Master
            transform1.setPosition(0.0F); // Master - Zeichenfläche

            view2.setPosition(0.0F); // Slave
            transform2.setPosition(0.0F); // Slave - Zeichenfläche

        } else if (pageDirection.equals(PageDirection.RIGHT)) {

            view1.setPosition(pageWidth); // Master
            transform1.setPosition(pageWidth); // Master - Zeichenfläche

            view2.setPosition(pageWidth); // Slave
            transform2.setPosition(pageWidth); // Slave - Zeichenfläche

        }
    }

    /**
     * Times outside 0..1 change nothing. Recursion passes each range's lower bound, which the
     * previous branch's inclusive upper bound accepts, so it ends in phase one within three nested
     * calls. positionOffset, pageHeight and transitionValue are only forwarded down the recursion.
     */
    @Override
    public final void transformPhase(PageView view1,
                                     PageCanvas transform1,
                                     PageView view2,
                                     PageCanvas transform2,
                                     float pageWidth,
                                     float pageHeight,
                                     float positionOffset,
                                     float transitionValue,
                                     float transitionDuration,
                                     PageDirection pageDirection) {

        // Jede Phase wendet zuerst das Ende der vorherigen Phase an (rekursiv) und dann ihren eigenen Anteil
        if (pageDirection.equals(PageDirection.LEFT_TO_RIGHT)) {

            if (0.0F <= transitionDuration && transitionDuration <= 0.251F) {

                // Phase one, with pageWidth 1000 at 0.1255: master canvas 500, master view offset
                // −125 and slave view offset +125. At 0.251 they reach 1000, −250 and +250.
                float elapsed = transitionDuration - 0.0F;
                transform1.setPosition(pageWidth * elapsed / 0.251F); // Master - Zeichenfläche
                view1.setOffset(-pageWidth / 4.0F * elapsed / 0.251F); // Master - View
                view2.setOffset(pageWidth / 4.0F * elapsed / 0.251F); // Slave - View

            } else if (0.251F < transitionDuration && transitionDuration <= 0.502F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.251F, pageDirection);

                // The views go from 0 at 0.251 to pageWidth / 2 at 0.502, over a phase length of
                // 0.251.
                float shift = (transitionDuration - 0.251F) * (pageWidth / 2.0F) / 0.251F;
                view1.setPosition(shift); // Master
                view2.setPosition(shift); // Slave

            } else if (0.502F < transitionDuration && transitionDuration <= 0.75F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.502F, pageDirection);

                // 0.24800003F is 0.75 − 0.502 in float. The views restart from 0 here, replacing
                // phase two's positions, and the slave canvas now moves with them.
                float shift = (transitionDuration - 0.502F) * (pageWidth / 2.0F) / 0.24800003F;
                view1.setPosition(shift); // Master
                view2.setPosition(shift); // Slave
                transform2.setPosition(shift); // Slave - Zeichenfläche

            } else if (0.75F < transitionDuration && transitionDuration <= 1.0F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.75F, pageDirection);

                // In the last phase, of length 0.25, the slave canvas goes from 0 to pageWidth /
                // 2. The offsets replace phase one's with their signs swapped, so at 1.0 the
                // master view sits at +pageWidth / 4 and the slave at −pageWidth / 4.
                float elapsed = transitionDuration - 0.75F;
                transform2.setPosition(pageWidth / 2.0F * elapsed / 0.25F); // Slave - Zeichenfläche
                view1.setOffset(pageWidth / 4.0F * elapsed / 0.25F); // Master - View
                view2.setOffset(-pageWidth / 4.0F * elapsed / 0.25F); // Slave - View

            }
        } else if (pageDirection.equals(PageDirection.RIGHT_TO_LEFT)) {

            // As transitionDuration rises this value falls, so the phases run last to first.
            float invertTransitionDuration = 1.0F - transitionDuration;

            if (0.0F <= invertTransitionDuration && invertTransitionDuration <= 0.251F) {

                float negativeWidth = -pageWidth;
                float elapsed = invertTransitionDuration - 0.0F;
                // Mirror of phase one: the slave canvas goes toward −pageWidth, while the view
                // offsets keep LEFT_TO_RIGHT's signs.
                transform2.setPosition(negativeWidth * elapsed / 0.251F); // Slave - Zeichenfläche
                view1.setOffset(negativeWidth / 4.0F * elapsed / 0.251F); // Master - View
                view2.setOffset(pageWidth / 4.0F * elapsed / 0.251F); // Slave - View

            } else if (0.251F < invertTransitionDuration && invertTransitionDuration <= 0.502F) {

                // 0.749 = 1 − 0.251, so inside the call the reverse value is the end of phase one.
                // The values 0.49800003 and 0.25 below reach 0.502 and 0.75.
                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.749F, pageDirection);

                float shift = (invertTransitionDuration - 0.251F) * (-pageWidth / 2.0F) / 0.251F;
                view1.setPosition(shift); // Master
                view2.setPosition(shift); // Slave

            } else if (0.502F < invertTransitionDuration && invertTransitionDuration <= 0.75F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.49800003F, pageDirection);

                float shift = (invertTransitionDuration - 0.502F) * (-pageWidth / 2.0F) / 0.24800003F;
                view1.setPosition(shift); // Master
                view2.setPosition(shift); // Slave
                // The master canvas follows the negative view position, mirroring the slave canvas
                // in LEFT_TO_RIGHT.
                transform1.setPosition(shift); // Master - Zeichenfläche

            } else if (0.75F < invertTransitionDuration && invertTransitionDuration <= 1.0F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.25F, pageDirection);

                float negativeWidth = -pageWidth;
                float elapsed = invertTransitionDuration - 0.75F;
                // The master canvas heads toward −pageWidth / 2, with the master offset positive
                // and the slave offset negative, matching LEFT_TO_RIGHT's last phase.
                transform1.setPosition(negativeWidth / 2.0F * elapsed / 0.25F); // Master - Zeichenfläche
                view1.setOffset(pageWidth / 4.0F * elapsed / 0.25F); // Master - View
                view2.setOffset(negativeWidth / 4.0F * elapsed / 0.25F); // Slave - View

            }
        } else if (!pageDirection.equals(PageDirection.LEFT) && pageDirection.equals(PageDirection.RIGHT)) {

            // Only RIGHT reaches this block. LEFT changes nothing here, unlike in transformPage.
            view1.setPosition(pageWidth); // Master
            transform1.setPosition(pageWidth); // Master - Zeichenfläche

            view2.setPosition(pageWidth); // Slave
            transform2.setPosition(pageWidth); // Slave - Zeichenfläche

        }
    }

    /**
     * Identity: the progress is returned as given.
     */
    @Override
    public final float interpolate(float pageProgressValue) {
        return pageProgressValue;
    }
}
