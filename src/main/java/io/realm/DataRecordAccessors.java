/*
 * Declares the getter and setter pairs a data record exposes: text fields, a revision and
 * counters, a deletion flag, timestamps and reject details. None has a default body, so every
 * implementing class has to supply all of them.
 */
package io.realm;

import java.util.Date;

@SuppressWarnings("all")
public interface DataRecordAccessors {

    public String realmGet$dataDiff();

    public void realmSet$dataDiff(String value);

    public String realmGet$timeStampDatas();

    public void realmSet$timeStampDatas(String value);

    public String realmGet$pk();

    public void realmSet$pk(String value);

    public String realmGet$valueType();

    public void realmSet$valueType(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$cabinetId();

    public void realmSet$cabinetId(String value);

    public String realmGet$selmeLixId();

    public void realmSet$selmeLixId(String value);

    public String realmGet$id();

    public void realmSet$id(String value);

    /**
     * Primitive int, so the value can never be null, unlike lastRejectKind.
     */
    public int realmGet$mobileRevision();

    public void realmSet$mobileRevision(int value);

    public boolean realmGet$isDeleted();

    public void realmSet$isDeleted(boolean value);

    public Date realmGet$timeStamp();

    public void realmSet$timeStamp(Date value);

    public String realmGet$userStamp();

    public void realmSet$userStamp(String value);

    public Date realmGet$lastLocalUpdate();

    public void realmSet$lastLocalUpdate(Date value);

    public int realmGet$code();

    public void realmSet$code(int value);

    public int realmGet$defaultValue();

    public void realmSet$defaultValue(int value);

    public int realmGet$rejectCount();

    public void realmSet$rejectCount(int value);

    public String realmGet$lastRejectCause();

    public void realmSet$lastRejectCause(String value);

    public Date realmGet$lastRejectDate();

    public void realmSet$lastRejectDate(Date value);

    /**
     * Boxed Integer, the only nullable number among these accessors, so a missing reject kind
     * reads back as null rather than 0.
     */
    public Integer realmGet$lastRejectKind();

    public void realmSet$lastRejectKind(Integer value);
}
