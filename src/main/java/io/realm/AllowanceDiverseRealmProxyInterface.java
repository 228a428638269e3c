/*
 * Gives a model with these allowance fields a full set of get and set accessors as default
 * methods, so an implementing class needs no accessor code of its own. Each getter passes this
 * object and the field's name as a string to RealmObjectSchema.read and casts the result, and each
 * setter passes the same two plus the new value to RealmObjectSchema.write. The value types come
 * only from those casts and the setter parameter types, so whatever is stored under a name must
 * match them.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that AllowanceDiverseRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface AllowanceDiverseRealmProxyInterface {
    /**
     * Each pair uses the same field-name literal in its getter and setter. If one of the two
     * strings is changed alone, a value written under one name is read back under another.
     */
    default String realmGet$allowanceCode() { return (String) RealmObjectSchema.read(this, "allowanceCode"); }
    default void realmSet$allowanceCode(String value) { RealmObjectSchema.write(this, "allowanceCode", value); }
    /**
     * Primitive getters cast to the wrapper type and then unbox it. A null result therefore throws
     * NullPointerException, and a value of another type throws ClassCastException; amoRate needs
     * an Integer to be stored.
     */
    default int realmGet$amoRate() { return (Integer) RealmObjectSchema.read(this, "amoRate"); }
    /**
     * The int argument is autoboxed to Integer before it reaches write.
     */
    default void realmSet$amoRate(int value) { RealmObjectSchema.write(this, "amoRate", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$cdcSvId() { return (String) RealmObjectSchema.read(this, "cdcSvId"); }
    default void realmSet$cdcSvId(String value) { RealmObjectSchema.write(this, "cdcSvId", value); }
    /**
     * Double getters return the boxed value as read. A null passes through to the caller instead
     * of failing as it does in the int and boolean getters.
     */
    default Double realmGet$coeffMaximumValue() { return (Double) RealmObjectSchema.read(this, "coeffMaximumValue"); }
    default void realmSet$coeffMaximumValue(Double value) { RealmObjectSchema.write(this, "coeffMaximumValue", value); }
    default Double realmGet$coeffMinimumValue() { return (Double) RealmObjectSchema.read(this, "coeffMinimumValue"); }
    default void realmSet$coeffMinimumValue(Double value) { RealmObjectSchema.write(this, "coeffMinimumValue", value); }
    /**
     * Boolean fields are cast to Boolean and unboxed, with the same NullPointerException on null
     * as the int getters.
     */
    default boolean realmGet$coefficientRequired() { return (Boolean) RealmObjectSchema.read(this, "coefficientRequired"); }
    default void realmSet$coefficientRequired(boolean value) { RealmObjectSchema.write(this, "coefficientRequired", value); }
    default boolean realmGet$compatibleWithEmergency() { return (Boolean) RealmObjectSchema.read(this, "compatibleWithEmergency"); }
    default void realmSet$compatibleWithEmergency(boolean value) { RealmObjectSchema.write(this, "compatibleWithEmergency", value); }
    default boolean realmGet$compatibleWithNight() { return (Boolean) RealmObjectSchema.read(this, "compatibleWithNight"); }
    default void realmSet$compatibleWithNight(boolean value) { RealmObjectSchema.write(this, "compatibleWithNight", value); }
    default boolean realmGet$compatibleWithPublicHoliday() { return (Boolean) RealmObjectSchema.read(this, "compatibleWithPublicHoliday"); }
    default void realmSet$compatibleWithPublicHoliday(boolean value) { RealmObjectSchema.write(this, "compatibleWithPublicHoliday", value); }
    default boolean realmGet$compatibleWithTravelAllowance() { return (Boolean) RealmObjectSchema.read(this, "compatibleWithTravelAllowance"); }
    default void realmSet$compatibleWithTravelAllowance(boolean value) { RealmObjectSchema.write(this, "compatibleWithTravelAllowance", value); }
    default boolean realmGet$containsHealthData() { return (Boolean) RealmObjectSchema.read(this, "containsHealthData"); }
    default void realmSet$containsHealthData(boolean value) { RealmObjectSchema.write(this, "containsHealthData", value); }
    default int realmGet$crpcenRate() { return (Integer) RealmObjectSchema.read(this, "crpcenRate"); }
    default void realmSet$crpcenRate(int value) { RealmObjectSchema.write(this, "crpcenRate", value); }
    /**
     * String, Date and Double getters only cast and never unbox. Null comes back as null, but a
     * stored value of another type still throws ClassCastException.
     */
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default boolean realmGet$freeMedicalCareAllowed() { return (Boolean) RealmObjectSchema.read(this, "freeMedicalCareAllowed"); }
    default void realmSet$freeMedicalCareAllowed(boolean value) { RealmObjectSchema.write(this, "freeMedicalCareAllowed", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    default boolean realmGet$isCdcSv() { return (Boolean) RealmObjectSchema.read(this, "isCdcSv"); }
    default void realmSet$isCdcSv(boolean value) { RealmObjectSchema.write(this, "isCdcSv", value); }
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * lastRejectKind is the one boxed Integer pair, so it is the only integer field here that can
     * carry null. amoRate, crpcenRate, medicalType, mobileRevision and rejectCount are int and
     * fail on null.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default boolean realmGet$maladyAllowed() { return (Boolean) RealmObjectSchema.read(this, "maladyAllowed"); }
    default void realmSet$maladyAllowed(boolean value) { RealmObjectSchema.write(this, "maladyAllowed", value); }
    default boolean realmGet$maternityAllowed() { return (Boolean) RealmObjectSchema.read(this, "maternityAllowed"); }
    default void realmSet$maternityAllowed(boolean value) { RealmObjectSchema.write(this, "maternityAllowed", value); }
    /**
     * Same unboxing rule as amoRate: a null or non-Integer value for medicalType makes this getter
     * throw.
     */
    default int realmGet$medicalType() { return (Integer) RealmObjectSchema.read(this, "medicalType"); }
    default void realmSet$medicalType(int value) { RealmObjectSchema.write(this, "medicalType", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default boolean realmGet$prescriptionRequired() { return (Boolean) RealmObjectSchema.read(this, "prescriptionRequired"); }
    default void realmSet$prescriptionRequired(boolean value) { RealmObjectSchema.write(this, "prescriptionRequired", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    /**
     * The setter's parameter type is the only check applied before write. Nothing in this
     * interface rejects null for the String, Date, Double or Integer fields.
     */
    default boolean realmGet$workAccidentAllowed() { return (Boolean) RealmObjectSchema.read(this, "workAccidentAllowed"); }
    default void realmSet$workAccidentAllowed(boolean value) { RealmObjectSchema.write(this, "workAccidentAllowed", value); }
}
