/*
 * Declares getter and setter pairs for twenty-one fields with no bodies, so every implementing
 * class decides how each value is stored and read back. The declared types fix which values can be
 * absent. The String and Date accessors can carry null, while the boolean isDeleted and the int
 * fields cannot. Nothing here orders calls or links one field to another.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for a stored model. Declaration order carries no meaning: the localFile and url
 * setters come after state.
 */
public interface CoreVoiceMessageRealmProxyInterface {
    public String realmGet$cabinetId();
    public void realmSet$cabinetId(String value);
    public String realmGet$dataDiff();
    public void realmSet$dataDiff(String value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public Date realmGet$lastLocalUpdate();
    public void realmSet$lastLocalUpdate(Date value);
    public String realmGet$lastRejectCause();
    public void realmSet$lastRejectCause(String value);
    public Date realmGet$lastRejectDate();
    public void realmSet$lastRejectDate(Date value);
    /**
     * Boxed Integer, so lastRejectKind may be null, unlike the primitive int fields
     * mobileRevision, rejectCount and state.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    public int realmGet$mobileRevision();
    public void realmSet$mobileRevision(int value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public Date realmGet$timeStamp();
    public void realmSet$timeStamp(Date value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
    public String realmGet$userStamp();
    public void realmSet$userStamp(String value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    public String realmGet$creatorUserId();
    public void realmSet$creatorUserId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * timelineItemId and prescriptionId are plain Strings; the interface does not require either
     * to be set or to match anything.
     */
    public String realmGet$timelineItemId();
    public void realmSet$timelineItemId(String value);
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$prescriptionId();
    public void realmSet$prescriptionId(String value);
    public String realmGet$localFile();
    public String realmGet$url();
    /**
     * state is an int, so an implementation always holds some number for it; there is no null to
     * mean unset.
     */
    public int realmGet$state();
    public void realmSet$state(int value);
    public void realmSet$localFile(String value);
    public void realmSet$url(String value);
}
