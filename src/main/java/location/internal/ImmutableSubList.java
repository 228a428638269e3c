/*
 * Read-only window of length elements starting offset places into a parent list. Element access
 * and array bounds are shifted by offset, and nothing is copied.
 */
package location.internal;

final class ImmutableSubList extends ImmutableList {
    final transient int length;
    final ImmutableList parent;
    final transient int offset;

    ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    final Object[] internalArray() {
        return this.parent.internalArray();
    }

    final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    /**
     * Example: a parent starting at 0 with offset 2 and length 3 gives an end of 5.
     */
    final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    public final Object get(int index) {
        Preconditions.checkIndex(index, this.length, "index");
        // The index is checked against this view's length, not the parent's size, before the
        // offset is added.
        return this.parent.get(index + this.offset);
    }

    /**
     * Reporting a partial view makes copyOf copy these elements instead of reusing the view.
     */
    final boolean isPartialView() {
        return true;
    }

    /**
     * Nested sublists are taken from the parent with shifted bounds, so views never stack.
     * subList(1, 2) on a view with offset 3 becomes parent.subList(4, 5).
     */
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, this.length);
        int base = this.offset;
        return this.parent.subList(fromIndex + base, toIndex + base);
    }

    public final int size() {
        return this.length;
    }
}
