/*
 * Binds the TreatmentCare model to a 37-column table and moves data between unmanaged objects,
 * managed proxies and raw rows. TreatmentCareColumnInfo looks up every field name once and stores
 * the resulting column index. Each proxy then reads and writes its own row through proxyState
 * using those indexes, one realmGet$/realmSet$ pair per field. The static methods build the
 * expected schema and copy unmanaged objects in: copyOrUpdate chooses between update() of a row
 * found by primary key and copy() into a new row. insertRow writes rows with native calls, and
 * createDetachedCopy makes unmanaged copies. b() takes a proxy's state from the thread-local
 * context BaseRealm.K, which newProxyInstance and copyOrUpdate fill with g(...) before building a
 * proxy and clear with a() afterwards.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.TreatmentCare;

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
 * Extends TreatmentCare so any code that takes a TreatmentCare can be given a proxy. It overrides
 * every realmGet$/realmSet$ accessor so that reads and writes go through the row held in
 * proxyState, addressed by the indexes in columnInfo.
 */
public class TreatmentCareRealmProxy extends TreatmentCare
        implements RealmObjectProxy, TreatmentCareRealmInterface {

  /**
   * Holds one column index for each of the 37 persisted fields, resolved by field name against the
   * TreatmentCare object schema. Every accessor and static copy method addresses columns through
   * these indexes instead of looking up names on each access.
   */
  static final class TreatmentCareColumnInfo extends ColumnInfo {
    /**
     * Index of the primary key column. copyOrUpdate and insertRow search this column for an
     * existing row with the same pk before deciding whether to overwrite or insert.
     */
    long pkIndex;
    long idIndex;
    long cabinetIdIndex;
    long treatmentIdIndex;
    long treatmentCareAgreementIdIndex;
    long ngapIdIndex;
    long withoutNgapTreatmentCareInfoIdIndex;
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
    long lineNumberIndex;
    long hourIndex;
    long allowanceCodeIndex;
    long allowanceForcingIndex;
    long countingIndex;
    long coefficientForcingIndex;
    long automaticInvoicingRatioIndex;
    long invoicingRatioIndex;
    long increaseCodeIndex;
    long ifdCodeIndex;
    long ifdCodeForcingIndex;
    long aldRelatedIndex;
    long aldQuestionAskedIndex;
    long agreementRequiredIndex;
    long costQualifierIndex;
    long excessAmountIndex;
    long extraVisitCountIndex;
    long careDurationIndex;
    long bsiDistributionIndex;

    /**
     * Takes the TreatmentCare entry from schemaInfo.b and registers each field under the same name
     * as both the Java field and the column. It keeps the index returned by each addColumnDetails
     * call in the matching field.
     */
    TreatmentCareColumnInfo(OsSchemaInfo schemaInfo) {
      // The 37 matches the number of addColumnDetails calls below and the field count given to the
      // schema builder in createExpectedObjectSchemaInfo. Change all three together when a field
      // is added or removed.
      super(37);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TreatmentCare");
      this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
      this.treatmentIdIndex = addColumnDetails("treatmentId", "treatmentId", objectSchemaInfo);
      this.treatmentCareAgreementIdIndex = addColumnDetails("treatmentCareAgreementId", "treatmentCareAgreementId", objectSchemaInfo);
      this.ngapIdIndex = addColumnDetails("ngapId", "ngapId", objectSchemaInfo);
      this.withoutNgapTreatmentCareInfoIdIndex = addColumnDetails("withoutNgapTreatmentCareInfoId", "withoutNgapTreatmentCareInfoId", objectSchemaInfo);
      this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
      this.timeStampDatasIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.userStampIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
      this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.mobileRevisionIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.lastLocalUpdateIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.lastRejectDateIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.lastRejectCauseIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.lastRejectKindIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.rejectCountIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
      this.dataDiffIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
      this.lineNumberIndex = addColumnDetails("lineNumber", "lineNumber", objectSchemaInfo);
      this.hourIndex = addColumnDetails("hour", "hour", objectSchemaInfo);
      this.allowanceCodeIndex = addColumnDetails("allowanceCode", "allowanceCode", objectSchemaInfo);
      this.allowanceForcingIndex = addColumnDetails("allowanceForcing", "allowanceForcing", objectSchemaInfo);
      this.countingIndex = addColumnDetails("counting", "counting", objectSchemaInfo);
      this.coefficientForcingIndex = addColumnDetails("coefficientForcing", "coefficientForcing", objectSchemaInfo);
      this.automaticInvoicingRatioIndex = addColumnDetails("automaticInvoicingRatio", "automaticInvoicingRatio", objectSchemaInfo);
      this.invoicingRatioIndex = addColumnDetails("invoicingRatio", "invoicingRatio", objectSchemaInfo);
      this.increaseCodeIndex = addColumnDetails("increaseCode", "increaseCode", objectSchemaInfo);
      this.ifdCodeIndex = addColumnDetails("ifdCode", "ifdCode", objectSchemaInfo);
      this.ifdCodeForcingIndex = addColumnDetails("ifdCodeForcing", "ifdCodeForcing", objectSchemaInfo);
      this.aldRelatedIndex = addColumnDetails("aldRelated", "aldRelated", objectSchemaInfo);
      this.aldQuestionAskedIndex = addColumnDetails("aldQuestionAsked", "aldQuestionAsked", objectSchemaInfo);
      this.agreementRequiredIndex = addColumnDetails("agreementRequired", "agreementRequired", objectSchemaInfo);
      this.costQualifierIndex = addColumnDetails("costQualifier", "costQualifier", objectSchemaInfo);
      this.excessAmountIndex = addColumnDetails("excessAmount", "excessAmount", objectSchemaInfo);
      this.extraVisitCountIndex = addColumnDetails("extraVisitCount", "extraVisitCount", objectSchemaInfo);
      this.careDurationIndex = addColumnDetails("careDuration", "careDuration", objectSchemaInfo);
      this.bsiDistributionIndex = addColumnDetails("bsiDistribution", "bsiDistribution", objectSchemaInfo);
    }

    /**
     * Overwrites every index in dst with the one from src. Both arguments must be
     * TreatmentCareColumnInfo or the casts throw ClassCastException. A newly added index field
     * must also be copied here, or dst keeps its old value for that column.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final TreatmentCareColumnInfo srcInfo = (TreatmentCareColumnInfo) src;
      final TreatmentCareColumnInfo dstInfo = (TreatmentCareColumnInfo) dst;
      dstInfo.pkIndex = srcInfo.pkIndex;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
      dstInfo.treatmentIdIndex = srcInfo.treatmentIdIndex;
      dstInfo.treatmentCareAgreementIdIndex = srcInfo.treatmentCareAgreementIdIndex;
      dstInfo.ngapIdIndex = srcInfo.ngapIdIndex;
      dstInfo.withoutNgapTreatmentCareInfoIdIndex = srcInfo.withoutNgapTreatmentCareInfoIdIndex;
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
      dstInfo.lineNumberIndex = srcInfo.lineNumberIndex;
      dstInfo.hourIndex = srcInfo.hourIndex;
      dstInfo.allowanceCodeIndex = srcInfo.allowanceCodeIndex;
      dstInfo.allowanceForcingIndex = srcInfo.allowanceForcingIndex;
      dstInfo.countingIndex = srcInfo.countingIndex;
      dstInfo.coefficientForcingIndex = srcInfo.coefficientForcingIndex;
      dstInfo.automaticInvoicingRatioIndex = srcInfo.automaticInvoicingRatioIndex;
      dstInfo.invoicingRatioIndex = srcInfo.invoicingRatioIndex;
      dstInfo.increaseCodeIndex = srcInfo.increaseCodeIndex;
      dstInfo.ifdCodeIndex = srcInfo.ifdCodeIndex;
      dstInfo.ifdCodeForcingIndex = srcInfo.ifdCodeForcingIndex;
      dstInfo.aldRelatedIndex = srcInfo.aldRelatedIndex;
      dstInfo.aldQuestionAskedIndex = srcInfo.aldQuestionAskedIndex;
      dstInfo.agreementRequiredIndex = srcInfo.agreementRequiredIndex;
      dstInfo.costQualifierIndex = srcInfo.costQualifierIndex;
      dstInfo.excessAmountIndex = srcInfo.excessAmountIndex;
      dstInfo.extraVisitCountIndex = srcInfo.extraVisitCountIndex;
      dstInfo.careDurationIndex = srcInfo.careDurationIndex;
      dstInfo.bsiDistributionIndex = srcInfo.bsiDistributionIndex;
    }
  }

  /**
   * Built once when the class is initialised, then handed out unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in b(), from the thread-local context. Every accessor dereferences it for a
   * column index, so b() must have run before any realmGet$ or realmSet$ call.
   */
  private TreatmentCareColumnInfo columnInfo;
  /**
   * Null until b() runs. b() returns early once this is set, so the state built on the first call
   * is the one the proxy keeps.
   */
  private ProxyState<TreatmentCare> proxyState;

  TreatmentCareRealmProxy() {
    proxyState.k();
  }

  /**
   * Binds the proxy the first time it is called. It reads the current BaseRealm.K context, casts
   * its c() to this class's column info, and passes four context values into a new ProxyState.
   * Later calls return at once, so the context must already hold this proxy's data on the first
   * call.
   */
  @Override
  @SuppressWarnings("cast")
  public void b() {
    // Guard against rebinding. Without it a second call would replace proxyState and its row with
    // whatever the context holds at that moment.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // Throws ClassCastException if the context holds column info of another type. newProxyInstance
    // and copyOrUpdate pass TreatmentCare column info as the third argument of g(...).
    columnInfo = (TreatmentCareColumnInfo) context.c();
    proxyState = new ProxyState<TreatmentCare>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Like every getter here, calls e().h() on the proxy state first, then reads the string column
   * at pkIndex from the row returned by f().
   */
  @Override
  public String realmGet$pk() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.pkIndex);
  }

  @Override
  public void realmSet$pk(String value) {
    // When g() is true the call does nothing. Otherwise it calls e().h() and then always throws
    // RealmException, so a stored pk can never be changed through a proxy and value is never read.
    if (proxyState.g()) {
    } else {
      proxyState.e().h();
      // PrimaryKey
      throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");

    }
  }

  @Override
  public String realmGet$id() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.idIndex);
  }

  /**
   * Has two write paths, chosen by proxyState.g(). When g() is true, the write is skipped if c()
   * is false; otherwise it goes to the object from row.j() at row index h0() with a trailing true.
   * When g() is false, e().h() runs first and the value goes straight to the row from f(). Both
   * paths reject null before writing, so a failed call leaves the column as it was.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.g()) {
      // This return drops the value without any exception when g() is true and c() is false. Every
      // setter in the class shares this early exit.
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      // Checked before the write so null never reaches the id column. In
      // createExpectedObjectSchemaInfo, id gets a true final flag, like every field whose setter
      // rejects null.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // row.h0() gives this object's row index, so the write lands on its own row and not on
      // another row of the table.
      row.j().O(columnInfo.idIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      proxyState.f().f(columnInfo.idIndex, value);
    }
  }

  @Override
  public String realmGet$cabinetId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  /**
   * Same two-path shape as realmSet$id, and cabinetId likewise refuses null in both paths.
   */
  @Override
  public void realmSet$cabinetId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      // Throwing here, before O(...) is reached, leaves the stored cabinetId untouched.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      proxyState.f().f(columnInfo.cabinetIdIndex, value);
    }
  }

  @Override
  public String realmGet$treatmentId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.treatmentIdIndex);
  }

  /**
   * Non-nullable string setter. A null treatmentId throws IllegalArgumentException whichever
   * branch g() selects.
   */
  @Override
  public void realmSet$treatmentId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentId' to null.");
      }
      row.j().O(columnInfo.treatmentIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentId' to null.");
      }
      proxyState.f().f(columnInfo.treatmentIdIndex, value);
    }
  }

  @Override
  public String realmGet$treatmentCareAgreementId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.treatmentCareAgreementIdIndex);
  }

  /**
   * Follows the realmSet$id pattern for treatmentCareAgreementId: early return when c() is false,
   * null rejected, then a write through O(...) or f(...).
   */
  @Override
  public void realmSet$treatmentCareAgreementId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentCareAgreementId' to null.");
      }
      row.j().O(columnInfo.treatmentCareAgreementIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentCareAgreementId' to null.");
      }
      proxyState.f().f(columnInfo.treatmentCareAgreementIdIndex, value);
    }
  }

  @Override
  public String realmGet$ngapId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.ngapIdIndex);
  }

  /**
   * Null is refused for ngapId in both paths, matching its true final flag in the expected schema.
   */
  @Override
  public void realmSet$ngapId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ngapId' to null.");
      }
      row.j().O(columnInfo.ngapIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ngapId' to null.");
      }
      proxyState.f().f(columnInfo.ngapIdIndex, value);
    }
  }

  @Override
  public String realmGet$withoutNgapTreatmentCareInfoId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.withoutNgapTreatmentCareInfoIdIndex);
  }

  /**
   * withoutNgapTreatmentCareInfoId is another non-nullable string column with the same guarded
   * write paths.
   */
  @Override
  public void realmSet$withoutNgapTreatmentCareInfoId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'withoutNgapTreatmentCareInfoId' to null.");
      }
      row.j().O(columnInfo.withoutNgapTreatmentCareInfoIdIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'withoutNgapTreatmentCareInfoId' to null.");
      }
      proxyState.f().f(columnInfo.withoutNgapTreatmentCareInfoIdIndex, value);
    }
  }

  /**
   * Nullable column: it returns null when p(timeStampIndex) is true and otherwise reads the Date
   * from T(). The non-nullable getters have no such pre-check.
   */
  @Override
  public Date realmGet$timeStamp() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.timeStampIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.timeStampIndex);
  }

  /**
   * Accepts null. In the g() path a null goes through N(...) and a Date through I(...). In the
   * other path null goes through w() and a Date through F(). No exception is thrown for null,
   * unlike the id-style string setters.
   */
  @Override
  public void realmSet$timeStamp(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.timeStampIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.timeStampIndex);
      } else {
        proxyState.f().F(columnInfo.timeStampIndex, value);
      }
    }
  }

  @Override
  public String realmGet$timeStampDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  /**
   * Nullable string: unlike realmSet$userStamp below, null is stored through N(...) or w() rather
   * than rejected. This matches the false final flag timeStampDatas gets in
   * createExpectedObjectSchemaInfo.
   */
  @Override
  public void realmSet$timeStampDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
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
        proxyState.f().f(columnInfo.timeStampDatasIndex, value);
      }
    }
  }

  @Override
  public String realmGet$userStamp() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.userStampIndex);
  }

  /**
   * userStamp is a string that must not be null. Both branches throw IllegalArgumentException
   * before writing.
   */
  @Override
  public void realmSet$userStamp(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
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
   * Primitive boolean read with P(). There is no null branch; isDeleted is declared non-nullable
   * in the expected schema.
   */
  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.isDeletedIndex);
  }

  /**
   * Boolean setters need no null check because the parameter is primitive. The value goes through
   * H(...) in the g() path and J(...) otherwise.
   */
  @Override
  public void realmSet$isDeleted(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.isDeletedIndex, value);
    }
  }

  /**
   * The (int) cast narrows whatever R() yields. For a 64-bit value such as 4294967297 (2^32 + 1)
   * only the low 32 bits survive, giving 1. Every int and Integer getter here uses the same cast.
   */
  @Override
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  /**
   * Written through M(...) in the g() path and o(...) otherwise. The setters for rejectCount,
   * lineNumber, counting, invoicingRatio, extraVisitCount and careDuration follow the same
   * pattern.
   */
  @Override
  public void realmSet$mobileRevision(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.mobileRevisionIndex, value);
    }
  }

  /**
   * Nullable Date, read with the same p() test before T() as realmGet$timeStamp.
   */
  @Override
  public Date realmGet$lastLocalUpdate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
  }

  /**
   * Null clears lastLocalUpdate through N(...) or w(); a Date is written through I(...) or F().
   */
  @Override
  public void realmSet$lastLocalUpdate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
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
        proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
      }
    }
  }

  /**
   * lastRejectDate is the third nullable Date column and is read the same way as timeStamp.
   */
  @Override
  public Date realmGet$lastRejectDate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.lastRejectDateIndex);
  }

  /**
   * Same null-accepting Date setter as realmSet$timeStamp, for lastRejectDate.
   */
  @Override
  public void realmSet$lastRejectDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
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
        proxyState.f().F(columnInfo.lastRejectDateIndex, value);
      }
    }
  }

  /**
   * Reads through b0() like the other string getters. lastRejectCause is declared nullable in the
   * expected schema.
   */
  @Override
  public String realmGet$lastRejectCause() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
  }

  /**
   * Nullable string setter: a null is sent to N(...) or w() instead of raising an exception.
   */
  @Override
  public void realmSet$lastRejectCause(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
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
        proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
      }
    }
  }

  /**
   * Boxed Integer: returns null when p() is true, otherwise the R() value narrowed to int and
   * autoboxed. A stored 0 comes back as 0, distinct from null.
   */
  @Override
  public Integer realmGet$lastRejectKind() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
      return null;
    }
    return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
  }

  /**
   * A non-null Integer is unboxed into M(...) or o(...). A null one goes to N(...) or w() and is
   * never unboxed, so no NullPointerException arises here.
   */
  @Override
  public void realmSet$lastRejectKind(Integer value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
      } else {
        row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.lastRejectKindIndex);
      } else {
        proxyState.f().o(columnInfo.lastRejectKindIndex, value);
      }
    }
  }

  /**
   * Primitive int getter with the same narrowing cast as realmGet$mobileRevision.
   */
  @Override
  public int realmGet$rejectCount() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

  /**
   * rejectCount is written as a plain int; there is no null case.
   */
  @Override
  public void realmSet$rejectCount(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.rejectCountIndex, value);
    }
  }

  /**
   * dataDiff is a nullable string read through b0().
   */
  @Override
  public String realmGet$dataDiff() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  /**
   * Accepts null for dataDiff in both paths, like realmSet$lastRejectCause.
   */
  @Override
  public void realmSet$dataDiff(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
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
        proxyState.f().f(columnInfo.dataDiffIndex, value);
      }
    }
  }

  /**
   * lineNumber is an int read with the shared (int) narrowing of R().
   */
  @Override
  public int realmGet$lineNumber() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.lineNumberIndex);
  }

  @Override
  public void realmSet$lineNumber(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().M(columnInfo.lineNumberIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.lineNumberIndex, value);
    }
  }

  /**
   * hour is kept as text, not as a Date or number, and is non-nullable.
   */
  @Override
  public String realmGet$hour() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.hourIndex);
  }

  @Override
  public void realmSet$hour(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      // A null hour throws here in the g() path; the other branch repeats the same check.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hour' to null.");
      }
      row.j().O(columnInfo.hourIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hour' to null.");
      }
      proxyState.f().f(columnInfo.hourIndex, value);
    }
  }

  /**
   * allowanceCode is a non-nullable string column read through b0().
   */
  @Override
  public String realmGet$allowanceCode() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.allowanceCodeIndex);
  }

  @Override
  public void realmSet$allowanceCode(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
      }
      row.j().O(columnInfo.allowanceCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCode' to null.");
      }
      proxyState.f().f(columnInfo.allowanceCodeIndex, value);
    }
  }

  /**
   * One of seven boolean columns, all read with P() on the row.
   */
  @Override
  public boolean realmGet$allowanceForcing() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.allowanceForcingIndex);
  }

  /**
   * Same boolean write pair, H(...) or J(...), as realmSet$isDeleted.
   */
  @Override
  public void realmSet$allowanceForcing(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().H(columnInfo.allowanceForcingIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.allowanceForcingIndex, value);
    }
  }

  /**
   * counting is a primitive int, narrowed from R() like the other int getters.
   */
  @Override
  public int realmGet$counting() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.countingIndex);
  }

  @Override
  public void realmSet$counting(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().M(columnInfo.countingIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.countingIndex, value);
    }
  }

  /**
   * coefficientForcing is a boolean column with no null state.
   */
  @Override
  public boolean realmGet$coefficientForcing() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.coefficientForcingIndex);
  }

  @Override
  public void realmSet$coefficientForcing(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().H(columnInfo.coefficientForcingIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.coefficientForcingIndex, value);
    }
  }

  /**
   * automaticInvoicingRatio is a boolean, while invoicingRatio below is an int column. They are
   * separate columns with separate indexes.
   */
  @Override
  public boolean realmGet$automaticInvoicingRatio() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.automaticInvoicingRatioIndex);
  }

  @Override
  public void realmSet$automaticInvoicingRatio(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().H(columnInfo.automaticInvoicingRatioIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.automaticInvoicingRatioIndex, value);
    }
  }

  /**
   * invoicingRatio is an int getter with the shared narrowing cast.
   */
  @Override
  public int realmGet$invoicingRatio() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.invoicingRatioIndex);
  }

  @Override
  public void realmSet$invoicingRatio(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().M(columnInfo.invoicingRatioIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.invoicingRatioIndex, value);
    }
  }

  /**
   * increaseCode is a non-nullable string column.
   */
  @Override
  public String realmGet$increaseCode() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.increaseCodeIndex);
  }

  @Override
  public void realmSet$increaseCode(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'increaseCode' to null.");
      }
      row.j().O(columnInfo.increaseCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'increaseCode' to null.");
      }
      proxyState.f().f(columnInfo.increaseCodeIndex, value);
    }
  }

  /**
   * ifdCode is a non-nullable string; ifdCodeForcing below is its separate boolean column.
   */
  @Override
  public String realmGet$ifdCode() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.ifdCodeIndex);
  }

  @Override
  public void realmSet$ifdCode(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ifdCode' to null.");
      }
      row.j().O(columnInfo.ifdCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ifdCode' to null.");
      }
      proxyState.f().f(columnInfo.ifdCodeIndex, value);
    }
  }

  /**
   * Boolean read with P(), same as the other boolean getters.
   */
  @Override
  public boolean realmGet$ifdCodeForcing() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.ifdCodeForcingIndex);
  }

  @Override
  public void realmSet$ifdCodeForcing(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().H(columnInfo.ifdCodeForcingIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.ifdCodeForcingIndex, value);
    }
  }

  /**
   * aldRelated is a boolean column read with P().
   */
  @Override
  public boolean realmGet$aldRelated() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.aldRelatedIndex);
  }

  @Override
  public void realmSet$aldRelated(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().H(columnInfo.aldRelatedIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.aldRelatedIndex, value);
    }
  }

  /**
   * aldQuestionAsked is a boolean column read with P().
   */
  @Override
  public boolean realmGet$aldQuestionAsked() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.aldQuestionAskedIndex);
  }

  @Override
  public void realmSet$aldQuestionAsked(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().H(columnInfo.aldQuestionAskedIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.aldQuestionAskedIndex, value);
    }
  }

  /**
   * agreementRequired is the last of the boolean columns.
   */
  @Override
  public boolean realmGet$agreementRequired() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.agreementRequiredIndex);
  }

  @Override
  public void realmSet$agreementRequired(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().H(columnInfo.agreementRequiredIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.agreementRequiredIndex, value);
    }
  }

  /**
   * costQualifier is a non-nullable string column; its setter rejects null.
   */
  @Override
  public String realmGet$costQualifier() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.costQualifierIndex);
  }

  @Override
  public void realmSet$costQualifier(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'costQualifier' to null.");
      }
      row.j().O(columnInfo.costQualifierIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'costQualifier' to null.");
      }
      proxyState.f().f(columnInfo.costQualifierIndex, value);
    }
  }

  /**
   * excessAmount is the only floating-point field. It is read with z(), written with J(...) in the
   * g() path and g0(...) otherwise, and stored by insertRow through nativeSetDouble.
   */
  @Override
  public double realmGet$excessAmount() {
    proxyState.e().h();
    return proxyState.f().z(columnInfo.excessAmountIndex);
  }

  /**
   * There is no null case for the primitive double.
   */
  @Override
  public void realmSet$excessAmount(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().J(columnInfo.excessAmountIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().g0(columnInfo.excessAmountIndex, value);
    }
  }

  /**
   * extraVisitCount is an int column narrowed from R().
   */
  @Override
  public int realmGet$extraVisitCount() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.extraVisitCountIndex);
  }

  @Override
  public void realmSet$extraVisitCount(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().M(columnInfo.extraVisitCountIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.extraVisitCountIndex, value);
    }
  }

  /**
   * careDuration is an int column narrowed from R().
   */
  @Override
  public int realmGet$careDuration() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.careDurationIndex);
  }

  @Override
  public void realmSet$careDuration(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      row.j().M(columnInfo.careDurationIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.careDurationIndex, value);
    }
  }

  /**
   * bsiDistribution is the other boxed Integer field besides lastRejectKind. It gets the same p()
   * check before R() and returns null for an empty cell.
   */
  @Override
  public Integer realmGet$bsiDistribution() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.bsiDistributionIndex)) {
      return null;
    }
    return (int) proxyState.f().R(columnInfo.bsiDistributionIndex);
  }

  /**
   * Integer setter: null goes to N(...) or w(), and any other value is unboxed into M(...) or
   * o(...).
   */
  @Override
  public void realmSet$bsiDistribution(Integer value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }

      final Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.bsiDistributionIndex, row.h0(), true);
      } else {
        row.j().M(columnInfo.bsiDistributionIndex, row.h0(), value, true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.bsiDistributionIndex);
      } else {
        proxyState.f().o(columnInfo.bsiDistributionIndex, value);
      }
    }
  }

  /**
   * Declares the layout the TreatmentCare table is expected to have: one entry per field with its
   * RealmFieldType. The second boolean is true only for pk. The last boolean is false exactly for
   * the eight fields whose setters accept null (timeStamp, timeStampDatas, lastLocalUpdate,
   * lastRejectDate, lastRejectCause, lastRejectKind, dataDiff, bsiDistribution) and true for all
   * the rest.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 37 is the count of b(...) calls that follow and must be changed along with them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TreatmentCare", false, 37, 0);
    builder.b("","pk", RealmFieldType.STRING, true, false, true);
    builder.b("","id", RealmFieldType.STRING, false, false, true);
    builder.b("","cabinetId", RealmFieldType.STRING, false, false, true);
    builder.b("","treatmentId", RealmFieldType.STRING, false, false, true);
    builder.b("","treatmentCareAgreementId", RealmFieldType.STRING, false, false, true);
    builder.b("","ngapId", RealmFieldType.STRING, false, false, true);
    builder.b("","withoutNgapTreatmentCareInfoId", RealmFieldType.STRING, false, false, true);
    builder.b("","timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("","timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("","userStamp", RealmFieldType.STRING, false, false, true);
    builder.b("","isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("","mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("","lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("","lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("","lastRejectCause", RealmFieldType.STRING, false, false, false);
    builder.b("","lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("","rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("","dataDiff", RealmFieldType.STRING, false, false, false);
    builder.b("","lineNumber", RealmFieldType.INTEGER, false, false, true);
    builder.b("","hour", RealmFieldType.STRING, false, false, true);
    builder.b("","allowanceCode", RealmFieldType.STRING, false, false, true);
    builder.b("","allowanceForcing", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("","counting", RealmFieldType.INTEGER, false, false, true);
    builder.b("","coefficientForcing", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("","automaticInvoicingRatio", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("","invoicingRatio", RealmFieldType.INTEGER, false, false, true);
    builder.b("","increaseCode", RealmFieldType.STRING, false, false, true);
    builder.b("","ifdCode", RealmFieldType.STRING, false, false, true);
    builder.b("","ifdCodeForcing", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("","aldRelated", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("","aldQuestionAsked", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("","agreementRequired", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("","costQualifier", RealmFieldType.STRING, false, false, true);
    builder.b("","excessAmount", RealmFieldType.DOUBLE, false, false, true);
    builder.b("","extraVisitCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("","careDuration", RealmFieldType.INTEGER, false, false, true);
    builder.b("","bsiDistribution", RealmFieldType.INTEGER, false, false, false);
    return builder.d();
  }

  /**
   * Returns the single instance built at class initialisation, so every caller gets the same
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds new column info resolved against the schemaInfo passed in; each call creates a separate
   * TreatmentCareColumnInfo.
   */
  public static TreatmentCareColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TreatmentCareColumnInfo(schemaInfo);
  }

  /**
   * Wraps an existing row in a proxy. It fills the thread-local context with the realm, the row,
   * TreatmentCare column info from realm.y().i(...), false and an empty list, then constructs the
   * proxy and calls a() on the context. copy() uses it for the row produced by the object builder.
   */
  static TreatmentCareRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(TreatmentCare.class), false, Collections.emptyList());
    TreatmentCareRealmProxy proxyObject = new TreatmentCareRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Turns object into a managed TreatmentCare in realm. A proxy already held by a realm with the
   * same x() value is returned unchanged, and one whose realm differs in field B is rejected.
   * Otherwise the cache is consulted first. With update true, the primary key decides between
   * overwriting an existing row through update() and inserting a new one through copy().
   */
  public static TreatmentCare copyOrUpdate(Realm realm, TreatmentCareColumnInfo columnInfo,
      TreatmentCare object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
          Set<ImportFlag> flags) {
    // Only proxies for which RealmObject.d returns false and whose state has a non-null e() can
    // take the early return. Plain unmanaged TreatmentCare instances fall through to the copy
    // logic.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.a().e() != null) {
        final BaseRealm otherRealm = realmObjectProxy.a().e();
        // Field B is compared with !=, so a mismatch throws IllegalArgumentException before
        // anything is written.
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Equal x() strings mean object already belongs to this realm, so no copy is made and the
        // same instance is returned.
        if (otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // Maps source objects to the proxies already produced in this operation, so an object reached
    // twice is turned into a managed object only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TreatmentCare) cachedRealmObject;
    }

    TreatmentCareRealmProxy realmObject = null;
    boolean canUpdate = update;
    // The pk lookup runs only when update was requested; otherwise copy() always inserts.
    if (canUpdate) {
      Table table = realm.I0(TreatmentCare.class);
      long rowIndex = table.h(columnInfo.pkIndex, object.realmGet$pk());
      // A -1 index switches canUpdate off, so an object whose pk is not stored yet is inserted by
      // copy() instead of updated.
      if (rowIndex == -1) {
        canUpdate = false;
      } else {
        // The finally block makes every g(...) call on the context be followed by a(), even if
        // building the proxy throws.
        try {
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new TreatmentCareRealmProxy();
          // Cached before update() runs, mapping object to the proxy over the existing row so
          // later lookups in the same operation reuse it.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // With update false, canUpdate starts false and copy() runs. copy() still receives the
    // caller's original update flag.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts newObject as a new row. Each field value is staged in an OsObjectBuilder at its column
   * index, w0() yields the row, and newProxyInstance wraps it. The result is cached under
   * newObject, so a repeat request in the same operation returns the same proxy.
   */
  public static TreatmentCare copy(Realm realm, TreatmentCareColumnInfo columnInfo,
      TreatmentCare newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
          Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TreatmentCare) cachedRealmObject;
    }

    // The flags from the caller go unchanged to the builder.
    Table table = realm.I0(TreatmentCare.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Values are staged by type: s0 for strings, f0 for dates, e0 for booleans, j0 for both int
    // and Integer, and g0 for the one double. A new field needs the call that matches its type.
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.treatmentIdIndex, newObject.realmGet$treatmentId());
    builder.s0(columnInfo.treatmentCareAgreementIdIndex, newObject.realmGet$treatmentCareAgreementId());
    builder.s0(columnInfo.ngapIdIndex, newObject.realmGet$ngapId());
    builder.s0(columnInfo.withoutNgapTreatmentCareInfoIdIndex, newObject.realmGet$withoutNgapTreatmentCareInfoId());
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
    builder.j0(columnInfo.lineNumberIndex, newObject.realmGet$lineNumber());
    builder.s0(columnInfo.hourIndex, newObject.realmGet$hour());
    builder.s0(columnInfo.allowanceCodeIndex, newObject.realmGet$allowanceCode());
    builder.e0(columnInfo.allowanceForcingIndex, newObject.realmGet$allowanceForcing());
    builder.j0(columnInfo.countingIndex, newObject.realmGet$counting());
    builder.e0(columnInfo.coefficientForcingIndex, newObject.realmGet$coefficientForcing());
    builder.e0(columnInfo.automaticInvoicingRatioIndex, newObject.realmGet$automaticInvoicingRatio());
    builder.j0(columnInfo.invoicingRatioIndex, newObject.realmGet$invoicingRatio());
    builder.s0(columnInfo.increaseCodeIndex, newObject.realmGet$increaseCode());
    builder.s0(columnInfo.ifdCodeIndex, newObject.realmGet$ifdCode());
    builder.e0(columnInfo.ifdCodeForcingIndex, newObject.realmGet$ifdCodeForcing());
    builder.e0(columnInfo.aldRelatedIndex, newObject.realmGet$aldRelated());
    builder.e0(columnInfo.aldQuestionAskedIndex, newObject.realmGet$aldQuestionAsked());
    builder.e0(columnInfo.agreementRequiredIndex, newObject.realmGet$agreementRequired());
    builder.s0(columnInfo.costQualifierIndex, newObject.realmGet$costQualifier());
    builder.g0(columnInfo.excessAmountIndex, newObject.realmGet$excessAmount());
    builder.j0(columnInfo.extraVisitCountIndex, newObject.realmGet$extraVisitCount());
    builder.j0(columnInfo.careDurationIndex, newObject.realmGet$careDuration());
    builder.j0(columnInfo.bsiDistributionIndex, newObject.realmGet$bsiDistribution());

    // The row is created only here, after all 37 values are staged.
    TreatmentCareRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes object's fields straight into the table with native calls and returns the row index,
   * without creating any proxy. The pk search makes it an upsert: an existing row with the same
   * key is overwritten, otherwise createRowWithPrimaryKey makes one. A proxy whose realm has the
   * same x() value is skipped and its current row index h0() returned.
   */
  public static long insertRow(Realm realm, TreatmentCare object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
        return realmObjectProxy.a().f().h0();
      }
    }
    // The table's native pointer is fetched once and reused for every native write below.
    Table table = realm.I0(TreatmentCare.class);
    long tableNativePtr = table.getNativePtr();
    // Column info comes from realm.y().i(...), not from a parameter, and is cast to this class's
    // type.
    TreatmentCareColumnInfo columnInfo = (TreatmentCareColumnInfo) realm.y().i(TreatmentCare.class);
    long pkColumnIndex = columnInfo.pkIndex;
    String primaryKeyValue = object.realmGet$pk();
    // -1 is the not-found marker. With a null pk the search is skipped and -1 stands, so
    // createRowWithPrimaryKey receives null as the key.
    long rowIndex = -1;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Reached when no row carries this pk. For example, pk "A" with no stored match creates a new
    // row keyed "A"; with a match, that row's index is kept and its columns are overwritten below.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before the field writes, mapping object to its row index for the caller.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Each String, Date and Integer field takes the same two branches: a present value is written
    // with the typed native setter, a null with nativeSetNull.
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
    String realmGet$treatmentId = object.realmGet$treatmentId();
    if (realmGet$treatmentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.treatmentIdIndex, rowIndex, realmGet$treatmentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.treatmentIdIndex, rowIndex, false);
    }
    String realmGet$treatmentCareAgreementId = object.realmGet$treatmentCareAgreementId();
    if (realmGet$treatmentCareAgreementId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.treatmentCareAgreementIdIndex, rowIndex, realmGet$treatmentCareAgreementId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.treatmentCareAgreementIdIndex, rowIndex, false);
    }
    String realmGet$ngapId = object.realmGet$ngapId();
    if (realmGet$ngapId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ngapIdIndex, rowIndex, realmGet$ngapId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ngapIdIndex, rowIndex, false);
    }
    String realmGet$withoutNgapTreatmentCareInfoId = object.realmGet$withoutNgapTreatmentCareInfoId();
    if (realmGet$withoutNgapTreatmentCareInfoId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.withoutNgapTreatmentCareInfoIdIndex, rowIndex, realmGet$withoutNgapTreatmentCareInfoId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.withoutNgapTreatmentCareInfoIdIndex, rowIndex, false);
    }
    Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored as getTime() milliseconds; new Date(1500) is written as 1500.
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
    // Primitive fields are written directly, with no null branch, since they cannot be null.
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
    // The Integer is held as a Number and written through longValue(); an Integer 7 is stored as
    // 7L.
    Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
    String realmGet$dataDiff = object.realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, object.realmGet$lineNumber(), false);
    String realmGet$hour = object.realmGet$hour();
    if (realmGet$hour != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hourIndex, rowIndex, realmGet$hour, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hourIndex, rowIndex, false);
    }
    String realmGet$allowanceCode = object.realmGet$allowanceCode();
    if (realmGet$allowanceCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.allowanceCodeIndex, rowIndex, realmGet$allowanceCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.allowanceCodeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowanceForcingIndex, rowIndex, object.realmGet$allowanceForcing(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.countingIndex, rowIndex, object.realmGet$counting(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.coefficientForcingIndex, rowIndex, object.realmGet$coefficientForcing(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.automaticInvoicingRatioIndex, rowIndex, object.realmGet$automaticInvoicingRatio(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.invoicingRatioIndex, rowIndex, object.realmGet$invoicingRatio(), false);
    String realmGet$increaseCode = object.realmGet$increaseCode();
    if (realmGet$increaseCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.increaseCodeIndex, rowIndex, realmGet$increaseCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.increaseCodeIndex, rowIndex, false);
    }
    String realmGet$ifdCode = object.realmGet$ifdCode();
    if (realmGet$ifdCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ifdCodeIndex, rowIndex, realmGet$ifdCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ifdCodeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.ifdCodeForcingIndex, rowIndex, object.realmGet$ifdCodeForcing(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.aldRelatedIndex, rowIndex, object.realmGet$aldRelated(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.aldQuestionAskedIndex, rowIndex, object.realmGet$aldQuestionAsked(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.agreementRequiredIndex, rowIndex, object.realmGet$agreementRequired(), false);
    String realmGet$costQualifier = object.realmGet$costQualifier();
    if (realmGet$costQualifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.costQualifierIndex, rowIndex, realmGet$costQualifier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.costQualifierIndex, rowIndex, false);
    }
    // excessAmount is the only value written with nativeSetDouble.
    Table.nativeSetDouble(tableNativePtr, columnInfo.excessAmountIndex, rowIndex, object.realmGet$excessAmount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.extraVisitCountIndex, rowIndex, object.realmGet$extraVisitCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.careDurationIndex, rowIndex, object.realmGet$careDuration(), false);
    Number realmGet$bsiDistribution = object.realmGet$bsiDistribution();
    if (realmGet$bsiDistribution != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.bsiDistributionIndex, rowIndex, realmGet$bsiDistribution.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bsiDistributionIndex, rowIndex, false);
    }
    // Returns the index of the row that was found or created, the same value placed in cache.
    return rowIndex;
  }

  /**
   * Builds an unmanaged TreatmentCare holding realmObject's current values, read through its
   * getters. currentDepth and maxDepth bound the traversal. For each source object, the cache
   * records the unmanaged copy and the shallowest depth at which it was made.
   */
  public static TreatmentCare createDetachedCopy(TreatmentCare realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for a null source. For example, currentDepth 3 with maxDepth 2
    // gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // A missing entry means this source has not been copied yet in this traversal.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TreatmentCare unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TreatmentCare();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse rule: a copy made at this depth or a shallower one is returned as is. Reached first
      // at depth 3 and now at depth 1, 1 < 3, so the recorded depth drops to 1 and the fields are
      // copied again into the same instance.
      if (currentDepth >= cachedObject.a) {
        return (TreatmentCare) cachedObject.b;
      }
      unmanagedObject = (TreatmentCare) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
    // Every field is copied, pk included, from getter to setter. The casts match the getter types
    // and change no value.
    unmanagedObject.realmSet$pk((String) realmObject.realmGet$pk());
    unmanagedObject.realmSet$id((String) realmObject.realmGet$id());
    unmanagedObject.realmSet$cabinetId((String) realmObject.realmGet$cabinetId());
    unmanagedObject.realmSet$treatmentId((String) realmObject.realmGet$treatmentId());
    unmanagedObject.realmSet$treatmentCareAgreementId((String) realmObject.realmGet$treatmentCareAgreementId());
    unmanagedObject.realmSet$ngapId((String) realmObject.realmGet$ngapId());
    unmanagedObject.realmSet$withoutNgapTreatmentCareInfoId((String) realmObject.realmGet$withoutNgapTreatmentCareInfoId());
    unmanagedObject.realmSet$timeStamp((Date) realmObject.realmGet$timeStamp());
    unmanagedObject.realmSet$timeStampDatas((String) realmObject.realmGet$timeStampDatas());
    unmanagedObject.realmSet$userStamp((String) realmObject.realmGet$userStamp());
    unmanagedObject.realmSet$isDeleted((boolean) realmObject.realmGet$isDeleted());
    unmanagedObject.realmSet$mobileRevision((int) realmObject.realmGet$mobileRevision());
    unmanagedObject.realmSet$lastLocalUpdate((Date) realmObject.realmGet$lastLocalUpdate());
    unmanagedObject.realmSet$lastRejectDate((Date) realmObject.realmGet$lastRejectDate());
    unmanagedObject.realmSet$lastRejectCause((String) realmObject.realmGet$lastRejectCause());
    unmanagedObject.realmSet$lastRejectKind((Integer) realmObject.realmGet$lastRejectKind());
    unmanagedObject.realmSet$rejectCount((int) realmObject.realmGet$rejectCount());
    unmanagedObject.realmSet$dataDiff((String) realmObject.realmGet$dataDiff());
    unmanagedObject.realmSet$lineNumber((int) realmObject.realmGet$lineNumber());
    unmanagedObject.realmSet$hour((String) realmObject.realmGet$hour());
    unmanagedObject.realmSet$allowanceCode((String) realmObject.realmGet$allowanceCode());
    unmanagedObject.realmSet$allowanceForcing((boolean) realmObject.realmGet$allowanceForcing());
    unmanagedObject.realmSet$counting((int) realmObject.realmGet$counting());
    unmanagedObject.realmSet$coefficientForcing((boolean) realmObject.realmGet$coefficientForcing());
    unmanagedObject.realmSet$automaticInvoicingRatio((boolean) realmObject.realmGet$automaticInvoicingRatio());
    unmanagedObject.realmSet$invoicingRatio((int) realmObject.realmGet$invoicingRatio());
    unmanagedObject.realmSet$increaseCode((String) realmObject.realmGet$increaseCode());
    unmanagedObject.realmSet$ifdCode((String) realmObject.realmGet$ifdCode());
    unmanagedObject.realmSet$ifdCodeForcing((boolean) realmObject.realmGet$ifdCodeForcing());
    unmanagedObject.realmSet$aldRelated((boolean) realmObject.realmGet$aldRelated());
    unmanagedObject.realmSet$aldQuestionAsked((boolean) realmObject.realmGet$aldQuestionAsked());
    unmanagedObject.realmSet$agreementRequired((boolean) realmObject.realmGet$agreementRequired());
    unmanagedObject.realmSet$costQualifier((String) realmObject.realmGet$costQualifier());
    unmanagedObject.realmSet$excessAmount((double) realmObject.realmGet$excessAmount());
    unmanagedObject.realmSet$extraVisitCount((int) realmObject.realmGet$extraVisitCount());
    unmanagedObject.realmSet$careDuration((int) realmObject.realmGet$careDuration());
    unmanagedObject.realmSet$bsiDistribution((Integer) realmObject.realmGet$bsiDistribution());
    return unmanagedObject;
  }

  /**
   * Overwrites every column of the row found by copyOrUpdate with newObject's values, using the
   * same typed staging calls as copy(). pk is restaged with the key that located the row.
   */
  static TreatmentCare update(Realm realm, TreatmentCareColumnInfo columnInfo,
      TreatmentCare realmObject, TreatmentCare newObject, Map<RealmModel, RealmObjectProxy> cache,
          Set<ImportFlag> flags) {
    Table table = realm.I0(TreatmentCare.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.treatmentIdIndex, newObject.realmGet$treatmentId());
    builder.s0(columnInfo.treatmentCareAgreementIdIndex, newObject.realmGet$treatmentCareAgreementId());
    builder.s0(columnInfo.ngapIdIndex, newObject.realmGet$ngapId());
    builder.s0(columnInfo.withoutNgapTreatmentCareInfoIdIndex, newObject.realmGet$withoutNgapTreatmentCareInfoId());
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
    builder.j0(columnInfo.lineNumberIndex, newObject.realmGet$lineNumber());
    builder.s0(columnInfo.hourIndex, newObject.realmGet$hour());
    builder.s0(columnInfo.allowanceCodeIndex, newObject.realmGet$allowanceCode());
    builder.e0(columnInfo.allowanceForcingIndex, newObject.realmGet$allowanceForcing());
    builder.j0(columnInfo.countingIndex, newObject.realmGet$counting());
    builder.e0(columnInfo.coefficientForcingIndex, newObject.realmGet$coefficientForcing());
    builder.e0(columnInfo.automaticInvoicingRatioIndex, newObject.realmGet$automaticInvoicingRatio());
    builder.j0(columnInfo.invoicingRatioIndex, newObject.realmGet$invoicingRatio());
    builder.s0(columnInfo.increaseCodeIndex, newObject.realmGet$increaseCode());
    builder.s0(columnInfo.ifdCodeIndex, newObject.realmGet$ifdCode());
    builder.e0(columnInfo.ifdCodeForcingIndex, newObject.realmGet$ifdCodeForcing());
    builder.e0(columnInfo.aldRelatedIndex, newObject.realmGet$aldRelated());
    builder.e0(columnInfo.aldQuestionAskedIndex, newObject.realmGet$aldQuestionAsked());
    builder.e0(columnInfo.agreementRequiredIndex, newObject.realmGet$agreementRequired());
    builder.s0(columnInfo.costQualifierIndex, newObject.realmGet$costQualifier());
    builder.g0(columnInfo.excessAmountIndex, newObject.realmGet$excessAmount());
    builder.j0(columnInfo.extraVisitCountIndex, newObject.realmGet$extraVisitCount());
    builder.j0(columnInfo.careDurationIndex, newObject.realmGet$careDuration());
    builder.j0(columnInfo.bsiDistributionIndex, newObject.realmGet$bsiDistribution());
    // C0() is called only after all 37 values are staged.
    builder.C0();
    // Returns the existing proxy passed in, not a new one, so the cache entry made by copyOrUpdate
    // stays valid.
    return realmObject;
  }

  /**
   * Lists each field as {name:value}, joined by commas between "TreatmentCare = proxy[" and "]".
   * An example is TreatmentCare = proxy[{pk:A},{id:B},...,{bsiDistribution:null}].
   */
  @Override
  public String toString() {
    // When RealmObject.g(this) is false, "Invalid object" is returned and no getter is called.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TreatmentCare = proxy[");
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
    stringBuilder.append("{treatmentId:");
    stringBuilder.append(realmGet$treatmentId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{treatmentCareAgreementId:");
    stringBuilder.append(realmGet$treatmentCareAgreementId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ngapId:");
    stringBuilder.append(realmGet$ngapId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{withoutNgapTreatmentCareInfoId:");
    stringBuilder.append(realmGet$withoutNgapTreatmentCareInfoId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeStamp:");
    // Nullable fields print the word null explicitly. The getter is called twice, once for the
    // test and once for the value.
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
    stringBuilder.append("{lineNumber:");
    stringBuilder.append(realmGet$lineNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hour:");
    stringBuilder.append(realmGet$hour());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowanceCode:");
    stringBuilder.append(realmGet$allowanceCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowanceForcing:");
    stringBuilder.append(realmGet$allowanceForcing());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{counting:");
    stringBuilder.append(realmGet$counting());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coefficientForcing:");
    stringBuilder.append(realmGet$coefficientForcing());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{automaticInvoicingRatio:");
    stringBuilder.append(realmGet$automaticInvoicingRatio());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoicingRatio:");
    stringBuilder.append(realmGet$invoicingRatio());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{increaseCode:");
    stringBuilder.append(realmGet$increaseCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ifdCode:");
    stringBuilder.append(realmGet$ifdCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ifdCodeForcing:");
    stringBuilder.append(realmGet$ifdCodeForcing());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aldRelated:");
    stringBuilder.append(realmGet$aldRelated());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aldQuestionAsked:");
    stringBuilder.append(realmGet$aldQuestionAsked());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{agreementRequired:");
    stringBuilder.append(realmGet$agreementRequired());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{costQualifier:");
    stringBuilder.append(realmGet$costQualifier());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{excessAmount:");
    stringBuilder.append(realmGet$excessAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{extraVisitCount:");
    stringBuilder.append(realmGet$extraVisitCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{careDuration:");
    stringBuilder.append(realmGet$careDuration());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bsiDistribution:");
    stringBuilder.append(realmGet$bsiDistribution() != null ? realmGet$bsiDistribution() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm's x() string, the r() string of the row's table, and the row index from
   * h0(). equals compares all three, so equal proxies hash alike. Field values play no part.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    // Starts at 17 and multiplies by 31 before adding each term. With both strings null and row
    // index 0 the result is 17·31·31·31 = 506447.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. For 5 the high half is 0 and the term is 5. For
    // 4294967299 (2^32 + 3), shifting gives 1, and 4294967299 ^ 1 = 4294967298, whose low 32 bits
    // give 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when both are TreatmentCareRealmProxy and their realms agree on x()
   * and J() and have equal E.getVersionID(). Their rows must also sit in tables with the same r()
   * name at the same h0() index. Field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass() rather than instanceof, so an instance of any other class never equals this
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    TreatmentCareRealmProxy aTreatmentCare = (TreatmentCareRealmProxy)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aTreatmentCare.proxyState.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // Null-safe comparison: two null x() values count as equal, while exactly one null makes the
    // proxies unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // J() values are compared with !=, so they must match exactly.
    if (realm.J() != otherRealm.J()) return false;
    // Proxies over the same row index are still unequal when their realms report different version
    // IDs, even if the stored data is identical.
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().j().r();
    String otherTableName = aTreatmentCare.proxyState.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is checked last; every earlier test must already have passed for the proxies
    // to be equal.
    if (proxyState.f().h0() != aTreatmentCare.proxyState.f().h0()) return false;

    return true;
  }
}
