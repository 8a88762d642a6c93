/*
 * Supplies next and remove for an int progression iterator. next reads and updates the fields of
 * g.j.IntProgressionIterator, which this object must be, and remove always throws.
 */
package g.e;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class RangeIterator implements Iterator {
    // Returns the current value and advances the progression state held by the subclass
    @Override
    public Object next() {
        g.j.IntProgressionIterator iterator = (g.j.IntProgressionIterator) this;
        int value = iterator.next;
        // finalElement is still returned once; hasNext then turns false, so for 1..3 a fourth call
        // throws.
        if (value == iterator.finalElement) {
            if (!iterator.hasNext) {
                throw new NoSuchElementException();
            }
            iterator.hasNext = false;
        } else {
            iterator.next = iterator.step + value;
        }
        return value;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
