package g.f;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context element holding only itself under one key. Every operation null-checks its argument
 * and delegates to the shared helpers in f_2.a.a_2.
 */
public abstract class AbstractCoroutineContextElement implements f_2.a {
    public final f_2.b<?> key;

    public AbstractCoroutineContextElement(f_2.b<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super f_2.a, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return f_2.a.a_2.a(this, initial, operation);
    }

    @Override
    public <E extends f_2.a> E get(f_2.b<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (E) f_2.a.a_2.b(this, key);
    }

    @Override
    public f_2.b<?> getKey() {
        return this.key;
    }

    @Override
    public f_2 minusKey(f_2.b<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return f_2.a.a_2.c(this, key);
    }

    @Override
    public f_2 plus(f_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return f_2.a.a_2.d(this, context);
    }
}
