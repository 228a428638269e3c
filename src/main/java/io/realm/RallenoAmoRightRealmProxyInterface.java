/*
 * Declares get and set accessor pairs for one stored model as default methods. Each getter passes
 * this and the field's name to RealmObjectSchema.read and casts the result to the declared type.
 * Each setter hands the value unchanged to RealmObjectSchema.write. The name string is the only
 * link between a pair and its field, so both methods of a pair must spell it the same way.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a stored model.
 */
public interface RallenoAmoRightRealmProxyInterface {
    /**
     * When the stored value is not a Date, this cast throws ClassCastException.
     */
    public default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    public default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    public default String realmGet$rallenoBeneficiaryId() { return (String) RealmObjectSchema.read(this, "rallenoBeneficiaryId"); }
    public default void realmSet$rallenoBeneficiaryId(String value) { RealmObjectSchema.write(this, "rallenoBeneficiaryId", value); }
    /**
     * rightsBegin and rightsEnd are separate Date fields. Nothing here checks that one comes
     * before the other.
     */
    public default Date realmGet$rightsBegin() { return (Date) RealmObjectSchema.read(this, "rightsBegin"); }
    public default void realmSet$rightsBegin(Date value) { RealmObjectSchema.write(this, "rightsBegin", value); }
    public default Date realmGet$rightsEnd() { return (Date) RealmObjectSchema.read(this, "rightsEnd"); }
    public default void realmSet$rightsEnd(Date value) { RealmObjectSchema.write(this, "rightsEnd", value); }
    /**
     * The Boolean from read is unboxed, so a null read throws NullPointerException instead of
     * returning false.
     */
    public default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    /**
     * The primitive value is autoboxed to Boolean before it reaches write, so this setter can
     * never store null.
     */
    public default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    public default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    public default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    public default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    public default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    public default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    public default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    public default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    public default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    /**
     * Like timeStamp and rightsEnd, a null Date passes straight to write without any check.
     */
    public default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    public default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * Boxed Integer, so lastRejectKind may be null, unlike the primitive int fields mobileRevision
     * and rejectCount.
     */
    public default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    /**
     * Only this setter of the numeric fields can pass null to write. The int setters below always
     * pass a boxed number.
     */
    public default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * The unboxing works as in realmGet$isDeleted: a null read throws NullPointerException.
     * realmGet$rejectCount behaves the same way.
     */
    public default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    public default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    public default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    public default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    /**
     * timeStampDatas is stored as a String, unlike the Date field timeStamp.
     */
    public default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    public default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    public default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    public default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    public default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    public default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * pk goes through the same read and write calls as every other field, with no check of its
     * own.
     */
    public default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    public default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
}
