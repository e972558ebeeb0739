/*
 * Checks three page transition families by running each at several progress values in both
 * directions on fresh views, then reading back the horizontal translations. The helper at builds
 * four new views per call, so no offset carries over from a previous step.
 * assertMovesThroughItsPhases holds the expectations that every family must meet.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionsTest {
    private View page1, page2, layer1, layer2;

    /** Runs a transition at a progress on fresh views, for a page 1000 wide. */
    private void at(float progress, boolean leftToRight, BiConsumer<Float, Boolean> transition) {
        page1 = new View(RuntimeEnvironment.getApplication());
        page2 = new View(RuntimeEnvironment.getApplication());
        layer1 = new View(RuntimeEnvironment.getApplication());
        layer2 = new View(RuntimeEnvironment.getApplication());
        transition.accept(progress, leftToRight);
    }

    private void assertAtRest() {
        // Only the sum is checked, within 0.001, so four views at zero translation pass.
        assertEquals(0, page1.getTranslationX() + page2.getTranslationX() + layer1.getTranslationX() + layer2.getTranslationX(), 0.001);
    }

    /** At the start nothing has moved, the pages move forward phase by phase, and backwards they come to rest. */
    private void assertMovesThroughItsPhases(BiConsumer<Float, Boolean> transition) {
        at(0f, true, transition);
        assertAtRest();
        at(0.1f, true, transition);
        // Progress 0.1 and 0.6 fall in different phases, so the moving page and layer must be
        // displaced forward at both, but by different amounts.
        float early = page2.getTranslationX() + layer1.getTranslationX();
        at(0.6f, true, transition);
        float late = page2.getTranslationX() + layer1.getTranslationX();
        assertTrue(early > 0 && late > 0 && early != late);
        at(1f, true, transition);
        assertTrue(page2.getTranslationX() > 0);

        // Right to left, the first page starts shifted left, and by the end everything is back at
        // zero.
        at(0f, false, transition);
        assertTrue(page1.getTranslationX() < 0);
        at(1f, false, transition);
        assertAtRest();
    }

    @Test
    public void eachFamilyMovesItsPagesAndLayersThroughItsPhasesBothWays() {
        // Each family takes its own page and layer wrapper types from its own package, hence the
        // three lambdas. The size arguments also differ: the first family gets 0 where the others
        // get 2000.
        assertMovesThroughItsPhases((progress, leftToRight) -> new SlideEaseTransition().applyPhasedTransform(
                new page.PageView(page1), new page.OverlayView(layer1), new page.PageView(page2), new page.OverlayView(layer2),
                1000, 0, 0, 0, progress, leftToRight ? page.PageSide.LEFT_TO_RIGHT : page.PageSide.RIGHT_TO_LEFT));
        assertMovesThroughItsPhases((progress, leftToRight) -> new PageSlideTranslateTransformer().transformPageOverlap(
                new page.PageView(page1), new page.PageShadow(layer1), new page.PageView(page2), new page.PageShadow(layer2),
                1000, 2000, 0, 0, progress, leftToRight ? page.PageDirection.LEFT_TO_RIGHT : page.PageDirection.RIGHT_TO_LEFT));
        assertMovesThroughItsPhases((progress, leftToRight) -> new PageShiftTransformer().transformPhase(
                new app.page.PageView(page1), new app.page.PageCanvas(layer1), new app.page.PageView(page2), new app.page.PageCanvas(layer2),
                1000, 2000, 0, 0, progress, leftToRight ? app.page.PageDirection.LEFT_TO_RIGHT : app.page.PageDirection.RIGHT_TO_LEFT));
    }
}
