package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a stored model.
 */
public interface m5_2 {
    public Date realmGet$timeStamp();
    public void realmSet$timeStamp(Date value);
    public String realmGet$rallenoBeneficiaryId();
    public void realmSet$rallenoBeneficiaryId(String value);
    public Date realmGet$rightsBegin();
    public void realmSet$rightsBegin(Date value);
    public Date realmGet$rightsEnd();
    public void realmSet$rightsEnd(Date value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public String realmGet$cabinetId();
    public void realmSet$cabinetId(String value);
    public String realmGet$dataDiff();
    public void realmSet$dataDiff(String value);
    public Date realmGet$lastLocalUpdate();
    public void realmSet$lastLocalUpdate(Date value);
    public String realmGet$lastRejectCause();
    public void realmSet$lastRejectCause(String value);
    public Date realmGet$lastRejectDate();
    public void realmSet$lastRejectDate(Date value);
    /**
     * Boxed Integer, so lastRejectKind may be null, unlike the primitive int fields mobileRevision
     * and rejectCount.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    public int realmGet$mobileRevision();
    public void realmSet$mobileRevision(int value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
    public String realmGet$userStamp();
    public void realmSet$userStamp(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$pk();
    public void realmSet$pk(String value);
}
