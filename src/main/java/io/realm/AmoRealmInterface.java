/*
 * Supplies getters and setters as default methods for twenty-seven named fields. Each getter
 * passes the implementing instance and the field name to RealmObjectSchema.read and casts whatever
 * comes back. Each setter passes the instance, the same name and the value to
 * RealmObjectSchema.write. Nothing is stored in the interface, so reads and writes on one instance
 * meet only through those two calls.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that AmoSchema proxies, read and written on the model fields (generated code the build lacked). */
public interface AmoRealmInterface {
    /**
     * A String getter returns whatever read yields, null included, once it passes the cast; a
     * non-String value throws ClassCastException.
     */
    default String realmGet$account() { return (String) RealmObjectSchema.read(this, "account"); }
    /**
     * No null or format check is made here. Any string, empty or null, is forwarded to write as
     * given.
     */
    default void realmSet$account(String value) { RealmObjectSchema.write(this, "account", value); }
    default String realmGet$address1() { return (String) RealmObjectSchema.read(this, "address1"); }
    default void realmSet$address1(String value) { RealmObjectSchema.write(this, "address1", value); }
    default String realmGet$address2() { return (String) RealmObjectSchema.read(this, "address2"); }
    default void realmSet$address2(String value) { RealmObjectSchema.write(this, "address2", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$caisseCode() { return (String) RealmObjectSchema.read(this, "caisseCode"); }
    default void realmSet$caisseCode(String value) { RealmObjectSchema.write(this, "caisseCode", value); }
    default String realmGet$centreCode() { return (String) RealmObjectSchema.read(this, "centreCode"); }
    default void realmSet$centreCode(String value) { RealmObjectSchema.write(this, "centreCode", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$email() { return (String) RealmObjectSchema.read(this, "email"); }
    default void realmSet$email(String value) { RealmObjectSchema.write(this, "email", value); }
    default String realmGet$faxNumber() { return (String) RealmObjectSchema.read(this, "faxNumber"); }
    default void realmSet$faxNumber(String value) { RealmObjectSchema.write(this, "faxNumber", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * The Integer from read is unboxed into int, so a null stored under this name throws
     * NullPointerException on this line; invoicePrintDisabled, isDeleted, mobileRevision and
     * rejectCount behave the same way.
     */
    default int realmGet$invoiceItemMaxCount() { return (Integer) RealmObjectSchema.read(this, "invoiceItemMaxCount"); }
    /**
     * The int is boxed before write, so a count of zero is passed as a real value, not as an
     * absent one.
     */
    default void realmSet$invoiceItemMaxCount(int value) { RealmObjectSchema.write(this, "invoiceItemMaxCount", value); }
    default boolean realmGet$invoicePrintDisabled() { return (Boolean) RealmObjectSchema.read(this, "invoicePrintDisabled"); }
    default void realmSet$invoicePrintDisabled(boolean value) { RealmObjectSchema.write(this, "invoicePrintDisabled", value); }
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * lastRejectKind keeps the Integer type in both methods, so null survives the round trip where
     * the int and boolean accessors cannot represent it.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default String realmGet$localityId() { return (String) RealmObjectSchema.read(this, "localityId"); }
    default void realmSet$localityId(String value) { RealmObjectSchema.write(this, "localityId", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$name() { return (String) RealmObjectSchema.read(this, "name"); }
    default void realmSet$name(String value) { RealmObjectSchema.write(this, "name", value); }
    default String realmGet$phoneNumber() { return (String) RealmObjectSchema.read(this, "phoneNumber"); }
    default void realmSet$phoneNumber(String value) { RealmObjectSchema.write(this, "phoneNumber", value); }
    /**
     * pk has an ordinary setter here with no guard, so any code holding the interface type can
     * write a new value through it.
     */
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default String realmGet$regimeCode() { return (String) RealmObjectSchema.read(this, "regimeCode"); }
    default void realmSet$regimeCode(String value) { RealmObjectSchema.write(this, "regimeCode", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    /**
     * Getter and setter of each pair must name the same string; the literal is the whole link
     * between them.
     */
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
