/*
 * Gives any implementing object one getter and one setter per stored field. Each one passes the
 * object itself and a fixed field-name string to RealmObjectSchema.read or
 * RealmObjectSchema.write. The interface holds no state, and values are stored and found only
 * through those two calls. Getters cast the returned Object to the declared type, so a value
 * written under a name must have that type when it is read back. Each getter and setter pair uses
 * the same string.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a model. Realm ties each realmGet$/realmSet$ pair to the field of the same
 * name, so the method names must stay in step with the fields.
 */
public interface TreatmentCareAgreementRealmProxyInterface {
    /**
     * Casting to String throws ClassCastException if read returns a non-String. A null result
     * passes through the cast and is returned as null.
     */
    public default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    public default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    public default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    public default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    public default String realmGet$hpExecuteId() { return (String) RealmObjectSchema.read(this, "hpExecuteId"); }
    public default void realmSet$hpExecuteId(String value) { RealmObjectSchema.write(this, "hpExecuteId", value); }
    /**
     * The result is cast to Boolean and then auto-unboxed to boolean. A null result from read
     * throws NullPointerException here, and any other type throws ClassCastException.
     */
    public default boolean realmGet$calculateCare() { return (Boolean) RealmObjectSchema.read(this, "calculateCare"); }
    /**
     * The primitive argument is autoboxed to Boolean before write, which is the type the matching
     * getter casts back to.
     */
    public default void realmSet$calculateCare(boolean value) { RealmObjectSchema.write(this, "calculateCare", value); }
    public default String realmGet$care() { return (String) RealmObjectSchema.read(this, "care"); }
    public default void realmSet$care(String value) { RealmObjectSchema.write(this, "care", value); }
    public default String realmGet$reason() { return (String) RealmObjectSchema.read(this, "reason"); }
    public default void realmSet$reason(String value) { RealmObjectSchema.write(this, "reason", value); }
    /**
     * Primitive booleans cannot be null. A flag that was never set cannot be told apart from
     * false.
     */
    public default boolean realmGet$isUrgent() { return (Boolean) RealmObjectSchema.read(this, "isUrgent"); }
    public default void realmSet$isUrgent(boolean value) { RealmObjectSchema.write(this, "isUrgent", value); }
    public default boolean realmGet$isActeSerieAboveTreshold() { return (Boolean) RealmObjectSchema.read(this, "isActeSerieAboveTreshold"); }
    public default void realmSet$isActeSerieAboveTreshold(boolean value) { RealmObjectSchema.write(this, "isActeSerieAboveTreshold", value); }
    /**
     * Date is a reference type, so sendDate may be null until it is set.
     */
    public default Date realmGet$sendDate() { return (Date) RealmObjectSchema.read(this, "sendDate"); }
    public default void realmSet$sendDate(Date value) { RealmObjectSchema.write(this, "sendDate", value); }
    public default String realmGet$responseCode() { return (String) RealmObjectSchema.read(this, "responseCode"); }
    public default void realmSet$responseCode(String value) { RealmObjectSchema.write(this, "responseCode", value); }
    public default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    public default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    public default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    public default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    public default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    public default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    public default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    public default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * The cast needs an Integer object. A stored Long or Short throws ClassCastException instead
     * of being converted, and a null throws NullPointerException on unboxing.
     */
    public default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    public default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    public default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    public default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    public default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    public default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    public default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    public default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    public default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    public default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    /**
     * Boxed Integer, so it may be null. Unboxing null throws NullPointerException.
     */
    public default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    /**
     * The value is handed to write unchanged, null included, and the getter above returns it
     * without unboxing.
     */
    public default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * Unlike lastRejectKind, this getter returns a primitive int, so it cannot report an absent
     * value and fails on null.
     */
    public default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    public default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    public default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    /**
     * A null value is passed to write as is, and the getter returns it as null because String
     * needs no unboxing.
     */
    public default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
}
