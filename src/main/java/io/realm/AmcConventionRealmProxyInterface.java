/*
 * Declares default getter and setter pairs for one model's stored values, each pair routed through
 * RealmObjectSchema.read or RealmObjectSchema.write with the object itself and the value's name as
 * a string literal. Getters cast whatever read returns to the declared type, and setters hand
 * their argument to write under the same literal. The interface holds no state of its own, so
 * whatever is stored sits behind those two static calls, keyed by object and name. A getter and
 * its setter must spell the literal identically, or a value written under one name is read back
 * under another.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pair for each persisted field of one model. Realm ties each realmGet$/realmSet$ pair to
 * the model field with the same name, so a method must not be renamed unless the field is renamed
 * with it.
 */
public interface AmcConventionRealmProxyInterface {
    /**
     * The literal "pk" is the only link between this getter, its setter and the stored value, and
     * a misspelling in either one still compiles.
     */
    public default String realmGet$pk() { return (String) RealmObjectSchema.read(this, "pk"); }
    public default void realmSet$pk(String value) { RealmObjectSchema.write(this, "pk", value); }
    /**
     * A String cast accepts null, so an unset id comes back as null rather than throwing.
     */
    public default String realmGet$id() { return (String) RealmObjectSchema.read(this, "id"); }
    public default void realmSet$id(String value) { RealmObjectSchema.write(this, "id", value); }
    public default String realmGet$amcDesignation() { return (String) RealmObjectSchema.read(this, "amcDesignation"); }
    public default void realmSet$amcDesignation(String value) { RealmObjectSchema.write(this, "amcDesignation", value); }
    /**
     * The cast goes to Boolean before unboxing. If read returns null, unboxing throws
     * NullPointerException, and if it returns any other type, the cast throws ClassCastException.
     */
    public default boolean realmGet$csvImported() { return (Boolean) RealmObjectSchema.read(this, "csvImported"); }
    /**
     * The boolean argument is autoboxed, so write always receives a Boolean object and never null
     * from this setter.
     */
    public default void realmSet$csvImported(boolean value) { RealmObjectSchema.write(this, "csvImported", value); }
    /**
     * The int, boolean and double accessors cannot return null. A missing code therefore has to be
     * stored as some agreed number.
     */
    public default int realmGet$specialityCode() { return (Integer) RealmObjectSchema.read(this, "specialityCode"); }
    /**
     * Autoboxing hands write an Integer: passing 42 stores Integer 42.
     */
    public default void realmSet$specialityCode(int value) { RealmObjectSchema.write(this, "specialityCode", value); }
    public default String realmGet$operatorCode() { return (String) RealmObjectSchema.read(this, "operatorCode"); }
    public default void realmSet$operatorCode(String value) { RealmObjectSchema.write(this, "operatorCode", value); }
    public default String realmGet$conventionDesignation() { return (String) RealmObjectSchema.read(this, "conventionDesignation"); }
    public default void realmSet$conventionDesignation(String value) { RealmObjectSchema.write(this, "conventionDesignation", value); }
    public default String realmGet$conventionType() { return (String) RealmObjectSchema.read(this, "conventionType"); }
    public default void realmSet$conventionType(String value) { RealmObjectSchema.write(this, "conventionType", value); }
    /**
     * conventionGrouped, paperAttestationUse and categoryCode are declared int as well, so each
     * getter's Integer cast is unboxed and fails on null the same way as specialityCode.
     */
    public default int realmGet$conventionGrouped() { return (Integer) RealmObjectSchema.read(this, "conventionGrouped"); }
    public default void realmSet$conventionGrouped(int value) { RealmObjectSchema.write(this, "conventionGrouped", value); }
    public default int realmGet$paperAttestationUse() { return (Integer) RealmObjectSchema.read(this, "paperAttestationUse"); }
    public default void realmSet$paperAttestationUse(int value) { RealmObjectSchema.write(this, "paperAttestationUse", value); }
    /**
     * String fields such as amcCode pass null straight through both the setter and the getter
     * without any check here.
     */
    public default String realmGet$amcCode() { return (String) RealmObjectSchema.read(this, "amcCode"); }
    public default void realmSet$amcCode(String value) { RealmObjectSchema.write(this, "amcCode", value); }
    public default String realmGet$agreementType() { return (String) RealmObjectSchema.read(this, "agreementType"); }
    public default void realmSet$agreementType(String value) { RealmObjectSchema.write(this, "agreementType", value); }
    public default int realmGet$categoryCode() { return (Integer) RealmObjectSchema.read(this, "categoryCode"); }
    public default void realmSet$categoryCode(int value) { RealmObjectSchema.write(this, "categoryCode", value); }
    public default String realmGet$domaineName() { return (String) RealmObjectSchema.read(this, "domaineName"); }
    public default void realmSet$domaineName(String value) { RealmObjectSchema.write(this, "domaineName", value); }
    public default String realmGet$cabinetId() { return (String) RealmObjectSchema.read(this, "cabinetId"); }
    public default void realmSet$cabinetId(String value) { RealmObjectSchema.write(this, "cabinetId", value); }
    /**
     * A null Date read is returned as null, since a reference cast never rejects null.
     */
    public default Date realmGet$timeStamp() { return (Date) RealmObjectSchema.read(this, "timeStamp"); }
    /**
     * The Date reference is passed to write as given, so no conversion to milliseconds happens in
     * this interface.
     */
    public default void realmSet$timeStamp(Date value) { RealmObjectSchema.write(this, "timeStamp", value); }
    public default String realmGet$userStamp() { return (String) RealmObjectSchema.read(this, "userStamp"); }
    public default void realmSet$userStamp(String value) { RealmObjectSchema.write(this, "userStamp", value); }
    public default String realmGet$timeStampDatas() { return (String) RealmObjectSchema.read(this, "timeStampDatas"); }
    public default void realmSet$timeStampDatas(String value) { RealmObjectSchema.write(this, "timeStampDatas", value); }
    public default String realmGet$dataDiff() { return (String) RealmObjectSchema.read(this, "dataDiff"); }
    public default void realmSet$dataDiff(String value) { RealmObjectSchema.write(this, "dataDiff", value); }
    /**
     * mobileRevision is unboxed from Integer like the other int fields, so a stored non-Integer
     * number, a Long for example, fails the cast.
     */
    public default int realmGet$mobileRevision() { return (Integer) RealmObjectSchema.read(this, "mobileRevision"); }
    public default void realmSet$mobileRevision(int value) { RealmObjectSchema.write(this, "mobileRevision", value); }
    /**
     * isDeleted follows the same Boolean unboxing rule as csvImported.
     */
    public default boolean realmGet$isDeleted() { return (Boolean) RealmObjectSchema.read(this, "isDeleted"); }
    public default void realmSet$isDeleted(boolean value) { RealmObjectSchema.write(this, "isDeleted", value); }
    /**
     * lastLocalUpdate and lastRejectDate behave like timeStamp, returning null when nothing is
     * stored.
     */
    public default Date realmGet$lastLocalUpdate() { return (Date) RealmObjectSchema.read(this, "lastLocalUpdate"); }
    public default void realmSet$lastLocalUpdate(Date value) { RealmObjectSchema.write(this, "lastLocalUpdate", value); }
    public default Date realmGet$lastRejectDate() { return (Date) RealmObjectSchema.read(this, "lastRejectDate"); }
    public default void realmSet$lastRejectDate(Date value) { RealmObjectSchema.write(this, "lastRejectDate", value); }
    /**
     * lastRejectCause is a plain String, so null is passed through unchanged.
     */
    public default String realmGet$lastRejectCause() { return (String) RealmObjectSchema.read(this, "lastRejectCause"); }
    public default void realmSet$lastRejectCause(String value) { RealmObjectSchema.write(this, "lastRejectCause", value); }
    /**
     * Integer is boxed, so a record with no reject can carry null here. Unboxing that null into an
     * int throws NullPointerException.
     */
    public default Integer realmGet$lastRejectKind() { return (Integer) RealmObjectSchema.read(this, "lastRejectKind"); }
    /**
     * The parameter is Integer, so null reaches write without unboxing, and
     * realmSet$lastRejectKind(null) followed by the getter returns null.
     */
    public default void realmSet$lastRejectKind(Integer value) { RealmObjectSchema.write(this, "lastRejectKind", value); }
    /**
     * Unlike lastRejectKind, the count is a primitive int and always holds a number.
     */
    public default int realmGet$rejectCount() { return (Integer) RealmObjectSchema.read(this, "rejectCount"); }
    /**
     * The int argument is always boxed, so write never receives null for rejectCount.
     */
    public default void realmSet$rejectCount(int value) { RealmObjectSchema.write(this, "rejectCount", value); }
    /**
     * correctionDreAllowed and cancellationDreAllowed are primitive booleans, so each getter
     * unboxes and throws NullPointerException if read returns null.
     */
    public default boolean realmGet$correctionDreAllowed() { return (Boolean) RealmObjectSchema.read(this, "correctionDreAllowed"); }
    public default void realmSet$correctionDreAllowed(boolean value) { RealmObjectSchema.write(this, "correctionDreAllowed", value); }
    public default boolean realmGet$cancellationDreAllowed() { return (Boolean) RealmObjectSchema.read(this, "cancellationDreAllowed"); }
    public default void realmSet$cancellationDreAllowed(boolean value) { RealmObjectSchema.write(this, "cancellationDreAllowed", value); }
    /**
     * signatoryName and signatoryCode are independent names, and writing one never changes the
     * other.
     */
    public default String realmGet$signatoryName() { return (String) RealmObjectSchema.read(this, "signatoryName"); }
    public default void realmSet$signatoryName(String value) { RealmObjectSchema.write(this, "signatoryName", value); }
    public default String realmGet$signatoryCode() { return (String) RealmObjectSchema.read(this, "signatoryCode"); }
    public default void realmSet$signatoryCode(String value) { RealmObjectSchema.write(this, "signatoryCode", value); }
    /**
     * routingCode follows the plain String rule, with no trimming or validation before write.
     */
    public default String realmGet$routingCode() { return (String) RealmObjectSchema.read(this, "routingCode"); }
    public default void realmSet$routingCode(String value) { RealmObjectSchema.write(this, "routingCode", value); }
    /**
     * choiceConfirmationRequired returns a primitive, so callers see only true or false and never
     * an absent value.
     */
    public default boolean realmGet$choiceConfirmationRequired() { return (Boolean) RealmObjectSchema.read(this, "choiceConfirmationRequired"); }
    public default void realmSet$choiceConfirmationRequired(boolean value) { RealmObjectSchema.write(this, "choiceConfirmationRequired", value); }
    /**
     * secondaryEndPoint is stored under its exact name, so renaming it means changing both
     * literals together.
     */
    public default String realmGet$secondaryEndPoint() { return (String) RealmObjectSchema.read(this, "secondaryEndPoint"); }
    public default void realmSet$secondaryEndPoint(String value) { RealmObjectSchema.write(this, "secondaryEndPoint", value); }
    public default String realmGet$stsSwitchCode() { return (String) RealmObjectSchema.read(this, "stsSwitchCode"); }
    public default void realmSet$stsSwitchCode(String value) { RealmObjectSchema.write(this, "stsSwitchCode", value); }
    /**
     * stsDeactivated unboxes like the other boolean fields and cannot report an unset state.
     */
    public default boolean realmGet$stsDeactivated() { return (Boolean) RealmObjectSchema.read(this, "stsDeactivated"); }
    public default void realmSet$stsDeactivated(boolean value) { RealmObjectSchema.write(this, "stsDeactivated", value); }
    /**
     * The last pair follows the same String pattern, where read's result is cast and null passes
     * through.
     */
    public default String realmGet$hostIdentifier() { return (String) RealmObjectSchema.read(this, "hostIdentifier"); }
    public default void realmSet$hostIdentifier(String value) { RealmObjectSchema.write(this, "hostIdentifier", value); }
}
