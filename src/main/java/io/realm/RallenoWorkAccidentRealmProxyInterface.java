/*
 * Declares getter and setter pairs as default methods, each pair tied to one field-name string. A
 * getter passes this object and that name to RealmObjectSchema.read and casts the result to the
 * declared return type. A setter passes this object, the same name and the value to
 * RealmObjectSchema.write. The interface holds no state, so a getter returns whatever
 * RealmObjectSchema keeps for this object under that name. The string is the only link between a
 * getter and its setter, so the two must match character for character.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that RallenoWorkAccidentRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface RallenoWorkAccidentRealmProxyInterface {
    /**
     * The cast is checked when the method runs. A non-String value stored under "amoCode" throws
     * ClassCastException here, not at compile time.
     */
    default String realmGet$amoCode() { return (String) RealmObjectSchema.read(this, "amoCode"); }
    default void realmSet$amoCode(String value) { RealmObjectSchema.write(this, "amoCode", value); }
    default String realmGet$amoCode1() { return (String) RealmObjectSchema.read(this, "amoCode1"); }
    default void realmSet$amoCode1(String value) { RealmObjectSchema.write(this, "amoCode1", value); }
    default String realmGet$amoCode2() { return (String) RealmObjectSchema.read(this, "amoCode2"); }
    default void realmSet$amoCode2(String value) { RealmObjectSchema.write(this, "amoCode2", value); }
    default String realmGet$bgdhCode() { return (String) RealmObjectSchema.read(this, "bgdhCode"); }
    default void realmSet$bgdhCode(String value) { RealmObjectSchema.write(this, "bgdhCode", value); }
    default String realmGet$bgdhCode1() { return (String) RealmObjectSchema.read(this, "bgdhCode1"); }
    default void realmSet$bgdhCode1(String value) { RealmObjectSchema.write(this, "bgdhCode1", value); }
    default String realmGet$bgdhCode2() { return (String) RealmObjectSchema.read(this, "bgdhCode2"); }
    default void realmSet$bgdhCode2(String value) { RealmObjectSchema.write(this, "bgdhCode2", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * The accessors for "id" and "pk" follow the same read and write pattern as the others.
     * Nothing in this interface keeps either value unique or fixed.
     */
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    default String realmGet$identifier() { return (String) RealmObjectSchema.read(this, "identifier"); }
    default void realmSet$identifier(String value) { RealmObjectSchema.write(this, "identifier", value); }
    default String realmGet$identifier1() { return (String) RealmObjectSchema.read(this, "identifier1"); }
    default void realmSet$identifier1(String value) { RealmObjectSchema.write(this, "identifier1", value); }
    default String realmGet$identifier2() { return (String) RealmObjectSchema.read(this, "identifier2"); }
    default void realmSet$identifier2(String value) { RealmObjectSchema.write(this, "identifier2", value); }
    /**
     * The Boolean cast is auto-unboxed to boolean. If read returns null, this getter throws
     * NullPointerException instead of returning false.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    /**
     * A Date getter returns the object that read gives back. A value of another type makes the
     * cast throw ClassCastException.
     */
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * The getter returns Integer without unboxing, so a null from read comes back as null. The int
     * getters for mobileRevision and rejectCount cannot do this.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * The value is cast to Integer, then unboxed to int. A null from read throws
     * NullPointerException, and a Long or other non-Integer value throws ClassCastException.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    /**
     * This getter unboxes the same way as realmGet$mobileRevision, so the same null and type rules
     * apply.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    /**
     * As in every setter here, the value goes to write unchecked. A null String reaches write as
     * is.
     */
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
