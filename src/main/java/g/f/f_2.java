package g.f;

import kotlin.jvm.functions.Function2;

/** A coroutine context: an indexed set of elements keyed by f_2.b. */
public interface f_2 {
    <R> R fold(R initial, Function2<? super R, ? super a, ? extends R> operation);

    <E extends a> E get(b<E> key);

    f_2 minusKey(b<?> key);

    f_2 plus(f_2 context);

    /** A context element, itself a context holding only itself. */
    interface a extends f_2 {
        b<?> getKey();

        /** Default element operations. */
        final class a_2 {
            public static <R> R a(a element, R initial, Function2<? super R, ? super a, ? extends R> operation) {
                return operation.invoke(initial, element);
            }

            public static a b(a element, b<?> key) {
                if (key instanceof AbstractCoroutineContextKey) {
                    AbstractCoroutineContextKey<?, ?> sub = (AbstractCoroutineContextKey<?, ?>) key;
                    return sub == element.getKey() || sub.topmostKey == element.getKey() ? sub.tryCast(element) : null;
                }
                return element.getKey() == key ? element : null;
            }

            public static f_2 c(a element, b<?> key) {
                return b(element, key) != null ? h.e : element;
            }

            public static f_2 d(a element, f_2 context) {
                return context == h.e ? element : context.fold((f_2) element, CombinedFold.INSTANCE);
            }
        }
    }

    /** Key of a context element. */
    interface b<E extends a> {
    }
}
