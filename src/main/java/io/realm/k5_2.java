package io.realm;

import java.util.Date;

/**
 * Accessor contract for one stored object. It shares the id-through-mobileRevision properties with
 * k3_2 and k4_2.
 */
public interface k5_2 {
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
    String realmGet$domainName();
    void realmSet$domainName(String value);
    String realmGet$associatedServicesContract();
    void realmSet$associatedServicesContract(String value);
    /**
     * All the codes and identifiers are Strings, so any leading zeros or letters are kept exactly
     * as set.
     */
    String realmGet$amcCode();
    void realmSet$amcCode(String value);
    String realmGet$membershipNumber();
    void realmSet$membershipNumber(String value);
    String realmGet$hostIdentifier();
    void realmSet$hostIdentifier(String value);
    String realmGet$associatedServicesType();
    void realmSet$associatedServicesType(String value);
    String realmGet$processingIndicator();
    void realmSet$processingIndicator(String value);
    /**
     * validityBegin and validityEnd are independent nullable Dates. Nothing here makes begin come
     * before end.
     */
    Date realmGet$validityBegin();
    void realmSet$validityBegin(Date value);
    Date realmGet$validityEnd();
    void realmSet$validityEnd(Date value);
    String realmGet$routingCode();
    void realmSet$routingCode(String value);
    String realmGet$stsSwitchCode();
    void realmSet$stsSwitchCode(String value);
    String realmGet$rallenoEdi();
    void realmSet$rallenoEdi(String value);
}
