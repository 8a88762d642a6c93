package g.h.b;

/** Base of function objects, holding their argument count. */
public abstract class e_2 {
    public final int arity;

    public e_2(int arity) {
        this.arity = arity;
    }
}
