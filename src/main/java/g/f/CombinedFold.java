package g.f;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedFold extends g.h.b.e_2 implements g.h.a.c_2<f_2, f_2.a, f_2> {
    public static final CombinedFold INSTANCE = new CombinedFold();

    public CombinedFold() {
        super(2);
    }

    // Adds an element to the accumulated context, keeping any continuation interceptor outermost
    @Override
    public Object b(Object acc, Object element) {
        f_2 left = (f_2) acc;
        f_2.a added = (f_2.a) element;
        Intrinsics.checkNotNullParameter(left, "acc");
        Intrinsics.checkNotNullParameter(added, "element");
        f_2 minus = left.minusKey(added.getKey());
        h emptyContext = h.e;
        // If nothing else remains, the added element stands alone with no wrapper.
        if (minus == emptyContext) {
            return added;
        }
        ContinuationInterceptor interceptor = minus.get(ContinuationInterceptor.KEY);
        if (interceptor == null) {
            return new c_2(minus, added);
        }
        f_2 rest = minus.minusKey(ContinuationInterceptor.KEY);
        return rest == emptyContext ? new c_2(added, interceptor) : new c_2(new c_2(rest, added), interceptor);
    }
}
