package app.coroutines;

import le.l_2;

import me.k;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final l_2<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, l_2<? super CoroutineContext.Element, ? extends E> safeCast) {
        k.f(baseKey, "baseKey");
        this.safeCast = (l_2<CoroutineContext.Element, E>) (l_2) safeCast;
        // Nested keys collapse to the first base key that is not an AbstractKey, so every sub-key
        // shares one topmost key.
        this.topmostKey =
                (baseKey instanceof AbstractKey<?, ?>)
                        ? ((AbstractKey<?, ?>) baseKey).topmostKey
                        : baseKey;
    }
}
