/*
 * Defines a context as a set of elements keyed by identity. Each element is itself a one-element
 * context, and DefaultImpls gives elements the single-element versions of fold, get, minusKey and
 * plus.
 */
package g.f;

import kotlin.jvm.functions.Function2;

/** A coroutine context: an indexed set of elements keyed by CoroutineContext.Key. */
public interface CoroutineContext {
    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    /**
     * Elements from the argument win over earlier ones with the same key, as RuntimeHelpersTest
     * shows with a.plus(a2).
     */
    CoroutineContext plus(CoroutineContext context);

    /** A context element, itself a context holding only itself. */
    interface Element extends CoroutineContext {
        Key<?> getKey();

        /** Default element operations. */
        final class DefaultImpls {
            public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                // A lone element folds exactly once, handing the operation initial and itself.
                return operation.invoke(initial, element);
            }

            public static Element get(Element element, Key<?> key) {
                // A polymorphic key matches its own key or, through topmostKey, an element stored
                // under the base key. tryCast then yields null when the element is not the
                // subtype, as with SUB against a plain K1 element.
                if (key instanceof AbstractCoroutineContextKey) {
                    AbstractCoroutineContextKey<?, ?> sub = (AbstractCoroutineContextKey<?, ?>) key;
                    return sub == element.getKey() || sub.topmostKey == element.getKey() ? sub.tryCast(element) : null;
                }
                // Other keys match by reference, not equals.
                return element.getKey() == key ? element : null;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                // Removing the element's own key leaves the empty context; any other key leaves
                // the element itself.
                return get(element, key) != null ? EmptyCoroutineContext.INSTANCE : element;
            }

            public static CoroutineContext plus(Element element, CoroutineContext context) {
                return context == EmptyCoroutineContext.INSTANCE ? element : context.fold((CoroutineContext) element, CombinedFold.INSTANCE);
            }
        }
    }

    /** Key of a context element. */
    interface Key<E extends Element> {
    }
}
