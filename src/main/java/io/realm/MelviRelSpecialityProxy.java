/*
 * Binds the MelviRelSpeciality model to a Realm table of the same name with 17 columns, keyed by
 * the string field pk. createExpectedObjectSchemaInfo declares those columns once,
 * MelviRelSpecialityColumnInfo holds an index per column, and the realmGet$/realmSet$ overrides
 * read and write the current row through proxyState using those indexes. The static methods move
 * data between plain objects and rows: copyOrUpdate chooses between update, for an existing row
 * found by pk, and copy, which builds a new row. insertRow writes straight into the table, and
 * createDetachedCopy reads a managed object back into a plain one. copy, copyOrUpdate and
 * createDetachedCopy first check a caller-supplied cache, so a source object met again mostly gets
 * its earlier result.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.MelviRelSpeciality;

import io.realm.exceptions.RealmException;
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

public class MelviRelSpecialityProxy extends MelviRelSpeciality implements RealmObjectProxy,
    MelviRelSpecialityRealmInterface {

  /**
   * Built once when the class loads, so every call to getExpectedObjectSchemaInfo hands out this
   * same instance.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds one column index per persisted field; the constructor fills them from the
   * MelviRelSpeciality schema and b copies them between instances. A new field needs an index
   * here, a line in both the constructor and b, a builder entry in createExpectedObjectSchemaInfo,
   * and both counts of 17 raised in step.
   */
  static final class MelviRelSpecialityColumnInfo extends io.realm.internal.ColumnInfo {

    /**
     * Index of the primary-key column; insertRow and copyOrUpdate search this column to find an
     * existing row for a given pk.
     */
    long pkIndex;
    long idIndex;
    long cabinetIdIndex;
    long timeStampIndex;
    long timeStampDatasIndex;
    long userStampIndex;
    long mobileRevisionIndex;
    long lastLocalUpdateIndex;
    long lastRejectDateIndex;
    long lastRejectCauseIndex;
    long lastRejectKindIndex;
    long rejectCountIndex;
    long dataDiffIndex;
    long isDeletedIndex;
    long coverageCodeIndex;
    long specialityCodeIndex;
    long isCdcSvIndex;

    /**
     * The 17 given to super matches the 17 index fields assigned below. Each index is whatever a
     * returns for that field's name against the schema named "MelviRelSpeciality", so these
     * strings must match the names declared in createExpectedObjectSchemaInfo.
     */
    MelviRelSpecialityColumnInfo(OsSchemaInfo schemaInfo) {
      super(17);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MelviRelSpeciality");
      this.pkIndex = a("pk", "pk", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
      this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
      this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
      this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
      this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
      this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
      this.coverageCodeIndex = a("coverageCode", "coverageCode", objectSchemaInfo);
      this.specialityCodeIndex = a("specialityCode", "specialityCode", objectSchemaInfo);
      this.isCdcSvIndex = a("isCdcSv", "isCdcSv", objectSchemaInfo);
    }

    @Override
    protected final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst
        ) {
      // Both casts throw ClassCastException if either argument is another ColumnInfo subclass, so
      // this copier only works between two instances of this class.
      final MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo src = (MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo) rawSrc;
      final MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo dst = (MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo) rawDst;
      // Every index field is copied here; one left out would keep its old value in dst while the
      // rest change.
      dst.pkIndex = src.pkIndex;
      dst.idIndex = src.idIndex;
      dst.cabinetIdIndex = src.cabinetIdIndex;
      dst.timeStampIndex = src.timeStampIndex;
      dst.timeStampDatasIndex = src.timeStampDatasIndex;
      dst.userStampIndex = src.userStampIndex;
      dst.mobileRevisionIndex = src.mobileRevisionIndex;
      dst.lastLocalUpdateIndex = src.lastLocalUpdateIndex;
      dst.lastRejectDateIndex = src.lastRejectDateIndex;
      dst.lastRejectCauseIndex = src.lastRejectCauseIndex;
      dst.lastRejectKindIndex = src.lastRejectKindIndex;
      dst.rejectCountIndex = src.rejectCountIndex;
      dst.dataDiffIndex = src.dataDiffIndex;
      dst.isDeletedIndex = src.isDeletedIndex;
      dst.coverageCodeIndex = src.coverageCodeIndex;
      dst.specialityCodeIndex = src.specialityCodeIndex;
      dst.isCdcSvIndex = src.isCdcSvIndex;
    }
  }

  /**
   * Column indexes used by every accessor. It is set together with proxyState in b and is null
   * until then, so b must have run before any field is read or written.
   */
  private MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo columnInfo;

  /**
   * Per-object state for the backing row. b creates it once and a returns it, and every accessor,
   * hashCode and equals go through it.
   */
  private ProxyState<MelviRelSpeciality> proxyState;

  MelviRelSpecialityProxy() {
    proxyState.k();
  }

  /**
   * One-time setup: it returns at once when proxyState already exists. Otherwise it takes the
   * column info and four more values from the context object returned by BaseRealm.K.get() and
   * stores them in a new ProxyState. newManagedProxy and copyOrUpdate fill that same context
   * through g before constructing a proxy and call a on it afterwards.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    columnInfo = (MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo) context.c();
    proxyState = new ProxyState<MelviRelSpeciality>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  /**
   * Returns null until b has run.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Every getter first calls proxyState.e().h() and only then reads the row at this field's column
   * index; String columns are returned as b0 gives them, with no null check of their own.
   */
  @Override
  public String realmGet$pk() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.pkIndex);
  }

  /**
   * The primary key can't be changed. In the g() branch the call is ignored; otherwise, after the
   * e().h() call, it always throws RealmException, so a managed object keeps the pk it was created
   * with.
   */
  @Override
  public void realmSet$pk(String value) {
    if (proxyState.g()) {
      // The primary key is left as is while the object is under construction
      return;
    }
    proxyState.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$id() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.idIndex);
  }

  /**
   * Setters follow one pattern. When proxyState.g() is true, the write is skipped unless
   * proxyState.c() is also true, and it then goes through the table with the row's h0() index and
   * a final true flag. Otherwise e().h() runs first and the value is written through the row
   * itself. id is not nullable, so both branches throw IllegalArgumentException on null.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // The null check comes before the table write, so a rejected value leaves the column
      // unchanged.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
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
   * Same non-nullable pattern as realmSet$id: null throws IllegalArgumentException in either
   * branch before anything is written.
   */
  @Override
  public void realmSet$cabinetId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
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

  /**
   * Date columns are tested with p first and return null in that case, so T is only called on a
   * column that p reports as holding a value.
   */
  @Override
  public Date realmGet$timeStamp() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.timeStampIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.timeStampIndex);
  }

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

  /**
   * Can return null; this column is declared with false as the last builder flag, like the other
   * fields whose setters accept null.
   */
  @Override
  public String realmGet$timeStampDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  /**
   * Nullable String: null goes through N or w, and any other value through O or f, the same calls
   * the non-nullable setters use.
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
   * Non-nullable like id: null throws IllegalArgumentException in either branch.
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
   * The value comes back from R as a long, and the (int) cast keeps only its low 32 bits, so a
   * stored 4294967297 would read as 1. Values written by the int setter always fit.
   */
  @Override
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  /**
   * A primitive int has no null case; the table branch writes through M and the row branch through
   * o.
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
   * Same null-first read as realmGet$timeStamp.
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
   * Same nullable Date pattern as realmSet$timeStamp.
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
   * Same null-first Date read as realmGet$timeStamp.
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
   * Nullable Date written the same way as timeStamp.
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
   * Nullable String column; may return null.
   */
  @Override
  public String realmGet$lastRejectCause() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
  }

  /**
   * Nullable String, written like timeStampDatas.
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
   * Unlike the primitive int getters, this returns null when p reports the column empty; otherwise
   * the same (int) cast of R applies.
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
   * The null check must come before intValue(), which would throw NullPointerException on a null
   * Integer. Non-null values go through M or o, like the int fields.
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
        row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
      }
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.lastRejectKindIndex);
      } else {
        proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
      }
    }
  }

  /**
   * Same int read and low-32-bit cast as realmGet$mobileRevision.
   */
  @Override
  public int realmGet$rejectCount() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

  /**
   * Plain int write, like mobileRevision.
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
   * Nullable String column; may return null.
   */
  @Override
  public String realmGet$dataDiff() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  /**
   * Nullable String, written like timeStampDatas.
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
   * Booleans are read with P, with no null case, since the column is declared with true as the
   * last builder flag.
   */
  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.isDeletedIndex);
  }

  /**
   * Boolean write through H on the table or J on the row; there is no null case.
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
   * Same int read and cast as realmGet$mobileRevision.
   */
  @Override
  public int realmGet$coverageCode() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.coverageCodeIndex);
  }

  /**
   * Plain int write, like mobileRevision.
   */
  @Override
  public void realmSet$coverageCode(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.j().M(columnInfo.coverageCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.coverageCodeIndex, value);
    }
  }

  /**
   * Same int read and cast as realmGet$mobileRevision.
   */
  @Override
  public int realmGet$specialityCode() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.specialityCodeIndex);
  }

  /**
   * Plain int write, like mobileRevision.
   */
  @Override
  public void realmSet$specialityCode(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.j().M(columnInfo.specialityCodeIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().o(columnInfo.specialityCodeIndex, value);
    }
  }

  /**
   * Boolean read with P, like isDeleted.
   */
  @Override
  public boolean realmGet$isCdcSv() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.isCdcSvIndex);
  }

  /**
   * Boolean write through H or J, like isDeleted.
   */
  @Override
  public void realmSet$isCdcSv(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.j().H(columnInfo.isCdcSvIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.isCdcSvIndex, value);
    }
  }

  /**
   * Declares the 17 columns in the order the ColumnInfo constructor reads them; the 17 given to
   * the Builder matches the number of b calls. Only pk passes true as the first boolean, matching
   * realmSet$pk's primary-key message. The last boolean is true for pk and for exactly the fields
   * whose setters reject null or take primitives, and false for the nullable ones.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MelviRelSpeciality", false, 17, 0);
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "coverageCode", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
    return builder.d();
  }

  /**
   * Returns the shared instance built at class load rather than building a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds a fresh ColumnInfo on each call, taking its indexes from the given schema.
   */
  public static MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo(schemaInfo);
  }

  /**
   * Produces an unmanaged MelviRelSpeciality with the same field values, or null beyond maxDepth
   * or for null input. Per source, the cache keeps the depth in a and the copy in b. A later visit
   * at the same or greater depth returns that copy unchanged. A visit at a smaller depth reuses
   * the copy, lowers a and copies the fields again. For example, if an object is met at depth 3
   * and then at depth 1, it is refilled and stored with depth 1; met again at depth 4, it is
   * returned as is.
   */
  public static MelviRelSpeciality createDetachedCopy(MelviRelSpeciality realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MelviRelSpeciality unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MelviRelSpeciality();
      // The new copy is cached with the depth at which it was made, so later visits can compare
      // against it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (MelviRelSpeciality) cachedObject.b;
      } else {
        unmanagedObject = (MelviRelSpeciality) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    MelviRelSpeciality source = realmObject;
    Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().e();

    // Each field is read through the managed getter and written through the plain object's setter,
    // one line per column, in schema order.
    unmanagedObject.realmSet$pk(source.realmGet$pk());
    unmanagedObject.realmSet$id(source.realmGet$id());
    unmanagedObject.realmSet$cabinetId(source.realmGet$cabinetId());
    unmanagedObject.realmSet$timeStamp(source.realmGet$timeStamp());
    unmanagedObject.realmSet$timeStampDatas(source.realmGet$timeStampDatas());
    unmanagedObject.realmSet$userStamp(source.realmGet$userStamp());
    unmanagedObject.realmSet$mobileRevision(source.realmGet$mobileRevision());
    unmanagedObject.realmSet$lastLocalUpdate(source.realmGet$lastLocalUpdate());
    unmanagedObject.realmSet$lastRejectDate(source.realmGet$lastRejectDate());
    unmanagedObject.realmSet$lastRejectCause(source.realmGet$lastRejectCause());
    unmanagedObject.realmSet$lastRejectKind(source.realmGet$lastRejectKind());
    unmanagedObject.realmSet$rejectCount(source.realmGet$rejectCount());
    unmanagedObject.realmSet$dataDiff(source.realmGet$dataDiff());
    unmanagedObject.realmSet$isDeleted(source.realmGet$isDeleted());
    unmanagedObject.realmSet$coverageCode(source.realmGet$coverageCode());
    unmanagedObject.realmSet$specialityCode(source.realmGet$specialityCode());
    unmanagedObject.realmSet$isCdcSv(source.realmGet$isCdcSv());

    return unmanagedObject;
  }

  // Creates a new managed row holding all fields of newObject
  public static MelviRelSpeciality copy(Realm realm, MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo columnInfo,
      MelviRelSpeciality newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source already copied in this pass returns its earlier managed copy, so one object is not
    // written into two rows.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MelviRelSpeciality) cachedRealmObject;
    }

    final Table table = realm.I0(MelviRelSpeciality.class);
    // The builder collects every field value by column index, and flags are passed to it
    // unchanged; the row handed to newManagedProxy comes from w0 only after every field is added.
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // s0 takes Strings, f0 Dates, j0 the int and Integer fields, and e0 booleans; pk goes in along
    // with the rest.
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
    builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
    builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
    builder.j0(columnInfo.coverageCodeIndex, newObject.realmGet$coverageCode());
    builder.j0(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
    builder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());

    // The row from w0 backs a new proxy, which is cached under the source so later references to
    // the same source reuse it.
    MelviRelSpecialityProxy managedCopy = newManagedProxy(realm, builder.w0());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Builds a proxy for an existing row. The context from BaseRealm.K.get() is given the realm, the
   * row and this class's column info through g before the constructor runs, and a is called on it
   * afterwards. The proxy's b takes its column info and state from that same context object, so
   * the two calls bracket the construction in this order.
   */
  static MelviRelSpecialityProxy newManagedProxy(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(MelviRelSpeciality.class), false, Collections.<String> emptyList());
    MelviRelSpecialityProxy proxy = new MelviRelSpecialityProxy();
    objectContext.a();
    return proxy;
  }

  /**
   * Overwrites every column of the row behind realmObject with newObject's values, pk included,
   * and returns realmObject itself; cache is not used here. The builder's C0 call is made only
   * after every field has been added.
   */
  static MelviRelSpeciality update(Realm realm, MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo columnInfo,
      MelviRelSpeciality realmObject, MelviRelSpeciality newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    final Table table = realm.I0(MelviRelSpeciality.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    // Same field order and builder calls as copy, so the two must be kept in step when a field is
    // added.
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
    builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
    builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
    builder.j0(columnInfo.coverageCodeIndex, newObject.realmGet$coverageCode());
    builder.j0(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
    builder.e0(columnInfo.isCdcSvIndex, newObject.realmGet$isCdcSv());

    builder.C0();

    return realmObject;
  }

  @Override
  public String toString() {
    // For an object that RealmObject.g reports as not valid, this returns "Invalid object" without
    // touching any field. Otherwise the output looks like MelviRelSpeciality =
    // proxy[{pk:A},{id:B},...,{isCdcSv:false}], with every field in schema order.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MelviRelSpeciality = proxy[");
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
    // Nullable fields print the text null through this ternary, which calls the getter twice.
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
    stringBuilder.append("{isDeleted:");
    stringBuilder.append(realmGet$isDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coverageCode:");
    stringBuilder.append(realmGet$coverageCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{specialityCode:");
    stringBuilder.append(realmGet$specialityCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCdcSv:");
    stringBuilder.append(realmGet$isCdcSv());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines the realm path, the table name and the row index with the usual 17/31 mix. These
    // are the same things equals compares, so equal proxies hash alike.
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. Index 5 gives 5; for 4294967296 the high half, 1, is
    // XORed in, giving 4294967297, which the cast turns into 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof, so a plain MelviRelSpeciality never equals a proxy,
    // even with the same values.
    if (o == null || getClass() != o.getClass()) return false;

    MelviRelSpecialityProxy aMelviRelSpecialityProxy = (MelviRelSpecialityProxy)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aMelviRelSpecialityProxy.proxyState.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // Null-safe path comparison: two null paths count as equal, and a null against a non-null does
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J() != otherRealm.J()) return false;
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

    String tableName = proxyState.f().j().r();
    String otherTableName = aMelviRelSpecialityProxy.proxyState.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().h0() != aMelviRelSpecialityProxy.proxyState.f().h0()) return false;

    return true;
  }

  /**
   * Writes obj's fields straight into the table and returns the row index. A proxy for which
   * RealmObject.d is false and whose realm has the same path returns its own row index, with
   * nothing written. Otherwise a row with the same pk is reused and overwritten, or a new one is
   * created with that key.
   */
  public static long insertRow(Realm realm, MelviRelSpeciality obj,
      Map<RealmModel, Long> cache) {
    if (obj instanceof RealmObjectProxy
        && !RealmObject.d(obj)
        && ((RealmObjectProxy)obj).a().e() != null
        && ((RealmObjectProxy)obj).a().e().x().equals(realm.x())) {
      return ((RealmObjectProxy)obj).a().f().h0();
    }
    Table table = realm.I0(MelviRelSpeciality.class);
    long tableNativePtr = table.getNativePtr();
    MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo columnInfo = (MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo) realm.y().i(MelviRelSpeciality.class);
    long pkColumnIndex = columnInfo.pkIndex;

    String realmGet$pk = obj.realmGet$pk();
    // -1 stands for no row found. When pk is null, no search is made, so a row is always created
    // through createRowWithPrimaryKey with a null key.
    long rowIndex = -1;
    if (realmGet$pk != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$pk);
    }
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$pk);
    }
    // The source is cached with its row index before any field is written.
    cache.put(obj, Long.valueOf(rowIndex));

    // String and Date columns are written with a value setter or nativeSetNull depending on the
    // value; every call passes false as the last argument.
    String realmGet$id = obj.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$cabinetId = obj.realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
    }
    java.util.Date realmGet$timeStamp = obj.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored from getTime(), the milliseconds since the epoch; a Date at 1500 ms
      // writes 1500.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
    }
    String realmGet$timeStampDatas = obj.realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
    }
    String realmGet$userStamp = obj.realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
    }
    // Primitive fields have no null case and are written directly.
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, obj.realmGet$mobileRevision(), false);
    java.util.Date realmGet$lastLocalUpdate = obj.realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
    }
    java.util.Date realmGet$lastRejectDate = obj.realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
    }
    String realmGet$lastRejectCause = obj.realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
    }
    // Read as Number so the Integer value can be widened with longValue; a null writes a null
    // column.
    Number realmGet$lastRejectKind = obj.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, obj.realmGet$rejectCount(), false);
    String realmGet$dataDiff = obj.realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, obj.realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.coverageCodeIndex, rowIndex, obj.realmGet$coverageCode(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.specialityCodeIndex, rowIndex, obj.realmGet$specialityCode(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCdcSvIndex, rowIndex, obj.realmGet$isCdcSv(), false);
    // Row index of either the found row or the newly created one.
    return rowIndex;
  }

  /**
   * Returns a managed object for newObject. A managed newObject from a realm with a different B
   * throws IllegalArgumentException, and one with the same B and path is returned unchanged. With
   * update true and a row holding the same pk, that row is wrapped in a proxy and overwritten by
   * update; otherwise copy makes a new row. For example, with update true and a row for pk "A"
   * present, a plain object with pk "A" rewrites that row; with update false it goes to copy.
   */
  public static MelviRelSpeciality copyOrUpdate(Realm realm,
      MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo columnInfo, MelviRelSpeciality newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // This cast is correct because obj is either
    // io.realm.internal.RealmObjectProxy or MelviRelSpeciality
    if (newObject instanceof RealmObjectProxy && !RealmObject.d(newObject)) {
      RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) newObject);
      if (cachedRealmObject.a().e() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy) newObject).a().e();
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same B but a different path falls through and is handled like a plain object.
        if (otherRealm.x().equals(realm.x())) {
          return newObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // Checked after the realm tests, so a source seen earlier in this pass gets its earlier
    // result.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MelviRelSpeciality) cachedRealmObject;
    }

    MelviRelSpeciality realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.I0(MelviRelSpeciality.class);
      long pkColumnIndex = columnInfo.pkIndex;
      // h gives -1L when no row has this pk, which turns the call into a plain copy.
      long rowIndex = table.h(pkColumnIndex, newObject.realmGet$pk());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // finally makes sure objectContext.a runs even if building or caching the proxy throws,
        // since g filled the context just before.
        try {
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new MelviRelSpecialityProxy();
          // Cached before update runs, so later lookups of the same source return this proxy.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // canUpdate is true only when update was requested and the pk row exists, so realmObject is
    // non-null whenever update is called.
    return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
  }
}
