/*
 * Declares the accessor contract for a record of seventeen fields, each with one getter and one
 * matching setter taking the same type. The fields are a string pk and ids, a rights period from
 * rightsBegin to rightsEnd, and revision, timestamp and reject-tracking data.
 */
package io.realm;

import java.util.Date;

public interface RallenoMutualRightRealmProxyInterface {
    String realmGet$pk();
    String realmGet$id();
    String realmGet$cabinetId();
    String realmGet$rallenoMutualId();
    Date realmGet$rightsBegin();
    Date realmGet$rightsEnd();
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
    /**
     * lastRejectKind is the only boxed number, so it alone among the numeric fields can hold null;
     * mobileRevision and rejectCount are primitive int and always carry a value.
     */
    Integer realmGet$lastRejectKind();
    void realmSet$pk(String val);
    void realmSet$id(String val);
    void realmSet$cabinetId(String val);
    void realmSet$rallenoMutualId(String val);
    void realmSet$rightsBegin(Date val);
    void realmSet$rightsEnd(Date val);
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
    void realmSet$lastRejectKind(Integer val);
}
