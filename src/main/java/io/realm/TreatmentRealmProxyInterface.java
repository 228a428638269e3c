/*
 * Gives each treatment model field a typed getter and setter as default methods, so an
 * implementing class gets all of them without writing bodies. Each getter passes this and the
 * field's quoted name to RealmObjectSchema.read and casts the returned object to the field's type.
 * Each setter passes this, the same name and the value to RealmObjectSchema.write. The quoted name
 * is the only link between a method and its field, so the compiler cannot catch a misspelt or
 * mismatched name; a getter and its setter reach the same field only while both spell it the same.
 */
package io.realm;

import java.util.Date;

/**
 * Getters come first, then setters for the same 33 fields in the same order. A field added to one
 * list needs its counterpart in the other. Six fields are Dates. lastRejectKind is the only boxed
 * Integer, so it alone among the numeric fields can carry null. All int and boolean fields,
 * including the eight boolean flags, always hold a value.
 */
public interface TreatmentRealmProxyInterface {
    /**
     * The String casts accept null, so a null from read comes back to the caller as null rather
     * than failing; a stored value of another type throws ClassCastException at the cast.
     */
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default String realmGet$prescriptionId() { return (String) RealmObjectSchema.read(this, "prescriptionId"); }
    /**
     * Unlike the String and Date getters, the int getters unbox: the result of read is cast to
     * Integer and then converted to int, so a null from read throws NullPointerException here
     * instead of yielding a default such as 0.
     */
    default int realmGet$careLocation() { return (Integer) RealmObjectSchema.read(this, "careLocation"); }
    /**
     * Date getters pass null through unchanged, so callers of careBeginDate and the other Date
     * getters must handle null themselves.
     */
    default Date realmGet$careBeginDate() { return (Date) RealmObjectSchema.read(this, "careBeginDate"); }
    default int realmGet$careDuration() { return (Integer) RealmObjectSchema.read(this, "careDuration"); }
    default int realmGet$careDurationType() { return (Integer) RealmObjectSchema.read(this, "careDurationType"); }
    default Date realmGet$careEndDate() { return (Date) RealmObjectSchema.read(this, "careEndDate"); }
    default Date realmGet$requestedCareBeginDate() { return (Date) RealmObjectSchema.read(this, "requestedCareBeginDate"); }
    default String realmGet$careBeginHpId() { return (String) RealmObjectSchema.read(this, "careBeginHpId"); }
    /**
     * The boolean getters unbox a Boolean the same way the int getters unbox an Integer; a null
     * from read throws NullPointerException rather than yielding false.
     */
    default boolean realmGet$mauAddingDisabled() { return (Boolean) RealmObjectSchema.read(this, "mauAddingDisabled"); }
    default boolean realmGet$mciAddingDisabled() { return (Boolean) RealmObjectSchema.read(this, "mciAddingDisabled"); }
    default boolean realmGet$mciPalliativeSupport() { return (Boolean) RealmObjectSchema.read(this, "mciPalliativeSupport"); }
    default boolean realmGet$mieAddingDisabled() { return (Boolean) RealmObjectSchema.read(this, "mieAddingDisabled"); }
    default boolean realmGet$careOnPublicHoliday() { return (Boolean) RealmObjectSchema.read(this, "careOnPublicHoliday"); }
    default boolean realmGet$increaseOnFirstSaturday() { return (Boolean) RealmObjectSchema.read(this, "increaseOnFirstSaturday"); }
    default boolean realmGet$increaseOnPublicHolidayDisabled() { return (Boolean) RealmObjectSchema.read(this, "increaseOnPublicHolidayDisabled"); }
    default String realmGet$careComment() { return (String) RealmObjectSchema.read(this, "careComment"); }
    default boolean realmGet$ehpadSupplement() { return (Boolean) RealmObjectSchema.read(this, "ehpadSupplement"); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default int realmGet$reminder() { return (Integer) RealmObjectSchema.read(this, "reminder"); }
    /**
     * Returning Integer instead of int keeps the cast without unboxing, so a null from read is
     * handed back as null; changing the return type to int would make that case throw.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default String realmGet$zoneId() { return (String) RealmObjectSchema.read(this, "zoneId"); }
    /**
     * Each setter must write under exactly the name its getter reads, or the pair would touch two
     * different fields with no compiler error.
     */
    default void realmSet$pk(String val) { RealmObjectSchema.write(this, "pk", val); }
    default void realmSet$id(String val) { RealmObjectSchema.write(this, "id", val); }
    default void realmSet$cabinetId(String val) { RealmObjectSchema.write(this, "cabinetId", val); }
    default void realmSet$prescriptionId(String val) { RealmObjectSchema.write(this, "prescriptionId", val); }
    /**
     * The int argument is autoboxed to an Integer when passed to write, so the value handed on is
     * never null.
     */
    default void realmSet$careLocation(int val) { RealmObjectSchema.write(this, "careLocation", val); }
    /**
     * String and Date setters forward null unchanged; whether write accepts it is left to
     * RealmObjectSchema.
     */
    default void realmSet$careBeginDate(Date val) { RealmObjectSchema.write(this, "careBeginDate", val); }
    default void realmSet$careDuration(int val) { RealmObjectSchema.write(this, "careDuration", val); }
    default void realmSet$careDurationType(int val) { RealmObjectSchema.write(this, "careDurationType", val); }
    default void realmSet$careEndDate(Date val) { RealmObjectSchema.write(this, "careEndDate", val); }
    default void realmSet$requestedCareBeginDate(Date val) { RealmObjectSchema.write(this, "requestedCareBeginDate", val); }
    default void realmSet$careBeginHpId(String val) { RealmObjectSchema.write(this, "careBeginHpId", val); }
    /**
     * Boolean setters autobox in the same way, so write always receives a Boolean true or false.
     */
    default void realmSet$mauAddingDisabled(boolean val) { RealmObjectSchema.write(this, "mauAddingDisabled", val); }
    default void realmSet$mciAddingDisabled(boolean val) { RealmObjectSchema.write(this, "mciAddingDisabled", val); }
    default void realmSet$mciPalliativeSupport(boolean val) { RealmObjectSchema.write(this, "mciPalliativeSupport", val); }
    default void realmSet$mieAddingDisabled(boolean val) { RealmObjectSchema.write(this, "mieAddingDisabled", val); }
    default void realmSet$careOnPublicHoliday(boolean val) { RealmObjectSchema.write(this, "careOnPublicHoliday", val); }
    default void realmSet$increaseOnFirstSaturday(boolean val) { RealmObjectSchema.write(this, "increaseOnFirstSaturday", val); }
    default void realmSet$increaseOnPublicHolidayDisabled(boolean val) { RealmObjectSchema.write(this, "increaseOnPublicHolidayDisabled", val); }
    default void realmSet$careComment(String val) { RealmObjectSchema.write(this, "careComment", val); }
    default void realmSet$ehpadSupplement(boolean val) { RealmObjectSchema.write(this, "ehpadSupplement", val); }
    default void realmSet$lastLocalUpdate(Date val) { RealmObjectSchema.write(this, "lastLocalUpdate", val); }
    default void realmSet$mobileRevision(int val) { RealmObjectSchema.write(this, "mobileRevision", val); }
    default void realmSet$timeStamp(Date val) { RealmObjectSchema.write(this, "timeStamp", val); }
    default void realmSet$userStamp(String val) { RealmObjectSchema.write(this, "userStamp", val); }
    default void realmSet$timeStampDatas(String val) { RealmObjectSchema.write(this, "timeStampDatas", val); }
    default void realmSet$isDeleted(boolean val) { RealmObjectSchema.write(this, "isDeleted", val); }
    default void realmSet$dataDiff(String val) { RealmObjectSchema.write(this, "dataDiff", val); }
    default void realmSet$lastRejectDate(Date val) { RealmObjectSchema.write(this, "lastRejectDate", val); }
    default void realmSet$lastRejectCause(String val) { RealmObjectSchema.write(this, "lastRejectCause", val); }
    default void realmSet$rejectCount(int val) { RealmObjectSchema.write(this, "rejectCount", val); }
    default void realmSet$reminder(int val) { RealmObjectSchema.write(this, "reminder", val); }
    /**
     * The one setter that can pass null to write for a numeric field; the int setters cannot,
     * because their parameter type has no null.
     */
    default void realmSet$lastRejectKind(Integer val) { RealmObjectSchema.write(this, "lastRejectKind", val); }
    default void realmSet$zoneId(String val) { RealmObjectSchema.write(this, "zoneId", val); }
}
