/*
 * Maps the NgapArticle model onto rows of a Realm table. A static schema lists its 20 persisted
 * properties, NgapArticleColumnInfo caches their column indices, and the static helpers copy,
 * copyOrUpdate, update, insertRow and createDetachedCopy move data between plain NgapArticle
 * objects and table rows. A proxy instance is bound to one row through proxyState and columnInfo,
 * which b() fills from the per-thread RealmObjectContext held in BaseRealm.K. Creation sites
 * therefore call g(...) on that context, construct the proxy, and then call a() on the context.
 * The realmGet$ accessors read from the bound row and the realmSet$ accessors write to it, except
 * realmSet$pk. equals and hashCode identify a proxy by realm, table and row index, not by field
 * values.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.NgapArticle;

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
 * Subclass of NgapArticle whose accessors are overridden without calling the superclass versions,
 * so reads and writes reach the bound row. Plain NgapArticle instances are the unmanaged
 * counterpart that copy, insertRow and createDetachedCopy convert from and to.
 */
public class NgapArticleRealmProxy extends NgapArticle
    implements RealmObjectProxy, NgapArticleRealmProxyInterface {

  /**
   * Holds one long column index per persisted property, so accessors address columns by a stored
   * number instead of by name. An instance reaches a proxy through the object context and is kept
   * in its columnInfo field.
   */
  static final class NgapArticleColumnInfo extends ColumnInfo {
    /**
     * Each index field is named after the property whose column it locates. All 20 are set in the
     * constructor and overwritten together by b(), so adding a property means touching the field
     * list, the constructor, b() and the count passed to super.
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
    long specialityCodeIndex;
    long ngapChapterIndex;
    long ngapArticleNumberIndex;
    long ngapArticleNumberStrIndex;
    long ngapArticleChapterIdIndex;
    long designationIndex;

    /**
     * Fills the 20 indices from the "NgapArticle" entry of the given schema, passing each property
     * name twice to a(...) and storing what it returns.
     */
    NgapArticleColumnInfo(OsSchemaInfo schemaInfo) {
      // 20 matches the number of index fields assigned below and the number of properties declared
      // in createExpectedObjectSchemaInfo; keep the three in step.
      super(20);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NgapArticle");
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
      this.specialityCodeIndex = a("specialityCode", "specialityCode", objectSchemaInfo);
      this.ngapChapterIndex = a("ngapChapter", "ngapChapter", objectSchemaInfo);
      this.ngapArticleNumberIndex = a("ngapArticleNumber", "ngapArticleNumber", objectSchemaInfo);
      this.ngapArticleNumberStrIndex = a("ngapArticleNumberStr", "ngapArticleNumberStr", objectSchemaInfo);
      this.ngapArticleChapterIdIndex = a("ngapArticleChapterId", "ngapArticleChapterId", objectSchemaInfo);
      this.designationIndex = a("designation", "designation", objectSchemaInfo);
    }

    /**
     * Copies every index from src into dst field by field, so dst addresses the same columns as
     * src without re-reading the schema.
     */
    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either argument belongs to another model, so this
      // override works only between NgapArticleColumnInfo instances.
      final NgapArticleColumnInfo src = (NgapArticleColumnInfo) rawSrc;
      final NgapArticleColumnInfo dst = (NgapArticleColumnInfo) rawDst;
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
      dst.specialityCodeIndex = src.specialityCodeIndex;
      dst.ngapChapterIndex = src.ngapChapterIndex;
      dst.ngapArticleNumberIndex = src.ngapArticleNumberIndex;
      dst.ngapArticleNumberStrIndex = src.ngapArticleNumberStrIndex;
      dst.ngapArticleChapterIdIndex = src.ngapArticleChapterIdIndex;
      dst.designationIndex = src.designationIndex;
    }
  }

  /**
   * Built once when the class is initialised and returned unchanged by
   * getExpectedObjectSchemaInfo, so every caller shares this one description.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set only by b(), from the object context. Every accessor dereferences it, so it must be set
   * before the first realmGet$ or realmSet$ call.
   */
  private NgapArticleColumnInfo columnInfo;
  /**
   * Also set only by b(), which returns early once this is non-null, so a proxy keeps the row
   * binding it received first.
   */
  private ProxyState<NgapArticle> proxyState;

  /**
   * proxyState must already be non-null when this body runs, or k() throws NullPointerException.
   * Within this class only b() assigns it, and both call sites here construct the proxy between
   * loading the object context and calling a() on it.
   */
  NgapArticleRealmProxy() {
    proxyState.k();
  }

  /**
   * Creates a new row holding every field of newObject and returns a proxy for it. The cache maps
   * source objects to proxies already made in this pass, so a source object seen twice yields the
   * same proxy rather than a second row.
   */
  public static NgapArticle copy(Realm realm, NgapArticleColumnInfo columnInfo,
      NgapArticle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A hit returns the earlier proxy without touching the table, so repeated references to one
    // object produce one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NgapArticle) cachedRealmObject;
    }

    Table table = realm.I0(NgapArticle.class);
    // Each field is staged on this builder. The row handed to createRealmProxy is whatever the
    // builder's w0() returns after all 20 values are staged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    // Builder calls follow the field type: s0 for String, f0 for Date, j0 for int and Integer
    // alike, and e0 for boolean.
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
    builder.j0(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
    builder.s0(columnInfo.ngapChapterIndex, newObject.realmGet$ngapChapter());
    builder.j0(columnInfo.ngapArticleNumberIndex, newObject.realmGet$ngapArticleNumber());
    builder.s0(columnInfo.ngapArticleNumberStrIndex, newObject.realmGet$ngapArticleNumberStr());
    builder.s0(columnInfo.ngapArticleChapterIdIndex, newObject.realmGet$ngapArticleChapterId());
    builder.s0(columnInfo.designationIndex, newObject.realmGet$designation());

    // Create the underlying object and cache it
    NgapArticleRealmProxy realmObjectCopy = createRealmProxy(realm, builder.w0());
    // The cache entry is added after the proxy exists and is keyed by the unmanaged source, so
    // later lookups in the same pass reuse this proxy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns object itself when it is already a proxy of this realm. It returns a proxy over the
   * existing row when update is true and a row with the same pk exists, and a fresh copy
   * otherwise. Example: with update true and a pk matching a stored row, that row is rewritten
   * through update; with no match, canUpdate flips to false and copy inserts a new row.
   */
  public static NgapArticle copyOrUpdate(Realm realm, NgapArticleColumnInfo columnInfo,
      NgapArticle object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only proxies can already belong to a realm; plain NgapArticle objects go straight to the
    // cache and pk checks.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (!RealmObject.d(object)) {
        BaseRealm otherRealm = proxy.a().e();
        if (otherRealm != null) {
          // Realms whose B values differ are rejected with IllegalArgumentException before
          // anything is written or cached.
          if (otherRealm.B != realm.B) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          // With equal B values and the same x() string, the object already lives in this realm,
          // so it is returned without copying or caching.
          if (otherRealm.x().equals(realm.x())) {
            return object;
          }
        }
      }
    }
    // The per-thread context is fetched up front so it is at hand if a proxy has to be built for
    // an existing row below.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // Reuses a proxy created earlier in this same pass for the same source object, which avoids a
    // second copy or update.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NgapArticle) cachedRealmObject;
    }

    NgapArticle realmObject = null;
    // canUpdate starts as update and is cleared when no row carries object's pk, which routes the
    // call to copy at the end.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.I0(NgapArticle.class);
      long pkColumnIndex = columnInfo.pkIndex;
      // Searches the pk column for object's pk; -1 is the not-found result tested next. Example:
      // pk "A1" absent from the table gives -1, so copy creates a new row instead.
      long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // Loads the context with this realm, the found row from table.u(rowIndex), the column
          // info, false and an empty list. b() fills proxyState and columnInfo from this context
          // for the proxy constructed next.
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new NgapArticleRealmProxy();
          // Caching before update runs means any repeated reference to object during this pass
          // gets this same proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Runs in finally, so a() is called on the context even when proxy construction throws.
          objectContext.a();
        }
      }
    }

    // With canUpdate true, the existing row is overwritten from object; otherwise copy creates a
    // new row and receives update unchanged.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static NgapArticleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NgapArticleColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged NgapArticle holding the current values of a managed one. cache maps each
   * managed object to its copy and the depth at which it was made. Every property is a scalar, so
   * depth matters only for the limit check and for cache reuse.
   */
  public static NgapArticle createDetachedCopy(NgapArticle realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A depth beyond maxDepth or a null input yields null. Example: currentDepth 2 with maxDepth 1
    // returns null before the cache is touched.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache entry is keyed by the managed object, so copying the same proxy twice in one pass
    // shares a single unmanaged result.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NgapArticle unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NgapArticle();
      // The entry is stored before the fields are copied and records currentDepth as the depth
      // this copy was made at.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // An object already copied at the same or a smaller depth is returned as is. Example:
        // cached at depth 1 and now reached at depth 3, so 3 >= 1 returns the cached copy without
        // re-reading fields.
        return (NgapArticle) cachedObject.b;
      } else {
        // Reached at a smaller depth than before, e.g. cached at 3 and now at 1. The same
        // unmanaged instance is kept, its recorded depth drops to 1, and all fields are copied
        // again below.
        unmanagedObject = (NgapArticle) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // The cast requires realmObject to be a RealmObjectProxy; a plain NgapArticle throws
    // ClassCastException here.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();

    // Deep copy of pk
    unmanagedObject.realmSet$pk(realmObject.realmGet$pk());

    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of cabinetId
    unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());

    // Deep copy of timeStamp
    unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());

    // Deep copy of timeStampDatas
    unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());

    // Deep copy of userStamp
    unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());

    // Deep copy of mobileRevision
    unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());

    // Deep copy of lastLocalUpdate
    unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());

    // Deep copy of lastRejectDate
    unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());

    // Deep copy of lastRejectCause
    unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());

    // Deep copy of lastRejectKind
    unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());

    // Deep copy of rejectCount
    unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());

    // Deep copy of dataDiff
    unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());

    // Deep copy of isDeleted
    unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());

    // Deep copy of specialityCode
    unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());

    // Deep copy of ngapChapter
    unmanagedObject.realmSet$ngapChapter(realmObject.realmGet$ngapChapter());

    // Deep copy of ngapArticleNumber
    unmanagedObject.realmSet$ngapArticleNumber(realmObject.realmGet$ngapArticleNumber());

    // Deep copy of ngapArticleNumberStr
    unmanagedObject.realmSet$ngapArticleNumberStr(realmObject.realmGet$ngapArticleNumberStr());

    // Deep copy of ngapArticleChapterId
    unmanagedObject.realmSet$ngapArticleChapterId(realmObject.realmGet$ngapArticleChapterId());

    // Deep copy of designation
    unmanagedObject.realmSet$designation(realmObject.realmGet$designation());

    // All 20 properties have been copied by value. None of them is a link, so nothing is copied
    // recursively.
    return unmanagedObject;
  }

  /**
   * Describes the table this class expects: class name "NgapArticle" and its 20 properties, in the
   * same order in which NgapArticleColumnInfo assigns its indices.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 20 equals the number of b(...) calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NgapArticle", false, 20, 0);
    // pk is the one property whose first boolean flag is true. It is also the column that
    // copyOrUpdate and insertRow search when looking for an existing row.
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    // The last boolean flag is true for pk, for the properties whose setters reject null (id,
    // cabinetId, userStamp, ngapChapter, designation), and for the primitive int and boolean
    // properties. It is false for every property whose setter accepts null.
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    // DATE properties are written through F() or I(). Their getters return null when p() reports
    // true for the column, so T() is never asked for a null timestamp.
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
    builder.b("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "ngapChapter", RealmFieldType.STRING, false, false, true);
    builder.b("", "ngapArticleNumber", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "ngapArticleNumberStr", RealmFieldType.STRING, false, false, false);
    builder.b("", "ngapArticleChapterId", RealmFieldType.STRING, false, false, false);
    builder.b("", "designation", RealmFieldType.STRING, false, false, true);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Writes object into the table without creating a proxy and returns its row index. A row with
   * the same pk is reused and its columns are overwritten, so two calls with the same pk leave one
   * row. cache records the row index chosen for each object.
   */
  public static long insertRow(Realm realm, NgapArticle object,
      Map<RealmModel, Long> cache) {
    // A proxy already in this realm, with the same x() string, is not rewritten; its own row index
    // h0() is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
        return proxy.a().f().h0();
      }
    }
    Table table = realm.I0(NgapArticle.class);
    long tableNativePtr = table.getNativePtr();
    // Column indices come from the realm's y().i(...) lookup rather than from a parameter, unlike
    // copy and update.
    NgapArticleColumnInfo columnInfo = (NgapArticleColumnInfo) realm.y().i(NgapArticle.class);
    long pkColumnIndex = columnInfo.pkIndex;
    String primaryKeyValue = object.realmGet$pk();
    long rowIndex = -1L;
    // A null pk skips the search, so rowIndex stays -1 and a new row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // Example: pk "A1" with no matching row gives -1 from the search, so createRowWithPrimaryKey
      // makes a row keyed "A1" and its index becomes rowIndex.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache entry is made before the columns are written and maps object to the row index
    // chosen above.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Each reference-typed field is written when non-null and explicitly nulled otherwise, so a
    // reused row never keeps an old value in that column.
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
    java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored as getTime(), in milliseconds since the epoch; for example, new Date(0)
      // stores 0.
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
    // Primitive int fields have no null case and are always written, widened to long.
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
    Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      // Nullable Integer fields are unboxed with longValue() only after the null check, so a null
      // never reaches the unboxing.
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
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.specialityCodeIndex, rowIndex, object.realmGet$specialityCode(), false);
    String realmGet$ngapChapter = object.realmGet$ngapChapter();
    if (realmGet$ngapChapter != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ngapChapterIndex, rowIndex, realmGet$ngapChapter, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ngapChapterIndex, rowIndex, false);
    }
    Integer realmGet$ngapArticleNumber = object.realmGet$ngapArticleNumber();
    if (realmGet$ngapArticleNumber != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.ngapArticleNumberIndex, rowIndex, realmGet$ngapArticleNumber.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ngapArticleNumberIndex, rowIndex, false);
    }
    String realmGet$ngapArticleNumberStr = object.realmGet$ngapArticleNumberStr();
    if (realmGet$ngapArticleNumberStr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ngapArticleNumberStrIndex, rowIndex, realmGet$ngapArticleNumberStr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ngapArticleNumberStrIndex, rowIndex, false);
    }
    String realmGet$ngapArticleChapterId = object.realmGet$ngapArticleChapterId();
    if (realmGet$ngapArticleChapterId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ngapArticleChapterIdIndex, rowIndex, realmGet$ngapArticleChapterId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ngapArticleChapterIdIndex, rowIndex, false);
    }
    String realmGet$designation = object.realmGet$designation();
    if (realmGet$designation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.designationIndex, rowIndex, realmGet$designation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.designationIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Builds a proxy for row. g(...) loads the realm, the row, the column info from y().i(...),
   * false and an empty list into the per-thread context; then the proxy is constructed and a() is
   * called. Unlike in copyOrUpdate, a() is not in a finally block here, so it is skipped if
   * construction throws.
   */
  static NgapArticleRealmProxy createRealmProxy(io.realm.BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(NgapArticle.class), false, Collections.<String> emptyList());
    NgapArticleRealmProxy obj = new NgapArticleRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject, pk included, and returns
   * realmObject itself. The cache is not consulted.
   */
  static NgapArticle update(Realm realm, NgapArticleColumnInfo columnInfo,
      NgapArticle realmObject, NgapArticle newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.I0(NgapArticle.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // pk is staged like the other fields. copyOrUpdate found the row by this same pk, so the value
    // equals the stored key.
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
    builder.j0(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
    builder.s0(columnInfo.ngapChapterIndex, newObject.realmGet$ngapChapter());
    builder.j0(columnInfo.ngapArticleNumberIndex, newObject.realmGet$ngapArticleNumber());
    builder.s0(columnInfo.ngapArticleNumberStrIndex, newObject.realmGet$ngapArticleNumberStr());
    builder.s0(columnInfo.ngapArticleChapterIdIndex, newObject.realmGet$ngapArticleChapterId());
    builder.s0(columnInfo.designationIndex, newObject.realmGet$designation());
    builder.C0();
    // realmObject is the proxy copyOrUpdate built over the found row, and its getters read that
    // row.
    return realmObject;
  }

  /**
   * Exposes the row binding. copyOrUpdate, insertRow and createDetachedCopy call a() on other
   * proxies to reach their realm and row.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Fills columnInfo and proxyState from the per-thread context that g(...) loaded. proxyState is
   * created with this proxy as its owner and is given four values from the context.
   */
  @Override
  public void b() {
    // Makes every call after the first a no-op, so the first context seen wins.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    columnInfo = (NgapArticleColumnInfo) objectContext.c();
    proxyState = new ProxyState<NgapArticle>(this);
    proxyState.m(objectContext.e());
    proxyState.n(objectContext.f());
    proxyState.j(objectContext.b());
    proxyState.l(objectContext.d());
  }

  /**
   * Two proxies are equal only when they are of the same class and agree on the realm x() string,
   * J(), the version ID from E, the table name and the row index; field values are not compared.
   * Example: two separately fetched proxies over row 5 of one table, same realm and version, are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass() comparison means an unmanaged NgapArticle never equals a proxy, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    NgapArticleRealmProxy aNgapArticle = (NgapArticleRealmProxy)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aNgapArticle.proxyState.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // Null-safe string comparison: two nulls match, while a single null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J() != otherRealm.J()) {
      return false;
    }
    // Proxies from the same realm at different versions are unequal even when they point at the
    // same row.
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().j().r();
    String otherTableName = aNgapArticle.proxyState.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index h0() is the final check, so matching realm and table alone is not enough.
    if (proxyState.f().h0() != aNgapArticle.proxyState.f().h0()) return false;

    return true;
  }

  /**
   * Combines the realm x() string, the table name and the row index with the 17/31 scheme. The
   * version is left out, which still keeps equal proxies on equal hashes, since equals also
   * requires these three to match.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. Row 5 gives 5, while row 4294967297 (2^32 + 1) gives
    // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Each getter calls h() on the realm from proxyState before reading the column addressed through
   * columnInfo. String columns are read with b0 and returned as is.
   */
  @Override
  public String realmGet$cabinetId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  @Override
  public String realmGet$dataDiff() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  @Override
  public String realmGet$designation() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.designationIndex);
  }

  @Override
  public String realmGet$id() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.idIndex);
  }

  /**
   * Boolean column read through P() with no null check, matching the primitive boolean return
   * type.
   */
  @Override
  public boolean realmGet$isDeleted() {
    proxyState.e().h();
    return proxyState.f().P(columnInfo.isDeletedIndex);
  }

  /**
   * Timestamp getters test p() first and return null when it is true, so a null column never
   * reaches T().
   */
  @Override
  public java.util.Date realmGet$lastLocalUpdate() {
    proxyState.e().h();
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
  public java.util.Date realmGet$lastRejectDate() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
      return null;
    }
    return proxyState.f().T(columnInfo.lastRejectDateIndex);
  }

  /**
   * Nullable Integer: when p() is true the result is null; otherwise the long from R() is narrowed
   * to int and boxed.
   */
  @Override
  public Integer realmGet$lastRejectKind() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
      return null;
    }
    // The (int) cast keeps only the low 32 bits; for example, a stored 4294967297 comes back as 1.
    return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
  }

  /**
   * Primitive int getters have no null branch and narrow R()'s long to int the same way the
   * Integer getters do.
   */
  @Override
  public int realmGet$mobileRevision() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  @Override
  public String realmGet$ngapArticleChapterId() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.ngapArticleChapterIdIndex);
  }

  @Override
  public Integer realmGet$ngapArticleNumber() {
    proxyState.e().h();
    if (proxyState.f().p(columnInfo.ngapArticleNumberIndex)) {
      return null;
    }
    return (int) proxyState.f().R(columnInfo.ngapArticleNumberIndex);
  }

  @Override
  public String realmGet$ngapArticleNumberStr() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.ngapArticleNumberStrIndex);
  }

  @Override
  public String realmGet$ngapChapter() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.ngapChapterIndex);
  }

  @Override
  public String realmGet$pk() {
    proxyState.e().h();
    return proxyState.f().b0(columnInfo.pkIndex);
  }

  @Override
  public int realmGet$rejectCount() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.rejectCountIndex);
  }

  @Override
  public int realmGet$specialityCode() {
    proxyState.e().h();
    return (int) proxyState.f().R(columnInfo.specialityCodeIndex);
  }

  @Override
  public java.util.Date realmGet$timeStamp() {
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

  /**
   * Setters take one of two paths. When proxyState.g() is true, the write goes through the row's
   * table j() at row h0() with a final true flag, but only if proxyState.c() is also true. When
   * g() is false, h() is called on the realm and the value is set on the row directly.
   */
  @Override
  public void realmSet$cabinetId(String value) {
    if (proxyState.g()) {
      // With g() true and c() false, the value is dropped silently; no exception is raised, not
      // even for null.
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // cabinetId is non-nullable, so null throws IllegalArgumentException on both paths before
      // any write.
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
    // On the direct path, the string is set on the bound row through f(...).
    proxyState.f().f(columnInfo.cabinetIdIndex, value);
  }

  /**
   * dataDiff accepts null: the g() path clears it through the table's N(...), and the direct path
   * through the row's w(...).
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
      return;
    }
    proxyState.f().f(columnInfo.dataDiffIndex, value);
  }

  @Override
  public void realmSet$designation(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'designation' to null.");
      }
      row.j().O(columnInfo.designationIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'designation' to null.");
    }
    proxyState.f().f(columnInfo.designationIndex, value);
  }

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

  /**
   * isDeleted is primitive, so there is no null case; H(...) writes it on the g() path and J(...)
   * on the direct path.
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
   * Dates use I(...) on the g() path and F(...) on the direct path; null clears the column the
   * same way as for nullable strings.
   */
  @Override
  public void realmSet$lastLocalUpdate(java.util.Date value) {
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
      return;
    }
    proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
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
        return;
      }
      row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.lastRejectCauseIndex);
      return;
    }
    proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
  }

  @Override
  public void realmSet$lastRejectDate(java.util.Date value) {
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
      return;
    }
    proxyState.f().F(columnInfo.lastRejectDateIndex, value);
  }

  /**
   * Integer setters unbox with intValue() only after the null check; null clears the column
   * instead.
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
      return;
    }
    proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
  }

  /**
   * Primitive int setter with no null case: M(...) on the g() path and o(...) on the direct path,
   * as in the Integer setters.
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

  @Override
  public void realmSet$ngapArticleChapterId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.ngapArticleChapterIdIndex, row.h0(), true);
        return;
      }
      row.j().O(columnInfo.ngapArticleChapterIdIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.ngapArticleChapterIdIndex);
      return;
    }
    proxyState.f().f(columnInfo.ngapArticleChapterIdIndex, value);
  }

  @Override
  public void realmSet$ngapArticleNumber(Integer value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.ngapArticleNumberIndex, row.h0(), true);
        return;
      }
      row.j().M(columnInfo.ngapArticleNumberIndex, row.h0(), value.intValue(), true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.ngapArticleNumberIndex);
      return;
    }
    proxyState.f().o(columnInfo.ngapArticleNumberIndex, value.intValue());
  }

  @Override
  public void realmSet$ngapArticleNumberStr(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.ngapArticleNumberStrIndex, row.h0(), true);
        return;
      }
      row.j().O(columnInfo.ngapArticleNumberStrIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      proxyState.f().w(columnInfo.ngapArticleNumberStrIndex);
      return;
    }
    proxyState.f().f(columnInfo.ngapArticleNumberStrIndex, value);
  }

  @Override
  public void realmSet$ngapChapter(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ngapChapter' to null.");
      }
      row.j().O(columnInfo.ngapChapterIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'ngapChapter' to null.");
    }
    proxyState.f().f(columnInfo.ngapChapterIndex, value);
  }

  /**
   * The only setter that never writes. On the g() path it returns at once; otherwise it always
   * throws RealmException, so a row's pk can only be given when the row is created.
   */
  @Override
  public void realmSet$pk(String value) {
    if (proxyState.g()) {
      // The primary key is ignored while the object is under construction
      return;
    }
    // h() is called before the throw, so anything h() raises surfaces instead of the
    // RealmException.
    proxyState.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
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
  public void realmSet$specialityCode(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.j().M(columnInfo.specialityCodeIndex, row.h0(), value, true);
      return;
    }
    proxyState.e().h();
    proxyState.f().o(columnInfo.specialityCodeIndex, value);
  }

  @Override
  public void realmSet$timeStamp(java.util.Date value) {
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
      return;
    }
    proxyState.f().F(columnInfo.timeStampIndex, value);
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
      return;
    }
    proxyState.f().f(columnInfo.timeStampDatasIndex, value);
  }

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

  /**
   * Renders the bound row's values as "NgapArticle = proxy[{pk:...},{id:...},...]", with one brace
   * group per property in schema order, separated by commas. Example: pk "A1" and id "7" start the
   * text as "NgapArticle = proxy[{pk:A1},{id:7},...".
   */
  @Override
  public String toString() {
    // When RealmObject.g(this) is false, the text "Invalid object" is returned and no getter runs.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NgapArticle = proxy[");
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
    // Nullable fields print the word null through the ternary. Each such getter is called twice,
    // once for the test and once for the value.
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
    stringBuilder.append("{specialityCode:");
    stringBuilder.append(realmGet$specialityCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ngapChapter:");
    stringBuilder.append(realmGet$ngapChapter());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ngapArticleNumber:");
    stringBuilder.append(realmGet$ngapArticleNumber() != null ? realmGet$ngapArticleNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ngapArticleNumberStr:");
    stringBuilder.append(realmGet$ngapArticleNumberStr() != null ? realmGet$ngapArticleNumberStr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ngapArticleChapterId:");
    stringBuilder.append(realmGet$ngapArticleChapterId() != null ? realmGet$ngapArticleChapterId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{designation:");
    stringBuilder.append(realmGet$designation());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
