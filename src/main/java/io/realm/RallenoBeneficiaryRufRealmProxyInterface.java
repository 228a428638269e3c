/*
 * Declares a realmGet$ and realmSet$ pair for each of fifteen fields, so code that holds this
 * interface can read and write every field by name without knowing the implementing class. Values
 * pass as String, Date, int, boolean or Integer. Nothing here checks them, so rules about null and
 * valid values belong to whatever implements it.
 */
package io.realm;

import java.util.Date;

public interface RallenoBeneficiaryRufRealmProxyInterface {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$cabinetId();
    public void realmSet$cabinetId(String value);
    public Date realmGet$timeStamp();
    public void realmSet$timeStamp(Date value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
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
     * lastRejectKind is the only boxed Integer, so among the three numeric fields it alone can be
     * null; mobileRevision and rejectCount are plain ints.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public String realmGet$beneficiaryRufData();
    public void realmSet$beneficiaryRufData(String value);

}
