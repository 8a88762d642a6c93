package g.f;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombinedFold extends Lambda<f_2> implements Function2<f_2, f_2.a, f_2> {
    public static final CombinedFold INSTANCE = new CombinedFold();

    public CombinedFold() {
        super(2);
    }

    // Adds an element to the accumulated context, keeping any continuation interceptor outermost
    @Override
    public f_2 invoke(f_2 acc, f_2.a element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        f_2 minus = acc.minusKey(element.getKey());
        h emptyContext = h.e;
        // If nothing else remains, the added element stands alone with no wrapper.
        if (minus == emptyContext) {
            return element;
        }
        ContinuationInterceptor interceptor = minus.get(ContinuationInterceptor.KEY);
        if (interceptor == null) {
            return new c_2(minus, element);
        }
        f_2 rest = minus.minusKey(ContinuationInterceptor.KEY);
        return rest == emptyContext ? new c_2(element, interceptor) : new c_2(new c_2(rest, element), interceptor);
    }
}
