/*
 * Maps the sixteen fields of TimelineItemTag onto columns of the TimelineItemTag table, and moves
 * values between model objects and that table. TimelineItemTagColumnInfo holds one column index
 * per field. Each proxy instance keeps that columnInfo and a ProxyState, and every realmGet$ and
 * realmSet$ call works on the state's row at those indices. The static helpers cover the other
 * directions: copyOrUpdate picks copy for a new row or update for a row found by pk, insert writes
 * through native Table calls, and createDetachedCopy builds a plain TimelineItemTag from a proxy.
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.dornebex.albusair.models.timeline.TimelineItemTag;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * TimelineItemTag의 관리 객체용 Realm 프록시 클래스
 */
public class TimelineItemTagRealmProxy extends TimelineItemTag
    implements RealmObjectProxy, TimelineItemTagRealmProxyInterface {

  /**
   * Caches the column index of each field, so accessors index the row by a stored long rather than
   * by name. The sixteen index fields line up one to one, in the same order, with the sixteen
   * entries declared in createExpectedObjectSchemaInfo.
   */
  static final class TimelineItemTagColumnInfo extends ColumnInfo {
    long pkIndex;
    long idIndex;
    long cabinetIdIndex;
    long timeStampIndex;
    long timeStampDatasIndex;
    long userStampIndex;
    long timelineItemIdIndex;
    long timelineTagIdIndex;
    long isDeletedIndex;
    long mobileRevisionIndex;
    long lastLocalUpdateIndex;
    long lastRejectDateIndex;
    long lastRejectCauseIndex;
    long lastRejectKindIndex;
    long rejectCountIndex;
    long dataDiffIndex;

    /**
     * Each index comes from a call that gets the field name twice and the object schema looked up
     * under TimelineItemTag. The 16 passed to the superclass matches the sixteen assignments
     * below.
     */
    TimelineItemTagColumnInfo(OsSchemaInfo schemaInfo) {
      super(16);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineItemTag");
      this.pkIndex = a("pk", "pk", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
      this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
      this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
      this.timelineItemIdIndex = a("timelineItemId", "timelineItemId", objectSchemaInfo);
      this.timelineTagIdIndex = a("timelineTagId", "timelineTagId", objectSchemaInfo);
      this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
      this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
      this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
    }

    /**
     * Copies every index from src into dst. Both arguments are cast to TimelineItemTagColumnInfo
     * first, so any other ColumnInfo subclass throws ClassCastException before a single index is
     * copied.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final TimelineItemTagColumnInfo srcInfo = (TimelineItemTagColumnInfo) src;
      final TimelineItemTagColumnInfo dstInfo = (TimelineItemTagColumnInfo) dst;
      dstInfo.pkIndex = srcInfo.pkIndex;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
      dstInfo.timeStampIndex = srcInfo.timeStampIndex;
      dstInfo.timeStampDatasIndex = srcInfo.timeStampDatasIndex;
      dstInfo.userStampIndex = srcInfo.userStampIndex;
      dstInfo.timelineItemIdIndex = srcInfo.timelineItemIdIndex;
      dstInfo.timelineTagIdIndex = srcInfo.timelineTagIdIndex;
      dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
      dstInfo.mobileRevisionIndex = srcInfo.mobileRevisionIndex;
      dstInfo.lastLocalUpdateIndex = srcInfo.lastLocalUpdateIndex;
      dstInfo.lastRejectDateIndex = srcInfo.lastRejectDateIndex;
      dstInfo.lastRejectCauseIndex = srcInfo.lastRejectCauseIndex;
      dstInfo.lastRejectKindIndex = srcInfo.lastRejectKindIndex;
      dstInfo.rejectCountIndex = srcInfo.rejectCountIndex;
      dstInfo.dataDiffIndex = srcInfo.dataDiffIndex;
    }
  }

  /**
   * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
      createExpectedObjectSchemaInfo();

  /**
   * Declares the sixteen properties in column info order, and the 16 given to the builder matches
   * that count. The first flag is true only for pk. The last flag is true for nine entries: pk,
   * the five other strings whose setters throw on null (id, cabinetId, userStamp, timelineItemId,
   * timelineTagId), and the three primitive fields isDeleted, mobileRevision and rejectCount. The
   * seven entries with that flag false are exactly the fields whose setters accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder =
        new OsObjectSchemaInfo.Builder("", "TimelineItemTag", false, 16, 0);

    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
    builder.b("", "timelineItemId", RealmFieldType.STRING, false, false, true);
    builder.b("", "timelineTagId", RealmFieldType.STRING, false, false, true);
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    // lastRejectKind is the only INTEGER entry with the last flag false, matching its Integer
    // getter and setter; mobileRevision and rejectCount use int.
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);

    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new column info from the given schema on each call; nothing here keeps the result.
   */
  public static TimelineItemTagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TimelineItemTagColumnInfo(schemaInfo);
  }

  /**
   * Both fields stay null until b() assigns them. Every accessor, toString, hashCode and equals
   * dereference them without a null check.
   */
  private TimelineItemTagColumnInfo columnInfo;
  private ProxyState<TimelineItemTag> proxyState;

  TimelineItemTagRealmProxy() {
    proxyState.k();
  }

  /**
   * Fills columnInfo and proxyState from the object context held in BaseRealm.K. The early return
   * keeps the first state when b() is called again, so a second call never rebinds the proxy to a
   * different row. The context must hold a TimelineItemTagColumnInfo, or the cast throws;
   * newProxyInstance and copyOrUpdate pass the TimelineItemTag column info to objectContext.g
   * right before constructing a proxy.
   */
  @Override
  public void b() {
    if (proxyState != null) return;

    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    columnInfo = (TimelineItemTagColumnInfo) context.c();
    proxyState = new ProxyState<TimelineItemTag>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  /**
   * Exposes proxyState to the static helpers. createDetachedCopy, copyOrUpdate and insert reach
   * another object's realm through a().e().
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Every getter has the same shape: proxyState.e().h() first, then the row's value at the cached
   * column index. The String getters return that value with no null test.
   */
  @Override
  public String realmGet$pk() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.pkIndex);
  }

  /**
   * pk is never changed here. When proxyState.g() is true the call returns and nothing is written.
   * Otherwise, after proxyState.e().h(), it throws RealmException for any value, even one equal to
   * the stored key.
   */
  @Override
  public void realmSet$pk(String value) {
    if (proxyState.g()) {
      return;
    }
    proxyState.e().h();
    throw new RealmException(
        "Primary key field 'pk' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$id() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.idIndex);
  }

  /**
   * Setters share two paths. When proxyState.g() is true and proxyState.c() is false, the call
   * returns and the value is dropped; if c() is true, the value goes to the row's table at
   * row.h0() with a final true. When g() is false, proxyState.e().h() runs and the value goes to
   * the row. id is non-nullable, so null throws IllegalArgumentException on both paths before
   * anything is written.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.j().O(columnInfo.idIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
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

  /**
   * Same checks as realmSet$id; a null cabinetId throws on either path.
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
      row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
    }
    proxyState.f().f(columnInfo.cabinetIdIndex, value);
  }

  /**
   * Nullable non-String columns test the row's p check first and return null when it is true, so T
   * is reached only when p is false.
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
   * Null takes its own call on each path, N under g() and w otherwise, in place of a write;
   * clearing timeStamp therefore never throws, unlike id.
   */
  @Override
  public void realmSet$timeStamp(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.timeStampIndex, row.h0(), true);
        return;
      }
      row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.timeStampIndex);
    } else {
      proxyState.f().F(columnInfo.timeStampIndex, value);
    }
  }

  /**
   * Like every String getter, there is no null test here, even though timeStampDatas is nullable
   * in the schema; the row's value is returned directly.
   */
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
      if (value == null) {
        row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
        return;
      }
      row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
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

  /**
   * userStamp is a last-flag-true column in the expected schema, so it rejects null exactly as id
   * does.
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
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
    }
    proxyState.f().f(columnInfo.userStampIndex, value);
  }

  @Override
  public String realmGet$timelineItemId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.timelineItemIdIndex);
  }

  /**
   * Rejects null on both paths, like the other non-nullable string columns.
   */
  @Override
  public void realmSet$timelineItemId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timelineItemId' to null.");
      }
      row.j().O(columnInfo.timelineItemIdIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'timelineItemId' to null.");
    }
    proxyState.f().f(columnInfo.timelineItemIdIndex, value);
  }

  @Override
  public String realmGet$timelineTagId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.timelineTagIdIndex);
  }

  /**
   * Same non-nullable pattern as realmSet$timelineItemId, applied to the timelineTagId column.
   */
  @Override
  public void realmSet$timelineTagId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timelineTagId' to null.");
      }
      row.j().O(columnInfo.timelineTagIdIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'timelineTagId' to null.");
    }
    proxyState.f().f(columnInfo.timelineTagIdIndex, value);
  }

  /**
   * isDeleted is declared non-nullable and returned as a primitive boolean, so there is no p test.
   */
  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.isDeletedIndex);
  }

  /**
   * Primitive setters have no null branch. The g() path uses H and the other path uses J.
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
   * The stored value comes back as a long and the cast keeps only its low 32 bits. For example, a
   * stored 4294967297 (2^32 + 1) reads as 1.
   */
  @Override
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  /**
   * The int widens to long for both M and o without loss; the c() check still applies on the g()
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
   * Same null test as realmGet$timeStamp: p true gives null, otherwise T reads the Date.
   */
  @Override
  public Date realmGet$lastLocalUpdate() {
    proxyState.e().h();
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
        return;
      }
      row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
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

  /**
   * Same Date pattern as realmSet$lastLocalUpdate, applied to the lastRejectDate column.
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
        return;
      }
      row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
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

  /**
   * Nullable String setter: null goes through N or w, and any other value goes through O or f.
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
        return;
      }
      row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectCauseIndex);
    } else {
      proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
    }
  }

  /**
   * The only getter that returns a boxed number. It returns null when p is true; otherwise the
   * long is narrowed to int and boxed, so a stored 7 returns Integer 7.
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
   * value.intValue() is reached only after the null test on each path, so a null Integer is never
   * unboxed; null goes through N or w, as in the Date setters.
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
        return;
      }
      row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectKindIndex);
    } else {
      proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
    }
  }

  /**
   * Narrowed from long by the cast, like mobileRevision; rejectCount is non-nullable, so there is
   * no p test.
   */
  @Override
  public int realmGet$rejectCount() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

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

  @Override
  public String realmGet$dataDiff() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  /**
   * Same nullable String pattern as realmSet$lastRejectCause, applied to the dataDiff column.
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
        return;
      }
      row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
      return;
    }

    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.dataDiffIndex);
    } else {
      proxyState.f().f(columnInfo.dataDiffIndex, value);
    }
  }

  /**
   * Builds a plain TimelineItemTag that holds the proxy's current values. It returns null for a
   * null object or when currentDepth exceeds maxDepth, for example depth 3 with maxDepth 2. The
   * cache maps each source object to its copy and the depth the copy was made at, so a source met
   * again returns the same copy.
   */
  @SuppressWarnings("all")
  public static TimelineItemTag createDetachedCopy(TimelineItemTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    TimelineItemTag unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TimelineItemTag();
      cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
    } else {
      // A revisit at the same or a greater depth returns the cached copy untouched. A shallower
      // revisit, say depth 1 after a copy made at depth 2, reuses that copy, sets the stored depth
      // to 1 and copies the fields again.
      if (currentDepth >= cachedObject.a) {
        return (TimelineItemTag) cachedObject.b;
      }
      unmanagedObject = (TimelineItemTag) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm sharedRealm =
        (Realm) ((RealmObjectProxy) realmObject).a().e();
    // Every field is a String, Date, boolean or number, so no call here recurses and currentDepth
    // is never passed further down.
    unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
    unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
    unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
    unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
    unmanagedObject.realmSet$timelineItemId(realmObject.realmGet$timelineItemId());
    unmanagedObject.realmSet$timelineTagId(realmObject.realmGet$timelineTagId());
    unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
    unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
    unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
    unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
    unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
    unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
    unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
    unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a proxy. The context is given the realm, the row and the
   * TimelineItemTag column info before the constructor runs, and objectContext.a() is called once
   * the proxy exists.
   */
  static TimelineItemTagRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(TimelineItemTag.class), false, Collections.<String>emptyList());
    TimelineItemTagRealmProxy obj = new TimelineItemTagRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns a managed TimelineItemTag for object. A proxy whose realm has the same x() path is
   * returned as it is, and one whose realm differs in B throws IllegalArgumentException. Otherwise
   * a cache hit returns the earlier result. With update true, a row matching the pk is overwritten
   * by update, and a pk with no row falls back to copy.
   */
  public static TimelineItemTag copyOrUpdate(Realm realm, TimelineItemTagColumnInfo columnInfo, TimelineItemTag object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null) {
        final BaseRealm otherRealm = proxy.a().e();
        // The B check comes first, so a mismatch throws even when both realms report the same x()
        // path.
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The cache is keyed by the input object, so a batch that passes the same object twice gets a
    // single managed result back.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TimelineItemTag) cachedRealmObject;
    }

    TimelineItemTag realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.I0(TimelineItemTag.class);
      long pkColumnIndex = columnInfo.pkIndex;
      String value = object.realmGet$pk();
      long rowIndex = table.h(pkColumnIndex, value);
      // A -1 from table.h turns canUpdate off, and the object goes through copy to get a new row
      // instead.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // objectContext.a() is in finally, so it runs even if the constructor or cache.put
          // throws. The proxy is cached before update runs, so the same input met again during
          // this call resolves to this row.
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new TimelineItemTagRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // With update false the pk lookup is skipped and copy always runs; the update flag is still
    // passed on to copy.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject's sixteen values and wraps it with newProxyInstance. The
   * builder call matches each getter's type: s0 for Strings, f0 for Dates, e0 for the boolean, and
   * j0 for int and Integer values. Nullable values are passed to the builder as they are, null
   * included. The result is cached under newObject, so a later lookup of the same input in this
   * cache returns it.
   */
  public static TimelineItemTag copy(Realm realm, TimelineItemTagColumnInfo columnInfo, TimelineItemTag newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TimelineItemTag) cachedRealmObject;
    }

    final TimelineItemTag realmObjectSource = newObject;
    Table table = realm.I0(TimelineItemTag.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
    builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
    builder.s0(columnInfo.timelineItemIdIndex, realmObjectSource.realmGet$timelineItemId());
    builder.s0(columnInfo.timelineTagIdIndex, realmObjectSource.realmGet$timelineTagId());
    builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
    builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());

    // w0 provides the row for the proxy, so every builder call above must come before it.
    TimelineItemTagRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes object into the table without building a proxy, and returns its row index. A proxy
   * already in a realm with the same x() path returns its own row's index, and nothing is written.
   * Otherwise the row is found by pk or created, and all fifteen other columns are written even
   * when the row already existed, so an insert with an existing pk overwrites that row.
   */
  public static long insert(Realm realm, TimelineItemTag object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
        return proxy.a().f().h0();
      }
    }
    Table table = realm.I0(TimelineItemTag.class);
    long tableNativePtr = table.getNativePtr();
    TimelineItemTagColumnInfo columnInfo = (TimelineItemTagColumnInfo) realm.y().i(TimelineItemTag.class);
    long pkColumnIndex = columnInfo.pkIndex;
    Object primaryKeyValue = object.realmGet$pk();
    // rowIndex stays -1 when pk is null, because the search runs only for a non-null key; a null
    // pk therefore always goes to createRowWithPrimaryKey.
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The index is cached before any column is written; the cache maps the input object to its row
    // index.
    cache.put(object, rowIndex);
    // Reference-typed values choose nativeSetString or nativeSetNull by a null test, so a null in
    // the model is written as a null cell rather than skipped.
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
    // Dates are stored through getTime(), in milliseconds since the epoch; a Date 1.5 seconds
    // after the epoch is passed as 1500.
    java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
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
    String realmGet$timelineItemId = object.realmGet$timelineItemId();
    if (realmGet$timelineItemId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timelineItemIdIndex, rowIndex, realmGet$timelineItemId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timelineItemIdIndex, rowIndex, false);
    }
    String realmGet$timelineTagId = object.realmGet$timelineTagId();
    if (realmGet$timelineTagId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timelineTagIdIndex, rowIndex, realmGet$timelineTagId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timelineTagIdIndex, rowIndex, false);
    }
    // The boolean and the two int fields need no null test, and the ints widen to long for
    // nativeSetLong.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
    java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
    }
    java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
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
    // lastRejectKind is read as a Number and stored through longValue, so an Integer 7 is written
    // as 7L.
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
    return rowIndex;
  }

  /**
   * Overwrites the row behind realmObject with newObject's values. The builder gets the same
   * sixteen calls as in copy, pk included, and ends with C0 where copy ends with w0. The row is
   * never passed to the builder, and the realmObject passed in is returned rather than a new
   * proxy.
   */
  static TimelineItemTag update(Realm realm, TimelineItemTagColumnInfo columnInfo, TimelineItemTag realmObject, TimelineItemTag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final TimelineItemTag realmObjectSource = newObject;
    Table table = realm.I0(TimelineItemTag.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.s0(columnInfo.pkIndex, realmObjectSource.realmGet$pk());
    builder.s0(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, realmObjectSource.realmGet$cabinetId());
    builder.f0(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasIndex, realmObjectSource.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampIndex, realmObjectSource.realmGet$userStamp());
    builder.s0(columnInfo.timelineItemIdIndex, realmObjectSource.realmGet$timelineItemId());
    builder.s0(columnInfo.timelineTagIdIndex, realmObjectSource.realmGet$timelineTagId());
    builder.e0(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
    builder.j0(columnInfo.mobileRevisionIndex, realmObjectSource.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateIndex, realmObjectSource.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateIndex, realmObjectSource.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseIndex, realmObjectSource.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindIndex, realmObjectSource.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, realmObjectSource.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, realmObjectSource.realmGet$dataDiff());

    builder.C0();
    return realmObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.g(this) is false, before any getter runs. Otherwise
   * the text reads TimelineItemTag = proxy[{pk:...},{id:...},...] with the fields in schema order
   * and separated by commas. Each nullable field is read twice by its ternary and prints null when
   * empty.
   */
  @Override
  public String toString() {
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TimelineItemTag = proxy[");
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
    stringBuilder.append("{timelineItemId:");
    stringBuilder.append(realmGet$timelineItemId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timelineTagId:");
    stringBuilder.append(realmGet$timelineTagId());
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm path, table name and row index with the 17 and 31 scheme. With both names null
   * and row 5: 31 × 17 = 527, 31 × 527 = 16337, 31 × 16337 + 5 = 506452. The version compared in
   * equals is left out, so objects that are equal under equals still hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The xor folds the high 32 bits into the low ones before the cast. For row 2^32 + 5,
    // 4294967301 ^ 1 = 4294967300, whose low 32 bits give 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Proxies are equal only when they are the same class, their realms share the path, the J()
   * result and the version ID, and they point at rows with the same table name and row index. Two
   * proxies for one row read at different realm versions are therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() rather than instanceof means that plain TimelineItemTag objects and other
    // subclasses never equal a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    TimelineItemTagRealmProxy aTimelineItemTag = (TimelineItemTagRealmProxy)o;

    BaseRealm ourRealm = proxyState.e();
    BaseRealm otherRealm = aTimelineItemTag.proxyState.e();
    String ourRealmPath = ourRealm.x();
    String otherRealmPath = otherRealm.x();
    // A null path equals only another null path; the table names below use the same null-safe
    // test.
    if (ourRealmPath != null ? !ourRealmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (ourRealm.J() != otherRealm.J()) return false;
    if (!ourRealm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

    String tableName = proxyState.f().j().r();
    String otherTableName = aTimelineItemTag.proxyState.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().h0() != aTimelineItemTag.proxyState.f().h0()) return false;

    return true;
  }
}
