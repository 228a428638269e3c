/*
 * Array-backed list that uses only the first size slots of its array, so the array may be longer
 * than the list. The array is stored as given, and get rejects null slots.
 */
package location.internal;

import java.util.Objects;

final class RegularImmutableList extends ImmutableList {
    /**
     * The single empty list, returned by every factory and by subList for an empty result.
     */
    static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int size;

    RegularImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    final Object[] internalArray() {
        return this.elements;
    }

    final int internalArrayEnd() {
        return this.size;
    }

    final int internalArrayStart() {
        return 0;
    }

    /**
     * The index is checked against size, not against the array length. A null slot makes
     * requireNonNull throw.
     */
    public final Object get(int index) {
        Preconditions.checkIndex(index, this.size, "index");
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    final boolean isPartialView() {
        return false;
    }

    /**
     * Copies size elements in one arraycopy and returns the next free offset in the target.
     */
    final int copyInto(Object[] target, int offset) {
        System.arraycopy(this.elements, 0, target, offset, this.size);
        return offset + this.size;
    }

    public final int size() {
        return this.size;
    }
}
