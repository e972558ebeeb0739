package y6;

/**
 * Stand-in for Play services' Preconditions as the app's compiled code names it.
 */
public final class n_2 {
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
