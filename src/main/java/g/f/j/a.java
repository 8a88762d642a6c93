package g.f.j;

public enum a {
    UNDECIDED,
    COROUTINE_SUSPENDED,
    RESUMED
}
