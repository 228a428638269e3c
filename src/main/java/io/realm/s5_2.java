package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a model. The realmGet$/realmSet$ names must match the model fields.
 */
public interface s5_2 {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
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
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    /**
     * These codes are primitive ints, so a code that is absent must be stored as an agreed number.
     */
    public int realmGet$aldCode();
    public void realmSet$aldCode(int value);
    public int realmGet$contextCode();
    public void realmSet$contextCode(int value);
    /**
     * The coverage bounds are separate Date fields. The types do not make coverageBegin come
     * before coverageEnd, and either one may be null.
     */
    public Date realmGet$coverageBegin();
    public void realmSet$coverageBegin(Date value);
    public Date realmGet$coverageEnd();
    public void realmSet$coverageEnd(Date value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
    public String realmGet$rallenoBeneficiaryId();
    public void realmSet$rallenoBeneficiaryId(String value);
}
