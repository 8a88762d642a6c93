package g.f;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends f_2.a, E extends B> implements f_2.b<E> {
    public final f_2.b<?> topmostKey;
    public final Function1<f_2.a, E> safeCast;

    /**
     * Nested keys collapse to the first non-derived base key, so every key in a chain shares one
     * topmostKey.
     */
    public AbstractCoroutineContextKey(f_2.b<B> baseKey, Function1<? super f_2.a, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<f_2.a, E>) (Function1) safeCast;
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
        return this.safeCast.invoke(element);
    }
}
