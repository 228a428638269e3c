/*
 * Base for immutable random-access lists. Factories return the shared EMPTY list, reuse an
 * existing immutable list, or wrap a snapshot array in RegularImmutableList. Every mutator throws
 * UnsupportedOperationException, and subList returns an ImmutableSubList view over the same
 * storage instead of copying. equals and hashCode follow the List contract. Iteration goes through
 * IndexedListIterator, built at a checked start index.
 */
package location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * A single iterator object over EMPTY at index 0, returned for every empty list.
     */
    private static final UnmodifiableListIterator EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);

    ImmutableList() {
    }

    public static ImmutableList of() {
        return RegularImmutableList.EMPTY;
    }

    public static ImmutableList copyOf(Collection collection) {
        // An immutable input is reused as it is, unless its list form is a partial view. In that
        // case its elements are copied to a new array, so the result does not refer to a slice of
        // someone else's storage.
        if (collection instanceof ImmutableCollection) {
            ImmutableList asImmutableList = ((ImmutableCollection) collection).asImmutableList();
            if (asImmutableList.isPartialView()) {
                Object[] array = asImmutableList.toArray();
                return fromArray(array, array.length);
            }
            return asImmutableList;
        }
        // Other collections are snapshotted with toArray, and null elements are rejected. For [a,
        // null] this throws "at index 1". The capacity is the digit count of the index plus the 9
        // characters of "at index ".
        Object[] elements = collection.toArray();
        int length = elements.length;
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                StringBuilder message = new StringBuilder(String.valueOf(i).length() + 9);
                message.append("at index ");
                message.append(i);
                throw new NullPointerException(message.toString());
            }
        }
        return fromArray(elements, length);
    }

    /**
     * Size 0 always yields the shared EMPTY. Otherwise the array is stored without copying, so
     * callers must not change it afterwards.
     */
    static ImmutableList fromArray(Object[] elements, int size) {
        if (size == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(elements, size);
    }

    /**
     * Each mutator here throws unconditionally, and the list never changes after construction.
     */
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final UnmodifiableIterator unmodifiableIterator() {
        return listIterator(0);
    }

    /**
     * Goes through indexOf, so contains(null) is false.
     */
    public final boolean contains(Object obj) {
        if (indexOf(obj) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Any List with the same size and pairwise-equal elements is equal. A RandomAccess list is
     * compared by index, and other lists are walked with two iterators, which also catches a size
     * that changed during the walk.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Equality.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator otherIterator = list.iterator();
        while (it.hasNext()) {
            if (!otherIterator.hasNext() || !Equality.equal(it.next(), otherIterator.next())) {
                return false;
            }
        }
        if (!otherIterator.hasNext()) {
            return true;
        }
        return false;
    }

    @Deprecated
    public final ImmutableList asImmutableList() {
        return this;
    }

    /**
     * Standard List hash, starting at 1 and computing 31 * h + element hash. A one-element list
     * whose element hashes to 5 gives 31 + 5 = 36.
     */
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    /**
     * Returns -1 for null without scanning, since no null element is ever accepted.
     */
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * Copies through get and returns the next free slot: size 3 at offset 2 fills slots 2 to 4 and
     * returns 5. RegularImmutableList overrides this with a single arraycopy.
     */
    int copyInto(Object[] target, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[offset + i] = get(i);
        }
        return offset + size;
    }

    /**
     * The full range returns this list, and an empty range returns EMPTY. For example, subList(1,
     * 3) on a list of 5 gives a view with offset 1 and length 2.
     */
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * The index is checked against size() first, so an invalid start fails even on an empty list.
     */
    public final UnmodifiableListIterator listIterator(int index) {
        Preconditions.checkPosition(index, size(), "index");
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, index);
    }
}
