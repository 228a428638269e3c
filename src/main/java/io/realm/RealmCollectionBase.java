/*
 * Exposes an OsResults as a read-only java.util.List: get and the iterators turn native positions
 * into elements through a ListAccessor picked by createAccessor, which either builds model objects
 * for rows or converts raw values. Every method that would add, remove or replace an element
 * throws UnsupportedOperationException, and deleteAllFromRealm is the one way to empty the
 * underlying data. The realm is checked for validity before get and deleteAllFromRealm, while size
 * and contains report an empty collection until the results are loaded.
 */
package io.realm;

import io.realm.internal.InvalidRow;
import io.realm.internal.OsResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.NativeRealmAny;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Base class for ordered, read-only collections backed by {@link OsResults}. Methods that would modify the
 * list itself are not supported.
 *
 * @param <E> the class of the objects contained in the collection.
 */
abstract class RealmCollectionBase<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private static final String UNSUPPORTED_METHOD_MESSAGE = "This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.";

    public final BaseRealm realm;
    final OsResults results;
    /**
     * Exactly one of clazz and className is set, depending on which constructor ran; the other is
     * null.
     */
    final Class<E> clazz;
    final String className;
    final ListAccessor<E> accessor;

    RealmCollectionBase(BaseRealm realm, OsResults osResults, Class<E> clazz, ListAccessor<E> accessor) {
        this(realm, osResults, clazz, null, accessor);
    }

    RealmCollectionBase(BaseRealm realm, OsResults osResults, String className, ListAccessor<E> accessor) {
        this(realm, osResults, null, className, accessor);
    }

    private RealmCollectionBase(BaseRealm realm, OsResults osResults, Class<E> clazz, String className, ListAccessor<E> accessor) {
        this.realm = realm;
        this.results = osResults;
        this.clazz = clazz;
        this.className = className;
        this.accessor = accessor;
    }

    /**
     * Dynamic realms get a converter by element class: Integer, Short and Byte narrow the stored
     * Long, RealmAny wraps the native value, and any other class reads the raw value. Typed realms
     * always get LinkedObjectList, which returns model objects for rows whatever the class.
     */
    protected static <T> ListAccessor<T> createAccessor(boolean isDynamicRealm, BaseRealm realm, OsResults results, Class<T> clazz, String className) {
        if (isDynamicRealm) {
            if (clazz == Integer.class) {
                return (ListAccessor<T>) new IntegerList(realm, results, Integer.class, className);
            } else if (clazz == Short.class) {
                return (ListAccessor<T>) new ShortList(realm, results, Short.class, className);
            } else if (clazz == Byte.class) {
                return (ListAccessor<T>) new ByteList(realm, results, Byte.class, className);
            } else if (clazz == RealmAny.class) {
                return (ListAccessor<T>) new RealmAnyList(realm, results, RealmAny.class, className);
            } else {
                return new ObjectList<T>(realm, results, clazz, className);
            }
        } else {
            return new LinkedObjectList<T>(realm, results, clazz, className);
        }
    }

    /**
     * Iterator over the results that reads items through the accessor.
     */
    private class IteratorImpl extends OsResults.Iterator<E> {
        /**
         * Elements come from the results instance the base iterator passes to getListItem, not the
         * results field, through the accessor's getItemFromResults.
         */
        IteratorImpl() {
            super(results);
        }

        @Override
        protected E getListItem(int pos, OsResults results) {
            return accessor.getItemFromResults(pos, results);
        }
    }
    /**
     * Same element lookup as IteratorImpl, with a starting position for bidirectional traversal.
     */
    private class ListIteratorImpl extends OsResults.ListIterator<E> {
        ListIteratorImpl(int start) {
            super(results, start);
        }

        @Override
        protected E getListItem(int pos, OsResults results) {
            return accessor.getItemFromResults(pos, results);
        }
    }

    @Override
    @Deprecated
    public boolean add(E object) {
        throw new UnsupportedOperationException(UNSUPPORTED_METHOD_MESSAGE);
    }

    @Override
    @Deprecated
    public boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException(UNSUPPORTED_METHOD_MESSAGE);
    }

    /**
     * Checks the realm first, then clears only when size reports elements: an empty or unloaded
     * collection returns false without touching the results, a non-empty one is cleared and
     * returns true.
     */
    @Override
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        long size = size();
        if (size > 0) {
            results.clear();
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException(UNSUPPORTED_METHOD_MESSAGE);
    }

    // Warning: This is a potentially slow operation as it will iterate through the whole collection to
    // check if it contains the object.
    @Override
    public boolean contains(Object object) {
        // Unloaded results are treated as empty and return false without iterating.
        if (isLoaded()) {
            if (object instanceof RealmObjectProxy &&
                    ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm() == InvalidRow.INSTANCE) {
                // If the object has been deleted then it can no longer be in the collection.
                return false;
            }
            // array types require special treatment
            for (E element : this) {
                // Byte arrays are compared by content, so an element {1, 2} matches a separate
                // array {1, 2}; other elements use equals, and null matches only null.
                if (element instanceof byte[] && object instanceof byte[]) {
                    if (Arrays.equals((byte[]) element, (byte[]) object)) {
                        return true;
                    }
                } else {
                    if (element != null && element.equals(object)) {
                        return true;
                    } else if (element == null && object == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    OsResults getOsResults() {
        return results;
    }

    Table getTable() { return results.getTable(); }

    /**
     * Validates the realm before asking the accessor for the item at this position of the
     * collection's own results.
     */
    @Override
    public E get(int location) {
        realm.checkIfValid();
        return accessor.getItem(location);
    }

    @Override
    public Iterator<E> iterator() {
        return new RealmCollectionBase.IteratorImpl();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new RealmCollectionBase.ListIteratorImpl(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new RealmCollectionBase.ListIteratorImpl(location);
    }

    @Override
    @Deprecated
    public boolean remove(Object object) {
        throw new UnsupportedOperationException(UNSUPPORTED_METHOD_MESSAGE);
    }

    @Override
    @Deprecated
    public E remove(int location) {
        throw new UnsupportedOperationException(UNSUPPORTED_METHOD_MESSAGE);
    }

    @Override
    @Deprecated
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException(UNSUPPORTED_METHOD_MESSAGE);
    }

    @Override
    @Deprecated
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException(UNSUPPORTED_METHOD_MESSAGE);
    }

    @Override
    @Deprecated
    public E set(int index, E object) {
        throw new UnsupportedOperationException(UNSUPPORTED_METHOD_MESSAGE);
    }

    /**
     * Loaded results report their native count clamped to int, so 3,000,000,000 rows report
     * 2,147,483,647; unloaded results report 0.
     */
    @Override
    public int size() {
        if (isLoaded()) {
            long tableSize = results.size();
            return (tableSize > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) tableSize;
        } else {
            return 0;
        }
    }

    /**
     * Reads items of the collection, either by position in the own results or from a given results instance.
     */
    abstract static class ListAccessor<T> {
        /**
         * getItem reads from these results, while getItemFromResults reads from whatever instance
         * it is given, as the iterators require.
         */
        protected final BaseRealm realm;
        protected final OsResults results;
        protected final Class<T> clazz;
        protected final String className;

        ListAccessor(BaseRealm realm, OsResults results, Class<T> clazz, String className) {
            this.realm = realm;
            this.results = results;
            this.clazz = clazz;
            this.className = className;
        }

        public abstract T getItem(int pos);
        public abstract T getItemFromResults(int pos, OsResults escalatedOsResults);
    }

    /**
     * Turns each position's row into a model object through realm.get, passing both clazz and
     * className as the collection set them.
     */
    static class LinkedObjectList<T> extends ListAccessor<T> {
        LinkedObjectList(BaseRealm realm, OsResults results, Class<T> clazz, String className) {
            super(realm, results, clazz, className);
        }

        @Override
        public T getItem(int pos) {
            return (T) realm.get((Class<? extends RealmModel>) clazz,
                    className,
                    results.getUncheckedRow(pos));
        }

        @Override
        public T getItemFromResults(int pos, OsResults escalatedOsResults) {
            // Takes the row from the given results and converts it with the same realm.get call
            // that getItem uses.
            UncheckedRow row = escalatedOsResults.getUncheckedRow(pos);
            return convertRow(row);
        }

        public T convertRow(UncheckedRow row) {
            return (T) realm.get((Class<? extends RealmModel>) clazz,
                    className,
                    row);
        }
    }

    /**
     * Returns stored values as they are; the cast to T is unchecked, so a type mismatch surfaces
     * only where the caller uses the element.
     */
    static class ObjectList<T> extends ListAccessor<T> {
        ObjectList(BaseRealm realm, OsResults results, Class<T> clazz, String className) {
            super(realm, results, clazz, className);
        }

        @Override
        public T getItem(int pos) {
            return (T) results.getValue(pos);
        }

        @Override
        public T getItemFromResults(int pos, OsResults escalatedOsResults) {
            return (T) escalatedOsResults.getValue(pos);
        }
    }

    /**
     * Stored integers come back as Long and are narrowed with intValue, which keeps the low 32
     * bits, so 4294967297 becomes 1.
     */
    static class IntegerList extends ObjectList<Integer> {
        IntegerList(BaseRealm realm, OsResults results, Class<Integer> clazz, String className) {
            super(realm, results, clazz, className);
        }

        @Override
        public Integer getItem(int pos) {
            Long value = (Long) results.getValue(pos);
            if (value == null) {
                return null;
            }
            return value.intValue();
        }

        @Override
        public Integer getItemFromResults(int pos, OsResults escalatedOsResults) {
            Long value = (Long) escalatedOsResults.getValue(pos);
            // A null element is mapped to null.
            if (value == null) {
                return null;
            }
            return value.intValue();
        }
    }

    /**
     * Narrows with shortValue, keeping the low 16 bits: 65537 becomes 1 and 65535 becomes -1.
     */
    static class ShortList extends ObjectList<Short> {
        ShortList(BaseRealm realm, OsResults results, Class<Short> clazz, String className) {
            super(realm, results, clazz, className);
        }

        @Override
        public Short getItem(int pos) {
            Long value = (Long) results.getValue(pos);
            return value.shortValue();
        }

        @Override
        public Short getItemFromResults(int pos, OsResults escalatedOsResults) {
            Long value = (Long) escalatedOsResults.getValue(pos);
            if (value == null) {
                return null;
            }
            return value.shortValue();
        }
    }

    /**
     * Narrows with byteValue, keeping the low 8 bits: 257 becomes 1 and 255 becomes -1.
     */
    static class ByteList extends ObjectList<Byte> {
        ByteList(BaseRealm realm, OsResults results, Class<Byte> clazz, String className) {
            super(realm, results, clazz, className);
        }

        @Override
        public Byte getItem(int pos) {
            Long value = (Long) results.getValue(pos);
            return value.byteValue();
        }

        @Override
        public Byte getItemFromResults(int pos, OsResults escalatedOsResults) {
            Long value = (Long) escalatedOsResults.getValue(pos);
            if (value == null) {
                return null;
            }
            return value.byteValue();
        }
    }

    // Accessor for RealmAny values
    static class RealmAnyList extends ObjectList<RealmAny> {

        /**
         * Each read wraps the native value in a new RealmAny through
         * RealmAnyOperator.fromNativeRealmAny with this accessor's realm, so two reads of one
         * position give two distinct RealmAny instances.
         */
        RealmAnyList(BaseRealm realm, OsResults results, Class<RealmAny> clazz, String className) {
            super(realm, results, clazz, className);
        }

        @Override
        public RealmAny getItem(int location) {
            NativeRealmAny nativeRealmAny = (NativeRealmAny) results.getValue(location);
            return new RealmAny(RealmAnyOperator.fromNativeRealmAny(realm, nativeRealmAny));
        }

        @Override
        public RealmAny getItemFromResults(int pos, OsResults escalatedOsResults) {
            NativeRealmAny anyValue = (NativeRealmAny) escalatedOsResults.getValue(pos);
            return new RealmAny(RealmAnyOperator.fromNativeRealmAny(realm, anyValue));
        }
    }
}
