/*
 * Runs a two-page shift transition on a master and a slave page, each a PageView paired with a
 * PageCanvas. transformPage gives all four objects one interpolated x, mirrored for RIGHT_TO_LEFT.
 * transformPhase rebuilds the state at a 0..1 time from five phases bounded at 0.135, 0.339, 0.543
 * and 0.612, recursing to the end of the earlier phases first. In the first and fourth phases it
 * also sets opposite horizontal view offsets of up to pageWidth / 4. interpolate returns its
 * input.
 */
package app.transition;

import app.anim.PageInterpolator;
import app.page.PageCanvas;
import app.page.PageDirection;
import app.page.PageView;
import app.util2.AppUtils;

public final class PageShiftTransformer extends BasePageTransformer {

    /**
     * A null pageDirection throws from equals, and any direction other than these four changes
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

            // The interpolator input is 0 at transitionValue 0.135 and 1 at 0.612, since 0.477 =
            // 0.612 − 0.135. For example, 0.3735 gives 0.5 before the result is scaled by
            // pageWidth and passed to AppUtils.clamp.
            float translateX = interpolator.getInterpolation((transitionValue - 0.135F) / 0.477F) * pageWidth;
            float clampedTranslateX = AppUtils.clamp(translateX, pageWidth);

            view1.setPosition(clampedTranslateX); // Master
            transform1.setPosition(clampedTranslateX); // Master - Zeichenfläche

            view2.setPosition(clampedTranslateX); // Slave
            transform2.setPosition(clampedTranslateX); // Slave - Zeichenfläche

        } else if (pageDirection.equals(PageDirection.RIGHT_TO_LEFT)) {

            // Reversed progress: transitionValue 0.8 is handled like 0.2 in LEFT_TO_RIGHT.
            float invertTransitionValue = 1.0F - transitionValue;
            float translateX = interpolator.getInterpolation((invertTransitionValue - 0.135F) / 0.477F) * pageWidth;
            float clampedTranslateX = AppUtils.clamp(translateX, pageWidth);

            // With pageWidth 1000, pageHeight 2000 and a clamped 250, this gives 2750.
            clampedTranslateX = pageWidth + pageHeight - clampedTranslateX; // Verschiebung um einen Screen

            view1.setPosition(clampedTranslateX); // Master
            transform1.setPosition(clampedTranslateX); // Master - Zeichenfläche

            view2.setPosition(clampedTranslateX); // Slave
            transform2.setPosition(clampedTranslateX); // Slave - Zeichenfläche

        } else if (pageDirection.equals(PageDirection.LEFT)) {

            // Ansatzpunkt Transition

            view1.setPosition(0.0F); // Master
            transform1.setPosition(0.0F); // Master - Zeichenfläche

            view2.setPosition(0.0F); // Slave
            transform2.setPosition(0.0F); // Slave - Zeichenfläche

        } else if (pageDirection.equals(PageDirection.RIGHT)) {

            // Ansatzpunkt Transition

            view1.setPosition(pageWidth); // Master
            transform1.setPosition(pageWidth); // Master - Zeichenfläche

            view2.setPosition(pageWidth); // Slave
            transform2.setPosition(pageWidth); // Slave - Zeichenfläche

        }
    }

    /**
     * This method only forwards positionOffset and transitionValue down the recursion. Times
     * outside 0..1 fall through every branch. Each recursive call passes its range's lower bound,
     * which the previous branch accepts through its inclusive upper bound, so nesting always ends
     * in phase one.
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

            // Shift

            if (0.0F <= transitionDuration && transitionDuration <= 0.135F) {

                // Example with pageWidth 1000 at 0.0675, half of 0.135: master canvas 500, master
                // view offset −125 and slave view offset +125. At 0.135 these reach 1000, −250 and
                // +250.
                float elapsed = transitionDuration - 0.0F;
                transform1.setPosition(pageWidth * elapsed / 0.135F); // Master - Zeichenfläche
                view1.setOffset(-pageWidth / 4.0F * elapsed / 0.135F); // Master - View
                view2.setOffset(pageWidth / 4.0F * elapsed / 0.135F); // Slave - View

            } else if (0.135F < transitionDuration && transitionDuration <= 0.339F) {

                // At 0.2 this replays phase one at 0.135 first, so the canvas and view offsets
                // keep their phase-one end values. translateX then grows from 0 to pageWidth / 2
                // across phase two, with 0.20399998F being 0.339 − 0.135 in float.
                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.135F, pageDirection);

                // Bühnenbild - Transition
                float translateX = (transitionDuration - 0.135F) * (pageWidth / 2.0F) / 0.20399998F;

                // - view
                view1.setPosition(translateX); // Master
                view2.setPosition(translateX); // Slave

            } else if (0.339F < transitionDuration && transitionDuration <= 0.543F) {

                // Replays phases one and two at 0.339. The view positions below then restart from
                // 0, replacing the pageWidth / 2 that phase two left.
                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.339F, pageDirection);

                // Bühnenbild - Transition
                float translateX = (transitionDuration - 0.339F) * (pageWidth / 2.0F) / 0.204F;

                // - view
                view1.setPosition(translateX); // Master
                view2.setPosition(translateX); // Slave

                // The slave canvas follows the views only in this phase, ending near pageWidth / 2
                // at 0.543.
                transform2.setPosition(translateX); // Slave - Zeichenfläche

            } else if (0.543F < transitionDuration && transitionDuration <= 0.612F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.543F, pageDirection);

                // 0.069000006F is 0.612 − 0.543. These offsets replace the phase-one values with
                // their signs swapped: at 0.612 the master view is at +pageWidth / 4 and the slave
                // at −pageWidth / 4, while the slave canvas rises from 0 to pageWidth / 2.
                float elapsed = transitionDuration - 0.543F;
                transform2.setPosition(pageWidth / 2.0F * elapsed / 0.069000006F); // Slave - Zeichenfläche
                view1.setOffset(pageWidth / 4.0F * elapsed / 0.069000006F); // Master - View
                view2.setOffset(-pageWidth / 4.0F * elapsed / 0.069000006F); // Slave - View

            } else if (0.612F < transitionDuration && transitionDuration <= 1.0F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.612F, pageDirection);

                // Phase five gives AppUtils.dampedSine the progress through 0.612..1.0 scaled to
                // 0..1 (0.806 gives 0.5), plus pageWidth / 3 and 0. Both canvases take the same
                // value.
                float displacement = AppUtils.dampedSine((transitionDuration - 0.612F) / 0.388F, pageWidth / 3.0F, 0.0F);

                transform1.setPosition(displacement);
                transform2.setPosition(displacement);

            }
        } else if (pageDirection.equals(PageDirection.RIGHT_TO_LEFT)) {

            // transitionDuration 1.0 maps to reverse 0 and 0 maps to 1.0, so the phases are
            // visited last to first as transitionDuration rises.
            float reverseTransitionDuration = 1.0F - transitionDuration; // Wendepunkt Slide

            if (0.0F <= reverseTransitionDuration && reverseTransitionDuration <= 0.135F) {

                float negativeWidth = -pageWidth;
                float elapsed = reverseTransitionDuration - 0.0F;
                // Mirror of LEFT_TO_RIGHT phase one with the roles swapped: the slave canvas heads
                // to −pageWidth. The view offsets keep the same signs as there, negative for the
                // master and positive for the slave.
                transform2.setPosition(negativeWidth * elapsed / 0.135F); // Slave - Zeichenfläche
                view1.setOffset(negativeWidth / 4.0F * elapsed / 0.135F); // Master - View
                view2.setOffset(pageWidth / 4.0F * elapsed / 0.135F); // Slave - View

            } else if (0.135F < reverseTransitionDuration && reverseTransitionDuration <= 0.339F) {

                // 0.865 = 1 − 0.135, so inside the call the reverse value is the end of phase one.
                // The values 0.661, 0.45700002 and 0.388 below likewise reach 0.339, 0.543 and
                // 0.612.
                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.865F, pageDirection);

                // Transition - Bühnenbild
                float translateX = (reverseTransitionDuration - 0.135F) * (-pageWidth / 2.0F) / 0.20399998F;

                // - view
                view1.setPosition(translateX); // Master
                view2.setPosition(translateX); // Slave

            } else if (0.339F < reverseTransitionDuration && reverseTransitionDuration <= 0.543F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.661F, pageDirection);

                // Transition - Bühnenbild
                float translateX = (reverseTransitionDuration - 0.339F) * (-pageWidth / 2.0F) / 0.204F;

                // - view
                view1.setPosition(translateX); // Master
                view2.setPosition(translateX); // Slave

                // The master canvas follows the negative view position here, mirroring the slave
                // canvas in LEFT_TO_RIGHT phase three.
                transform1.setPosition(translateX); // Master - Zeichenfläche

            } else if (0.543F < reverseTransitionDuration && reverseTransitionDuration <= 0.612F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.45700002F, pageDirection);

                float negativeWidth = -pageWidth;
                float elapsed = reverseTransitionDuration - 0.543F;
                // The master canvas goes from 0 toward −pageWidth / 2, while the view offsets take
                // the same signs as in LEFT_TO_RIGHT phase four: positive for the master and
                // negative for the slave.
                transform1.setPosition(negativeWidth / 2.0F * elapsed / 0.069000006F); // Master - Zeichenfläche
                view1.setOffset(pageWidth / 4.0F * elapsed / 0.069000006F); // Master - View
                view2.setOffset(negativeWidth / 4.0F * elapsed / 0.069000006F); // Slave - View

            } else if (0.612F < reverseTransitionDuration && reverseTransitionDuration <= 1.0F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.388F, pageDirection);

                // Negated copy of the LEFT_TO_RIGHT phase-five value, applied to both canvases.
                float displacement = -AppUtils.dampedSine((reverseTransitionDuration - 0.612F) / 0.388F, pageWidth / 3.0F, 0.0F);

                transform2.setPosition(displacement);
                transform1.setPosition(displacement);

            }
        } else if (!pageDirection.equals(PageDirection.LEFT) && pageDirection.equals(PageDirection.RIGHT)) {

            // Only RIGHT gets here. LEFT, unlike in transformPage, leaves everything as it is.
            view1.setPosition(pageWidth); // Master
            transform1.setPosition(pageWidth); // Master - Zeichenfläche

            view2.setPosition(pageWidth); // Slave
            transform2.setPosition(pageWidth); // Slave - Zeichenfläche

        }
    }

    /**
     * Returns the progress unchanged.
     */
    @Override
    public final float interpolate(float pageProgressValue) {
        return pageProgressValue;
    }
}
