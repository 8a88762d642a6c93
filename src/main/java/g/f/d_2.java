package g.f;

/** A continuation resumed with a value or a Result.Failure. */
public interface d_2<T> {
    f_2 getContext();

    void d(Object result);
}
