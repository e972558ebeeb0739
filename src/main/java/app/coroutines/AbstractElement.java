/*
 * Provides a base for context elements that hold exactly one key and behave as a one-element
 * context. Lookups and removal succeed only when the given key equals this element's key.
 * Combining with another context is delegated to CoroutineContext.Plus, so merge rules live in one
 * place.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements CoroutineContext.Element {
    /**
     * Fixed at construction and compared with Intrinsics.areEqual by get and minusKey; two
     * elements with equal keys replace each other when contexts are combined.
     */
    public final CoroutineContext.Key<?> key;

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context returns this element unchanged; any other context is folded
        // onto this element through PlusFunction.
        return CoroutineContext.Plus.plus(this, context);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // A single element folds as one step: operation runs once, with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Returns this element when the keys are equal, otherwise null.
        return CoroutineContext.Element.Helpers.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing this element's own key leaves EmptyCoroutineContext.instance; any other key
        // leaves this element as it is.
        return CoroutineContext.Element.Helpers.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }
    public AbstractElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }
}
