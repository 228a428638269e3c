/*
 * Maps the SubstituteParameter model onto an 18-column table and binds instances to its rows; the
 * field getters and most setters reach cells through the column keys in columnInfo. copyOrUpdate
 * returns a proxy whose realm has the same x() as the target unchanged; otherwise, when update is
 * true, it searches by pk and overwrites a found row with update, and in every other case it
 * builds a new row with copy. insert does the same find-or-create through direct Table calls and
 * returns a row key. createDetachedCopy fills a plain SubstituteParameter from a bound one. Each
 * proxy is constructed between the context's g(...) fill and its a() call, because
 * injectObjectContext reads that context.
 */
package io.realm;

import com.dornebex.albusair.models.core.parameters.SubstituteParameter;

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
 * Subclasses the model so it can be handed out wherever a SubstituteParameter is expected. Its
 * realmGet$ and realmSet$ overrides go through proxyState and columnInfo rather than the
 * superclass fields. equals and hashCode are based on the realm and the Row from proxyState.f(),
 * and toString is built from the getters.
 */
public class SubstituteParameterRealmProxy extends SubstituteParameter
    implements RealmObjectProxy, SubstituteParameterRealmProxyInterface {

  /**
   * Built once when the class initializes, and every getSchemaInfo call returns this same
   * instance. SubstituteParameterColumnInfo later looks up the columns it declares by name.
   */
  private static final OsObjectSchemaInfo SCHEMA_INFO = buildSchemaInfo();

  /**
   * Column keys for this proxy's table, assigned only in injectObjectContext from the context's
   * c(). It stays null until then, and every field accessor except realmSet$pk indexes into it.
   */
  private SubstituteParameterColumnInfo columnInfo;

  /**
   * Assigned only in injectObjectContext, whose early return keeps the first value. equals,
   * hashCode and all accessors dereference it without a null check.
   */
  private ProxyState<SubstituteParameter> proxyState;

  SubstituteParameterRealmProxy() {
    // The field has no initializer, so a value set before this body runs is kept. proxyState must
    // already be non-null here, because injectObjectContext is the only place in this class that
    // assigns it; a null would make this call throw NullPointerException.
    proxyState.k();
  }

  /**
   * Creates a new row from the 18 values of newObject and returns a proxy bound to it, unless the
   * cache already maps newObject to a proxy. copyOrUpdate sends objects here when update is false
   * or when no row with their pk exists.
   */
  public static SubstituteParameter copy(Realm realm, SubstituteParameterColumnInfo columnInfo, SubstituteParameter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checking the cache first means an object reached twice during one copy pass yields the proxy
    // made the first time rather than a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SubstituteParameter) cachedRealmObject;
    }

    Table table = realm.I0(SubstituteParameter.class);
    // The caller's flags go to the builder unchanged, and nothing in this method inspects them.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Each value is paired with the column key taken from columnInfo. The columnInfo argument must
    // belong to this class's table, since keys from another table's info would address unrelated
    // columns. pk goes in with the rest.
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
    // lastRejectKind comes from an Integer getter and may be null, unlike mobileRevision and
    // rejectCount, which come from int getters.
    builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
    builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
    builder.e0(columnInfo.affectAllowFullAccessIndex, newObject.realmGet$affectAllowFullAccess());
    builder.e0(columnInfo.affectAllowRestrictedAccessIndex, newObject.realmGet$affectAllowRestrictedAccess());
    builder.e0(columnInfo.prescriptionAllowFullAccessIndex, newObject.realmGet$prescriptionAllowFullAccess());
    builder.e0(columnInfo.invoiceAllowFullAccessIndex, newObject.realmGet$invoiceAllowFullAccess());

    // newProxyInstance takes a Row, so the result of builder.w0() is the row the new proxy binds
    // to. There the proxy's column info comes from realm.y(), not from the columnInfo argument.
    SubstituteParameterRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
    // Recording the new proxy under the source object lets later cache lookups in the same pass
    // return it instead of creating another row.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns one of four things: the argument itself, a cached proxy, the existing row's proxy
   * after update, or a fresh row from copy. Example: with update true and a stored row whose pk is
   * "A", an unmanaged object with pk "A" overwrites that row. With update false the search is
   * skipped and copy runs.
   */
  public static SubstituteParameter copyOrUpdate(Realm realm, SubstituteParameterColumnInfo columnInfo, SubstituteParameter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only objects that are proxies and for which RealmObject.d(object) is false get the realm
    // checks. Everything else goes straight to the cache and pk logic.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose e() is null skips both checks below and falls through to the cache and pk
      // logic.
      if (proxy.realmGet$proxyState().e() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().e();
        // Differing B values end the call with an exception before the cache is read or anything
        // is written.
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // When x() matches, the object is returned untouched and no cache entry is added.
        if (otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    // Fetched before the cache check, even though only the update branch below uses it.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubstituteParameter) cachedRealmObject;
    }

    // Stays null unless the pk search finds a row. update is only called in that case, so it never
    // receives null here.
    SubstituteParameter realmObject = null;
    // Starts as the caller's flag and is switched off when no row matches, which routes the object
    // to copy instead.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.I0(SubstituteParameter.class);
      long pkColumnIndex = columnInfo.pkIndex;
      // Searches the pk column for the object's pk. The key found here is what the proxy built
      // below is bound to through table.u(colKey).
      long colKey = table.h(pkColumnIndex, object.realmGet$pk());
      if (colKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // injectObjectContext reads the column info and row state from the BaseRealm.K context,
          // so g() must fill it before new SubstituteParameterRealmProxy() runs. a() sits in finally so it runs even when
          // building the proxy or caching it throws.
          objectContext.g(realm, table.u(colKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new SubstituteParameterRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Both paths return a proxy bound to a row of this table. On the update path that proxy is
    // realmObject, the one just cached above.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Each call builds a new info object from the given schema, so the column keys reflect that
   * schema at call time.
   */
  public static SubstituteParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SubstituteParameterColumnInfo(schemaInfo);
  }

  /**
   * Returns null when realmObject is null or currentDepth exceeds maxDepth. Example: with maxDepth
   * 0, a call at depth 0 copies and a call at depth 1 returns null. The cache keeps one plain copy
   * per bound object, so an object met again reuses its copy instead of getting a new one.
   */
  public static SubstituteParameter createDetachedCopy(SubstituteParameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Cache entries are created with currentDepth as a and the copy as b, as the put below shows.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SubstituteParameter unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SubstituteParameter();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a shallower depth is returned as is; a deeper one is refilled
      // and its a lowered. Example: cached at depth 2 and met again at depth 1, the copy is
      // refilled and a becomes 1. Met at depth 3, the depth-2 copy is returned.
      if (currentDepth >= cachedObject.a) {
        return (SubstituteParameter) cachedObject.b;
      } else {
        unmanagedObject = (SubstituteParameter) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // realmObject must implement RealmObjectProxy; a plain SubstituteParameter fails this cast
    // with ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e();
    // All 18 values are read through this class's getters. The copy is a plain
    // SubstituteParameter, so the setters called on it are the model's own, not the overrides in
    // this class.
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
    unmanagedObject.realmSet$affectAllowFullAccess(realmObject.realmGet$affectAllowFullAccess());
    unmanagedObject.realmSet$affectAllowRestrictedAccess(realmObject.realmGet$affectAllowRestrictedAccess());
    unmanagedObject.realmSet$prescriptionAllowFullAccess(realmObject.realmGet$prescriptionAllowFullAccess());
    unmanagedObject.realmSet$invoiceAllowFullAccess(realmObject.realmGet$invoiceAllowFullAccess());
    return unmanagedObject;
  }

  private static OsObjectSchemaInfo buildSchemaInfo() {
    // The 18 must equal the number of b(...) calls below and the super(18) in SubstituteParameterColumnInfo. Adding a field
    // means changing all three.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubstituteParameter", false, 18, 0);
    // pk is the only column with true in the first boolean. The third boolean is true for pk and
    // for the columns whose setters below reject null or take a primitive, and false for those
    // whose setters accept null, so a change in one place should be matched in the other.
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
    builder.b("", "affectAllowFullAccess", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "affectAllowRestrictedAccess", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "prescriptionAllowFullAccess", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "invoiceAllowFullAccess", RealmFieldType.BOOLEAN, false, false, true);
    // The result is stored once in SCHEMA_INFO at class initialization.
    return builder.d();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return SCHEMA_INFO;
  }

  /**
   * Writes the object into the table without building proxies and returns the row key. Otherwise
   * the row with a matching pk is reused, or a new one is created, and all 17 non-pk columns are
   * overwritten with the object's values.
   */
  public static long insert(Realm realm, SubstituteParameter object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e() != null && proxy.realmGet$proxyState().e().x().equals(realm.x())) {
        // Already in this realm: the existing row key is returned, and nothing is written or
        // cached.
        return proxy.realmGet$proxyState().f().h0();
      }
    }
    Table table = realm.I0(SubstituteParameter.class);
    // tableNativePtr is fetched once and reused for every static Table call below.
    long tableNativePtr = table.getNativePtr();
    // Column keys come from the realm's y().i(...) for this class rather than from an argument, so
    // callers pass only the realm.
    SubstituteParameterColumnInfo columnInfo = (SubstituteParameterColumnInfo) realm.y().i(SubstituteParameter.class);
    long pkColumnIndex = columnInfo.pkIndex;
    String realmGet$pk = object.realmGet$pk();
    // -1 means no row with this primary key exists yet
    long colKey = -1L;
    // A null pk skips the search, so colKey stays -1 and createRowWithPrimaryKey is called with
    // null.
    if (realmGet$pk != null) {
      colKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$pk);
    }
    if (colKey == -1L) {
      colKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$pk);
    }
    // The key is cached before any column is written, so the mapping exists even if a later write
    // throws.
    cache.put(object, colKey);
    // Each object-typed getter is read once into a local, then either written or cleared with
    // nativeSetNull. The same pattern repeats for every String, Date and Number column below.
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, colKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, colKey, false);
    }
    String realmGet$cabinetId = object.realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, colKey, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, colKey, false);
    }
    Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored as the long from getTime(), in milliseconds since the epoch; new
      // Date(1500) is written as 1500.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, colKey, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, colKey, false);
    }
    String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, colKey, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, colKey, false);
    }
    String realmGet$userStamp = object.realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, colKey, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, colKey, false);
    }
    // Primitive ints are widened to long with no null branch, since the getter cannot return null.
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, colKey, object.realmGet$mobileRevision(), false);
    Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, colKey, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, colKey, false);
    }
    Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, colKey, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, colKey, false);
    }
    String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, colKey, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, colKey, false);
    }
    // lastRejectKind is read as a Number and written through longValue(). It is the only integer
    // column here with a null branch.
    Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, colKey, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, colKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, colKey, object.realmGet$rejectCount(), false);
    String realmGet$dataDiff = object.realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, colKey, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, colKey, false);
    }
    // The five boolean columns hold primitives and are written unconditionally.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, colKey, object.realmGet$isDeleted(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.affectAllowFullAccessIndex, colKey, object.realmGet$affectAllowFullAccess(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.affectAllowRestrictedAccessIndex, colKey, object.realmGet$affectAllowRestrictedAccess(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.prescriptionAllowFullAccessIndex, colKey, object.realmGet$prescriptionAllowFullAccess(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.invoiceAllowFullAccessIndex, colKey, object.realmGet$invoiceAllowFullAccess(), false);
    // The return is the same whether the row was found or created, so callers cannot tell the two
    // cases apart from the result.
    return colKey;
  }

  /**
   * Builds a proxy for an existing row. Column keys come from realm.y().i(...), so the row must
   * belong to this class's table in that realm. The fill, construct, a() order matches
   * copyOrUpdate.
   */
  static SubstituteParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(SubstituteParameter.class), false, Collections.<String> emptyList());
    SubstituteParameterRealmProxy obj = new SubstituteParameterRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Overwrites every column of the row behind realmObject with newObject's values, pk included.
   * Rewriting pk keeps the same value, because copyOrUpdate found this row by that very pk.
   */
  static SubstituteParameter update(Realm realm, SubstituteParameterColumnInfo columnInfo, SubstituteParameter realmObject, SubstituteParameter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.I0(SubstituteParameter.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Same columns and order as copy; the two lists must stay in step so both paths store the same
    // fields.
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
    builder.e0(columnInfo.affectAllowFullAccessIndex, newObject.realmGet$affectAllowFullAccess());
    builder.e0(columnInfo.affectAllowRestrictedAccessIndex, newObject.realmGet$affectAllowRestrictedAccess());
    builder.e0(columnInfo.prescriptionAllowFullAccessIndex, newObject.realmGet$prescriptionAllowFullAccess());
    builder.e0(columnInfo.invoiceAllowFullAccessIndex, newObject.realmGet$invoiceAllowFullAccess());

    builder.C0();
    // The caller gets the proxy for the found row, not newObject, even though every value came
    // from newObject.
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public void injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The cast throws ClassCastException when the context holds column info of another type.
    this.columnInfo = (SubstituteParameterColumnInfo) objectContext.c();

    this.proxyState = new ProxyState<SubstituteParameter>(this);
    proxyState.m(objectContext.e());
    proxyState.n(objectContext.f());
    proxyState.j(objectContext.b());
    proxyState.l(objectContext.d());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SubstituteParameterRealmProxy aSubstituteParameter = (SubstituteParameterRealmProxy)o;

    // otherRealm is this object's realm and thisRealm the argument's, the reverse of their names.
    // Every comparison below is symmetric, so the result is unaffected.
    BaseRealm otherRealm = proxyState.e();
    BaseRealm thisRealm = aSubstituteParameter.proxyState.e();
    String otherRealmPath = otherRealm.x();
    String thisRealmPath = thisRealm.x();
    // Null-safe comparison: two null x() values count as equal.
    if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) {
      return false;
    }
    if (otherRealm.J() != thisRealm.J()) {
      return false;
    }
    // Two proxies on the same row but at different version IDs compare unequal.
    if (!otherRealm.E.getVersionID().equals(thisRealm.E.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().j().r();
    String otherTableName = aSubstituteParameter.proxyState.f().j().r();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }

    if (proxyState.f().h0() != aSubstituteParameter.proxyState.f().h0()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into 32 bits by XORing its halves. A key of 5 gives 5, and
    // 4294967297 (high half 1, low half 1) gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean realmGet$affectAllowFullAccess() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.affectAllowFullAccessIndex);
  }

  @Override
  public boolean realmGet$affectAllowRestrictedAccess() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.affectAllowRestrictedAccessIndex);
  }

  @Override
  public String realmGet$cabinetId() {
    proxyState.e().h();
    // String getters have no p(...) guard and return b0's result as is.
    return proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  @Override
  public String realmGet$dataDiff() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  @Override
  public String realmGet$id() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.idIndex);
  }

  @Override
  public boolean realmGet$invoiceAllowFullAccess() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.invoiceAllowFullAccessIndex);
  }

  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.isDeletedIndex);
  }

  @Override
  public Date realmGet$lastLocalUpdate() {
    proxyState.e().h();
    // Returns null when p(...) is true for the column, and only otherwise reads the Date through
    // T(...). The same guard appears on every Date getter and on lastRejectKind.
    if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
  }

  @Override
  public String realmGet$lastRejectCause() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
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
  public Integer realmGet$lastRejectKind() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
      return null;
    }
    // R(...) yields a long that is narrowed to int, keeping only the low 32 bits; a stored
    // 4294967297 would read back as 1.
    return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
  }

  @Override
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    // Same narrowing as lastRejectKind, but with no null guard, since an int return cannot
    // represent null.
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  @Override
  public String realmGet$pk() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.pkIndex);
  }

  @Override
  public boolean realmGet$prescriptionAllowFullAccess() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.prescriptionAllowFullAccessIndex);
  }

  @Override
  public int realmGet$rejectCount() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

  @Override
  public Date realmGet$timeStamp() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.timeStampIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.timeStampIndex);
  }

  @Override
  public String realmGet$timeStampDatas() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  @Override
  public String realmGet$userStamp() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.userStampIndex);
  }

  @Override
  public void realmSet$affectAllowFullAccess(boolean value) {
    // Setters split on proxyState.g(). In that branch a false c() drops the value silently;
    // otherwise the write goes through the row's table with row.h0() as the key. The other branch
    // calls e().h() first and then writes through the row itself.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.affectAllowFullAccessIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.affectAllowFullAccessIndex, value);
    }
  }

  @Override
  public void realmSet$affectAllowRestrictedAccess(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.affectAllowRestrictedAccessIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.affectAllowRestrictedAccessIndex, value);
    }
  }

  @Override
  public void realmSet$cabinetId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // The null check appears in both branches, so cabinetId, id and userStamp reject null either
      // way. In the second branch the check runs after e().h().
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
  public void realmSet$dataDiff(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Nullable columns clear the cell instead of throwing: N(...) in the g() branch, w(...) in
      // the other.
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
   * Same shape as realmSet$cabinetId: null is rejected with IllegalArgumentException in both
   * branches.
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
    } else {
      proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      proxyState.f().f(columnInfo.idIndex, value);
    }
  }

  @Override
  public void realmSet$invoiceAllowFullAccess(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.invoiceAllowFullAccessIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.invoiceAllowFullAccessIndex, value);
    }
  }

  /**
   * Writes the boolean cell only, like the other boolean setters; the row itself stays in the
   * table.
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
        // Non-null dates go through I(...) on the table in this branch and through F(...) on the
        // row in the other.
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
        proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
      }
    }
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
    } else {
      proxyState.e().h();
      if (value == null) {
        proxyState.f().w(columnInfo.lastRejectDateIndex);
      } else {
        proxyState.f().F(columnInfo.lastRejectDateIndex, value);
      }
    }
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
        // value.intValue() unboxes only after the null check above, so a null Integer clears the
        // cell instead of throwing NullPointerException.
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
      // The int is widened to long explicitly for o(...), which lastRejectKind also uses with an
      // int argument.
      proxyState.f().o(columnInfo.mobileRevisionIndex, (long) value);
    }
  }

  /**
   * The pk cannot be changed through this setter: the g() branch ignores the value, and the other
   * branch throws RealmException after e().h(). The realmSet$pk call in createDetachedCopy targets
   * a plain copy, not a proxy, so it never reaches this code.
   */
  @Override
  public void realmSet$pk(String value) {
    if (proxyState.g()) {
      // Primary Key
      return;
    } else {
      proxyState.e().h();
      throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }
  }

  @Override
  public void realmSet$prescriptionAllowFullAccess(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().H(columnInfo.prescriptionAllowFullAccessIndex, row.h0(), value, true);
    } else {
      proxyState.e().h();
      proxyState.f().J(columnInfo.prescriptionAllowFullAccessIndex, value);
    }
  }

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
   * timeStamp, lastLocalUpdate and lastRejectDate share one pattern: null clears the cell, and any
   * other Date is written as is.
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
        proxyState.f().f(columnInfo.timeStampDatasIndex, value);
      }
    }
  }

  @Override
  public void realmSet$userStamp(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // userStamp is a String like dataDiff but non-nullable in the schema, so null throws here
      // rather than clearing the cell.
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
   * Returns "Invalid object" when RealmObject.g(this) is false. Otherwise it lists all 18 fields
   * in schema order, for example SubstituteParameter = proxy[{pk:A},{id:1},...].
   */
  @Override
  public String toString() {
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SubstituteParameter = proxy[");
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
    // The ternary prints "null" for a missing value, which StringBuilder.append(Object) would also
    // do. The getter runs twice, once for the test and once for the value.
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
    stringBuilder.append("{affectAllowFullAccess:");
    stringBuilder.append(realmGet$affectAllowFullAccess());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{affectAllowRestrictedAccess:");
    stringBuilder.append(realmGet$affectAllowRestrictedAccess());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prescriptionAllowFullAccess:");
    stringBuilder.append(realmGet$prescriptionAllowFullAccess());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceAllowFullAccess:");
    stringBuilder.append(realmGet$invoiceAllowFullAccess());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds one column key per model field for a given schema. Instances are created by
   * createColumnInfo and passed to copyOrUpdate, copy and update, while proxies receive theirs
   * from the context's c().
   */
  static final class SubstituteParameterColumnInfo extends ColumnInfo {
    /**
     * Key of the pk column; copyOrUpdate and insert use it to search for an existing row.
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

    long affectAllowFullAccessIndex;

    long affectAllowRestrictedAccessIndex;

    long prescriptionAllowFullAccessIndex;

    long invoiceAllowFullAccessIndex;

    SubstituteParameterColumnInfo(OsSchemaInfo schemaInfo) {
      super(18);
      // Looks up the model's schema by the same class name used in buildSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubstituteParameter");
      // Each key is fetched by the column name declared in buildSchemaInfo, passed twice to
      // a(...). Renaming a column means editing both places.
      this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
      this.timeStampIndex = this.a("timeStamp", "timeStamp", objectSchemaInfo);
      this.timeStampDatasIndex = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.userStampIndex = this.a("userStamp", "userStamp", objectSchemaInfo);
      this.mobileRevisionIndex = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.lastLocalUpdateIndex = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.lastRejectDateIndex = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.lastRejectCauseIndex = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.lastRejectKindIndex = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.rejectCountIndex = this.a("rejectCount", "rejectCount", objectSchemaInfo);
      this.dataDiffIndex = this.a("dataDiff", "dataDiff", objectSchemaInfo);
      this.isDeletedIndex = this.a("isDeleted", "isDeleted", objectSchemaInfo);
      this.affectAllowFullAccessIndex = this.a("affectAllowFullAccess", "affectAllowFullAccess", objectSchemaInfo);
      this.affectAllowRestrictedAccessIndex = this.a("affectAllowRestrictedAccess", "affectAllowRestrictedAccess", objectSchemaInfo);
      this.prescriptionAllowFullAccessIndex = this.a("prescriptionAllowFullAccess", "prescriptionAllowFullAccess", objectSchemaInfo);
      this.invoiceAllowFullAccessIndex = this.a("invoiceAllowFullAccess", "invoiceAllowFullAccess", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SubstituteParameterColumnInfo src = (SubstituteParameterColumnInfo) rawSrc;
      final SubstituteParameterColumnInfo dst = (SubstituteParameterColumnInfo) rawDst;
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
      dst.affectAllowFullAccessIndex = src.affectAllowFullAccessIndex;
      dst.affectAllowRestrictedAccessIndex = src.affectAllowRestrictedAccessIndex;
      dst.prescriptionAllowFullAccessIndex = src.prescriptionAllowFullAccessIndex;
      dst.invoiceAllowFullAccessIndex = src.invoiceAllowFullAccessIndex;
    }
  }
}
