/*
 * Each model field gets a default get/set pair here, and each pair hands `this` and the field's
 * name, as a string literal, to `RealmObjectSchema.read` or `RealmObjectSchema.write`. Getters
 * cast the returned `Object` to the field's declared type, so the literal and the cast must both
 * agree with what is stored under that name. The interface keeps no state of its own, and an
 * implementing class may override any of these defaults with its own accessors.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a model. Realm ties each realmGet$/realmSet$ pair to the field of the same
 * name, so the name and type must change together with the field.
 */
public interface AmcCorrespondenceRealmProxyInterface {
    /**
     * `pk` is read and written exactly like every other field in these defaults; nothing here
     * stops it from being changed after the object exists.
     */
    public default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    /**
     * The setter itself does no null or range check on the value, so any checking can only happen
     * inside `write`.
     */
    public default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    /**
     * The field name is a plain string, so the compiler cannot match it against the field. A
     * misspelt name still compiles and surfaces only when `read` or `write` runs.
     */
    public default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    public default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    public default String realmGet$amcDesignation() { return (String) RealmObjectSchema.read(this, "amcDesignation"); }
    public default void realmSet$amcDesignation(String value) { RealmObjectSchema.write(this, "amcDesignation", value); }
    /**
     * The result of `read` is cast to `Boolean` and then unboxed. If `read` returns a value of any
     * other type, the cast fails with `ClassCastException`; the same holds for `isDeleted`.
     */
    public default boolean realmGet$csvImported() { return (Boolean) RealmObjectSchema.read(this, "csvImported"); }
    public default void realmSet$csvImported(boolean value) { RealmObjectSchema.write(this, "csvImported", value); }
    public default String realmGet$amcCode() { return (String) RealmObjectSchema.read(this, "amcCode"); }
    public default void realmSet$amcCode(String value) { RealmObjectSchema.write(this, "amcCode", value); }
    public default String realmGet$amoCode() { return (String) RealmObjectSchema.read(this, "amoCode"); }
    public default void realmSet$amoCode(String value) { RealmObjectSchema.write(this, "amoCode", value); }
    public default String realmGet$signatoryCode() { return (String) RealmObjectSchema.read(this, "signatoryCode"); }
    public default void realmSet$signatoryCode(String value) { RealmObjectSchema.write(this, "signatoryCode", value); }
    public default String realmGet$signatoryDesignation() { return (String) RealmObjectSchema.read(this, "signatoryDesignation"); }
    public default void realmSet$signatoryDesignation(String value) { RealmObjectSchema.write(this, "signatoryDesignation", value); }
    public default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    public default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    /**
     * Casting null to `Date` succeeds, so the `Date` and `String` getters pass a missing value
     * through as null. Only the `boolean` and `int` getters cannot.
     */
    public default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    public default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    public default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    public default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    public default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    public default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * The cast is to `Integer`, not to `Long`. A stored `Long` would therefore throw
     * `ClassCastException` instead of being narrowed the way an explicit `(int)` cast on a `long`
     * would be.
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
     * Boxed Integer, so it can be null. Unboxing null throws NullPointerException.
     */
    public default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    /**
     * Null is forwarded to `write` unchanged, so the stored value can be cleared through this
     * setter.
     */
    public default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * Primitive int, never null, unlike lastRejectKind.
     */
    public default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    /**
     * The parameter is a primitive `int`, so this setter can never hand null to `write`.
     */
    public default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    public default String realmGet$mutnum() { return (String) RealmObjectSchema.read(this, "mutnum"); }
    public default void realmSet$mutnum(String value) { RealmObjectSchema.write(this, "mutnum", value); }
    public default String realmGet$secondaryEndPoint() { return (String) RealmObjectSchema.read(this, "secondaryEndPoint"); }
    public default void realmSet$secondaryEndPoint(String value) { RealmObjectSchema.write(this, "secondaryEndPoint", value); }
    /**
     * The order of declaration is not significant for an interface. The pair can move, but it must
     * stay.
     */
    public default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    public default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
}
