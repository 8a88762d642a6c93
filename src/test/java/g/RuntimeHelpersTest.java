/*
 * Exercises the runtime helpers with plain JUnit, without Robolectric. It covers Result.Failure,
 * read-only list shrinking, the int progression iterator, context composition and lookup, and
 * SafeContinuation in both orders of resume and getOrThrow. The nested classes are minimal keys,
 * elements and a recording continuation built for these checks.
 */
package g;

import static org.junit.Assert.*;

import g.e.ReadOnlyLists;
import g.f.*;
import java.util.*;
import org.junit.Test;

public class RuntimeHelpersTest {
    /**
     * Anonymous keys, so each is distinct and matched only by identity.
     */
    static final CoroutineContext.Key<AbstractCoroutineContextElement> K1 = new CoroutineContext.Key<AbstractCoroutineContextElement>() {};
    static final CoroutineContext.Key<AbstractCoroutineContextElement> K2 = new CoroutineContext.Key<AbstractCoroutineContextElement>() {};
    /**
     * A polymorphic key with base K1 whose cast accepts only Sub and yields null for any other K1
     * element.
     */
    static final AbstractCoroutineContextKey<AbstractCoroutineContextElement, Sub> SUB =
            new AbstractCoroutineContextKey<AbstractCoroutineContextElement, Sub>(K1, e -> e instanceof Sub ? (Sub) e : null) {};

    static class Sub extends AbstractCoroutineContextElement {
        /**
         * Stored under the base key K1, which is how SUB finds it.
         */
        Sub() { super(K1); }
    }

    static class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        /**
         * Uses the interceptor key; the withI check shows plus keeps this element outermost.
         */
        Interceptor() { super(ContinuationInterceptor.KEY); }
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> c) { return null; }
        public void releaseInterceptedContinuation(Continuation<?> c) {}
    }

    static class Rec implements Continuation<Object> {
        Object got;
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        /**
         * Records the last result for the assertions.
         */
        public void resumeWith(Object result) { got = result; }
    }

    static AbstractCoroutineContextElement el(CoroutineContext.Key<?> key) {
        return new AbstractCoroutineContextElement(key) {};
    }

    @Test
    public void failureEqualityAndExceptionOrNull() {
        Exception ex = new Exception("x");
        assertEquals(new Result.Failure(ex), new Result.Failure(ex));
        assertSame(ex, Result.exceptionOrNull(new Result.Failure(ex)));
        assertNull(Result.exceptionOrNull("ok"));
    }

    @Test
    public void optimizeReadOnlyList() {
        // An empty list becomes the shared emptyList and a one-element list an equal singleton;
        // longer lists come back as the same object.
        assertSame(kotlin.collections.CollectionsKt.emptyList(), ReadOnlyLists.optimizeReadOnlyList(new ArrayList<String>()));
        assertEquals(Collections.singletonList("a"), ReadOnlyLists.optimizeReadOnlyList(Arrays.asList("a")));
        List<String> two = Arrays.asList("a", "b");
        assertSame(two, ReadOnlyLists.optimizeReadOnlyList(two));
    }

    @Test
    public void progressionIterator() {
        List<Object> seen = new ArrayList<>();
        for (Iterator<?> it = new g.j.IntProgressionIterator(1, 3, 1); it.hasNext(); ) seen.add(it.next());
        Iterator<?> down = new g.j.IntProgressionIterator(3, 1, -2);
        while (down.hasNext()) seen.add(down.next());
        // Counting 1 to 3 by 1 gives 1, 2, 3; counting 3 to 1 by -2 gives 3 and 1.
        assertEquals(Arrays.asList(1, 2, 3, 3, 1), seen);
        // Once exhausted, next throws, and remove is never supported.
        assertThrows(NoSuchElementException.class, down::next);
        assertThrows(UnsupportedOperationException.class, down::remove);
    }

    @Test
    public void coroutineContext() {
        AbstractCoroutineContextElement a = el(K1), b = el(K2), a2 = el(K1);
        // A single element folds once, joining "s" with a.
        assertEquals("s" + a, a.fold("s", (acc, e) -> acc + "" + e));
        assertSame(a, a.get(K1));
        assertNull(a.get(K2));
        assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(K1));
        assertSame(a, a.minusKey(K2));
        assertSame(a, a.plus(EmptyCoroutineContext.INSTANCE));
        // Two different keys make a CombinedContext holding both elements.
        CoroutineContext ab = a.plus(b);
        assertTrue(ab instanceof CombinedContext);
        assertSame(a, ab.get(K1));
        assertSame(b, ab.get(K2));
        // A same-key element replaces the earlier one.
        assertSame(a2, a.plus(a2));
        Interceptor i = new Interceptor();
        CoroutineContext withI = i.plus(a).plus(b);
        // Although added first, the interceptor ends up as the outermost element.
        assertSame(i, ((CombinedContext) withI).element);
        assertSame(b, withI.get(K2));
        Sub s = new Sub();
        // The polymorphic key finds a Sub under K1 but rejects a plain element under K1.
        assertSame(s, s.get(SUB));
        assertNull(a.get(SUB));
    }

    @Test
    public void safeContinuation() {
        SafeContinuation<Object> early = new SafeContinuation<>(new Rec());
        early.resumeWith("v");
        // Resumed before getOrThrow, the value comes straight back.
        assertEquals("v", early.getOrThrow());
        Rec rec = new Rec();
        SafeContinuation<Object> late = new SafeContinuation<>(rec);
        // Asked first, it reports suspension, and the later resume is passed to the delegate.
        assertSame(kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED, late.getOrThrow());
        late.resumeWith("w");
        assertEquals("w", rec.got);
        // A second resume is rejected with this message.
        assertEquals("Already resumed", assertThrows(IllegalStateException.class, () -> late.resumeWith("x")).getMessage());
        SafeContinuation<Object> failed = new SafeContinuation<>(new Rec());
        IllegalArgumentException ex = new IllegalArgumentException();
        failed.resumeWith(new Result.Failure(ex));
        // A Failure result is rethrown from getOrThrow as the very same exception.
        assertSame(ex, assertThrows(IllegalArgumentException.class, failed::getOrThrow));
    }
}
