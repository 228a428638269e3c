package io.realm;

import java.util.Date;

/**
 * Every getter here has a matching setter of the same type. References may be null; the int and
 * boolean fields cannot.
 */
public interface S1_2 {
    int realmGet$mobileRevision();

    String realmGet$id();

    String realmGet$cabinetId();

    String realmGet$pk();

    /**
     * updatedAt is a String, unlike timeStamp and lastLocalUpdate, which are Dates.
     */
    String realmGet$updatedAt();

    String realmGet$normalizedName();

    String realmGet$zipCode();

    String realmGet$name();

    /**
     * The four kilometre values are plain ints, so none of them can hold null.
     */
    int realmGet$kilometersMainType();

    int realmGet$kilometersNumberPlain();

    int realmGet$kilometersNumberMontain();

    int realmGet$kilometersNumberSpecial();

    String realmGet$zoneId();

    Date realmGet$timeStamp();

    String realmGet$dataDiff();

    String realmGet$timeStampDatas();

    String realmGet$userStamp();

    Date realmGet$lastLocalUpdate();

    /**
     * Boxed so it can be null, while rejectCount is an int and never null.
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

    void realmSet$updatedAt(String value);

    void realmSet$normalizedName(String value);

    void realmSet$zipCode(String value);

    void realmSet$name(String value);

    void realmSet$kilometersMainType(int value);

    void realmSet$kilometersNumberPlain(int value);

    void realmSet$kilometersNumberMontain(int value);

    void realmSet$kilometersNumberSpecial(int value);

    void realmSet$zoneId(String value);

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
