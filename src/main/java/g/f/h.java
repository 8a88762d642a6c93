package g.f;

import kotlin.jvm.functions.Function2;

/** The empty coroutine context. */
public final class h implements f_2 {
    public static final h e = new h();

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super f_2.a, ? extends R> operation) {
        return initial;
    }

    @Override
    public <E extends f_2.a> E get(f_2.b<E> key) {
        return null;
    }

    @Override
    public f_2 minusKey(f_2.b<?> key) {
        return this;
    }

    @Override
    public f_2 plus(f_2 context) {
        return context;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
