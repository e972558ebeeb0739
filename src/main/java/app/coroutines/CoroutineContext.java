/*
 * Defines an immutable, keyed set of elements with lookup, fold, merge and removal. Each Element
 * is itself a context of one entry, and the static helpers hold the single-element rules. Plus
 * merges two contexts by folding the right side's elements onto the left through PlusFunction.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {

    interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        final class Helpers {
            /**
             * Key equality decides the result: equal keys return the element cast to E, anything
             * else returns null. The cast is unchecked, so E must match the key's element type.
             */
            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            /**
             * Returns the shared empty instance instead of a new object, so callers can test for
             * emptiness with ==.
             */
            public static CoroutineContext minusKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.instance : element;
            }
        }
    }

    interface Key<E extends Element> {
    }

    final class Plus {

        public static CoroutineContext plus(CoroutineContext left, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Empty right side: left is returned as is. Otherwise each element of context is added
            // to the accumulator, starting from left, so right-side elements replace left ones
            // with the same key.
            return context == EmptyCoroutineContext.instance ? left : (CoroutineContext) context.fold(left, PlusFunction.INSTANCE);
        }
    }

    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * Elements from the argument replace any elements already present with the same key.
     */
    CoroutineContext plus(CoroutineContext context);

    /**
     * Returns a context without the element stored under key, or the same context if that key is
     * absent.
     */
    CoroutineContext minusKey(Key<?> key);
}
