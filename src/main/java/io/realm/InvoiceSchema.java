/*
 * Backs the Invoice model with a Realm table row of 81 columns, so each realmGet$ and realmSet$
 * override reads or writes that row instead of a Java field. InvoiceColumnInfo looks each column
 * up by name once and keeps its key. b() takes that column info and a new ProxyState from the
 * context returned by BaseRealm.K.get(), and every accessor goes through proxyState and
 * columnInfo, so b() must run before any accessor is called. The static methods describe the
 * expected schema, write a plain Invoice straight into a row, copy or merge one into a realm, and
 * turn a managed row back into a plain Invoice. Construction through newProxyInstance or
 * copyOrUpdate places the constructor between objectContext.g(...) and objectContext.a().
 */
package io.realm;

import com.dornebex.albusair.models.invoices.Invoice;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Extends Invoice so an instance can be handed out wherever an Invoice is expected. None of the
 * accessor overrides below calls super, so a value read or written through them goes to the row
 * reached through proxyState, not to the inherited Invoice fields.
 */
public class InvoiceSchema extends Invoice
  implements RealmObjectProxy, InvoiceRealmProxy {

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It is
   * the only static field and is set by its own declaration, so it is already filled before any
   * static method here can run.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Returns the proxyState field as it is. Before b() has run on this instance the field still
   * holds its default, so the result is null; insertOrUpdate and copyOrUpdate chain a().e() and
   * a().f() on the value returned here.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Holds the column key of each of the 81 Invoice columns, looked up once by name; every getter,
   * setter and static writer takes its key from here instead of resolving names again. A column
   * added to the model needs an index field here, a lookup in the constructor, a copy line in b
   * and an entry in createExpectedObjectSchemaInfo; otherwise its accessors would pass 0, the
   * default of an unset long field.
   */
  static final class InvoiceColumnInfo extends ColumnInfo {
    /**
     * Key of the primary key column; insertOrUpdate and copyOrUpdate search this column for the
     * object's pk before they decide whether a new row is needed.
     */
    long pkIndex;

    long idIndex;

    long cabinetIdIndex;

    long timeStampIndex;

    long timeStampDatasIndex;

    long userStampIndex;

    long isDeletedIndex;

    long mobileRevisionIndex;

    long lastLocalUpdateIndex;

    long lastRejectDateIndex;

    long lastRejectCauseIndex;

    long lastRejectKindIndex;

    long rejectCountIndex;

    long dataDiffIndex;

    long amoSupportIdIndex;

    long amcSupportIdIndex;

    long hpIdIndex;

    long patientIdIndex;

    long parentIdIndex;

    long structureIdIndex;

    long treatmentWorkAccidentIdIndex;

    long prescriberIdIndex;

    long stateIndex;

    long secureTypeIndex;

    long flowTypeIndex;

    long amcFlowTypeIndex;

    long supportingDocumentIndex;

    long invoiceDateIndex;

    long invoiceNumberIndex;

    long rightsReferenceDateIndex;

    long prescriptionDateIndex;

    long sncfPrescriberIndex;

    long isolatedItemsIndex;

    long coverageCodeIndex;

    long melviRelTextIndex;

    long localPlanIndex;

    long riskTypeIndex;

    long exemptionCodeIndex;

    long privacyAccidentDateIndex;

    long maternityDateIndex;

    long amoPayingThirdIndex;

    long amcPayingThirdIndex;

    long periodBeginIndex;

    long periodEndIndex;

    long amoRateIndex;

    long smgAmountIndex;

    long totalAmountIndex;

    long totalAmoIndex;

    long totalAmcIndex;

    long totalPatientIndex;

    long totalAmoMaxIndex;

    long totalAmcMaxIndex;

    long totalPatientToPayIndex;

    long totalAmcForcingIndex;

    long selectedConventionCompositeKeyIndex;

    long stsIdentifierIndex;

    long stsVersionIndex;

    long selmeLixStsIndex;

    long selmeLixCodeIndex;

    long selmeLixTextIndex;

    long selmeLixExpressionIndex;

    long selmeLixParamsIndex;

    long amcForcingCodeIndex;

    long amoForcingCodeIndex;

    long invoiceTypeIndex;

    long cancellationDateIndex;

    long canceledInvoiceIdIndex;

    long signatoryHpIdIndex;

    long accountingExportIdIndex;

    long cancellationReasonIndex;

    long prescriptionTypeIndex;

    long selectedAmcDirectoryResponseCompositeKeyIndex;

    long jsonRawDatasIndex;

    long invoiceDealingStateIndex;

    long amoHadSsiadPartDealingStateIndex;

    long amcPartDealingStateIndex;

    long patientPartDealingStateIndex;

    long isFavoritePrescriberIndex;

    long securingReaderTypeIndex;

    long groupKeyIndex;

    long isTerroristAttackIndex;

    /**
     * Resolves all 81 keys against the object schema that osSchemaInfo holds under "Invoice". Each
     * lookup passes the same column name twice, and that name has to match the entry with the same
     * name in createExpectedObjectSchemaInfo.
     */
    InvoiceColumnInfo(OsSchemaInfo osSchemaInfo) {
      // 81 is the number of index fields declared above and also the count given to the schema
      // builder in createExpectedObjectSchemaInfo; the three agree here and change together when a
      // column is added or removed.
      super(81);
      // "Invoice" is the class name the schema builder registers, so this lookup reaches the
      // object schema that createExpectedObjectSchemaInfo describes.
      OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("Invoice");
      // Assignments run in the same column order as the field declarations and the schema entries,
      // which keeps the three lists easy to compare line by line.
      this.pkIndex = a("pk", "pk", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
      this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
      this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
      this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
      this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
      this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
      this.amoSupportIdIndex = a("amoSupportId", "amoSupportId", objectSchemaInfo);
      this.amcSupportIdIndex = a("amcSupportId", "amcSupportId", objectSchemaInfo);
      this.hpIdIndex = a("hpId", "hpId", objectSchemaInfo);
      this.patientIdIndex = a("patientId", "patientId", objectSchemaInfo);
      this.parentIdIndex = a("parentId", "parentId", objectSchemaInfo);
      this.structureIdIndex = a("structureId", "structureId", objectSchemaInfo);
      this.treatmentWorkAccidentIdIndex = a("treatmentWorkAccidentId", "treatmentWorkAccidentId", objectSchemaInfo);
      this.prescriberIdIndex = a("prescriberId", "prescriberId", objectSchemaInfo);
      this.stateIndex = a("state", "state", objectSchemaInfo);
      this.secureTypeIndex = a("secureType", "secureType", objectSchemaInfo);
      this.flowTypeIndex = a("flowType", "flowType", objectSchemaInfo);
      this.amcFlowTypeIndex = a("amcFlowType", "amcFlowType", objectSchemaInfo);
      this.supportingDocumentIndex = a("supportingDocument", "supportingDocument", objectSchemaInfo);
      this.invoiceDateIndex = a("invoiceDate", "invoiceDate", objectSchemaInfo);
      this.invoiceNumberIndex = a("invoiceNumber", "invoiceNumber", objectSchemaInfo);
      this.rightsReferenceDateIndex = a("rightsReferenceDate", "rightsReferenceDate", objectSchemaInfo);
      this.prescriptionDateIndex = a("prescriptionDate", "prescriptionDate", objectSchemaInfo);
      this.sncfPrescriberIndex = a("sncfPrescriber", "sncfPrescriber", objectSchemaInfo);
      this.isolatedItemsIndex = a("isolatedItems", "isolatedItems", objectSchemaInfo);
      this.coverageCodeIndex = a("coverageCode", "coverageCode", objectSchemaInfo);
      this.melviRelTextIndex = a("melviRelText", "melviRelText", objectSchemaInfo);
      this.localPlanIndex = a("localPlan", "localPlan", objectSchemaInfo);
      this.riskTypeIndex = a("riskType", "riskType", objectSchemaInfo);
      this.exemptionCodeIndex = a("exemptionCode", "exemptionCode", objectSchemaInfo);
      this.privacyAccidentDateIndex = a("privacyAccidentDate", "privacyAccidentDate", objectSchemaInfo);
      this.maternityDateIndex = a("maternityDate", "maternityDate", objectSchemaInfo);
      this.amoPayingThirdIndex = a("amoPayingThird", "amoPayingThird", objectSchemaInfo);
      this.amcPayingThirdIndex = a("amcPayingThird", "amcPayingThird", objectSchemaInfo);
      this.periodBeginIndex = a("periodBegin", "periodBegin", objectSchemaInfo);
      this.periodEndIndex = a("periodEnd", "periodEnd", objectSchemaInfo);
      this.amoRateIndex = a("amoRate", "amoRate", objectSchemaInfo);
      this.smgAmountIndex = a("smgAmount", "smgAmount", objectSchemaInfo);
      this.totalAmountIndex = a("totalAmount", "totalAmount", objectSchemaInfo);
      this.totalAmoIndex = a("totalAmo", "totalAmo", objectSchemaInfo);
      this.totalAmcIndex = a("totalAmc", "totalAmc", objectSchemaInfo);
      this.totalPatientIndex = a("totalPatient", "totalPatient", objectSchemaInfo);
      this.totalAmoMaxIndex = a("totalAmoMax", "totalAmoMax", objectSchemaInfo);
      this.totalAmcMaxIndex = a("totalAmcMax", "totalAmcMax", objectSchemaInfo);
      this.totalPatientToPayIndex = a("totalPatientToPay", "totalPatientToPay", objectSchemaInfo);
      this.totalAmcForcingIndex = a("totalAmcForcing", "totalAmcForcing", objectSchemaInfo);
      this.selectedConventionCompositeKeyIndex = a("selectedConventionCompositeKey", "selectedConventionCompositeKey", objectSchemaInfo);
      this.stsIdentifierIndex = a("stsIdentifier", "stsIdentifier", objectSchemaInfo);
      this.stsVersionIndex = a("stsVersion", "stsVersion", objectSchemaInfo);
      this.selmeLixStsIndex = a("selmeLixSts", "selmeLixSts", objectSchemaInfo);
      this.selmeLixCodeIndex = a("selmeLixCode", "selmeLixCode", objectSchemaInfo);
      this.selmeLixTextIndex = a("selmeLixText", "selmeLixText", objectSchemaInfo);
      this.selmeLixExpressionIndex = a("selmeLixExpression", "selmeLixExpression", objectSchemaInfo);
      this.selmeLixParamsIndex = a("selmeLixParams", "selmeLixParams", objectSchemaInfo);
      this.amcForcingCodeIndex = a("amcForcingCode", "amcForcingCode", objectSchemaInfo);
      this.amoForcingCodeIndex = a("amoForcingCode", "amoForcingCode", objectSchemaInfo);
      this.invoiceTypeIndex = a("invoiceType", "invoiceType", objectSchemaInfo);
      this.cancellationDateIndex = a("cancellationDate", "cancellationDate", objectSchemaInfo);
      this.canceledInvoiceIdIndex = a("canceledInvoiceId", "canceledInvoiceId", objectSchemaInfo);
      this.signatoryHpIdIndex = a("signatoryHpId", "signatoryHpId", objectSchemaInfo);
      this.accountingExportIdIndex = a("accountingExportId", "accountingExportId", objectSchemaInfo);
      this.cancellationReasonIndex = a("cancellationReason", "cancellationReason", objectSchemaInfo);
      this.prescriptionTypeIndex = a("prescriptionType", "prescriptionType", objectSchemaInfo);
      this.selectedAmcDirectoryResponseCompositeKeyIndex = a("selectedAmcDirectoryResponseCompositeKey", "selectedAmcDirectoryResponseCompositeKey", objectSchemaInfo);
      this.jsonRawDatasIndex = a("jsonRawDatas", "jsonRawDatas", objectSchemaInfo);
      this.invoiceDealingStateIndex = a("invoiceDealingState", "invoiceDealingState", objectSchemaInfo);
      this.amoHadSsiadPartDealingStateIndex = a("amoHadSsiadPartDealingState", "amoHadSsiadPartDealingState", objectSchemaInfo);
      this.amcPartDealingStateIndex = a("amcPartDealingState", "amcPartDealingState", objectSchemaInfo);
      this.patientPartDealingStateIndex = a("patientPartDealingState", "patientPartDealingState", objectSchemaInfo);
      this.isFavoritePrescriberIndex = a("isFavoritePrescriber", "isFavoritePrescriber", objectSchemaInfo);
      this.securingReaderTypeIndex = a("securingReaderType", "securingReaderType", objectSchemaInfo);
      this.groupKeyIndex = a("groupKey", "groupKey", objectSchemaInfo);
      this.isTerroristAttackIndex = a("isTerroristAttack", "isTerroristAttack", objectSchemaInfo);
    }

    /**
     * Copies all 81 keys from src into dst, field by field. Both casts throw ClassCastException
     * when either argument is a ColumnInfo of another model, so this works only between two
     * InvoiceColumnInfo instances.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final InvoiceColumnInfo srcInfo = (InvoiceColumnInfo) src;
      final InvoiceColumnInfo dstInfo = (InvoiceColumnInfo) dst;
      dstInfo.pkIndex = srcInfo.pkIndex;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
      dstInfo.timeStampIndex = srcInfo.timeStampIndex;
      dstInfo.timeStampDatasIndex = srcInfo.timeStampDatasIndex;
      dstInfo.userStampIndex = srcInfo.userStampIndex;
      dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
      dstInfo.mobileRevisionIndex = srcInfo.mobileRevisionIndex;
      dstInfo.lastLocalUpdateIndex = srcInfo.lastLocalUpdateIndex;
      dstInfo.lastRejectDateIndex = srcInfo.lastRejectDateIndex;
      dstInfo.lastRejectCauseIndex = srcInfo.lastRejectCauseIndex;
      dstInfo.lastRejectKindIndex = srcInfo.lastRejectKindIndex;
      dstInfo.rejectCountIndex = srcInfo.rejectCountIndex;
      dstInfo.dataDiffIndex = srcInfo.dataDiffIndex;
      dstInfo.amoSupportIdIndex = srcInfo.amoSupportIdIndex;
      dstInfo.amcSupportIdIndex = srcInfo.amcSupportIdIndex;
      dstInfo.hpIdIndex = srcInfo.hpIdIndex;
      dstInfo.patientIdIndex = srcInfo.patientIdIndex;
      dstInfo.parentIdIndex = srcInfo.parentIdIndex;
      dstInfo.structureIdIndex = srcInfo.structureIdIndex;
      dstInfo.treatmentWorkAccidentIdIndex = srcInfo.treatmentWorkAccidentIdIndex;
      dstInfo.prescriberIdIndex = srcInfo.prescriberIdIndex;
      dstInfo.stateIndex = srcInfo.stateIndex;
      dstInfo.secureTypeIndex = srcInfo.secureTypeIndex;
      dstInfo.flowTypeIndex = srcInfo.flowTypeIndex;
      dstInfo.amcFlowTypeIndex = srcInfo.amcFlowTypeIndex;
      dstInfo.supportingDocumentIndex = srcInfo.supportingDocumentIndex;
      dstInfo.invoiceDateIndex = srcInfo.invoiceDateIndex;
      dstInfo.invoiceNumberIndex = srcInfo.invoiceNumberIndex;
      dstInfo.rightsReferenceDateIndex = srcInfo.rightsReferenceDateIndex;
      dstInfo.prescriptionDateIndex = srcInfo.prescriptionDateIndex;
      dstInfo.sncfPrescriberIndex = srcInfo.sncfPrescriberIndex;
      dstInfo.isolatedItemsIndex = srcInfo.isolatedItemsIndex;
      dstInfo.coverageCodeIndex = srcInfo.coverageCodeIndex;
      dstInfo.melviRelTextIndex = srcInfo.melviRelTextIndex;
      dstInfo.localPlanIndex = srcInfo.localPlanIndex;
      dstInfo.riskTypeIndex = srcInfo.riskTypeIndex;
      dstInfo.exemptionCodeIndex = srcInfo.exemptionCodeIndex;
      dstInfo.privacyAccidentDateIndex = srcInfo.privacyAccidentDateIndex;
      dstInfo.maternityDateIndex = srcInfo.maternityDateIndex;
      dstInfo.amoPayingThirdIndex = srcInfo.amoPayingThirdIndex;
      dstInfo.amcPayingThirdIndex = srcInfo.amcPayingThirdIndex;
      dstInfo.periodBeginIndex = srcInfo.periodBeginIndex;
      dstInfo.periodEndIndex = srcInfo.periodEndIndex;
      dstInfo.amoRateIndex = srcInfo.amoRateIndex;
      dstInfo.smgAmountIndex = srcInfo.smgAmountIndex;
      dstInfo.totalAmountIndex = srcInfo.totalAmountIndex;
      dstInfo.totalAmoIndex = srcInfo.totalAmoIndex;
      dstInfo.totalAmcIndex = srcInfo.totalAmcIndex;
      dstInfo.totalPatientIndex = srcInfo.totalPatientIndex;
      dstInfo.totalAmoMaxIndex = srcInfo.totalAmoMaxIndex;
      dstInfo.totalAmcMaxIndex = srcInfo.totalAmcMaxIndex;
      dstInfo.totalPatientToPayIndex = srcInfo.totalPatientToPayIndex;
      dstInfo.totalAmcForcingIndex = srcInfo.totalAmcForcingIndex;
      dstInfo.selectedConventionCompositeKeyIndex = srcInfo.selectedConventionCompositeKeyIndex;
      dstInfo.stsIdentifierIndex = srcInfo.stsIdentifierIndex;
      dstInfo.stsVersionIndex = srcInfo.stsVersionIndex;
      dstInfo.selmeLixStsIndex = srcInfo.selmeLixStsIndex;
      dstInfo.selmeLixCodeIndex = srcInfo.selmeLixCodeIndex;
      dstInfo.selmeLixTextIndex = srcInfo.selmeLixTextIndex;
      dstInfo.selmeLixExpressionIndex = srcInfo.selmeLixExpressionIndex;
      dstInfo.selmeLixParamsIndex = srcInfo.selmeLixParamsIndex;
      dstInfo.amcForcingCodeIndex = srcInfo.amcForcingCodeIndex;
      dstInfo.amoForcingCodeIndex = srcInfo.amoForcingCodeIndex;
      dstInfo.invoiceTypeIndex = srcInfo.invoiceTypeIndex;
      dstInfo.cancellationDateIndex = srcInfo.cancellationDateIndex;
      dstInfo.canceledInvoiceIdIndex = srcInfo.canceledInvoiceIdIndex;
      dstInfo.signatoryHpIdIndex = srcInfo.signatoryHpIdIndex;
      dstInfo.accountingExportIdIndex = srcInfo.accountingExportIdIndex;
      dstInfo.cancellationReasonIndex = srcInfo.cancellationReasonIndex;
      dstInfo.prescriptionTypeIndex = srcInfo.prescriptionTypeIndex;
      dstInfo.selectedAmcDirectoryResponseCompositeKeyIndex = srcInfo.selectedAmcDirectoryResponseCompositeKeyIndex;
      dstInfo.jsonRawDatasIndex = srcInfo.jsonRawDatasIndex;
      dstInfo.invoiceDealingStateIndex = srcInfo.invoiceDealingStateIndex;
      dstInfo.amoHadSsiadPartDealingStateIndex = srcInfo.amoHadSsiadPartDealingStateIndex;
      dstInfo.amcPartDealingStateIndex = srcInfo.amcPartDealingStateIndex;
      dstInfo.patientPartDealingStateIndex = srcInfo.patientPartDealingStateIndex;
      dstInfo.isFavoritePrescriberIndex = srcInfo.isFavoritePrescriberIndex;
      dstInfo.securingReaderTypeIndex = srcInfo.securingReaderTypeIndex;
      dstInfo.groupKeyIndex = srcInfo.groupKeyIndex;
      dstInfo.isTerroristAttackIndex = srcInfo.isTerroristAttackIndex;
    }
  }

  /**
   * Set only by b(). Every accessor dereferences it, so an accessor called before b() throws
   * NullPointerException.
   */
  private InvoiceColumnInfo columnInfo;

  /**
   * Created by b() around this instance. a() exposes it to the static methods, and hashCode and
   * equals reach the realm and the row through it.
   */
  private ProxyState<Invoice> proxyState;

  InvoiceSchema() {
    this.proxyState.k();
  }

  /**
   * Initialises the proxy from the context that BaseRealm.K.get() returns: the column info from
   * context.c() is cast to InvoiceColumnInfo, and a new ProxyState receives four values from the
   * same context. The early return means that later calls keep the state set by the first call, so
   * a second context cannot rebind an instance that is already set up.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // context.c() must hold an InvoiceColumnInfo. Any other ColumnInfo makes this cast throw
    // ClassCastException before proxyState is assigned, so the null guard above still lets a later
    // call try again.
    this.columnInfo = (InvoiceColumnInfo) context.c();
    // proxyState is assigned here, before the four context values are handed over. From this point
    // on the guard makes every later call to b() return at once.
    this.proxyState = new ProxyState<Invoice>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  /**
   * Reads the pk column with b0 and casts it to String. The String getters here never ask p()
   * first, unlike the nullable Date, Integer and Boolean getters, so whatever b0 gives back is
   * returned as it is.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$pk() {
    // e().h() is the first call in every getter and comes before the row is read through f().
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.pkIndex);
  }

  /**
   * pk cannot be changed through this method. When g() is true the call returns without touching
   * the row; otherwise e().h() runs and RealmException is always thrown. A pk value only enters a
   * row through copy, update or insertOrUpdate, which pass it when the row is created or rebuilt.
   */
  @Override
  public void realmSet$pk(String value) {
    if (proxyState.g()) {
      // Primary Key
      return;
    }
    proxyState.e().h();
    // Reached whenever g() is false, so setting pk on such a proxy fails even when the new value
    // equals the one already stored.
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  /**
   * id is read as a String with no null test, in the same way as pk.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.idIndex);
  }

  /**
   * Shows the pattern every setter below follows. When g() is true, the write goes to the row's
   * j() together with row.h0() and a trailing true. Otherwise e().h() runs first and the write
   * goes through f() directly. For String columns those calls are O and f. id is one of the
   * columns whose null check throws IllegalArgumentException in both branches.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.g()) {
      // When g() is true and c() is false the method returns here, before the null check, so even
      // a null id is dropped without an error and nothing is written.
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      // The check comes before the write, so a rejected null leaves the stored id as it was.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // row.h0() is read fresh on each call instead of being cached in the proxy.
      row.j().O(columnInfo.idIndex, row.h0(), value, true);
    } else {
      // In this branch e().h() runs before the null check, so it is called even when the value is
      // then rejected.
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // The second branch writes through f() with only the column key; the row is implied by f()
      // itself, with no h0() argument.
      proxyState.f().f(columnInfo.idIndex, value);
    }
  }

  /**
   * cabinetId is read like id: b0, a cast to String and no null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$cabinetId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  /**
   * Same two branches as realmSet$id. null throws IllegalArgumentException in either branch,
   * except when g() is true and c() is false, where the call returns before the check and writes
   * nothing.
   */
  @Override
  public void realmSet$cabinetId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      // Only a non-null cabinetId reaches this write, so the column keeps a String value after any
      // successful call.
      row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      proxyState.f().f(columnInfo.cabinetIdIndex, value);
    }
  }

  /**
   * Nullable Date. p() is asked first, and a true answer returns null without calling T(); only
   * otherwise is T()'s value cast to Date. The non-nullable date getters, such as
   * realmGet$invoiceDate, have no p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$timeStamp() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.timeStampIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().T(columnInfo.timeStampIndex);
  }

  @Override
  public void realmSet$timeStamp(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        // N takes no value argument, only the column key, row.h0() and the trailing true; it is
        // the same call every nullable setter uses for null.
        row.j().N(columnInfo.timeStampIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        // w, like N, is given only the column key; the f() branch of every nullable setter sends
        // null here.
        proxyState.f().w(columnInfo.timeStampIndex);
      } else {
        proxyState.f().F(columnInfo.timeStampIndex, (java.util.Date) value);
      }
    }
  }

  /**
   * Nullable String, yet read exactly like the non-nullable String columns, with no p() test; only
   * the setter differs.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$timeStampDatas() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  /**
   * null is allowed here. N in the g() branch and w in the other receive it instead of an
   * exception being thrown, so passing null is the way to empty timeStampDatas.
   */
  @Override
  public void realmSet$timeStampDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.timeStampDatasIndex);
      } else {
        proxyState.f().f(columnInfo.timeStampDatasIndex, (java.lang.String) value);
      }
    }
  }

  /**
   * userStamp is read with b0 and a String cast, without a null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$userStamp() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.userStampIndex);
  }

  /**
   * userStamp rejects null with IllegalArgumentException in both branches. As in every setter, in
   * the g() branch the check comes after the early return taken when c() is false.
   */
  @Override
  public void realmSet$userStamp(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      proxyState.f().f(columnInfo.userStampIndex, value);
    }
  }

  /**
   * Primitive boolean: P's result is returned directly with no p() test and no boxing, and the
   * return type leaves no way to report null.
   */
  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    return (proxyState.f().P(columnInfo.isDeletedIndex));
  }

  /**
   * A primitive cannot be null, so there is no null branch; the value goes to H in the g() branch
   * and to J on f() in the other. On row.j(), J is the call the double setters use, so the letters
   * do not pair up across the two branches.
   */
  @Override
  public void realmSet$isDeleted(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.isDeletedIndex, value);
    }
  }

  /**
   * R gives a long that is narrowed with (int), which keeps only the low 32 bits: a stored
   * 4294967297 would come back as 1, and 2147483648 as -2147483648.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  /**
   * The int is widened to long for both M and o, which loses nothing, so any int, for example -1,
   * is stored exactly and comes back unchanged through the (int) cast in the getter.
   */
  @Override
  public void realmSet$mobileRevision(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.mobileRevisionIndex, (long) value);
    }
  }

  /**
   * Nullable Date like timeStamp: a true p() result returns null before T() is called.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$lastLocalUpdate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateIndex);
  }

  @Override
  public void realmSet$lastLocalUpdate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.lastLocalUpdateIndex);
      } else {
        proxyState.f().F(columnInfo.lastLocalUpdateIndex, (java.util.Date) value);
      }
    }
  }

  /**
   * lastRejectDate is another nullable Date, so the p() test has to stay ahead of T() in this
   * getter.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$lastRejectDate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
  }

  /**
   * Accepts null in both branches, matching the false last flag of lastRejectDate in the schema;
   * passing null empties the column rather than raising an error.
   */
  @Override
  public void realmSet$lastRejectDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.lastRejectDateIndex);
      } else {
        proxyState.f().F(columnInfo.lastRejectDateIndex, (java.util.Date) value);
      }
    }
  }

  /**
   * lastRejectCause is a nullable String but is still read without a p() test, like every String
   * getter here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastRejectCause() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseIndex);
  }

  /**
   * Nullable String setter: null goes to N or w and a String goes to O or f, so the cause can be
   * set and then cleared again by passing null.
   */
  @Override
  public void realmSet$lastRejectCause(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.lastRejectCauseIndex);
      } else {
        proxyState.f().f(columnInfo.lastRejectCauseIndex, (java.lang.String) value);
      }
    }
  }

  /**
   * Returns Integer rather than int so that the p() test can report null. Otherwise the long from
   * R is narrowed with (int) and autoboxed, so a stored 7 comes back as Integer 7.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$lastRejectKind() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
      return null;
    }
    return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
  }

  /**
   * The null test has to come before value.intValue(), because calling intValue() on null would
   * throw NullPointerException. Instead, null goes to N or w and clears the column.
   */
  @Override
  public void realmSet$lastRejectKind(Integer value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
      } else {
        row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.lastRejectKindIndex);
      } else {
        // Unboxing with intValue() gives an int, which o widens to long just as the int setters do
        // with their explicit cast.
        proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
      }
    }
  }

  /**
   * Same read as mobileRevision: a long narrowed to int, with no null case.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$rejectCount() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

  /**
   * rejectCount is a primitive int, so neither branch checks for null; the value is widened to
   * long for M or o.
   */
  @Override
  public void realmSet$rejectCount(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.rejectCountIndex, (long) value);
    }
  }

  /**
   * dataDiff is read through b0 with a String cast; it is one of the three String columns whose
   * setters accept null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$dataDiff() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  /**
   * Accepts null and empties the column through N or w, unlike most String setters in this class,
   * which throw.
   */
  @Override
  public void realmSet$dataDiff(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.dataDiffIndex);
      } else {
        proxyState.f().f(columnInfo.dataDiffIndex, (java.lang.String) value);
      }
    }
  }

  /**
   * amoSupportId is read without a null test, like the other String columns.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$amoSupportId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.amoSupportIdIndex);
  }

  /**
   * null throws IllegalArgumentException in both branches; the message is a literal naming
   * 'amoSupportId', so it has to be edited by hand if the column is renamed.
   */
  @Override
  public void realmSet$amoSupportId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amoSupportId' to null.");
      }
      row.j().O(columnInfo.amoSupportIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amoSupportId' to null.");
      }
      proxyState.f().f(columnInfo.amoSupportIdIndex, value);
    }
  }

  /**
   * amcSupportId is read the same way as amoSupportId: b0, cast, no p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$amcSupportId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.amcSupportIdIndex);
  }

  /**
   * Non-nullable String: null is refused before any write. In the f() branch e().h() has already
   * run by the time the exception is thrown.
   */
  @Override
  public void realmSet$amcSupportId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amcSupportId' to null.");
      }
      row.j().O(columnInfo.amcSupportIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amcSupportId' to null.");
      }
      proxyState.f().f(columnInfo.amcSupportIdIndex, value);
    }
  }

  /**
   * hpId is read through b0 and returned after the String cast.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$hpId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.hpIdIndex);
  }

  /**
   * Order of checks: in the g() branch c() is tested before null, so a null hpId is dropped
   * silently when c() is false; in the other branch e().h() runs before the null check.
   */
  @Override
  public void realmSet$hpId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hpId' to null.");
      }
      row.j().O(columnInfo.hpIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hpId' to null.");
      }
      proxyState.f().f(columnInfo.hpIdIndex, value);
    }
  }

  /**
   * patientId is read like the other identifier columns, with no null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$patientId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.patientIdIndex);
  }

  /**
   * A write happens only after the value passes the null check, so a failed call leaves patientId
   * unchanged in either branch.
   */
  @Override
  public void realmSet$patientId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
      }
      row.j().O(columnInfo.patientIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
      }
      proxyState.f().f(columnInfo.patientIdIndex, value);
    }
  }

  /**
   * parentId is read through b0 with a String cast.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$parentId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.parentIdIndex);
  }

  /**
   * Refuses null with IllegalArgumentException. insertOrUpdate does not go through this setter and
   * sends a null parentId to nativeSetNull instead of throwing.
   */
  @Override
  public void realmSet$parentId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
      }
      row.j().O(columnInfo.parentIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
      }
      proxyState.f().f(columnInfo.parentIdIndex, value);
    }
  }

  /**
   * structureId is read without a null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$structureId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.structureIdIndex);
  }

  /**
   * Non-nullable: null throws here. copy and update pass the getter's value to s0 without this
   * check.
   */
  @Override
  public void realmSet$structureId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'structureId' to null.");
      }
      row.j().O(columnInfo.structureIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'structureId' to null.");
      }
      proxyState.f().f(columnInfo.structureIdIndex, value);
    }
  }

  /**
   * treatmentWorkAccidentId is read through b0 with a String cast.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$treatmentWorkAccidentId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.treatmentWorkAccidentIdIndex);
  }

  /**
   * Same rule as the other identifier setters: null throws IllegalArgumentException in both
   * branches, and any non-null String is written with O or f.
   */
  @Override
  public void realmSet$treatmentWorkAccidentId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentWorkAccidentId' to null.");
      }
      row.j().O(columnInfo.treatmentWorkAccidentIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentWorkAccidentId' to null.");
      }
      proxyState.f().f(columnInfo.treatmentWorkAccidentIdIndex, value);
    }
  }

  /**
   * prescriberId is read without a p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$prescriberId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.prescriberIdIndex);
  }

  /**
   * null is refused before the write in both branches; the error message names 'prescriberId'.
   */
  @Override
  public void realmSet$prescriberId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prescriberId' to null.");
      }
      row.j().O(columnInfo.prescriberIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prescriberId' to null.");
      }
      proxyState.f().f(columnInfo.prescriberIdIndex, value);
    }
  }

  /**
   * state is an int column, so R's long is narrowed with (int); values outside the int range would
   * lose their high 32 bits.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$state() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.stateIndex);
  }

  /**
   * Primitive int with no null case; M in the g() branch and o in the other both receive the value
   * as a long.
   */
  @Override
  public void realmSet$state(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.stateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.stateIndex, (long) value);
    }
  }

  /**
   * secureType is read like state: R, then an (int) narrowing cast.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$secureType() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.secureTypeIndex);
  }

  /**
   * The int is widened to long without loss, so a value such as 3 is stored as 3L and read back as
   * 3.
   */
  @Override
  public void realmSet$secureType(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.secureTypeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.secureTypeIndex, (long) value);
    }
  }

  /**
   * flowType is read as an int from R's long result.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$flowType() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.flowTypeIndex);
  }

  /**
   * No null branch is possible for a primitive; the g()/c() early return is the only path that
   * skips the write.
   */
  @Override
  public void realmSet$flowType(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.flowTypeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.flowTypeIndex, (long) value);
    }
  }

  /**
   * amcFlowType is narrowed from long to int like every other int getter here.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$amcFlowType() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.amcFlowTypeIndex);
  }

  /**
   * amcFlowType writes follow the int pattern: M with row.h0() in one branch, o in the other, both
   * taking a long.
   */
  @Override
  public void realmSet$amcFlowType(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.amcFlowTypeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.amcFlowTypeIndex, (long) value);
    }
  }

  /**
   * supportingDocument is stored as an INTEGER column and read back as an int.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$supportingDocument() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.supportingDocumentIndex);
  }

  /**
   * supportingDocument takes any int, negative values included, since nothing here checks the
   * range.
   */
  @Override
  public void realmSet$supportingDocument(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.supportingDocumentIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.supportingDocumentIndex, (long) value);
    }
  }

  /**
   * invoiceDate has no p() test: this getter goes straight to T() and casts the result, unlike the
   * nullable date getters.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$invoiceDate() {
    proxyState.e().h();
    return (java.util.Date) proxyState.f().T(columnInfo.invoiceDateIndex);
  }

  @Override
  public void realmSet$invoiceDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceDate' to null.");
      }
      row.j().I(columnInfo.invoiceDateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceDate' to null.");
      }
      proxyState.f().F(columnInfo.invoiceDateIndex, (java.util.Date) value);
    }
  }

  /**
   * invoiceNumber is an int column, read through R and narrowed with (int).
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$invoiceNumber() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.invoiceNumberIndex);
  }

  /**
   * Widened to long on the way in; no check for duplicates or range happens here, so two invoices
   * can hold the same number unless something else prevents it.
   */
  @Override
  public void realmSet$invoiceNumber(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.invoiceNumberIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.invoiceNumberIndex, (long) value);
    }
  }

  /**
   * rightsReferenceDate is a non-nullable Date and is read without the p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$rightsReferenceDate() {
    proxyState.e().h();
    return (java.util.Date) proxyState.f().T(columnInfo.rightsReferenceDateIndex);
  }

  @Override
  public void realmSet$rightsReferenceDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rightsReferenceDate' to null.");
      }
      row.j().I(columnInfo.rightsReferenceDateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rightsReferenceDate' to null.");
      }
      proxyState.f().F(columnInfo.rightsReferenceDateIndex, (java.util.Date) value);
    }
  }

  /**
   * prescriptionDate, like invoiceDate, is read straight from T() with no null test.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$prescriptionDate() {
    proxyState.e().h();
    return (java.util.Date) proxyState.f().T(columnInfo.prescriptionDateIndex);
  }

  /**
   * Non-nullable Date: null throws IllegalArgumentException, and in the g() branch only when c()
   * is true.
   */
  @Override
  public void realmSet$prescriptionDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionDate' to null.");
      }
      row.j().I(columnInfo.prescriptionDateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionDate' to null.");
      }
      proxyState.f().F(columnInfo.prescriptionDateIndex, (java.util.Date) value);
    }
  }

  /**
   * sncfPrescriber is a primitive boolean returned straight from P.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$sncfPrescriber() {
    proxyState.e().h();
    return (proxyState.f().P(columnInfo.sncfPrescriberIndex));
  }

  /**
   * The (boolean) cast in the f() branch is a no-op on a boolean; H receives the value in the g()
   * branch.
   */
  @Override
  public void realmSet$sncfPrescriber(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.sncfPrescriberIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.sncfPrescriberIndex, (boolean) value);
    }
  }

  /**
   * Nullable Boolean: p() decides null first; otherwise P's boolean is autoboxed into the returned
   * Boolean.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isolatedItems() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.isolatedItemsIndex)) {
      return null;
    }
    return (boolean) proxyState.f().P(columnInfo.isolatedItemsIndex);
  }

  /**
   * The null test has to come before the (boolean) cast, which would throw NullPointerException
   * when unboxing null; null instead goes to N or w.
   */
  @Override
  public void realmSet$isolatedItems(Boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.isolatedItemsIndex, row.h0(), true);
      } else {
        // value is a Boolean here and is unboxed by H's boolean parameter, which is only reached
        // after the null test.
        row.j().H(columnInfo.isolatedItemsIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.isolatedItemsIndex);
      } else {
        proxyState.f().J(columnInfo.isolatedItemsIndex, (boolean) value);
      }
    }
  }

  /**
   * coverageCode is read as a long from R and narrowed to int.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$coverageCode() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.coverageCodeIndex);
  }

  /**
   * Any int is accepted and widened to long; nothing restricts coverageCode to a set of codes
   * here.
   */
  @Override
  public void realmSet$coverageCode(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.coverageCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.coverageCodeIndex, (long) value);
    }
  }

  /**
   * melviRelText is a non-nullable String read without a p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$melviRelText() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.melviRelTextIndex);
  }

  /**
   * null throws IllegalArgumentException in both branches; any non-null String is written as
   * given.
   */
  @Override
  public void realmSet$melviRelText(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'melviRelText' to null.");
      }
      row.j().O(columnInfo.melviRelTextIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'melviRelText' to null.");
      }
      proxyState.f().f(columnInfo.melviRelTextIndex, value);
    }
  }

  /**
   * localPlan is a primitive boolean with no null case.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$localPlan() {
    proxyState.e().h();
    return (proxyState.f().P(columnInfo.localPlanIndex));
  }

  /**
   * The value goes to H in the g() branch and to J on f() otherwise, the same pair every boolean
   * setter uses.
   */
  @Override
  public void realmSet$localPlan(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.localPlanIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.localPlanIndex, (boolean) value);
    }
  }

  /**
   * riskType is narrowed from R's long to int.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$riskType() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.riskTypeIndex);
  }

  /**
   * riskType is a primitive int; both branches widen it to long.
   */
  @Override
  public void realmSet$riskType(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.riskTypeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.riskTypeIndex, (long) value);
    }
  }

  /**
   * exemptionCode is read through b0 with a String cast.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$exemptionCode() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.exemptionCodeIndex);
  }

  /**
   * exemptionCode cannot be set to null through this setter; the check runs before the write in
   * both branches.
   */
  @Override
  public void realmSet$exemptionCode(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'exemptionCode' to null.");
      }
      row.j().O(columnInfo.exemptionCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'exemptionCode' to null.");
      }
      proxyState.f().f(columnInfo.exemptionCodeIndex, value);
    }
  }

  /**
   * Nullable Date: a true p() result returns null, otherwise T()'s value is cast to Date.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$privacyAccidentDate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.privacyAccidentDateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().T(columnInfo.privacyAccidentDateIndex);
  }

  @Override
  public void realmSet$privacyAccidentDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.privacyAccidentDateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.privacyAccidentDateIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.privacyAccidentDateIndex);
      } else {
        proxyState.f().F(columnInfo.privacyAccidentDateIndex, (java.util.Date) value);
      }
    }
  }

  /**
   * maternityDate is read with the same p() guard as the other nullable dates.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$maternityDate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.maternityDateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().T(columnInfo.maternityDateIndex);
  }

  /**
   * null clears maternityDate rather than throwing, matching its schema entry's false last flag.
   */
  @Override
  public void realmSet$maternityDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.maternityDateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.maternityDateIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.maternityDateIndex);
      } else {
        proxyState.f().F(columnInfo.maternityDateIndex, (java.util.Date) value);
      }
    }
  }

  /**
   * amoPayingThird is a primitive boolean returned from P.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$amoPayingThird() {
    proxyState.e().h();
    return (proxyState.f().P(columnInfo.amoPayingThirdIndex));
  }

  /**
   * boolean pattern: H with row.h0() in the g() branch, J on f() in the other, no null case.
   */
  @Override
  public void realmSet$amoPayingThird(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.amoPayingThirdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.amoPayingThirdIndex, (boolean) value);
    }
  }

  /**
   * amcPayingThird is read the same way as amoPayingThird.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$amcPayingThird() {
    proxyState.e().h();
    return (proxyState.f().P(columnInfo.amcPayingThirdIndex));
  }

  /**
   * Mirrors realmSet$amoPayingThird; only the column key differs.
   */
  @Override
  public void realmSet$amcPayingThird(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.amcPayingThirdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.amcPayingThirdIndex, (boolean) value);
    }
  }

  /**
   * periodBegin is a non-nullable Date read without a p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$periodBegin() {
    proxyState.e().h();
    return (java.util.Date) proxyState.f().T(columnInfo.periodBeginIndex);
  }

  /**
   * periodBegin refuses null. Nothing here compares it with periodEnd, so a begin after the end is
   * stored as given.
   */
  @Override
  public void realmSet$periodBegin(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'periodBegin' to null.");
      }
      row.j().I(columnInfo.periodBeginIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'periodBegin' to null.");
      }
      proxyState.f().F(columnInfo.periodBeginIndex, (java.util.Date) value);
    }
  }

  /**
   * periodEnd is read straight from T() with no null test.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$periodEnd() {
    proxyState.e().h();
    return (java.util.Date) proxyState.f().T(columnInfo.periodEndIndex);
  }

  /**
   * null throws IllegalArgumentException; any non-null Date is written without reference to
   * periodBegin.
   */
  @Override
  public void realmSet$periodEnd(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'periodEnd' to null.");
      }
      row.j().I(columnInfo.periodEndIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'periodEnd' to null.");
      }
      proxyState.f().F(columnInfo.periodEndIndex, (java.util.Date) value);
    }
  }

  /**
   * amoRate is stored as an integer and narrowed to int on read; a fractional rate cannot be held
   * in this column.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$amoRate() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.amoRateIndex);
  }

  /**
   * The int is widened to long; a rate such as 70 is stored as 70L.
   */
  @Override
  public void realmSet$amoRate(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.amoRateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.amoRateIndex, (long) value);
    }
  }

  /**
   * z gives the value, and the (double) cast on it changes nothing; doubles have no null case
   * here.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$smgAmount() {
    proxyState.e().h();
    return (double) proxyState.f().z(columnInfo.smgAmountIndex);
  }

  /**
   * Doubles go to J on row.j() in the g() branch and to g0 on f() in the other; on f(), J is the
   * call the boolean setters use.
   */
  @Override
  public void realmSet$smgAmount(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().J(columnInfo.smgAmountIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.smgAmountIndex, (double) value);
    }
  }

  /**
   * totalAmount is a primitive double read through z.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalAmount() {
    proxyState.e().h();
    return (double) proxyState.f().z(columnInfo.totalAmountIndex);
  }

  /**
   * No null or range check: any double, negative or NaN included, is written as given.
   */
  @Override
  public void realmSet$totalAmount(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().J(columnInfo.totalAmountIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.totalAmountIndex, (double) value);
    }
  }

  /**
   * totalAmo is read through z like every double column.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalAmo() {
    proxyState.e().h();
    return (double) proxyState.f().z(columnInfo.totalAmoIndex);
  }

  /**
   * Double pattern: J on row.j() with row.h0(), or g0 on f(); the (double) cast is a no-op.
   */
  @Override
  public void realmSet$totalAmo(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().J(columnInfo.totalAmoIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.totalAmoIndex, (double) value);
    }
  }

  /**
   * totalAmc is read as a primitive double.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalAmc() {
    proxyState.e().h();
    return (double) proxyState.f().z(columnInfo.totalAmcIndex);
  }

  /**
   * Nothing here keeps totalAmc consistent with totalAmount or the other totals; each total is
   * written on its own.
   */
  @Override
  public void realmSet$totalAmc(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().J(columnInfo.totalAmcIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.totalAmcIndex, (double) value);
    }
  }

  /**
   * totalPatient is read through z with no null case.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalPatient() {
    proxyState.e().h();
    return (double) proxyState.f().z(columnInfo.totalPatientIndex);
  }

  /**
   * Same double write pattern as the other totals.
   */
  @Override
  public void realmSet$totalPatient(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().J(columnInfo.totalPatientIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.totalPatientIndex, (double) value);
    }
  }

  /**
   * totalAmoMax is read as a primitive double.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalAmoMax() {
    proxyState.e().h();
    return (double) proxyState.f().z(columnInfo.totalAmoMaxIndex);
  }

  /**
   * Nothing here compares the value with totalAmo; whatever double is given is written.
   */
  @Override
  public void realmSet$totalAmoMax(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().J(columnInfo.totalAmoMaxIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.totalAmoMaxIndex, (double) value);
    }
  }

  /**
   * totalAmcMax is read through z.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalAmcMax() {
    proxyState.e().h();
    return (double) proxyState.f().z(columnInfo.totalAmcMaxIndex);
  }

  /**
   * Written with J or g0 like every double column, with no link to totalAmc.
   */
  @Override
  public void realmSet$totalAmcMax(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().J(columnInfo.totalAmcMaxIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.totalAmcMaxIndex, (double) value);
    }
  }

  /**
   * totalPatientToPay is read as a primitive double.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$totalPatientToPay() {
    proxyState.e().h();
    return (double) proxyState.f().z(columnInfo.totalPatientToPayIndex);
  }

  /**
   * The value is stored as given; no rounding happens here, so 0.1 + 0.2 would be stored as
   * 0.30000000000000004.
   */
  @Override
  public void realmSet$totalPatientToPay(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().J(columnInfo.totalPatientToPayIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.totalPatientToPayIndex, (double) value);
    }
  }

  /**
   * totalAmcForcing is a primitive boolean read from P.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$totalAmcForcing() {
    proxyState.e().h();
    return (proxyState.f().P(columnInfo.totalAmcForcingIndex));
  }

  /**
   * Boolean pattern with no null case: H in the g() branch, J on f() otherwise.
   */
  @Override
  public void realmSet$totalAmcForcing(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.totalAmcForcingIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.totalAmcForcingIndex, (boolean) value);
    }
  }

  /**
   * selectedConventionCompositeKey is read through b0 without a null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$selectedConventionCompositeKey() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.selectedConventionCompositeKeyIndex);
  }

  /**
   * null throws in both branches; the String is otherwise stored unchanged and is not split or
   * validated here.
   */
  @Override
  public void realmSet$selectedConventionCompositeKey(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selectedConventionCompositeKey' to null.");
      }
      row.j().O(columnInfo.selectedConventionCompositeKeyIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selectedConventionCompositeKey' to null.");
      }
      proxyState.f().f(columnInfo.selectedConventionCompositeKeyIndex, value);
    }
  }

  /**
   * stsIdentifier is read as a String with no p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$stsIdentifier() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.stsIdentifierIndex);
  }

  /**
   * Non-nullable String: null is refused before the write in both branches.
   */
  @Override
  public void realmSet$stsIdentifier(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'stsIdentifier' to null.");
      }
      row.j().O(columnInfo.stsIdentifierIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'stsIdentifier' to null.");
      }
      proxyState.f().f(columnInfo.stsIdentifierIndex, value);
    }
  }

  /**
   * stsVersion is kept as a String, so it is read back exactly as it was stored.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$stsVersion() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.stsVersionIndex);
  }

  /**
   * Any non-null String is accepted; there is no format check on stsVersion.
   */
  @Override
  public void realmSet$stsVersion(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'stsVersion' to null.");
      }
      row.j().O(columnInfo.stsVersionIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'stsVersion' to null.");
      }
      proxyState.f().f(columnInfo.stsVersionIndex, value);
    }
  }

  /**
   * selmeLixSts is a primitive boolean returned straight from P.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$selmeLixSts() {
    proxyState.e().h();
    return (proxyState.f().P(columnInfo.selmeLixStsIndex));
  }

  /**
   * Written with H or J; the primitive parameter rules out a null case.
   */
  @Override
  public void realmSet$selmeLixSts(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.selmeLixStsIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.selmeLixStsIndex, (boolean) value);
    }
  }

  /**
   * selmeLixCode is read through b0 with a String cast.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$selmeLixCode() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.selmeLixCodeIndex);
  }

  /**
   * null throws IllegalArgumentException naming 'selmeLixCode'; in the g() branch this happens
   * only when c() is true.
   */
  @Override
  public void realmSet$selmeLixCode(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixCode' to null.");
      }
      row.j().O(columnInfo.selmeLixCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixCode' to null.");
      }
      proxyState.f().f(columnInfo.selmeLixCodeIndex, value);
    }
  }

  /**
   * selmeLixText is read without a null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$selmeLixText() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.selmeLixTextIndex);
  }

  /**
   * Same non-nullable String rule as selmeLixCode: check first, then O or f.
   */
  @Override
  public void realmSet$selmeLixText(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixText' to null.");
      }
      row.j().O(columnInfo.selmeLixTextIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixText' to null.");
      }
      proxyState.f().f(columnInfo.selmeLixTextIndex, value);
    }
  }

  /**
   * selmeLixExpression is stored and read as plain text; nothing here parses it.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$selmeLixExpression() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.selmeLixExpressionIndex);
  }

  /**
   * Any non-null String is written as given; null throws in both branches.
   */
  @Override
  public void realmSet$selmeLixExpression(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixExpression' to null.");
      }
      row.j().O(columnInfo.selmeLixExpressionIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixExpression' to null.");
      }
      proxyState.f().f(columnInfo.selmeLixExpressionIndex, value);
    }
  }

  /**
   * selmeLixParams is read through b0 with a String cast.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$selmeLixParams() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.selmeLixParamsIndex);
  }

  /**
   * Non-nullable String: the null check runs before the write, so a failed call leaves
   * selmeLixParams unchanged.
   */
  @Override
  public void realmSet$selmeLixParams(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixParams' to null.");
      }
      row.j().O(columnInfo.selmeLixParamsIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selmeLixParams' to null.");
      }
      proxyState.f().f(columnInfo.selmeLixParamsIndex, value);
    }
  }

  /**
   * amcForcingCode is read without a p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$amcForcingCode() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.amcForcingCodeIndex);
  }

  /**
   * null throws IllegalArgumentException; any other String is written with O or f.
   */
  @Override
  public void realmSet$amcForcingCode(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amcForcingCode' to null.");
      }
      row.j().O(columnInfo.amcForcingCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amcForcingCode' to null.");
      }
      proxyState.f().f(columnInfo.amcForcingCodeIndex, value);
    }
  }

  /**
   * amoForcingCode is read the same way as amcForcingCode.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$amoForcingCode() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.amoForcingCodeIndex);
  }

  /**
   * Mirrors realmSet$amcForcingCode apart from the column key and the field name in the message.
   */
  @Override
  public void realmSet$amoForcingCode(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amoForcingCode' to null.");
      }
      row.j().O(columnInfo.amoForcingCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amoForcingCode' to null.");
      }
      proxyState.f().f(columnInfo.amoForcingCodeIndex, value);
    }
  }

  /**
   * invoiceType is stored as a String, not an int code, and is read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$invoiceType() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.invoiceTypeIndex);
  }

  /**
   * Any non-null String is accepted; null throws in both branches.
   */
  @Override
  public void realmSet$invoiceType(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceType' to null.");
      }
      row.j().O(columnInfo.invoiceTypeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceType' to null.");
      }
      proxyState.f().f(columnInfo.invoiceTypeIndex, value);
    }
  }

  /**
   * Nullable Date: a true p() result returns null before T() is read.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$cancellationDate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.cancellationDateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().T(columnInfo.cancellationDateIndex);
  }

  /**
   * cancellationDate accepts null through N or w, so a cancellation date can be cleared again by
   * passing null.
   */
  @Override
  public void realmSet$cancellationDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.cancellationDateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.cancellationDateIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.cancellationDateIndex);
      } else {
        proxyState.f().F(columnInfo.cancellationDateIndex, (java.util.Date) value);
      }
    }
  }

  /**
   * canceledInvoiceId is read through b0, with no null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$canceledInvoiceId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.canceledInvoiceIdIndex);
  }

  /**
   * Non-nullable String, unlike cancellationDate: null throws here, so this column always holds
   * some String after a successful call.
   */
  @Override
  public void realmSet$canceledInvoiceId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'canceledInvoiceId' to null.");
      }
      row.j().O(columnInfo.canceledInvoiceIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'canceledInvoiceId' to null.");
      }
      proxyState.f().f(columnInfo.canceledInvoiceIdIndex, value);
    }
  }

  /**
   * signatoryHpId is read as a String without a p() test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$signatoryHpId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.signatoryHpIdIndex);
  }

  /**
   * null throws IllegalArgumentException in both branches; the check comes before O or f.
   */
  @Override
  public void realmSet$signatoryHpId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryHpId' to null.");
      }
      row.j().O(columnInfo.signatoryHpIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryHpId' to null.");
      }
      proxyState.f().f(columnInfo.signatoryHpIdIndex, value);
    }
  }

  /**
   * accountingExportId is read through b0 with a String cast.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$accountingExportId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.accountingExportIdIndex);
  }

  /**
   * Non-nullable: null is refused before any write; any non-null String is stored unchanged.
   */
  @Override
  public void realmSet$accountingExportId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'accountingExportId' to null.");
      }
      row.j().O(columnInfo.accountingExportIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'accountingExportId' to null.");
      }
      proxyState.f().f(columnInfo.accountingExportIdIndex, value);
    }
  }

  /**
   * cancellationReason is read as a String with no null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$cancellationReason() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.cancellationReasonIndex);
  }

  /**
   * null throws even though cancellationDate, a related column, accepts null; each setter follows
   * its own schema entry.
   */
  @Override
  public void realmSet$cancellationReason(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cancellationReason' to null.");
      }
      row.j().O(columnInfo.cancellationReasonIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cancellationReason' to null.");
      }
      proxyState.f().f(columnInfo.cancellationReasonIndex, value);
    }
  }

  /**
   * prescriptionType is an int column narrowed from R's long.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$prescriptionType() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.prescriptionTypeIndex);
  }

  /**
   * The int is widened to long for M or o; there is no null case.
   */
  @Override
  public void realmSet$prescriptionType(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.prescriptionTypeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.prescriptionTypeIndex, (long) value);
    }
  }

  /**
   * The composite key is read through b0 as one String.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$selectedAmcDirectoryResponseCompositeKey() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.selectedAmcDirectoryResponseCompositeKeyIndex);
  }

  /**
   * null throws in both branches; the key is stored as given, without parsing.
   */
  @Override
  public void realmSet$selectedAmcDirectoryResponseCompositeKey(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selectedAmcDirectoryResponseCompositeKey' to null.");
      }
      row.j().O(columnInfo.selectedAmcDirectoryResponseCompositeKeyIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selectedAmcDirectoryResponseCompositeKey' to null.");
      }
      proxyState.f().f(columnInfo.selectedAmcDirectoryResponseCompositeKeyIndex, value);
    }
  }

  /**
   * jsonRawDatas is returned as raw text; nothing here parses or checks it as JSON.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$jsonRawDatas() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.jsonRawDatasIndex);
  }

  /**
   * Any non-null String is accepted, whether or not it is valid JSON; null throws
   * IllegalArgumentException.
   */
  @Override
  public void realmSet$jsonRawDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'jsonRawDatas' to null.");
      }
      row.j().O(columnInfo.jsonRawDatasIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'jsonRawDatas' to null.");
      }
      proxyState.f().f(columnInfo.jsonRawDatasIndex, value);
    }
  }

  /**
   * invoiceDealingState is read as an int from R.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$invoiceDealingState() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.invoiceDealingStateIndex);
  }

  /**
   * Primitive int widened to long; no check restricts it to particular state values.
   */
  @Override
  public void realmSet$invoiceDealingState(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.invoiceDealingStateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.invoiceDealingStateIndex, (long) value);
    }
  }

  /**
   * amoHadSsiadPartDealingState is narrowed from long to int on read.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$amoHadSsiadPartDealingState() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.amoHadSsiadPartDealingStateIndex);
  }

  /**
   * Same int pattern as invoiceDealingState, with its own column key.
   */
  @Override
  public void realmSet$amoHadSsiadPartDealingState(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.amoHadSsiadPartDealingStateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.amoHadSsiadPartDealingStateIndex, (long) value);
    }
  }

  /**
   * amcPartDealingState is read through R and an (int) cast.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$amcPartDealingState() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.amcPartDealingStateIndex);
  }

  /**
   * Written with M or o as a long; each part state is set on its own, with no link to
   * invoiceDealingState.
   */
  @Override
  public void realmSet$amcPartDealingState(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.amcPartDealingStateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.amcPartDealingStateIndex, (long) value);
    }
  }

  /**
   * patientPartDealingState is narrowed to int from R's long.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$patientPartDealingState() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.patientPartDealingStateIndex);
  }

  /**
   * Primitive int: no null branch, only the g()/c() early return can skip the write.
   */
  @Override
  public void realmSet$patientPartDealingState(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.patientPartDealingStateIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.patientPartDealingStateIndex, (long) value);
    }
  }

  /**
   * Nullable Boolean: p() is asked first, and only otherwise is P's value boxed and returned.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isFavoritePrescriber() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.isFavoritePrescriberIndex)) {
      return null;
    }
    return (boolean) proxyState.f().P(columnInfo.isFavoritePrescriberIndex);
  }

  /**
   * The null test has to stay ahead of the (boolean) cast, which would throw on a null Boolean;
   * null goes to N or w.
   */
  @Override
  public void realmSet$isFavoritePrescriber(Boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.isFavoritePrescriberIndex, row.h0(), true);
      } else {
        row.j().H(columnInfo.isFavoritePrescriberIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.isFavoritePrescriberIndex);
      } else {
        proxyState.f().J(columnInfo.isFavoritePrescriberIndex, (boolean) value);
      }
    }
  }

  /**
   * securingReaderType is read as an int.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$securingReaderType() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.securingReaderTypeIndex);
  }

  /**
   * Widened to long for M or o; any int value is stored as given.
   */
  @Override
  public void realmSet$securingReaderType(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.securingReaderTypeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.securingReaderTypeIndex, (long) value);
    }
  }

  /**
   * groupKey is read through b0 without a null test.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$groupKey() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.groupKeyIndex);
  }

  /**
   * null throws IllegalArgumentException in both branches; any other String is written as given.
   */
  @Override
  public void realmSet$groupKey(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'groupKey' to null.");
      }
      row.j().O(columnInfo.groupKeyIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'groupKey' to null.");
      }
      proxyState.f().f(columnInfo.groupKeyIndex, value);
    }
  }

  /**
   * Nullable Boolean, the last column: p() returns null first, otherwise P's value is boxed.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isTerroristAttack() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.isTerroristAttackIndex)) {
      return null;
    }
    return (boolean) proxyState.f().P(columnInfo.isTerroristAttackIndex);
  }

  /**
   * As in the other nullable Boolean setters, null is tested before unboxing and goes to N or w,
   * while true or false goes to H or J.
   */
  @Override
  public void realmSet$isTerroristAttack(Boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
      	return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.isTerroristAttackIndex, row.h0(), true);
      } else {
        row.j().H(columnInfo.isTerroristAttackIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.isTerroristAttackIndex);
      } else {
        proxyState.f().J(columnInfo.isTerroristAttackIndex, (boolean) value);
      }
    }
  }

  /**
   * Describes the expected Invoice schema. The builder gets the class name "Invoice" and the count
   * 81, then one entry per column in the same order as InvoiceColumnInfo's fields, and d() returns
   * the result. Each entry passes the column name, its RealmFieldType and three flags. Only the pk
   * entry has the first flag true, and the last flag is false for exactly the 13 columns whose
   * setters accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // "Invoice" must equal the name InvoiceColumnInfo looks up, and 81 the number of entries added
    // below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Invoice", false, 81, 0);
    // pk is the only entry with the first flag true, matching pkIndex being the column that
    // insertOrUpdate and copyOrUpdate search.
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    // The first entry whose last flag is false; realmSet$timeStamp accepts null to match, and
    // realmGet$timeStamp asks p() before reading.
    builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    // The only INTEGER entry with the last flag false, which is why lastRejectKind has Integer
    // accessors where the other integer columns use int.
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
    builder.b("", "amoSupportId", RealmFieldType.STRING, false, false, true);
    builder.b("", "amcSupportId", RealmFieldType.STRING, false, false, true);
    builder.b("", "hpId", RealmFieldType.STRING, false, false, true);
    builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
    builder.b("", "parentId", RealmFieldType.STRING, false, false, true);
    builder.b("", "structureId", RealmFieldType.STRING, false, false, true);
    builder.b("", "treatmentWorkAccidentId", RealmFieldType.STRING, false, false, true);
    builder.b("", "prescriberId", RealmFieldType.STRING, false, false, true);
    builder.b("", "state", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "secureType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "flowType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "amcFlowType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "supportingDocument", RealmFieldType.INTEGER, false, false, true);
    // invoiceDate, like the other DATE entries whose last flag is true, has a getter without the
    // p() test and a setter that throws on null.
    builder.b("", "invoiceDate", RealmFieldType.DATE, false, false, true);
    builder.b("", "invoiceNumber", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "rightsReferenceDate", RealmFieldType.DATE, false, false, true);
    builder.b("", "prescriptionDate", RealmFieldType.DATE, false, false, true);
    builder.b("", "sncfPrescriber", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "isolatedItems", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "coverageCode", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "melviRelText", RealmFieldType.STRING, false, false, true);
    builder.b("", "localPlan", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "riskType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "exemptionCode", RealmFieldType.STRING, false, false, true);
    builder.b("", "privacyAccidentDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "maternityDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "amoPayingThird", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "amcPayingThird", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "periodBegin", RealmFieldType.DATE, false, false, true);
    builder.b("", "periodEnd", RealmFieldType.DATE, false, false, true);
    builder.b("", "amoRate", RealmFieldType.INTEGER, false, false, true);
    // All DOUBLE entries have the last flag true and are read and written as primitive double.
    builder.b("", "smgAmount", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalAmount", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalAmo", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalAmc", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalPatient", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalAmoMax", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalAmcMax", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalPatientToPay", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "totalAmcForcing", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "selectedConventionCompositeKey", RealmFieldType.STRING, false, false, true);
    builder.b("", "stsIdentifier", RealmFieldType.STRING, false, false, true);
    builder.b("", "stsVersion", RealmFieldType.STRING, false, false, true);
    builder.b("", "selmeLixSts", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "selmeLixCode", RealmFieldType.STRING, false, false, true);
    builder.b("", "selmeLixText", RealmFieldType.STRING, false, false, true);
    builder.b("", "selmeLixExpression", RealmFieldType.STRING, false, false, true);
    builder.b("", "selmeLixParams", RealmFieldType.STRING, false, false, true);
    builder.b("", "amcForcingCode", RealmFieldType.STRING, false, false, true);
    builder.b("", "amoForcingCode", RealmFieldType.STRING, false, false, true);
    builder.b("", "invoiceType", RealmFieldType.STRING, false, false, true);
    builder.b("", "cancellationDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "canceledInvoiceId", RealmFieldType.STRING, false, false, true);
    builder.b("", "signatoryHpId", RealmFieldType.STRING, false, false, true);
    builder.b("", "accountingExportId", RealmFieldType.STRING, false, false, true);
    builder.b("", "cancellationReason", RealmFieldType.STRING, false, false, true);
    builder.b("", "prescriptionType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "selectedAmcDirectoryResponseCompositeKey", RealmFieldType.STRING, false, false, true);
    builder.b("", "jsonRawDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "invoiceDealingState", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "amoHadSsiadPartDealingState", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "amcPartDealingState", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "patientPartDealingState", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "isFavoritePrescriber", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "securingReaderType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "groupKey", RealmFieldType.STRING, false, false, true);
    builder.b("", "isTerroristAttack", RealmFieldType.BOOLEAN, false, false, false);
    // d() runs once, after all 81 entries have been added.
    return builder.d();
  }

  /**
   * Returns the instance built at class load, so every call gives the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Makes a new InvoiceColumnInfo on each call, with keys resolved against schemaInfo; schemaInfo
   * must contain "Invoice" for the lookups to find its columns.
   */
  public static InvoiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new InvoiceColumnInfo(schemaInfo);
  }

  /**
   * Writes object into the Invoice table without building a proxy and returns the row index. A
   * proxy that already belongs to a realm with the same x() is not written; its own f().h0() is
   * returned. Otherwise the row is found by pk or created with it, the mapping goes into cache,
   * and every other column is written from the object's getters: nativeSetNull for null object
   * values and direct writes for primitives.
   */
  public static long insertOrUpdate(Realm realm, Invoice object,
      Map<RealmModel, Long> cache) {
    // All four conditions must hold to take the shortcut: the object is a proxy,
    // RealmObject.d(object) is false, e() is non-null, and both sides give the same x() string. A
    // proxy of another realm falls through and is written column by column.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)
        && ((RealmObjectProxy) object).a().e() != null
        && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
      return ((RealmObjectProxy) object).a().f().h0();
    }
    // The table and the column keys come from realm, not from any proxy, so the same keys serve
    // every object written into this realm.
    Table table = realm.I0(Invoice.class);
    long tableNativePtr = table.getNativePtr();
    InvoiceColumnInfo columnInfo = (InvoiceColumnInfo) realm.y().i(Invoice.class);
    long pkColumnIndex = columnInfo.pkIndex;
    // pk is read through the object's own getter; for a proxy of another realm this reads that
    // proxy's row.
    String primaryKeyValue = object.realmGet$pk();
    // -1 means no row with this primary key exists yet
    long rowIndex = -1L;
    // A null pk skips the search and leaves rowIndex at -1, so a null key always leads to a new
    // row.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Either no row held this pk or the pk was null; createRowWithPrimaryKey receives the pk, and
    // the index it returns replaces -1.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before any column is written, so cache already maps the object to rowIndex if one
    // of the later native calls throws.
    cache.put(object, rowIndex);
    // id is written as a String, or through nativeSetNull when the getter gives null; unlike
    // realmSet$id, this path does not throw on a null value.
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$cabinetId = object.realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
    }
    // Dates are stored as getTime() milliseconds, so new Date(1500) is written as 1500.
    Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
    }
    String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
    }
    String realmGet$userStamp = object.realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
    }
    // Primitive columns have no null case and are written straight from the getter; nativeSetLong
    // receives the int getters' values widened to long.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
    Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
    }
    Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
    }
    String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
    }
    // longValue() is only called after the null test, which keeps a null Integer from throwing
    // NullPointerException.
    Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
    }
    // rejectCount is an int getter, so its value reaches nativeSetLong widened without any null
    // check.
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
    String realmGet$dataDiff = object.realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
    }
    String realmGet$amoSupportId = object.realmGet$amoSupportId();
    if (realmGet$amoSupportId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.amoSupportIdIndex, rowIndex, realmGet$amoSupportId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.amoSupportIdIndex, rowIndex, false);
    }
    String realmGet$amcSupportId = object.realmGet$amcSupportId();
    if (realmGet$amcSupportId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.amcSupportIdIndex, rowIndex, realmGet$amcSupportId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.amcSupportIdIndex, rowIndex, false);
    }
    String realmGet$hpId = object.realmGet$hpId();
    if (realmGet$hpId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hpIdIndex, rowIndex, realmGet$hpId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hpIdIndex, rowIndex, false);
    }
    String realmGet$patientId = object.realmGet$patientId();
    if (realmGet$patientId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$patientId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
    }
    String realmGet$parentId = object.realmGet$parentId();
    if (realmGet$parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
    }
    String realmGet$structureId = object.realmGet$structureId();
    if (realmGet$structureId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.structureIdIndex, rowIndex, realmGet$structureId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.structureIdIndex, rowIndex, false);
    }
    String realmGet$treatmentWorkAccidentId = object.realmGet$treatmentWorkAccidentId();
    if (realmGet$treatmentWorkAccidentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.treatmentWorkAccidentIdIndex, rowIndex, realmGet$treatmentWorkAccidentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.treatmentWorkAccidentIdIndex, rowIndex, false);
    }
    String realmGet$prescriberId = object.realmGet$prescriberId();
    if (realmGet$prescriberId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.prescriberIdIndex, rowIndex, realmGet$prescriberId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.prescriberIdIndex, rowIndex, false);
    }
    // The int columns from state to supportingDocument are written one after another, each widened
    // to long.
    Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.secureTypeIndex, rowIndex, object.realmGet$secureType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.flowTypeIndex, rowIndex, object.realmGet$flowType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.amcFlowTypeIndex, rowIndex, object.realmGet$amcFlowType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.supportingDocumentIndex, rowIndex, object.realmGet$supportingDocument(), false);
    // invoiceDate follows the nullable pattern here too: a null from the getter reaches
    // nativeSetNull instead of throwing.
    Date realmGet$invoiceDate = object.realmGet$invoiceDate();
    if (realmGet$invoiceDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.invoiceDateIndex, rowIndex, realmGet$invoiceDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invoiceDateIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.invoiceNumberIndex, rowIndex, object.realmGet$invoiceNumber(), false);
    Date realmGet$rightsReferenceDate = object.realmGet$rightsReferenceDate();
    if (realmGet$rightsReferenceDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.rightsReferenceDateIndex, rowIndex, realmGet$rightsReferenceDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rightsReferenceDateIndex, rowIndex, false);
    }
    Date realmGet$prescriptionDate = object.realmGet$prescriptionDate();
    if (realmGet$prescriptionDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.prescriptionDateIndex, rowIndex, realmGet$prescriptionDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionDateIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.sncfPrescriberIndex, rowIndex, object.realmGet$sncfPrescriber(), false);
    // A non-null Boolean is auto-unboxed for nativeSetBoolean; the null test before it avoids the
    // NullPointerException that unboxing null would throw.
    Boolean realmGet$isolatedItems = object.realmGet$isolatedItems();
    if (realmGet$isolatedItems != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isolatedItemsIndex, rowIndex, realmGet$isolatedItems, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isolatedItemsIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.coverageCodeIndex, rowIndex, object.realmGet$coverageCode(), false);
    String realmGet$melviRelText = object.realmGet$melviRelText();
    if (realmGet$melviRelText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.melviRelTextIndex, rowIndex, realmGet$melviRelText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.melviRelTextIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.localPlanIndex, rowIndex, object.realmGet$localPlan(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.riskTypeIndex, rowIndex, object.realmGet$riskType(), false);
    String realmGet$exemptionCode = object.realmGet$exemptionCode();
    if (realmGet$exemptionCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.exemptionCodeIndex, rowIndex, realmGet$exemptionCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.exemptionCodeIndex, rowIndex, false);
    }
    Date realmGet$privacyAccidentDate = object.realmGet$privacyAccidentDate();
    if (realmGet$privacyAccidentDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.privacyAccidentDateIndex, rowIndex, realmGet$privacyAccidentDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.privacyAccidentDateIndex, rowIndex, false);
    }
    Date realmGet$maternityDate = object.realmGet$maternityDate();
    if (realmGet$maternityDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.maternityDateIndex, rowIndex, realmGet$maternityDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.maternityDateIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.amoPayingThirdIndex, rowIndex, object.realmGet$amoPayingThird(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.amcPayingThirdIndex, rowIndex, object.realmGet$amcPayingThird(), false);
    Date realmGet$periodBegin = object.realmGet$periodBegin();
    if (realmGet$periodBegin != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.periodBeginIndex, rowIndex, realmGet$periodBegin.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.periodBeginIndex, rowIndex, false);
    }
    Date realmGet$periodEnd = object.realmGet$periodEnd();
    if (realmGet$periodEnd != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.periodEndIndex, rowIndex, realmGet$periodEnd.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.periodEndIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.amoRateIndex, rowIndex, object.realmGet$amoRate(), false);
    // Double columns go through nativeSetDouble with no null case, because their getters return
    // primitive double.
    Table.nativeSetDouble(tableNativePtr, columnInfo.smgAmountIndex, rowIndex, object.realmGet$smgAmount(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, object.realmGet$totalAmount(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmoIndex, rowIndex, object.realmGet$totalAmo(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmcIndex, rowIndex, object.realmGet$totalAmc(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalPatientIndex, rowIndex, object.realmGet$totalPatient(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmoMaxIndex, rowIndex, object.realmGet$totalAmoMax(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmcMaxIndex, rowIndex, object.realmGet$totalAmcMax(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalPatientToPayIndex, rowIndex, object.realmGet$totalPatientToPay(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.totalAmcForcingIndex, rowIndex, object.realmGet$totalAmcForcing(), false);
    String realmGet$selectedConventionCompositeKey = object.realmGet$selectedConventionCompositeKey();
    if (realmGet$selectedConventionCompositeKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.selectedConventionCompositeKeyIndex, rowIndex, realmGet$selectedConventionCompositeKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.selectedConventionCompositeKeyIndex, rowIndex, false);
    }
    String realmGet$stsIdentifier = object.realmGet$stsIdentifier();
    if (realmGet$stsIdentifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stsIdentifierIndex, rowIndex, realmGet$stsIdentifier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.stsIdentifierIndex, rowIndex, false);
    }
    String realmGet$stsVersion = object.realmGet$stsVersion();
    if (realmGet$stsVersion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stsVersionIndex, rowIndex, realmGet$stsVersion, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.stsVersionIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.selmeLixStsIndex, rowIndex, object.realmGet$selmeLixSts(), false);
    String realmGet$selmeLixCode = object.realmGet$selmeLixCode();
    if (realmGet$selmeLixCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.selmeLixCodeIndex, rowIndex, realmGet$selmeLixCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.selmeLixCodeIndex, rowIndex, false);
    }
    String realmGet$selmeLixText = object.realmGet$selmeLixText();
    if (realmGet$selmeLixText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.selmeLixTextIndex, rowIndex, realmGet$selmeLixText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.selmeLixTextIndex, rowIndex, false);
    }
    String realmGet$selmeLixExpression = object.realmGet$selmeLixExpression();
    if (realmGet$selmeLixExpression != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.selmeLixExpressionIndex, rowIndex, realmGet$selmeLixExpression, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.selmeLixExpressionIndex, rowIndex, false);
    }
    String realmGet$selmeLixParams = object.realmGet$selmeLixParams();
    if (realmGet$selmeLixParams != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.selmeLixParamsIndex, rowIndex, realmGet$selmeLixParams, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.selmeLixParamsIndex, rowIndex, false);
    }
    String realmGet$amcForcingCode = object.realmGet$amcForcingCode();
    if (realmGet$amcForcingCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.amcForcingCodeIndex, rowIndex, realmGet$amcForcingCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.amcForcingCodeIndex, rowIndex, false);
    }
    String realmGet$amoForcingCode = object.realmGet$amoForcingCode();
    if (realmGet$amoForcingCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.amoForcingCodeIndex, rowIndex, realmGet$amoForcingCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.amoForcingCodeIndex, rowIndex, false);
    }
    String realmGet$invoiceType = object.realmGet$invoiceType();
    if (realmGet$invoiceType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invoiceTypeIndex, rowIndex, realmGet$invoiceType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invoiceTypeIndex, rowIndex, false);
    }
    Date realmGet$cancellationDate = object.realmGet$cancellationDate();
    if (realmGet$cancellationDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.cancellationDateIndex, rowIndex, realmGet$cancellationDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cancellationDateIndex, rowIndex, false);
    }
    String realmGet$canceledInvoiceId = object.realmGet$canceledInvoiceId();
    if (realmGet$canceledInvoiceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.canceledInvoiceIdIndex, rowIndex, realmGet$canceledInvoiceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.canceledInvoiceIdIndex, rowIndex, false);
    }
    String realmGet$signatoryHpId = object.realmGet$signatoryHpId();
    if (realmGet$signatoryHpId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.signatoryHpIdIndex, rowIndex, realmGet$signatoryHpId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.signatoryHpIdIndex, rowIndex, false);
    }
    String realmGet$accountingExportId = object.realmGet$accountingExportId();
    if (realmGet$accountingExportId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountingExportIdIndex, rowIndex, realmGet$accountingExportId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.accountingExportIdIndex, rowIndex, false);
    }
    String realmGet$cancellationReason = object.realmGet$cancellationReason();
    if (realmGet$cancellationReason != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cancellationReasonIndex, rowIndex, realmGet$cancellationReason, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cancellationReasonIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.prescriptionTypeIndex, rowIndex, object.realmGet$prescriptionType(), false);
    String realmGet$selectedAmcDirectoryResponseCompositeKey = object.realmGet$selectedAmcDirectoryResponseCompositeKey();
    if (realmGet$selectedAmcDirectoryResponseCompositeKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.selectedAmcDirectoryResponseCompositeKeyIndex, rowIndex, realmGet$selectedAmcDirectoryResponseCompositeKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.selectedAmcDirectoryResponseCompositeKeyIndex, rowIndex, false);
    }
    String realmGet$jsonRawDatas = object.realmGet$jsonRawDatas();
    if (realmGet$jsonRawDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.jsonRawDatasIndex, rowIndex, realmGet$jsonRawDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.jsonRawDatasIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.invoiceDealingStateIndex, rowIndex, object.realmGet$invoiceDealingState(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.amoHadSsiadPartDealingStateIndex, rowIndex, object.realmGet$amoHadSsiadPartDealingState(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.amcPartDealingStateIndex, rowIndex, object.realmGet$amcPartDealingState(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.patientPartDealingStateIndex, rowIndex, object.realmGet$patientPartDealingState(), false);
    Boolean realmGet$isFavoritePrescriber = object.realmGet$isFavoritePrescriber();
    if (realmGet$isFavoritePrescriber != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoritePrescriberIndex, rowIndex, realmGet$isFavoritePrescriber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isFavoritePrescriberIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.securingReaderTypeIndex, rowIndex, object.realmGet$securingReaderType(), false);
    String realmGet$groupKey = object.realmGet$groupKey();
    if (realmGet$groupKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupKeyIndex, rowIndex, realmGet$groupKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.groupKeyIndex, rowIndex, false);
    }
    Boolean realmGet$isTerroristAttack = object.realmGet$isTerroristAttack();
    if (realmGet$isTerroristAttack != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTerroristAttackIndex, rowIndex, realmGet$isTerroristAttack, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isTerroristAttackIndex, rowIndex, false);
    }
    // The same index stored in cache is returned, whether the row was found or newly created.
    return rowIndex;
  }

  /**
   * Returns a managed Invoice for object. A proxy of a realm with the same B and x() is returned
   * as it is, a proxy of a realm with a different B makes the method throw, and an object already
   * in cache gets its earlier copy back. When update is set and a row with the same pk exists, a
   * proxy is made on that row and update overwrites its columns from object; in every other case
   * copy inserts a new row.
   */
  @SuppressWarnings("cast")
  public static Invoice copyOrUpdate(Realm realm, InvoiceColumnInfo columnInfo,
      Invoice object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      final BaseRealm realm1 = ((RealmObjectProxy) object).a().e();
      if (realm1 != null) {
        // Realms whose B fields differ are refused with IllegalArgumentException, before the x()
        // comparison and before cache is consulted.
        if (realm1.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Same B and same x(): the object already belongs to the target realm, so no copy is made
        // and the same instance is returned.
        if (realm1.x().equals(realm.x())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // A cache hit means this object was copied or matched earlier in the same operation; returning
    // that proxy keeps one managed object per source object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Invoice) cachedRealmObject;
    }

    Invoice realmObject = null;
    // canUpdate starts as update and is turned off when no row holds this pk, so the final choice
    // falls back to copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.I0(Invoice.class);
      long pkColumnIndex = columnInfo.pkIndex;
      String value = object.realmGet$pk();
      // table.h gives the row index compared with -1 below; unlike insertOrUpdate, a null pk is
      // passed to it without a separate check.
      long rowIndex = table.h(pkColumnIndex, value);
      // -1 means no row with this primary key was found
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with realm, the row from table.u(rowIndex) and the column info
          // before the proxy is constructed, and the finally block calls objectContext.a() even if
          // construction or the cache put throws.
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new InvoiceSchema();
          // Cached before update runs, so the same source object met again in this operation maps
          // to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // update is chosen only when update was requested and a row matched the pk; otherwise copy
    // inserts a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts a new row holding every column of newObject and returns a proxy on it. The values go
   * into an OsObjectBuilder in column order, w0() produces the row, newProxyInstance wraps it, and
   * the source-to-proxy pair goes into cache.
   */
  public static Invoice copy(Realm realm, InvoiceColumnInfo columnInfo,
      Invoice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked here as well because copy is public and can be called directly, not only through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Invoice) cachedRealmObject;
    }

    Table table = realm.I0(Invoice.class);
    // flags are passed to the builder unchanged; this method does not look at them.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    // Each call matches the getter's type: s0 takes the String values, f0 the Dates, e0 the
    // booleans and Booleans, j0 the ints and Integers, and g0 the doubles. Nullable getters pass
    // their null straight through.
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
    builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
    builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
    builder.s0(columnInfo.amoSupportIdIndex, newObject.realmGet$amoSupportId());
    builder.s0(columnInfo.amcSupportIdIndex, newObject.realmGet$amcSupportId());
    builder.s0(columnInfo.hpIdIndex, newObject.realmGet$hpId());
    builder.s0(columnInfo.patientIdIndex, newObject.realmGet$patientId());
    builder.s0(columnInfo.parentIdIndex, newObject.realmGet$parentId());
    builder.s0(columnInfo.structureIdIndex, newObject.realmGet$structureId());
    builder.s0(columnInfo.treatmentWorkAccidentIdIndex, newObject.realmGet$treatmentWorkAccidentId());
    builder.s0(columnInfo.prescriberIdIndex, newObject.realmGet$prescriberId());
    builder.j0(columnInfo.stateIndex, newObject.realmGet$state());
    builder.j0(columnInfo.secureTypeIndex, newObject.realmGet$secureType());
    builder.j0(columnInfo.flowTypeIndex, newObject.realmGet$flowType());
    builder.j0(columnInfo.amcFlowTypeIndex, newObject.realmGet$amcFlowType());
    builder.j0(columnInfo.supportingDocumentIndex, newObject.realmGet$supportingDocument());
    builder.f0(columnInfo.invoiceDateIndex, newObject.realmGet$invoiceDate());
    builder.j0(columnInfo.invoiceNumberIndex, newObject.realmGet$invoiceNumber());
    builder.f0(columnInfo.rightsReferenceDateIndex, newObject.realmGet$rightsReferenceDate());
    builder.f0(columnInfo.prescriptionDateIndex, newObject.realmGet$prescriptionDate());
    builder.e0(columnInfo.sncfPrescriberIndex, newObject.realmGet$sncfPrescriber());
    builder.e0(columnInfo.isolatedItemsIndex, newObject.realmGet$isolatedItems());
    builder.j0(columnInfo.coverageCodeIndex, newObject.realmGet$coverageCode());
    builder.s0(columnInfo.melviRelTextIndex, newObject.realmGet$melviRelText());
    builder.e0(columnInfo.localPlanIndex, newObject.realmGet$localPlan());
    builder.j0(columnInfo.riskTypeIndex, newObject.realmGet$riskType());
    builder.s0(columnInfo.exemptionCodeIndex, newObject.realmGet$exemptionCode());
    builder.f0(columnInfo.privacyAccidentDateIndex, newObject.realmGet$privacyAccidentDate());
    builder.f0(columnInfo.maternityDateIndex, newObject.realmGet$maternityDate());
    builder.e0(columnInfo.amoPayingThirdIndex, newObject.realmGet$amoPayingThird());
    builder.e0(columnInfo.amcPayingThirdIndex, newObject.realmGet$amcPayingThird());
    builder.f0(columnInfo.periodBeginIndex, newObject.realmGet$periodBegin());
    builder.f0(columnInfo.periodEndIndex, newObject.realmGet$periodEnd());
    builder.j0(columnInfo.amoRateIndex, newObject.realmGet$amoRate());
    builder.g0(columnInfo.smgAmountIndex, newObject.realmGet$smgAmount());
    builder.g0(columnInfo.totalAmountIndex, newObject.realmGet$totalAmount());
    builder.g0(columnInfo.totalAmoIndex, newObject.realmGet$totalAmo());
    builder.g0(columnInfo.totalAmcIndex, newObject.realmGet$totalAmc());
    builder.g0(columnInfo.totalPatientIndex, newObject.realmGet$totalPatient());
    builder.g0(columnInfo.totalAmoMaxIndex, newObject.realmGet$totalAmoMax());
    builder.g0(columnInfo.totalAmcMaxIndex, newObject.realmGet$totalAmcMax());
    builder.g0(columnInfo.totalPatientToPayIndex, newObject.realmGet$totalPatientToPay());
    builder.e0(columnInfo.totalAmcForcingIndex, newObject.realmGet$totalAmcForcing());
    builder.s0(columnInfo.selectedConventionCompositeKeyIndex, newObject.realmGet$selectedConventionCompositeKey());
    builder.s0(columnInfo.stsIdentifierIndex, newObject.realmGet$stsIdentifier());
    builder.s0(columnInfo.stsVersionIndex, newObject.realmGet$stsVersion());
    builder.e0(columnInfo.selmeLixStsIndex, newObject.realmGet$selmeLixSts());
    builder.s0(columnInfo.selmeLixCodeIndex, newObject.realmGet$selmeLixCode());
    builder.s0(columnInfo.selmeLixTextIndex, newObject.realmGet$selmeLixText());
    builder.s0(columnInfo.selmeLixExpressionIndex, newObject.realmGet$selmeLixExpression());
    builder.s0(columnInfo.selmeLixParamsIndex, newObject.realmGet$selmeLixParams());
    builder.s0(columnInfo.amcForcingCodeIndex, newObject.realmGet$amcForcingCode());
    builder.s0(columnInfo.amoForcingCodeIndex, newObject.realmGet$amoForcingCode());
    builder.s0(columnInfo.invoiceTypeIndex, newObject.realmGet$invoiceType());
    builder.f0(columnInfo.cancellationDateIndex, newObject.realmGet$cancellationDate());
    builder.s0(columnInfo.canceledInvoiceIdIndex, newObject.realmGet$canceledInvoiceId());
    builder.s0(columnInfo.signatoryHpIdIndex, newObject.realmGet$signatoryHpId());
    builder.s0(columnInfo.accountingExportIdIndex, newObject.realmGet$accountingExportId());
    builder.s0(columnInfo.cancellationReasonIndex, newObject.realmGet$cancellationReason());
    builder.j0(columnInfo.prescriptionTypeIndex, newObject.realmGet$prescriptionType());
    builder.s0(columnInfo.selectedAmcDirectoryResponseCompositeKeyIndex, newObject.realmGet$selectedAmcDirectoryResponseCompositeKey());
    builder.s0(columnInfo.jsonRawDatasIndex, newObject.realmGet$jsonRawDatas());
    builder.j0(columnInfo.invoiceDealingStateIndex, newObject.realmGet$invoiceDealingState());
    builder.j0(columnInfo.amoHadSsiadPartDealingStateIndex, newObject.realmGet$amoHadSsiadPartDealingState());
    builder.j0(columnInfo.amcPartDealingStateIndex, newObject.realmGet$amcPartDealingState());
    builder.j0(columnInfo.patientPartDealingStateIndex, newObject.realmGet$patientPartDealingState());
    builder.e0(columnInfo.isFavoritePrescriberIndex, newObject.realmGet$isFavoritePrescriber());
    builder.j0(columnInfo.securingReaderTypeIndex, newObject.realmGet$securingReaderType());
    builder.s0(columnInfo.groupKeyIndex, newObject.realmGet$groupKey());
    builder.e0(columnInfo.isTerroristAttackIndex, newObject.realmGet$isTerroristAttack());

    // Create the underlying object and cache it
    Row row = builder.w0();
    // newProxyInstance builds the proxy for the row just produced; the cache put that follows lets
    // a repeated source object return this same proxy.
    InvoiceSchema realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged Invoice holding the values of a managed one, copying each of the 81
   * columns through the getters and the new object's setters. cache maps each source to its copy
   * together with a depth, so a source met twice yields one copy. A copy first made deeper down is
   * filled again when the same source turns up nearer the root.
   */
  public static Invoice createDetachedCopy(Invoice realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A depth beyond maxDepth, or a null source, gives null: with maxDepth 0, currentDepth 0 is
    // copied and currentDepth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Invoice unmanagedObject;
    // First visit: a new Invoice is created and registered with currentDepth before its fields are
    // filled.
    if (cachedObject == null) {
      unmanagedObject = new Invoice();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // When currentDepth is not below the depth held in the cached entry, for example 2 against
        // 1, the cached copy is returned as it stands and nothing is copied again.
        return (Invoice) cachedObject.b;
      } else {
        // Met now nearer the root than before, for example 1 against 3: the same object is reused,
        // its recorded depth is lowered to currentDepth, and its fields are copied again below.
        unmanagedObject = (Invoice) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
    // Copy every field into the unmanaged object
    unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
    unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
    unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
    unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
    unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
    unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
    unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
    unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
    unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
    unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
    unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
    unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
    unmanagedObject.realmSet$amoSupportId(realmObject.realmGet$amoSupportId());
    unmanagedObject.realmSet$amcSupportId(realmObject.realmGet$amcSupportId());
    unmanagedObject.realmSet$hpId(realmObject.realmGet$hpId());
    unmanagedObject.realmSet$patientId(realmObject.realmGet$patientId());
    unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
    unmanagedObject.realmSet$structureId(realmObject.realmGet$structureId());
    unmanagedObject.realmSet$treatmentWorkAccidentId(realmObject.realmGet$treatmentWorkAccidentId());
    unmanagedObject.realmSet$prescriberId(realmObject.realmGet$prescriberId());
    unmanagedObject.realmSet$state(realmObject.realmGet$state());
    unmanagedObject.realmSet$secureType(realmObject.realmGet$secureType());
    unmanagedObject.realmSet$flowType(realmObject.realmGet$flowType());
    unmanagedObject.realmSet$amcFlowType(realmObject.realmGet$amcFlowType());
    unmanagedObject.realmSet$supportingDocument(realmObject.realmGet$supportingDocument());
    unmanagedObject.realmSet$invoiceDate(realmObject.realmGet$invoiceDate());
    unmanagedObject.realmSet$invoiceNumber(realmObject.realmGet$invoiceNumber());
    unmanagedObject.realmSet$rightsReferenceDate(realmObject.realmGet$rightsReferenceDate());
    unmanagedObject.realmSet$prescriptionDate(realmObject.realmGet$prescriptionDate());
    unmanagedObject.realmSet$sncfPrescriber(realmObject.realmGet$sncfPrescriber());
    unmanagedObject.realmSet$isolatedItems(realmObject.realmGet$isolatedItems());
    unmanagedObject.realmSet$coverageCode(realmObject.realmGet$coverageCode());
    unmanagedObject.realmSet$melviRelText(realmObject.realmGet$melviRelText());
    unmanagedObject.realmSet$localPlan(realmObject.realmGet$localPlan());
    unmanagedObject.realmSet$riskType(realmObject.realmGet$riskType());
    unmanagedObject.realmSet$exemptionCode(realmObject.realmGet$exemptionCode());
    unmanagedObject.realmSet$privacyAccidentDate(realmObject.realmGet$privacyAccidentDate());
    unmanagedObject.realmSet$maternityDate(realmObject.realmGet$maternityDate());
    unmanagedObject.realmSet$amoPayingThird(realmObject.realmGet$amoPayingThird());
    unmanagedObject.realmSet$amcPayingThird(realmObject.realmGet$amcPayingThird());
    unmanagedObject.realmSet$periodBegin(realmObject.realmGet$periodBegin());
    unmanagedObject.realmSet$periodEnd(realmObject.realmGet$periodEnd());
    unmanagedObject.realmSet$amoRate(realmObject.realmGet$amoRate());
    unmanagedObject.realmSet$smgAmount(realmObject.realmGet$smgAmount());
    unmanagedObject.realmSet$totalAmount(realmObject.realmGet$totalAmount());
    unmanagedObject.realmSet$totalAmo(realmObject.realmGet$totalAmo());
    unmanagedObject.realmSet$totalAmc(realmObject.realmGet$totalAmc());
    unmanagedObject.realmSet$totalPatient(realmObject.realmGet$totalPatient());
    unmanagedObject.realmSet$totalAmoMax(realmObject.realmGet$totalAmoMax());
    unmanagedObject.realmSet$totalAmcMax(realmObject.realmGet$totalAmcMax());
    unmanagedObject.realmSet$totalPatientToPay(realmObject.realmGet$totalPatientToPay());
    unmanagedObject.realmSet$totalAmcForcing(realmObject.realmGet$totalAmcForcing());
    unmanagedObject.realmSet$selectedConventionCompositeKey(realmObject.realmGet$selectedConventionCompositeKey());
    unmanagedObject.realmSet$stsIdentifier(realmObject.realmGet$stsIdentifier());
    unmanagedObject.realmSet$stsVersion(realmObject.realmGet$stsVersion());
    unmanagedObject.realmSet$selmeLixSts(realmObject.realmGet$selmeLixSts());
    unmanagedObject.realmSet$selmeLixCode(realmObject.realmGet$selmeLixCode());
    unmanagedObject.realmSet$selmeLixText(realmObject.realmGet$selmeLixText());
    unmanagedObject.realmSet$selmeLixExpression(realmObject.realmGet$selmeLixExpression());
    unmanagedObject.realmSet$selmeLixParams(realmObject.realmGet$selmeLixParams());
    unmanagedObject.realmSet$amcForcingCode(realmObject.realmGet$amcForcingCode());
    unmanagedObject.realmSet$amoForcingCode(realmObject.realmGet$amoForcingCode());
    unmanagedObject.realmSet$invoiceType(realmObject.realmGet$invoiceType());
    unmanagedObject.realmSet$cancellationDate(realmObject.realmGet$cancellationDate());
    unmanagedObject.realmSet$canceledInvoiceId(realmObject.realmGet$canceledInvoiceId());
    unmanagedObject.realmSet$signatoryHpId(realmObject.realmGet$signatoryHpId());
    unmanagedObject.realmSet$accountingExportId(realmObject.realmGet$accountingExportId());
    unmanagedObject.realmSet$cancellationReason(realmObject.realmGet$cancellationReason());
    unmanagedObject.realmSet$prescriptionType(realmObject.realmGet$prescriptionType());
    unmanagedObject.realmSet$selectedAmcDirectoryResponseCompositeKey(realmObject.realmGet$selectedAmcDirectoryResponseCompositeKey());
    unmanagedObject.realmSet$jsonRawDatas(realmObject.realmGet$jsonRawDatas());
    unmanagedObject.realmSet$invoiceDealingState(realmObject.realmGet$invoiceDealingState());
    unmanagedObject.realmSet$amoHadSsiadPartDealingState(realmObject.realmGet$amoHadSsiadPartDealingState());
    unmanagedObject.realmSet$amcPartDealingState(realmObject.realmGet$amcPartDealingState());
    unmanagedObject.realmSet$patientPartDealingState(realmObject.realmGet$patientPartDealingState());
    unmanagedObject.realmSet$isFavoritePrescriber(realmObject.realmGet$isFavoritePrescriber());
    unmanagedObject.realmSet$securingReaderType(realmObject.realmGet$securingReaderType());
    unmanagedObject.realmSet$groupKey(realmObject.realmGet$groupKey());
    unmanagedObject.realmSet$isTerroristAttack(realmObject.realmGet$isTerroristAttack());

    // Returned even when it came from the cache with a lowered depth, so the caller gets the
    // object filled at the shallowest depth seen.
    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a new proxy: the context gets realm, row and the realm's Invoice
   * column info, the constructor runs, and then objectContext.a() is called.
   */
  static InvoiceSchema newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(Invoice.class), false, Collections.<String> emptyList());
    InvoiceSchema object = new InvoiceSchema();
    objectContext.a();
    return object;
  }

  /**
   * Overwrites the row behind realmObject with every column of newObject, pk included, through one
   * OsObjectBuilder, and returns realmObject itself, so the caller keeps the proxy it passed in.
   */
  static Invoice update(Realm realm, InvoiceColumnInfo columnInfo, Invoice realmObject,
      Invoice newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.I0(Invoice.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
    builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
    builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
    builder.s0(columnInfo.amoSupportIdIndex, newObject.realmGet$amoSupportId());
    builder.s0(columnInfo.amcSupportIdIndex, newObject.realmGet$amcSupportId());
    builder.s0(columnInfo.hpIdIndex, newObject.realmGet$hpId());
    builder.s0(columnInfo.patientIdIndex, newObject.realmGet$patientId());
    builder.s0(columnInfo.parentIdIndex, newObject.realmGet$parentId());
    builder.s0(columnInfo.structureIdIndex, newObject.realmGet$structureId());
    builder.s0(columnInfo.treatmentWorkAccidentIdIndex, newObject.realmGet$treatmentWorkAccidentId());
    builder.s0(columnInfo.prescriberIdIndex, newObject.realmGet$prescriberId());
    builder.j0(columnInfo.stateIndex, newObject.realmGet$state());
    builder.j0(columnInfo.secureTypeIndex, newObject.realmGet$secureType());
    builder.j0(columnInfo.flowTypeIndex, newObject.realmGet$flowType());
    builder.j0(columnInfo.amcFlowTypeIndex, newObject.realmGet$amcFlowType());
    builder.j0(columnInfo.supportingDocumentIndex, newObject.realmGet$supportingDocument());
    builder.f0(columnInfo.invoiceDateIndex, newObject.realmGet$invoiceDate());
    builder.j0(columnInfo.invoiceNumberIndex, newObject.realmGet$invoiceNumber());
    builder.f0(columnInfo.rightsReferenceDateIndex, newObject.realmGet$rightsReferenceDate());
    builder.f0(columnInfo.prescriptionDateIndex, newObject.realmGet$prescriptionDate());
    builder.e0(columnInfo.sncfPrescriberIndex, newObject.realmGet$sncfPrescriber());
    builder.e0(columnInfo.isolatedItemsIndex, newObject.realmGet$isolatedItems());
    builder.j0(columnInfo.coverageCodeIndex, newObject.realmGet$coverageCode());
    builder.s0(columnInfo.melviRelTextIndex, newObject.realmGet$melviRelText());
    builder.e0(columnInfo.localPlanIndex, newObject.realmGet$localPlan());
    builder.j0(columnInfo.riskTypeIndex, newObject.realmGet$riskType());
    builder.s0(columnInfo.exemptionCodeIndex, newObject.realmGet$exemptionCode());
    builder.f0(columnInfo.privacyAccidentDateIndex, newObject.realmGet$privacyAccidentDate());
    builder.f0(columnInfo.maternityDateIndex, newObject.realmGet$maternityDate());
    builder.e0(columnInfo.amoPayingThirdIndex, newObject.realmGet$amoPayingThird());
    builder.e0(columnInfo.amcPayingThirdIndex, newObject.realmGet$amcPayingThird());
    builder.f0(columnInfo.periodBeginIndex, newObject.realmGet$periodBegin());
    builder.f0(columnInfo.periodEndIndex, newObject.realmGet$periodEnd());
    builder.j0(columnInfo.amoRateIndex, newObject.realmGet$amoRate());
    builder.g0(columnInfo.smgAmountIndex, newObject.realmGet$smgAmount());
    builder.g0(columnInfo.totalAmountIndex, newObject.realmGet$totalAmount());
    builder.g0(columnInfo.totalAmoIndex, newObject.realmGet$totalAmo());
    builder.g0(columnInfo.totalAmcIndex, newObject.realmGet$totalAmc());
    builder.g0(columnInfo.totalPatientIndex, newObject.realmGet$totalPatient());
    builder.g0(columnInfo.totalAmoMaxIndex, newObject.realmGet$totalAmoMax());
    builder.g0(columnInfo.totalAmcMaxIndex, newObject.realmGet$totalAmcMax());
    builder.g0(columnInfo.totalPatientToPayIndex, newObject.realmGet$totalPatientToPay());
    builder.e0(columnInfo.totalAmcForcingIndex, newObject.realmGet$totalAmcForcing());
    builder.s0(columnInfo.selectedConventionCompositeKeyIndex, newObject.realmGet$selectedConventionCompositeKey());
    builder.s0(columnInfo.stsIdentifierIndex, newObject.realmGet$stsIdentifier());
    builder.s0(columnInfo.stsVersionIndex, newObject.realmGet$stsVersion());
    builder.e0(columnInfo.selmeLixStsIndex, newObject.realmGet$selmeLixSts());
    builder.s0(columnInfo.selmeLixCodeIndex, newObject.realmGet$selmeLixCode());
    builder.s0(columnInfo.selmeLixTextIndex, newObject.realmGet$selmeLixText());
    builder.s0(columnInfo.selmeLixExpressionIndex, newObject.realmGet$selmeLixExpression());
    builder.s0(columnInfo.selmeLixParamsIndex, newObject.realmGet$selmeLixParams());
    builder.s0(columnInfo.amcForcingCodeIndex, newObject.realmGet$amcForcingCode());
    builder.s0(columnInfo.amoForcingCodeIndex, newObject.realmGet$amoForcingCode());
    builder.s0(columnInfo.invoiceTypeIndex, newObject.realmGet$invoiceType());
    builder.f0(columnInfo.cancellationDateIndex, newObject.realmGet$cancellationDate());
    builder.s0(columnInfo.canceledInvoiceIdIndex, newObject.realmGet$canceledInvoiceId());
    builder.s0(columnInfo.signatoryHpIdIndex, newObject.realmGet$signatoryHpId());
    builder.s0(columnInfo.accountingExportIdIndex, newObject.realmGet$accountingExportId());
    builder.s0(columnInfo.cancellationReasonIndex, newObject.realmGet$cancellationReason());
    builder.j0(columnInfo.prescriptionTypeIndex, newObject.realmGet$prescriptionType());
    builder.s0(columnInfo.selectedAmcDirectoryResponseCompositeKeyIndex, newObject.realmGet$selectedAmcDirectoryResponseCompositeKey());
    builder.s0(columnInfo.jsonRawDatasIndex, newObject.realmGet$jsonRawDatas());
    builder.j0(columnInfo.invoiceDealingStateIndex, newObject.realmGet$invoiceDealingState());
    builder.j0(columnInfo.amoHadSsiadPartDealingStateIndex, newObject.realmGet$amoHadSsiadPartDealingState());
    builder.j0(columnInfo.amcPartDealingStateIndex, newObject.realmGet$amcPartDealingState());
    builder.j0(columnInfo.patientPartDealingStateIndex, newObject.realmGet$patientPartDealingState());
    builder.e0(columnInfo.isFavoritePrescriberIndex, newObject.realmGet$isFavoritePrescriber());
    builder.j0(columnInfo.securingReaderTypeIndex, newObject.realmGet$securingReaderType());
    builder.s0(columnInfo.groupKeyIndex, newObject.realmGet$groupKey());
    builder.e0(columnInfo.isTerroristAttackIndex, newObject.realmGet$isTerroristAttack());

    // C0() is the only builder call made after all 81 values have been added.
    builder.C0();
    return realmObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.g(this) is false. Otherwise it lists every column as
   * a {name:value} pair, separated by commas, inside "Invoice = proxy[" and "]", for example
   * "Invoice = proxy[{pk:A1},{id:B2},...,{isTerroristAttack:null}]".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Invoice = proxy[");
    stringBuilder.append("{pk:");
    stringBuilder.append(realmGet$pk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cabinetId:");
    stringBuilder.append(realmGet$cabinetId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeStamp:");
    // The nullable columns use a ternary to print "null". StringBuilder.append prints "null" for a
    // null object anyway, so the output is the same, but the getter runs twice.
    stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeStampDatas:");
    stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userStamp:");
    stringBuilder.append(realmGet$userStamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDeleted:");
    stringBuilder.append(realmGet$isDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mobileRevision:");
    stringBuilder.append(realmGet$mobileRevision());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastLocalUpdate:");
    stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastRejectDate:");
    stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastRejectCause:");
    stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastRejectKind:");
    stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rejectCount:");
    stringBuilder.append(realmGet$rejectCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataDiff:");
    stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoSupportId:");
    stringBuilder.append(realmGet$amoSupportId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amcSupportId:");
    stringBuilder.append(realmGet$amcSupportId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hpId:");
    stringBuilder.append(realmGet$hpId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{patientId:");
    stringBuilder.append(realmGet$patientId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentId:");
    stringBuilder.append(realmGet$parentId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{structureId:");
    stringBuilder.append(realmGet$structureId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{treatmentWorkAccidentId:");
    stringBuilder.append(realmGet$treatmentWorkAccidentId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prescriberId:");
    stringBuilder.append(realmGet$prescriberId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{state:");
    stringBuilder.append(realmGet$state());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{secureType:");
    stringBuilder.append(realmGet$secureType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{flowType:");
    stringBuilder.append(realmGet$flowType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amcFlowType:");
    stringBuilder.append(realmGet$amcFlowType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supportingDocument:");
    stringBuilder.append(realmGet$supportingDocument());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceDate:");
    // invoiceDate is appended as an Object, so Date.toString() decides its text.
    stringBuilder.append(realmGet$invoiceDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceNumber:");
    stringBuilder.append(realmGet$invoiceNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rightsReferenceDate:");
    stringBuilder.append(realmGet$rightsReferenceDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prescriptionDate:");
    stringBuilder.append(realmGet$prescriptionDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sncfPrescriber:");
    stringBuilder.append(realmGet$sncfPrescriber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isolatedItems:");
    stringBuilder.append(realmGet$isolatedItems() != null ? realmGet$isolatedItems() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coverageCode:");
    stringBuilder.append(realmGet$coverageCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{melviRelText:");
    stringBuilder.append(realmGet$melviRelText());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localPlan:");
    stringBuilder.append(realmGet$localPlan());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{riskType:");
    stringBuilder.append(realmGet$riskType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{exemptionCode:");
    stringBuilder.append(realmGet$exemptionCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{privacyAccidentDate:");
    stringBuilder.append(realmGet$privacyAccidentDate() != null ? realmGet$privacyAccidentDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maternityDate:");
    stringBuilder.append(realmGet$maternityDate() != null ? realmGet$maternityDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoPayingThird:");
    stringBuilder.append(realmGet$amoPayingThird());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amcPayingThird:");
    stringBuilder.append(realmGet$amcPayingThird());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{periodBegin:");
    stringBuilder.append(realmGet$periodBegin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{periodEnd:");
    stringBuilder.append(realmGet$periodEnd());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoRate:");
    stringBuilder.append(realmGet$amoRate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{smgAmount:");
    // Doubles print through StringBuilder.append(double), so 12.5 appears as 12.5 and 0 as 0.0.
    stringBuilder.append(realmGet$smgAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalAmount:");
    stringBuilder.append(realmGet$totalAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalAmo:");
    stringBuilder.append(realmGet$totalAmo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalAmc:");
    stringBuilder.append(realmGet$totalAmc());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalPatient:");
    stringBuilder.append(realmGet$totalPatient());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalAmoMax:");
    stringBuilder.append(realmGet$totalAmoMax());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalAmcMax:");
    stringBuilder.append(realmGet$totalAmcMax());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalPatientToPay:");
    stringBuilder.append(realmGet$totalPatientToPay());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalAmcForcing:");
    stringBuilder.append(realmGet$totalAmcForcing());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectedConventionCompositeKey:");
    stringBuilder.append(realmGet$selectedConventionCompositeKey());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stsIdentifier:");
    stringBuilder.append(realmGet$stsIdentifier());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stsVersion:");
    stringBuilder.append(realmGet$stsVersion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selmeLixSts:");
    stringBuilder.append(realmGet$selmeLixSts());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selmeLixCode:");
    stringBuilder.append(realmGet$selmeLixCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selmeLixText:");
    stringBuilder.append(realmGet$selmeLixText());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selmeLixExpression:");
    stringBuilder.append(realmGet$selmeLixExpression());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selmeLixParams:");
    stringBuilder.append(realmGet$selmeLixParams());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amcForcingCode:");
    stringBuilder.append(realmGet$amcForcingCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoForcingCode:");
    stringBuilder.append(realmGet$amoForcingCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceType:");
    stringBuilder.append(realmGet$invoiceType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cancellationDate:");
    stringBuilder.append(realmGet$cancellationDate() != null ? realmGet$cancellationDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{canceledInvoiceId:");
    stringBuilder.append(realmGet$canceledInvoiceId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{signatoryHpId:");
    stringBuilder.append(realmGet$signatoryHpId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountingExportId:");
    stringBuilder.append(realmGet$accountingExportId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cancellationReason:");
    stringBuilder.append(realmGet$cancellationReason());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prescriptionType:");
    stringBuilder.append(realmGet$prescriptionType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectedAmcDirectoryResponseCompositeKey:");
    stringBuilder.append(realmGet$selectedAmcDirectoryResponseCompositeKey());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{jsonRawDatas:");
    stringBuilder.append(realmGet$jsonRawDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceDealingState:");
    stringBuilder.append(realmGet$invoiceDealingState());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoHadSsiadPartDealingState:");
    stringBuilder.append(realmGet$amoHadSsiadPartDealingState());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amcPartDealingState:");
    stringBuilder.append(realmGet$amcPartDealingState());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{patientPartDealingState:");
    stringBuilder.append(realmGet$patientPartDealingState());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFavoritePrescriber:");
    stringBuilder.append(realmGet$isFavoritePrescriber() != null ? realmGet$isFavoritePrescriber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{securingReaderType:");
    stringBuilder.append(realmGet$securingReaderType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupKey:");
    stringBuilder.append(realmGet$groupKey());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTerroristAttack:");
    stringBuilder.append(realmGet$isTerroristAttack() != null ? realmGet$isTerroristAttack() : "null");
    stringBuilder.append("}");
    // The last pair is followed by "]" with no comma.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm's x() string, the table name from r() and the row index using 17 and 31.
   * These three values are a subset of what equals compares, so proxies that are equal always
   * share a hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    int result = 17;
    // A null name contributes 0 instead of throwing.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by XOR of its high and low halves: 5 gives 5, and
    // 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are the same class and agree on x(), on J(), on the
   * version ID from E.getVersionID(), on the table name from r() and on the row index from h0().
   * The column values themselves are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass() rather than instanceof, so a plain Invoice is never equal to a proxy, even
    // with identical values.
    if (o == null || getClass() != o.getClass()) return false;

    InvoiceSchema aInvoice = (InvoiceSchema)o;

    String path = proxyState.e().x();
    String otherPath = aInvoice.proxyState.e().x();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Even with the same x(), proxies whose J() results differ, or whose E version IDs differ, are
    // unequal.
    if (proxyState.e().J() != aInvoice.proxyState.e().J()) return false;
    if (!proxyState.e().E.getVersionID().equals(aInvoice.proxyState.e().E.getVersionID())) return false;

    String tableName = proxyState.f().j().r();
    String otherTableName = aInvoice.proxyState.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after the realm and table checks have passed.
    if (proxyState.f().h0() != aInvoice.proxyState.f().h0()) return false;

    return true;

  }
}
