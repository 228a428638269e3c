/*
 * Gives a message record six get/set pairs as default methods. Each passes the implementing object
 * and a fixed field name to RealmObjectSchema.read or write, so an implementer inherits every
 * accessor without writing its own. Getters cast the returned value to the field's type, and
 * setters hand the value over unchanged.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that LocalMessageRealmProxy implements. type is the only primitive, so its setter never receives null.
 */
public interface LocalMessageRealmProxyInterface {
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    /**
     * The value is cast to Integer and then unboxed, so a null from read throws
     * NullPointerException instead of giving 0.
     */
    default int realmGet$type() { return (Integer) RealmObjectSchema.read(this, "type"); }
    default Date realmGet$date() { return (Date) RealmObjectSchema.read(this, "date"); }
    default String realmGet$title() { return (String) RealmObjectSchema.read(this, "title"); }
    default String realmGet$body() { return (String) RealmObjectSchema.read(this, "body"); }
    default void realmSet$id(String val) { RealmObjectSchema.write(this, "id", val); }
    default void realmSet$cabinetId(String val) { RealmObjectSchema.write(this, "cabinetId", val); }
    default void realmSet$type(int val) { RealmObjectSchema.write(this, "type", val); }
    default void realmSet$date(Date val) { RealmObjectSchema.write(this, "date", val); }
    default void realmSet$title(String val) { RealmObjectSchema.write(this, "title", val); }
    default void realmSet$body(String val) { RealmObjectSchema.write(this, "body", val); }
}
