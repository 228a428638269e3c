/*
 * Declares the accessor contract for an invoice record as realmGet$/realmSet$ pairs, in which each
 * setter takes exactly the type its getter returns. The fields mix String, Date, int, double and
 * boolean with boxed Integer and Boolean. Only the reference-typed and boxed fields can report
 * null; the primitive ones always yield a value. The interface holds no state and sets no call
 * order, so implementers decide whether a call touches an in-memory object or a stored row.
 */
package io.realm;

import java.util.Date;

public interface InvoiceRealmProxyInterface {
    /**
     * pk and id are declared as two independent String pairs, and nothing in this interface ties
     * their values together.
     */
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$cabinetId();
    public void realmSet$cabinetId(String value);
    public String realmGet$dataDiff();
    public void realmSet$dataDiff(String value);
    /**
     * timeStamp is a Date while timeStampDatas is a String, so neither can be assigned to the
     * other without an explicit conversion.
     */
    public Date realmGet$timeStamp();
    public void realmSet$timeStamp(Date value);
    public String realmGet$timeStampDatas();
    public void realmSet$timeStampDatas(String value);
    public String realmGet$userStamp();
    public void realmSet$userStamp(String value);
    /**
     * mobileRevision is a primitive int, so its getter can never return null; an implementer
     * backed by an uninitialized Java int field would read 0.
     */
    public int realmGet$mobileRevision();
    public void realmSet$mobileRevision(int value);
    /**
     * isDeleted is a primitive boolean and cannot express an unknown state, unlike the boxed
     * Boolean fields further down, which can hold null.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public Date realmGet$lastLocalUpdate();
    public void realmSet$lastLocalUpdate(Date value);
    public String realmGet$hpId();
    public void realmSet$hpId(String value);
    public String realmGet$prescriberId();
    public void realmSet$prescriberId(String value);
    public String realmGet$signatoryHpId();
    public void realmSet$signatoryHpId(String value);
    public String realmGet$patientId();
    public void realmSet$patientId(String value);
    /**
     * invoiceNumber is an int here but a String in InvoiceToSecureRealmProxyInterface. Copying between the two needs an explicit
     * conversion, and a non-numeric String will not parse.
     */
    public int realmGet$invoiceNumber();
    /**
     * The setter takes an int, so nothing above Integer.MAX_VALUE (2147483647) fits; narrowing a
     * long with a cast wraps around silently instead of failing.
     */
    public void realmSet$invoiceNumber(int value);
    public Date realmGet$invoiceDate();
    public void realmSet$invoiceDate(Date value);
    /**
     * The totals below are all double, so their sums are binary floating-point results: 0.1 + 0.2
     * gives 0.30000000000000004, which matters whenever totals are compared for exact equality.
     */
    public double realmGet$totalAmount();
    public void realmSet$totalAmount(double value);
    public double realmGet$totalAmc();
    public void realmSet$totalAmc(double value);
    public double realmGet$totalAmcMax();
    public void realmSet$totalAmcMax(double value);
    public double realmGet$totalAmo();
    public void realmSet$totalAmo(double value);
    public double realmGet$totalAmoMax();
    public void realmSet$totalAmoMax(double value);
    public double realmGet$totalPatient();
    public void realmSet$totalPatient(double value);
    public double realmGet$totalPatientToPay();
    public void realmSet$totalPatientToPay(double value);
    public boolean realmGet$amcPayingThird();
    public void realmSet$amcPayingThird(boolean value);
    public boolean realmGet$amoPayingThird();
    public void realmSet$amoPayingThird(boolean value);
    public int realmGet$rejectCount();
    public void realmSet$rejectCount(int value);
    public Date realmGet$lastRejectDate();
    public void realmSet$lastRejectDate(Date value);
    public String realmGet$lastRejectCause();
    public void realmSet$lastRejectCause(String value);
    /**
     * lastRejectKind is a boxed Integer and may be null, unlike the int rejectCount; assigning a
     * null result to an int variable throws NullPointerException on unboxing.
     */
    public Integer realmGet$lastRejectKind();
    public void realmSet$lastRejectKind(Integer value);
    public boolean realmGet$localPlan();
    public void realmSet$localPlan(boolean value);
    public double realmGet$smgAmount();
    public void realmSet$smgAmount(double value);
    public Date realmGet$prescriptionDate();
    public void realmSet$prescriptionDate(Date value);
    public String realmGet$canceledInvoiceId();
    public void realmSet$canceledInvoiceId(String value);
    public String realmGet$accountingExportId();
    public void realmSet$accountingExportId(String value);
    public String realmGet$selectedAmcDirectoryResponseCompositeKey();
    public void realmSet$selectedAmcDirectoryResponseCompositeKey(String value);
    public String realmGet$selectedConventionCompositeKey();
    public void realmSet$selectedConventionCompositeKey(String value);
    public Date realmGet$maternityDate();
    public void realmSet$maternityDate(Date value);
    public String realmGet$structureId();
    public void realmSet$structureId(String value);
    public String realmGet$exemptionCode();
    public void realmSet$exemptionCode(String value);
    public int realmGet$coverageCode();
    public void realmSet$coverageCode(int value);
    public int realmGet$amoRate();
    public void realmSet$amoRate(int value);
    public boolean realmGet$sncfPrescriber();
    public void realmSet$sncfPrescriber(boolean value);
    public String realmGet$groupKey();
    public void realmSet$groupKey(String value);
    public String realmGet$stsIdentifier();
    public void realmSet$stsIdentifier(String value);
    public String realmGet$stsVersion();
    public void realmSet$stsVersion(String value);
    public Date realmGet$cancellationDate();
    public void realmSet$cancellationDate(Date value);
    public String realmGet$cancellationReason();
    public void realmSet$cancellationReason(String value);
    public Date realmGet$rightsReferenceDate();
    public void realmSet$rightsReferenceDate(Date value);
    public Date realmGet$periodBegin();
    public void realmSet$periodBegin(Date value);
    public Date realmGet$periodEnd();
    public void realmSet$periodEnd(Date value);
    public int realmGet$riskType();
    public void realmSet$riskType(int value);
    public int realmGet$prescriptionType();
    public void realmSet$prescriptionType(int value);
    public int realmGet$secureType();
    public void realmSet$secureType(int value);
    public int realmGet$flowType();
    public void realmSet$flowType(int value);
    public int realmGet$securingReaderType();
    public void realmSet$securingReaderType(int value);
    public String realmGet$invoiceType();
    public void realmSet$invoiceType(String value);
    public String realmGet$treatmentWorkAccidentId();
    public void realmSet$treatmentWorkAccidentId(String value);
    /**
     * isFavoritePrescriber is a boxed Boolean with three states, so using the getter's result
     * directly in an if condition throws NullPointerException when it is null.
     */
    public Boolean realmGet$isFavoritePrescriber();
    public void realmSet$isFavoritePrescriber(Boolean value);
    public String realmGet$amcSupportId();
    public void realmSet$amcSupportId(String value);
    public String realmGet$amoSupportId();
    public void realmSet$amoSupportId(String value);
    public String realmGet$amoForcingCode();
    public void realmSet$amoForcingCode(String value);
    /**
     * Same boxed Boolean rule as isFavoritePrescriber: null is a legal value and must be checked
     * before unboxing.
     */
    public Boolean realmGet$isolatedItems();
    public void realmSet$isolatedItems(Boolean value);
    public int realmGet$amcPartDealingState();
    public void realmSet$amcPartDealingState(int value);
    public int realmGet$patientPartDealingState();
    public void realmSet$patientPartDealingState(int value);
    public int realmGet$invoiceDealingState();
    public void realmSet$invoiceDealingState(int value);
    /**
     * Also a boxed Boolean, while totalAmcForcing just below is a primitive boolean, so only this
     * one of the two can be null.
     */
    public Boolean realmGet$isTerroristAttack();
    public void realmSet$isTerroristAttack(Boolean value);
    public boolean realmGet$totalAmcForcing();
    public void realmSet$totalAmcForcing(boolean value);
    /**
     * jsonRawDatas is a plain String; this interface neither parses nor validates its contents.
     */
    public String realmGet$jsonRawDatas();
    public void realmSet$jsonRawDatas(String value);
    public String realmGet$amcForcingCode();
    public void realmSet$amcForcingCode(String value);
    public String realmGet$selmeLixParams();
    public void realmSet$selmeLixParams(String value);
    public boolean realmGet$selmeLixSts();
    public void realmSet$selmeLixSts(boolean value);
    public String realmGet$selmeLixCode();
    public void realmSet$selmeLixCode(String value);
    public String realmGet$selmeLixText();
    public void realmSet$selmeLixText(String value);
    public int realmGet$amcFlowType();
    public void realmSet$amcFlowType(int value);
    public String realmGet$selmeLixExpression();
    public void realmSet$selmeLixExpression(String value);
    public String realmGet$melviRelText();
    public void realmSet$melviRelText(String value);
    public Date realmGet$privacyAccidentDate();
    public void realmSet$privacyAccidentDate(Date value);
    public int realmGet$supportingDocument();
    public void realmSet$supportingDocument(int value);
    public int realmGet$amoHadSsiadPartDealingState();
    public void realmSet$amoHadSsiadPartDealingState(int value);
    /**
     * state is a bare int like the type and dealing-state fields above, and this interface
     * declares no constants or range for any of them.
     */
    public int realmGet$state();
    public void realmSet$state(int value);
}
