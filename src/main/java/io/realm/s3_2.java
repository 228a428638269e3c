package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a model. The realmGet$/realmSet$ names must match the model fields, and a
 * change to a type must be made on both methods of the pair.
 */
public interface s3_2 {
    public String realmGet$cabinetId();
    public void realmSet$cabinetId(String value);
    public Date realmGet$timeStamp();
    public void realmSet$timeStamp(Date value);
    public String realmGet$userStamp();
    public void realmSet$userStamp(String value);
    public String realmGet$dataDiff();
    public void realmSet$dataDiff(String value);
    public int realmGet$mobileRevision();
    public void realmSet$mobileRevision(int value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public Date realmGet$lastLocalUpdate();
    public void realmSet$lastLocalUpdate(Date value);
    public Date realmGet$lastRejectDate();
    public void realmSet$lastRejectDate(Date value);
    public String realmGet$lastRejectCause();
    public void realmSet$lastRejectCause(String value);
    /**
     * Boxed Integer, so it may be null when no reject kind is recorded.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$patientId();
    public void realmSet$patientId(String value);
    /**
     * invoiceNumber is a String here but an int in q3_2. Copying between the two needs a
     * conversion, and a non-numeric String will not parse.
     */
    public String realmGet$invoiceNumber();
    public void realmSet$invoiceNumber(String value);
    public Date realmGet$invoiceDate();
    public void realmSet$invoiceDate(Date value);
    public String realmGet$invoicingNumber();
    public void realmSet$invoicingNumber(String value);
    public int realmGet$secureType();
    public void realmSet$secureType(int value);
    public String realmGet$hpExecuteId();
    public void realmSet$hpExecuteId(String value);
    public String realmGet$groupDatas();
    public void realmSet$groupDatas(String value);
    public String realmGet$signatoryHpId();
    public void realmSet$signatoryHpId(String value);
    public int realmGet$flowType();
    public void realmSet$flowType(int value);
    /**
     * The amounts are binary doubles and are not exact for decimal values such as 0.1. Round
     * before comparing or summing.
     */
    public double realmGet$totalAmount();
    public void realmSet$totalAmount(double value);
    public double realmGet$totalPatientToPay();
    public void realmSet$totalPatientToPay(double value);
    /**
     * Primitive booleans are never null, so a missing answer cannot be stored and reads as a plain
     * false or true.
     */
    public boolean realmGet$amcPayingThird();
    public void realmSet$amcPayingThird(boolean value);
    public boolean realmGet$amoPayingThird();
    public void realmSet$amoPayingThird(boolean value);
}
