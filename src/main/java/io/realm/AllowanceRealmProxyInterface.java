package io.realm;

import java.util.Date;

/** Accessors of the Realm model that AllowanceRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface AllowanceRealmProxyInterface {
    default String realmGet$allowanceCode() { return (String) RealmObjectSchema.read(this, "allowanceCode"); }
    default void realmSet$allowanceCode(String value) { RealmObjectSchema.write(this, "allowanceCode", value); }
    default int realmGet$allowanceType() { return (Integer) RealmObjectSchema.read(this, "allowanceType"); }
    default void realmSet$allowanceType(int value) { RealmObjectSchema.write(this, "allowanceType", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default String realmGet$cdcSvId() { return (String) RealmObjectSchema.read(this, "cdcSvId"); }
    default void realmSet$cdcSvId(String value) { RealmObjectSchema.write(this, "cdcSvId", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$designation() { return (String) RealmObjectSchema.read(this, "designation"); }
    default void realmSet$designation(String value) { RealmObjectSchema.write(this, "designation", value); }
    default Date realmGet$endApplicationDate() { return (Date) RealmObjectSchema.read(this, "endApplicationDate"); }
    default void realmSet$endApplicationDate(Date value) { RealmObjectSchema.write(this, "endApplicationDate", value); }
    default int realmGet$functionalGroup() { return (Integer) RealmObjectSchema.read(this, "functionalGroup"); }
    default void realmSet$functionalGroup(int value) { RealmObjectSchema.write(this, "functionalGroup", value); }
    default Integer realmGet$functionalGroupDetail() { return (Integer) RealmObjectSchema.read(this, "functionalGroupDetail"); }
    default void realmSet$functionalGroupDetail(Integer value) { RealmObjectSchema.write(this, "functionalGroupDetail", value); }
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
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default Date realmGet$startApplicationDate() { return (Date) RealmObjectSchema.read(this, "startApplicationDate"); }
    default void realmSet$startApplicationDate(Date value) { RealmObjectSchema.write(this, "startApplicationDate", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
