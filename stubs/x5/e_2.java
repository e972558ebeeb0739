package x5;

/**
 * Stand-in for Google Mobile Ads' AdSize as the app's compiled code names it: a width and height
 * in dp, or the fluid size p.
 */
public final class e_2 {
    public static final e_2 p = new e_2(-3, -4);

    public final int a, b;

    public e_2(int width, int height) {
        a = width;
        b = height;
    }
}
