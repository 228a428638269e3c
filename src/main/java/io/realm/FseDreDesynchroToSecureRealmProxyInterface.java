/*
 * Gives each stored field of the model a default getter and setter that forward to
 * RealmObjectSchema.read or RealmObjectSchema.write, passing this object and the field name as a
 * string key. Getters cast the returned Object to the declared type. Primitive getters then also
 * unbox it, so a null read makes them throw NullPointerException, and a value of another boxed
 * type makes them throw ClassCastException. Setters box primitive arguments and pass references,
 * null included, through unchanged. Each pair must spell its key string identically, or the getter
 * and setter name different fields.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for every stored field of the model, one getter and one setter each. Adding a
 * stored field means adding both methods here.
 */
public interface FseDreDesynchroToSecureRealmProxyInterface {
    /**
     * mobileRevision is a primitive int, so it cannot hold null, and an unset value reads as 0.
     */
    public default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    /**
     * The int is autoboxed to an Integer before write, which is the type realmGet$mobileRevision
     * casts back to.
     */
    public default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    /**
     * String fields cast with (String), so a null read returns null here rather than throwing,
     * unlike the primitive getters.
     */
    public default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    public default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    public default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    public default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    /**
     * pk is a separate key from id; each is read and written under its own name string.
     */
    public default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    public default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    public default String realmGet$hpExecuteId() { return (String) RealmObjectSchema.read(this, "hpExecuteId"); }
    public default void realmSet$hpExecuteId(String value) { RealmObjectSchema.write(this, "hpExecuteId", value); }
    public default String realmGet$signatoryHpId() { return (String) RealmObjectSchema.read(this, "signatoryHpId"); }
    public default void realmSet$signatoryHpId(String value) { RealmObjectSchema.write(this, "signatoryHpId", value); }
    /**
     * lastRejectKind is the only boxed number here, so it alone can be absent; rejectCount and
     * status always hold a value.
     */
    public default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    /**
     * Null passes straight to write, and the getter above returns it without unboxing, so absence
     * survives a round trip.
     */
    public default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * The (Integer) cast is unboxed to int. A null read therefore throws NullPointerException here
     * rather than yielding 0.
     */
    public default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    public default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    public default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    public default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    /**
     * The getter hands back whatever Date object read returns.
     */
    public default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    public default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    public default String realmGet$invoiceId() { return (String) RealmObjectSchema.read(this, "invoiceId"); }
    public default void realmSet$invoiceId(String value) { RealmObjectSchema.write(this, "invoiceId", value); }
    /**
     * invoicingNumber and invoiceNumber differ by a few letters but are distinct keys. A typo here
     * would silently address the other field.
     */
    public default String realmGet$invoicingNumber() { return (String) RealmObjectSchema.read(this, "invoicingNumber"); }
    public default void realmSet$invoicingNumber(String value) { RealmObjectSchema.write(this, "invoicingNumber", value); }
    public default String realmGet$invoiceNumber() { return (String) RealmObjectSchema.read(this, "invoiceNumber"); }
    public default void realmSet$invoiceNumber(String value) { RealmObjectSchema.write(this, "invoiceNumber", value); }
    /**
     * Date values are cast, not converted. A stored value of any other type fails with
     * ClassCastException on read.
     */
    public default Date realmGet$invoiceDate() { return (Date) RealmObjectSchema.read(this, "invoiceDate"); }
    public default void realmSet$invoiceDate(Date value) { RealmObjectSchema.write(this, "invoiceDate", value); }
    public default String realmGet$patientId() { return (String) RealmObjectSchema.read(this, "patientId"); }
    public default void realmSet$patientId(String value) { RealmObjectSchema.write(this, "patientId", value); }
    /**
     * amount is a primitive double and cannot be null; an unset value reads as 0.0.
     */
    public default double realmGet$amount() { return (Double) RealmObjectSchema.read(this, "amount"); }
    /**
     * The double is boxed to Double, for example 12.5 becomes Double 12.5. The getter casts to
     * Double and unboxes, so a stored Integer under "amount" would fail the cast.
     */
    public default void realmSet$amount(double value) { RealmObjectSchema.write(this, "amount", value); }
    /**
     * status and secureType follow the same int rule as rejectCount: a null read throws on
     * unboxing.
     */
    public default int realmGet$status() { return (Integer) RealmObjectSchema.read(this, "status"); }
    public default void realmSet$status(int value) { RealmObjectSchema.write(this, "status", value); }
    public default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    public default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    public default String realmGet$contentType() { return (String) RealmObjectSchema.read(this, "contentType"); }
    public default void realmSet$contentType(String value) { RealmObjectSchema.write(this, "contentType", value); }
    /**
     * The plain, securable and degradable groups each have BinaryDatas, HmacBinaryDatas and
     * ToSignHashBinaryDatas keys. The plain ones are here and on the next two pairs, the securable
     * ones start at securableBinaryDatas, and the degradable ones at degradableBinaryDatas. All
     * are stored as Strings.
     */
    public default String realmGet$binaryDatas() { return (String) RealmObjectSchema.read(this, "binaryDatas"); }
    public default void realmSet$binaryDatas(String value) { RealmObjectSchema.write(this, "binaryDatas", value); }
    public default int realmGet$secureType() { return (Integer) RealmObjectSchema.read(this, "secureType"); }
    public default void realmSet$secureType(int value) { RealmObjectSchema.write(this, "secureType", value); }
    public default String realmGet$hmacBinaryDatas() { return (String) RealmObjectSchema.read(this, "hmacBinaryDatas"); }
    public default void realmSet$hmacBinaryDatas(String value) { RealmObjectSchema.write(this, "hmacBinaryDatas", value); }
    public default String realmGet$toSignHashBinaryDatas() { return (String) RealmObjectSchema.read(this, "toSignHashBinaryDatas"); }
    public default void realmSet$toSignHashBinaryDatas(String value) { RealmObjectSchema.write(this, "toSignHashBinaryDatas", value); }
    /**
     * The securable group keeps the same three suffixes as the plain group, prefixed with
     * "securable".
     */
    public default String realmGet$securableBinaryDatas() { return (String) RealmObjectSchema.read(this, "securableBinaryDatas"); }
    public default void realmSet$securableBinaryDatas(String value) { RealmObjectSchema.write(this, "securableBinaryDatas", value); }
    public default String realmGet$securableHmacBinaryDatas() { return (String) RealmObjectSchema.read(this, "securableHmacBinaryDatas"); }
    public default void realmSet$securableHmacBinaryDatas(String value) { RealmObjectSchema.write(this, "securableHmacBinaryDatas", value); }
    public default String realmGet$securableToSignHashBinaryDatas() { return (String) RealmObjectSchema.read(this, "securableToSignHashBinaryDatas"); }
    public default void realmSet$securableToSignHashBinaryDatas(String value) { RealmObjectSchema.write(this, "securableToSignHashBinaryDatas", value); }
    /**
     * The degradable group mirrors the securable one with the "degradable" prefix.
     */
    public default String realmGet$degradableBinaryDatas() { return (String) RealmObjectSchema.read(this, "degradableBinaryDatas"); }
    public default void realmSet$degradableBinaryDatas(String value) { RealmObjectSchema.write(this, "degradableBinaryDatas", value); }
    public default String realmGet$degradableHmacBinaryDatas() { return (String) RealmObjectSchema.read(this, "degradableHmacBinaryDatas"); }
    public default void realmSet$degradableHmacBinaryDatas(String value) { RealmObjectSchema.write(this, "degradableHmacBinaryDatas", value); }
    public default String realmGet$degradableToSignHashBinaryDatas() { return (String) RealmObjectSchema.read(this, "degradableToSignHashBinaryDatas"); }
    public default void realmSet$degradableToSignHashBinaryDatas(String value) { RealmObjectSchema.write(this, "degradableToSignHashBinaryDatas", value); }
    /**
     * timeStamp holds a Date, while timeStampDatas on the next pair is a separate String key, so
     * setting one leaves the other as it was.
     */
    public default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    public default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    public default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    public default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * lastLocalUpdate is written only when the caller calls this setter. No other method here
     * touches it.
     */
    public default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    public default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    /**
     * crl, securableCrl and degradableCrl complete the three groups, one String each.
     */
    public default String realmGet$crl() { return (String) RealmObjectSchema.read(this, "crl"); }
    public default void realmSet$crl(String value) { RealmObjectSchema.write(this, "crl", value); }
    public default String realmGet$securableCrl() { return (String) RealmObjectSchema.read(this, "securableCrl"); }
    public default void realmSet$securableCrl(String value) { RealmObjectSchema.write(this, "securableCrl", value); }
    public default String realmGet$degradableCrl() { return (String) RealmObjectSchema.read(this, "degradableCrl"); }
    public default void realmSet$degradableCrl(String value) { RealmObjectSchema.write(this, "degradableCrl", value); }
    /**
     * dataDiff is an opaque String here; nothing in these accessors builds or parses it.
     */
    public default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    public default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * isDeleted is a primitive boolean, so an unset value reads as false.
     */
    public default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    /**
     * The boolean is boxed to Boolean. The getter casts to Boolean and unboxes, so a null read
     * throws NullPointerException.
     */
    public default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
}
