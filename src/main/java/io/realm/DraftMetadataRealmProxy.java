/*
 * Maps the DraftMetadata model onto a Realm table of twenty columns. Each realmGet$ or realmSet$
 * method reads or writes one column of the row held by proxyState, using a column key from
 * DraftMetadataColumnInfo. b() fills proxyState and columnInfo from the context object in
 * BaseRealm.K. copyOrUpdate and createProxy prepare that context before constructing a proxy and
 * call a() afterwards. copyOrUpdate chooses between copy, which builds a new row with
 * OsObjectBuilder, and update, which overwrites the row already holding the same pk; insert writes
 * the same columns through native Table calls and returns the row key. createDetachedCopy goes the
 * other way and fills a plain DraftMetadata from a managed one, and createExpectedObjectSchemaInfo
 * declares the schema whose required flags match the null checks in the setters.
 */
package io.realm;

import com.dornebex.albusair.models.system.DraftMetadata;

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

/** This class provides an internal view on a [DraftMetadata] model class object. */
@SuppressWarnings("all")
public class DraftMetadataRealmProxy extends DraftMetadata
    implements RealmObjectProxy, DraftMetadataRealmProxyInterface {

  // Column keys of the DraftMetadata table.
  static final class DraftMetadataColumnInfo extends io.realm.internal.ColumnInfo {
    /**
     * Each of the twenty fields holds the column key that addColumnDetails returned in the
     * constructor for the property of the same name; every getter, setter, copy, update and insert
     * looks a column up through one of these keys rather than by name.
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
    long isInvalidityPeriodSetIndex;
    long isAldPeriodSetIndex;
    long isAmcPeriodSetIndex;
    long isRdvDateSetIndex;
    long isRdvHourSetIndex;
    long shouldClearRallenoTreeIndex;

    /**
     * Resolves all twenty keys against the OsObjectSchemaInfo that schemaInfo.b returns for
     * "DraftMetadata", so one instance belongs to that schema; createColumnInfo builds a new one
     * on each call.
     */
    DraftMetadataColumnInfo(OsSchemaInfo schemaInfo) {
      // The 20 equals the number of addColumnDetails calls below; a property added or removed has
      // to change this count, the copy method b, the key fields and createExpectedObjectSchemaInfo
      // together.
      super(20);
      // Each addColumnDetails call below passes the property name twice and keeps the returned key
      // in the matching field.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DraftMetadata");
      this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
      this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
      this.timeStampDatasIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.userStampIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
      this.mobileRevisionIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.lastLocalUpdateIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.lastRejectDateIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.lastRejectCauseIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.lastRejectKindIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.rejectCountIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
      this.dataDiffIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
      this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.isInvalidityPeriodSetIndex = addColumnDetails("isInvalidityPeriodSet", "isInvalidityPeriodSet", objectSchemaInfo);
      this.isAldPeriodSetIndex = addColumnDetails("isAldPeriodSet", "isAldPeriodSet", objectSchemaInfo);
      this.isAmcPeriodSetIndex = addColumnDetails("isAmcPeriodSet", "isAmcPeriodSet", objectSchemaInfo);
      this.isRdvDateSetIndex = addColumnDetails("isRdvDateSet", "isRdvDateSet", objectSchemaInfo);
      this.isRdvHourSetIndex = addColumnDetails("isRdvHourSet", "isRdvHourSet", objectSchemaInfo);
      this.shouldClearRallenoTreeIndex = addColumnDetails("shouldClearRallenoTree", "shouldClearRallenoTree", objectSchemaInfo);
    }

    /**
     * Copies every key from src to dst. Both must be DraftMetadataColumnInfo instances, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final DraftMetadataRealmProxy.DraftMetadataColumnInfo srcInfo = (DraftMetadataRealmProxy.DraftMetadataColumnInfo) src;
      final DraftMetadataRealmProxy.DraftMetadataColumnInfo dstInfo = (DraftMetadataRealmProxy.DraftMetadataColumnInfo) dst;
      // The copy goes field by field with no loop, so a key field missing from this list keeps
      // whatever dstInfo already held.
      dstInfo.pkIndex = srcInfo.pkIndex;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
      dstInfo.timeStampIndex = srcInfo.timeStampIndex;
      dstInfo.timeStampDatasIndex = srcInfo.timeStampDatasIndex;
      dstInfo.userStampIndex = srcInfo.userStampIndex;
      dstInfo.mobileRevisionIndex = srcInfo.mobileRevisionIndex;
      dstInfo.lastLocalUpdateIndex = srcInfo.lastLocalUpdateIndex;
      dstInfo.lastRejectDateIndex = srcInfo.lastRejectDateIndex;
      dstInfo.lastRejectCauseIndex = srcInfo.lastRejectCauseIndex;
      dstInfo.lastRejectKindIndex = srcInfo.lastRejectKindIndex;
      dstInfo.rejectCountIndex = srcInfo.rejectCountIndex;
      dstInfo.dataDiffIndex = srcInfo.dataDiffIndex;
      dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
      dstInfo.isInvalidityPeriodSetIndex = srcInfo.isInvalidityPeriodSetIndex;
      dstInfo.isAldPeriodSetIndex = srcInfo.isAldPeriodSetIndex;
      dstInfo.isAmcPeriodSetIndex = srcInfo.isAmcPeriodSetIndex;
      dstInfo.isRdvDateSetIndex = srcInfo.isRdvDateSetIndex;
      dstInfo.isRdvHourSetIndex = srcInfo.isRdvHourSetIndex;
      dstInfo.shouldClearRallenoTreeIndex = srcInfo.shouldClearRallenoTreeIndex;
    }
  }

  /**
   * Built once when the class is initialised and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Stays null until b() runs; b() treats a non-null value as already initialised and returns at
   * once, so the state is assigned only once per proxy.
   */
  private ProxyState<DraftMetadata> proxyState;
  /**
   * Assigned in b() from the same context as proxyState; all getters and setters read their column
   * keys from it.
   */
  private DraftMetadataRealmProxy.DraftMetadataColumnInfo columnInfo;

  DraftMetadataRealmProxy() {
    // proxyState must already be non-null when this body runs, or the call throws
    // NullPointerException; b() is the only method here that assigns it.
    proxyState.k();
  }

  @Override
  public void b() {
    // Returning early makes repeated calls harmless and keeps the first realm, row and column
    // keys.
    if (this.proxyState != null) {
      return;
    }

    // Every value below comes from this one context object, which copyOrUpdate and createProxy
    // pass to g(...) just before constructing a proxy and then call a() on.
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // The cast throws ClassCastException if the context holds column info of a different model
    // class.
    this.columnInfo = (DraftMetadataRealmProxy.DraftMetadataColumnInfo) context.c();
    this.proxyState = new ProxyState<DraftMetadata>(this);
    // These four calls copy the rest of the context into the new ProxyState; they must follow its
    // construction and precede any getter or setter, all of which dereference proxyState.
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$pk() {
    // Every getter first calls h() on the realm from proxyState.e() before touching the row; pk is
    // read with no p() test because its schema entry is required.
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.pkIndex);
  }

  @Override
  public void realmSet$pk(String value) {
    // When g() is true the call returns without reading value, so the primary key is left
    // unchanged.
    if (proxyState.g()) {
      // Primary Key
      return;
    }

    // Otherwise h() runs first and then the exception is thrown, so value is never written; pk
    // only reaches the table through the builder in copy and update or through insert.
    proxyState.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // Setters take one of two paths: when g() is true they write through the row's table j() with
    // the row key h0() and a trailing true, returning without any write if c() is false; otherwise
    // they call h() and write through the row itself.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // id is required in the schema, so null is rejected with IllegalArgumentException on both
      // paths before anything is written.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.j().O(columnInfo.idIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    // Same null rule as the first path; here the check follows h(), so h() runs even for a
    // rejected value.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    proxyState.f().f(columnInfo.idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$cabinetId() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  @Override
  public void realmSet$cabinetId(String value) {
    // cabinetId follows the same two paths and the same null rule as id.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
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
  @SuppressWarnings("cast")
  public Date realmGet$timeStamp() {
    proxyState.e().h();
    // timeStamp is nullable, so p() is tested first and null is returned when it is true; T() is
    // reached only when p() is false.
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
      // A null Date goes to N(...) instead of being rejected, unlike id and cabinetId; any other
      // Date goes to I(...).
      if (value == null) {
        row.j().N(columnInfo.timeStampIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
      }
      return;
    }

    proxyState.e().h();
    // The second path mirrors the first: w() for null, F() for a Date.
    if (value == null) {
      proxyState.f().w(columnInfo.timeStampIndex);
    } else {
      proxyState.f().F(columnInfo.timeStampIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$timeStampDatas() {
    proxyState.e().h();
    // Unlike the nullable Date getters, this String getter returns b0's result directly with no
    // p() test.
    return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  @Override
  public void realmSet$timeStampDatas(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Being nullable, null is passed on through N(...) rather than rejected; compare userStamp,
      // which throws.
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
  @SuppressWarnings("cast")
  public String realmGet$userStamp() {
    proxyState.e().h();
    return (java.lang.String) proxyState.f().b0(columnInfo.userStampIndex);
  }

  @Override
  public void realmSet$userStamp(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // userStamp is required, so null throws here just as for id.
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
  @SuppressWarnings("cast")
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    // Required INTEGER column, so there is no p() test, unlike the Integer getter for
    // lastRejectKind.
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  @Override
  public void realmSet$mobileRevision(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // A primitive int cannot be null, so both paths pass value straight to M(...) or o(...).
      row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().o(columnInfo.mobileRevisionIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$lastLocalUpdate() {
    proxyState.e().h();
    // lastLocalUpdate uses the same p() test before T() as timeStamp.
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
  @SuppressWarnings("cast")
  public Date realmGet$lastRejectDate() {
    proxyState.e().h();
    // Same pattern for lastRejectDate; a null return means p() was true for this column.
    if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateIndex);
  }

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
    } else {
      proxyState.f().F(columnInfo.lastRejectDateIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastRejectCause() {
    proxyState.e().h();
    // lastRejectCause is nullable in the schema yet read directly from b0, like timeStampDatas.
    return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseIndex);
  }

  @Override
  public void realmSet$lastRejectCause(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // null goes to N(...) on this path and to w() on the other, so the column is cleared rather
      // than rejected.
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
  @SuppressWarnings("cast")
  public Integer realmGet$lastRejectKind() {
    proxyState.e().h();
    // The boxed return type lets this getter give null when p() is true; otherwise R()'s value is
    // cast to int and boxed.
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
      if (value == null) {
        row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
      } else {
        // intValue() is reached only after the null check, so unboxing here cannot throw
        // NullPointerException.
        row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
      }
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectKindIndex);
    } else {
      // Same order on the second path: null goes to w(), anything else is unboxed for o(...).
      proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$rejectCount() {
    proxyState.e().h();
    // rejectCount is required and primitive and is read like mobileRevision.
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

  @Override
  public void realmSet$rejectCount(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Written through M(...) as mobileRevision is; any int, negatives included, is passed on
      // unchanged.
      row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().o(columnInfo.rejectCountIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dataDiff() {
    proxyState.e().h();
    // dataDiff is nullable in the schema and read directly from b0.
    return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  @Override
  public void realmSet$dataDiff(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        // null is stored through N(...), not rejected.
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
  @SuppressWarnings("cast")
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    // All seven boolean columns are required, so their getters have no p() test and return P()'s
    // value.
    return (boolean) proxyState.f().P(columnInfo.isDeletedIndex);
  }

  @Override
  public void realmSet$isDeleted(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Booleans take H(...) on the first path and J(...) on the second; a primitive boolean has
      // no null case.
      row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().J(columnInfo.isDeletedIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isInvalidityPeriodSet() {
    proxyState.e().h();
    return (boolean) proxyState.f().P(columnInfo.isInvalidityPeriodSetIndex);
  }

  @Override
  public void realmSet$isInvalidityPeriodSet(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.isInvalidityPeriodSetIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().J(columnInfo.isInvalidityPeriodSetIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isAldPeriodSet() {
    proxyState.e().h();
    return (boolean) proxyState.f().P(columnInfo.isAldPeriodSetIndex);
  }

  @Override
  public void realmSet$isAldPeriodSet(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.isAldPeriodSetIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().J(columnInfo.isAldPeriodSetIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isAmcPeriodSet() {
    proxyState.e().h();
    return (boolean) proxyState.f().P(columnInfo.isAmcPeriodSetIndex);
  }

  @Override
  public void realmSet$isAmcPeriodSet(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.isAmcPeriodSetIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().J(columnInfo.isAmcPeriodSetIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isRdvDateSet() {
    proxyState.e().h();
    return (boolean) proxyState.f().P(columnInfo.isRdvDateSetIndex);
  }

  @Override
  public void realmSet$isRdvDateSet(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.isRdvDateSetIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().J(columnInfo.isRdvDateSetIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isRdvHourSet() {
    proxyState.e().h();
    return (boolean) proxyState.f().P(columnInfo.isRdvHourSetIndex);
  }

  @Override
  public void realmSet$isRdvHourSet(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.isRdvHourSetIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().J(columnInfo.isRdvHourSetIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$shouldClearRallenoTree() {
    proxyState.e().h();
    // Last of the boolean columns, read the same way as isDeleted.
    return (boolean) proxyState.f().P(columnInfo.shouldClearRallenoTreeIndex);
  }

  @Override
  public void realmSet$shouldClearRallenoTree(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Same H/J split as the other boolean setters.
      row.j().H(columnInfo.shouldClearRallenoTreeIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    proxyState.f().J(columnInfo.shouldClearRallenoTreeIndex, value);
  }

  @Override
  public ProxyState<?> a() {
    // Returns the state set in b(), or null if b() has not run; copyOrUpdate, insert and
    // createDetachedCopy call this on other objects to reach their realm and row.
    return proxyState;
  }

  /**
   * One builder.b call per property, in the same order as the key fields, each given a field type
   * and the three flags named PrimaryKey, Indexed and Required.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 20 matches the twenty properties added below and the super(20) in DraftMetadataColumnInfo. The trailing 0
    // reserves room for computed properties, of which there are none.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DraftMetadata", false, 20, 0);

    // primary key
    final boolean pkPrimaryKey = true;
    // pk is the only property whose PrimaryKey flag is true; it is the column copyOrUpdate and
    // insert search when matching an existing row.
    final boolean pkIndexed = false;
    final boolean pkRequired = true;
    builder.b("", "pk", RealmFieldType.STRING, pkPrimaryKey, pkIndexed, pkRequired);

    final boolean idPrimaryKey = false;
    final boolean idIndexed = false;
    // Required is true for the properties whose setters throw on null (id, cabinetId, userStamp)
    // and for those with a primitive Java type (mobileRevision, rejectCount and the seven
    // booleans).
    final boolean idRequired = true;
    builder.b("", "id", RealmFieldType.STRING, idPrimaryKey, idIndexed, idRequired);

    final boolean cabinetIdPrimaryKey = false;
    final boolean cabinetIdIndexed = false;
    final boolean cabinetIdRequired = true;
    builder.b("", "cabinetId", RealmFieldType.STRING, cabinetIdPrimaryKey, cabinetIdIndexed, cabinetIdRequired);

    final boolean timeStampPrimaryKey = false;
    final boolean timeStampIndexed = false;
    // Required false marks the seven nullable properties, timeStamp, timeStampDatas,
    // lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind and dataDiff, whose setters
    // store null instead of throwing.
    final boolean timeStampRequired = false;
    builder.b("", "timeStamp", RealmFieldType.DATE, timeStampPrimaryKey, timeStampIndexed, timeStampRequired);

    final boolean timeStampDatasPrimaryKey = false;
    final boolean timeStampDatasIndexed = false;
    final boolean timeStampDatasRequired = false;
    builder.b("", "timeStampDatas", RealmFieldType.STRING, timeStampDatasPrimaryKey, timeStampDatasIndexed, timeStampDatasRequired);

    final boolean userStampPrimaryKey = false;
    final boolean userStampIndexed = false;
    final boolean userStampRequired = true;
    builder.b("", "userStamp", RealmFieldType.STRING, userStampPrimaryKey, userStampIndexed, userStampRequired);

    final boolean mobileRevisionPrimaryKey = false;
    final boolean mobileRevisionIndexed = false;
    final boolean mobileRevisionRequired = true;
    // mobileRevision, lastRejectKind and rejectCount all use INTEGER.
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, mobileRevisionPrimaryKey, mobileRevisionIndexed, mobileRevisionRequired);

    final boolean lastLocalUpdatePrimaryKey = false;
    final boolean lastLocalUpdateIndexed = false;
    final boolean lastLocalUpdateRequired = false;
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, lastLocalUpdatePrimaryKey, lastLocalUpdateIndexed, lastLocalUpdateRequired);

    final boolean lastRejectDatePrimaryKey = false;
    final boolean lastRejectDateIndexed = false;
    final boolean lastRejectDateRequired = false;
    builder.b("", "lastRejectDate", RealmFieldType.DATE, lastRejectDatePrimaryKey, lastRejectDateIndexed, lastRejectDateRequired);

    final boolean lastRejectCausePrimaryKey = false;
    final boolean lastRejectCauseIndexed = false;
    final boolean lastRejectCauseRequired = false;
    builder.b("", "lastRejectCause", RealmFieldType.STRING, lastRejectCausePrimaryKey, lastRejectCauseIndexed, lastRejectCauseRequired);

    final boolean lastRejectKindPrimaryKey = false;
    final boolean lastRejectKindIndexed = false;
    final boolean lastRejectKindRequired = false;
    // lastRejectKind is the one INTEGER property with Required false, matching its Integer getter
    // and setter rather than int.
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, lastRejectKindPrimaryKey, lastRejectKindIndexed, lastRejectKindRequired);

    final boolean rejectCountPrimaryKey = false;
    final boolean rejectCountIndexed = false;
    final boolean rejectCountRequired = true;
    builder.b("", "rejectCount", RealmFieldType.INTEGER, rejectCountPrimaryKey, rejectCountIndexed, rejectCountRequired);

    final boolean dataDiffPrimaryKey = false;
    final boolean dataDiffIndexed = false;
    final boolean dataDiffRequired = false;
    builder.b("", "dataDiff", RealmFieldType.STRING, dataDiffPrimaryKey, dataDiffIndexed, dataDiffRequired);

    final boolean isDeletedPrimaryKey = false;
    final boolean isDeletedIndexed = false;
    final boolean isDeletedRequired = true;
    // BOOLEAN, required and not indexed; the same three flag values apply to all seven boolean
    // properties below.
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, isDeletedPrimaryKey, isDeletedIndexed, isDeletedRequired);

    final boolean isInvalidityPeriodSetPrimaryKey = false;
    final boolean isInvalidityPeriodSetIndexed = false;
    final boolean isInvalidityPeriodSetRequired = true;
    builder.b("", "isInvalidityPeriodSet", RealmFieldType.BOOLEAN, isInvalidityPeriodSetPrimaryKey, isInvalidityPeriodSetIndexed, isInvalidityPeriodSetRequired);

    final boolean isAldPeriodSetPrimaryKey = false;
    final boolean isAldPeriodSetIndexed = false;
    final boolean isAldPeriodSetRequired = true;
    builder.b("", "isAldPeriodSet", RealmFieldType.BOOLEAN, isAldPeriodSetPrimaryKey, isAldPeriodSetIndexed, isAldPeriodSetRequired);

    final boolean isAmcPeriodSetPrimaryKey = false;
    final boolean isAmcPeriodSetIndexed = false;
    final boolean isAmcPeriodSetRequired = true;
    builder.b("", "isAmcPeriodSet", RealmFieldType.BOOLEAN, isAmcPeriodSetPrimaryKey, isAmcPeriodSetIndexed, isAmcPeriodSetRequired);

    final boolean isRdvDateSetPrimaryKey = false;
    final boolean isRdvDateSetIndexed = false;
    final boolean isRdvDateSetRequired = true;
    builder.b("", "isRdvDateSet", RealmFieldType.BOOLEAN, isRdvDateSetPrimaryKey, isRdvDateSetIndexed, isRdvDateSetRequired);

    final boolean isRdvHourSetPrimaryKey = false;
    final boolean isRdvHourSetIndexed = false;
    final boolean isRdvHourSetRequired = true;
    builder.b("", "isRdvHourSet", RealmFieldType.BOOLEAN, isRdvHourSetPrimaryKey, isRdvHourSetIndexed, isRdvHourSetRequired);

    final boolean shouldClearRallenoTreePrimaryKey = false;
    final boolean shouldClearRallenoTreeIndexed = false;
    final boolean shouldClearRallenoTreeRequired = true;
    builder.b("", "shouldClearRallenoTree", RealmFieldType.BOOLEAN, shouldClearRallenoTreePrimaryKey, shouldClearRallenoTreeIndexed, shouldClearRallenoTreeRequired);

    // d() produces the result; this method runs only from the static initialiser of
    // expectedObjectSchemaInfo.
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the shared instance, so every caller gets the same object.
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a fresh DraftMetadataColumnInfo on each call, resolved against the given schemaInfo.
   */
  public static DraftMetadataRealmProxy.DraftMetadataColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new DraftMetadataRealmProxy.DraftMetadataColumnInfo(schemaInfo);
  }

  @Override
  public int hashCode() {
    // Combines the realm path x(), the table name r() and the row key h0(); equals compares all
    // three, so proxies that are equal hash alike.
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    // 17/31 combination; a null name adds 0 instead of throwing.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into 32 bits: for rowIndex 2^32 + 1, rowIndex >>> 32 is 1, the XOR
    // gives 2^32 and the int cast leaves 0, the same term row 0 produces.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass() means a plain DraftMetadata never equals a proxy, even with the same
    // field values.
    if (o == null || getClass() != o.getClass()) return false;

    DraftMetadataRealmProxy aDraftMetadata = (DraftMetadataRealmProxy)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aDraftMetadata.proxyState.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // Paths are compared null-safely; two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // J() must also match on both realms.
    if (realm.J() != otherRealm.J()) return false;
    // Version IDs are compared too, so proxies of one row read at different versions are not
    // equal.
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

    String tableName = proxyState.f().j().r();
    String otherTableName = aDraftMetadata.proxyState.f().j().r();
    // Table names are compared null-safely like the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row keys are compared last; all five checks must pass for true.
    if (proxyState.f().h0() != aDraftMetadata.proxyState.f().h0()) return false;

    return true;
  }

  /**
   * Returns a managed DraftMetadata for object: object itself when it already lives in this realm,
   * a cached result, the existing row updated when update is true and its pk is found, or else a
   * new copy.
   */
  public static DraftMetadata copyOrUpdate(Realm realm,
      DraftMetadataRealmProxy.DraftMetadataColumnInfo columnInfo, DraftMetadata object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only proxies for which d(object) is false and whose realm is non-null take this branch;
    // unmanaged objects go straight to the cache and copy logic.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)
        && ((RealmObjectProxy) object).a().e() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
      // Realms are compared by their B field, and a mismatch throws before anything is read or
      // written.
      if (otherRealm.B != realm.B) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      // A matching path means the object is already in this realm, so it is returned unchanged and
      // nothing is copied or cached.
      if (otherRealm.x().equals(realm.x())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The cache is keyed by the source object, so an object met twice in one operation gives one
    // managed result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DraftMetadata) cachedRealmObject;
    }

    DraftMetadata realmObject = null;
    boolean canUpdate = update;
    // canUpdate starts as update and drops to false when no row holds this pk, so an update
    // request for a new pk falls back to copy.
    if (canUpdate) {
      Table table = realm.I0(DraftMetadata.class);
      long pkColumnIndex = columnInfo.pkIndex;
      long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
      // A result of -1 is taken as no matching row; for example a pk not yet in the table sends
      // this call to copy.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is given this realm, the found row and columnInfo before the proxy is
          // constructed, being the object b() also gets from BaseRealm.K.get(); a() runs in
          // finally even if construction throws.
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new DraftMetadataRealmProxy();
          // Caching before update means a repeat of object later in the same operation gets this
          // same proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // update overwrites the found row; copy creates a new row and receives update unchanged.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static DraftMetadata copy(Realm realm,
      DraftMetadataRealmProxy.DraftMetadataColumnInfo columnInfo, DraftMetadata newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns the earlier result when newObject was already copied in this operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DraftMetadata) cachedRealmObject;
    }

    Table table = realm.I0(DraftMetadata.class);
    // The builder collects all twenty values; w0() below returns the Row that createProxy then
    // wraps, and flags come straight from the caller.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    // Values come from newObject's getters, which may belong to a plain DraftMetadata or to a
    // proxy of another realm; null Dates, Strings and the Integer are passed on as null.
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
    builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
    // j0 takes the boxed lastRejectKind here and the primitive ints for mobileRevision and
    // rejectCount.
    builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
    builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
    builder.e0(columnInfo.isInvalidityPeriodSetIndex, newObject.realmGet$isInvalidityPeriodSet());
    builder.e0(columnInfo.isAldPeriodSetIndex, newObject.realmGet$isAldPeriodSet());
    builder.e0(columnInfo.isAmcPeriodSetIndex, newObject.realmGet$isAmcPeriodSet());
    builder.e0(columnInfo.isRdvDateSetIndex, newObject.realmGet$isRdvDateSet());
    builder.e0(columnInfo.isRdvHourSetIndex, newObject.realmGet$isRdvHourSet());
    builder.e0(columnInfo.shouldClearRallenoTreeIndex, newObject.realmGet$shouldClearRallenoTree());

    // Create the underlying object and cache it
    Row row = builder.w0();
    // createProxy binds a new proxy to the row; caching it under newObject lets later references
    // in the same operation reuse it.
    DraftMetadataRealmProxy realmObjectCopy = DraftMetadataRealmProxy.createProxy(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  public static long insert(Realm realm, DraftMetadata object,
      Map<RealmModel, Long> cache) {
    // An object that is already managed by a realm with the same path x() is not inserted again;
    // its existing row key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)
        && ((RealmObjectProxy) object).a().e() != null
        && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
      return ((RealmObjectProxy) object).a().f().h0();
    }
    Table table = realm.I0(DraftMetadata.class);
    long tableNativePtr = table.getNativePtr();
    // Column keys come from the realm's schema through y().i(...), not from an argument as in
    // copy.
    DraftMetadataRealmProxy.DraftMetadataColumnInfo columnInfo = (DraftMetadataRealmProxy.DraftMetadataColumnInfo) realm.y().i(DraftMetadata.class);
    long pkColumnIndex = columnInfo.pkIndex;
    String primaryKeyValue = object.realmGet$pk();
    long rowIndex = -1L;
    // A null pk skips the search, leaving rowIndex at -1, so a new row is created with a null
    // primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // When a row with this pk exists it is reused and every column below is overwritten, so insert
    // acts as insert-or-replace.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache maps object to its row key before the columns are filled.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      // Every native write below passes false as its last argument, whereas the setters' first
      // path passes true.
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      // A null id reaches nativeSetNull here instead of the IllegalArgumentException that
      // realmSet$id throws.
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$cabinetId = object.realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
    }
    Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored as getTime() milliseconds; a Date 1000 ms after the epoch is written as
      // 1000.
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
    // Primitive columns have no null branch and are written directly.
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
    Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      // The Integer is widened with longValue(); 3 becomes 3L.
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
    // The seven booleans are written unconditionally, in schema order.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvalidityPeriodSetIndex, rowIndex, object.realmGet$isInvalidityPeriodSet(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAldPeriodSetIndex, rowIndex, object.realmGet$isAldPeriodSet(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAmcPeriodSetIndex, rowIndex, object.realmGet$isAmcPeriodSet(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRdvDateSetIndex, rowIndex, object.realmGet$isRdvDateSet(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRdvHourSetIndex, rowIndex, object.realmGet$isRdvHourSet(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldClearRallenoTreeIndex, rowIndex, object.realmGet$shouldClearRallenoTree(), false);
    // Returns the row key, whether it was found by pk or newly created.
    return rowIndex;
  }

  @Override
  public String toString() {
    // When RealmObject.g(this) is false the text "Invalid object" is returned without reading any
    // column.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    // For a row with pk "a" and id "b" the text begins "DraftMetadata = proxy[{pk:a},{id:b}," and
    // each field sits in its own braces.
    StringBuilder stringBuilder = new StringBuilder("DraftMetadata = proxy[");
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
    // Nullable fields are printed through a null check that calls the getter twice; required ones
    // are appended directly.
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
    // lastRejectKind prints as its number or as the text null.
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
    stringBuilder.append("{isInvalidityPeriodSet:");
    stringBuilder.append(realmGet$isInvalidityPeriodSet());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAldPeriodSet:");
    stringBuilder.append(realmGet$isAldPeriodSet());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAmcPeriodSet:");
    stringBuilder.append(realmGet$isAmcPeriodSet());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isRdvDateSet:");
    stringBuilder.append(realmGet$isRdvDateSet());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isRdvHourSet:");
    stringBuilder.append(realmGet$isRdvHourSet());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shouldClearRallenoTree:");
    stringBuilder.append(realmGet$shouldClearRallenoTree());
    stringBuilder.append("}");
    // Closes the bracket opened by the prefix; no comma follows the last field.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  static DraftMetadataRealmProxy createProxy(BaseRealm realm, Row row) {
    // Fills the shared context with realm, row and the DraftMetadata column info from y().i(...),
    // constructs the proxy, then calls a(), the same order copyOrUpdate uses.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(DraftMetadata.class), false, Collections.<String> emptyList());
    DraftMetadataRealmProxy obj = new DraftMetadataRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Copies a managed object into a new plain DraftMetadata, limited by maxDepth; cache keeps each
   * copy together with the depth at which it was made.
   */
  public static DraftMetadata createDetachedCopy(DraftMetadata realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A depth beyond the limit or a null input yields null; with maxDepth 0 a call at depth 0
    // copies and one at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DraftMetadata unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DraftMetadata();
      // The new object is cached before its fields are filled, so meeting the source again returns
      // it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // A copy cached at the same or a shallower depth is returned as is; for example cached at
        // depth 1 and met at depth 3, 3 >= 1 returns it.
        return (DraftMetadata) cachedObject.b;
      } else {
        unmanagedObject = (DraftMetadata) cachedObject.b;
        // Met at a shallower depth than before, for example cached at 2 and met at 1, the same
        // object is kept, its depth lowered to 1, and its fields are written again below.
        cachedObject.a = currentDepth;
      }
    }
    // The cast needs realmObject to be a proxy whose realm is a Realm, or it throws
    // ClassCastException.
    Realm realm = (Realm)((RealmObjectProxy) realmObject).a().e();
    // All twenty fields are copied through the plain object's setters in schema order; none is a
    // reference, so there are no recursive calls and currentDepth is never increased.
    unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
    unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
    unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
    unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
    unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
    unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
    unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
    unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
    unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
    unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
    unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
    unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
    unmanagedObject.realmSet$isInvalidityPeriodSet(realmObject.realmGet$isInvalidityPeriodSet());
    unmanagedObject.realmSet$isAldPeriodSet(realmObject.realmGet$isAldPeriodSet());
    unmanagedObject.realmSet$isAmcPeriodSet(realmObject.realmGet$isAmcPeriodSet());
    unmanagedObject.realmSet$isRdvDateSet(realmObject.realmGet$isRdvDateSet());
    unmanagedObject.realmSet$isRdvHourSet(realmObject.realmGet$isRdvHourSet());
    unmanagedObject.realmSet$shouldClearRallenoTree(realmObject.realmGet$shouldClearRallenoTree());

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row with every field of newObject, pk included, and returns the proxy
   * realmObject that copyOrUpdate created for that row.
   */
  static DraftMetadata update(Realm realm,
      DraftMetadataRealmProxy.DraftMetadataColumnInfo columnInfo, DraftMetadata realmObject,
      DraftMetadata newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.I0(DraftMetadata.class);
    // A new builder on the same table, with flags passed through as in copy.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // pk is written with the rest; copyOrUpdate found the row by this same pk value.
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
    builder.e0(columnInfo.isInvalidityPeriodSetIndex, newObject.realmGet$isInvalidityPeriodSet());
    builder.e0(columnInfo.isAldPeriodSetIndex, newObject.realmGet$isAldPeriodSet());
    builder.e0(columnInfo.isAmcPeriodSetIndex, newObject.realmGet$isAmcPeriodSet());
    builder.e0(columnInfo.isRdvDateSetIndex, newObject.realmGet$isRdvDateSet());
    builder.e0(columnInfo.isRdvHourSetIndex, newObject.realmGet$isRdvHourSet());
    builder.e0(columnInfo.shouldClearRallenoTreeIndex, newObject.realmGet$shouldClearRallenoTree());

    // Unlike copy, which calls w0() and wraps the returned Row, this ends with C0() and returns
    // the proxy passed in.
    builder.C0();
    return realmObject;
  }
}
