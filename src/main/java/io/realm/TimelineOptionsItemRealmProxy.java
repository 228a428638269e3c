/*
 * Maps the TimelineOptionsItem model onto a Realm table of 17 columns, reading and writing each
 * model field through column keys instead of Java fields. A nested column-info class resolves one
 * key per property from the schema. copy, copyOrUpdate and insert push a plain object's fields
 * into a row, and newProxyFromRow wraps a row in a new proxy whose getters and setters go straight
 * to that row. createDetachedCopy goes the other way and fills a plain object from a proxy. A
 * proxy's columnInfo and proxyState are filled once by b() from the context returned by
 * BaseRealm.K.get(), so newProxyFromRow and copyOrUpdate call g(...) on that context before
 * constructing a proxy and a() after it.
 */
package io.realm;

import com.dornebex.albusair.models.timeline.TimelineOptionsItem;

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
 * Proxy subclass of the model whose realmGet$ and realmSet$ overrides never touch the inherited
 * fields: each one goes through proxyState's row, with columnInfo supplying the column key for the
 * property.
 */
public class TimelineOptionsItemRealmProxy extends TimelineOptionsItem
    implements RealmObjectProxy, TimelineOptionsItemRealmProxyInterface {

  /**
   * Holds one column key per model property, 17 in all. This matches the count passed to super and
   * the 17 properties in createExpectedObjectSchemaInfo. The getters, setters, copy, update and
   * insert all index rows with these keys.
   */
  static final class TimelineOptionsItemColumnInfo extends ColumnInfo {
    /**
     * Key of the pk column, which copyOrUpdate and insert use to look for an existing row before
     * deciding between update and a new row.
     */
    long pkColKey;
    long idColKey;
    long cabinetIdColKey;
    long definitionIdColKey;
    long timeStampColKey;
    long timeStampDatasColKey;
    long userStampColKey;
    long isDeletedColKey;
    long mobileRevisionColKey;
    long lastLocalUpdateColKey;
    long lastRejectDateColKey;
    long lastRejectCauseColKey;
    long lastRejectKindColKey;
    long rejectCountColKey;
    long dataDiffColKey;
    long valueColKey;
    long orderColKey;

    /**
     * Looks up the object schema named TimelineOptionsItem, then stores for each property the key
     * returned by a(name, name, schema), passing the same property name twice. Adding a property
     * means adding a field, a line here and a line in b(src, dst).
     */
    TimelineOptionsItemColumnInfo(OsSchemaInfo schemaInfo) {
      super(17);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TimelineOptionsItem");
      this.pkColKey = this.a("pk", "pk", objectSchemaInfo);
      this.idColKey = this.a("id", "id", objectSchemaInfo);
      this.cabinetIdColKey = this.a("cabinetId", "cabinetId", objectSchemaInfo);
      this.definitionIdColKey = this.a("definitionId", "definitionId", objectSchemaInfo);
      this.timeStampColKey = this.a("timeStamp", "timeStamp", objectSchemaInfo);
      this.timeStampDatasColKey = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.userStampColKey = this.a("userStamp", "userStamp", objectSchemaInfo);
      this.isDeletedColKey = this.a("isDeleted", "isDeleted", objectSchemaInfo);
      this.mobileRevisionColKey = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.lastLocalUpdateColKey = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.lastRejectDateColKey = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.lastRejectCauseColKey = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.lastRejectKindColKey = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.rejectCountColKey = this.a("rejectCount", "rejectCount", objectSchemaInfo);
      this.dataDiffColKey = this.a("dataDiff", "dataDiff", objectSchemaInfo);
      this.valueColKey = this.a("value", "value", objectSchemaInfo);
      this.orderColKey = this.a("order", "order", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      TimelineOptionsItemColumnInfo src_ = (TimelineOptionsItemColumnInfo) src;
      TimelineOptionsItemColumnInfo dst_ = (TimelineOptionsItemColumnInfo) dst;
      dst_.pkColKey = src_.pkColKey;
      dst_.idColKey = src_.idColKey;
      dst_.cabinetIdColKey = src_.cabinetIdColKey;
      dst_.definitionIdColKey = src_.definitionIdColKey;
      dst_.timeStampColKey = src_.timeStampColKey;
      dst_.timeStampDatasColKey = src_.timeStampDatasColKey;
      dst_.userStampColKey = src_.userStampColKey;
      dst_.isDeletedColKey = src_.isDeletedColKey;
      dst_.mobileRevisionColKey = src_.mobileRevisionColKey;
      dst_.lastLocalUpdateColKey = src_.lastLocalUpdateColKey;
      dst_.lastRejectDateColKey = src_.lastRejectDateColKey;
      dst_.lastRejectCauseColKey = src_.lastRejectCauseColKey;
      dst_.lastRejectKindColKey = src_.lastRejectKindColKey;
      dst_.rejectCountColKey = src_.rejectCountColKey;
      dst_.dataDiffColKey = src_.dataDiffColKey;
      dst_.valueColKey = src_.valueColKey;
      dst_.orderColKey = src_.orderColKey;
    }
  }

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * shares this one instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in b(). Every getter and setter reads its column key from here, so they need b() to
   * have run first.
   */
  private TimelineOptionsItemColumnInfo columnInfo;

  /**
   * Stays null until b() runs. Because b() returns early once this is non-null, the first context
   * it reads stays in force for the life of the proxy.
   */
  private ProxyState<TimelineOptionsItem> proxyState;

  TimelineOptionsItemRealmProxy() {
    this.proxyState.k();
  }

  /**
   * Creates a new row holding every field of newObject and returns a proxy for it. A cache hit
   * returns the proxy already made for newObject, so an object reached twice in one copy yields
   * one row. Each field goes through the builder call for its type: s0 for strings, f0 for dates,
   * e0 for the boolean and j0 for integers, including the Integer fields.
   */
  public static TimelineOptionsItem copy(Realm realm, TimelineOptionsItemColumnInfo columnInfo, TimelineOptionsItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null)
      return (TimelineOptionsItem) cachedRealmObject;
    // I0 gives the table for this model class. A fresh builder is made on each call, so no field
    // values carry over between copies.
    Table table = realm.I0(TimelineOptionsItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.s0(columnInfo.pkColKey, newObject.realmGet$pk());
    builder.s0(columnInfo.idColKey, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdColKey, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.definitionIdColKey, newObject.realmGet$definitionId());
    builder.f0(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasColKey, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampColKey, newObject.realmGet$userStamp());
    builder.e0(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.j0(columnInfo.mobileRevisionColKey, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateColKey, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateColKey, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseColKey, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindColKey, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountColKey, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffColKey, newObject.realmGet$dataDiff());
    builder.s0(columnInfo.valueColKey, newObject.realmGet$value());
    builder.j0(columnInfo.orderColKey, newObject.realmGet$order());
    // w0's row is wrapped by newProxyFromRow. The cache entry is added only after that returns, so
    // if w0 throws, newObject stays out of the cache.
    TimelineOptionsItemRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.w0());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns a managed version of object, in this order of preference: the object itself when it
   * already belongs to this realm, a proxy cached earlier in the same operation, the existing row
   * with the same pk rewritten by update() when update is true, or a new row from copy()
   * otherwise.
   */
  public static TimelineOptionsItem copyOrUpdate(Realm realm, TimelineOptionsItemColumnInfo columnInfo, TimelineOptionsItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // This shortcut applies only to proxies for which RealmObject.d(object) is false and whose
    // realm is non-null. A plain model object skips straight to the cache check.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy cast = (RealmObjectProxy) object;
      if (cast.a().e() != null) {
        BaseRealm realm$realm = cast.a().e();
        // Differing B values between the object's realm and this one throw. Matching B with equal
        // x() strings returns the object unchanged. Matching B with different x() strings falls
        // through to be copied.
        if (realm$realm.B != realm.B)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance."); 
        if (realm$realm.x().equals(realm.x()))
          return object; 
      } 
    } 
    // The context is fetched before the cache check, but it is used only on the update path below.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null)
      return (TimelineOptionsItem)cachedRealmObject; 
    TimelineOptionsItemRealmProxy realmObject = null;
    boolean canUpdate = update;
    // Example: update is true and the pk of object is "a". If h returns row 7, a proxy for row 7
    // is built, cached and then overwritten by update(). If h returns -1, canUpdate turns false
    // and copy() makes a new row.
    if (update) {
      Table table = realm.I0(TimelineOptionsItem.class);
      long pkColumnIndex = columnInfo.pkColKey;
      String value = object.realmGet$pk();
      // The code treats -1 from h as meaning that no row holds this pk.
      long rowIndex = table.h(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // g(...) must run before the constructor, and the finally block makes a() run even when
        // construction or caching throws.
        try {
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new TimelineOptionsItemRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        } 
      } 
    } 
    // copy receives the original update flag. When update was false on entry, no lookup happens at
    // all and copy always runs.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Each call builds new column info against the given schema. Nothing is cached here.
   */
  public static TimelineOptionsItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TimelineOptionsItemColumnInfo(schemaInfo);
  }

  /**
   * Builds a plain TimelineOptionsItem holding the proxy's current field values. It returns null
   * when currentDepth exceeds maxDepth or realmObject is null. The cache maps each source object
   * to its copy and to the shallowest depth it has been seen at, so repeated visits reuse one
   * copy. Example: with maxDepth 0, depth 0 copies and depth 1 returns null.
   */
  public static TimelineOptionsItem createDetachedCopy(TimelineOptionsItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      TimelineOptionsItem unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new TimelineOptionsItem();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        // Example: an object cached at depth 2 and now seen at depth 1 gives 1 >= 2 false, so the
        // same copy is refilled and its depth lowered to 1. Seen again at depth 3, 3 >= 1 holds
        // and the cached copy is returned untouched.
        if (currentDepth >= cachedObject.a)
          return (TimelineOptionsItem)cachedObject.b;
        unmanagedObject = (TimelineOptionsItem)cachedObject.b;
        cachedObject.a = currentDepth;
      } 
      // The cast requires realmObject to be a RealmObjectProxy. A plain model object that passed
      // the null check throws ClassCastException here.
      Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().e();
      // Every value is read through the proxy's getters, so each read goes to the row. Nullable
      // dates and integers arrive as null when their column is null.
      unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
      unmanagedObject.realmSet$id(realmObject.realmGet$id());
      unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
      unmanagedObject.realmSet$definitionId(realmObject.realmGet$definitionId());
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
      unmanagedObject.realmSet$value(realmObject.realmGet$value());
      unmanagedObject.realmSet$order(realmObject.realmGet$order());
      return unmanagedObject;
    } 
    return null;
  }

  /**
   * Describes the 17 properties the table is expected to have, in the same order as the column
   * keys. Only pk gets true as its first flag. The third flag is true for pk, id, cabinetId,
   * definitionId, userStamp, isDeleted, mobileRevision, rejectCount and value. Of those, the
   * String setters other than pk throw on null and the rest take primitives. Every property with
   * false there has a setter that accepts null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 17 here equals the number of b(...) calls below and the count given to the column-info
    // super call. All three must change together.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimelineOptionsItem", false, 17, 0);
    RealmFieldType stringType = RealmFieldType.STRING, dateType = RealmFieldType.DATE, booleanType = RealmFieldType.BOOLEAN, integerType = RealmFieldType.INTEGER;
    builder.b("", "pk", stringType, true, false, true);
    builder.b("", "id", stringType, false, false, true);
    builder.b("", "cabinetId", stringType, false, false, true);
    builder.b("", "definitionId", stringType, false, false, true);
    builder.b("", "timeStamp", dateType, false, false, false);
    builder.b("", "timeStampDatas", stringType, false, false, false);
    builder.b("", "userStamp", stringType, false, false, true);
    builder.b("", "isDeleted", booleanType, false, false, true);
    builder.b("", "mobileRevision", integerType, false, false, true);
    builder.b("", "lastLocalUpdate", dateType, false, false, false);
    builder.b("", "lastRejectDate", dateType, false, false, false);
    builder.b("", "lastRejectCause", stringType, false, false, false);
    builder.b("", "lastRejectKind", integerType, false, false, false);
    builder.b("", "rejectCount", integerType, false, false, true);
    builder.b("", "dataDiff", stringType, false, false, false);
    builder.b("", "value", stringType, false, false, true);
    builder.b("", "order", integerType, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes object's fields to the row whose pk matches, creating that row if none does, and
   * returns the row index without building a proxy. A proxy already in a realm with the same x()
   * string returns its own index h0() and writes nothing.
   */
  public static long insert(Realm realm, TimelineOptionsItem object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.a().e() != null && objectProxy.a().e().x().equals(realm.x()))
        return objectProxy.a().f().h0(); 
    } 
    Table table = realm.I0(TimelineOptionsItem.class);
    // The native table pointer and the column info are fetched once and reused for every write
    // below.
    long tableNativePtr = table.getNativePtr();
    // Column info comes from realm.y().i(class) here, not from a parameter as in copy and
    // copyOrUpdate.
    TimelineOptionsItemColumnInfo columnInfo = (TimelineOptionsItemColumnInfo)realm.y().i(TimelineOptionsItem.class);
    long pkColumnIndex = columnInfo.pkColKey;
    String primaryKeyValue = object.realmGet$pk();
    long rowIndex = -1L;
    // A null pk skips the search and leaves -1, so a null pk always reaches
    // createRowWithPrimaryKey.
    if (primaryKeyValue != null)
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue); 
    // When a row with this pk already exists, its fields are overwritten below rather than a
    // second row being created.
    if (rowIndex == -1L)
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue); 
    // The index is cached before any field is written, so the map already records the row if a
    // later write throws.
    cache.put(object, Long.valueOf(rowIndex));
    // Each String and Date field writes its value, or calls nativeSetNull when the getter returns
    // null. Every native write passes false as its last argument.
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
    } 
    String realmGet$cabinetId = object.realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColKey, rowIndex, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColKey, rowIndex, false);
    } 
    String realmGet$definitionId = object.realmGet$definitionId();
    if (realmGet$definitionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.definitionIdColKey, rowIndex, realmGet$definitionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.definitionIdColKey, rowIndex, false);
    } 
    // Dates are stored as getTime(), milliseconds since the epoch. For example, new Date(1000)
    // writes 1000.
    Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColKey, rowIndex, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColKey, rowIndex, false);
    } 
    String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColKey, rowIndex, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColKey, rowIndex, false);
    } 
    String realmGet$userStamp = object.realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userStampColKey, rowIndex, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userStampColKey, rowIndex, false);
    } 
    // Primitive fields are written directly, with no null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColKey, rowIndex, object.realmGet$mobileRevision(), false);
    Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColKey, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColKey, rowIndex, false);
    } 
    Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColKey, rowIndex, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColKey, rowIndex, false);
    } 
    String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColKey, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColKey, rowIndex, false);
    } 
    // Integer fields are read as Number and written with longValue(), so an int widens to long
    // without loss.
    Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColKey, rowIndex, realmGet$lastRejectKind
          .longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColKey, rowIndex, false);
    } 
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColKey, rowIndex, object.realmGet$rejectCount(), false);
    String realmGet$dataDiff = object.realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColKey, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColKey, rowIndex, false);
    } 
    String realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
    } 
    Number realmGet$order = object.realmGet$order();
    if (realmGet$order != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, realmGet$order.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orderColKey, rowIndex, false);
    } 
    // The returned index is the same one put into the cache above.
    return rowIndex;
  }

  /**
   * Binds a new proxy to row. The context from BaseRealm.K.get() receives the realm, the row and
   * this model's column info through g(...) before the constructor, and a() is called after it,
   * the same order copyOrUpdate uses.
   */
  static TimelineOptionsItemRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(TimelineOptionsItem.class), false, Collections.emptyList());
    TimelineOptionsItemRealmProxy obj = new TimelineOptionsItemRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Rewrites every field of the existing row from newObject, pk included, through a builder
   * finished with C0(). It returns realmObject exactly as passed in. It uses the same
   * type-to-builder-call mapping as copy, so a field added to one needs adding to the other.
   */
  static TimelineOptionsItem update(Realm realm, TimelineOptionsItemColumnInfo columnInfo, TimelineOptionsItem realmObject, TimelineOptionsItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.I0(TimelineOptionsItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.s0(columnInfo.pkColKey, newObject.realmGet$pk());
    builder.s0(columnInfo.idColKey, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdColKey, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.definitionIdColKey, newObject.realmGet$definitionId());
    builder.f0(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.timeStampDatasColKey, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.userStampColKey, newObject.realmGet$userStamp());
    builder.e0(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.j0(columnInfo.mobileRevisionColKey, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.lastLocalUpdateColKey, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.lastRejectDateColKey, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.lastRejectCauseColKey, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.lastRejectKindColKey, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountColKey, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffColKey, newObject.realmGet$dataDiff());
    builder.s0(columnInfo.valueColKey, newObject.realmGet$value());
    builder.j0(columnInfo.orderColKey, newObject.realmGet$order());
    builder.C0();
    return realmObject;
  }

  @Override
  public ProxyState<?> a() {
    return this.proxyState;
  }

  @Override
  public void b() {
    if (this.proxyState != null)
      return; 
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    this.columnInfo = (TimelineOptionsItemColumnInfo)objectContext.c();
    this.proxyState = new ProxyState<>(this);
    this.proxyState.m(objectContext.e());
    this.proxyState.n(objectContext.f());
    this.proxyState.j(objectContext.b());
    this.proxyState.l(objectContext.d());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true; 
    if (o == null || getClass() != o.getClass())
      return false; 
    TimelineOptionsItemRealmProxy aTimelineOptionsItem = (TimelineOptionsItemRealmProxy)o;
    BaseRealm otherRealm = this.proxyState.e();
    BaseRealm thisRealm = aTimelineOptionsItem.proxyState.e();
    String path1 = otherRealm.x();
    String path2 = thisRealm.x();
    if ((path1 != null) ? !path1.equals(path2) : (path2 != null))
      return false; 
    if (otherRealm.J() != thisRealm.J())
      return false; 
    // The same row read at two different version ids compares unequal.
    if (!otherRealm.E.getVersionID().equals(thisRealm.E.getVersionID()))
      return false; 
    String tableName = this.proxyState.f().j().r();
    String otherTableName = aTimelineOptionsItem.proxyState.f().j().r();
    if ((tableName != null) ? !tableName.equals(otherTableName) : (otherTableName != null))
      return false; 
    return (this.proxyState.f().h0() == aTimelineOptionsItem.proxyState.f().h0());
  }

  @Override
  public int hashCode() {
    String realmName = this.proxyState.e().x();
    String tableName = this.proxyState.f().j().r();
    long rowIndex = this.proxyState.f().h0();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32L);
    return result;
  }

  /**
   * Every getter calls h() on the proxy's realm before reading. String columns are read with b0
   * and have no null branch of their own, unlike the Date and Integer getters.
   */
  @Override
  public String realmGet$cabinetId() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.cabinetIdColKey);
  }

  @Override
  public String realmGet$dataDiff() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.dataDiffColKey);
  }

  @Override
  public String realmGet$definitionId() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.definitionIdColKey);
  }

  @Override
  public String realmGet$id() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.idColKey);
  }

  /**
   * Read with P. The return type is primitive, so there is no null check.
   */
  @Override
  public boolean realmGet$isDeleted() {
    this.proxyState.e().h();
    return this.proxyState.f().P(this.columnInfo.isDeletedColKey);
  }

  /**
   * Nullable Date columns are tested with p first and return null when it reports true. Otherwise
   * T supplies the Date.
   */
  @Override
  public Date realmGet$lastLocalUpdate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(this.columnInfo.lastLocalUpdateColKey))
      return null; 
    return this.proxyState.f().T(this.columnInfo.lastLocalUpdateColKey);
  }

  @Override
  public String realmGet$lastRejectCause() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.lastRejectCauseColKey);
  }

  @Override
  public Date realmGet$lastRejectDate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(this.columnInfo.lastRejectDateColKey))
      return null; 
    return this.proxyState.f().T(this.columnInfo.lastRejectDateColKey);
  }

  /**
   * Nullable integer: p decides null, and otherwise the value from R is narrowed with an int cast
   * before boxing.
   */
  @Override
  public Integer realmGet$lastRejectKind() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(this.columnInfo.lastRejectKindColKey))
      return null; 
    return Integer.valueOf((int)this.proxyState.f().R(this.columnInfo.lastRejectKindColKey));
  }

  /**
   * There is no p check here, so the value from R is cast straight to int.
   */
  @Override
  public int realmGet$mobileRevision() {
    this.proxyState.e().h();
    return (int)this.proxyState.f().R(this.columnInfo.mobileRevisionColKey);
  }

  /**
   * Same read path as lastRejectKind: null when p reports it, otherwise R cast to int and boxed.
   */
  @Override
  public Integer realmGet$order() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(this.columnInfo.orderColKey))
      return null; 
    return Integer.valueOf((int)this.proxyState.f().R(this.columnInfo.orderColKey));
  }

  /**
   * pk is read like the other String columns. Only its setter differs.
   */
  @Override
  public String realmGet$pk() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.pkColKey);
  }

  @Override
  public int realmGet$rejectCount() {
    this.proxyState.e().h();
    return (int)this.proxyState.f().R(this.columnInfo.rejectCountColKey);
  }

  @Override
  public Date realmGet$timeStamp() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(this.columnInfo.timeStampColKey))
      return null; 
    return this.proxyState.f().T(this.columnInfo.timeStampColKey);
  }

  @Override
  public String realmGet$timeStampDatas() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.timeStampDatasColKey);
  }

  @Override
  public String realmGet$userStamp() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.userStampColKey);
  }

  @Override
  public String realmGet$value() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.valueColKey);
  }

  /**
   * Each setter takes one of two paths on proxyState.g(). When g() is true, a false c() returns
   * without writing. Otherwise the write goes to the row's table j() with the row index h0() and a
   * final true. When g() is false, the realm's h() runs first and the row is written directly.
   * cabinetId rejects null on both paths with IllegalArgumentException.
   */
  @Override
  public void realmSet$cabinetId(String value) {
    if (this.proxyState.g()) {
      // On this path the c() check comes before the null check, so when c() is false a null value
      // returns silently instead of throwing.
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null."); 
      row.j().O(this.columnInfo.cabinetIdColKey, row.h0(), value, true);
    } else {
      this.proxyState.e().h();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null."); 
      this.proxyState.f().f(this.columnInfo.cabinetIdColKey, value);
    } 
  }

  /**
   * Nullable String: null goes to N on the table path and to w on the direct path. A non-null
   * value goes to O or f, the same calls the required Strings use.
   */
  @Override
  public void realmSet$dataDiff(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(this.columnInfo.dataDiffColKey, row.h0(), true);
      } else {
        row.j().O(this.columnInfo.dataDiffColKey, row.h0(), value, true);
      } 
    } else {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(this.columnInfo.dataDiffColKey);
      } else {
        this.proxyState.f().f(this.columnInfo.dataDiffColKey, value);
      } 
    } 
  }

  @Override
  public void realmSet$definitionId(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'definitionId' to null."); 
      row.j().O(this.columnInfo.definitionIdColKey, row.h0(), value, true);
    } else {
      this.proxyState.e().h();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'definitionId' to null."); 
      this.proxyState.f().f(this.columnInfo.definitionIdColKey, value);
    } 
  }

  @Override
  public void realmSet$id(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null."); 
      row.j().O(this.columnInfo.idColKey, row.h0(), value, true);
    } else {
      this.proxyState.e().h();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null."); 
      this.proxyState.f().f(this.columnInfo.idColKey, value);
    } 
  }

  /**
   * Primitive boolean, so both paths write without a null check, through H on the table or J on
   * the row.
   */
  @Override
  public void realmSet$isDeleted(boolean value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      row.j().H(this.columnInfo.isDeletedColKey, row.h0(), value, true);
    } else {
      this.proxyState.e().h();
      this.proxyState.f().J(this.columnInfo.isDeletedColKey, value);
    } 
  }

  @Override
  public void realmSet$lastLocalUpdate(Date value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(this.columnInfo.lastLocalUpdateColKey, row.h0(), true);
      } else {
        row.j().I(this.columnInfo.lastLocalUpdateColKey, row.h0(), value, true);
      } 
    } else {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(this.columnInfo.lastLocalUpdateColKey);
      } else {
        this.proxyState.f().F(this.columnInfo.lastLocalUpdateColKey, value);
      } 
    } 
  }

  /**
   * Same shape as dataDiff. Null is accepted on both paths, unlike the String setters that throw.
   */
  @Override
  public void realmSet$lastRejectCause(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(this.columnInfo.lastRejectCauseColKey, row.h0(), true);
      } else {
        row.j().O(this.columnInfo.lastRejectCauseColKey, row.h0(), value, true);
      } 
    } else {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(this.columnInfo.lastRejectCauseColKey);
      } else {
        this.proxyState.f().f(this.columnInfo.lastRejectCauseColKey, value);
      } 
    } 
  }

  @Override
  public void realmSet$lastRejectDate(Date value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(this.columnInfo.lastRejectDateColKey, row.h0(), true);
      } else {
        row.j().I(this.columnInfo.lastRejectDateColKey, row.h0(), value, true);
      } 
    } else {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(this.columnInfo.lastRejectDateColKey);
      } else {
        this.proxyState.f().F(this.columnInfo.lastRejectDateColKey, value);
      } 
    } 
  }

  /**
   * Integer setter: null maps to N or w. Otherwise intValue() goes through M or o, the same calls
   * the int setters use.
   */
  @Override
  public void realmSet$lastRejectKind(Integer value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(this.columnInfo.lastRejectKindColKey, row.h0(), true);
      } else {
        row.j().M(this.columnInfo.lastRejectKindColKey, row.h0(), value.intValue(), true);
      } 
    } else {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(this.columnInfo.lastRejectKindColKey);
      } else {
        this.proxyState.f().o(this.columnInfo.lastRejectKindColKey, value.intValue());
      } 
    } 
  }

  /**
   * Primitive int, written through M on the table path or o on the row, with no null branch.
   */
  @Override
  public void realmSet$mobileRevision(int value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      row.j().M(this.columnInfo.mobileRevisionColKey, row.h0(), value, true);
    } else {
      this.proxyState.e().h();
      this.proxyState.f().o(this.columnInfo.mobileRevisionColKey, value);
    } 
  }

  @Override
  public void realmSet$order(Integer value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(this.columnInfo.orderColKey, row.h0(), true);
      } else {
        row.j().M(this.columnInfo.orderColKey, row.h0(), value.intValue(), true);
      } 
    } else {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(this.columnInfo.orderColKey);
      } else {
        this.proxyState.f().o(this.columnInfo.orderColKey, value.intValue());
      } 
    } 
  }

  /**
   * pk cannot be changed through a proxy. When g() is true the call does nothing, whatever the
   * value. Otherwise h() runs and a RealmException is always thrown, even when the value equals
   * the current pk.
   */
  @Override
  public void realmSet$pk(String value) {
    if (this.proxyState.g())
      return; 
    this.proxyState.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  /**
   * Same two-path int write as mobileRevision, with no null branch.
   */
  @Override
  public void realmSet$rejectCount(int value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      row.j().M(this.columnInfo.rejectCountColKey, row.h0(), value, true);
    } else {
      this.proxyState.e().h();
      this.proxyState.f().o(this.columnInfo.rejectCountColKey, value);
    } 
  }

  @Override
  public void realmSet$timeStamp(Date value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(this.columnInfo.timeStampColKey, row.h0(), true);
      } else {
        row.j().I(this.columnInfo.timeStampColKey, row.h0(), value, true);
      } 
    } else {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(this.columnInfo.timeStampColKey);
      } else {
        this.proxyState.f().F(this.columnInfo.timeStampColKey, value);
      } 
    } 
  }

  /**
   * Nullable String with the same N/w and O/f split as dataDiff.
   */
  @Override
  public void realmSet$timeStampDatas(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(this.columnInfo.timeStampDatasColKey, row.h0(), true);
      } else {
        row.j().O(this.columnInfo.timeStampDatasColKey, row.h0(), value, true);
      } 
    } else {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(this.columnInfo.timeStampDatasColKey);
      } else {
        this.proxyState.f().f(this.columnInfo.timeStampDatasColKey, value);
      } 
    } 
  }

  /**
   * Required String: null throws IllegalArgumentException on both paths, except when g() is true
   * and c() is false.
   */
  @Override
  public void realmSet$userStamp(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null."); 
      row.j().O(this.columnInfo.userStampColKey, row.h0(), value, true);
    } else {
      this.proxyState.e().h();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null."); 
      this.proxyState.f().f(this.columnInfo.userStampColKey, value);
    } 
  }

  /**
   * Required String like userStamp. The parameter name value is also the property name, and the
   * message names the property.
   */
  @Override
  public void realmSet$value(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c())
        return; 
      Row row = this.proxyState.f();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null."); 
      row.j().O(this.columnInfo.valueColKey, row.h0(), value, true);
    } else {
      this.proxyState.e().h();
      if (value == null)
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null."); 
      this.proxyState.f().f(this.columnInfo.valueColKey, value);
    } 
  }

  @Override
  public String toString() {
    if (!RealmObject.g(this))
      return "Invalid object"; 
    StringBuilder stringBuilder = new StringBuilder("TimelineOptionsItem = proxy[");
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
    stringBuilder.append("{definitionId:");
    stringBuilder.append(realmGet$definitionId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeStamp:");
    // Nullable fields use a ternary that calls the getter twice, each call running h() and reading
    // the row again. A null value prints as the text null.
    stringBuilder.append((realmGet$timeStamp() != null) ? realmGet$timeStamp() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeStampDatas:");
    stringBuilder.append((realmGet$timeStampDatas() != null) ? realmGet$timeStampDatas() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userStamp:");
    // Required Strings are appended directly. StringBuilder prints a null String as null, so the
    // output matches the ternary form.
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
    stringBuilder.append((realmGet$lastLocalUpdate() != null) ? realmGet$lastLocalUpdate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastRejectDate:");
    stringBuilder.append((realmGet$lastRejectDate() != null) ? realmGet$lastRejectDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastRejectCause:");
    stringBuilder.append((realmGet$lastRejectCause() != null) ? realmGet$lastRejectCause() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastRejectKind:");
    stringBuilder.append((realmGet$lastRejectKind() != null) ? realmGet$lastRejectKind() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rejectCount:");
    stringBuilder.append(realmGet$rejectCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataDiff:");
    stringBuilder.append((realmGet$dataDiff() != null) ? realmGet$dataDiff() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{order:");
    stringBuilder.append((realmGet$order() != null) ? realmGet$order() : "null");
    stringBuilder.append("}");
    // The closing bracket follows the last entry with no comma before it.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
