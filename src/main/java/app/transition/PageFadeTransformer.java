/*
 * Moves a master and a slave page, each a PageView with its own PageCanvas, through a two-page
 * fade transition. transformPage maps one progress value through the interpolator to a single x
 * position that all four objects share. transformPhase splits a 0..1 timeline into five phases
 * bounded at 0.135, 0.339, 0.543 and 0.612. It rebuilds the state at any time by recursing to the
 * end of each earlier phase before applying the current one, and RIGHT_TO_LEFT reads that timeline
 * backwards with the signs mirrored. interpolate passes progress through unchanged.
 */
package app.transition;

import app.anim.PageInterpolator;
import app.page.PageCanvas;
import app.page.PageDirection;
import app.page.PageView;
import app.phase.PhaseUtils;
import app.util2.AppUtils;

public final class PageFadeTransformer extends BasePageTransformer {

    /**
     * A null pageDirection throws from equals, and a direction other than the four checked leaves
     * all four objects untouched.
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

            // 0.477 is 0.612 − 0.135, so the interpolator input runs from 0 at transitionValue
            // 0.135 to 1 at 0.612, and 0.3735 gives 0.5. Outside that window the input leaves
            // 0..1; for example, transitionValue 0 gives about −0.283 before AppUtils.clamp is
            // applied with pageWidth.
            float translateX = interpolator.getInterpolation((transitionValue - 0.135F) / 0.477F) * pageWidth;
            float clampedTranslateX = AppUtils.clamp(translateX, pageWidth);

            view1.setPosition(clampedTranslateX); // Master
            transform1.setPosition(clampedTranslateX); // Master - Zeichenfläche

            view2.setPosition(clampedTranslateX); // Slave
            transform2.setPosition(clampedTranslateX); // Slave - Zeichenfläche

        } else if (pageDirection.equals(PageDirection.RIGHT_TO_LEFT)) {

            float invertTransitionValue = 1.0F - transitionValue;
            float translateX = interpolator.getInterpolation((invertTransitionValue - 0.135F) / 0.477F) * pageWidth;
            float clampedTranslateX = AppUtils.clamp(translateX, pageWidth);

            // Example: pageWidth 1080, pageHeight 1920 and a clamped 540 give 1080 + 1920 − 540 =
            // 2460.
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
     * A transitionDuration outside 0..1 matches no branch and changes nothing. Each recursive call
     * passes the lower bound of its own range, which meets the inclusive upper bound of the
     * previous branch, so recursion stops in phase one after at most four nested calls.
     * positionOffset, pageHeight and transitionValue only scale the vertical canvas offsets of
     * phases two and three.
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

            if (0.0F <= transitionDuration && transitionDuration <= 0.135F) {

                // Phase one moves only the master canvas, handing PhaseUtils.slide the time, the
                // phase start 0, pageWidth and the phase length 0.135.
                PhaseUtils.slide(transitionDuration, 0.0F, pageWidth, 0.135F, transform1);

            } else if (0.135F < transitionDuration && transitionDuration <= 0.339F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.135F, pageDirection);

                // 0.20399998F is 0.339 − 0.135 in float, so translateX climbs from 0 to pageWidth
                // / 2 over phase two. At 0.2, elapsed is 0.065, which with pageWidth 1080 gives
                // about 172.
                float elapsed = transitionDuration - 0.135F;

                // Bühnenbild - Transition
                float translateX = pageWidth / 2.0F * elapsed / 0.20399998F;

                // - view
                view1.setPosition(translateX); // Master
                view2.setPosition(translateX); // Slave

                // Grows from 0 to positionOffset × pageHeight × transitionValue, so 0.1, 2000 and
                // 0.5 end at 100. Phase three replaces it with a ramp of the opposite sign.
                float translateY = positionOffset * pageHeight * transitionValue * elapsed / 0.20399998F;
                transform1.setOffset(translateY);
                transform2.setOffset(translateY);

            } else if (0.339F < transitionDuration && transitionDuration <= 0.543F) {

                // At 0.44 this rebuilds phases one and two at 0.339. The lines below then
                // overwrite those view positions and offsets with phase three's own ramps at
                // elapsed 0.101.
                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.339F, pageDirection);

                float elapsed = transitionDuration - 0.339F;

                // Bühnenbild - Transition
                float translateX = pageWidth / 2.0F * elapsed / 0.204F;

                // - view
                view1.setPosition(translateX); // Master
                view2.setPosition(translateX); // Slave

                float translateY = -positionOffset * pageHeight * transitionValue * elapsed / 0.204F;
                transform1.setOffset(translateY);
                transform2.setOffset(translateY);

                // Only this phase moves the slave canvas together with the views, reaching about
                // pageWidth / 2 at 0.543.
                transform2.setPosition(translateX);

            } else if (0.543F < transitionDuration && transitionDuration <= 0.612F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.543F, pageDirection);

                // 0.069000006F is 0.612 − 0.543, the length of phase four, in which only the slave
                // canvas goes to PhaseUtils.slide, with pageWidth / 2.
                PhaseUtils.slide(transitionDuration, 0.543F, pageWidth / 2.0F, 0.069000006F, transform2);

            } else if (0.612F < transitionDuration && transitionDuration <= 1.0F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.612F, pageDirection);

                // Maps 0.612..1.0 onto 0..1 for AppUtils.dampedSine, so 0.806 gives 0.5, with
                // pageWidth / 3 and 0 as its other arguments. Both canvases take the result,
                // replacing their earlier positions.
                float displacement = AppUtils.dampedSine((transitionDuration - 0.612F) / 0.388F, pageWidth / 3.0F, 0.0F);

                transform1.setPosition(displacement);
                transform2.setPosition(displacement);

            }
        } else if (pageDirection.equals(PageDirection.RIGHT_TO_LEFT)) {

            // transitionDuration 1.0 becomes reverse 0 and 0 becomes 1.0, so the phases are
            // visited last to first as transitionDuration rises.
            float reverseTransitionDuration = 1.0F - transitionDuration; // Wendepunkt Slide

            if (0.0F <= reverseTransitionDuration && reverseTransitionDuration <= 0.135F) {

                PhaseUtils.slide(reverseTransitionDuration, 0.0F, -pageWidth, 0.135F, transform2);

            } else if (0.135F < reverseTransitionDuration && reverseTransitionDuration <= 0.339F) {

                // 0.865 is 1 − 0.135, so after the reversal inside the call it lands at the end of
                // phase one. The values 0.661, 0.45700002 and 0.388 below do the same for 0.339,
                // 0.543 and 0.612.
                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.865F, pageDirection);

                float elapsed = reverseTransitionDuration - 0.135F;

                // Transition - Bühnenbild
                float translateX = -pageWidth / 2.0F * elapsed / 0.20399998F;

                // - view
                view1.setPosition(translateX); // Master
                view2.setPosition(translateX); // Slave

                float translateY = positionOffset * pageHeight * transitionValue * elapsed / 0.20399998F;
                transform1.setOffset(translateY);
                transform2.setOffset(translateY);

            } else if (0.339F < reverseTransitionDuration && reverseTransitionDuration <= 0.543F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.661F, pageDirection);

                float elapsed = reverseTransitionDuration - 0.339F;

                // Transition - Bühnenbild
                float translateX = -pageWidth / 2.0F * elapsed / 0.204F;

                // - view
                view1.setPosition(translateX); // Master
                view2.setPosition(translateX); // Slave

                float translateY = -positionOffset * pageHeight * transitionValue * elapsed / 0.204F;
                transform1.setOffset(translateY);
                transform2.setOffset(translateY);

                // Here the master canvas follows the negative view position, mirroring the slave
                // canvas in LEFT_TO_RIGHT phase three.
                transform1.setPosition(translateX);

            } else if (0.543F < reverseTransitionDuration && reverseTransitionDuration <= 0.612F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.45700002F, pageDirection);

                PhaseUtils.slide(reverseTransitionDuration, 0.543F, -pageWidth / 2.0F, 0.069000006F, transform1);

            } else if (0.612F < reverseTransitionDuration && reverseTransitionDuration <= 1.0F) {

                transformPhase(view1, transform1, view2, transform2, pageWidth, pageHeight, positionOffset, transitionValue, 0.388F, pageDirection);

                float displacement = -AppUtils.dampedSine((reverseTransitionDuration - 0.612F) / 0.388F, pageWidth / 3.0F, 0.0F);

                transform2.setPosition(displacement);
                transform1.setPosition(displacement);

            }
        } else if (!pageDirection.equals(PageDirection.LEFT) && pageDirection.equals(PageDirection.RIGHT)) {

            // Only RIGHT reaches this block, setting all four objects to pageWidth. LEFT changes
            // nothing here, unlike in transformPage.
            view1.setPosition(pageWidth); // Master
            transform1.setPosition(pageWidth); // Master - Zeichenfläche

            view2.setPosition(pageWidth); // Slave
            transform2.setPosition(pageWidth); // Slave - Zeichenfläche

        }
    }

    /**
     * Identity mapping: 0.3 returns 0.3.
     */
    @Override
    public final float interpolate(float pageProgressValue) {
        return pageProgressValue;
    }
}
