package g.j;

/** Iterator over an int progression. */
public final class b extends g.e.RangeIterator {
    public final int e;
    public boolean f;
    public int g;
    public final int h;

    public b(int first, int last, int step) {
        h = step;
        e = last;
        f = step > 0 ? first <= last : first >= last;
        g = f ? first : last;
    }

    @Override
    public boolean hasNext() {
        return f;
    }
}
