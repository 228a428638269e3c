/*
 * Applies the same read-and-cast, write-by-name pattern over a wider set of named fields, again
 * with no state of its own. Each getter hands this object and a field-name literal to
 * RealmObjectSchema.read and casts the result. Each setter hands the object, the name and the
 * value to RealmObjectSchema.write. Several names and types match those in
 * MelviRelAllowanceRealmProxyInterface, such as cabinetId, coverageCode, id, pk and the reject and
 * time-stamp fields, but neither interface extends the other. Changing a literal here changes
 * which stored field the accessor reaches.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that MelviRelProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface MelviRelRealmProxyInterface {
    /**
     * Int getters such as this one cast to Integer and unbox the result. They throw
     * NullPointerException when read returns null for the name and ClassCastException when it
     * returns a non-Integer; they never fall back to 0.
     */
    default int realmGet$accidentResponse() { return (Integer) RealmObjectSchema.read(this, "accidentResponse"); }
    default void realmSet$accidentResponse(int value) { RealmObjectSchema.write(this, "accidentResponse", value); }
    default int realmGet$aldResponse() { return (Integer) RealmObjectSchema.read(this, "aldResponse"); }
    default void realmSet$aldResponse(int value) { RealmObjectSchema.write(this, "aldResponse", value); }
    /**
     * allowanceCodeList and the other fields ending in List are held as one String, not as a
     * collection; this accessor passes the text through unchanged and neither splits nor checks
     * it.
     */
    default String realmGet$allowanceCodeList() { return (String) RealmObjectSchema.read(this, "allowanceCodeList"); }
    default void realmSet$allowanceCodeList(String value) { RealmObjectSchema.write(this, "allowanceCodeList", value); }
    default int realmGet$allowanceType() { return (Integer) RealmObjectSchema.read(this, "allowanceType"); }
    default void realmSet$allowanceType(int value) { RealmObjectSchema.write(this, "allowanceType", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default int realmGet$coverageCode() { return (Integer) RealmObjectSchema.read(this, "coverageCode"); }
    default void realmSet$coverageCode(int value) { RealmObjectSchema.write(this, "coverageCode", value); }
    default int realmGet$coverageCodeResponse() { return (Integer) RealmObjectSchema.read(this, "coverageCodeResponse"); }
    default void realmSet$coverageCodeResponse(int value) { RealmObjectSchema.write(this, "coverageCodeResponse", value); }
    default String realmGet$coverageText() { return (String) RealmObjectSchema.read(this, "coverageText"); }
    default void realmSet$coverageText(String value) { RealmObjectSchema.write(this, "coverageText", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$exemptionCode() { return (String) RealmObjectSchema.read(this, "exemptionCode"); }
    default void realmSet$exemptionCode(String value) { RealmObjectSchema.write(this, "exemptionCode", value); }
    default int realmGet$exemptionType() { return (Integer) RealmObjectSchema.read(this, "exemptionType"); }
    default void realmSet$exemptionType(int value) { RealmObjectSchema.write(this, "exemptionType", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * The boolean accessors unbox a Boolean in the same way, so a missing value shows up as
     * NullPointerException rather than false.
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
     * lastRejectKind is the only field in this interface declared with the boxed Integer type, so,
     * unlike rate or rejectCount, the accessor itself can read and write it as null without an
     * exception.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default int realmGet$prescriberResponse() { return (Integer) RealmObjectSchema.read(this, "prescriberResponse"); }
    default void realmSet$prescriberResponse(int value) { RealmObjectSchema.write(this, "prescriberResponse", value); }
    default String realmGet$prescriberSpecialityList() { return (String) RealmObjectSchema.read(this, "prescriberSpecialityList"); }
    default void realmSet$prescriberSpecialityList(String value) { RealmObjectSchema.write(this, "prescriberSpecialityList", value); }
    default int realmGet$prescriberType() { return (Integer) RealmObjectSchema.read(this, "prescriberType"); }
    default void realmSet$prescriberType(int value) { RealmObjectSchema.write(this, "prescriberType", value); }
    /**
     * Setters for primitive fields such as rate box the argument before calling write, so write
     * receives an Integer object even though the method takes an int.
     */
    default int realmGet$rate() { return (Integer) RealmObjectSchema.read(this, "rate"); }
    default void realmSet$rate(int value) { RealmObjectSchema.write(this, "rate", value); }
    default String realmGet$regimeList() { return (String) RealmObjectSchema.read(this, "regimeList"); }
    default void realmSet$regimeList(String value) { RealmObjectSchema.write(this, "regimeList", value); }
    default int realmGet$reimbursementType() { return (Integer) RealmObjectSchema.read(this, "reimbursementType"); }
    default void realmSet$reimbursementType(int value) { RealmObjectSchema.write(this, "reimbursementType", value); }
    /**
     * rejectCount is stored by a plain set and nothing here increments it. A caller that counts
     * must read the value, add to it and write it back itself.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default String realmGet$specialityList() { return (String) RealmObjectSchema.read(this, "specialityList"); }
    default void realmSet$specialityList(String value) { RealmObjectSchema.write(this, "specialityList", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * To add a field, write both a getter and a setter that name the same string, and make the
     * value written match the type the getter casts to, or reads will fail with
     * ClassCastException.
     */
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
