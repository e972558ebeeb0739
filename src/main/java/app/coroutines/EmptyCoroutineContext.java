package app.coroutines;

import java.io.Serializable;

import le.p_2;

import me.k;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * Single instance. Other code checks for emptiness with ==, so no other instance may be
     * created.
     */
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    @Override
    public final int hashCode() {
        return 0;
    }

    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        k.f(key, "key");
        return null;
    }

    public final <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // There are no elements, so the operation never runs.
        return initial;
    }

    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        k.f(key, "key");
        return this;
    }

    public final CoroutineContext plus(CoroutineContext context) {
        k.f(context, "context");
        // Empty plus x is x.
        return context;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
