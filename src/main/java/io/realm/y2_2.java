package io.realm;

import java.util.Date;

/**
 * Getters come first, then setters for the same 24 fields in the same order. A field added to one
 * list needs its counterpart in the other. lastRejectKind is the only boxed Integer, so it alone
 * among the numeric fields can carry null. The int and boolean fields always hold a value.
 */
public interface y2_2 {
    String realmGet$pk();
    String realmGet$id();
    String realmGet$cabinetId();
    int realmGet$categoryCode();
    int realmGet$specialityCode();
    String realmGet$amcCode();
    String realmGet$amcDesignation();
    String realmGet$conventionType();
    String realmGet$conventionDesignation();
    String realmGet$signatoryCode();
    String realmGet$signatoryName();
    Date realmGet$lastLocalUpdate();
    int realmGet$mobileRevision();
    String realmGet$userStamp();
    Date realmGet$timeStamp();
    String realmGet$timeStampDatas();
    boolean realmGet$isDeleted();
    String realmGet$dataDiff();
    Date realmGet$lastRejectDate();
    String realmGet$lastRejectCause();
    int realmGet$rejectCount();
    boolean realmGet$csvImported();
    Integer realmGet$lastRejectKind();
    String realmGet$secondaryEndPoint();
    void realmSet$pk(String val);
    void realmSet$id(String val);
    void realmSet$cabinetId(String val);
    void realmSet$categoryCode(int val);
    void realmSet$specialityCode(int val);
    void realmSet$amcCode(String val);
    void realmSet$amcDesignation(String val);
    void realmSet$conventionType(String val);
    void realmSet$conventionDesignation(String val);
    void realmSet$signatoryCode(String val);
    void realmSet$signatoryName(String val);
    void realmSet$lastLocalUpdate(Date val);
    void realmSet$mobileRevision(int val);
    void realmSet$userStamp(String val);
    void realmSet$timeStamp(Date val);
    void realmSet$timeStampDatas(String val);
    void realmSet$isDeleted(boolean val);
    void realmSet$dataDiff(String val);
    void realmSet$lastRejectDate(Date val);
    void realmSet$lastRejectCause(String val);
    void realmSet$rejectCount(int val);
    void realmSet$csvImported(boolean val);
    void realmSet$lastRejectKind(Integer val);
    void realmSet$secondaryEndPoint(String val);
}
