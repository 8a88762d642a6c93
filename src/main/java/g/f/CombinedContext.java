/*
 * Stores a context as a left-leaning chain. Each node keeps the earlier context on the left and
 * one newer element. Lookups, folds and removals recurse down the left side until an element or
 * EmptyCoroutineContext ends the chain.
 */
package g.f;

import kotlin.jvm.functions.Function2;

/** A context made of a left context and one element. */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // The node's own element is asked first, so the newest element is found before anything
        // further left.
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Folds the left part first, so the operation meets elements oldest first.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext rest = left.minusKey(key);
        // Nothing was removed further down, so the same node comes back without copying.
        if (rest == left) {
            return this;
        }
        // Avoids a node with an empty left. For a chain of a under K1 then b under K2, removing K1
        // gives just b.
        return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(rest, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding Empty changes nothing. Otherwise each element of context is folded onto this with
        // CombinedFold, which the tests show replaces same-key elements.
        return context == EmptyCoroutineContext.INSTANCE ? this : context.fold((CoroutineContext) this, CombinedFold.INSTANCE);
    }
}
