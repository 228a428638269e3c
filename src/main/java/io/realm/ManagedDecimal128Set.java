/*
 * Backs a managed set of Decimal128 values by forwarding each set operation to the OsSet passed up
 * to ManagedSetBase. Single-element add, contains and remove call the matching OsSet method
 * directly. The four bulk operations wrap the Java collection in a Decimal128
 * NativeRealmAnyCollection and hand it, with an ExternalCollectionOperation code, to
 * osSet.collectionFunnel, whose boolean becomes the result.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import org.bson.types.Decimal128;

// Specialized version of ManagedSetBase for Decimal128
class ManagedDecimal128Set extends ManagedSetBase<Decimal128> {

    ManagedDecimal128Set(BaseRealm baseRealm, OsSet osSet, Class<Decimal128> clazz) {
        super(baseRealm, osSet, clazz);
    }

    @Override
    boolean add(Decimal128 element) {
        return osSet.add(element);
    }

    @Override
    boolean addAll(Collection<? extends Decimal128> elements) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.newDecimal128Collection(elements);
        return osSet.collectionFunnel(realmAnyCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean containsAll(Collection<?> collection) {
        // The raw Collection cast lets a Collection<?> reach the Decimal128 factory; removeAll and
        // retainAll repeat the same cast.
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.newDecimal128Collection((Collection) collection);
        return osSet.collectionFunnel(realmAnyCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    boolean contains(Object element) {
        Decimal128 object = element == null ? null : (Decimal128) element;
        return osSet.contains(object);
    }

    @Override
    boolean removeAll(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.newDecimal128Collection((Collection) collection);
        return osSet.collectionFunnel(realmAnyCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean remove(Object element) {
        // A non-null element of another type throws ClassCastException here instead of returning
        // false.
        return osSet.remove((Decimal128) element);
    }

    @Override
    boolean retainAll(Collection<?> collection) {
        NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.newDecimal128Collection((Collection) collection);
        return osSet.collectionFunnel(realmAnyCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }
}
