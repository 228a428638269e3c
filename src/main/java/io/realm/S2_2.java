package io.realm;

import java.util.Date;

/**
 * Every getter has a setter of the same type. Only the Date, String and Integer fields can hold
 * null; the boolean, int and double fields always have a value.
 */
public interface S2_2 {
    int realmGet$mobileRevision();

    String realmGet$id();

    String realmGet$cabinetId();

    String realmGet$pk();

    boolean realmGet$localPlan();

    String realmGet$amoId();

    String realmGet$melviRelText();

    Date realmGet$melviRelEnd();

    String realmGet$aDRiRightsSupportCode();

    /**
     * Each Begin and End is a separate Date. Nothing here keeps a begin before its end or requires
     * both to be set.
     */
    Date realmGet$aDRiRightsPeriodBegin();

    Date realmGet$aDRiRightsPeriodEnd();

    Date realmGet$aDRiQueryDate();

    Date realmGet$aDRiQueryResponseDate();

    /**
     * Each flag and its Begin and End dates are independent fields, so the dates can be set while
     * the flag is false.
     */
    boolean realmGet$aldBeneficiary();

    Date realmGet$aldBeneficiaryBegin();

    Date realmGet$aldBeneficiaryEnd();

    String realmGet$aDRiBeneficiaryAmoRightsSupportCode();

    boolean realmGet$smgSupport();

    /**
     * A double is binary floating point, so an amount such as 0.1 is not stored exactly.
     */
    double realmGet$smgAmount();

    boolean realmGet$warPensioner();

    int realmGet$amoRightsDocumentType();

    String realmGet$amoManagementCode();

    boolean realmGet$beneficiaryAmoService();

    int realmGet$beneficiaryAmoServiceCode();

    Date realmGet$beneficiaryAmoServiceBegin();

    Date realmGet$beneficiaryAmoServiceEnd();

    Date realmGet$childBirthRealDate();

    /**
     * A boolean that is separate from childBirthRealDate. Setting one never changes the other.
     */
    boolean realmGet$childBirthAtOtherDate();

    Date realmGet$maternityRiskEndDate();

    Date realmGet$timeStamp();

    String realmGet$dataDiff();

    String realmGet$timeStampDatas();

    String realmGet$userStamp();

    Date realmGet$lastLocalUpdate();

    /**
     * Boxed so it can be null, unlike rejectCount beside it, which is an int.
     */
    Integer realmGet$lastRejectKind();

    String realmGet$lastRejectCause();

    int realmGet$rejectCount();

    Date realmGet$lastRejectDate();

    boolean realmGet$isDeleted();

    void realmSet$mobileRevision(int value);

    void realmSet$id(String value);

    void realmSet$cabinetId(String value);

    void realmSet$pk(String value);

    void realmSet$localPlan(boolean value);

    void realmSet$amoId(String value);

    void realmSet$melviRelText(String value);

    void realmSet$melviRelEnd(Date value);

    void realmSet$aDRiRightsSupportCode(String value);

    void realmSet$aDRiRightsPeriodBegin(Date value);

    void realmSet$aDRiRightsPeriodEnd(Date value);

    void realmSet$aDRiQueryDate(Date value);

    void realmSet$aDRiQueryResponseDate(Date value);

    void realmSet$aldBeneficiary(boolean value);

    void realmSet$aldBeneficiaryBegin(Date value);

    void realmSet$aldBeneficiaryEnd(Date value);

    void realmSet$aDRiBeneficiaryAmoRightsSupportCode(String value);

    void realmSet$smgSupport(boolean value);

    void realmSet$smgAmount(double value);

    void realmSet$warPensioner(boolean value);

    void realmSet$amoRightsDocumentType(int value);

    void realmSet$amoManagementCode(String value);

    void realmSet$beneficiaryAmoService(boolean value);

    void realmSet$beneficiaryAmoServiceCode(int value);

    void realmSet$beneficiaryAmoServiceBegin(Date value);

    void realmSet$beneficiaryAmoServiceEnd(Date value);

    void realmSet$childBirthRealDate(Date value);

    void realmSet$childBirthAtOtherDate(boolean value);

    void realmSet$maternityRiskEndDate(Date value);

    void realmSet$timeStamp(Date value);

    void realmSet$dataDiff(String value);

    void realmSet$timeStampDatas(String value);

    void realmSet$userStamp(String value);

    void realmSet$lastLocalUpdate(Date value);

    void realmSet$lastRejectKind(Integer value);

    void realmSet$lastRejectCause(String value);

    void realmSet$rejectCount(int value);

    void realmSet$lastRejectDate(Date value);

    void realmSet$isDeleted(boolean value);
}
