/*
 * Singleton two-argument function that merges one element into an accumulated context, replacing
 * any element with the same key.
 */
package g.f;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombinedFold extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CombinedFold INSTANCE = new CombinedFold();

    public CombinedFold() {
        super(2);
    }

    // Adds an element to the accumulated context, keeping any continuation interceptor outermost
    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext minus = acc.minusKey(element.getKey());
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // If only the new element remains, it is returned on its own rather than wrapped.
        if (minus == emptyContext) {
            return element;
        }
        ContinuationInterceptor interceptor = minus.get(ContinuationInterceptor.KEY);
        if (interceptor == null) {
            return new CombinedContext(minus, element);
        }
        CoroutineContext rest = minus.minusKey(ContinuationInterceptor.KEY);
        return rest == emptyContext ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(rest, element), interceptor);
    }
}
