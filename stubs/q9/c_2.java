package q9;

import java.util.Set;

/**
 * Stand-in for Firebase's Component as the app's compiled code names it (Firebase is not served
 * here): a named component, what it provides and needs, and the factory that makes it.
 */
public final class c_2<T> {
    /** The name, the provided interfaces, the dependencies, how and when it is made, the factory, the published events. */
    public final String a;
    public final Set<Class<? super T>> b;
    public final Set<Object> c;
    public final int d;
    public final int e;
    public final f_2 f;
    public final Set<Class<?>> g;

    public c_2(String name, Set<Class<? super T>> provided, Set<Object> dependencies, int instantiation, int type,
            f_2 factory, Set<Class<?>> publishedEvents) {
        a = name;
        b = provided;
        c = dependencies;
        d = instantiation;
        e = type;
        f = factory;
        g = publishedEvents;
    }
}
