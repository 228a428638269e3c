/*
 * Declares getter and setter pairs for a patient contact model. Each getter passes the
 * implementing object and a field name string to RealmObjectSchema.read and casts the result to
 * the declared type. Each setter passes the object, the same name and its argument to
 * RealmObjectSchema.write. No state is kept here, so the values live wherever read and write keep
 * them. A class implementing this interface gets every accessor unless it overrides it.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that PatientContactRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface PatientContactRealmProxyInterface {
    /**
     * The string key must match the stored field name exactly, since nothing checks it here. The
     * cast throws ClassCastException if read returns something other than a String.
     */
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$comment() { return (String) RealmObjectSchema.read(this, "comment"); }
    default void realmSet$comment(String value) { RealmObjectSchema.write(this, "comment", value); }
    /**
     * The result is cast to Integer and then unboxed to int, so a null from read throws
     * NullPointerException here. mobileRevision and rejectCount are read the same way.
     */
    default int realmGet$contactType() { return (Integer) RealmObjectSchema.read(this, "contactType"); }
    /**
     * The int argument is autoboxed to Integer before write receives it.
     */
    default void realmSet$contactType(int value) { RealmObjectSchema.write(this, "contactType", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$email() { return (String) RealmObjectSchema.read(this, "email"); }
    default void realmSet$email(String value) { RealmObjectSchema.write(this, "email", value); }
    default String realmGet$firstName() { return (String) RealmObjectSchema.read(this, "firstName"); }
    default void realmSet$firstName(String value) { RealmObjectSchema.write(this, "firstName", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * This unboxes through Boolean, so a null from read throws NullPointerException, as it does
     * for contactType.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastName() { return (String) RealmObjectSchema.read(this, "lastName"); }
    default void realmSet$lastName(String value) { RealmObjectSchema.write(this, "lastName", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * The boxed Integer is returned as it is, so unlike contactType a null from read reaches the
     * caller without an exception.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    /**
     * A null argument is handed to write unchanged.
     */
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * The same cast as contactType applies, so the stored value must be an Integer and not, for
     * example, a Long.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$patientId() { return (String) RealmObjectSchema.read(this, "patientId"); }
    default void realmSet$patientId(String value) { RealmObjectSchema.write(this, "patientId", value); }
    default String realmGet$phone1() { return (String) RealmObjectSchema.read(this, "phone1"); }
    default void realmSet$phone1(String value) { RealmObjectSchema.write(this, "phone1", value); }
    default String realmGet$phone2() { return (String) RealmObjectSchema.read(this, "phone2"); }
    default void realmSet$phone2(String value) { RealmObjectSchema.write(this, "phone2", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    /**
     * This is unboxed like mobileRevision, so it has the same null and type rules.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default String realmGet$relation() { return (String) RealmObjectSchema.read(this, "relation"); }
    default void realmSet$relation(String value) { RealmObjectSchema.write(this, "relation", value); }
    /**
     * timeStamp is read and written as a Date.
     */
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    /**
     * timeStampDatas is a String even though its name resembles timeStamp, which is a Date. A Date
     * stored under this key makes the String cast throw.
     */
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    /**
     * userStamp takes the same write path as the other String fields, with null passed through.
     */
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
