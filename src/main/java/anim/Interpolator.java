/*
 * Easing contract that the page transforms' applyTransform takes as a parameter.
 */
package anim;

/**
 * Shapes a transition's progress, 0 to 1.
 */
public interface Interpolator {
    float getInterpolation(float progress);
}
