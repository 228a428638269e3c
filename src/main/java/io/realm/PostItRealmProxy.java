/*
 * Binds the PostIt model to a Realm table: it resolves one column key per field, describes the
 * 19-column schema and reads and writes single rows. Unmanaged PostIt objects reach the table in
 * three ways: insert() fills a new row through an OsObjectBuilder, update() rewrites a row through
 * the builder, and insertOrUpdate() writes each column with native Table calls. copyOrUpdate()
 * finds a row by the pk string and then picks update() or insert(). createDetachedCopy() goes the
 * other way and copies a row's values into a plain PostIt. Proxies are built only after the
 * thread-local BaseRealm.K context holds the row and column info, and b() copies that context into
 * columnInfo and proxyState.
 */
package io.realm;

import com.dornebex.albusair.models.core.PostIt;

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
 * Each instance stands for one row; every realmGet$/realmSet$ method here reads or writes through
 * proxyState and the keys in columnInfo, never through fields inherited from PostIt.
 */
public class PostItRealmProxy extends PostIt
    implements RealmObjectProxy,
    PostItRealmProxyInterface {

  /**
   * Holds one long column key per persisted PostIt field, nineteen in all, so accessors and
   * writers can address columns without looking names up on every call.
   */
  static final class PostItColumnInfo extends ColumnInfo {
    long pkIndex;
    long idIndex;
    long cabinetIdIndex;
    long patientIdIndex;
    long prescriptionIdIndex;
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
    long closingDateIndex;
    long creationDateIndex;
    long contentIndex;

    /**
     * Fills every key from the "PostIt" object schema in schemaInfo, passing each field name twice
     * to a().
     */
    PostItColumnInfo(OsSchemaInfo schemaInfo) {
      // The 19 passed here is the same as the number of index fields below and the number of
      // columns declared in createExpectedObjectSchemaInfo; adding a field means changing all
      // three.
      super(19);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PostIt");
      // These names are the same strings declared in createExpectedObjectSchemaInfo and used in
      // toString; renaming only one side puts them out of step.
      this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
      this.patientIdIndex = this.a("patientId", "patientId", objectSchemaInfo);
      this.prescriptionIdIndex = this.a("prescriptionId", "prescriptionId", objectSchemaInfo);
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
      this.closingDateIndex = this.a("closingDate", "closingDate", objectSchemaInfo);
      this.creationDateIndex = this.a("creationDate", "creationDate", objectSchemaInfo);
      this.contentIndex = this.a("content", "content", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo srcInfo, ColumnInfo dstInfo) {
      final PostItColumnInfo src = (PostItColumnInfo) srcInfo;
      final PostItColumnInfo dst = (PostItColumnInfo) dstInfo;
      dst.pkIndex = src.pkIndex;
      dst.idIndex = src.idIndex;
      dst.cabinetIdIndex = src.cabinetIdIndex;
      dst.patientIdIndex = src.patientIdIndex;
      dst.prescriptionIdIndex = src.prescriptionIdIndex;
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
      dst.closingDateIndex = src.closingDateIndex;
      dst.creationDateIndex = src.creationDateIndex;
      dst.contentIndex = src.contentIndex;
    }
  }

  /**
   * Built once when the class is initialized; getSchemaInfo() hands out this same instance every
   * time.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set only by b() from the thread-local context, and read by every accessor to find its column.
   */
  private PostItColumnInfo columnInfo;
  /**
   * Null until b() runs; a() returns it as is, so a() returns null on an instance that b() has not
   * yet set up.
   */
  private ProxyState<PostIt> proxyState;

  PostItRealmProxy() {
    // This dereferences proxyState, so the field must already be filled by b() when the body runs;
    // build proxies only while the thread-local context holds a row, as newProxyInstance and
    // copyOrUpdate do.
    this.proxyState.k();
  }

  /**
   * Creates a new row from every field of an unmanaged object and returns a proxy bound to it;
   * update is accepted but unused here, and flags is passed to the builder.
   */
  public static PostIt insert(Realm realm, PostItColumnInfo columnInfo, PostIt object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns the proxy already made for this same source object in the current operation, so one
    // object reached twice yields one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PostIt) cachedRealmObject;
    } else {
      Table table = realm.I0(PostIt.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // All nineteen columns are set, pk included, before the row is built; a field left out here
      // would be absent from the new row.
      builder.s0(columnInfo.pkIndex, object.realmGet$pk());
      builder.s0(columnInfo.idIndex, object.realmGet$id());
      builder.s0(columnInfo.cabinetIdIndex, object.realmGet$cabinetId());
      builder.s0(columnInfo.patientIdIndex, object.realmGet$patientId());
      builder.s0(columnInfo.prescriptionIdIndex, object.realmGet$prescriptionId());
      builder.f0(columnInfo.timeStampIndex, object.realmGet$timeStamp());
      builder.s0(columnInfo.timeStampDatasIndex, object.realmGet$timeStampDatas());
      builder.s0(columnInfo.userStampIndex, object.realmGet$userStamp());
      builder.j0(columnInfo.mobileRevisionIndex, object.realmGet$mobileRevision());
      builder.f0(columnInfo.lastLocalUpdateIndex, object.realmGet$lastLocalUpdate());
      builder.f0(columnInfo.lastRejectDateIndex, object.realmGet$lastRejectDate());
      builder.s0(columnInfo.lastRejectCauseIndex, object.realmGet$lastRejectCause());
      builder.j0(columnInfo.lastRejectKindIndex, object.realmGet$lastRejectKind());
      builder.j0(columnInfo.rejectCountIndex, object.realmGet$rejectCount());
      builder.s0(columnInfo.dataDiffIndex, object.realmGet$dataDiff());
      builder.e0(columnInfo.isDeletedIndex, object.realmGet$isDeleted());
      builder.f0(columnInfo.closingDateIndex, object.realmGet$closingDate());
      builder.f0(columnInfo.creationDateIndex, object.realmGet$creationDate());
      builder.s0(columnInfo.contentIndex, object.realmGet$content());
      // Builds the row from the collected values and wraps it through newProxyInstance, which sets
      // and then clears the thread-local context around construction.
      PostItRealmProxy realmObjectCopy = PostItRealmProxy.newProxyInstance(realm, builder.w0());
      // Records the copy before returning, so later references to the same source object in this
      // call reuse it.
      cache.put(object, realmObjectCopy);
      return realmObjectCopy;
    }
  }

  /**
   * Returns the object itself when it already belongs to this Realm; otherwise it copies the
   * object in, overwriting the row with the same pk when update is true and that row exists.
   */
  public static PostIt copyOrUpdate(Realm realm, PostItColumnInfo columnInfo, PostIt object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The shortcut checks run only for proxy objects that pass the RealmObject.d test; plain
    // PostIt objects always go on to the copy path.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null) {
        final BaseRealm otherRealm = proxy.a().e();
        // Fails fast with IllegalArgumentException when the other Realm's B differs from this
        // one's, before any row is touched.
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.x().equals(realm.x())) {
          // Same x() value on both Realms means the object is already managed here, so it is
          // returned unchanged and nothing is written.
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The cache is checked only after the ownership tests, so a managed object of this Realm never
    // needs a cache entry.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PostIt) cachedRealmObject;
    }

    PostItRealmProxy realmObject = null;
    // True only when update was asked for and a row with the same pk exists. Examples:
    // update=false gives insert; update=true with no row found (key -1) gives insert; update=true
    // with a row found gives update() on the proxy made below.
    boolean canUpdate;
    if (update) {
      Table table = realm.I0(PostIt.class);
      // A key of -1 means no row holds this pk value, which sends the call to insert().
      long objKey = table.h(columnInfo.pkIndex, object.realmGet$pk());
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context must hold the found row and this column info before the constructor runs,
          // because b() copies them into the new proxy.
          objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new PostItRealmProxy();
          // Cached before update() runs, so nested references to the same source object resolve to
          // this proxy.
          cache.put(object, realmObject);
        } finally {
          // Runs in finally so the thread-local context is reset even if constructing the proxy
          // throws.
          objectContext.a();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    // Update the existing row with the same primary key, otherwise create a new one
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
  }

  public static PostItRealmProxy.PostItColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PostItRealmProxy.PostItColumnInfo(schemaInfo);
  }

  /**
   * Returns an unmanaged PostIt holding the row's current values, or null when realmObject is null
   * or currentDepth is above maxDepth.
   */
  public static PostIt createDetachedCopy(PostIt realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      PostIt unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new PostIt();
        // The new copy is cached with its depth before any field is filled, so a later visit to
        // the same object finds this entry.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      } else {
        // Reuse the cached copy if it was made at the same or a shallower depth
        if (currentDepth >= cachedObject.a) {
          // Example: a copy cached at depth 1 and reached again at depth 3 is returned as it is,
          // because 3 >= 1.
          return (PostIt) cachedObject.b;
        }
        // A visit at a shallower depth (say 1 after a cached 2) reuses the same copy, lowers its
        // recorded depth and fills its fields again.
        unmanagedObject = (PostIt) cachedObject.b;
        cachedObject.a = currentDepth;
      }
      // realmObject is cast to RealmObjectProxy, so passing a plain PostIt here throws
      // ClassCastException.
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
      // Values move through the plain PostIt setters, so the copy stays unmanaged and later
      // changes to it do not reach the row.
      unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
      unmanagedObject.realmSet$id(realmObject.realmGet$id());
      unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
      unmanagedObject.realmSet$patientId(realmObject.realmGet$patientId());
      unmanagedObject.realmSet$prescriptionId(realmObject.realmGet$prescriptionId());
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
      unmanagedObject.realmSet$closingDate(realmObject.realmGet$closingDate());
      unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());
      unmanagedObject.realmSet$content(realmObject.realmGet$content());
      return unmanagedObject;
    }
    // Objects past maxDepth, and null input, both end up as null in the caller's copy.
    return null;
  }

  /**
   * Declares the expected PostIt table: nineteen properties with a name and a RealmFieldType each,
   * in the same order as the keys in PostItColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 19 here matches the count of b() calls below and super(19) in PostItColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PostIt", false, 19, 0);
    // pk is the column that copyOrUpdate and insertOrUpdate search by value to find an existing
    // row.
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
    builder.b("", "prescriptionId", RealmFieldType.STRING, false, false, true);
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
    builder.b("", "closingDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "creationDate", RealmFieldType.DATE, false, false, true);
    builder.b("", "content", RealmFieldType.STRING, false, false, true);
    return builder.d();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Writes every field of object into the row that holds its pk, making that row first if none
   * exists, and returns the row key; cache maps each source object to the key it was written to.
   */
  public static long insertOrUpdate(Realm realm, PostIt object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose Realm has the same x() as this one already has a row here, so its key is
      // returned and nothing is written.
      if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
        return proxy.a().f().h0();
      }
    }
    Table table = realm.I0(PostIt.class);
    long tableNativePtr = table.getNativePtr();
    // Column info comes from the Realm for PostIt.class, not from a parameter as in insert and
    // update.
    PostItColumnInfo columnInfo = (PostItColumnInfo) realm.y().i(PostIt.class);
    long pkColumnKey = columnInfo.pkIndex;
    String primaryKeyValue = object.realmGet$pk();
    long objKey = -1L;
    // A null pk skips the lookup, so objKey stays -1 and a row is made with a null primary key.
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (objKey == -1L) {
      // Only this branch makes a row; when a row is found, every column of it is overwritten
      // below.
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // The key is cached before the field writes, so the entry exists even if a later write throws.
    cache.put(object, objKey);
    String idValue = object.realmGet$id();
    // Each reference-typed field follows one rule: a null value writes an explicit null, otherwise
    // the value, so old values in a reused row never survive.
    if (idValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
    }
    String cabinetIdValue = object.realmGet$cabinetId();
    if (cabinetIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, objKey, cabinetIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, objKey, false);
    }
    String patientIdValue = object.realmGet$patientId();
    if (patientIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, objKey, patientIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, objKey, false);
    }
    String prescriptionIdValue = object.realmGet$prescriptionId();
    if (prescriptionIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.prescriptionIdIndex, objKey, prescriptionIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionIdIndex, objKey, false);
    }
    Date timeStampValue = object.realmGet$timeStamp();
    if (timeStampValue != null) {
      // Dates are stored as epoch milliseconds from getTime(); for example, new Date(1000L) is
      // written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, objKey, timeStampValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, objKey, false);
    }
    String timeStampDatasValue = object.realmGet$timeStampDatas();
    if (timeStampDatasValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, timeStampDatasValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, objKey, false);
    }
    String userStampValue = object.realmGet$userStamp();
    if (userStampValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, objKey, userStampValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, objKey, false);
    }
    // Primitive int and boolean fields cannot be null, so they are written without a check.
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, objKey, object.realmGet$mobileRevision(), false);
    Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
    if (lastLocalUpdateValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, lastLocalUpdateValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, objKey, false);
    }
    Date lastRejectDateValue = object.realmGet$lastRejectDate();
    if (lastRejectDateValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, lastRejectDateValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, objKey, false);
    }
    String lastRejectCauseValue = object.realmGet$lastRejectCause();
    if (lastRejectCauseValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, lastRejectCauseValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, objKey, false);
    }
    Number lastRejectKindValue = object.realmGet$lastRejectKind();
    if (lastRejectKindValue != null) {
      // lastRejectKind is read as a Number and stored through longValue(), so an Integer of 7 is
      // written as 7L.
      Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, lastRejectKindValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, objKey, object.realmGet$rejectCount(), false);
    String dataDiffValue = object.realmGet$dataDiff();
    if (dataDiffValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, objKey, dataDiffValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, objKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, objKey, object.realmGet$isDeleted(), false);
    Date closingDateValue = object.realmGet$closingDate();
    if (closingDateValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.closingDateIndex, objKey, closingDateValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.closingDateIndex, objKey, false);
    }
    Date creationDateValue = object.realmGet$creationDate();
    if (creationDateValue != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, objKey, creationDateValue.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, objKey, false);
    }
    String contentValue = object.realmGet$content();
    if (contentValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, contentValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
    }
    // Returns the key of the row just written, whether it was found or made.
    return objKey;
  }

  /**
   * Builds a proxy bound to row by placing the realm, row and PostIt column info in the
   * thread-local context for the duration of the constructor.
   */
  static PostItRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y()
        .i(PostIt.class), false, Collections.<String>emptyList());
    final PostItRealmProxy obj = new PostItRealmProxy();
    // Resets the context right after construction; unlike copyOrUpdate this is not in a finally
    // block, so a throwing constructor skips it.
    objectContext.a();
    return obj;
  }

  /**
   * Rewrites the row through an OsObjectBuilder on the PostIt table from every field of newObject,
   * then returns realmObject itself; realmObject is not read, only handed back.
   */
  static PostIt update(Realm realm, PostItColumnInfo columnInfo, PostIt realmObject, PostIt newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.I0(PostIt.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // pk is written like every other field, with the new object's value.
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.patientIdIndex, newObject.realmGet$patientId());
    builder.s0(columnInfo.prescriptionIdIndex, newObject.realmGet$prescriptionId());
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
    builder.f0(columnInfo.closingDateIndex, newObject.realmGet$closingDate());
    builder.f0(columnInfo.creationDateIndex, newObject.realmGet$creationDate());
    builder.s0(columnInfo.contentIndex, newObject.realmGet$content());
    // The builder is applied by C0() before returning; the returned proxy is the one copyOrUpdate
    // bound to the matching row.
    builder.C0();
    return realmObject;
  }

  public ProxyState<?> a() {
    return this.proxyState;
  }

  /**
   * Copies realm, row, column info and context flags from the thread-local context; the early
   * return keeps the first binding, so later calls cannot rebind an instance.
   */
  public void b() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // The context's column info is cast, so it must have been set for PostIt.class or this throws
    // ClassCastException.
    this.columnInfo = (PostItColumnInfo) context.c();
    this.proxyState = new ProxyState<PostIt>(this);
    this.proxyState.m(context.e());
    this.proxyState.n(context.f());
    this.proxyState.j(context.b());
    this.proxyState.l(context.d());
  }

  /**
   * Two proxies are equal only when their Realms have the same x() and J() values and the same
   * version ID, their tables have the same r() value and their row keys match.
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // getClass() is compared rather than instanceof, so a plain PostIt never equals a proxy.
    if (object == null || this.getClass() != object.getClass()) {
      return false;
    }
    PostItRealmProxy other = (PostItRealmProxy) object;
    BaseRealm realm = this.proxyState.e();
    BaseRealm realm2 = other.proxyState.e();
    String path = realm.x();
    String path2 = realm2.x();
    // Null-safe comparison: two null values count as equal, one null value does not.
    if (path != null ? !path.equals(path2) : path2 != null) {
      return false;
    }
    if (realm.J() != realm2.J()) {
      return false;
    }
    if (!realm.E.getVersionID().equals(realm2.E.getVersionID())) {
      return false;
    }
    String className = this.proxyState.f().j().r();
    String className2 = other.proxyState.f().j().r();
    if (className != null ? !className.equals(className2) : className2 != null) {
      return false;
    }
    // Row keys decide the last test once the Realm and table tests have passed.
    return this.proxyState.f().h0() == other.proxyState.f().h0();
  }

  /**
   * Combines the Realm's x() value, the table's r() value and the row key with the usual 17/31
   * scheme; it leaves out the version that equals() checks, so equal proxies still get equal
   * hashes.
   */
  public int hashCode() {
    String realmName = this.proxyState.e().x();
    String tableName = this.proxyState.f().j().r();
    long rowIndex = this.proxyState.f().h0();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit key to an int by XOR of its halves; for example, key 0x100000002 gives 2 ^
    // 1 = 3.
    result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
    return result;
  }

  /**
   * Every getter calls h() on the proxy's Realm before reading its column from the bound row.
   */
  public String realmGet$cabinetId() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.cabinetIdIndex);
  }

  public Date realmGet$closingDate() {
    this.proxyState.e().h();
    // For nullable dates, p() is tested first and null is returned in its place; otherwise the
    // stored date is read with T().
    return this.proxyState.f().p(this.columnInfo.closingDateIndex) ? null : this.proxyState.f().T(this.columnInfo.closingDateIndex);
  }

  public String realmGet$content() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.contentIndex);
  }

  public Date realmGet$creationDate() {
    this.proxyState.e().h();
    // creationDate is read with no null test, matching its setter, which never stores null.
    return this.proxyState.f().T(this.columnInfo.creationDateIndex);
  }

  public String realmGet$dataDiff() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.dataDiffIndex);
  }

  public String realmGet$id() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.idIndex);
  }

  public boolean realmGet$isDeleted() {
    this.proxyState.e().h();
    return this.proxyState.f().P(this.columnInfo.isDeletedIndex);
  }

  public Date realmGet$lastLocalUpdate() {
    this.proxyState.e().h();
    return this.proxyState.f().p(this.columnInfo.lastLocalUpdateIndex) ? null : this.proxyState.f().T(this.columnInfo.lastLocalUpdateIndex);
  }

  public String realmGet$lastRejectCause() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.lastRejectCauseIndex);
  }

  public Date realmGet$lastRejectDate() {
    this.proxyState.e().h();
    return this.proxyState.f().p(this.columnInfo.lastRejectDateIndex) ? null : this.proxyState.f().T(this.columnInfo.lastRejectDateIndex);
  }

  public Integer realmGet$lastRejectKind() {
    this.proxyState.e().h();
    // The stored long is narrowed to int, so a value outside the int range wraps; for example,
    // 4294967297 reads as 1.
    return this.proxyState.f().p(this.columnInfo.lastRejectKindIndex) ? null : (int) this.proxyState.f().R(this.columnInfo.lastRejectKindIndex);
  }

  public int realmGet$mobileRevision() {
    this.proxyState.e().h();
    // Same narrowing cast as lastRejectKind, but with no null test because the setter only takes a
    // primitive int.
    return (int) this.proxyState.f().R(this.columnInfo.mobileRevisionIndex);
  }

  public String realmGet$patientId() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.patientIdIndex);
  }

  public String realmGet$pk() {
    this.proxyState.e().h();
    // Reads the pk column; the setter below never changes this value once a row exists.
    return this.proxyState.f().b0(this.columnInfo.pkIndex);
  }

  public String realmGet$prescriptionId() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.prescriptionIdIndex);
  }

  public int realmGet$rejectCount() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(this.columnInfo.rejectCountIndex);
  }

  public Date realmGet$timeStamp() {
    this.proxyState.e().h();
    return this.proxyState.f().p(this.columnInfo.timeStampIndex) ? null : this.proxyState.f().T(this.columnInfo.timeStampIndex);
  }

  public String realmGet$timeStampDatas() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.timeStampDatasIndex);
  }

  public String realmGet$userStamp() {
    this.proxyState.e().h();
    return this.proxyState.f().b0(this.columnInfo.userStampIndex);
  }

  /**
   * Every setter has two paths chosen by proxyState.g(). The first returns early when c() is false
   * and writes through the row's table using the row key and true; the second calls h() on the
   * Realm and writes straight to the row.
   */
  public void realmSet$cabinetId(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        // cabinetId rejects null on both paths with IllegalArgumentException, before anything is
        // written.
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      row.j().O(this.columnInfo.cabinetIdIndex, row.h0(), str, true);
    } else {
      this.proxyState.e().h();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      this.proxyState.f().f(this.columnInfo.cabinetIdIndex, str);
    }
  }

  /**
   * Nullable fields take null: the first path writes it with N() on the table, the second with w()
   * on the row.
   */
  public void realmSet$closingDate(Date date) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (date == null) {
        row.j().N(this.columnInfo.closingDateIndex, row.h0(), true);
      } else {
        row.j().I(this.columnInfo.closingDateIndex, row.h0(), date, true);
      }
    } else {
      this.proxyState.e().h();
      if (date == null) {
        this.proxyState.f().w(this.columnInfo.closingDateIndex);
      } else {
        this.proxyState.f().F(this.columnInfo.closingDateIndex, date);
      }
    }
  }

  public void realmSet$content(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
      }
      row.j().O(this.columnInfo.contentIndex, row.h0(), str, true);
    } else {
      this.proxyState.e().h();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
      }
      this.proxyState.f().f(this.columnInfo.contentIndex, str);
    }
  }

  /**
   * creationDate rejects null on both paths, as its getter expects a value to be present.
   */
  public void realmSet$creationDate(Date date) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (date == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'creationDate' to null.");
      }
      row.j().I(this.columnInfo.creationDateIndex, row.h0(), date, true);
    } else {
      this.proxyState.e().h();
      if (date == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'creationDate' to null.");
      }
      this.proxyState.f().F(this.columnInfo.creationDateIndex, date);
    }
  }

  /**
   * dataDiff may be null, so null clears the column instead of throwing.
   */
  public void realmSet$dataDiff(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        row.j().N(this.columnInfo.dataDiffIndex, row.h0(), true);
      } else {
        row.j().O(this.columnInfo.dataDiffIndex, row.h0(), str, true);
      }
    } else {
      this.proxyState.e().h();
      if (str == null) {
        this.proxyState.f().w(this.columnInfo.dataDiffIndex);
      } else {
        this.proxyState.f().f(this.columnInfo.dataDiffIndex, str);
      }
    }
  }

  /**
   * id rejects null on both paths; the check happens before any write.
   */
  public void realmSet$id(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.j().O(this.columnInfo.idIndex, row.h0(), str, true);
    } else {
      this.proxyState.e().h();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      this.proxyState.f().f(this.columnInfo.idIndex, str);
    }
  }

  /**
   * A primitive boolean cannot be null, so there is no null check on either path.
   */
  public void realmSet$isDeleted(boolean z) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().H(this.columnInfo.isDeletedIndex, row.h0(), z, true);
    } else {
      this.proxyState.e().h();
      this.proxyState.f().J(this.columnInfo.isDeletedIndex, z);
    }
  }

  public void realmSet$lastLocalUpdate(Date date) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (date == null) {
        row.j().N(this.columnInfo.lastLocalUpdateIndex, row.h0(), true);
      } else {
        row.j().I(this.columnInfo.lastLocalUpdateIndex, row.h0(), date, true);
      }
    } else {
      this.proxyState.e().h();
      if (date == null) {
        this.proxyState.f().w(this.columnInfo.lastLocalUpdateIndex);
      } else {
        this.proxyState.f().F(this.columnInfo.lastLocalUpdateIndex, date);
      }
    }
  }

  public void realmSet$lastRejectCause(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        row.j().N(this.columnInfo.lastRejectCauseIndex, row.h0(), true);
      } else {
        row.j().O(this.columnInfo.lastRejectCauseIndex, row.h0(), str, true);
      }
    } else {
      this.proxyState.e().h();
      if (str == null) {
        this.proxyState.f().w(this.columnInfo.lastRejectCauseIndex);
      } else {
        this.proxyState.f().f(this.columnInfo.lastRejectCauseIndex, str);
      }
    }
  }

  public void realmSet$lastRejectDate(Date date) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (date == null) {
        row.j().N(this.columnInfo.lastRejectDateIndex, row.h0(), true);
      } else {
        row.j().I(this.columnInfo.lastRejectDateIndex, row.h0(), date, true);
      }
    } else {
      this.proxyState.e().h();
      if (date == null) {
        this.proxyState.f().w(this.columnInfo.lastRejectDateIndex);
      } else {
        this.proxyState.f().F(this.columnInfo.lastRejectDateIndex, date);
      }
    }
  }

  /**
   * A non-null Integer is unboxed with intValue() and stored; null clears the column.
   */
  public void realmSet$lastRejectKind(Integer num) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (num == null) {
        row.j().N(this.columnInfo.lastRejectKindIndex, row.h0(), true);
      } else {
        row.j().M(this.columnInfo.lastRejectKindIndex, row.h0(), num.intValue(), true);
      }
    } else {
      this.proxyState.e().h();
      if (num == null) {
        this.proxyState.f().w(this.columnInfo.lastRejectKindIndex);
      } else {
        this.proxyState.f().o(this.columnInfo.lastRejectKindIndex, num.intValue());
      }
    }
  }

  /**
   * Like rejectCount, this int is stored with no null check on either path.
   */
  public void realmSet$mobileRevision(int i) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().M(this.columnInfo.mobileRevisionIndex, row.h0(), i, true);
    } else {
      this.proxyState.e().h();
      this.proxyState.f().o(this.columnInfo.mobileRevisionIndex, i);
    }
  }

  public void realmSet$patientId(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
      }
      row.j().O(this.columnInfo.patientIdIndex, row.h0(), str, true);
    } else {
      this.proxyState.e().h();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
      }
      this.proxyState.f().f(this.columnInfo.patientIdIndex, str);
    }
  }

  /**
   * On the g() path the call is silently ignored; on the other path h() runs first and
   * RealmException is always thrown afterwards, so pk cannot be set through this proxy.
   */
  public void realmSet$pk(String str) {
    if (this.proxyState.g()) {
      return;
    }
    this.proxyState.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  /**
   * prescriptionId rejects null on both paths before writing.
   */
  public void realmSet$prescriptionId(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
      }
      row.j().O(this.columnInfo.prescriptionIdIndex, row.h0(), str, true);
    } else {
      this.proxyState.e().h();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
      }
      this.proxyState.f().f(this.columnInfo.prescriptionIdIndex, str);
    }
  }

  /**
   * The int is stored as given; the getter later casts it back from long.
   */
  public void realmSet$rejectCount(int i) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().M(this.columnInfo.rejectCountIndex, row.h0(), i, true);
    } else {
      this.proxyState.e().h();
      this.proxyState.f().o(this.columnInfo.rejectCountIndex, i);
    }
  }

  /**
   * Null clears timeStamp and any other date is stored, on both paths.
   */
  public void realmSet$timeStamp(Date date) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (date == null) {
        row.j().N(this.columnInfo.timeStampIndex, row.h0(), true);
      } else {
        row.j().I(this.columnInfo.timeStampIndex, row.h0(), date, true);
      }
    } else {
      this.proxyState.e().h();
      if (date == null) {
        this.proxyState.f().w(this.columnInfo.timeStampIndex);
      } else {
        this.proxyState.f().F(this.columnInfo.timeStampIndex, date);
      }
    }
  }

  /**
   * timeStampDatas may be null, so null clears the column instead of throwing.
   */
  public void realmSet$timeStampDatas(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        row.j().N(this.columnInfo.timeStampDatasIndex, row.h0(), true);
      } else {
        row.j().O(this.columnInfo.timeStampDatasIndex, row.h0(), str, true);
      }
    } else {
      this.proxyState.e().h();
      if (str == null) {
        this.proxyState.f().w(this.columnInfo.timeStampDatasIndex);
      } else {
        this.proxyState.f().f(this.columnInfo.timeStampDatasIndex, str);
      }
    }
  }

  /**
   * userStamp rejects null on both paths before writing.
   */
  public void realmSet$userStamp(String str) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      row.j().O(this.columnInfo.userStampIndex, row.h0(), str, true);
    } else {
      this.proxyState.e().h();
      if (str == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      this.proxyState.f().f(this.columnInfo.userStampIndex, str);
    }
  }

  /**
   * Lists every field in declaration order, such as "PostIt = proxy[{pk:a1},{id:b2},...]", or
   * returns "Invalid object" when RealmObject.g(this) is false, without reading any column.
   */
  public String toString() {
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PostIt = proxy[");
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
    stringBuilder.append("{patientId:");
    stringBuilder.append(realmGet$patientId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prescriptionId:");
    stringBuilder.append(realmGet$prescriptionId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeStamp:");
    // Each nullable field is read twice here, once for the test and once for the value; null
    // prints as "null".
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
    stringBuilder.append("{closingDate:");
    stringBuilder.append(realmGet$closingDate() != null ? realmGet$closingDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{creationDate:");
    stringBuilder.append(realmGet$creationDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content());
    stringBuilder.append("}");
    // The closing bracket follows the last field, content, with no trailing comma.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
