/*
 * Declares realmGet$/realmSet$ accessor pairs, without bodies, for a record with a service code, a
 * service period given as two Dates, and revision, identity, deletion, stamp and reject-tracking
 * fields. Each getter returns the exact type its setter takes.
 */
package io.realm;

import java.util.Date;

public interface RealmProxyInterface {
    /**
     * serviceCode is a primitive int and cannot be null; serviceBegin and serviceEnd are separate
     * Dates, and nothing here requires the begin to precede the end.
     */
    public int realmGet$serviceCode();
    public void realmSet$serviceCode(int value);
    public Date realmGet$serviceBegin();
    public void realmSet$serviceBegin(Date value);
    public Date realmGet$serviceEnd();
    public void realmSet$serviceEnd(Date value);
    public int realmGet$mobileRevision();
    public void realmSet$mobileRevision(int value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
    public String realmGet$dataDiff();
    public void realmSet$dataDiff(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$cabinetId();
    public void realmSet$cabinetId(String value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public Date realmGet$timeStamp();
    public void realmSet$timeStamp(Date value);
    public String realmGet$userStamp();
    public void realmSet$userStamp(String value);
    public Date realmGet$lastLocalUpdate();
    public void realmSet$lastLocalUpdate(Date value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public Date realmGet$lastRejectDate();
    public void realmSet$lastRejectDate(Date value);
    public String realmGet$lastRejectCause();
    public void realmSet$lastRejectCause(String value);
    /**
     * lastRejectKind is a boxed Integer while rejectCount is an int, so only the kind can be null.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
}
