package q9;

/**
 * Stand-in for Firebase's ComponentContainer as the app's compiled code names it: hands out the
 * components that a factory needs.
 */
public interface a0_2 {
    <T> T get(Class<T> type);
}
