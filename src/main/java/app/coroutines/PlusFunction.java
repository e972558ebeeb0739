/*
 * Used as the fold step in CoroutineContext.Plus, called once for each element of the right-hand
 * context with the accumulated left context. It drops any older element with the same key, then
 * rebuilds the result with c_2 so that an interceptor found in the accumulator goes in the first
 * position.
 */
package app.coroutines;

import fe.c_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Folds an element into an accumulated context, keeping the interceptor outermost. */
public final class PlusFunction extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every fold.
     */
    public static final PlusFunction INSTANCE = new PlusFunction();
    @Override
    public final Object invoke(Object o, Object o2) {

        CoroutineContext acc = (CoroutineContext) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o2;
        CoroutineContext result = element;

        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(result, "element");

        // Removes the old entry under the same key first, so a new element replaces it instead of
        // duplicating it.
        CoroutineContext minusKey = acc.minusKey(element.getKey());
        CoroutineContext context = EmptyCoroutineContext.instance;

        // Nothing else left, so the result is the element alone, with no c_2 wrapper.
        if (minusKey == context) return result;

        int value = ContinuationInterceptor.value;
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.key;
        // Looked up in what remains after removal; if the element being added is itself the
        // interceptor, it has already been removed here.
        ContinuationInterceptor continuationInterceptor = minusKey.get(key);

        if (continuationInterceptor == null) {

            // No interceptor present: the new element goes first, followed by the rest of the
            // accumulator.
            result = new c_2(element, minusKey);

        } else {

            CoroutineContext withoutInteractor = minusKey.minusKey(key);

            if (withoutInteractor == context){
                // Only the interceptor was left, so it is paired directly with the new element.
                result = new c_2(continuationInterceptor, result);

            } else {

                result = new c_2(continuationInterceptor, new c_2(element, withoutInteractor));
            }
        }
        return result;
    }
    public PlusFunction() {
        // Declares arity two for the Kotlin Lambda base, matching invoke(acc, element).
        super(2);
    }
}
