package io.realm;

import java.util.Date;

/**
 * Getters come first, then setters for the same 33 fields in the same order. A field added to one
 * list needs its counterpart in the other. Six fields are Dates. lastRejectKind is the only boxed
 * Integer, so it alone among the numeric fields can carry null. All int and boolean fields,
 * including the eight boolean flags, always hold a value.
 */
public interface y4_2 {
    String realmGet$pk();
    String realmGet$id();
    String realmGet$cabinetId();
    String realmGet$prescriptionId();
    int realmGet$careLocation();
    Date realmGet$careBeginDate();
    int realmGet$careDuration();
    int realmGet$careDurationType();
    Date realmGet$careEndDate();
    Date realmGet$requestedCareBeginDate();
    String realmGet$careBeginHpId();
    boolean realmGet$mauAddingDisabled();
    boolean realmGet$mciAddingDisabled();
    boolean realmGet$mciPalliativeSupport();
    boolean realmGet$mieAddingDisabled();
    boolean realmGet$careOnPublicHoliday();
    boolean realmGet$increaseOnFirstSaturday();
    boolean realmGet$increaseOnPublicHolidayDisabled();
    String realmGet$careComment();
    boolean realmGet$ehpadSupplement();
    Date realmGet$lastLocalUpdate();
    int realmGet$mobileRevision();
    Date realmGet$timeStamp();
    String realmGet$userStamp();
    String realmGet$timeStampDatas();
    boolean realmGet$isDeleted();
    String realmGet$dataDiff();
    Date realmGet$lastRejectDate();
    String realmGet$lastRejectCause();
    int realmGet$rejectCount();
    int realmGet$reminder();
    Integer realmGet$lastRejectKind();
    String realmGet$zoneId();
    void realmSet$pk(String val);
    void realmSet$id(String val);
    void realmSet$cabinetId(String val);
    void realmSet$prescriptionId(String val);
    void realmSet$careLocation(int val);
    void realmSet$careBeginDate(Date val);
    void realmSet$careDuration(int val);
    void realmSet$careDurationType(int val);
    void realmSet$careEndDate(Date val);
    void realmSet$requestedCareBeginDate(Date val);
    void realmSet$careBeginHpId(String val);
    void realmSet$mauAddingDisabled(boolean val);
    void realmSet$mciAddingDisabled(boolean val);
    void realmSet$mciPalliativeSupport(boolean val);
    void realmSet$mieAddingDisabled(boolean val);
    void realmSet$careOnPublicHoliday(boolean val);
    void realmSet$increaseOnFirstSaturday(boolean val);
    void realmSet$increaseOnPublicHolidayDisabled(boolean val);
    void realmSet$careComment(String val);
    void realmSet$ehpadSupplement(boolean val);
    void realmSet$lastLocalUpdate(Date val);
    void realmSet$mobileRevision(int val);
    void realmSet$timeStamp(Date val);
    void realmSet$userStamp(String val);
    void realmSet$timeStampDatas(String val);
    void realmSet$isDeleted(boolean val);
    void realmSet$dataDiff(String val);
    void realmSet$lastRejectDate(Date val);
    void realmSet$lastRejectCause(String val);
    void realmSet$rejectCount(int val);
    void realmSet$reminder(int val);
    void realmSet$lastRejectKind(Integer val);
    void realmSet$zoneId(String val);
}
