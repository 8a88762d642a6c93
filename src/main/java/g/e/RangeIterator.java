package g.e;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class RangeIterator implements Iterator {
    // Returns the current value and advances the progression state held by the subclass
    @Override
    public Object next() {
        g.j.b iterator = (g.j.b) this;
        int value = iterator.g;
        if (value == iterator.e) {
            if (!iterator.f) {
                throw new NoSuchElementException();
            }
            iterator.f = false;
        } else {
            iterator.g = iterator.h + value;
        }
        return value;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
