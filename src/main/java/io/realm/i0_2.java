/*
 * Equality, ordering and hashing rest only on the Long returned by the abstract i(). So distinct
 * instances with equal i() values are equal and share a hash code.
 */
package io.realm;

public abstract class i0_2 implements Comparable<i0_2> {

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof i0_2)) {
            return false;
        } else {
            Long thisPrimaryKey = this.i();
            Long thatPrimaryKey = ((i0_2)o).i();
            return thisPrimaryKey == null ? thatPrimaryKey == null : thisPrimaryKey.equals(thatPrimaryKey);
        }
    }

    @Override
    public final int compareTo(i0_2 o) {
        Long thisPrimaryKey = this.i();
        Long thatPrimaryKey = o.i();
        // A null i() sorts before any non-null one and two nulls tie, so null against 5 gives -1.
        return thisPrimaryKey == null ? (thatPrimaryKey == null ? 0 : -1) : (thatPrimaryKey == null ? 1 : thisPrimaryKey.compareTo(thatPrimaryKey));
    }

    @Override
    public final int hashCode() {
        Long thisPrimaryKey = this.i();
        return thisPrimaryKey == null ? 0 : thisPrimaryKey.hashCode();
    }

    /**
     * Package-private, so only classes in io.realm can extend this.
     */
    i0_2() {
    }

    public abstract Long i();
}
