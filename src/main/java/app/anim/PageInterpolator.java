/*
 * Same easing contract as anim.Interpolator, taken by the app.page transforms.
 */
package app.anim;

/**
 * Shapes a transition's progress, 0 to 1.
 */
public interface PageInterpolator {
    float getInterpolation(float progress);
}
