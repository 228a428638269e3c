/*
 * Supplies default getter and setter pairs for five fields, each passing this and the field's name
 * as a string literal to the static RealmObjectSchema.read or RealmObjectSchema.write, so an
 * implementing class gets working accessors without overriding any. The literal is the only link
 * between a method and its field.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors implemented by FseHeadingMetadataRealmProxy. The two ints cannot be null; the two dates can.
 */
public interface FseHeadingMetadataRealmProxyInterface {
    /**
     * The read result is cast to Integer and unboxed, so a null result throws NullPointerException
     * and a value of another type throws ClassCastException.
     */
    public default int realmGet$fseHeadingPrefix() { return (Integer) RealmObjectSchema.read(this, "fseHeadingPrefix"); }
    public default void realmSet$fseHeadingPrefix(int value) { RealmObjectSchema.write(this, "fseHeadingPrefix", value); }
    public default int realmGet$currentInvoiceNumber() { return (Integer) RealmObjectSchema.read(this, "currentInvoiceNumber"); }
    public default void realmSet$currentInvoiceNumber(int value) { RealmObjectSchema.write(this, "currentInvoiceNumber", value); }
    public default String realmGet$key() { return (String) RealmObjectSchema.read(this, "key"); }
    public default void realmSet$key(String value) { RealmObjectSchema.write(this, "key", value); }
    public default Date realmGet$creationDate() { return (Date) RealmObjectSchema.read(this, "creationDate"); }
    public default void realmSet$creationDate(Date value) { RealmObjectSchema.write(this, "creationDate", value); }
    public default Date realmGet$modificationDate() { return (Date) RealmObjectSchema.read(this, "modificationDate"); }
    public default void realmSet$modificationDate(Date value) { RealmObjectSchema.write(this, "modificationDate", value); }
}
