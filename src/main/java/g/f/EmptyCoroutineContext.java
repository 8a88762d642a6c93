/*
 * Ends every context chain. It holds nothing, folds to the initial value, and is the identity for
 * plus on either side.
 */
package g.f;

import kotlin.jvm.functions.Function2;

/** The empty coroutine context. */
public final class EmptyCoroutineContext implements CoroutineContext {
    /**
     * CombinedContext and DefaultImpls recognise emptiness by identity with INSTANCE, so this
     * single object is the one to use.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
