/*
 * Gives a model class typed getters and setters for its stored fields as default methods, so an
 * implementing class needs no accessor bodies of its own. Every getter passes this and a field
 * name string to RealmObjectSchema.read and casts the result to the field's type. Every setter
 * passes this, the same name and the new value to RealmObjectSchema.write. No fields are declared
 * here; all state sits behind those two static calls, which receive the object and the name.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a model. The realmGet$/realmSet$ names must match the model fields.
 */
public interface RallenoCoverageRealmProxyInterface {
    /**
     * The name literal is the only link between a getter and its setter. A misspelling in either
     * one makes the pair use different names, and the compiler will not catch it.
     */
    public default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    public default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    public default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    public default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    public default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    public default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    /**
     * Date getters cast the value read to Date, so a null read comes back as null. A stored value
     * of another type fails the cast with ClassCastException.
     */
    public default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    public default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    public default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    public default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    public default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    public default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * The result is cast to Integer and then unboxed to int. If read gives null, this line throws
     * NullPointerException rather than returning 0.
     */
    public default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    public default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    /**
     * The same unboxing rule holds for Boolean: a null read throws instead of yielding false.
     */
    public default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    public default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    public default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    public default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    public default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    public default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    public default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    public default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    /**
     * Unlike mobileRevision and rejectCount, this getter returns the boxed Integer unchanged. Null
     * passes through as a legal result, so callers must check for it before doing arithmetic.
     */
    public default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    public default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    public default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    public default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    /**
     * These codes are primitive ints, so a code that is absent must be stored as an agreed number.
     */
    public default int realmGet$aldCode() { return (Integer) RealmObjectSchema.read(this, "aldCode"); }
    /**
     * The int parameter is boxed on its way into write, so this setter can never store null. Only
     * a number can mark a code that is absent.
     */
    public default void realmSet$aldCode(int value) { RealmObjectSchema.write(this, "aldCode", value); }
    public default int realmGet$contextCode() { return (Integer) RealmObjectSchema.read(this, "contextCode"); }
    public default void realmSet$contextCode(int value) { RealmObjectSchema.write(this, "contextCode", value); }
    /**
     * The coverage bounds are separate Date fields. The types do not make coverageBegin come
     * before coverageEnd, and either one may be null.
     */
    public default Date realmGet$coverageBegin() { return (Date) RealmObjectSchema.read(this, "coverageBegin"); }
    /**
     * The setter stores the value as given and does not compare it with coverageEnd. Callers that
     * need an ordered range must check the order themselves.
     */
    public default void realmSet$coverageBegin(Date value) { RealmObjectSchema.write(this, "coverageBegin", value); }
    public default Date realmGet$coverageEnd() { return (Date) RealmObjectSchema.read(this, "coverageEnd"); }
    public default void realmSet$coverageEnd(Date value) { RealmObjectSchema.write(this, "coverageEnd", value); }
    public default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    public default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * The beneficiary id is held as a plain String, and nothing here checks what it refers to.
     */
    public default String realmGet$rallenoBeneficiaryId() { return (String) RealmObjectSchema.read(this, "rallenoBeneficiaryId"); }
    public default void realmSet$rallenoBeneficiaryId(String value) { RealmObjectSchema.write(this, "rallenoBeneficiaryId", value); }
}
