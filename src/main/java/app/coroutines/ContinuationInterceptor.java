/*
 * Marks an element that wraps continuations and gives it one shared key. PlusFunction looks
 * elements up by that key to place them when contexts are combined.
 */
package app.coroutines;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    /**
     * Set from initialValue, so it always holds 0.
     */
    public static final int value = initialValue();

    static int initialValue() {
        return 0;
    }

    /**
     * Takes a kotlin.coroutines.Continuation, not this package's Continuation, and returns a
     * DispatchedContinuation.
     */
    kotlinx.coroutines.internal.DispatchedContinuation<?> interceptContinuation(kotlin.coroutines.Continuation<?> continuation);
    void releaseInterceptedContinuation(Continuation<?> continuation);
    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        /**
         * Single shared key instance; lookups rely on it because Key does not override equals.
         */
        public static final Key key = new Key();
    }
}
