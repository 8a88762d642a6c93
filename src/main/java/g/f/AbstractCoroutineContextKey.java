package g.f;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends f_2.a, E extends B> implements f_2.b<E> {
    public final f_2.b<?> topmostKey;
    public final g.h.a.b<f_2.a, E> safeCast;

    /**
     * Nested keys collapse to the first non-derived base key, so every key in a chain shares one
     * topmostKey.
     */
    public AbstractCoroutineContextKey(f_2.b<B> baseKey, g.h.a.b<? super f_2.a, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (g.h.a.b<f_2.a, E>) (g.h.a.b) safeCast;
        f_2.b<?> key = baseKey;
        if (baseKey instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey abstractCoroutineContextKey = (AbstractCoroutineContextKey) baseKey;
            key = abstractCoroutineContextKey.topmostKey;
        }
        this.topmostKey = key;
    }

    /**
     * The result is whatever safeCast returns for the element.
     */
    public final E tryCast(f_2.a element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (E) this.safeCast.c(element);
    }
}
