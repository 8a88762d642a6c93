/*
 * A key that ties a subtype element to a base key. safeCast decides whether an element belongs to
 * this key.
 */
package g.f;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    /**
     * Always the root key of a chain. If C's base is B and B's base is plain key A, both B and C
     * hold A here.
     */
    public final CoroutineContext.Key<?> topmostKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        CoroutineContext.Key<?> key = baseKey;
        if (baseKey instanceof AbstractCoroutineContextKey) {
            key = ((AbstractCoroutineContextKey<?, ?>) baseKey).topmostKey;
        }
        this.topmostKey = key;
    }

    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Returns whatever safeCast gives for the element.
        return this.safeCast.invoke(element);
    }
}
