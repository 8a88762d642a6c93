package g.f;

public interface ContinuationInterceptor extends f_2.a {
    /**
     * A single shared instance, so the key works as one fixed identity.
     */
    public static final Key KEY = Key.INSTANCE;

    <T> d_2<T> interceptContinuation(d_2<? super T> continuation);

    void releaseInterceptedContinuation(d_2<?> continuation);

    public final class Key implements f_2.b<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }
}
