/*
 * Declares default get and set accessors for a locality object's stored properties, so an
 * implementing class needs no bodies of its own. Each getter passes this and a property name to
 * RealmObjectSchema.read and casts the result. Each setter passes the same name and the new value
 * to RealmObjectSchema.write. The string literal is the only link between a method and its
 * property, so each getter and its setter must use identical keys.
 */
package io.realm;

import java.util.Date;

/**
 * Every getter here has a matching setter of the same type. References may be null; the int and
 * boolean fields cannot.
 */
public interface LocalityRealmProxyInterface {
    /**
     * The result is cast to Integer and then unboxed to int. A null from read throws
     * NullPointerException, and a value of another type, such as a Long, throws ClassCastException
     * at the cast.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }

    /**
     * Reference getters apply the cast alone, so a null result is returned as null rather than
     * throwing.
     */
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }

    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }

    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }

    /**
     * updatedAt is a String, unlike timeStamp and lastLocalUpdate, which are Dates.
     */
    default String realmGet$updatedAt() { return (String) RealmObjectSchema.read(this, "updatedAt"); }

    default String realmGet$normalizedName() { return (String) RealmObjectSchema.read(this, "normalizedName"); }

    default String realmGet$zipCode() { return (String) RealmObjectSchema.read(this, "zipCode"); }

    default String realmGet$name() { return (String) RealmObjectSchema.read(this, "name"); }

    /**
     * The four kilometre values are plain ints, so none of them can hold null.
     */
    default int realmGet$kilometersMainType() { return (Integer) RealmObjectSchema.read(this, "kilometersMainType"); }

    default int realmGet$kilometersNumberPlain() { return (Integer) RealmObjectSchema.read(this, "kilometersNumberPlain"); }

    default int realmGet$kilometersNumberMontain() { return (Integer) RealmObjectSchema.read(this, "kilometersNumberMontain"); }

    default int realmGet$kilometersNumberSpecial() { return (Integer) RealmObjectSchema.read(this, "kilometersNumberSpecial"); }

    default String realmGet$zoneId() { return (String) RealmObjectSchema.read(this, "zoneId"); }

    /**
     * A null passes the Date cast unchanged. Only a non-Date value fails, with ClassCastException.
     */
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }

    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }

    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }

    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }

    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }

    /**
     * Boxed so it can be null, while rejectCount is an int and never null.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }

    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }

    /**
     * Like mobileRevision, rejectCount is unboxed, so a null read here throws, while
     * realmGet$lastRejectKind returns null for the same case.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }

    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }

    /**
     * Unboxing Boolean to boolean means a null result throws NullPointerException instead of
     * reading as false.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }

    /**
     * The key must stay identical to the one in realmGet$mobileRevision. If the two differ, writes
     * go to one property and reads come from another.
     */
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }

    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }

    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }

    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }

    default void realmSet$updatedAt(String value) { RealmObjectSchema.write(this, "updatedAt", value); }

    default void realmSet$normalizedName(String value) { RealmObjectSchema.write(this, "normalizedName", value); }

    default void realmSet$zipCode(String value) { RealmObjectSchema.write(this, "zipCode", value); }

    default void realmSet$name(String value) { RealmObjectSchema.write(this, "name", value); }

    default void realmSet$kilometersMainType(int value) { RealmObjectSchema.write(this, "kilometersMainType", value); }

    default void realmSet$kilometersNumberPlain(int value) { RealmObjectSchema.write(this, "kilometersNumberPlain", value); }

    default void realmSet$kilometersNumberMontain(int value) { RealmObjectSchema.write(this, "kilometersNumberMontain", value); }

    default void realmSet$kilometersNumberSpecial(int value) { RealmObjectSchema.write(this, "kilometersNumberSpecial", value); }

    default void realmSet$zoneId(String value) { RealmObjectSchema.write(this, "zoneId", value); }

    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }

    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }

    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }

    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }

    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }

    /**
     * Unlike the int setters, this one can receive null and passes it on to write as is.
     */
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }

    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }

    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }

    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }

    /**
     * Takes a primitive boolean, so no null can be written through this method, unlike the
     * lastRejectKind setter.
     */
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
}
