/*
 * Builds a context key tied to a base key and keeps a cast function for narrowing an element to
 * the subtype E. The topmost key is resolved once, at construction.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    /**
     * Stored as a raw Function1 through an unchecked cast; the cast does not check the function's
     * real parameter type.
     */
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Flattens chains: if key C is built on B, and B on a plain key A, then B.topmostKey is A
        // and C copies it, so every key in the chain points to A.
        this.topmostKey =
                (baseKey instanceof AbstractKey<?, ?>)
                        ? ((AbstractKey<?, ?>) baseKey).topmostKey
                        : baseKey;
    }
}
