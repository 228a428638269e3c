/*
 * Exposes every persisted field of the SecuredFseDre Realm model through paired default accessors
 * that hold no state of their own. Each getter calls RealmObjectSchema.read with the implementing
 * object and the field name, then casts the result. Each setter calls RealmObjectSchema.write with
 * the object, the name and the value, so reads and writes for one object all go through those two
 * static calls. Field names are plain string literals checked only at run time, so renaming a
 * model field means changing its literal in both the getter and the setter. Nothing here needs the
 * accessors called in any particular order.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that SecuredFseDreSchema proxies, read and written on the model fields (generated code the build lacked). */
public interface SecuredFseDreRealmProxyInterface {
    /**
     * The binary payload, its HMAC, its to-sign hash and crl are all held as String fields, so
     * whatever encoding the model uses is produced and parsed by the callers, not by these
     * accessors.
     */
    default String realmGet$binaryDatas() { return (String) RealmObjectSchema.read(this, "binaryDatas"); }
    default void realmSet$binaryDatas(String value) { RealmObjectSchema.write(this, "binaryDatas", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$contentType() { return (String) RealmObjectSchema.read(this, "contentType"); }
    default void realmSet$contentType(String value) { RealmObjectSchema.write(this, "contentType", value); }
    default String realmGet$crl() { return (String) RealmObjectSchema.read(this, "crl"); }
    default void realmSet$crl(String value) { RealmObjectSchema.write(this, "crl", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * The four degradable-prefixed accessors repeat the binaryDatas, crl, hmacBinaryDatas and
     * toSignHashBinaryDatas set under their own field names. Reading or writing one of them passes
     * a different string to read or write than its unprefixed counterpart.
     */
    default String realmGet$degradableBinaryDatas() { return (String) RealmObjectSchema.read(this, "degradableBinaryDatas"); }
    default void realmSet$degradableBinaryDatas(String value) { RealmObjectSchema.write(this, "degradableBinaryDatas", value); }
    default String realmGet$degradableCrl() { return (String) RealmObjectSchema.read(this, "degradableCrl"); }
    default void realmSet$degradableCrl(String value) { RealmObjectSchema.write(this, "degradableCrl", value); }
    default String realmGet$degradableHmacBinaryDatas() { return (String) RealmObjectSchema.read(this, "degradableHmacBinaryDatas"); }
    default void realmSet$degradableHmacBinaryDatas(String value) { RealmObjectSchema.write(this, "degradableHmacBinaryDatas", value); }
    default String realmGet$degradableToSignHashBinaryDatas() { return (String) RealmObjectSchema.read(this, "degradableToSignHashBinaryDatas"); }
    default void realmSet$degradableToSignHashBinaryDatas(String value) { RealmObjectSchema.write(this, "degradableToSignHashBinaryDatas", value); }
    default String realmGet$hmacBinaryDatas() { return (String) RealmObjectSchema.read(this, "hmacBinaryDatas"); }
    default void realmSet$hmacBinaryDatas(String value) { RealmObjectSchema.write(this, "hmacBinaryDatas", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    default String realmGet$invoiceId() { return (String) RealmObjectSchema.read(this, "invoiceId"); }
    default void realmSet$invoiceId(String value) { RealmObjectSchema.write(this, "invoiceId", value); }
    /**
     * The Boolean result is auto-unboxed, so a null stored under isDeleted makes this getter throw
     * NullPointerException instead of returning false.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * lastRejectKind is the only numeric accessor here that is declared with the Integer wrapper.
     * A null read is returned as null, and null may be written. Every int accessor in this
     * interface, by contrast, throws NullPointerException on a null read.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * The read value is cast to Integer and unboxed. A stored value of another numeric type, such
     * as a Long, fails the cast with ClassCastException rather than being converted.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    /**
     * The securable-prefixed accessors form a second parallel copy of the same four payload
     * fields. Each one is addressed only by its own literal, so a mistyped name here would
     * silently target a different field than its getter.
     */
    default String realmGet$securableBinaryDatas() { return (String) RealmObjectSchema.read(this, "securableBinaryDatas"); }
    default void realmSet$securableBinaryDatas(String value) { RealmObjectSchema.write(this, "securableBinaryDatas", value); }
    default String realmGet$securableCrl() { return (String) RealmObjectSchema.read(this, "securableCrl"); }
    default void realmSet$securableCrl(String value) { RealmObjectSchema.write(this, "securableCrl", value); }
    default String realmGet$securableHmacBinaryDatas() { return (String) RealmObjectSchema.read(this, "securableHmacBinaryDatas"); }
    default void realmSet$securableHmacBinaryDatas(String value) { RealmObjectSchema.write(this, "securableHmacBinaryDatas", value); }
    default String realmGet$securableToSignHashBinaryDatas() { return (String) RealmObjectSchema.read(this, "securableToSignHashBinaryDatas"); }
    default void realmSet$securableToSignHashBinaryDatas(String value) { RealmObjectSchema.write(this, "securableToSignHashBinaryDatas", value); }
    /**
     * secureType, like status further on, is a plain int. The setter autoboxes the value before
     * writing, and the getter needs a non-null Integer stored under that name.
     */
    default int realmGet$secureType() { return (Integer) RealmObjectSchema.read(this, "secureType"); }
    default void realmSet$secureType(int value) { RealmObjectSchema.write(this, "secureType", value); }
    /**
     * The three securingDevice accessors carry model, version and FSV version as free-form
     * Strings. No format is checked here.
     */
    default String realmGet$securingDeviceFSVVersion() { return (String) RealmObjectSchema.read(this, "securingDeviceFSVVersion"); }
    default void realmSet$securingDeviceFSVVersion(String value) { RealmObjectSchema.write(this, "securingDeviceFSVVersion", value); }
    default String realmGet$securingDeviceModel() { return (String) RealmObjectSchema.read(this, "securingDeviceModel"); }
    default void realmSet$securingDeviceModel(String value) { RealmObjectSchema.write(this, "securingDeviceModel", value); }
    default String realmGet$securingDeviceVersion() { return (String) RealmObjectSchema.read(this, "securingDeviceVersion"); }
    default void realmSet$securingDeviceVersion(String value) { RealmObjectSchema.write(this, "securingDeviceVersion", value); }
    default int realmGet$status() { return (Integer) RealmObjectSchema.read(this, "status"); }
    default void realmSet$status(int value) { RealmObjectSchema.write(this, "status", value); }
    /**
     * Both timeStamp, a Date, and timeStampDatas, a String, exist as separate fields. Setting one
     * does not pass anything to write for the other.
     */
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$toSignHashBinaryDatas() { return (String) RealmObjectSchema.read(this, "toSignHashBinaryDatas"); }
    default void realmSet$toSignHashBinaryDatas(String value) { RealmObjectSchema.write(this, "toSignHashBinaryDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
