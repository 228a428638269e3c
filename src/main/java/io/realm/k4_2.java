package io.realm;

import java.util.Date;

/**
 * Accessor contract for one stored object. It shares the id-through-mobileRevision properties with
 * k3_2 and k5_2.
 */
public interface k4_2 {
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
    String realmGet$name();
    void realmSet$name(String value);
    /**
     * activated and perpetual are boxed Booleans, so each may also be null. Code reading them must
     * not unbox without a null check.
     */
    Boolean realmGet$activated();
    void realmSet$activated(Boolean value);
    Date realmGet$date();
    void realmSet$date(Date value);
    Boolean realmGet$perpetual();
    void realmSet$perpetual(Boolean value);
    /**
     * type is a primitive int, so it always has a value and is never null.
     */
    int realmGet$type();
    void realmSet$type(int value);
}
