/*
 * Gives each property of the model a default getter and setter that pass `this` and the property's
 * name to RealmObjectSchema.read or RealmObjectSchema.write, so an implementing class gets every
 * accessor without writing one. Each getter casts what read returns to the property's type, and
 * each setter hands its value to write under the same name its getter reads. The interface holds
 * no state of its own, since an interface has no instance fields, and the accessor pairs need no
 * call order.
 */
package io.realm;

import com.dornebex.albusair.models.core.AIData;
import com.dornebex.albusair.models.core.AIUserData;
import java.util.Date;

/** Accessors of the Realm model that MediaMetaDataRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface MediaMetaDataRealmProxyInterface {
    /**
     * The cast fails with ClassCastException if read returns something other than an AIData. It
     * returns null when read returns null.
     */
    default AIData realmGet$aIData() { return (AIData) RealmObjectSchema.read(this, "aIData"); }
    default void realmSet$aIData(AIData value) { RealmObjectSchema.write(this, "aIData", value); }
    /**
     * The int result comes from unboxing the Integer read returns. A null from read therefore
     * throws NullPointerException here, rather than returning 0.
     */
    default int realmGet$aIFieldsExploitedCount() { return (Integer) RealmObjectSchema.read(this, "aIFieldsExploitedCount"); }
    /**
     * The int is autoboxed to an Integer before write, which matches the Integer cast in the
     * getter above.
     */
    default void realmSet$aIFieldsExploitedCount(int value) { RealmObjectSchema.write(this, "aIFieldsExploitedCount", value); }
    /**
     * The cast needs an actual Double. An Integer 1 stored under this name would throw
     * ClassCastException, not read back as 1.0.
     */
    default double realmGet$aISuccessRate() { return (Double) RealmObjectSchema.read(this, "aISuccessRate"); }
    default void realmSet$aISuccessRate(double value) { RealmObjectSchema.write(this, "aISuccessRate", value); }
    /**
     * The name string must match the setter's below exactly; a mismatch would read a different key
     * from the one written.
     */
    default AIUserData realmGet$aIUserData() { return (AIUserData) RealmObjectSchema.read(this, "aIUserData"); }
    default void realmSet$aIUserData(AIUserData value) { RealmObjectSchema.write(this, "aIUserData", value); }
    default String realmGet$appVersion() { return (String) RealmObjectSchema.read(this, "appVersion"); }
    default void realmSet$appVersion(String value) { RealmObjectSchema.write(this, "appVersion", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$documentId() { return (String) RealmObjectSchema.read(this, "documentId"); }
    default void realmSet$documentId(String value) { RealmObjectSchema.write(this, "documentId", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * The boolean is unboxed from a Boolean, so a null from read throws NullPointerException.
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
     * Unlike the int getters, this returns Integer without unboxing, so a null from read comes
     * back as null.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * A null from read throws NullPointerException on unboxing; a stored Long would throw
     * ClassCastException.
     */
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$oSType() { return (String) RealmObjectSchema.read(this, "oSType"); }
    default void realmSet$oSType(String value) { RealmObjectSchema.write(this, "oSType", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default String realmGet$platformVersion() { return (String) RealmObjectSchema.read(this, "platformVersion"); }
    default void realmSet$platformVersion(String value) { RealmObjectSchema.write(this, "platformVersion", value); }
    default String realmGet$prescriptionId() { return (String) RealmObjectSchema.read(this, "prescriptionId"); }
    default void realmSet$prescriptionId(String value) { RealmObjectSchema.write(this, "prescriptionId", value); }
    /**
     * Same unboxing rule as the other int properties: a null read throws rather than giving 0.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * The int result is unboxed, as in the getters above.
     */
    default int realmGet$userFieldsModifiedCount() { return (Integer) RealmObjectSchema.read(this, "userFieldsModifiedCount"); }
    default void realmSet$userFieldsModifiedCount(int value) { RealmObjectSchema.write(this, "userFieldsModifiedCount", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    /**
     * Each name is a literal repeated in its getter and setter, so renaming a property means
     * changing both strings.
     */
    default String realmGet$voiceMessageId() { return (String) RealmObjectSchema.read(this, "voiceMessageId"); }
    default void realmSet$voiceMessageId(String value) { RealmObjectSchema.write(this, "voiceMessageId", value); }
}
