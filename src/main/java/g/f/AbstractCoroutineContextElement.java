package g.f;

/**
 * A context element holding only itself under one key. Every operation null-checks its argument
 * and delegates to the shared helpers in f_2.a.a_2.
 */
public abstract class AbstractCoroutineContextElement implements f_2.a {
    public final f_2.b<?> key;

    public AbstractCoroutineContextElement(f_2.b<?> key) {
        g.h.b.d_2.e(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, g.h.a.c_2<? super R, ? super f_2.a, ? extends R> operation) {
        g.h.b.d_2.e(operation, "operation");
        return (R) f_2.a.a_2.a(this, initial, operation);
    }

    @Override
    public <E extends f_2.a> E get(f_2.b<E> key) {
        g.h.b.d_2.e(key, "key");
        return (E) f_2.a.a_2.b(this, key);
    }

    @Override
    public f_2.b<?> getKey() {
        return this.key;
    }

    @Override
    public f_2 minusKey(f_2.b<?> key) {
        g.h.b.d_2.e(key, "key");
        return f_2.a.a_2.c(this, key);
    }

    @Override
    public f_2 plus(f_2 context) {
        g.h.b.d_2.e(context, "context");
        return f_2.a.a_2.d(this, context);
    }
}
