package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a model. Realm ties each realmGet$/realmSet$ pair to the field of the same
 * name, so the method names must stay in step with the fields.
 */
public interface s4_2 {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$hpExecuteId();
    public void realmSet$hpExecuteId(String value);
    public boolean realmGet$calculateCare();
    public void realmSet$calculateCare(boolean value);
    public String realmGet$care();
    public void realmSet$care(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    /**
     * Primitive booleans cannot be null. A flag that was never set cannot be told apart from
     * false.
     */
    public boolean realmGet$isUrgent();
    public void realmSet$isUrgent(boolean value);
    public boolean realmGet$isActeSerieAboveTreshold();
    public void realmSet$isActeSerieAboveTreshold(boolean value);
    /**
     * Date is a reference type, so sendDate may be null until it is set.
     */
    public Date realmGet$sendDate();
    public void realmSet$sendDate(Date value);
    public String realmGet$responseCode();
    public void realmSet$responseCode(String value);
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
     * Boxed Integer, so it may be null. Unboxing null throws NullPointerException.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
}
