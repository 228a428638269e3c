/*
 * Declares the getter and setter pairs that a proxy for the FseDre model must implement, one
 * realmGet$ and one realmSet$ per stored property. Each pair uses the same Java type on both
 * sides, so a value read can be written back unchanged. Boxed types such as Integer, Double and
 * Boolean can carry null, while the primitive int and boolean ones cannot.
 */
package io.realm;

import java.util.Date;

/**
 * A class implementing this interface must supply every method below. Adding, removing or renaming
 * a property here changes what each implementer has to provide.
 */
public interface FseDreRealmProxyInterface {
    /**
     * The properties from id through mobileRevision are the same as in PublicHolidayRealmProxyInterface and RallenoAmcRealmProxyInterface. Keep the
     * names and types matching when changing any of them.
     */
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$pk();
    void realmSet$pk(String value);
    boolean realmGet$isDeleted();
    void realmSet$isDeleted(boolean value);
    String realmGet$dataDiff();
    void realmSet$dataDiff(String value);
    String realmGet$userStamp();
    void realmSet$userStamp(String value);
    Date realmGet$timeStamp();
    void realmSet$timeStamp(Date value);
    String realmGet$timeStampDatas();
    void realmSet$timeStampDatas(String value);
    /**
     * lastRejectKind is a boxed Integer while rejectCount below is a plain int, so only
     * lastRejectKind can report a missing value as null.
     */
    Integer realmGet$lastRejectKind();
    void realmSet$lastRejectKind(Integer value);
    String realmGet$lastRejectCause();
    void realmSet$lastRejectCause(String value);
    int realmGet$rejectCount();
    void realmSet$rejectCount(int value);
    Date realmGet$lastRejectDate();
    void realmSet$lastRejectDate(Date value);
    Date realmGet$lastLocalUpdate();
    void realmSet$lastLocalUpdate(Date value);
    String realmGet$cabinetId();
    void realmSet$cabinetId(String value);
    int realmGet$mobileRevision();
    void realmSet$mobileRevision(int value);
    /**
     * creatingOS starts the properties that follow the shared block ending at mobileRevision, so
     * they can be changed without matching the other two interfaces.
     */
    int realmGet$creatingOS();
    void realmSet$creatingOS(int value);
    int realmGet$dreType();
    void realmSet$dreType(int value);
    String realmGet$fseDreLotId();
    void realmSet$fseDreLotId(String value);
    String realmGet$inputData();
    void realmSet$inputData(String value);
    String realmGet$toSignHashBinaryDatas();
    void realmSet$toSignHashBinaryDatas(String value);
    String realmGet$hmacBinaryDatas();
    void realmSet$hmacBinaryDatas(String value);
    String realmGet$degradableToSignHashBinaryDatas();
    void realmSet$degradableToSignHashBinaryDatas(String value);
    String realmGet$degradableHmacBinaryDatas();
    void realmSet$degradableHmacBinaryDatas(String value);
    String realmGet$securableToSignHashBinaryDatas();
    void realmSet$securableToSignHashBinaryDatas(String value);
    String realmGet$securableHmacBinaryDatas();
    void realmSet$securableHmacBinaryDatas(String value);
    String realmGet$binaryDatas();
    void realmSet$binaryDatas(String value);
    String realmGet$degradableBinaryDatas();
    void realmSet$degradableBinaryDatas(String value);
    String realmGet$securableBinaryDatas();
    void realmSet$securableBinaryDatas(String value);
    String realmGet$tlaId();
    void realmSet$tlaId(String value);
    String realmGet$tlaLoadedStamping();
    void realmSet$tlaLoadedStamping(String value);
    String realmGet$tlaLoadedSerialNumber();
    void realmSet$tlaLoadedSerialNumber(String value);
    int realmGet$status();
    void realmSet$status(int value);
    /**
     * payementValue is a boxed Double and can hold null, and payementDate is a Date reference that
     * can also be null.
     */
    Double realmGet$payementValue();
    void realmSet$payementValue(Double value);
    Date realmGet$payementDate();
    void realmSet$payementDate(Date value);
    String realmGet$invoiceId();
    void realmSet$invoiceId(String value);
    /**
     * fse131 is a boxed Boolean that can hold null. The payement and enhancedFse properties below
     * are primitive booleans, so they always hold true or false.
     */
    Boolean realmGet$fse131();
    void realmSet$fse131(Boolean value);
    boolean realmGet$payement();
    void realmSet$payement(boolean value);
    boolean realmGet$enhancedFse();
    void realmSet$enhancedFse(boolean value);
    int realmGet$contentType();
    void realmSet$contentType(int value);
    String realmGet$initialDreId();
    void realmSet$initialDreId(String value);
    Date realmGet$tlaLoadedDate();
    void realmSet$tlaLoadedDate(Date value);
    String realmGet$securingDeviceModel();
    void realmSet$securingDeviceModel(String value);
    String realmGet$securingDeviceVersion();
    void realmSet$securingDeviceVersion(String value);
    String realmGet$securingDeviceFSVVersion();
    void realmSet$securingDeviceFSVVersion(String value);
    String realmGet$tlaCrl();
    void realmSet$tlaCrl(String value);
    String realmGet$crl();
    void realmSet$crl(String value);
    String realmGet$degradableCrl();
    void realmSet$degradableCrl(String value);
    String realmGet$securableCrl();
    void realmSet$securableCrl(String value);
    /**
     * statusDate and the three rejection properties are nullable reference types. rejectionDate
     * has its own accessor pair, separate from lastRejectDate declared earlier.
     */
    Date realmGet$statusDate();
    void realmSet$statusDate(Date value);
    String realmGet$rejectionCode();
    void realmSet$rejectionCode(String value);
    String realmGet$rejectionMessage();
    void realmSet$rejectionMessage(String value);
    Date realmGet$rejectionDate();
    void realmSet$rejectionDate(Date value);
}
