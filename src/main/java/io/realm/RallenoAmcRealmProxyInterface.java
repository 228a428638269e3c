/*
 * Defines default get and set methods for each field of a stored record, so an implementing class
 * gets working accessors without writing any bodies. Each getter passes the receiving object and
 * the property's name string to RealmObjectSchema.read and casts the returned Object to the
 * field's type. Each setter passes the object, the same name and the new value to
 * RealmObjectSchema.write. The interface holds no state of its own, and an implementing class may
 * override any pair.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor contract for one stored object. It shares the id-through-mobileRevision properties with
 * FseDreRealmProxyInterface and PublicHolidayRealmProxyInterface.
 */
public interface RallenoAmcRealmProxyInterface {
    /**
     * Each getter and its setter use the same property name string. That string, not the method
     * name, selects the stored value, so renaming a property means changing both strings.
     */
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    /**
     * Setters hand their argument to write without any null, range or format check of their own.
     */
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    /**
     * The Object from read is cast to Boolean and then unboxed to boolean. If read returns null,
     * the unboxing throws NullPointerException, and a value of another type throws
     * ClassCastException.
     */
    default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    /**
     * Casting to Date lets null pass through, so an unset date field returns null instead of
     * throwing.
     */
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * The return type stays the boxed Integer, so a null from read is returned as is. rejectCount
     * below unboxes instead.
     */
    default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    /**
     * rejectCount and mobileRevision cast to Integer and unbox to int, so a null from read throws
     * NullPointerException. A Long stored under the name throws ClassCastException rather than
     * being narrowed.
     */
    default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    default String realmGet$domainName() { return (String) RealmObjectSchema.read(this, "domainName"); }
    default void realmSet$domainName(String value) { RealmObjectSchema.write(this, "domainName", value); }
    default String realmGet$associatedServicesContract() { return (String) RealmObjectSchema.read(this, "associatedServicesContract"); }
    default void realmSet$associatedServicesContract(String value) { RealmObjectSchema.write(this, "associatedServicesContract", value); }
    /**
     * All the codes and identifiers are Strings, so any leading zeros or letters are kept exactly
     * as set.
     */
    default String realmGet$amcCode() { return (String) RealmObjectSchema.read(this, "amcCode"); }
    default void realmSet$amcCode(String value) { RealmObjectSchema.write(this, "amcCode", value); }
    default String realmGet$membershipNumber() { return (String) RealmObjectSchema.read(this, "membershipNumber"); }
    default void realmSet$membershipNumber(String value) { RealmObjectSchema.write(this, "membershipNumber", value); }
    default String realmGet$hostIdentifier() { return (String) RealmObjectSchema.read(this, "hostIdentifier"); }
    default void realmSet$hostIdentifier(String value) { RealmObjectSchema.write(this, "hostIdentifier", value); }
    default String realmGet$associatedServicesType() { return (String) RealmObjectSchema.read(this, "associatedServicesType"); }
    default void realmSet$associatedServicesType(String value) { RealmObjectSchema.write(this, "associatedServicesType", value); }
    default String realmGet$processingIndicator() { return (String) RealmObjectSchema.read(this, "processingIndicator"); }
    default void realmSet$processingIndicator(String value) { RealmObjectSchema.write(this, "processingIndicator", value); }
    /**
     * validityBegin and validityEnd are independent nullable Dates. Nothing here makes begin come
     * before end.
     */
    default Date realmGet$validityBegin() { return (Date) RealmObjectSchema.read(this, "validityBegin"); }
    default void realmSet$validityBegin(Date value) { RealmObjectSchema.write(this, "validityBegin", value); }
    default Date realmGet$validityEnd() { return (Date) RealmObjectSchema.read(this, "validityEnd"); }
    default void realmSet$validityEnd(Date value) { RealmObjectSchema.write(this, "validityEnd", value); }
    /**
     * Like the other String getters, a value of another type fails at the cast instead of being
     * converted to text.
     */
    default String realmGet$routingCode() { return (String) RealmObjectSchema.read(this, "routingCode"); }
    default void realmSet$routingCode(String value) { RealmObjectSchema.write(this, "routingCode", value); }
    default String realmGet$stsSwitchCode() { return (String) RealmObjectSchema.read(this, "stsSwitchCode"); }
    default void realmSet$stsSwitchCode(String value) { RealmObjectSchema.write(this, "stsSwitchCode", value); }
    /**
     * No property name is derived from another, so each new property needs its own get and set
     * pair with its own name string.
     */
    default String realmGet$rallenoEdi() { return (String) RealmObjectSchema.read(this, "rallenoEdi"); }
    default void realmSet$rallenoEdi(String value) { RealmObjectSchema.write(this, "rallenoEdi", value); }
}
