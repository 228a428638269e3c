/*
 * Gives an implementing class default getter and setter pairs for 35 fields, each forwarding to
 * the static RealmObjectSchema.read or RealmObjectSchema.write with this and the field name as a
 * string literal. Whatever read returns is cast to the declared return type, and every setter
 * hands its argument to write as it is, apart from autoboxing primitives. The pairs do not depend
 * on one another, so they may be called in any order, and an implementing class can override any
 * single pair.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model that HpSmartcardContextSchema proxies, read and written on the model fields (generated code the build lacked). */
public interface HpSmartcardContextRealmInterface {
    /**
     * The Integer cast is unboxed to int, so if read returns null this getter throws
     * NullPointerException instead of returning 0; the same holds for every int getter below.
     */
    default int realmGet$agreementCode1() { return (Integer) RealmObjectSchema.read(this, "agreementCode1"); }
    /**
     * The int argument is autoboxed to Integer on its way to write, as in every primitive setter
     * here.
     */
    default void realmSet$agreementCode1(int value) { RealmObjectSchema.write(this, "agreementCode1", value); }
    default int realmGet$agreementCode2() { return (Integer) RealmObjectSchema.read(this, "agreementCode2"); }
    default void realmSet$agreementCode2(int value) { RealmObjectSchema.write(this, "agreementCode2", value); }
    default int realmGet$agreementCode3() { return (Integer) RealmObjectSchema.read(this, "agreementCode3"); }
    default void realmSet$agreementCode3(int value) { RealmObjectSchema.write(this, "agreementCode3", value); }
    /**
     * String getters pass a null result through, since casting null to String succeeds.
     */
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default int realmGet$conventionalCode() { return (Integer) RealmObjectSchema.read(this, "conventionalCode"); }
    default void realmSet$conventionalCode(int value) { RealmObjectSchema.write(this, "conventionalCode", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * Each pair must use the same literal string: if only one of the two is renamed, the setter
     * writes under a name its getter never reads.
     */
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * Unboxing the Boolean means a null read throws NullPointerException, and a value of any other
     * type throws ClassCastException at the cast.
     */
    default boolean realmGet$invoiceSignatureAllowed() { return (Boolean) RealmObjectSchema.read(this, "invoiceSignatureAllowed"); }
    default void realmSet$invoiceSignatureAllowed(boolean value) { RealmObjectSchema.write(this, "invoiceSignatureAllowed", value); }
    default String realmGet$invoicingNumber() { return (String) RealmObjectSchema.read(this, "invoicingNumber"); }
    default void realmSet$invoicingNumber(String value) { RealmObjectSchema.write(this, "invoicingNumber", value); }
    default int realmGet$invoicingNumberKey() { return (Integer) RealmObjectSchema.read(this, "invoicingNumberKey"); }
    default void realmSet$invoicingNumberKey(int value) { RealmObjectSchema.write(this, "invoicingNumberKey", value); }
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    /**
     * Date getters only cast the read result to Date; null passes through, so callers must handle
     * a missing date.
     */
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * lastRejectKind is the only int-valued field declared as boxed Integer, so its getter skips
     * unboxing and can return null, unlike realmGet$logicalContextNumber and the other int
     * getters.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    /**
     * Null is passed straight to write, because this setter takes Integer rather than int.
     */
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default int realmGet$logicalContextNumber() { return (Integer) RealmObjectSchema.read(this, "logicalContextNumber"); }
    default void realmSet$logicalContextNumber(int value) { RealmObjectSchema.write(this, "logicalContextNumber", value); }
    default boolean realmGet$lotSignatureAllowed() { return (Boolean) RealmObjectSchema.read(this, "lotSignatureAllowed"); }
    default void realmSet$lotSignatureAllowed(boolean value) { RealmObjectSchema.write(this, "lotSignatureAllowed", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    default int realmGet$practiceMode() { return (Integer) RealmObjectSchema.read(this, "practiceMode"); }
    default void realmSet$practiceMode(int value) { RealmObjectSchema.write(this, "practiceMode", value); }
    default int realmGet$practiceSector() { return (Integer) RealmObjectSchema.read(this, "practiceSector"); }
    default void realmSet$practiceSector(int value) { RealmObjectSchema.write(this, "practiceSector", value); }
    default int realmGet$practiceStatus() { return (Integer) RealmObjectSchema.read(this, "practiceStatus"); }
    default void realmSet$practiceStatus(int value) { RealmObjectSchema.write(this, "practiceStatus", value); }
    /**
     * rejectCount is a plain int, so unlike lastRejectKind it has no null state to return.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default int realmGet$specialityCode() { return (Integer) RealmObjectSchema.read(this, "specialityCode"); }
    default void realmSet$specialityCode(int value) { RealmObjectSchema.write(this, "specialityCode", value); }
    default String realmGet$structureIdentifier() { return (String) RealmObjectSchema.read(this, "structureIdentifier"); }
    default void realmSet$structureIdentifier(String value) { RealmObjectSchema.write(this, "structureIdentifier", value); }
    default int realmGet$structureIdentifierKey() { return (Integer) RealmObjectSchema.read(this, "structureIdentifierKey"); }
    default void realmSet$structureIdentifierKey(int value) { RealmObjectSchema.write(this, "structureIdentifierKey", value); }
    default int realmGet$structureIdentifierType() { return (Integer) RealmObjectSchema.read(this, "structureIdentifierType"); }
    default void realmSet$structureIdentifierType(int value) { RealmObjectSchema.write(this, "structureIdentifierType", value); }
    default String realmGet$structureName() { return (String) RealmObjectSchema.read(this, "structureName"); }
    default void realmSet$structureName(String value) { RealmObjectSchema.write(this, "structureName", value); }
    default String realmGet$substituteIdentifier() { return (String) RealmObjectSchema.read(this, "substituteIdentifier"); }
    default void realmSet$substituteIdentifier(String value) { RealmObjectSchema.write(this, "substituteIdentifier", value); }
    default int realmGet$substituteIdentifierKey() { return (Integer) RealmObjectSchema.read(this, "substituteIdentifierKey"); }
    default void realmSet$substituteIdentifierKey(int value) { RealmObjectSchema.write(this, "substituteIdentifierKey", value); }
    /**
     * timeStamp is a Date and timeStampDatas in the next pair is a String; they share a prefix but
     * use separate literals and are read and written independently.
     */
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    /**
     * zidCode and zikCode follow the int pattern above, with their names passed to
     * RealmObjectSchema exactly as spelled here.
     */
    default int realmGet$zidCode() { return (Integer) RealmObjectSchema.read(this, "zidCode"); }
    default void realmSet$zidCode(int value) { RealmObjectSchema.write(this, "zidCode", value); }
    default int realmGet$zikCode() { return (Integer) RealmObjectSchema.read(this, "zikCode"); }
    default void realmSet$zikCode(int value) { RealmObjectSchema.write(this, "zikCode", value); }
}
