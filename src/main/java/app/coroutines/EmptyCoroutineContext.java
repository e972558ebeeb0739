/*
 * Represents the context with no elements as a single shared instance. Every operation is a no-op:
 * get finds nothing, fold returns its seed, minusKey returns itself, and plus returns its
 * argument.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * Compared by identity (==) in Plus and PlusFunction, so every empty result must be this
     * object.
     */
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    @Override
    public final int hashCode() {
        // All instances hash alike, consistent with a single empty value.
        return 0;
    }

    /**
     * Nothing is stored, so every key misses; a null key still throws.
     */
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * No elements means operation is never invoked.
     */
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    /**
     * Removing any key from nothing leaves nothing.
     */
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    /**
     * Empty plus X is X itself, with no copying or folding.
     */
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
