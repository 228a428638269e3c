package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a model. Realm ties each realmGet$/realmSet$ pair to the field of the same
 * name, so the name and type must change together with the field.
 */
public interface s2_2 {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$amcDesignation();
    public void realmSet$amcDesignation(String value);
    public boolean realmGet$csvImported();
    public void realmSet$csvImported(boolean value);
    public String realmGet$amcCode();
    public void realmSet$amcCode(String value);
    public String realmGet$amoCode();
    public void realmSet$amoCode(String value);
    public String realmGet$signatoryCode();
    public void realmSet$signatoryCode(String value);
    public String realmGet$signatoryDesignation();
    public void realmSet$signatoryDesignation(String value);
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
     * Boxed Integer, so it can be null. Unboxing null throws NullPointerException.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    /**
     * Primitive int, never null, unlike lastRejectKind.
     */
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public String realmGet$mutnum();
    public void realmSet$mutnum(String value);
    public String realmGet$secondaryEndPoint();
    public void realmSet$secondaryEndPoint(String value);
    /**
     * The order of declaration is not significant for an interface. The pair can move, but it must
     * stay.
     */
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
}
