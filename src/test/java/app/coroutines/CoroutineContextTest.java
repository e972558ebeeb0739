/*
 * Builds a context from an interceptor and three named elements, then checks element order through
 * elements(), lookup by key, and what minusKey and adding the empty context return.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * The two anonymous subclasses give two distinct key objects.
     */
    static final CoroutineContext.Key<Named> FIRST = new CoroutineContext.Key<Named>() { };
    static final CoroutineContext.Key<Named> SECOND = new CoroutineContext.Key<Named>() { };

    static final class Named extends AbstractElement {
        Named(CoroutineContext.Key<Named> key) {
            super(key);
        }
    }

    /**
     * Its methods do nothing; the test only checks where this element sits in a context.
     */
    static final class Interceptor extends AbstractElement implements ContinuationInterceptor {
        Interceptor() {
            super(ContinuationInterceptor.Key.key);
        }

        @Override
        public kotlinx.coroutines.internal.DispatchedContinuation<?> interceptContinuation(kotlin.coroutines.Continuation<?> continuation) {
            return null;
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    static List<CoroutineContext.Element> elements(CoroutineContext context) {
        // fold hands over elements leftmost first, so the list ends with the outermost element.
        return context.fold(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    @Test
    public void plusAndMinusKeyKeepOneElementPerKeyWithTheInterceptorOutermost() {
        Interceptor interceptor = new Interceptor();
        Named first = new Named(FIRST);
        Named second = new Named(SECOND);
        Named newFirst = new Named(FIRST);

        // newFirst shares FIRST with first and replaces it; the interceptor, though added first,
        // still ends up outermost.
        CoroutineContext context = interceptor.plus(first).plus(second).plus(newFirst);
        assertEquals(Arrays.asList(second, newFirst, interceptor), elements(context));
        assertSame(newFirst, context.get(FIRST));
        assertSame(interceptor, context.get(ContinuationInterceptor.Key.key));

        assertEquals(Arrays.asList(newFirst, interceptor), elements(context.minusKey(SECOND)));
        assertEquals(Arrays.asList(second, newFirst), elements(context.minusKey(ContinuationInterceptor.Key.key)));
        // A lone element minus its own key gives the empty context instance itself.
        assertSame(EmptyCoroutineContext.instance, newFirst.minusKey(FIRST));
        // Adding the empty context returns the very same object.
        assertSame(context, context.plus(EmptyCoroutineContext.instance));
    }
}
