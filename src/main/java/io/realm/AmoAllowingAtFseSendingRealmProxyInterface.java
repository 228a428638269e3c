/*
 * Gives an implementing class one getter and one setter per model field. Each is a default method
 * that passes the object itself and a fixed field name to RealmObjectSchema.read or
 * RealmObjectSchema.write. The interface keeps no state. Stored values sit behind those two static
 * calls, keyed by the object and the name string. A getter and its setter agree only while both
 * use the identical string, so renaming a field means changing both literals together.
 */
package io.realm;

/** Accessors of the Realm model that AmoAllowingAtFseSendingRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface AmoAllowingAtFseSendingRealmProxyInterface {
    /**
     * The cast to Boolean is followed by unboxing to boolean, so read must return a non-null
     * Boolean for this name. A null would throw NullPointerException, and any other type would
     * throw ClassCastException.
     */
    default boolean realmGet$atFseSendingAllowed() { return (Boolean) RealmObjectSchema.read(this, "atFseSendingAllowed"); }
    /**
     * The boolean is autoboxed before write sees it, so write never receives null for a primitive
     * field.
     */
    default void realmSet$atFseSendingAllowed(boolean value) { RealmObjectSchema.write(this, "atFseSendingAllowed", value); }
    default java.lang.String realmGet$cabinetId() { return (java.lang.String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(java.lang.String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default java.lang.String realmGet$caisseCode() { return (java.lang.String) RealmObjectSchema.read(this, "caisseCode"); }
    default void realmSet$caisseCode(java.lang.String value) { RealmObjectSchema.write(this, "caisseCode", value); }
    default java.lang.String realmGet$cdcSvId() { return (java.lang.String) RealmObjectSchema.read(this, "cdcSvId"); }
    default void realmSet$cdcSvId(java.lang.String value) { RealmObjectSchema.write(this, "cdcSvId", value); }
    default java.lang.String realmGet$centreCode() { return (java.lang.String) RealmObjectSchema.read(this, "centreCode"); }
    default void realmSet$centreCode(java.lang.String value) { RealmObjectSchema.write(this, "centreCode", value); }
    default java.lang.String realmGet$dataDiff() { return (java.lang.String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(java.lang.String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * Casting null to String succeeds, so this getter and the other String, Date and Integer
     * getters return null whenever read does.
     */
    default java.lang.String realmGet$id() { return (java.lang.String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(java.lang.String value) { RealmObjectSchema.write(this, "id", value); }
    default boolean realmGet$isCdcSv() { return (Boolean) RealmObjectSchema.read(this, "isCdcSv"); }
    default void realmSet$isCdcSv(boolean value) { RealmObjectSchema.write(this, "isCdcSv", value); }
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default java.util.Date realmGet$lastLocalUpdate() { return (java.util.Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(java.util.Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default java.lang.String realmGet$lastRejectCause() { return (java.lang.String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(java.lang.String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default java.util.Date realmGet$lastRejectDate() { return (java.util.Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(java.util.Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * lastRejectKind stays a boxed Integer, so null passes through both getter and setter, unlike
     * the int fields mobileRevision and rejectCount.
     */
    default java.lang.Integer realmGet$lastRejectKind() { return (java.lang.Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(java.lang.Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default java.lang.String realmGet$managementCode() { return (java.lang.String) RealmObjectSchema.read(this, "managementCode"); }
    default void realmSet$managementCode(java.lang.String value) { RealmObjectSchema.write(this, "managementCode", value); }
    /**
     * This getter unboxes to int, so it needs a non-null Integer from read. For example, a stored
     * 7 returns 7, while a missing value would throw NullPointerException rather than return 0.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    /**
     * The int is boxed to Integer on the way to write, which is the type the matching getter casts
     * back to.
     */
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default java.lang.String realmGet$pk() { return (java.lang.String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(java.lang.String value) { RealmObjectSchema.write(this, "pk", value); }
    default java.lang.String realmGet$regimeCode() { return (java.lang.String) RealmObjectSchema.read(this, "regimeCode"); }
    default void realmSet$regimeCode(java.lang.String value) { RealmObjectSchema.write(this, "regimeCode", value); }
    /**
     * This follows the same unboxing rule as mobileRevision, so the value must be set before the
     * first read.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default java.util.Date realmGet$timeStamp() { return (java.util.Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(java.util.Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default java.lang.String realmGet$timeStampDatas() { return (java.lang.String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(java.lang.String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * Like every getter here, this one does no conversion. Whatever object write stored under
     * "userStamp" must already be a String or null.
     */
    default java.lang.String realmGet$userStamp() { return (java.lang.String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(java.lang.String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
