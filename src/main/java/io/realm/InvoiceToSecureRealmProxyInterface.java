/*
 * Gives a model typed get and set accessors for each of its stored fields, and keeps no state of
 * its own. Every getter passes the implementing object and a field name string to
 * RealmObjectSchema.read, then casts the returned Object to the field's declared type. Every
 * setter passes the same object, the same string and the new value to RealmObjectSchema.write. The
 * string literal is the only link between the two methods of a pair, and the instance passed as
 * this decides which stored object is read or written.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a model. The realmGet$/realmSet$ names must match the model fields, and a
 * change to a type must be made on both methods of the pair.
 */
public interface InvoiceToSecureRealmProxyInterface {
    /**
     * The cast is checked at run time, so a non-String result from read throws ClassCastException.
     * A null result passes the cast and is returned as null.
     */
    public default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    /**
     * value is handed to write unchanged, null included. "cabinetId" must match the literal in the
     * getter above, or a written value would not be read back by it.
     */
    public default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    public default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    public default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    public default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    public default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    public default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    public default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * For a primitive return, the Object from read is cast to Integer and then unboxed. The stored
     * value must therefore be a non-null Integer: null throws NullPointerException on unboxing,
     * and a Long or Short throws ClassCastException.
     */
    public default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    /**
     * The int argument is autoboxed to an Integer before it reaches write, so this setter can
     * never store null for mobileRevision.
     */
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
     * Boxed Integer, so it may be null when no reject kind is recorded.
     */
    public default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    /**
     * Unlike the int fields, a null argument reaches write as is, and the getter above returns it
     * without unboxing.
     */
    public default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    public default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    /**
     * An update such as moving the count from 2 to 3 takes two calls, a get and then a set of the
     * sum. Nothing here joins them into one step.
     */
    public default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    public default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    public default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    public default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    public default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    public default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    public default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    public default String realmGet$patientId() { return (String) RealmObjectSchema.read(this, "patientId"); }
    public default void realmSet$patientId(String value) { RealmObjectSchema.write(this, "patientId", value); }
    /**
     * invoiceNumber is a String here but an int in InvoiceRealmProxyInterface. Copying between the two needs a
     * conversion, and a non-numeric String will not parse.
     */
    public default String realmGet$invoiceNumber() { return (String) RealmObjectSchema.read(this, "invoiceNumber"); }
    /**
     * The text is neither parsed nor checked here, so a value such as "00042" is passed to write
     * with its leading zeros.
     */
    public default void realmSet$invoiceNumber(String value) { RealmObjectSchema.write(this, "invoiceNumber", value); }
    public default Date realmGet$invoiceDate() { return (Date) RealmObjectSchema.read(this, "invoiceDate"); }
    public default void realmSet$invoiceDate(Date value) { RealmObjectSchema.write(this, "invoiceDate", value); }
    public default String realmGet$invoicingNumber() { return (String) RealmObjectSchema.read(this, "invoicingNumber"); }
    public default void realmSet$invoicingNumber(String value) { RealmObjectSchema.write(this, "invoicingNumber", value); }
    /**
     * Like the other primitive int getters, this one needs a non-null Integer stored under
     * "secureType".
     */
    public default int realmGet$secureType() { return (Integer) RealmObjectSchema.read(this, "secureType"); }
    public default void realmSet$secureType(int value) { RealmObjectSchema.write(this, "secureType", value); }
    public default String realmGet$hpExecuteId() { return (String) RealmObjectSchema.read(this, "hpExecuteId"); }
    public default void realmSet$hpExecuteId(String value) { RealmObjectSchema.write(this, "hpExecuteId", value); }
    public default String realmGet$groupDatas() { return (String) RealmObjectSchema.read(this, "groupDatas"); }
    public default void realmSet$groupDatas(String value) { RealmObjectSchema.write(this, "groupDatas", value); }
    public default String realmGet$signatoryHpId() { return (String) RealmObjectSchema.read(this, "signatoryHpId"); }
    public default void realmSet$signatoryHpId(String value) { RealmObjectSchema.write(this, "signatoryHpId", value); }
    /**
     * No range is enforced on flowType; any int, negative ones included, is boxed and written.
     */
    public default int realmGet$flowType() { return (Integer) RealmObjectSchema.read(this, "flowType"); }
    public default void realmSet$flowType(int value) { RealmObjectSchema.write(this, "flowType", value); }
    /**
     * The amounts are binary doubles and are not exact for decimal values such as 0.1. Round
     * before comparing or summing.
     */
    public default double realmGet$totalAmount() { return (Double) RealmObjectSchema.read(this, "totalAmount"); }
    /**
     * The double is autoboxed to a Double. A stored Float would fail the Double cast in the
     * getter, even though its number fits a double.
     */
    public default void realmSet$totalAmount(double value) { RealmObjectSchema.write(this, "totalAmount", value); }
    /**
     * Nothing in this code links totalPatientToPay to totalAmount, so no check keeps it at or
     * below the total.
     */
    public default double realmGet$totalPatientToPay() { return (Double) RealmObjectSchema.read(this, "totalPatientToPay"); }
    public default void realmSet$totalPatientToPay(double value) { RealmObjectSchema.write(this, "totalPatientToPay", value); }
    /**
     * Primitive booleans are never null, so a missing answer cannot be stored and reads as a plain
     * false or true.
     */
    public default boolean realmGet$amcPayingThird() { return (Boolean) RealmObjectSchema.read(this, "amcPayingThird"); }
    /**
     * The boolean is boxed to Boolean for write, and the matching getter unboxes it. That getter
     * throws NullPointerException if read yields null.
     */
    public default void realmSet$amcPayingThird(boolean value) { RealmObjectSchema.write(this, "amcPayingThird", value); }
    public default boolean realmGet$amoPayingThird() { return (Boolean) RealmObjectSchema.read(this, "amoPayingThird"); }
    /**
     * Each of the two paying-third flags is read and written under its own name, so setting one
     * leaves the other as it was.
     */
    public default void realmSet$amoPayingThird(boolean value) { RealmObjectSchema.write(this, "amoPayingThird", value); }
}
