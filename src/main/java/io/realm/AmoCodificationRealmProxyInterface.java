/*
 * Gives each of twenty-five named fields a getter and setter as default methods, so an
 * implementing class gets them without writing a body. Every getter hands the instance itself and
 * the field name to RealmObjectSchema.read and casts the result. Every setter hands the instance,
 * the name and the new value to RealmObjectSchema.write. The interface holds no state; each value
 * passes only through those two static calls, and no pair depends on another or on call order.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that AmoCodificationRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface AmoCodificationRealmProxyInterface {
    /**
     * The Object from read is cast to the declared type, so a stored value of another type fails
     * here with ClassCastException instead of being returned.
     */
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    /**
     * The value goes to write unchanged, null included for reference types; nothing on this side
     * checks or converts it first.
     */
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$caisseCode() { return (String) RealmObjectSchema.read(this, "caisseCode"); }
    default void realmSet$caisseCode(String value) { RealmObjectSchema.write(this, "caisseCode", value); }
    default String realmGet$centreCode() { return (String) RealmObjectSchema.read(this, "centreCode"); }
    default void realmSet$centreCode(String value) { RealmObjectSchema.write(this, "centreCode", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * A primitive getter casts to the wrapper and then unboxes it, so a null from read throws
     * NullPointerException here instead of giving false. The same holds for isDeleted,
     * mobileRevision, rejectCount, tableVersion, userCreation and userDeletetion.
     */
    default boolean realmGet$editable() { return (Boolean) RealmObjectSchema.read(this, "editable"); }
    /**
     * The primitive argument is autoboxed to Boolean, so write never receives null from this
     * setter or from the other primitive setters.
     */
    default void realmSet$editable(boolean value) { RealmObjectSchema.write(this, "editable", value); }
    default Date realmGet$editionDate() { return (Date) RealmObjectSchema.read(this, "editionDate"); }
    default void realmSet$editionDate(Date value) { RealmObjectSchema.write(this, "editionDate", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * Integer rather than int on both sides, so a missing kind reads back as null and can be
     * written as null. rejectCount, typed int, cannot report a missing value.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$name() { return (String) RealmObjectSchema.read(this, "name"); }
    default void realmSet$name(String value) { RealmObjectSchema.write(this, "name", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default String realmGet$recipientCode() { return (String) RealmObjectSchema.read(this, "recipientCode"); }
    default void realmSet$recipientCode(String value) { RealmObjectSchema.write(this, "recipientCode", value); }
    default String realmGet$regimeCode() { return (String) RealmObjectSchema.read(this, "regimeCode"); }
    default void realmSet$regimeCode(String value) { RealmObjectSchema.write(this, "regimeCode", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default String realmGet$serverCode() { return (String) RealmObjectSchema.read(this, "serverCode"); }
    default void realmSet$serverCode(String value) { RealmObjectSchema.write(this, "serverCode", value); }
    /**
     * The cast is to Double, so a number stored under this name as an Integer or another Number
     * type throws ClassCastException even though it is numeric.
     */
    default double realmGet$tableVersion() { return (Double) RealmObjectSchema.read(this, "tableVersion"); }
    default void realmSet$tableVersion(double value) { RealmObjectSchema.write(this, "tableVersion", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default boolean realmGet$userCreation() { return (Boolean) RealmObjectSchema.read(this, "userCreation"); }
    default void realmSet$userCreation(boolean value) { RealmObjectSchema.write(this, "userCreation", value); }
    /**
     * The string literal is the only tie between this getter, its setter and the stored value.
     * Both methods of a pair must carry exactly the same name, spelling as it stands; editing one
     * side alone makes them refer to different names.
     */
    default boolean realmGet$userDeletetion() { return (Boolean) RealmObjectSchema.read(this, "userDeletetion"); }
    default void realmSet$userDeletetion(boolean value) { RealmObjectSchema.write(this, "userDeletetion", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
