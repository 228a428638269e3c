/*
 * Gives a user record default getters and setters, each of which passes the object itself and a
 * fixed field name to RealmObjectSchema.read or RealmObjectSchema.write. Getters cast the returned
 * Object to the declared type, and setters hand the value on, autoboxing primitives. The interface
 * holds no state. A class that implements it and declares its own accessor replaces the default
 * for that field. A getter and its setter are linked only by sharing the same name string.
 */
package io.realm;

import com.dornebex.albusair.models.core.Cabinet;
import com.dornebex.albusair.models.core.UserParameter;
import java.util.Date;

/** Accessors of the Realm model that UserRealmProxy proxies, read and written on the model fields (generated code the build lacked). */
public interface UserRealmProxyInterface {
    /**
     * The cast to RealmList<Cabinet> is unchecked because generics are erased at runtime. A list
     * holding other element types passes here and fails only where an element is used as a
     * Cabinet.
     */
    default RealmList<Cabinet> realmGet$cabinets() { return (RealmList<Cabinet>) RealmObjectSchema.read(this, "cabinets"); }
    /**
     * Writes under the same "cabinets" name that the getter reads, so a rename must change both
     * strings together or the two accessors address different names.
     */
    default void realmSet$cabinets(RealmList<Cabinet> value) { RealmObjectSchema.write(this, "cabinets", value); }
    default Date realmGet$createdDt() { return (Date) RealmObjectSchema.read(this, "createdDt"); }
    default void realmSet$createdDt(Date value) { RealmObjectSchema.write(this, "createdDt", value); }
    default String realmGet$email() { return (String) RealmObjectSchema.read(this, "email"); }
    default void realmSet$email(String value) { RealmObjectSchema.write(this, "email", value); }
    default Date realmGet$expiredTestPeriod() { return (Date) RealmObjectSchema.read(this, "expiredTestPeriod"); }
    default void realmSet$expiredTestPeriod(Date value) { RealmObjectSchema.write(this, "expiredTestPeriod", value); }
    /**
     * The Integer result is unboxed to int, so a null from read throws NullPointerException here
     * instead of yielding a default. The same holds for marketingType, payingMode and
     * specialityCode.
     */
    default int realmGet$features() { return (Integer) RealmObjectSchema.read(this, "features"); }
    /**
     * The int is autoboxed to Integer before the write, matching the Integer type the getter casts
     * to before unboxing.
     */
    default void realmSet$features(int value) { RealmObjectSchema.write(this, "features", value); }
    default String realmGet$firstName() { return (String) RealmObjectSchema.read(this, "firstName"); }
    default void realmSet$firstName(String value) { RealmObjectSchema.write(this, "firstName", value); }
    default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    /**
     * Boolean stays a wrapper here, so unlike the int getters a null read comes back as null. A
     * caller that uses it directly in a condition unboxes it and gets NullPointerException on
     * null.
     */
    default Boolean realmGet$isAlbuSoinsUser() { return (Boolean) RealmObjectSchema.read(this, "isAlbuSoinsUser"); }
    default void realmSet$isAlbuSoinsUser(Boolean value) { RealmObjectSchema.write(this, "isAlbuSoinsUser", value); }
    default Boolean realmGet$isExpiredTestPeriod() { return (Boolean) RealmObjectSchema.read(this, "isExpiredTestPeriod"); }
    default void realmSet$isExpiredTestPeriod(Boolean value) { RealmObjectSchema.write(this, "isExpiredTestPeriod", value); }
    default Boolean realmGet$isMobileBetaTest() { return (Boolean) RealmObjectSchema.read(this, "isMobileBetaTest"); }
    default void realmSet$isMobileBetaTest(Boolean value) { RealmObjectSchema.write(this, "isMobileBetaTest", value); }
    default Boolean realmGet$isPasswordToRenew() { return (Boolean) RealmObjectSchema.read(this, "isPasswordToRenew"); }
    default void realmSet$isPasswordToRenew(Boolean value) { RealmObjectSchema.write(this, "isPasswordToRenew", value); }
    default int realmGet$marketingType() { return (Integer) RealmObjectSchema.read(this, "marketingType"); }
    default void realmSet$marketingType(int value) { RealmObjectSchema.write(this, "marketingType", value); }
    default String realmGet$name() { return (String) RealmObjectSchema.read(this, "name"); }
    default void realmSet$name(String value) { RealmObjectSchema.write(this, "name", value); }
    default int realmGet$payingMode() { return (Integer) RealmObjectSchema.read(this, "payingMode"); }
    default void realmSet$payingMode(int value) { RealmObjectSchema.write(this, "payingMode", value); }
    default String realmGet$personalPhone() { return (String) RealmObjectSchema.read(this, "personalPhone"); }
    default void realmSet$personalPhone(String value) { RealmObjectSchema.write(this, "personalPhone", value); }
    default String realmGet$phone() { return (String) RealmObjectSchema.read(this, "phone"); }
    default void realmSet$phone(String value) { RealmObjectSchema.write(this, "phone", value); }
    default int realmGet$specialityCode() { return (Integer) RealmObjectSchema.read(this, "specialityCode"); }
    default void realmSet$specialityCode(int value) { RealmObjectSchema.write(this, "specialityCode", value); }
    default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    /**
     * Same unchecked list cast as cabinets, here with UserParameter as the element type.
     */
    default RealmList<UserParameter> realmGet$userParameters() { return (RealmList<UserParameter>) RealmObjectSchema.read(this, "userParameters"); }
    default void realmSet$userParameters(RealmList<UserParameter> value) { RealmObjectSchema.write(this, "userParameters", value); }
    default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
}
