package q9;

/**
 * Stand-in for Firebase's ComponentFactory as the app's compiled code names it: makes a component
 * from the container that holds what it needs.
 */
public interface f_2 {
    Object c(a0_2 container);
}
