package g.f;

import kotlin.jvm.functions.Function2;

/** A context made of a left context and one element. */
public final class c_2 implements f_2 {
    public final f_2 left;
    public final f_2.a element;

    public c_2(f_2 left, f_2.a element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends f_2.a> E get(f_2.b<E> key) {
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super f_2.a, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public f_2 minusKey(f_2.b<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        f_2 rest = left.minusKey(key);
        if (rest == left) {
            return this;
        }
        return rest == h.e ? element : new c_2(rest, element);
    }

    @Override
    public f_2 plus(f_2 context) {
        return context == h.e ? this : context.fold((f_2) this, CombinedFold.INSTANCE);
    }
}
