/*
 * Gives an implementing object 48 default accessors that fetch and store its fields by name
 * through RealmObjectSchema. Each getter passes this and a string key to RealmObjectSchema.read
 * and casts the returned Object to the declared type. Each setter passes this, the same key and
 * the new value to RealmObjectSchema.write. A field's value is whatever RealmObjectSchema returns
 * for this object and key, so a getter sees only what the matching setter, or anything else
 * writing that key, has stored. No accessor calls another, so they can be called in any order.
 */
package io.realm;

import java.util.Date;

/**
 * Getters come first, then setters for the same 24 fields in the same order. A field added to one
 * list needs its counterpart in the other. lastRejectKind is the only boxed Integer, so it alone
 * among the numeric fields can carry null. The int and boolean fields always hold a value.
 */
public interface AmcGroupingRealmProxyInterface {
    /**
     * The key string is the only link between a getter and its setter, so "pk" here must be
     * spelled exactly as in realmSet$pk, or reads and writes would reach different entries.
     */
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    /**
     * The Integer cast is unboxed to int on return, so a null from read throws
     * NullPointerException and a value of another class throws ClassCastException; mobileRevision
     * and rejectCount behave the same way.
     */
    default int realmGet$categoryCode() { return (Integer) RealmObjectSchema.read(this, "categoryCode"); }
    default int realmGet$specialityCode() { return (Integer) RealmObjectSchema.read(this, "specialityCode"); }
    default String realmGet$amcCode() { return (String) RealmObjectSchema.read(this, "amcCode"); }
    default String realmGet$amcDesignation() { return (String) RealmObjectSchema.read(this, "amcDesignation"); }
    default String realmGet$conventionType() { return (String) RealmObjectSchema.read(this, "conventionType"); }
    default String realmGet$conventionDesignation() { return (String) RealmObjectSchema.read(this, "conventionDesignation"); }
    default String realmGet$signatoryCode() { return (String) RealmObjectSchema.read(this, "signatoryCode"); }
    default String realmGet$signatoryName() { return (String) RealmObjectSchema.read(this, "signatoryName"); }
    /**
     * The Date getters for lastLocalUpdate, timeStamp and lastRejectDate are plain casts, so a
     * null from read comes back as null instead of throwing, unlike the int and boolean getters.
     */
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    /**
     * Unboxing from Boolean works like the int getters: a null from read throws
     * NullPointerException here, and the same holds for csvImported.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default boolean realmGet$csvImported() { return (Boolean) RealmObjectSchema.read(this, "csvImported"); }
    /**
     * Being boxed, this getter hands back null unchanged, so a caller that assigns it to an int
     * must check for null first.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default String realmGet$secondaryEndPoint() { return (String) RealmObjectSchema.read(this, "secondaryEndPoint"); }
    /**
     * Each setter writes under the same key its getter reads, so a String written here under pk is
     * what realmGet$pk later casts back.
     */
    default void realmSet$pk(String val) { RealmObjectSchema.write(this, "pk", val); }
    default void realmSet$id(String val) { RealmObjectSchema.write(this, "id", val); }
    default void realmSet$cabinetId(String val) { RealmObjectSchema.write(this, "cabinetId", val); }
    default void realmSet$categoryCode(int val) { RealmObjectSchema.write(this, "categoryCode", val); }
    default void realmSet$specialityCode(int val) { RealmObjectSchema.write(this, "specialityCode", val); }
    default void realmSet$amcCode(String val) { RealmObjectSchema.write(this, "amcCode", val); }
    default void realmSet$amcDesignation(String val) { RealmObjectSchema.write(this, "amcDesignation", val); }
    default void realmSet$conventionType(String val) { RealmObjectSchema.write(this, "conventionType", val); }
    default void realmSet$conventionDesignation(String val) { RealmObjectSchema.write(this, "conventionDesignation", val); }
    default void realmSet$signatoryCode(String val) { RealmObjectSchema.write(this, "signatoryCode", val); }
    default void realmSet$signatoryName(String val) { RealmObjectSchema.write(this, "signatoryName", val); }
    default void realmSet$lastLocalUpdate(Date val) { RealmObjectSchema.write(this, "lastLocalUpdate", val); }
    default void realmSet$mobileRevision(int val) { RealmObjectSchema.write(this, "mobileRevision", val); }
    default void realmSet$userStamp(String val) { RealmObjectSchema.write(this, "userStamp", val); }
    default void realmSet$timeStamp(Date val) { RealmObjectSchema.write(this, "timeStamp", val); }
    default void realmSet$timeStampDatas(String val) { RealmObjectSchema.write(this, "timeStampDatas", val); }
    default void realmSet$isDeleted(boolean val) { RealmObjectSchema.write(this, "isDeleted", val); }
    default void realmSet$dataDiff(String val) { RealmObjectSchema.write(this, "dataDiff", val); }
    default void realmSet$lastRejectDate(Date val) { RealmObjectSchema.write(this, "lastRejectDate", val); }
    default void realmSet$lastRejectCause(String val) { RealmObjectSchema.write(this, "lastRejectCause", val); }
    default void realmSet$rejectCount(int val) { RealmObjectSchema.write(this, "rejectCount", val); }
    default void realmSet$csvImported(boolean val) { RealmObjectSchema.write(this, "csvImported", val); }
    /**
     * Passing null here is the only way among the numeric setters to store an empty value, since
     * the int setters cannot take null.
     */
    default void realmSet$lastRejectKind(Integer val) { RealmObjectSchema.write(this, "lastRejectKind", val); }
    /**
     * As with every String and Date setter, the parameter type admits null, and the matching
     * getter's cast returns it as null.
     */
    default void realmSet$secondaryEndPoint(String val) { RealmObjectSchema.write(this, "secondaryEndPoint", val); }
}
