/*
 * Iterates an int progression; whether any element exists is decided once, in the constructor.
 */
package g.j;

/** Iterator over an int progression. */
public final class IntProgressionIterator extends g.e.RangeIterator {
    public final int finalElement;
    public boolean hasNext;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        finalElement = last;
        // A positive step counts up, otherwise down. 1 to 3 by 1 and 3 to 1 by -2 both have
        // elements; 3 to 1 by 1 has none.
        hasNext = step > 0 ? first <= last : first >= last;
        next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }
}
