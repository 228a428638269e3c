/*
 * Maps the SecuredFseDre model onto a Realm table of 33 columns and acts as its managed proxy: a
 * subclass whose realmGet$ and realmSet$ accessors read and write a bound row instead of Java
 * fields. SecuredFseDreColumnInfo resolves each field name to a column index once per schema, and
 * every accessor goes through those indices and the ProxyState that b builds from the per-thread
 * BaseRealm.objectContext. The static helpers move data between plain and managed objects.
 * copyOrUpdate picks between copy, which adds a new row through OsObjectBuilder, and update, which
 * rewrites a row found by pk. insertOrUpdate writes straight through native Table calls and
 * returns only a row index, while createDetachedCopy reads a managed row back into a plain
 * SecuredFseDre.
 */
package io.realm;

import com.dornebex.albusair.models.invoices.SecuredFseDre;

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
 * Within this file, instances are created only by newProxyInstance and copyOrUpdate, both between
 * context.g and context.a on the thread's object context. A plain SecuredFseDre is never an
 * instance of this class, which equals relies on.
 */
public class SecuredFseDreSchema extends SecuredFseDre implements
    RealmObjectProxy, SecuredFseDreRealmProxyInterface {

  /**
   * Built once when the class is initialised and handed out unchanged by
   * getExpectedObjectSchemaInfo, so every caller shares the same description object.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column index of each of the 33 persisted fields for one schema. The accessors and
   * copy helpers reach columns only through these longs, so a field added here must also be added
   * to the constructor, to b, to createExpectedObjectSchemaInfo, and to every copy, update and
   * insert path below.
   */
  static final class SecuredFseDreColumnInfo extends ColumnInfo {
    /**
     * Column that copyOrUpdate and insertOrUpdate search when they match an incoming object to an
     * existing row.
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
    /**
     * Backs the only nullable integer column; the other four integer columns are read and written
     * as primitive int.
     */
    long lastRejectKindIndex;
    long rejectCountIndex;
    long dataDiffIndex;
    long securingDeviceModelIndex;
    long securingDeviceVersionIndex;
    long securingDeviceFSVVersionIndex;
    long invoiceIdIndex;
    long binaryDatasIndex;
    long crlIndex;
    long contentTypeIndex;
    long secureTypeIndex;
    long statusIndex;
    long securableCrlIndex;
    long securableBinaryDatasIndex;
    long securableHmacBinaryDatasIndex;
    long securableToSignHashBinaryDatasIndex;
    long degradableCrlIndex;
    long degradableBinaryDatasIndex;
    long degradableHmacBinaryDatasIndex;
    long degradableToSignHashBinaryDatasIndex;
    long hmacBinaryDatasIndex;
    long toSignHashBinaryDatasIndex;

    /**
     * super(33) passes the column count, which matches the 33 assignments below and the count
     * given to the schema builder. Each a(...) call gets the field name twice plus the
     * SecuredFseDre entry from schemaInfo.b, and its result becomes that field's index.
     */
    SecuredFseDreColumnInfo(OsSchemaInfo schemaInfo) {
      super(33);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SecuredFseDre");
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
      this.securingDeviceModelIndex = a("securingDeviceModel", "securingDeviceModel", objectSchemaInfo);
      this.securingDeviceVersionIndex = a("securingDeviceVersion", "securingDeviceVersion", objectSchemaInfo);
      this.securingDeviceFSVVersionIndex = a("securingDeviceFSVVersion", "securingDeviceFSVVersion", objectSchemaInfo);
      this.invoiceIdIndex = a("invoiceId", "invoiceId", objectSchemaInfo);
      this.binaryDatasIndex = a("binaryDatas", "binaryDatas", objectSchemaInfo);
      this.crlIndex = a("crl", "crl", objectSchemaInfo);
      this.contentTypeIndex = a("contentType", "contentType", objectSchemaInfo);
      this.secureTypeIndex = a("secureType", "secureType", objectSchemaInfo);
      this.statusIndex = a("status", "status", objectSchemaInfo);
      this.securableCrlIndex = a("securableCrl", "securableCrl", objectSchemaInfo);
      this.securableBinaryDatasIndex = a("securableBinaryDatas", "securableBinaryDatas", objectSchemaInfo);
      this.securableHmacBinaryDatasIndex = a("securableHmacBinaryDatas", "securableHmacBinaryDatas", objectSchemaInfo);
      this.securableToSignHashBinaryDatasIndex = a("securableToSignHashBinaryDatas", "securableToSignHashBinaryDatas", objectSchemaInfo);
      this.degradableCrlIndex = a("degradableCrl", "degradableCrl", objectSchemaInfo);
      this.degradableBinaryDatasIndex = a("degradableBinaryDatas", "degradableBinaryDatas", objectSchemaInfo);
      this.degradableHmacBinaryDatasIndex = a("degradableHmacBinaryDatas", "degradableHmacBinaryDatas", objectSchemaInfo);
      this.degradableToSignHashBinaryDatasIndex = a("degradableToSignHashBinaryDatas", "degradableToSignHashBinaryDatas", objectSchemaInfo);
      this.hmacBinaryDatasIndex = a("hmacBinaryDatas", "hmacBinaryDatas", objectSchemaInfo);
      this.toSignHashBinaryDatasIndex = a("toSignHashBinaryDatas", "toSignHashBinaryDatas", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst, one field at a time. Both arguments are cast first, so
     * another ColumnInfo subtype throws ClassCastException before dst is changed.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final SecuredFseDreColumnInfo srcInfo = (SecuredFseDreColumnInfo) src;
      final SecuredFseDreColumnInfo dstInfo = (SecuredFseDreColumnInfo) dst;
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
      dstInfo.securingDeviceModelIndex = srcInfo.securingDeviceModelIndex;
      dstInfo.securingDeviceVersionIndex = srcInfo.securingDeviceVersionIndex;
      dstInfo.securingDeviceFSVVersionIndex = srcInfo.securingDeviceFSVVersionIndex;
      dstInfo.invoiceIdIndex = srcInfo.invoiceIdIndex;
      dstInfo.binaryDatasIndex = srcInfo.binaryDatasIndex;
      dstInfo.crlIndex = srcInfo.crlIndex;
      dstInfo.contentTypeIndex = srcInfo.contentTypeIndex;
      dstInfo.secureTypeIndex = srcInfo.secureTypeIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.securableCrlIndex = srcInfo.securableCrlIndex;
      dstInfo.securableBinaryDatasIndex = srcInfo.securableBinaryDatasIndex;
      dstInfo.securableHmacBinaryDatasIndex = srcInfo.securableHmacBinaryDatasIndex;
      dstInfo.securableToSignHashBinaryDatasIndex = srcInfo.securableToSignHashBinaryDatasIndex;
      dstInfo.degradableCrlIndex = srcInfo.degradableCrlIndex;
      dstInfo.degradableBinaryDatasIndex = srcInfo.degradableBinaryDatasIndex;
      dstInfo.degradableHmacBinaryDatasIndex = srcInfo.degradableHmacBinaryDatasIndex;
      dstInfo.degradableToSignHashBinaryDatasIndex = srcInfo.degradableToSignHashBinaryDatasIndex;
      dstInfo.hmacBinaryDatasIndex = srcInfo.hmacBinaryDatasIndex;
      dstInfo.toSignHashBinaryDatasIndex = srcInfo.toSignHashBinaryDatasIndex;
    }
  }

  /**
   * Set only in b, just before proxyState. Because b runs its body once, this is never reassigned
   * afterwards.
   */
  private SecuredFseDreColumnInfo columnInfo;
  /**
   * Stays null until b runs. b treats a non-null value as already initialised and returns, so
   * nothing else in this file resets it.
   */
  private ProxyState<SecuredFseDre> proxyState;

  /**
   * proxyState has no initialiser, so this call needs b to have run before the constructor body.
   * Otherwise proxyState is still null here.
   */
  SecuredFseDreSchema() {
    proxyState.k();
  }

  /**
   * Runs its body at most once per instance, because any later call finds proxyState set and
   * returns. It takes the column info and four further values from the current thread's
   * BaseRealm.objectContext into a fresh ProxyState, so the context must hold this object's data
   * at the moment b runs.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast throws ClassCastException unless context.c() yields a SecuredFseDreColumnInfo. That
    // is why the creators set the context before constructing the proxy.
    columnInfo = (SecuredFseDreColumnInfo) context.c();
    proxyState = new ProxyState<SecuredFseDre>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  /**
   * Returns the ProxyState built by b. copyOrUpdate and insertOrUpdate reach another object's
   * realm and row through a().e() and a().f().
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Every getter follows the same steps: it calls proxyState.e().h(), then reads the row from
   * proxyState.f() at the index in columnInfo. This one returns the String as b0 gives it, with no
   * null test of its own.
   */
  @Override
  public String realmGet$pk() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.pkIndex);
  }

  /**
   * Never changes the stored key. When proxyState.g() is true it returns and the value is dropped;
   * otherwise it calls e().h() and then always throws RealmException, so a different key needs a
   * new object.
   */
  @Override
  public void realmSet$pk(String value) {
    if (proxyState.g()) {
      // Primary Key
      return;
    }
    // e().h() runs before the throw, as in every setter, so anything it raises surfaces instead of
    // the RealmException.
    proxyState.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  /**
   * Required string; the schema marks it non-nullable.
   */
  @Override
  public String realmGet$id() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.idIndex);
  }

  /**
   * Shows the two-branch shape that all setters share. When proxyState.g() is true, the write
   * happens only if proxyState.c() is also true, going through the row's table with row.h0() and a
   * trailing true. When g() is false, e().h() runs first and the row itself is written. 'id' is
   * required, so null throws IllegalArgumentException on both branches before anything is written.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.g()) {
      // Returning here makes the call a silent no-op: the caller gets no error and the value is
      // not stored.
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // This branch calls O on row.j() instead of on the row, so it must pass the row index from
      // row.h0() explicitly.
      row.j().O(columnInfo.idIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    // Reached only with a non-null value, because the check above throws first.
    proxyState.f().f(columnInfo.idIndex, value);
  }

  /**
   * Required string read directly through b0.
   */
  @Override
  public String realmGet$cabinetId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  /**
   * Same required-string rules as realmSet$id: null throws on both branches and nothing is
   * written.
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
      // Table-level write for the g() branch, with row.h0() naming the row and the trailing true
      // that every table write in this file passes.
      row.j().O(columnInfo.cabinetIdIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
    }
    proxyState.f().f(columnInfo.cabinetIdIndex, value);
  }

  /**
   * Date columns need an explicit p(...) test before reading. When it is true the getter returns
   * null and T is never called, which matches the nullable flag this column gets in the schema.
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
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.timeStampIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
      }
      return;
    }
    proxyState.e().h();
    // Returns straight after clearing, so the F write below only ever sees a non-null Date.
    if (value == null) {
      proxyState.f().w(columnInfo.timeStampIndex);
      return;
    }
    proxyState.f().F(columnInfo.timeStampIndex, value);
  }

  /**
   * Nullable string column. Unlike the Date getters there is no separate null test; whatever b0
   * returns is passed back.
   */
  @Override
  public String realmGet$timeStampDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  /**
   * Unlike the required strings, null here clears the column on both branches instead of throwing,
   * matching the false last flag this column gets in the schema.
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
        row.j().O(columnInfo.timeStampDatasIndex, row.h0(),
            value, true);
      }
      return;
    }
    // As in every row-branch write, e().h() is called before the value is checked or written.
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.timeStampDatasIndex);
      return;
    }
    proxyState.f().f(columnInfo.timeStampDatasIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$userStamp() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.userStampIndex);
  }

  /**
   * Required, so null throws IllegalArgumentException on both branches, even when the g() branch
   * would otherwise have returned early because c() is true.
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
      row.j().O(columnInfo.userStampIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
    }
    proxyState.f().f(columnInfo.userStampIndex, value);
  }

  /**
   * Primitive boolean read with P. There is no null case because the schema marks the column
   * required.
   */
  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.isDeletedIndex);
  }

  /**
   * A primitive boolean cannot be null, so there is no null check: H writes on the table branch
   * and J on the row branch.
   */
  @Override
  public void realmSet$isDeleted(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().J(columnInfo.isDeletedIndex, value);
  }

  /**
   * The (int) cast narrows the stored integer. If the stored value exceeds the int range only its
   * low 32 bits remain; for example, 4294967297 reads back as 1.
   */
  @Override
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  /**
   * Primitive int, written with M on the table branch and o on the row branch. There is no null
   * path.
   */
  @Override
  public void realmSet$mobileRevision(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().o(columnInfo.mobileRevisionIndex, value);
  }

  /**
   * Nullable date: returns null when p(...) reports the column empty, otherwise the Date from T.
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
   * Same null-clearing rules as realmSet$timeStamp, applied to the lastLocalUpdate column.
   */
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
    // Null clears the column through w and returns before F is reached.
    if (value == null) {
      proxyState.f().w(columnInfo.lastLocalUpdateIndex);
      return;
    }
    proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
  }

  /**
   * Nullable date read with the same p-then-T sequence as the other Date getters.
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
   * Nullable date setter. A null argument ends up as an empty column on either branch, never as an
   * exception.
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
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectDateIndex);
      return;
    }
    proxyState.f().F(columnInfo.lastRejectDateIndex, value);
  }

  /**
   * Nullable string; the result of b0 is returned unchanged.
   */
  @Override
  public String realmGet$lastRejectCause() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
  }

  /**
   * Nullable string: null is written as an empty column through N or w, and a non-null value
   * through O or f.
   */
  @Override
  public void realmSet$lastRejectCause(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastRejectCauseIndex, row.h0(),
            true);
      } else {
        row.j().O(columnInfo.lastRejectCauseIndex, row.h0(),
            value, true);
      }
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectCauseIndex);
      return;
    }
    proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
  }

  /**
   * The only boxed integer getter. It returns null when p(...) is true; otherwise the narrowed int
   * is autoboxed to Integer.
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
   * value.intValue() is called only after the null branch, because unboxing a null Integer would
   * throw NullPointerException. A null value clears the column instead.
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
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectKindIndex);
      return;
    }
    proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
  }

  /**
   * Required primitive int, narrowed with (int) like mobileRevision.
   */
  @Override
  public int realmGet$rejectCount() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

  /**
   * Same shape as the other primitive int setters: M on the table branch, o on the row branch.
   */
  @Override
  public void realmSet$rejectCount(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().o(columnInfo.rejectCountIndex, value);
  }

  /**
   * Nullable string column.
   */
  @Override
  public String realmGet$dataDiff() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  /**
   * Nullable string: null empties the column on both branches instead of being rejected.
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
        row.j().O(columnInfo.dataDiffIndex, row.h0(),
            value, true);
      }
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.dataDiffIndex);
      return;
    }
    proxyState.f().f(columnInfo.dataDiffIndex, value);
  }

  /**
   * Nullable string, read through b0 like every other string getter.
   */
  @Override
  public String realmGet$securingDeviceModel() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.securingDeviceModelIndex);
  }

  /**
   * Nullable string setter; the null handling is the same as for dataDiff.
   */
  @Override
  public void realmSet$securingDeviceModel(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.securingDeviceModelIndex, row.h0(),
            true);
      } else {
        row.j().O(columnInfo.securingDeviceModelIndex, row.h0(),
            value, true);
      }
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.securingDeviceModelIndex);
      return;
    }
    proxyState.f().f(columnInfo.securingDeviceModelIndex, value);
  }

  /**
   * Nullable string column.
   */
  @Override
  public String realmGet$securingDeviceVersion() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.securingDeviceVersionIndex);
  }

  /**
   * Nullable string: N or w clears it for null, and O or f stores a non-null value.
   */
  @Override
  public void realmSet$securingDeviceVersion(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.securingDeviceVersionIndex,
            row.h0(), true);
      } else {
        row.j().O(columnInfo.securingDeviceVersionIndex,
            row.h0(), value, true);
      }
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.securingDeviceVersionIndex);
      return;
    }
    proxyState.f().f(columnInfo.securingDeviceVersionIndex, value);
  }

  /**
   * Nullable string column.
   */
  @Override
  public String realmGet$securingDeviceFSVVersion() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.securingDeviceFSVVersionIndex);
  }

  /**
   * Last of the nullable string setters. Every string setter after it rejects null.
   */
  @Override
  public void realmSet$securingDeviceFSVVersion(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.securingDeviceFSVVersionIndex,
            row.h0(), true);
      } else {
        row.j().O(columnInfo.securingDeviceFSVVersionIndex,
            row.h0(), value, true);
      }
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.securingDeviceFSVVersionIndex);
      return;
    }
    proxyState.f().f(columnInfo.securingDeviceFSVVersionIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$invoiceId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.invoiceIdIndex);
  }

  /**
   * Required: null throws IllegalArgumentException before either branch writes.
   */
  @Override
  public void realmSet$invoiceId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
      }
      row.j().O(columnInfo.invoiceIdIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
    }
    proxyState.f().f(columnInfo.invoiceIdIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$binaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.binaryDatasIndex);
  }

  /**
   * Required string setter. The check is repeated on each branch because each branch returns on
   * its own.
   */
  @Override
  public void realmSet$binaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'binaryDatas' to null.");
      }
      row.j().O(columnInfo.binaryDatasIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'binaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.binaryDatasIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$crl() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.crlIndex);
  }

  /**
   * Required string: null is rejected on both branches with the field name in the message.
   */
  @Override
  public void realmSet$crl(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'crl' to null.");
      }
      row.j().O(columnInfo.crlIndex, row.h0(), value,
          true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'crl' to null.");
    }
    proxyState.f().f(columnInfo.crlIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$contentType() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.contentTypeIndex);
  }

  /**
   * Required string setter following the same throw-before-write order as the others.
   */
  @Override
  public void realmSet$contentType(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
      }
      row.j().O(columnInfo.contentTypeIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
    }
    proxyState.f().f(columnInfo.contentTypeIndex, value);
  }

  /**
   * Required primitive int, narrowed by the (int) cast.
   */
  @Override
  public int realmGet$secureType() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.secureTypeIndex);
  }

  /**
   * Primitive int with no null path, written through M or o.
   */
  @Override
  public void realmSet$secureType(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.secureTypeIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().o(columnInfo.secureTypeIndex, value);
  }

  /**
   * Required primitive int, narrowed like the other integer getters.
   */
  @Override
  public int realmGet$status() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.statusIndex);
  }

  /**
   * Primitive int setter; every int value is accepted and written.
   */
  @Override
  public void realmSet$status(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.statusIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().o(columnInfo.statusIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$securableCrl() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.securableCrlIndex);
  }

  /**
   * Required string: null throws on both branches.
   */
  @Override
  public void realmSet$securableCrl(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'securableCrl' to null.");
      }
      row.j().O(columnInfo.securableCrlIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'securableCrl' to null.");
    }
    proxyState.f().f(columnInfo.securableCrlIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$securableBinaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.securableBinaryDatasIndex);
  }

  /**
   * Required string: the g() branch checks for null only after c() has allowed the write.
   */
  @Override
  public void realmSet$securableBinaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'securableBinaryDatas' to null.");
      }
      row.j().O(columnInfo.securableBinaryDatasIndex,
          row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'securableBinaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.securableBinaryDatasIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$securableHmacBinaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.securableHmacBinaryDatasIndex);
  }

  /**
   * Required string setter with the usual throw-before-write order.
   */
  @Override
  public void realmSet$securableHmacBinaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'securableHmacBinaryDatas' to null.");
      }
      row.j().O(columnInfo.securableHmacBinaryDatasIndex,
          row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'securableHmacBinaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.securableHmacBinaryDatasIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$securableToSignHashBinaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.securableToSignHashBinaryDatasIndex);
  }

  /**
   * Required string: a null value never reaches O or f.
   */
  @Override
  public void realmSet$securableToSignHashBinaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'securableToSignHashBinaryDatas' to null.");
      }
      row.j().O(columnInfo.securableToSignHashBinaryDatasIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'securableToSignHashBinaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.securableToSignHashBinaryDatasIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$degradableCrl() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.degradableCrlIndex);
  }

  /**
   * Required string setter; both branches reject null the same way.
   */
  @Override
  public void realmSet$degradableCrl(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'degradableCrl' to null.");
      }
      row.j().O(columnInfo.degradableCrlIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'degradableCrl' to null.");
    }
    proxyState.f().f(columnInfo.degradableCrlIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$degradableBinaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.degradableBinaryDatasIndex);
  }

  /**
   * Required string: null throws IllegalArgumentException.
   */
  @Override
  public void realmSet$degradableBinaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'degradableBinaryDatas' to null.");
      }
      row.j().O(columnInfo.degradableBinaryDatasIndex,
          row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'degradableBinaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.degradableBinaryDatasIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$degradableHmacBinaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.degradableHmacBinaryDatasIndex);
  }

  /**
   * Required string setter following the shared two-branch pattern.
   */
  @Override
  public void realmSet$degradableHmacBinaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'degradableHmacBinaryDatas' to null.");
      }
      row.j().O(columnInfo.degradableHmacBinaryDatasIndex,
          row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'degradableHmacBinaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.degradableHmacBinaryDatasIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$degradableToSignHashBinaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.degradableToSignHashBinaryDatasIndex);
  }

  /**
   * Required string: null is rejected before any write on either branch.
   */
  @Override
  public void realmSet$degradableToSignHashBinaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'degradableToSignHashBinaryDatas' to null.");
      }
      row.j().O(columnInfo.degradableToSignHashBinaryDatasIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'degradableToSignHashBinaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.degradableToSignHashBinaryDatasIndex, value);
  }

  /**
   * Required string column.
   */
  @Override
  public String realmGet$hmacBinaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.hmacBinaryDatasIndex);
  }

  /**
   * Required string setter; a non-null value goes through O on the table branch or f on the row
   * branch.
   */
  @Override
  public void realmSet$hmacBinaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hmacBinaryDatas' to null.");
      }
      row.j().O(columnInfo.hmacBinaryDatasIndex, row.h0(),
          value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'hmacBinaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.hmacBinaryDatasIndex, value);
  }

  /**
   * Required string column, the last in schema order.
   */
  @Override
  public String realmGet$toSignHashBinaryDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.toSignHashBinaryDatasIndex);
  }

  /**
   * Last setter, with the same required-string rules as the ones above.
   */
  @Override
  public void realmSet$toSignHashBinaryDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'toSignHashBinaryDatas' to null.");
      }
      row.j().O(columnInfo.toSignHashBinaryDatasIndex,
          row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'toSignHashBinaryDatas' to null.");
    }
    proxyState.f().f(columnInfo.toSignHashBinaryDatasIndex, value);
  }

  /**
   * Lists the columns in the same order as the ColumnInfo constructor, and the builder's 33
   * matches the field count. In each b call the third argument is the column type. The first flag
   * is true only for pk, the column the pk setter refuses to change and the lookups search on. The
   * last flag is true on exactly the primitive columns and the strings whose setters reject null,
   * and false on the ten nullable columns.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SecuredFseDre", false, 33, 0);
    // The only column with the first flag set, so the helpers below treat pk as the unique lookup
    // key.
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    // First nullable column: its last flag is false, matching a setter that accepts null.
    builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
    builder.b("", "securingDeviceModel", RealmFieldType.STRING, false, false, false);
    builder.b("", "securingDeviceVersion", RealmFieldType.STRING, false, false, false);
    builder.b("", "securingDeviceFSVVersion", RealmFieldType.STRING, false, false, false);
    builder.b("", "invoiceId", RealmFieldType.STRING, false, false, true);
    builder.b("", "binaryDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "crl", RealmFieldType.STRING, false, false, true);
    builder.b("", "contentType", RealmFieldType.STRING, false, false, true);
    builder.b("", "secureType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "status", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "securableCrl", RealmFieldType.STRING, false, false, true);
    builder.b("", "securableBinaryDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "securableHmacBinaryDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "securableToSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "degradableCrl", RealmFieldType.STRING, false, false, true);
    builder.b("", "degradableBinaryDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "degradableHmacBinaryDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "degradableToSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "hmacBinaryDatas", RealmFieldType.STRING, false, false, true);
    builder.b("", "toSignHashBinaryDatas", RealmFieldType.STRING, false, false, true);
    return builder.d();
  }

  /**
   * Returns the instance cached in schemaInfo rather than building a new one, so every call yields
   * the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds a fresh index set from the given schema on every call; nothing is cached here, so
   * callers keep the result.
   */
  public static SecuredFseDreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SecuredFseDreColumnInfo(schemaInfo);
  }

  /**
   * The proxy is constructed between context.g and context.a, the same bracketing copyOrUpdate
   * uses. b reads its column info and state from this per-thread context, and the constructor
   * already depends on proxyState. No try/finally surrounds the constructor here, so context.a
   * does not run if it throws.
   */
  static SecuredFseDreSchema newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.g(realm, row, realm.y().i(SecuredFseDre.class), false, Collections.emptyList());
    SecuredFseDreSchema proxy = new SecuredFseDreSchema();
    context.a();
    return proxy;
  }

  /**
   * Returns a managed SecuredFseDre for object. It hands back an already-managed object of the
   * same realm, reuses an earlier result from cache, rewrites an existing row when update is true
   * and the pk matches, and otherwise adds a new row through copy.
   */
  public static SecuredFseDre copyOrUpdate(Realm realm, SecuredFseDreColumnInfo columnInfo,
      SecuredFseDre object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Fast path for objects that are already proxies. One bound to another thread's Realm is
    // rejected, and one whose realm has the same x() value as realm is returned as is, without
    // copying.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null) {
        final BaseRealm otherRealm = proxy.a().e();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed object made for it in this pass, so a
    // source reached twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SecuredFseDre) cachedRealmObject;
    }

    SecuredFseDreSchema realmObject = null;
    boolean canUpdate;
    // The pk is looked up only when update is true, and an h result of -1 means no match. For
    // example, with update true and no row keyed 'A', rowIndex is -1, canUpdate is false and the
    // object is copied into a new row. If the key is found, a proxy for that row is cached and
    // then rewritten by update.
    if (update) {
      Table table = realm.I0(SecuredFseDre.class);
      long rowIndex = table.h(columnInfo.pkIndex, object.realmGet$pk());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block makes context.a follow context.g even if the constructor or the cache
        // put throws.
        try {
          context.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new SecuredFseDreSchema();
          cache.put(object, realmObject);
        } finally {
          context.a();
        }
        // update is known to be true on this branch, so canUpdate becomes true. On the else branch
        // below it becomes false.
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    // A lookup miss with update true falls through to copy, which receives update unchanged.
    return canUpdate
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Adds one row holding all 33 values of newObject through OsObjectBuilder, wraps the row from w0
   * with newProxyInstance, and caches the result so later references to newObject reuse it. A
   * cache hit returns the earlier managed object without touching the table.
   */
  public static SecuredFseDre copy(Realm realm, SecuredFseDreColumnInfo columnInfo,
      SecuredFseDre newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SecuredFseDre) cachedRealmObject;
    }

    Table table = realm.I0(SecuredFseDre.class);
    // The import flags go to the builder unchanged; this method does not inspect them.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // pk is added alongside the other columns in schema order; each value comes from newObject's
    // getters.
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
    // lastRejectKind is passed as a boxed Integer that may be null, unlike the primitive ints
    // around it.
    builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
    builder.s0(columnInfo.securingDeviceModelIndex, newObject.realmGet$securingDeviceModel());
    builder.s0(columnInfo.securingDeviceVersionIndex, newObject.realmGet$securingDeviceVersion());
    builder.s0(columnInfo.securingDeviceFSVVersionIndex, newObject.realmGet$securingDeviceFSVVersion());
    builder.s0(columnInfo.invoiceIdIndex, newObject.realmGet$invoiceId());
    builder.s0(columnInfo.binaryDatasIndex, newObject.realmGet$binaryDatas());
    builder.s0(columnInfo.crlIndex, newObject.realmGet$crl());
    builder.s0(columnInfo.contentTypeIndex, newObject.realmGet$contentType());
    builder.j0(columnInfo.secureTypeIndex, newObject.realmGet$secureType());
    builder.j0(columnInfo.statusIndex, newObject.realmGet$status());
    builder.s0(columnInfo.securableCrlIndex, newObject.realmGet$securableCrl());
    builder.s0(columnInfo.securableBinaryDatasIndex, newObject.realmGet$securableBinaryDatas());
    builder.s0(columnInfo.securableHmacBinaryDatasIndex, newObject.realmGet$securableHmacBinaryDatas());
    builder.s0(columnInfo.securableToSignHashBinaryDatasIndex, newObject.realmGet$securableToSignHashBinaryDatas());
    builder.s0(columnInfo.degradableCrlIndex, newObject.realmGet$degradableCrl());
    builder.s0(columnInfo.degradableBinaryDatasIndex, newObject.realmGet$degradableBinaryDatas());
    builder.s0(columnInfo.degradableHmacBinaryDatasIndex, newObject.realmGet$degradableHmacBinaryDatas());
    builder.s0(columnInfo.degradableToSignHashBinaryDatasIndex, newObject.realmGet$degradableToSignHashBinaryDatas());
    builder.s0(columnInfo.hmacBinaryDatasIndex, newObject.realmGet$hmacBinaryDatas());
    builder.s0(columnInfo.toSignHashBinaryDatasIndex, newObject.realmGet$toSignHashBinaryDatas());

    // The cache entry is written only after the row exists and is wrapped, so a failure in w0 or
    // newProxyInstance leaves no entry.
    SecuredFseDreSchema managedCopy = newProxyInstance(realm, builder.w0());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Reads a managed object back into a plain SecuredFseDre. It returns null beyond maxDepth or for
   * a null input. The cache keeps, for each source, the plain copy and the smallest depth at which
   * it was filled. A repeat at the same or a greater depth returns that copy, while a shallower
   * repeat reuses it, lowers minDepth and fills it again.
   */
  public static SecuredFseDre createDetachedCopy(SecuredFseDre realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // For example, with maxDepth 0 a call at depth 0 goes ahead and a call at depth 1 returns
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SecuredFseDre unmanagedObject;
    if (cachedObject == null) {
      // The new object is cached before its fields are set, so the entry exists even if a getter
      // below throws.
      unmanagedObject = new SecuredFseDre();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SecuredFseDre) cachedObject.object;
      }
      unmanagedObject = (SecuredFseDre) cachedObject.object;
      // Lowering minDepth first means a later visit at this same depth takes the early return
      // above. For example, an entry first made at depth 2 and revisited at depth 1 is refilled
      // once, then reused.
      cachedObject.minDepth = currentDepth;
    }
    final Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).a().e();

    // Copies all 33 fields in schema order, reading each through this proxy's getters and writing
    // through the plain object's setters.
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
    unmanagedObject.realmSet$securingDeviceModel(realmObject.realmGet$securingDeviceModel());
    unmanagedObject.realmSet$securingDeviceVersion(realmObject.realmGet$securingDeviceVersion());
    unmanagedObject.realmSet$securingDeviceFSVVersion(realmObject.realmGet$securingDeviceFSVVersion());
    unmanagedObject.realmSet$invoiceId(realmObject.realmGet$invoiceId());
    unmanagedObject.realmSet$binaryDatas(realmObject.realmGet$binaryDatas());
    unmanagedObject.realmSet$crl(realmObject.realmGet$crl());
    unmanagedObject.realmSet$contentType(realmObject.realmGet$contentType());
    unmanagedObject.realmSet$secureType(realmObject.realmGet$secureType());
    unmanagedObject.realmSet$status(realmObject.realmGet$status());
    unmanagedObject.realmSet$securableCrl(realmObject.realmGet$securableCrl());
    unmanagedObject.realmSet$securableBinaryDatas(realmObject.realmGet$securableBinaryDatas());
    unmanagedObject.realmSet$securableHmacBinaryDatas(realmObject.realmGet$securableHmacBinaryDatas());
    unmanagedObject.realmSet$securableToSignHashBinaryDatas(realmObject.realmGet$securableToSignHashBinaryDatas());
    unmanagedObject.realmSet$degradableCrl(realmObject.realmGet$degradableCrl());
    unmanagedObject.realmSet$degradableBinaryDatas(realmObject.realmGet$degradableBinaryDatas());
    unmanagedObject.realmSet$degradableHmacBinaryDatas(realmObject.realmGet$degradableHmacBinaryDatas());
    unmanagedObject.realmSet$degradableToSignHashBinaryDatas(realmObject.realmGet$degradableToSignHashBinaryDatas());
    unmanagedObject.realmSet$hmacBinaryDatas(realmObject.realmGet$hmacBinaryDatas());
    unmanagedObject.realmSet$toSignHashBinaryDatas(realmObject.realmGet$toSignHashBinaryDatas());

    return unmanagedObject;
  }

  /**
   * Writes object into the table and returns its row index, without wrapping anything in a proxy.
   * A proxy whose realm has the same x() value returns its own row index and writes nothing. Any
   * other object is matched by pk, reusing or creating a row, and then every non-key column is
   * overwritten.
   */
  public static long insertOrUpdate(Realm realm, SecuredFseDre object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
        // Nothing is written on this path, and the cache receives no entry for the object.
        return proxy.a().f().h0();
      }
    }
    Table table = realm.I0(SecuredFseDre.class);
    long tableNativePtr = table.getNativePtr();
    SecuredFseDreColumnInfo columnInfo = (SecuredFseDreColumnInfo) realm.y().i(SecuredFseDre.class);
    long pkColumnIndex = columnInfo.pkIndex;
    String primaryKeyValue = object.realmGet$pk();
    // -1 stands for no matching row. A null key skips the search and goes straight to row creation
    // with that null key.
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // Reached on a miss or a null key, so the row is created holding its key before any other
      // column is set.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before the columns are filled, because the index is already final at this point.
    cache.put(object, rowIndex);

    String idValue = object.realmGet$id();
    if (idValue != null) {
      // Each string column gets nativeSetString or nativeSetNull depending on the getter's result.
      // Every native call in this method passes a trailing false.
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String cabinetIdValue = object.realmGet$cabinetId();
    if (cabinetIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, cabinetIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
    }
    Date timeStampValue = object.realmGet$timeStamp();
    if (timeStampValue != null) {
      // Dates are stored as getTime(), milliseconds since the epoch; for example, new Date(1500)
      // writes 1500.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, timeStampValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
    }
    String timeStampDatasValue = object.realmGet$timeStampDatas();
    if (timeStampDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, timeStampDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
    }
    String userStampValue = object.realmGet$userStamp();
    if (userStampValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, userStampValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
    }
    // Primitive columns cannot be null, so isDeleted and mobileRevision are written without a
    // test.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
    Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
    if (lastLocalUpdateValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, lastLocalUpdateValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
    }
    Date lastRejectDateValue = object.realmGet$lastRejectDate();
    if (lastRejectDateValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, lastRejectDateValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
    }
    String lastRejectCauseValue = object.realmGet$lastRejectCause();
    if (lastRejectCauseValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, lastRejectCauseValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
    }
    // Read as Number so the boxed Integer can be null-tested and then widened with longValue();
    // for example, 7 is stored as 7L.
    Number lastRejectKindValue = object.realmGet$lastRejectKind();
    if (lastRejectKindValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, lastRejectKindValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
    }
    // rejectCount is primitive and written unconditionally.
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
    String dataDiffValue = object.realmGet$dataDiff();
    if (dataDiffValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, dataDiffValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
    }
    String securingDeviceModelValue = object.realmGet$securingDeviceModel();
    if (securingDeviceModelValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securingDeviceModelIndex, rowIndex, securingDeviceModelValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.securingDeviceModelIndex, rowIndex, false);
    }
    String securingDeviceVersionValue = object.realmGet$securingDeviceVersion();
    if (securingDeviceVersionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securingDeviceVersionIndex, rowIndex, securingDeviceVersionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.securingDeviceVersionIndex, rowIndex, false);
    }
    String securingDeviceFSVVersionValue = object.realmGet$securingDeviceFSVVersion();
    if (securingDeviceFSVVersionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securingDeviceFSVVersionIndex, rowIndex, securingDeviceFSVVersionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.securingDeviceFSVVersionIndex, rowIndex, false);
    }
    String invoiceIdValue = object.realmGet$invoiceId();
    if (invoiceIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex, invoiceIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex, false);
    }
    String binaryDatasValue = object.realmGet$binaryDatas();
    if (binaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.binaryDatasIndex, rowIndex, binaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.binaryDatasIndex, rowIndex, false);
    }
    String crlValue = object.realmGet$crl();
    if (crlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.crlIndex, rowIndex, crlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.crlIndex, rowIndex, false);
    }
    String contentTypeValue = object.realmGet$contentType();
    if (contentTypeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, contentTypeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, false);
    }
    // secureType and status are primitive ints widened to long for nativeSetLong, with no null
    // case.
    Table.nativeSetLong(tableNativePtr, columnInfo.secureTypeIndex, rowIndex, object.realmGet$secureType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
    String securableCrlValue = object.realmGet$securableCrl();
    if (securableCrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securableCrlIndex, rowIndex, securableCrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.securableCrlIndex, rowIndex, false);
    }
    String securableBinaryDatasValue = object.realmGet$securableBinaryDatas();
    if (securableBinaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securableBinaryDatasIndex, rowIndex, securableBinaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.securableBinaryDatasIndex, rowIndex, false);
    }
    String securableHmacBinaryDatasValue = object.realmGet$securableHmacBinaryDatas();
    if (securableHmacBinaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securableHmacBinaryDatasIndex, rowIndex, securableHmacBinaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.securableHmacBinaryDatasIndex, rowIndex, false);
    }
    String securableToSignHashBinaryDatasValue = object.realmGet$securableToSignHashBinaryDatas();
    if (securableToSignHashBinaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.securableToSignHashBinaryDatasIndex, rowIndex, securableToSignHashBinaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.securableToSignHashBinaryDatasIndex, rowIndex, false);
    }
    String degradableCrlValue = object.realmGet$degradableCrl();
    if (degradableCrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.degradableCrlIndex, rowIndex, degradableCrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.degradableCrlIndex, rowIndex, false);
    }
    String degradableBinaryDatasValue = object.realmGet$degradableBinaryDatas();
    if (degradableBinaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.degradableBinaryDatasIndex, rowIndex, degradableBinaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.degradableBinaryDatasIndex, rowIndex, false);
    }
    String degradableHmacBinaryDatasValue = object.realmGet$degradableHmacBinaryDatas();
    if (degradableHmacBinaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.degradableHmacBinaryDatasIndex, rowIndex, degradableHmacBinaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.degradableHmacBinaryDatasIndex, rowIndex, false);
    }
    String degradableToSignHashBinaryDatasValue = object.realmGet$degradableToSignHashBinaryDatas();
    if (degradableToSignHashBinaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.degradableToSignHashBinaryDatasIndex, rowIndex, degradableToSignHashBinaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.degradableToSignHashBinaryDatasIndex, rowIndex, false);
    }
    String hmacBinaryDatasValue = object.realmGet$hmacBinaryDatas();
    if (hmacBinaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.hmacBinaryDatasIndex, rowIndex, hmacBinaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hmacBinaryDatasIndex, rowIndex, false);
    }
    String toSignHashBinaryDatasValue = object.realmGet$toSignHashBinaryDatas();
    if (toSignHashBinaryDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toSignHashBinaryDatasIndex, rowIndex, toSignHashBinaryDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.toSignHashBinaryDatasIndex, rowIndex, false);
    }
    // This is the same index that was put in the cache above.
    return rowIndex;
  }

  /**
   * Rewrites every column of the existing row from newObject, pk included, through one
   * OsObjectBuilder. It then returns realmObject, the proxy copyOrUpdate made for the matched row.
   * C0 is called once, after all 33 values have been added. The cache is not touched here, because
   * copyOrUpdate has already stored realmObject.
   */
  static SecuredFseDre update(Realm realm, SecuredFseDreColumnInfo columnInfo,
      SecuredFseDre realmObject, SecuredFseDre newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.I0(SecuredFseDre.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Passing pk again writes the same key that the lookup matched, since copyOrUpdate found this
    // row by newObject's pk.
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
    builder.s0(columnInfo.securingDeviceModelIndex, newObject.realmGet$securingDeviceModel());
    builder.s0(columnInfo.securingDeviceVersionIndex, newObject.realmGet$securingDeviceVersion());
    builder.s0(columnInfo.securingDeviceFSVVersionIndex, newObject.realmGet$securingDeviceFSVVersion());
    builder.s0(columnInfo.invoiceIdIndex, newObject.realmGet$invoiceId());
    builder.s0(columnInfo.binaryDatasIndex, newObject.realmGet$binaryDatas());
    builder.s0(columnInfo.crlIndex, newObject.realmGet$crl());
    builder.s0(columnInfo.contentTypeIndex, newObject.realmGet$contentType());
    builder.j0(columnInfo.secureTypeIndex, newObject.realmGet$secureType());
    builder.j0(columnInfo.statusIndex, newObject.realmGet$status());
    builder.s0(columnInfo.securableCrlIndex, newObject.realmGet$securableCrl());
    builder.s0(columnInfo.securableBinaryDatasIndex, newObject.realmGet$securableBinaryDatas());
    builder.s0(columnInfo.securableHmacBinaryDatasIndex, newObject.realmGet$securableHmacBinaryDatas());
    builder.s0(columnInfo.securableToSignHashBinaryDatasIndex, newObject.realmGet$securableToSignHashBinaryDatas());
    builder.s0(columnInfo.degradableCrlIndex, newObject.realmGet$degradableCrl());
    builder.s0(columnInfo.degradableBinaryDatasIndex, newObject.realmGet$degradableBinaryDatas());
    builder.s0(columnInfo.degradableHmacBinaryDatasIndex, newObject.realmGet$degradableHmacBinaryDatas());
    builder.s0(columnInfo.degradableToSignHashBinaryDatasIndex, newObject.realmGet$degradableToSignHashBinaryDatas());
    builder.s0(columnInfo.hmacBinaryDatasIndex, newObject.realmGet$hmacBinaryDatas());
    builder.s0(columnInfo.toSignHashBinaryDatasIndex, newObject.realmGet$toSignHashBinaryDatas());
    builder.C0();
    return realmObject;
  }

  /**
   * Returns the text 'Invalid object' when RealmObject.g(this) is false. Otherwise it lists each
   * field as {name:value} in schema order with commas between entries, giving output shaped like
   * SecuredFseDre = proxy[{pk:A},{id:B},...,{toSignHashBinaryDatas:C}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SecuredFseDre = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("pk:");
    stringBuilder.append(realmGet$pk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("cabinetId:");
    stringBuilder.append(realmGet$cabinetId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("timeStamp:");
    // Nullable fields use an explicit "null" fallback, while required strings are appended
    // directly. StringBuilder.append prints a null String as "null" anyway, so both forms give the
    // same text.
    stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("timeStampDatas:");
    stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("userStamp:");
    stringBuilder.append(realmGet$userStamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isDeleted:");
    stringBuilder.append(realmGet$isDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("mobileRevision:");
    stringBuilder.append(realmGet$mobileRevision());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastLocalUpdate:");
    stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastRejectDate:");
    stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastRejectCause:");
    stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastRejectKind:");
    stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("rejectCount:");
    stringBuilder.append(realmGet$rejectCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("dataDiff:");
    stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("securingDeviceModel:");
    stringBuilder.append(realmGet$securingDeviceModel() != null ? realmGet$securingDeviceModel() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("securingDeviceVersion:");
    stringBuilder.append(realmGet$securingDeviceVersion() != null ? realmGet$securingDeviceVersion() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("securingDeviceFSVVersion:");
    stringBuilder.append(realmGet$securingDeviceFSVVersion() != null ? realmGet$securingDeviceFSVVersion() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("invoiceId:");
    stringBuilder.append(realmGet$invoiceId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("binaryDatas:");
    stringBuilder.append(realmGet$binaryDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("crl:");
    stringBuilder.append(realmGet$crl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("contentType:");
    stringBuilder.append(realmGet$contentType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("secureType:");
    stringBuilder.append(realmGet$secureType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("securableCrl:");
    stringBuilder.append(realmGet$securableCrl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("securableBinaryDatas:");
    stringBuilder.append(realmGet$securableBinaryDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("securableHmacBinaryDatas:");
    stringBuilder.append(realmGet$securableHmacBinaryDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("securableToSignHashBinaryDatas:");
    stringBuilder.append(realmGet$securableToSignHashBinaryDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("degradableCrl:");
    stringBuilder.append(realmGet$degradableCrl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("degradableBinaryDatas:");
    stringBuilder.append(realmGet$degradableBinaryDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("degradableHmacBinaryDatas:");
    stringBuilder.append(realmGet$degradableHmacBinaryDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("degradableToSignHashBinaryDatas:");
    stringBuilder.append(realmGet$degradableToSignHashBinaryDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("hmacBinaryDatas:");
    stringBuilder.append(realmGet$hmacBinaryDatas());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("toSignHashBinaryDatas:");
    stringBuilder.append(realmGet$toSignHashBinaryDatas());
    stringBuilder.append("}");
    // The last entry adds no comma before the closing bracket, so the list has no trailing
    // separator.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm path, table name and row index, a subset of what equals compares, so any two
   * equal proxies hash the same. Starting from 17, each part is folded in as 31 * result + part,
   * and a null name contributes 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XORing its high half into the low half. For example,
    // index 5 contributes 5, and index 4294967296 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they share the class, realm path, J() value, shared-realm
   * version ID, table name and row index. Two distinct proxy objects for one row therefore compare
   * equal, while any other class, including a plain SecuredFseDre, does not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SecuredFseDreSchema aSecuredFseDre = (SecuredFseDreSchema)o;

    BaseRealm otherRealm = aSecuredFseDre.proxyState.e();
    BaseRealm thisRealm = proxyState.e();
    String path = thisRealm.x();
    String otherPath = otherRealm.x();
    // A null path on both sides counts as matching; a null path on only one side does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.J() != otherRealm.J()) return false;
    // Because of this check, proxies for the same row whose realms report different version IDs
    // compare unequal.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().j().r();
    String otherTableName = aSecuredFseDre.proxyState.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last, after the cheaper realm and table checks have already matched.
    if (proxyState.f().h0() != aSecuredFseDre.proxyState.f().h0()) return false;

    return true;
  }
}
