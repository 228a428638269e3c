package io.realm;

import java.util.Date;

/**
 * Each stored field has a getter and a setter of the same type. The model class and its managed
 * proxy both implement this, the way SystemProperty and SystemPropertyRealmProxy implement SystemPropertyRealmProxyInterface.
 */
public interface AllowanceSpecialityRealmProxyInterface {
    int realmGet$mobileRevision();

    String realmGet$id();

    String realmGet$cabinetId();

    String realmGet$pk();

    String realmGet$cdcSvId();

    boolean realmGet$isCdcSv();

    boolean realmGet$agreementRequired();

    Date realmGet$timeStamp();

    String realmGet$allowanceCode();

    int realmGet$specialityCode();

    String realmGet$dataDiff();

    String realmGet$timeStampDatas();

    String realmGet$userStamp();

    Date realmGet$lastLocalUpdate();

    /**
     * Boxed, so a record with no rejection can hold null. rejectCount is a plain int and can never
     * be null.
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

    void realmSet$cdcSvId(String value);

    void realmSet$isCdcSv(boolean value);

    void realmSet$agreementRequired(boolean value);

    void realmSet$timeStamp(Date value);

    void realmSet$allowanceCode(String value);

    void realmSet$specialityCode(int value);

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
