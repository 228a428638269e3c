package io.realm;

import java.util.Date;

/**
 * Accessor pair for each persisted field of one model. Realm ties each realmGet$/realmSet$ pair to
 * the model field with the same name, so a method must not be renamed unless the field is renamed
 * with it.
 */
public interface q2_2 {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$amcDesignation();
    public void realmSet$amcDesignation(String value);
    public boolean realmGet$csvImported();
    public void realmSet$csvImported(boolean value);
    /**
     * The int, boolean and double accessors cannot return null. A missing code therefore has to be
     * stored as some agreed number.
     */
    public int realmGet$specialityCode();
    public void realmSet$specialityCode(int value);
    public String realmGet$operatorCode();
    public void realmSet$operatorCode(String value);
    public String realmGet$conventionDesignation();
    public void realmSet$conventionDesignation(String value);
    public String realmGet$conventionType();
    public void realmSet$conventionType(String value);
    public int realmGet$conventionGrouped();
    public void realmSet$conventionGrouped(int value);
    public int realmGet$paperAttestationUse();
    public void realmSet$paperAttestationUse(int value);
    public String realmGet$amcCode();
    public void realmSet$amcCode(String value);
    public String realmGet$agreementType();
    public void realmSet$agreementType(String value);
    public int realmGet$categoryCode();
    public void realmSet$categoryCode(int value);
    public String realmGet$domaineName();
    public void realmSet$domaineName(String value);
    public String realmGet$cabinetId();
    public void realmSet$cabinetId(String value);
    public Date realmGet$timeStamp();
    public void realmSet$timeStamp(Date value);
    public String realmGet$userStamp();
    public void realmSet$userStamp(String value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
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
     * Integer is boxed, so a record with no reject can carry null here. Unboxing that null into an
     * int throws NullPointerException.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    /**
     * Unlike lastRejectKind, the count is a primitive int and always holds a number.
     */
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public boolean realmGet$correctionDreAllowed();
    public void realmSet$correctionDreAllowed(boolean value);
    public boolean realmGet$cancellationDreAllowed();
    public void realmSet$cancellationDreAllowed(boolean value);
    public String realmGet$signatoryName();
    public void realmSet$signatoryName(String value);
    public String realmGet$signatoryCode();
    public void realmSet$signatoryCode(String value);
    public String realmGet$routingCode();
    public void realmSet$routingCode(String value);
    public boolean realmGet$choiceConfirmationRequired();
    public void realmSet$choiceConfirmationRequired(boolean value);
    public String realmGet$secondaryEndPoint();
    public void realmSet$secondaryEndPoint(String value);
    public String realmGet$stsSwitchCode();
    public void realmSet$stsSwitchCode(String value);
    public boolean realmGet$stsDeactivated();
    public void realmSet$stsDeactivated(boolean value);
    public String realmGet$hostIdentifier();
    public void realmSet$hostIdentifier(String value);
}
