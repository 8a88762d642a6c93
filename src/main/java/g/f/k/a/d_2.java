package g.f.k.a;

/** Marker of a coroutine stack frame. */
public interface d_2 {
}
