/*
 * An immutable linked context in which each node holds one element and the context to its left;
 * get, fold and minusKey recurse leftwards.
 */
package fe;

import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

/**
 * A context of two or more elements, built by {@code app.coroutines.PlusFunction}: the outermost
 * element, and the rest of the context to its left.
 */
public final class c_2 implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public c_2(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // The outermost element is checked first, so it wins over any element further left.
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Folds the left part first, so elements reach the operation from the leftmost to the
        // outermost.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Plus.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Getting the same left object back means the key was absent, so this node is reused as
        // is.
        if (newLeft == left) {
            return this;
        }
        // A node left with only its element collapses to that element alone.
        return newLeft == EmptyCoroutineContext.instance ? element : new c_2(element, newLeft);
    }
}
