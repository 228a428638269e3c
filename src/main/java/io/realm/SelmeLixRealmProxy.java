/*
 * Maps the SelmeLix model onto the "SelmeLix" table of a Realm database. The nested column-info
 * class finds each field's column index in the schema, and the instance getters and setters read
 * or write one column of the row the proxy is bound to. The static helpers copy an unmanaged
 * object into a Realm, overwrite a row found by primary key, write a row straight through native
 * table calls, or build an unmanaged copy back out. A proxy gets its state from the object context
 * returned by BaseRealm.K.get(), so callers must fill that context with g(...) before constructing
 * one and call a() after. Proxies compare and hash by realm, table and row, not by field values.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.SelmeLix;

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
 * Proxy that backs SelmeLix with a row of the "SelmeLix" table. Each realmGet$/realmSet$ pair
 * reads or writes one column through proxyState, and the static helpers copy, insert or detach
 * whole objects. A new field must be added to the column info, the expected schema, copy, update,
 * insertRow, createDetachedCopy and toString.
 */
public class SelmeLixRealmProxy extends SelmeLix
    implements RealmObjectProxy, SelmeLixRealmProxyInterface {

  /**
   * Holds the column index of each of the 17 SelmeLix fields for one schema.
   */
  static final class SelmeLixColumnInfo extends ColumnInfo {
    /**
     * Each index is the value addColumnDetails returned for the column of the same name. Every
     * field listed here must also be copied in b(), or a copied info object keeps a stale index
     * for it.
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
    long codeIndex;
    long textIndex;
    long expressionIndex;

    SelmeLixColumnInfo(OsSchemaInfo schemaInfo) {
      // The 17 passed to super matches the 17 addColumnDetails calls below; adding a column means
      // raising this count as well.
      super(17);
      // Indices are looked up by name in the "SelmeLix" schema, so their values come from that
      // schema, not from the order of these lines.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SelmeLix");
      // The same name is passed twice because the Java field name and the column name are
      // identical for every field of this model.
      this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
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
      this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
      this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
      this.expressionIndex = addColumnDetails("expression", "expression", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both must be SelmeLixColumnInfo or the casts throw
     * ClassCastException. A column left out here keeps its old index in dst.
     */
    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SelmeLixColumnInfo src = (SelmeLixColumnInfo) rawSrc;
      final SelmeLixColumnInfo dst = (SelmeLixColumnInfo) rawDst;
      dst.pkIndex = src.pkIndex;
      dst.idIndex = src.idIndex;
      dst.cabinetIdIndex = src.cabinetIdIndex;
      dst.timeStampIndex = src.timeStampIndex;
      dst.timeStampDatasIndex = src.timeStampDatasIndex;
      dst.userStampIndex = src.userStampIndex;
      dst.isDeletedIndex = src.isDeletedIndex;
      dst.mobileRevisionIndex = src.mobileRevisionIndex;
      dst.lastLocalUpdateIndex = src.lastLocalUpdateIndex;
      dst.lastRejectDateIndex = src.lastRejectDateIndex;
      dst.lastRejectCauseIndex = src.lastRejectCauseIndex;
      dst.lastRejectKindIndex = src.lastRejectKindIndex;
      dst.rejectCountIndex = src.rejectCountIndex;
      dst.dataDiffIndex = src.dataDiffIndex;
      dst.codeIndex = src.codeIndex;
      dst.textIndex = src.textIndex;
      dst.expressionIndex = src.expressionIndex;
    }
  }

  /**
   * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by b(), from the context's column info, and used by every getter and setter to find
   * its column.
   */
  private SelmeLixColumnInfo columnInfo;
  /**
   * Null until b() runs; every accessor dereferences it without a check.
   */
  private ProxyState<SelmeLix> proxyState;

  /**
   * proxyState must already be non-null when this line runs, and b() is the only shown code that
   * assigns it. Construction therefore has to happen while the object context holds values for
   * this proxy, as newProxyInstance and copyOrUpdate arrange.
   */
  SelmeLixRealmProxy() {
    proxyState.k();
  }

  @Override
  public void b() {
    // A second call keeps the state from the first call rather than rereading the context, which
    // may by then hold another object's values.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // The cast needs the context's column info to be an SelmeLixColumnInfo; a context filled for
    // another model fails here with ClassCastException.
    columnInfo = (SelmeLixColumnInfo) context.c();
    // The new ProxyState gets four values from the context, in the order m, n, j, l; all of them
    // describe the row this proxy will read and write.
    proxyState = new ProxyState<SelmeLix>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  @Override
  public String realmGet$pk() {
    // Every getter calls proxyState.e().h() before it touches the row. The string getters return
    // whatever b0 yields for the column, with no null check of their own.
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.pkIndex);
  }

  @Override
  public void realmSet$pk(String value) {
    // When g() is true the new key is silently ignored. Otherwise the call always ends in
    // RealmException, so the pk of a managed row can never be changed through this setter.
    if (proxyState.g()) {
      // Primary Key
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

  @Override
  public void realmSet$id(String value) {
    // Every setter has two paths. When g() is true, it returns early unless c() is true, and
    // writes go through row.j() with the row's h0() and a final true. When g() is false, the write
    // goes through proxyState.f() after the e().h() call.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Null is rejected only after the c() check, so with g() true and c() false a null id
      // returns quietly instead of throwing.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.j().O(columnInfo.idIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    // In the second path the null check comes after e().h() and before any write, so a rejected
    // null leaves the column unchanged.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    proxyState.f().f(columnInfo.idIndex, value);
  }

  @Override
  public String realmGet$cabinetId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  @Override
  public void realmSet$cabinetId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // cabinetId follows the same non-null rule as id in both paths; only the column index
      // differs.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
    }
    proxyState.f().f(columnInfo.cabinetIdIndex, value);
  }

  @Override
  public Date realmGet$timeStamp() {
    proxyState.e().h();
    // Date columns are checked with p() first and return null when it is true. Otherwise T()
    // supplies the Date.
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
      Row row = proxyState.f();
      // timeStamp accepts null. The g() path sends null through N and a value through I, and the
      // other path uses w and F in the same roles.
      if (value == null) {
        row.j().N(columnInfo.timeStampIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
      }
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.timeStampIndex);
    } else {
      proxyState.f().F(columnInfo.timeStampIndex, value);
    }
  }

  @Override
  public String realmGet$timeStampDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  @Override
  public void realmSet$timeStampDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // timeStampDatas is a nullable string column. Null takes the N or w call, and a value takes
      // O or f, the same calls the non-null string fields use.
      if (value == null) {
        row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
      }
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.timeStampDatasIndex);
    } else {
      proxyState.f().f(columnInfo.timeStampDatasIndex, value);
    }
  }

  @Override
  public String realmGet$userStamp() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.userStampIndex);
  }

  @Override
  public void realmSet$userStamp(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // userStamp rejects null in both paths, like id and cabinetId, and matches the true last
      // argument it has in the expected schema.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
    }
    proxyState.f().f(columnInfo.userStampIndex, value);
  }

  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.isDeletedIndex);
  }

  @Override
  public void realmSet$isDeleted(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // A primitive boolean cannot be null, so both paths write the value without a check.
      row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().J(columnInfo.isDeletedIndex, value);
  }

  @Override
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    // The stored number comes back through R and is narrowed to int by the cast, so only the low
    // 32 bits reach the caller.
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  @Override
  public void realmSet$mobileRevision(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // mobileRevision is written as an int through M in the g() path and through o otherwise. No
      // range check is needed because an int always fits.
      row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().o(columnInfo.mobileRevisionIndex, value);
  }

  @Override
  public Date realmGet$lastLocalUpdate() {
    proxyState.e().h();
    // lastLocalUpdate follows the same nullable Date pattern as timeStamp, with p() deciding
    // between null and T().
    if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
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
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastLocalUpdateIndex);
    } else {
      proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
    }
  }

  @Override
  public Date realmGet$lastRejectDate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.lastRejectDateIndex);
  }

  @Override
  public void realmSet$lastRejectDate(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // lastRejectDate, like the other Date fields, accepts null and clears through N or w rather
      // than throwing.
      if (value == null) {
        row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
      }
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectDateIndex);
    } else {
      proxyState.f().F(columnInfo.lastRejectDateIndex, value);
    }
  }

  @Override
  public String realmGet$lastRejectCause() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
  }

  @Override
  public void realmSet$lastRejectCause(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // lastRejectCause accepts null. Its expected schema entry ends with false, the value used
      // for every field whose setter allows null.
      if (value == null) {
        row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
      }
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectCauseIndex);
    } else {
      proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
    }
  }

  @Override
  public Integer realmGet$lastRejectKind() {
    proxyState.e().h();
    // The boxed Integer is null only when p() is true. Otherwise the stored number is narrowed to
    // int and autoboxed, for example a stored 4 comes back as Integer 4.
    if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
      return null;
    }
    return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
  }

  @Override
  public void realmSet$lastRejectKind(Integer value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // intValue() is reached only after the null branch, so a null Integer never gets unboxed and
      // cannot throw NullPointerException here.
      if (value == null) {
        row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
      } else {
        row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
      }
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectKindIndex);
    } else {
      proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
    }
  }

  @Override
  public int realmGet$rejectCount() {
    proxyState.e().h();
    // rejectCount is read like mobileRevision: R's result cast to int, never null.
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

  @Override
  public void realmSet$rejectCount(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Both paths write the primitive directly, so zero and negative counts are stored as given.
      row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().o(columnInfo.rejectCountIndex, value);
  }

  @Override
  public String realmGet$dataDiff() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  @Override
  public void realmSet$dataDiff(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // dataDiff accepts null in both paths, unlike code, text and expression below.
      if (value == null) {
        row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
      }
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.dataDiffIndex);
    } else {
      proxyState.f().f(columnInfo.dataDiffIndex, value);
    }
  }

  @Override
  public String realmGet$code() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.codeIndex);
  }

  @Override
  public void realmSet$code(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        // code, text and expression share the non-null rule of id: IllegalArgumentException on
        // null in both paths, subject to the same early return when c() is false.
        throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
      }
      row.j().O(columnInfo.codeIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
    }
    proxyState.f().f(columnInfo.codeIndex, value);
  }

  @Override
  public String realmGet$text() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.textIndex);
  }

  @Override
  public void realmSet$text(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
      }
      // text is written with O in the g() path and f otherwise, the same pair used for every
      // string column.
      row.j().O(columnInfo.textIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
    }
    proxyState.f().f(columnInfo.textIndex, value);
  }

  @Override
  public String realmGet$expression() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.expressionIndex);
  }

  @Override
  public void realmSet$expression(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        // expression is the last of the 17 columns and the last field in copy, update, insertRow,
        // createDetachedCopy and toString.
        throw new IllegalArgumentException("Trying to set non-nullable field 'expression' to null.");
      }
      row.j().O(columnInfo.expressionIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'expression' to null.");
    }
    proxyState.f().f(columnInfo.expressionIndex, value);
  }

  /**
   * Expected schema for "SelmeLix" with 17 properties. The third argument is true only for "pk",
   * the column copyOrUpdate looks rows up by. The last argument is true for pk, the primitive
   * fields and the String fields whose setters reject null. It is false for the fields whose
   * setters accept null.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The property count passed here, 17, must match the number of b calls that follow and the
    // count given to SelmeLixColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SelmeLix", false, 17, 0);
    // pk is the only property whose third argument is true; the other 16 entries pass false there.
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    // The DATE, STRING, BOOLEAN and INTEGER types chosen here match the getter types: Date,
    // String, boolean, and int or Integer.
    builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    // lastRejectKind is the only INTEGER column with false as its last argument, matching its
    // Integer getter that can return null.
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
    builder.b("", "code", RealmFieldType.STRING, false, false, true);
    builder.b("", "text", RealmFieldType.STRING, false, false, true);
    builder.b("", "expression", RealmFieldType.STRING, false, false, true);
    // The built schema is what expectedObjectSchemaInfo holds for the life of the class.
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static SelmeLixColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Each call returns a new info object whose indices come from the schemaInfo passed in, so two
    // schemas give two independent index sets.
    return new SelmeLixColumnInfo(schemaInfo);
  }

  static SelmeLixRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The context must be filled before the constructor runs, because b() reads realm, row and the
    // column info from realm.y().i(SelmeLix.class) out of it.
    objectContext.g(realm, row, realm.y().i(SelmeLix.class), false, Collections.emptyList());
    SelmeLixRealmProxy proxyObject = new SelmeLixRealmProxy();
    // a() runs only after the proxy exists. Unlike copyOrUpdate there is no finally block, so a
    // throwing constructor skips this call.
    objectContext.a();
    return proxyObject;
  }

  public static SelmeLix copyOrUpdate(Realm realm, SelmeLixColumnInfo columnInfo, SelmeLix object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a proxy for which RealmObject.d returns false is checked against this Realm. Every
    // other object goes straight to the cache lookup and is copied or updated.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null) {
        final BaseRealm otherRealm = proxy.a().e();
        // The B values are compared by reference. When they differ the call throws before any
        // lookup or write.
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the paths from x() are equal, the object already lives in this Realm and is
        // returned as is, without a cache entry.
        if (otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The cache maps each source object to the proxy made for it. A repeat call with the same
    // object and cache returns that proxy and writes nothing.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SelmeLix) cachedRealmObject;
    }

    SelmeLixRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.I0(SelmeLix.class);
      // The pk comes from the source's getter, so the object must implement
      // SelmeLixRealmProxyInterface or the cast throws ClassCastException.
      long rowIndex = table.h(columnInfo.pkIndex, ((SelmeLixRealmProxyInterface) object).realmGet$pk());
      if (rowIndex == -1) {
        // No existing row with this primary key, so a new copy is made instead.
        canUpdate = false;
      } else {
        try {
          // The found row and this columnInfo are placed in the context for the constructor to
          // read. The finally block makes sure a() runs even when construction throws.
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new SelmeLixRealmProxy();
          // Caching before update writes means a later visit to the same source object returns
          // this proxy instead of searching for the row again.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Example: update true and a pk already in the table leads to update(). Update true but no
    // matching row, or update false, leads to copy(), which still receives the original update
    // flag.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static SelmeLix copy(Realm realm, SelmeLixColumnInfo columnInfo, SelmeLix newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A hit returns the earlier managed copy, so passing one object twice with the same cache
    // creates one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SelmeLix) cachedRealmObject;
    }

    SelmeLixRealmProxyInterface realmObjectSource = (SelmeLixRealmProxyInterface) newObject;
    Table table = realm.I0(SelmeLix.class);
    // The builder takes the table and the caller's import flags. Every one of the 17 columns, pk
    // included, then receives the source getter's value.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
    builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
    builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
    builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
    // The Integer getter's result is passed even when null, while mobileRevision and rejectCount
    // pass primitives that cannot be null.
    builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());
    builder.s0(columnInfo.codeIndex, realmObjectSource.realmGet$code());
    builder.s0(columnInfo.textIndex, realmObjectSource.realmGet$text());
    builder.s0(columnInfo.expressionIndex, realmObjectSource.realmGet$expression());

    // The Row returned by w0() becomes the proxy's row through newProxyInstance. The proxy is
    // cached right after, so later lookups in this cache find it.
    SelmeLixRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  public static long insertRow(Realm realm, SelmeLix object, Map<RealmModel, Long> cache) {
    // An object that already belongs to this Realm (same x() path) is not rewritten; its own row
    // index from proxy.a().f().h0() is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
        return proxy.a().f().h0();
      }
    }
    Table table = realm.I0(SelmeLix.class);
    long tableNativePtr = table.getNativePtr();
    // The info comes from realm.y().i(SelmeLix.class) and is cast, so that lookup must yield a
    // SelmeLixColumnInfo.
    SelmeLixColumnInfo columnInfo = (SelmeLixColumnInfo) realm.y().i(SelmeLix.class);
    long pkColumnIndex = columnInfo.pkIndex;
    String primaryKeyValue = ((SelmeLixRealmProxyInterface) object).realmGet$pk();
    long rowIndex = -1;
    // A null pk skips the search, leaving rowIndex at -1, so createRowWithPrimaryKey receives null
    // as the key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A row already holding this pk is reused rather than duplicated, and every column below is
    // then overwritten with the object's values.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // This cache stores the row index, not a proxy. The entry is made before any column is
    // written.
    cache.put(object, rowIndex);
    String realmGet$id = ((SelmeLixRealmProxyInterface) object).realmGet$id();
    if (realmGet$id != null) {
      // Each String column writes the value when present and calls nativeSetNull otherwise. The
      // same pattern applies whether or not the setter of that field accepts null.
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$cabinetId = ((SelmeLixRealmProxyInterface) object).realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
    }
    Date realmGet$timeStamp = ((SelmeLixRealmProxyInterface) object).realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are written as getTime() milliseconds since the epoch. For example, a Date at the
      // epoch is written as 0.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
    }
    String realmGet$timeStampDatas = ((SelmeLixRealmProxyInterface) object).realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
    }
    String realmGet$userStamp = ((SelmeLixRealmProxyInterface) object).realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
    }
    // Primitive fields have no null case, so isDeleted and mobileRevision are written directly;
    // the int widens to long for nativeSetLong.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((SelmeLixRealmProxyInterface) object).realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, ((SelmeLixRealmProxyInterface) object).realmGet$mobileRevision(), false);
    Date realmGet$lastLocalUpdate = ((SelmeLixRealmProxyInterface) object).realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
    }
    Date realmGet$lastRejectDate = ((SelmeLixRealmProxyInterface) object).realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
    }
    String realmGet$lastRejectCause = ((SelmeLixRealmProxyInterface) object).realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
    }
    // The Integer is held as a Number and widened with longValue(), so 3 is stored as 3L. A null
    // value clears the column instead.
    Number realmGet$lastRejectKind = ((SelmeLixRealmProxyInterface) object).realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
    }
    // rejectCount is written like mobileRevision, without a null check.
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, ((SelmeLixRealmProxyInterface) object).realmGet$rejectCount(), false);
    String realmGet$dataDiff = ((SelmeLixRealmProxyInterface) object).realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
    }
    String realmGet$code = ((SelmeLixRealmProxyInterface) object).realmGet$code();
    if (realmGet$code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
    }
    String realmGet$text = ((SelmeLixRealmProxyInterface) object).realmGet$text();
    if (realmGet$text != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
    }
    String realmGet$expression = ((SelmeLixRealmProxyInterface) object).realmGet$expression();
    if (realmGet$expression != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expressionIndex, rowIndex, realmGet$expression, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expressionIndex, rowIndex, false);
    }
    // The result is the row that was either found by pk or created above, the same index placed in
    // the cache.
    return rowIndex;
  }

  /**
   * Makes an unmanaged SelmeLix holding the values of realmObject. Returns null for a null
   * object or when currentDepth exceeds maxDepth.
   */
  public static SelmeLix createDetachedCopy(SelmeLix realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Example: with maxDepth 1, a call at currentDepth 2 returns null before touching the cache.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SelmeLix unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SelmeLix();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SelmeLix) cachedObject.object;
      }
      unmanagedObject = (SelmeLix) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
    SelmeLixRealmProxyInterface unmanagedCopy = (SelmeLixRealmProxyInterface) unmanagedObject;
    SelmeLixRealmProxyInterface realmSource = (SelmeLixRealmProxyInterface) realmObject;
    // Values go through the setters of the unmanaged object, so it has to implement SelmeLixRealmProxyInterface; the cast
    // fails otherwise.
    unmanagedCopy.realmSet$pk(realmSource.realmGet$pk());
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$cabinetId(realmSource.realmGet$cabinetId());
    unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
    unmanagedCopy.realmSet$timeStampDatas(realmSource.realmGet$timeStampDatas());
    unmanagedCopy.realmSet$userStamp(realmSource.realmGet$userStamp());
    unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
    unmanagedCopy.realmSet$mobileRevision(realmSource.realmGet$mobileRevision());
    unmanagedCopy.realmSet$lastLocalUpdate(realmSource.realmGet$lastLocalUpdate());
    unmanagedCopy.realmSet$lastRejectDate(realmSource.realmGet$lastRejectDate());
    unmanagedCopy.realmSet$lastRejectCause(realmSource.realmGet$lastRejectCause());
    unmanagedCopy.realmSet$lastRejectKind(realmSource.realmGet$lastRejectKind());
    unmanagedCopy.realmSet$rejectCount(realmSource.realmGet$rejectCount());
    unmanagedCopy.realmSet$dataDiff(realmSource.realmGet$dataDiff());
    unmanagedCopy.realmSet$code(realmSource.realmGet$code());
    unmanagedCopy.realmSet$text(realmSource.realmGet$text());
    // All 17 values are copied one level deep. No field of this model refers to another object, so
    // currentDepth is used only for the checks above.
    unmanagedCopy.realmSet$expression(realmSource.realmGet$expression());
    return unmanagedObject;
  }

  static SelmeLix update(Realm realm, SelmeLixColumnInfo columnInfo, SelmeLix realmObject,
      SelmeLix newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The proxy found in copyOrUpdate is the target. The row's values are rewritten from
    // newObject, pk included, through a new builder.
    SelmeLixRealmProxyInterface realmObjectTarget = (SelmeLixRealmProxyInterface) realmObject;
    SelmeLixRealmProxyInterface realmObjectSource = (SelmeLixRealmProxyInterface) newObject;
    Table table = realm.I0(SelmeLix.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
    builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
    builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
    builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());
    builder.s0(columnInfo.codeIndex, realmObjectSource.realmGet$code());
    builder.s0(columnInfo.textIndex, realmObjectSource.realmGet$text());
    builder.s0(columnInfo.expressionIndex, realmObjectSource.realmGet$expression());
    // update ends with C0() on the builder, where copy calls w0(). It returns the proxy it was
    // given, so callers keep the object copyOrUpdate cached.
    builder.C0();
    return realmObject;
  }

  /**
   * Returns "Invalid object" without reading any column when RealmObject.g(this) is false.
   * Otherwise the text has the form SelmeLix = proxy[{pk:...},{id:...},...], one group per field
   * in schema order, separated by commas.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // The check comes first so that no getter runs for an object that fails RealmObject.g.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SelmeLix = proxy[");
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
    // Nullable fields are read twice, once for the test and once for the append. Non-null fields
    // are appended straight from a single read.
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
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{text:");
    stringBuilder.append(realmGet$text());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expression:");
    stringBuilder.append(realmGet$expression());
    stringBuilder.append("}");
    // The closing bracket follows the last group with no trailing comma.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash mixes realm path, table name and row index with the usual 17 and 31 factors. The
    // version is left out, so two proxies that equals treats as different versions of one row
    // share a hash.
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The row index is folded to 32 bits by XOR with its upper half. For example, with row 5 and
    // both names null the result is 17*31*31 + 5 = 16342.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Only another SelmeLixRealmProxy can be equal, never a plain SelmeLix. Both must share the x() value, J(),
   * the version ID, the table name and the row index. The same row seen at two versions is not
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SelmeLixRealmProxy aSelmeLix = (SelmeLixRealmProxy)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aSelmeLix.proxyState.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // A null path equals only another null path; otherwise equals() on the strings decides.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J() != otherRealm.J()) return false;
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().j().r();
    String otherTableName = aSelmeLix.proxyState.f().j().r();
    // Table names are compared null-safely, in the same way as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index, from h0(), is compared last. Two proxies on different rows of the same table
    // at the same version are not equal.
    if (proxyState.f().h0() != aSelmeLix.proxyState.f().h0()) return false;

    return true;
  }
}
