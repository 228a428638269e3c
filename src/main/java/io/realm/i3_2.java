package io.realm;

import java.util.Date;

/**
 * Accessor pairs for every stored field of the model, one getter and one setter each. Adding a
 * stored field means adding both methods here.
 */
public interface i3_2 {
    /**
     * mobileRevision is a primitive int, so it cannot hold null, and an unset value reads as 0.
     */
    public int realmGet$mobileRevision();
    public void realmSet$mobileRevision(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$cabinetId();
    public void realmSet$cabinetId(String value);
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$hpExecuteId();
    public void realmSet$hpExecuteId(String value);
    public String realmGet$signatoryHpId();
    public void realmSet$signatoryHpId(String value);
    /**
     * lastRejectKind is the only boxed number here, so it alone can be absent; rejectCount and
     * status always hold a value.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public String realmGet$lastRejectCause();
    public void realmSet$lastRejectCause(String value);
    public Date realmGet$lastRejectDate();
    public void realmSet$lastRejectDate(Date value);
    public String realmGet$invoiceId();
    public void realmSet$invoiceId(String value);
    public String realmGet$invoicingNumber();
    public void realmSet$invoicingNumber(String value);
    public String realmGet$invoiceNumber();
    public void realmSet$invoiceNumber(String value);
    public Date realmGet$invoiceDate();
    public void realmSet$invoiceDate(Date value);
    public String realmGet$patientId();
    public void realmSet$patientId(String value);
    /**
     * amount is a primitive double and cannot be null; an unset value reads as 0.0.
     */
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$userStamp();
    public void realmSet$userStamp(String value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$binaryDatas();
    public void realmSet$binaryDatas(String value);
    public int realmGet$secureType();
    public void realmSet$secureType(int value);
    public String realmGet$hmacBinaryDatas();
    public void realmSet$hmacBinaryDatas(String value);
    public String realmGet$toSignHashBinaryDatas();
    public void realmSet$toSignHashBinaryDatas(String value);
    public String realmGet$securableBinaryDatas();
    public void realmSet$securableBinaryDatas(String value);
    public String realmGet$securableHmacBinaryDatas();
    public void realmSet$securableHmacBinaryDatas(String value);
    public String realmGet$securableToSignHashBinaryDatas();
    public void realmSet$securableToSignHashBinaryDatas(String value);
    public String realmGet$degradableBinaryDatas();
    public void realmSet$degradableBinaryDatas(String value);
    public String realmGet$degradableHmacBinaryDatas();
    public void realmSet$degradableHmacBinaryDatas(String value);
    public String realmGet$degradableToSignHashBinaryDatas();
    public void realmSet$degradableToSignHashBinaryDatas(String value);
    public Date realmGet$timeStamp();
    public void realmSet$timeStamp(Date value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
    public Date realmGet$lastLocalUpdate();
    public void realmSet$lastLocalUpdate(Date value);
    public String realmGet$crl();
    public void realmSet$crl(String value);
    public String realmGet$securableCrl();
    public void realmSet$securableCrl(String value);
    public String realmGet$degradableCrl();
    public void realmSet$degradableCrl(String value);
    public String realmGet$dataDiff();
    public void realmSet$dataDiff(String value);
    /**
     * isDeleted is a primitive boolean, so an unset value reads as false.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
}
