package io.realm;

import java.util.Date;

/**
 * Same accessor-pair layout as SecuringRealmInterface. Getter and setter share a name and type,
 * and the first block repeats the shared revision, identity, stamp and reject fields.
 */
public interface TreatmentCareRealmInterface {
     int realmGet$mobileRevision();

     void realmSet$mobileRevision(int value);

     String realmGet$timeStampDatas();

     void realmSet$timeStampDatas(String value);

     String realmGet$dataDiff();

     void realmSet$dataDiff(String value);

     String realmGet$id();

     void realmSet$id(String value);

     String realmGet$pk();

     void realmSet$pk(String value);

     String realmGet$cabinetId();

     void realmSet$cabinetId(String value);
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

     Integer realmGet$lastRejectKind();

    /**
     * Integer, not int, so callers must handle a null reject kind.
     */
    void realmSet$lastRejectKind(Integer value);

     boolean realmGet$aldRelated();

     void realmSet$aldRelated(boolean value);

     String realmGet$treatmentCareAgreementId();

     void realmSet$treatmentCareAgreementId(String value);

     boolean realmGet$aldQuestionAsked();

     void realmSet$aldQuestionAsked(boolean value);

     String realmGet$treatmentId();

     void realmSet$treatmentId(String value);

     String realmGet$ngapId();

     void realmSet$ngapId(String value);

     String realmGet$withoutNgapTreatmentCareInfoId();

     void realmSet$withoutNgapTreatmentCareInfoId(String value);

     int realmGet$careDuration();

     void realmSet$careDuration(int value);

     String realmGet$allowanceCode();

     void realmSet$allowanceCode(String value);

     /**
      * Paired with allowanceCode only by name; nothing here links the flag to the code it sits
      * beside.
      */
     boolean realmGet$allowanceForcing();

     void realmSet$allowanceForcing(boolean value);

     String realmGet$ifdCode();

     void realmSet$ifdCode(String value);

     boolean realmGet$ifdCodeForcing();

     void realmSet$ifdCodeForcing(boolean value);

     boolean realmGet$agreementRequired();

     void realmSet$agreementRequired(boolean value);

     boolean realmGet$coefficientForcing();

     void realmSet$coefficientForcing(boolean value);

     int realmGet$invoicingRatio();

     void realmSet$invoicingRatio(int value);

     String realmGet$costQualifier();

     void realmSet$costQualifier(String value);

     boolean realmGet$automaticInvoicingRatio();

     void realmSet$automaticInvoicingRatio(boolean value);

     /**
      * The only floating-point field. A double cannot hold every decimal amount exactly.
      */
     double realmGet$excessAmount();

     void realmSet$excessAmount(double value);

     int realmGet$lineNumber();

     void realmSet$lineNumber(int value);

     int realmGet$counting();

     void realmSet$counting(int value);

     int realmGet$extraVisitCount();

     void realmSet$extraVisitCount(int value);

     String realmGet$increaseCode();

     void realmSet$increaseCode(String value);

     /**
      * Boxed like lastRejectKind, so it may be null, which an int field could not be.
      */
     Integer realmGet$bsiDistribution();

     void realmSet$bsiDistribution(Integer value);

     String realmGet$hour();

     void realmSet$hour(String value);
}
