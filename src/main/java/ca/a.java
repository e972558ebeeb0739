/*
 * Linear blend in which the added offset is from, not start: a(10, 2, 0.5, 2) gives 8 × 0.5 + 2 =
 * 6.
 */
package ca;

/**
 * A shared piece of arithmetic the compiler split out of the colour blending: the point t of the
 * way from start to end, given as (end - start) * t + from.
 */
public final class a {
    public static float a(float end, float start, float t, float from) {
        return (end - start) * t + from;
    }
}
