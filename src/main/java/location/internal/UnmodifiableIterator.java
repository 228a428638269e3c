/*
 * Iterator base whose remove always throws UnsupportedOperationException, so that no caller can
 * change the underlying data.
 */
package location.internal;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected UnmodifiableIterator() {
    }
}
