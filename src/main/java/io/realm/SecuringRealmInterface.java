/*
 * Declares realmGet$/realmSet$ accessor pairs, without bodies, for a record that carries several
 * String payloads with their companion fields. Each field has one getter returning its type and
 * one setter taking that same type. The mobileRevision, timeStampDatas, dataDiff, id, pk and
 * cabinetId pairs and the trailing isDeleted to lastRejectKind pairs use the same names and types
 * as in RealmProxyInterface; the two interfaces share no supertype, so those names match only by
 * spelling.
 */
package io.realm;

import java.util.Date;

public interface SecuringRealmInterface {
     int realmGet$mobileRevision();

     void realmSet$mobileRevision(int value);

     /**
      * The payload fields form three families (unprefixed, securable and degradable), each with a
      * binaryDatas, an hmacBinaryDatas, a toSignHashBinaryDatas and a crl field, and every one is
      * held as a String.
      */
     String realmGet$binaryDatas();

     void realmSet$binaryDatas(String value);

     String realmGet$timeStampDatas();

     void realmSet$timeStampDatas(String value);

     String realmGet$hmacBinaryDatas();

     void realmSet$hmacBinaryDatas(String value);

     String realmGet$securableHmacBinaryDatas();

     void realmSet$securableHmacBinaryDatas(String value);

     String realmGet$securableToSignHashBinaryDatas();

     void realmSet$securableToSignHashBinaryDatas(String value);

     String realmGet$securableBinaryDatas();

     void realmSet$securableBinaryDatas(String value);

     /**
      * secureType and status are primitive ints, so they can never be null and read back as
      * whatever int was last set.
      */
     int realmGet$secureType();

     void realmSet$secureType(int value);

     String realmGet$dataDiff();

     void realmSet$dataDiff(String value);

     String realmGet$id();

     void realmSet$id(String value);

     String realmGet$pk();

     void realmSet$pk(String value);

     String realmGet$cabinetId();

     void realmSet$cabinetId(String value);

     String realmGet$invoiceId();

     void realmSet$invoiceId(String value);

     String realmGet$toSignHashBinaryDatas();

     void realmSet$toSignHashBinaryDatas(String value);

     String realmGet$contentType();

     void realmSet$contentType(String value);

     int realmGet$status();

     void realmSet$status(int value);

     String realmGet$degradableBinaryDatas();

     void realmSet$degradableBinaryDatas(String value);

     String realmGet$degradableCrl();

     void realmSet$degradableCrl(String value);

     String realmGet$degradableHmacBinaryDatas();

     void realmSet$degradableHmacBinaryDatas(String value);

     String realmGet$degradableToSignHashBinaryDatas();

     void realmSet$degradableToSignHashBinaryDatas(String value);

     String realmGet$crl();

     void realmSet$crl(String value);

     /**
      * The three securingDevice fields are plain Strings, and the version fields are text rather
      * than numbers, so these accessors apply no parsing or ordering to them.
      */
     String realmGet$securingDeviceFSVVersion();

     void realmSet$securingDeviceFSVVersion(String value);

     String realmGet$securingDeviceModel();

     void realmSet$securingDeviceModel(String value);

     String realmGet$securingDeviceVersion();

     void realmSet$securingDeviceVersion(String value);

     String realmGet$securableCrl();

     void realmSet$securableCrl(String value);
     boolean realmGet$isDeleted();

     void realmSet$isDeleted(boolean value);
     Date realmGet$timeStamp();

     void realmSet$timeStamp(Date value);

     String realmGet$userStamp();

     void realmSet$userStamp(String value);

     Date realmGet$lastLocalUpdate();

     void realmSet$lastLocalUpdate(Date value);

     int realmGet$rejectCount();

     void realmSet$rejectCount(int value);

     Date realmGet$lastRejectDate();

     void realmSet$lastRejectDate(Date value);

     String realmGet$lastRejectCause();

     void realmSet$lastRejectCause(String value);

     /**
      * lastRejectKind is a boxed Integer, so unlike rejectCount it can be left null.
      */
     Integer realmGet$lastRejectKind();

     void realmSet$lastRejectKind(Integer value);
}
