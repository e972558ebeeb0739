/*
 * Maps linear progress to eased progress; each implementation decides the shape.
 */
package easing;

/**
 * Shapes a transition's progress, 0 to 1.
 */
public interface Curve {
    float ease(float progress);
}
