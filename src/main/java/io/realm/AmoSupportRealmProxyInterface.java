/*
 * Gives each stored field an object needs a getter and setter pair, as default methods that go
 * through RealmObjectSchema, passing this object and the field's name as a string key. Getters
 * cast whatever read returns to the field's declared type, and setters hand the value to write
 * under the same key. The interface declares no abstract methods, so an implementing class gets
 * every accessor without writing any, and an override in that class replaces the default for that
 * field. A getter and its setter are linked only by their identical key strings.
 */
package io.realm;

import java.util.Date;

/**
 * Every getter has a setter of the same type. Only the Date, String and Integer fields can hold
 * null; the boolean, int and double fields always have a value.
 */
public interface AmoSupportRealmProxyInterface {
    /**
     * The Object from read is cast to Integer and then unboxed to int. A null result throws
     * NullPointerException, and a Long such as 5L throws ClassCastException instead of reading as
     * 5, because a cast never converts between boxed types.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }

    /**
     * Getters of reference type only cast, so a null from read comes back as null and there is no
     * unboxing step that could fail.
     */
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }

    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }

    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }

    /**
     * Boolean results are unboxed the same way as mobileRevision, so a null from read throws
     * instead of defaulting to false.
     */
    default boolean realmGet$localPlan() { return (Boolean) RealmObjectSchema.read(this, "localPlan"); }

    default String realmGet$amoId() { return (String) RealmObjectSchema.read(this, "amoId"); }

    default String realmGet$melviRelText() { return (String) RealmObjectSchema.read(this, "melviRelText"); }

    default Date realmGet$melviRelEnd() { return (Date) RealmObjectSchema.read(this, "melviRelEnd"); }

    default String realmGet$aDRiRightsSupportCode() { return (String) RealmObjectSchema.read(this, "aDRiRightsSupportCode"); }

    /**
     * Each Begin and End is a separate Date. Nothing here keeps a begin before its end or requires
     * both to be set.
     */
    default Date realmGet$aDRiRightsPeriodBegin() { return (Date) RealmObjectSchema.read(this, "aDRiRightsPeriodBegin"); }

    default Date realmGet$aDRiRightsPeriodEnd() { return (Date) RealmObjectSchema.read(this, "aDRiRightsPeriodEnd"); }

    default Date realmGet$aDRiQueryDate() { return (Date) RealmObjectSchema.read(this, "aDRiQueryDate"); }

    default Date realmGet$aDRiQueryResponseDate() { return (Date) RealmObjectSchema.read(this, "aDRiQueryResponseDate"); }

    /**
     * Each flag and its Begin and End dates are independent fields, so the dates can be set while
     * the flag is false.
     */
    default boolean realmGet$aldBeneficiary() { return (Boolean) RealmObjectSchema.read(this, "aldBeneficiary"); }

    default Date realmGet$aldBeneficiaryBegin() { return (Date) RealmObjectSchema.read(this, "aldBeneficiaryBegin"); }

    default Date realmGet$aldBeneficiaryEnd() { return (Date) RealmObjectSchema.read(this, "aldBeneficiaryEnd"); }

    default String realmGet$aDRiBeneficiaryAmoRightsSupportCode() { return (String) RealmObjectSchema.read(this, "aDRiBeneficiaryAmoRightsSupportCode"); }

    /**
     * smgSupport and smgAmount are stored under separate keys, so the amount can be read whatever
     * the flag holds.
     */
    default boolean realmGet$smgSupport() { return (Boolean) RealmObjectSchema.read(this, "smgSupport"); }

    /**
     * A double is binary floating point, so an amount such as 0.1 is not stored exactly.
     */
    default double realmGet$smgAmount() { return (Double) RealmObjectSchema.read(this, "smgAmount"); }

    default boolean realmGet$warPensioner() { return (Boolean) RealmObjectSchema.read(this, "warPensioner"); }

    /**
     * Uses the same Integer cast and unboxing as mobileRevision, so only an Integer result reads
     * cleanly. beneficiaryAmoServiceCode and rejectCount follow the same rule.
     */
    default int realmGet$amoRightsDocumentType() { return (Integer) RealmObjectSchema.read(this, "amoRightsDocumentType"); }

    default String realmGet$amoManagementCode() { return (String) RealmObjectSchema.read(this, "amoManagementCode"); }

    default boolean realmGet$beneficiaryAmoService() { return (Boolean) RealmObjectSchema.read(this, "beneficiaryAmoService"); }

    default int realmGet$beneficiaryAmoServiceCode() { return (Integer) RealmObjectSchema.read(this, "beneficiaryAmoServiceCode"); }

    default Date realmGet$beneficiaryAmoServiceBegin() { return (Date) RealmObjectSchema.read(this, "beneficiaryAmoServiceBegin"); }

    default Date realmGet$beneficiaryAmoServiceEnd() { return (Date) RealmObjectSchema.read(this, "beneficiaryAmoServiceEnd"); }

    default Date realmGet$childBirthRealDate() { return (Date) RealmObjectSchema.read(this, "childBirthRealDate"); }

    /**
     * A boolean that is separate from childBirthRealDate. Setting one never changes the other.
     */
    default boolean realmGet$childBirthAtOtherDate() { return (Boolean) RealmObjectSchema.read(this, "childBirthAtOtherDate"); }

    default Date realmGet$maternityRiskEndDate() { return (Date) RealmObjectSchema.read(this, "maternityRiskEndDate"); }

    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }

    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }

    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }

    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }

    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }

    /**
     * Boxed so it can be null, unlike rejectCount beside it, which is an int.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }

    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }

    /**
     * Like mobileRevision, this returns a primitive int, so if read returns null the unboxing
     * throws NullPointerException instead of giving 0.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }

    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }

    /**
     * Last of the getters. The setters that follow use the same key strings, in the same order.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }

    /**
     * Each setter passes this object, the key and the value to write, and returns nothing, so a
     * setter never reports whether the write took effect. The key must match the string in
     * realmGet$mobileRevision exactly. A one-letter difference would store the value under a key
     * the getter never reads.
     */
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }

    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }

    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }

    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }

    default void realmSet$localPlan(boolean value) { RealmObjectSchema.write(this, "localPlan", value); }

    default void realmSet$amoId(String value) { RealmObjectSchema.write(this, "amoId", value); }

    default void realmSet$melviRelText(String value) { RealmObjectSchema.write(this, "melviRelText", value); }

    default void realmSet$melviRelEnd(Date value) { RealmObjectSchema.write(this, "melviRelEnd", value); }

    default void realmSet$aDRiRightsSupportCode(String value) { RealmObjectSchema.write(this, "aDRiRightsSupportCode", value); }

    default void realmSet$aDRiRightsPeriodBegin(Date value) { RealmObjectSchema.write(this, "aDRiRightsPeriodBegin", value); }

    default void realmSet$aDRiRightsPeriodEnd(Date value) { RealmObjectSchema.write(this, "aDRiRightsPeriodEnd", value); }

    default void realmSet$aDRiQueryDate(Date value) { RealmObjectSchema.write(this, "aDRiQueryDate", value); }

    default void realmSet$aDRiQueryResponseDate(Date value) { RealmObjectSchema.write(this, "aDRiQueryResponseDate", value); }

    default void realmSet$aldBeneficiary(boolean value) { RealmObjectSchema.write(this, "aldBeneficiary", value); }

    default void realmSet$aldBeneficiaryBegin(Date value) { RealmObjectSchema.write(this, "aldBeneficiaryBegin", value); }

    default void realmSet$aldBeneficiaryEnd(Date value) { RealmObjectSchema.write(this, "aldBeneficiaryEnd", value); }

    default void realmSet$aDRiBeneficiaryAmoRightsSupportCode(String value) { RealmObjectSchema.write(this, "aDRiBeneficiaryAmoRightsSupportCode", value); }

    default void realmSet$smgSupport(boolean value) { RealmObjectSchema.write(this, "smgSupport", value); }

    /**
     * realmGet$smgAmount casts to Double, so a value stored under this key as an Integer such as 2
     * would throw ClassCastException instead of reading back as 2.0.
     */
    default void realmSet$smgAmount(double value) { RealmObjectSchema.write(this, "smgAmount", value); }

    default void realmSet$warPensioner(boolean value) { RealmObjectSchema.write(this, "warPensioner", value); }

    default void realmSet$amoRightsDocumentType(int value) { RealmObjectSchema.write(this, "amoRightsDocumentType", value); }

    default void realmSet$amoManagementCode(String value) { RealmObjectSchema.write(this, "amoManagementCode", value); }

    default void realmSet$beneficiaryAmoService(boolean value) { RealmObjectSchema.write(this, "beneficiaryAmoService", value); }

    default void realmSet$beneficiaryAmoServiceCode(int value) { RealmObjectSchema.write(this, "beneficiaryAmoServiceCode", value); }

    default void realmSet$beneficiaryAmoServiceBegin(Date value) { RealmObjectSchema.write(this, "beneficiaryAmoServiceBegin", value); }

    default void realmSet$beneficiaryAmoServiceEnd(Date value) { RealmObjectSchema.write(this, "beneficiaryAmoServiceEnd", value); }

    default void realmSet$childBirthRealDate(Date value) { RealmObjectSchema.write(this, "childBirthRealDate", value); }

    default void realmSet$childBirthAtOtherDate(boolean value) { RealmObjectSchema.write(this, "childBirthAtOtherDate", value); }

    default void realmSet$maternityRiskEndDate(Date value) { RealmObjectSchema.write(this, "maternityRiskEndDate", value); }

    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }

    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }

    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }

    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }

    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }

    /**
     * This is the only setter that takes a boxed number, so it can pass null through to write. The
     * int setters, such as realmSet$rejectCount, cannot receive null at all.
     */
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }

    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }

    /**
     * There is no increment helper. Raising the count from 2 to 3 takes a call to
     * realmGet$rejectCount, an addition, and then this call with 3.
     */
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }

    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }

    /**
     * Setting the flag changes only its own key. No other method here reads isDeleted, so every
     * field stays readable whatever the flag holds.
     */
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
}
