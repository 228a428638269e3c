/*
 * Gives the proxied model a default getter and setter for each field. Each is a one-line call into
 * RealmObjectSchema keyed by the field's name string: getters cast read's Object result to the
 * declared type, and setters pass the value straight to write. No method holds state or calls
 * another, so a setter and getter meet only through the shared name. Fields of primitive type
 * unbox on read and box on write, while the boxed isPointing and lastRejectKind let null pass in
 * both directions.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that RdvRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface RdvRealmProxyInterface {
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    /**
     * careLocation is primitive, so the Integer cast is unboxed: a null or non-Integer stored
     * value makes this getter throw instead of returning a value such as 0.
     */
    default int realmGet$careLocation() { return (Integer) RealmObjectSchema.read(this, "careLocation"); }
    default void realmSet$careLocation(int value) { RealmObjectSchema.write(this, "careLocation", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$description() { return (String) RealmObjectSchema.read(this, "description"); }
    default void realmSet$description(String value) { RealmObjectSchema.write(this, "description", value); }
    default String realmGet$hpExecuteId() { return (String) RealmObjectSchema.read(this, "hpExecuteId"); }
    default void realmSet$hpExecuteId(String value) { RealmObjectSchema.write(this, "hpExecuteId", value); }
    /**
     * id and pk are distinct keys; setting one leaves the other as this interface last wrote it.
     */
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    default String realmGet$invoicedHpExecuteId() { return (String) RealmObjectSchema.read(this, "invoicedHpExecuteId"); }
    default void realmSet$invoicedHpExecuteId(String value) { RealmObjectSchema.write(this, "invoicedHpExecuteId", value); }
    default String realmGet$invoicedZoneId() { return (String) RealmObjectSchema.read(this, "invoicedZoneId"); }
    default void realmSet$invoicedZoneId(String value) { RealmObjectSchema.write(this, "invoicedZoneId", value); }
    /**
     * isAllDay and isDeleted unbox the same way as careLocation, and their boolean setter
     * parameters are autoboxed, so write never receives null through them.
     */
    default boolean realmGet$isAllDay() { return (Boolean) RealmObjectSchema.read(this, "isAllDay"); }
    default void realmSet$isAllDay(boolean value) { RealmObjectSchema.write(this, "isAllDay", value); }
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    /**
     * isPointing is declared Boolean rather than boolean, so null passes through in both
     * directions. A caller that tests it directly in an if statement must handle null, or the
     * implicit unboxing throws.
     */
    default Boolean realmGet$isPointing() { return (Boolean) RealmObjectSchema.read(this, "isPointing"); }
    default void realmSet$isPointing(Boolean value) { RealmObjectSchema.write(this, "isPointing", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * lastRejectKind is boxed like isPointing, unlike the int rejectCount and mobileRevision, so a
     * null written here reads back through the cast without an exception.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$note() { return (String) RealmObjectSchema.read(this, "note"); }
    default void realmSet$note(String value) { RealmObjectSchema.write(this, "note", value); }
    default String realmGet$patientId() { return (String) RealmObjectSchema.read(this, "patientId"); }
    default void realmSet$patientId(String value) { RealmObjectSchema.write(this, "patientId", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default Date realmGet$rdvDateTime() { return (Date) RealmObjectSchema.read(this, "rdvDateTime"); }
    default void realmSet$rdvDateTime(Date value) { RealmObjectSchema.write(this, "rdvDateTime", value); }
    /**
     * rdvDuration is a bare int with no unit or range check in this code, so zero or negative
     * values reach write exactly as given.
     */
    default int realmGet$rdvDuration() { return (Integer) RealmObjectSchema.read(this, "rdvDuration"); }
    default void realmSet$rdvDuration(int value) { RealmObjectSchema.write(this, "rdvDuration", value); }
    default Date realmGet$rdvGeneratedDateTime() { return (Date) RealmObjectSchema.read(this, "rdvGeneratedDateTime"); }
    default void realmSet$rdvGeneratedDateTime(Date value) { RealmObjectSchema.write(this, "rdvGeneratedDateTime", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    /**
     * reminderDeleted and reminderDone are ints, not booleans, so nothing here limits them to two
     * values.
     */
    default int realmGet$reminderDeleted() { return (Integer) RealmObjectSchema.read(this, "reminderDeleted"); }
    default void realmSet$reminderDeleted(int value) { RealmObjectSchema.write(this, "reminderDeleted", value); }
    default int realmGet$reminderDone() { return (Integer) RealmObjectSchema.read(this, "reminderDone"); }
    default void realmSet$reminderDone(int value) { RealmObjectSchema.write(this, "reminderDone", value); }
    /**
     * state and type are plain ints, and nothing in this interface restricts them to a fixed set,
     * so any int a caller passes is handed to write unchanged.
     */
    default int realmGet$state() { return (Integer) RealmObjectSchema.read(this, "state"); }
    default void realmSet$state(int value) { RealmObjectSchema.write(this, "state", value); }
    /**
     * timeStamp is a Date, while timeStampDatas is a separate String key; writing one does not
     * update the other.
     */
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$title() { return (String) RealmObjectSchema.read(this, "title"); }
    default void realmSet$title(String value) { RealmObjectSchema.write(this, "title", value); }
    default int realmGet$type() { return (Integer) RealmObjectSchema.read(this, "type"); }
    default void realmSet$type(int value) { RealmObjectSchema.write(this, "type", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    /**
     * zoneId and invoicedZoneId are separate keys, as are hpExecuteId and invoicedHpExecuteId;
     * writing one of a pair leaves the other untouched by this interface.
     */
    default String realmGet$zoneId() { return (String) RealmObjectSchema.read(this, "zoneId"); }
    default void realmSet$zoneId(String value) { RealmObjectSchema.write(this, "zoneId", value); }
}
