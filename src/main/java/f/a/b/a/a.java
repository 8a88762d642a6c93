package f.a.b.a;

public class a {
    /** A builder starting with the given text. */
    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }
}
