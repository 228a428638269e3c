/*
 * Gives each implementing object default get and set accessors for seventeen fields. Each accessor
 * passes the object itself and the field's name to RealmObjectSchema.read or
 * RealmObjectSchema.write. Getters cast the returned Object to the field's declared type, so a
 * stored value must already have that type.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that TimelineTagRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface TimelineTagRealmProxyInterface {
    /**
     * A field's getter and setter must pass the same name literal, because that string is the only
     * key tying the read to the write.
     */
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$color() { return (String) RealmObjectSchema.read(this, "color"); }
    default void realmSet$color(String value) { RealmObjectSchema.write(this, "color", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * The result is unboxed from Boolean, so a null read throws NullPointerException rather than
     * giving false. A value of another type throws ClassCastException.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    /**
     * The boolean is autoboxed to Boolean before it is handed to write.
     */
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * Unlike mobileRevision, rejectCount and type, lastRejectKind is returned as Integer, so a
     * null read passes through as null.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * Unboxed from Integer, so the stored value must be a non-null Integer. A Long, for example,
     * fails the cast with ClassCastException.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$name() { return (String) RealmObjectSchema.read(this, "name"); }
    default void realmSet$name(String value) { RealmObjectSchema.write(this, "name", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * type follows the same int unboxing rule as mobileRevision and rejectCount.
     */
    default int realmGet$type() { return (Integer) RealmObjectSchema.read(this, "type"); }
    default void realmSet$type(int value) { RealmObjectSchema.write(this, "type", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    /**
     * Like the other String setters here, this passes the value to write unchanged, null included.
     */
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
