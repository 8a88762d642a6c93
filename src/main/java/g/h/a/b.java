package g.h.a;

/** A function of one argument. */
public interface b<P, R> {
    Object c(Object p);
}
