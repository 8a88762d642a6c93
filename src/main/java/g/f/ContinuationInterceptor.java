/*
 * Element that wraps continuations. KEY is the single Key instance under which it is stored and
 * looked up.
 */
package g.f;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    public static final Key KEY = Key.INSTANCE;

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }
}
