/*
 * Gives one stored object getter and setter pairs that work by field name. Each getter casts what
 * RealmObjectSchema.read returns for this object and that name. Each setter passes its value to
 * RealmObjectSchema.write under the same name. The name string is the only link between a getter
 * and its setter, so both must spell it the same way or they reach different fields. Nothing is
 * kept on the instance, so every call goes through read or write.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor contract for one stored object. It shares the id-through-mobileRevision properties with
 * FseDreRealmProxyInterface and RallenoAmcRealmProxyInterface.
 */
public interface PublicHolidayRealmProxyInterface {
    /**
     * The cast is checked at run time, so a stored value under "id" that is not a String throws
     * ClassCastException here. Every String getter below behaves the same way.
     */
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    /**
     * The Boolean is unboxed into the boolean return, so if read gives null this throws
     * NullPointerException. The same holds for rejectCount, mobileRevision and type.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * lastRejectKind is a boxed Integer, so unlike rejectCount a null read comes back as null
     * without being unboxed.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    /**
     * The value is cast to Integer and not converted, so a stored Long fails with
     * ClassCastException instead of being narrowed to int.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    /**
     * name, activated, date, perpetual and type are the accessors this interface adds beyond the
     * block it shares.
     */
    default String realmGet$name() { return (String) RealmObjectSchema.read(this, "name"); }
    default void realmSet$name(String value) { RealmObjectSchema.write(this, "name", value); }
    /**
     * activated and perpetual are boxed Booleans, so each may also be null. Code reading them must
     * not unbox without a null check.
     */
    default Boolean realmGet$activated() { return (Boolean) RealmObjectSchema.read(this, "activated"); }
    default void realmSet$activated(Boolean value) { RealmObjectSchema.write(this, "activated", value); }
    default Date realmGet$date() { return (Date) RealmObjectSchema.read(this, "date"); }
    default void realmSet$date(Date value) { RealmObjectSchema.write(this, "date", value); }
    default Boolean realmGet$perpetual() { return (Boolean) RealmObjectSchema.read(this, "perpetual"); }
    default void realmSet$perpetual(Boolean value) { RealmObjectSchema.write(this, "perpetual", value); }
    /**
     * type is a primitive int, so it always has a value and is never null.
     */
    default int realmGet$type() { return (Integer) RealmObjectSchema.read(this, "type"); }
    default void realmSet$type(int value) { RealmObjectSchema.write(this, "type", value); }
}
