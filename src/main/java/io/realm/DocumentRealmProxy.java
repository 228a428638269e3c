/*
 * Connects the Document model to a stored table of 33 columns. DocumentColumnInfo resolves each
 * field name to a column index once, and every realmGet$ and realmSet$ override reads or writes
 * the current row through those indexes and the state held in proxyState. copyOrUpdate makes a
 * Document managed: it returns an object already in this realm, overwrites the row with the same
 * pk through update when asked, or inserts a new row through copy, which binds a proxy to it with
 * newProxyFromRow. insertOrUpdate writes the same fields with native table calls and returns a row
 * index without making a proxy. createDetachedCopy copies a row's values back into a plain
 * Document. Each proxy construction is preceded by g() on the BaseRealm.K context and followed by
 * a(), since b() takes the proxy's column info and state from that context.
 */
package io.realm;

import com.dornebex.albusair.models.core.Document;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Document so a proxy passes wherever a Document is expected; the realmGet$ and
 * realmSet$ overrides replace the model's field storage with reads and writes on the row held in
 * proxyState.
 */
public class DocumentRealmProxy extends Document
    implements RealmObjectProxy, DocumentRealmProxyInterface {

  /**
   * Holds the column index of each of the 33 fields of "Document". The getters, setters and copy
   * paths of the proxy read these. A new field has to be added here, in the constructor, in b()
   * and in buildSchemaInfo.
   */
  static final class DocumentColumnInfo extends ColumnInfo {
    /**
     * pkIndex is the column searched by key in copyOrUpdate and insertOrUpdate, and the only
     * column whose setter refuses every change outside the g() path.
     */
    long pkIndex;
    long idIndex;
    long cabinetIdIndex;
    long patientIdIndex;
    long invoiceIdIndex;
    long prescriptionIdIndex;
    long rdvIdIndex;
    long timelineItemIdIndex;
    long originalDocumentIdIndex;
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
    long creationDateIndex;
    long prescriptionDateIndex;
    long documentUrlIndex;
    long localImageIndex;
    long localOriginalImageIndex;
    long commentIndex;
    long identifiantScorIndex;
    long natureIndex;
    long sendStateIndex;
    long creatorUserIdIndex;
    long hasHdIndex;
    long isGenericIndex;
    long blurHashIndex;

    DocumentColumnInfo(OsSchemaInfo schemaInfo) {
      // 33 is the number of fields looked up below and must change with them.
      super(33);
      // All 33 index lookups below resolve against this one object schema for "Document", the same
      // class name buildSchemaInfo declares.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Document");
      // Each call passes the field name twice along with objectSchemaInfo, and keeps the returned
      // long as that field's index.
      this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
      this.patientIdIndex = this.a("patientId", "patientId", objectSchemaInfo);
      this.invoiceIdIndex = this.a("invoiceId", "invoiceId", objectSchemaInfo);
      this.prescriptionIdIndex = this.a("prescriptionId", "prescriptionId", objectSchemaInfo);
      this.rdvIdIndex = this.a("rdvId", "rdvId", objectSchemaInfo);
      this.timelineItemIdIndex = this.a("timelineItemId", "timelineItemId", objectSchemaInfo);
      this.originalDocumentIdIndex = this.a("originalDocumentId", "originalDocumentId", objectSchemaInfo);
      this.timeStampIndex = this.a("timeStamp", "timeStamp", objectSchemaInfo);
      this.timeStampDatasIndex = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.userStampIndex = this.a("userStamp", "userStamp", objectSchemaInfo);
      this.isDeletedIndex = this.a("isDeleted", "isDeleted", objectSchemaInfo);
      this.mobileRevisionIndex = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.lastLocalUpdateIndex = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.lastRejectDateIndex = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.lastRejectCauseIndex = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.lastRejectKindIndex = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.rejectCountIndex = this.a("rejectCount", "rejectCount", objectSchemaInfo);
      this.dataDiffIndex = this.a("dataDiff", "dataDiff", objectSchemaInfo);
      this.creationDateIndex = this.a("creationDate", "creationDate", objectSchemaInfo);
      this.prescriptionDateIndex = this.a("prescriptionDate", "prescriptionDate", objectSchemaInfo);
      this.documentUrlIndex = this.a("documentUrl", "documentUrl", objectSchemaInfo);
      this.localImageIndex = this.a("localImage", "localImage", objectSchemaInfo);
      this.localOriginalImageIndex = this.a("localOriginalImage", "localOriginalImage", objectSchemaInfo);
      this.commentIndex = this.a("comment", "comment", objectSchemaInfo);
      this.identifiantScorIndex = this.a("identifiantScor", "identifiantScor", objectSchemaInfo);
      this.natureIndex = this.a("nature", "nature", objectSchemaInfo);
      this.sendStateIndex = this.a("sendState", "sendState", objectSchemaInfo);
      this.creatorUserIdIndex = this.a("creatorUserId", "creatorUserId", objectSchemaInfo);
      this.hasHdIndex = this.a("hasHd", "hasHd", objectSchemaInfo);
      this.isGenericIndex = this.a("isGeneric", "isGeneric", objectSchemaInfo);
      this.blurHashIndex = this.a("blurHash", "blurHash", objectSchemaInfo);
    }

    /**
     * Copies all 33 indexes from one DocumentColumnInfo to another. Both casts happen before any
     * copy, so a ColumnInfo of another type throws ClassCastException and leaves the target
     * untouched.
     */
    @Override
    protected final void b(ColumnInfo from, ColumnInfo to) {
      final DocumentColumnInfo src = (DocumentColumnInfo) from;
      final DocumentColumnInfo dst = (DocumentColumnInfo) to;
      dst.pkIndex = src.pkIndex;
      dst.idIndex = src.idIndex;
      dst.cabinetIdIndex = src.cabinetIdIndex;
      dst.patientIdIndex = src.patientIdIndex;
      dst.invoiceIdIndex = src.invoiceIdIndex;
      dst.prescriptionIdIndex = src.prescriptionIdIndex;
      dst.rdvIdIndex = src.rdvIdIndex;
      dst.timelineItemIdIndex = src.timelineItemIdIndex;
      dst.originalDocumentIdIndex = src.originalDocumentIdIndex;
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
      dst.creationDateIndex = src.creationDateIndex;
      dst.prescriptionDateIndex = src.prescriptionDateIndex;
      dst.documentUrlIndex = src.documentUrlIndex;
      dst.localImageIndex = src.localImageIndex;
      dst.localOriginalImageIndex = src.localOriginalImageIndex;
      dst.commentIndex = src.commentIndex;
      dst.identifiantScorIndex = src.identifiantScorIndex;
      dst.natureIndex = src.natureIndex;
      dst.sendStateIndex = src.sendStateIndex;
      dst.creatorUserIdIndex = src.creatorUserIdIndex;
      dst.hasHdIndex = src.hasHdIndex;
      dst.isGenericIndex = src.isGenericIndex;
      dst.blurHashIndex = src.blurHashIndex;
    }
  }

  /**
   * Built once when the class loads and shared; getExpectedObjectSchemaInfo returns this same
   * instance.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

  /**
   * Both stay null until b() runs. Every getter, setter, equals and hashCode dereferences
   * proxyState first, so a proxy used earlier throws NullPointerException.
   */
  private DocumentColumnInfo columnInfo;
  /**
   * Typed to Document here and handed out as ProxyState<?> by a(); that is how copyOrUpdate and
   * insertOrUpdate reach another object's realm and row.
   */
  private ProxyState<Document> proxyState;

  /**
   * proxyState is assigned only in b(), so b() has to have run on this instance before this body
   * does; otherwise k() would be called on null.
   */
  DocumentRealmProxy() {
    this.proxyState.k();
  }

  /**
   * Builds a new row from all 33 fields of newObject and returns a proxy bound to it.
   */
  @SuppressWarnings("cast")
  public static Document copy(Realm realm, DocumentColumnInfo columnInfo,
      Document newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already seen with this cache maps to the managed copy made for it, so it is not
    // inserted a second time.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Document) cachedRealmObject;
    }

    // columnInfo comes from the caller while the table is looked up here from the realm; the
    // indexes are applied to this table, so both must describe the same Document schema.
    Table table = realm.I0(Document.class);
    // flags are passed to the builder and not examined by copy itself.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.patientIdIndex, newObject.realmGet$patientId());
    builder.s0(columnInfo.invoiceIdIndex, newObject.realmGet$invoiceId());
    builder.s0(columnInfo.prescriptionIdIndex, newObject.realmGet$prescriptionId());
    builder.s0(columnInfo.rdvIdIndex, newObject.realmGet$rdvId());
    builder.s0(columnInfo.timelineItemIdIndex, newObject.realmGet$timelineItemId());
    builder.s0(columnInfo.originalDocumentIdIndex, newObject.realmGet$originalDocumentId());
    // The builder call follows the getter's type: s0 for strings, f0 for Dates, e0 for booleans
    // and the Boolean isGeneric, and j0 for ints and the Integer lastRejectKind. A type change in
    // the model needs the matching call here and in update.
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
    builder.f0(columnInfo.creationDateIndex, newObject.realmGet$creationDate());
    builder.f0(columnInfo.prescriptionDateIndex, newObject.realmGet$prescriptionDate());
    builder.s0(columnInfo.documentUrlIndex, newObject.realmGet$documentUrl());
    builder.s0(columnInfo.localImageIndex, newObject.realmGet$localImage());
    builder.s0(columnInfo.localOriginalImageIndex, newObject.realmGet$localOriginalImage());
    builder.s0(columnInfo.commentIndex, newObject.realmGet$comment());
    builder.s0(columnInfo.identifiantScorIndex, newObject.realmGet$identifiantScor());
    builder.j0(columnInfo.natureIndex, newObject.realmGet$nature());
    builder.j0(columnInfo.sendStateIndex, newObject.realmGet$sendState());
    builder.s0(columnInfo.creatorUserIdIndex, newObject.realmGet$creatorUserId());
    builder.e0(columnInfo.hasHdIndex, newObject.realmGet$hasHd());
    builder.e0(columnInfo.isGenericIndex, newObject.realmGet$isGeneric());
    // The builder is finished with w0() below, which yields the Row for the new proxy; update
    // instead ends its builder with C0() and keeps the proxy it was given.
    builder.s0(columnInfo.blurHashIndex, newObject.realmGet$blurHash());

    // The proxy is bound to the row returned by builder.w0() through newProxyFromRow.
    DocumentRealmProxy realmObject = DocumentRealmProxy.newProxyFromRow(realm, builder.w0());
    // Cached only after the row exists, so later lookups with this cache return this proxy.
    cache.put(newObject, realmObject);

    // The proxy is returned, and newObject was only read from, so the caller's unmanaged object is
    // left as it was.
    return realmObject;
  }

  /**
   * Returns a managed Document for object. In order of precedence: object itself if it already
   * lives in this realm; a proxy already in the cache; the row with the same pk, overwritten, when
   * update is true and such a row exists; otherwise a new copy.
   */
  @SuppressWarnings("cast")
  public static Document copyOrUpdate(Realm realm, DocumentColumnInfo columnInfo,
      Document object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // If the object is already managed, then we don't need to deepcopy.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      // When this BaseRealm is null, neither check runs and the object is handled like an
      // unmanaged one: cache lookup first, then update or copy.
      final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
      if (otherRealm != null) {
        // A realm with a different B is refused outright. The message treats such objects as
        // instances from another thread.
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other "
              + "threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already belongs to this realm. It is returned as is,
        // with no copy, and the cache is left untouched.
        if (otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    // Fetched before the cache check, but used only when a row with the same key is found.
    io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The realm tests come first, so an object already in this realm is returned as is, even if
    // the cache maps it to another proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Document) cachedRealmObject;
    }

    Document realmObject = null;
    // canUpdate starts as update and is cleared when no row matches, which switches the last call
    // from update to copy.
    boolean canUpdate = update;
    // The lookup by key happens only when update is requested. Otherwise no row with the same pk
    // is searched for here, and copy runs directly.
    if (canUpdate) {
      // The table is looked up on each call; columnInfo.pkIndex must refer to its key column.
      Table table = realm.I0(Document.class);
      long pkColumnIndex = columnInfo.pkIndex;
      String value = object.realmGet$pk();
      // -1 means no row holds this key. The object is then copied as a new row instead of being
      // updated.
      long rowIndex = table.h(pkColumnIndex, value);
      // E.g. update is true and pk is "a" with no row holding "a": rowIndex is -1, canUpdate
      // becomes false, and copy inserts a new row keyed "a". With such a row present, that row is
      // overwritten instead.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally makes sure a() runs after g() even when the constructor throws.
        try {
          // The existing row found by key, not a new one, goes into the context here, so the proxy
          // constructed next is tied to the record that update then overwrites.
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          // Cached before update runs, so a repeated reference to object resolves to this proxy
          // instead of being looked up again.
          realmObject = new DocumentRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // update writes into the found row and returns the proxy cached above. copy creates a new row.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a fresh DocumentColumnInfo on each call; nothing here keeps or reuses it.
   */
  public static DocumentColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new DocumentColumnInfo(osSchemaInfo);
  }

  /**
   * Makes an unmanaged Document holding the same 33 values. Returns null for a null object or when
   * currentDepth > maxDepth; e.g. with maxDepth 0, depth 0 is copied and depth 1 gives null.
   */
  public static Document createDetachedCopy(Document realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A negative maxDepth rejects even the top call, since depth 0 is then greater; e.g. maxDepth
    // -1 returns null at depth 0.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache is keyed by source object and stores the copy with the smallest depth it was
    // reached at, so one source yields one copy for the whole run.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Document unmanagedObject;
    if (cachedObject == null) {
      // A new plain Document is made only on the first visit; a later, shallower visit reuses this
      // object and refills it.
      unmanagedObject = new Document();
      // Recorded with its depth, so a later visit at the same or a deeper depth reuses this copy.
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // E.g. a copy cached at minDepth 1: visits at depth 1 or 2 return it at once, while a
        // visit at depth 0 passes on, sets minDepth to 0 and rewrites the fields.
        return (Document) cachedObject.object;
      }
      unmanagedObject = (Document) cachedObject.object;
      // Lowering minDepth records that the copy is now reached from a shallower depth. Its fields
      // are written again below on the same object.
      cachedObject.minDepth = currentDepth;
    }
    Document realmSource = realmObject;
    // Both casts need a managed source. A plain Document throws ClassCastException at the
    // RealmObjectProxy cast, and a BaseRealm that is not a Realm throws at the Realm cast.
    Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();

    // Every field is a scalar, so the values are copied straight across with no nested
    // createDetachedCopy calls; currentDepth and maxDepth only decide whether this object is
    // copied at all.
    unmanagedObject.realmSet$pk(realmSource.realmGet$pk());
    unmanagedObject.realmSet$id(realmSource.realmGet$id());
    unmanagedObject.realmSet$cabinetId(realmSource.realmGet$cabinetId());
    unmanagedObject.realmSet$patientId(realmSource.realmGet$patientId());
    unmanagedObject.realmSet$invoiceId(realmSource.realmGet$invoiceId());
    unmanagedObject.realmSet$prescriptionId(realmSource.realmGet$prescriptionId());
    unmanagedObject.realmSet$rdvId(realmSource.realmGet$rdvId());
    unmanagedObject.realmSet$timelineItemId(realmSource.realmGet$timelineItemId());
    unmanagedObject.realmSet$originalDocumentId(realmSource.realmGet$originalDocumentId());
    unmanagedObject.realmSet$timeStamp(realmSource.realmGet$timeStamp());
    unmanagedObject.realmSet$timeStampDatas(realmSource.realmGet$timeStampDatas());
    unmanagedObject.realmSet$userStamp(realmSource.realmGet$userStamp());
    unmanagedObject.realmSet$isDeleted(realmSource.realmGet$isDeleted());
    unmanagedObject.realmSet$mobileRevision(realmSource.realmGet$mobileRevision());
    unmanagedObject.realmSet$lastLocalUpdate(realmSource.realmGet$lastLocalUpdate());
    unmanagedObject.realmSet$lastRejectDate(realmSource.realmGet$lastRejectDate());
    unmanagedObject.realmSet$lastRejectCause(realmSource.realmGet$lastRejectCause());
    unmanagedObject.realmSet$lastRejectKind(realmSource.realmGet$lastRejectKind());
    unmanagedObject.realmSet$rejectCount(realmSource.realmGet$rejectCount());
    unmanagedObject.realmSet$dataDiff(realmSource.realmGet$dataDiff());
    unmanagedObject.realmSet$creationDate(realmSource.realmGet$creationDate());
    unmanagedObject.realmSet$prescriptionDate(realmSource.realmGet$prescriptionDate());
    unmanagedObject.realmSet$documentUrl(realmSource.realmGet$documentUrl());
    unmanagedObject.realmSet$localImage(realmSource.realmGet$localImage());
    unmanagedObject.realmSet$localOriginalImage(realmSource.realmGet$localOriginalImage());
    unmanagedObject.realmSet$comment(realmSource.realmGet$comment());
    unmanagedObject.realmSet$identifiantScor(realmSource.realmGet$identifiantScor());
    unmanagedObject.realmSet$nature(realmSource.realmGet$nature());
    unmanagedObject.realmSet$sendState(realmSource.realmGet$sendState());
    unmanagedObject.realmSet$creatorUserId(realmSource.realmGet$creatorUserId());
    unmanagedObject.realmSet$hasHd(realmSource.realmGet$hasHd());
    unmanagedObject.realmSet$isGeneric(realmSource.realmGet$isGeneric());
    unmanagedObject.realmSet$blurHash(realmSource.realmGet$blurHash());

    // Later visits with the same cache at an equal or deeper depth return this same object, so two
    // references to one source share one copy.
    return unmanagedObject;
  }

  /**
   * Declares the 33 columns of "Document". The count must match the number of properties added
   * here and super(33) in DocumentColumnInfo. The last flag matches the setters: columns with true reject null,
   * columns with false accept it. The first flag is true only for pk, the column looked up by key
   * in copyOrUpdate and insertOrUpdate.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    // The class name "Document" here must equal the name DocumentColumnInfo looks up with
    // schemaInfo.b, since both describe the same table.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Document", false, 33, 0);
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
    builder.b("", "invoiceId", RealmFieldType.STRING, false, false, true);
    builder.b("", "prescriptionId", RealmFieldType.STRING, false, false, true);
    builder.b("", "rdvId", RealmFieldType.STRING, false, false, true);
    builder.b("", "timelineItemId", RealmFieldType.STRING, false, false, true);
    builder.b("", "originalDocumentId", RealmFieldType.STRING, false, false, true);
    builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    // lastRejectKind is the only INTEGER column with false as its last flag; mobileRevision,
    // rejectCount, nature and sendState are primitives and use true.
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
    builder.b("", "creationDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "prescriptionDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "documentUrl", RealmFieldType.STRING, false, false, true);
    builder.b("", "localImage", RealmFieldType.STRING, false, false, true);
    builder.b("", "localOriginalImage", RealmFieldType.STRING, false, false, true);
    builder.b("", "comment", RealmFieldType.STRING, false, false, true);
    builder.b("", "identifiantScor", RealmFieldType.STRING, false, false, true);
    builder.b("", "nature", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "sendState", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "creatorUserId", RealmFieldType.STRING, false, false, true);
    builder.b("", "hasHd", RealmFieldType.BOOLEAN, false, false, true);
    // isGeneric is the only one of the three BOOLEAN columns with false as its last flag, matching
    // its boxed Boolean accessors; isDeleted and hasHd are primitives and use true.
    builder.b("", "isGeneric", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "blurHash", RealmFieldType.STRING, false, false, true);
    // d() runs once per class load, through the static initializer of schemaInfo.
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  // Writes into the row with the same primary key, creating it if there is none.
  public static long insertOrUpdate(Realm realm, Document object,
      Map<RealmModel, Long> cache) {
    // A managed object from a realm with the same path already has its row. Its row index is
    // returned and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null && proxy.a().e().x().equals(realm.x())) {
        // The cache is left untouched on this early return, unlike on the paths below.
        return proxy.a().f().h0();
      }
    }
    // No update flag exists here: a row with the same pk is always overwritten, whereas
    // copyOrUpdate searches only when update is true.
    Table table = realm.I0(Document.class);
    // The native pointer is read once and passed to every native write below, so all 32 non-key
    // columns go to this one table.
    long tableNativePtr = table.getNativePtr();
    // Column indexes come from the realm here, not from a caller as in copy and update.
    DocumentColumnInfo columnInfo = (DocumentColumnInfo) realm.y().i(Document.class);
    long pkColumnIndex = columnInfo.pkIndex;
    String primaryKeyValue = object.realmGet$pk();
    long rowIndex = -1L;
    // A null key is never searched for. It always leads to creating a row with null as its key.
    if (primaryKeyValue != null) {
      // Unless it is -1, the returned index becomes the target of every write below.
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // -1 means no matching row, so a row is created holding only the key. The writes below fill
    // every other column.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache maps the source object to its row index before any column is written.
    cache.put(object, rowIndex);
    // From here every column but pk is written from object, whether the row was found or just
    // created. So no column keeps its earlier value.
    String realmGet$id = object.realmGet$id();
    // Each reference-typed value is read once into a local and then branched on: null goes to
    // nativeSetNull, anything else to the typed native setter for that column.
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
    String realmGet$patientId = object.realmGet$patientId();
    if (realmGet$patientId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$patientId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
    }
    String realmGet$invoiceId = object.realmGet$invoiceId();
    if (realmGet$invoiceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex, realmGet$invoiceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invoiceIdIndex, rowIndex, false);
    }
    String realmGet$prescriptionId = object.realmGet$prescriptionId();
    if (realmGet$prescriptionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.prescriptionIdIndex, rowIndex, realmGet$prescriptionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionIdIndex, rowIndex, false);
    }
    String realmGet$rdvId = object.realmGet$rdvId();
    if (realmGet$rdvId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rdvIdIndex, rowIndex, realmGet$rdvId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rdvIdIndex, rowIndex, false);
    }
    String realmGet$timelineItemId = object.realmGet$timelineItemId();
    if (realmGet$timelineItemId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.timelineItemIdIndex, rowIndex, realmGet$timelineItemId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.timelineItemIdIndex, rowIndex, false);
    }
    String realmGet$originalDocumentId = object.realmGet$originalDocumentId();
    if (realmGet$originalDocumentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originalDocumentIdIndex, rowIndex, realmGet$originalDocumentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originalDocumentIdIndex, rowIndex, false);
    }
    java.util.Date timeStampDate = object.realmGet$timeStamp();
    if (timeStampDate != null) {
      // Dates are stored as milliseconds from getTime(); e.g. new Date(1000) is stored as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, timeStampDate.getTime(), false);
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
    // Primitive fields have no null case and are written directly.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
    // The int is widened to long for nativeSetLong with its sign kept; e.g. -2 is stored as -2L.
    Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
    java.util.Date lastLocalUpdateDate = object.realmGet$lastLocalUpdate();
    if (lastLocalUpdateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, lastLocalUpdateDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
    }
    java.util.Date lastRejectDateDate = object.realmGet$lastRejectDate();
    if (lastRejectDateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, lastRejectDateDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
    }
    String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
    }
    // Held as a Number so that both the null test and longValue() work on the boxed value without
    // unboxing it first.
    Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      // The Integer goes through Number.longValue() and is widened to long; e.g. 3 is stored as
      // 3L.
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
    java.util.Date creationDateDate = object.realmGet$creationDate();
    if (creationDateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, creationDateDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
    }
    java.util.Date prescriptionDateDate = object.realmGet$prescriptionDate();
    if (prescriptionDateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.prescriptionDateIndex, rowIndex, prescriptionDateDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.prescriptionDateIndex, rowIndex, false);
    }
    String realmGet$documentUrl = object.realmGet$documentUrl();
    if (realmGet$documentUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.documentUrlIndex, rowIndex, realmGet$documentUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.documentUrlIndex, rowIndex, false);
    }
    String realmGet$localImage = object.realmGet$localImage();
    if (realmGet$localImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localImageIndex, rowIndex, realmGet$localImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localImageIndex, rowIndex, false);
    }
    String realmGet$localOriginalImage = object.realmGet$localOriginalImage();
    if (realmGet$localOriginalImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localOriginalImageIndex, rowIndex, realmGet$localOriginalImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localOriginalImageIndex, rowIndex, false);
    }
    String realmGet$comment = object.realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
    }
    String realmGet$identifiantScor = object.realmGet$identifiantScor();
    if (realmGet$identifiantScor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.identifiantScorIndex, rowIndex, realmGet$identifiantScor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.identifiantScorIndex, rowIndex, false);
    }
    // nature and sendState are written as given; no range is checked, so negative values are
    // stored too.
    Table.nativeSetLong(tableNativePtr, columnInfo.natureIndex, rowIndex, object.realmGet$nature(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sendStateIndex, rowIndex, object.realmGet$sendState(), false);
    String realmGet$creatorUserId = object.realmGet$creatorUserId();
    if (realmGet$creatorUserId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.creatorUserIdIndex, rowIndex, realmGet$creatorUserId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.creatorUserIdIndex, rowIndex, false);
    }
    // hasHd is a primitive boolean written directly; isGeneric below is the boxed one and needs
    // the null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHdIndex, rowIndex, object.realmGet$hasHd(), false);
    Boolean realmGet$isGeneric = object.realmGet$isGeneric();
    if (realmGet$isGeneric != null) {
      // The Boolean is unboxed only after the null check above, so a null never reaches
      // nativeSetBoolean.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isGenericIndex, rowIndex, realmGet$isGeneric, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isGenericIndex, rowIndex, false);
    }
    String realmGet$blurHash = object.realmGet$blurHash();
    if (realmGet$blurHash != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.blurHashIndex, rowIndex, realmGet$blurHash, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.blurHashIndex, rowIndex, false);
    }
    // The index returned is the one already put in the cache for object, whether the row was found
    // or just created.
    return rowIndex;
  }

  /**
   * g() has to fill the context before the constructor runs, because b() reads columnInfo and the
   * row state from it. a() is called once the proxy exists.
   */
  static DocumentRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The column info comes from the realm, not from a caller, so the proxy returned to copy is
    // not handed the columnInfo that copy received.
    objectContext.g(realm, row, realm.y().i(Document.class), false, Collections.<String> emptyList());
    DocumentRealmProxy objProxy = new DocumentRealmProxy();
    objectContext.a();
    return objProxy;
  }

  /**
   * Rewrites every column of the existing row from newObject, pk included, and calls builder.C0()
   * once all 33 values are set. The proxy passed in as realmObject is returned, not a new one.
   */
  static Document update(Realm realm, DocumentColumnInfo columnInfo,
      Document realmObject, Document newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Each call makes its own builder, with the caller's flags, against the realm's Document
    // table.
    Table table = realm.I0(Document.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The key column is set with the same value that was used to find this row.
    builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
    builder.s0(columnInfo.idIndex, newObject.realmGet$id());
    builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.patientIdIndex, newObject.realmGet$patientId());
    builder.s0(columnInfo.invoiceIdIndex, newObject.realmGet$invoiceId());
    builder.s0(columnInfo.prescriptionIdIndex, newObject.realmGet$prescriptionId());
    builder.s0(columnInfo.rdvIdIndex, newObject.realmGet$rdvId());
    builder.s0(columnInfo.timelineItemIdIndex, newObject.realmGet$timelineItemId());
    builder.s0(columnInfo.originalDocumentIdIndex, newObject.realmGet$originalDocumentId());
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
    builder.f0(columnInfo.creationDateIndex, newObject.realmGet$creationDate());
    builder.f0(columnInfo.prescriptionDateIndex, newObject.realmGet$prescriptionDate());
    builder.s0(columnInfo.documentUrlIndex, newObject.realmGet$documentUrl());
    builder.s0(columnInfo.localImageIndex, newObject.realmGet$localImage());
    builder.s0(columnInfo.localOriginalImageIndex, newObject.realmGet$localOriginalImage());
    builder.s0(columnInfo.commentIndex, newObject.realmGet$comment());
    builder.s0(columnInfo.identifiantScorIndex, newObject.realmGet$identifiantScor());
    builder.j0(columnInfo.natureIndex, newObject.realmGet$nature());
    builder.j0(columnInfo.sendStateIndex, newObject.realmGet$sendState());
    builder.s0(columnInfo.creatorUserIdIndex, newObject.realmGet$creatorUserId());
    builder.e0(columnInfo.hasHdIndex, newObject.realmGet$hasHd());
    builder.e0(columnInfo.isGenericIndex, newObject.realmGet$isGeneric());
    builder.s0(columnInfo.blurHashIndex, newObject.realmGet$blurHash());

    // C0() is reached only after every getter of newObject has returned, so a getter that throws
    // ends update before C0() is called.
    builder.C0();
    return realmObject;
  }

  /**
   * Returns the state that b() created, or null if b() has not run on this proxy.
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Fills columnInfo and proxyState from the context that g() fills just before the constructor
   * runs, in newProxyFromRow and in copyOrUpdate. The early return keeps a second call from
   * replacing state that is already set.
   */
  @Override
  public void b() {
    if (proxyState != null) {
      return;
    }
    final io.realm.BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // The cast needs a DocumentColumnInfo in the context, as copyOrUpdate puts there. Any other
    // ColumnInfo type throws ClassCastException before proxyState is set, so a later b() call
    // tries again.
    this.columnInfo = (DocumentColumnInfo) context.c();
    // From this assignment on, a further b() returns at the null check above, even if a line below
    // throws.
    this.proxyState = new ProxyState<Document>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  /**
   * Equality depends on where the row lives, not on field values. Two proxies for different rows
   * are unequal even with identical columns, and two proxies for one row under matching realm
   * values are equal.
   */
  @Override
  @SuppressWarnings("all")
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() must match exactly, so a plain Document or another subclass is never equal to a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    DocumentRealmProxy aDocument = (DocumentRealmProxy) o;

    // Both proxies need their state; one whose b() has not run throws NullPointerException here.
    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aDocument.proxyState.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // Null-safe test: two null values count as equal, and a null against a non-null counts as
    // different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J() != otherRealm.J()) return false;
    // The version IDs must be equal, so the same row seen at two versions compares unequal.
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

    // Table names are compared too, so rows with the same index in different tables stay unequal.
    String tableName = proxyState.f().j().r();
    String otherTableName = aDocument.proxyState.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, as a long with !=.
    if (proxyState.f().h0() != aDocument.proxyState.f().h0()) return false;

    return true;
  }

  /**
   * Mixes the same x() value, table name and row index that equals compares, so equal proxies hash
   * alike. The J() and version checks stay out of the hash, which only permits more collisions.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    // E.g. with both strings null and row 5: start at 17, then 31*17 = 527, then 31*527 = 16337,
    // then 31*16337 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long into an int by XOR of its two halves; e.g. row 5 gives 5, and row 2^32 gives
    // 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Every getter calls h() on the realm before touching the row. String getters return b0()'s
   * result directly, while the Date, Boolean and Integer getters test p() first and return null
   * when it holds.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$blurHash() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.blurHashIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$cabinetId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$comment() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.commentIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$creationDate() {
    this.proxyState.e().h();
    // T() is reached only when p() is false for this column; otherwise null is returned without
    // reading it.
    if (this.proxyState.f().p(columnInfo.creationDateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.creationDateIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$creatorUserId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.creatorUserIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dataDiff() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$documentUrl() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.documentUrlIndex);
  }

  /**
   * Required boolean, read with P() and no null check.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$hasHd() {
    this.proxyState.e().h();
    return (boolean) this.proxyState.f().P(columnInfo.hasHdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.idIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$identifiantScor() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.identifiantScorIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$invoiceId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.invoiceIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isDeleted() {
    this.proxyState.e().h();
    // Read with P() like hasHd and with no p() test, since isDeleted has true as its last schema
    // flag.
    return (boolean) this.proxyState.f().P(columnInfo.isDeletedIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isGeneric() {
    this.proxyState.e().h();
    // Null only when the column holds null; otherwise the boolean is boxed.
    if (this.proxyState.f().p(columnInfo.isGenericIndex)) {
      return null;
    }
    return (boolean) this.proxyState.f().P(columnInfo.isGenericIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$lastLocalUpdate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.lastLocalUpdateIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastRejectCause() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.lastRejectCauseIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$lastRejectDate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.lastRejectDateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.lastRejectDateIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$lastRejectKind() {
    this.proxyState.e().h();
    // Nullable integer: null when the column holds null, otherwise the int is boxed.
    if (this.proxyState.f().p(columnInfo.lastRejectKindIndex)) {
      return null;
    }
    return (int) this.proxyState.f().R(columnInfo.lastRejectKindIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$localImage() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.localImageIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$localOriginalImage() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.localOriginalImageIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$mobileRevision() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$nature() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.natureIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$originalDocumentId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.originalDocumentIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$patientId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.patientIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$pk() {
    this.proxyState.e().h();
    // pk is read like any other string column; only its setter differs.
    return (java.lang.String) this.proxyState.f().b0(columnInfo.pkIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$prescriptionDate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.prescriptionDateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.prescriptionDateIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$prescriptionId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.prescriptionIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$rdvId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.rdvIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$rejectCount() {
    this.proxyState.e().h();
    // The primitive int getters have no p() test; each of these columns has true as its last flag
    // in buildSchemaInfo.
    return (int) this.proxyState.f().R(columnInfo.rejectCountIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$sendState() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.sendStateIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$timeStamp() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.timeStampIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.timeStampIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$timeStampDatas() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$timelineItemId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.timelineItemIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userStamp() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.userStampIndex);
  }

  /**
   * Every setter has two paths. When g() is true, the value is written through the row's table at
   * row.h0(), but only if c() holds; otherwise nothing is written. When g() is false, e().h() runs
   * before the write. blurHash is required, so null throws IllegalArgumentException on both paths
   * and leaves the row unchanged.
   */
  @Override
  public void realmSet$blurHash(String value) {
    if (this.proxyState.g()) {
      // c() is tested before the null check, so when c() is false even null returns quietly
      // without throwing.
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'blurHash' to null.");
      }
      // On this path the value goes to the row's table with the row index from h0(); the other
      // path writes through the row with f().
      row.j().O(columnInfo.blurHashIndex, row.h0(), value, true);
      return;
    }

    // h() runs before the null check, so it is called even for a null that then throws.
    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'blurHash' to null.");
    }
    // The String cast changes nothing, since value already has that type; the index comes from the
    // same columnInfo field the g() branch uses.
    this.proxyState.f().f(this.columnInfo.blurHashIndex, (java.lang.String) value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$cabinetId(String value) {
    // E.g. on the g() path with c() true, "x" is written to cabinetId at row h0(), while null
    // throws before O() is reached; with c() false, either value just returns.
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
    }
    this.proxyState.f().f(this.columnInfo.cabinetIdIndex, (java.lang.String) value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$comment(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'comment' to null.");
      }
      row.j().O(columnInfo.commentIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'comment' to null.");
    }
    this.proxyState.f().f(this.columnInfo.commentIndex, (java.lang.String) value);
  }

  /**
   * Nullable column: null clears the value with N() or w() instead of throwing.
   */
  @Override
  public void realmSet$creationDate(java.util.Date value) {
    // The Date object itself goes to I() here and to F() below, not its getTime() millisecond
    // value as in insertOrUpdate.
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.creationDateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.creationDateIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.creationDateIndex);
    } else {
      this.proxyState.f().F(this.columnInfo.creationDateIndex, value);
    }
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$creatorUserId(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'creatorUserId' to null.");
      }
      row.j().O(columnInfo.creatorUserIdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'creatorUserId' to null.");
    }
    this.proxyState.f().f(this.columnInfo.creatorUserIdIndex, (java.lang.String) value);
  }

  /**
   * Nullable column: null clears the value instead of throwing.
   */
  @Override
  public void realmSet$dataDiff(String value) {
    // Same shape as the Date setters, with O() and f() writing the string in place of I() and F().
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.dataDiffIndex);
    } else {
      this.proxyState.f().f(this.columnInfo.dataDiffIndex, (java.lang.String) value);
    }
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$documentUrl(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'documentUrl' to null.");
      }
      row.j().O(columnInfo.documentUrlIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'documentUrl' to null.");
    }
    this.proxyState.f().f(this.columnInfo.documentUrlIndex, (java.lang.String) value);
  }

  /**
   * Primitive value, so no null check; the same two paths as the other setters.
   */
  @Override
  public void realmSet$hasHd(boolean value) {
    // H() on this path and J() on the other write booleans; isGeneric uses the same pair once its
    // null case is ruled out.
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().H(columnInfo.hasHdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    this.proxyState.f().J(this.columnInfo.hasHdIndex, value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$id(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.j().O(columnInfo.idIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    this.proxyState.f().f(this.columnInfo.idIndex, (java.lang.String) value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$identifiantScor(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'identifiantScor' to null.");
      }
      row.j().O(columnInfo.identifiantScorIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'identifiantScor' to null.");
    }
    this.proxyState.f().f(this.columnInfo.identifiantScorIndex, (java.lang.String) value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$invoiceId(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
      }
      row.j().O(columnInfo.invoiceIdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceId' to null.");
    }
    this.proxyState.f().f(this.columnInfo.invoiceIdIndex, (java.lang.String) value);
  }

  /**
   * Primitive value, so no null check.
   */
  @Override
  public void realmSet$isDeleted(boolean value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    this.proxyState.f().J(this.columnInfo.isDeletedIndex, value);
  }

  /**
   * Nullable Boolean: null clears the column; otherwise the value is unboxed for H() or J().
   */
  @Override
  public void realmSet$isGeneric(Boolean value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.isGenericIndex, row.h0(), true);
      } else {
        // value is unboxed to boolean for H(); the null branch above keeps null from reaching that
        // unboxing.
        row.j().H(columnInfo.isGenericIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.isGenericIndex);
    } else {
      this.proxyState.f().J(this.columnInfo.isGenericIndex, value);
    }
  }

  /**
   * Nullable column: null clears the value instead of throwing.
   */
  @Override
  public void realmSet$lastLocalUpdate(java.util.Date value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.lastLocalUpdateIndex);
    } else {
      this.proxyState.f().F(this.columnInfo.lastLocalUpdateIndex, value);
    }
  }

  /**
   * Nullable column: null clears the value instead of throwing.
   */
  @Override
  public void realmSet$lastRejectCause(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.lastRejectCauseIndex);
    } else {
      this.proxyState.f().f(this.columnInfo.lastRejectCauseIndex, (java.lang.String) value);
    }
  }

  /**
   * Nullable column: null clears the value instead of throwing.
   */
  @Override
  public void realmSet$lastRejectDate(java.util.Date value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.lastRejectDateIndex);
    } else {
      this.proxyState.f().F(this.columnInfo.lastRejectDateIndex, value);
    }
  }

  /**
   * Nullable Integer: null clears the column; otherwise intValue() is written.
   */
  @Override
  public void realmSet$lastRejectKind(Integer value) {
    // The Integer goes through M() or o(), the same calls the int setters use; e.g. Integer 2 is
    // written just as mobileRevision 2 would be.
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
      } else {
        row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.lastRejectKindIndex);
    } else {
      this.proxyState.f().o(this.columnInfo.lastRejectKindIndex, value.intValue());
    }
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$localImage(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'localImage' to null.");
      }
      row.j().O(columnInfo.localImageIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'localImage' to null.");
    }
    this.proxyState.f().f(this.columnInfo.localImageIndex, (java.lang.String) value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$localOriginalImage(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'localOriginalImage' to null.");
      }
      row.j().O(columnInfo.localOriginalImageIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'localOriginalImage' to null.");
    }
    this.proxyState.f().f(this.columnInfo.localOriginalImageIndex, (java.lang.String) value);
  }

  /**
   * Primitive value, so no null check.
   */
  @Override
  public void realmSet$mobileRevision(int value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    this.proxyState.f().o(this.columnInfo.mobileRevisionIndex, value);
  }

  /**
   * Primitive value, so no null check.
   */
  @Override
  public void realmSet$nature(int value) {
    // Any int is written as given, negatives included; no range is checked.
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().M(columnInfo.natureIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    this.proxyState.f().o(this.columnInfo.natureIndex, value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$originalDocumentId(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'originalDocumentId' to null.");
      }
      row.j().O(columnInfo.originalDocumentIdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'originalDocumentId' to null.");
    }
    this.proxyState.f().f(this.columnInfo.originalDocumentIdIndex, (java.lang.String) value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$patientId(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
      }
      row.j().O(columnInfo.patientIdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
    }
    this.proxyState.f().f(this.columnInfo.patientIdIndex, (java.lang.String) value);
  }

  /**
   * Outside the g() path, pk can never be changed. After h() this always throws, even when value
   * equals the current key.
   */
  @Override
  public void realmSet$pk(String value) {
    if (this.proxyState.g()) {
      // Ignored while the object is still under construction.
      return;
    }

    this.proxyState.e().h();
    // update sets pk through the builder, not through this setter, so overwriting a row in
    // copyOrUpdate never reaches this exception.
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  /**
   * Nullable column: null clears the value instead of throwing.
   */
  @Override
  public void realmSet$prescriptionDate(java.util.Date value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.prescriptionDateIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.prescriptionDateIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.prescriptionDateIndex);
    } else {
      this.proxyState.f().F(this.columnInfo.prescriptionDateIndex, value);
    }
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$prescriptionId(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
      }
      row.j().O(columnInfo.prescriptionIdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionId' to null.");
    }
    this.proxyState.f().f(this.columnInfo.prescriptionIdIndex, (java.lang.String) value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$rdvId(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rdvId' to null.");
      }
      row.j().O(columnInfo.rdvIdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'rdvId' to null.");
    }
    this.proxyState.f().f(this.columnInfo.rdvIdIndex, (java.lang.String) value);
  }

  /**
   * Primitive value, so no null check.
   */
  @Override
  public void realmSet$rejectCount(int value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    this.proxyState.f().o(this.columnInfo.rejectCountIndex, value);
  }

  /**
   * Primitive value, so no null check.
   */
  @Override
  public void realmSet$sendState(int value) {
    // As with nature, the int is written without a range check.
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.j().M(columnInfo.sendStateIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    this.proxyState.f().o(this.columnInfo.sendStateIndex, value);
  }

  /**
   * Nullable column: null clears the value instead of throwing.
   */
  @Override
  public void realmSet$timeStamp(java.util.Date value) {
    // timeStamp is nullable here and in buildSchemaInfo, while userStamp next to it is required.
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.timeStampIndex, row.h0(), true);
      } else {
        row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.timeStampIndex);
    } else {
      this.proxyState.f().F(this.columnInfo.timeStampIndex, value);
    }
  }

  /**
   * Nullable column: null clears the value instead of throwing.
   */
  @Override
  public void realmSet$timeStampDatas(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
      } else {
        row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
      }
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      this.proxyState.f().w(this.columnInfo.timeStampDatasIndex);
    } else {
      this.proxyState.f().f(this.columnInfo.timeStampDatasIndex, (java.lang.String) value);
    }
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$timelineItemId(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timelineItemId' to null.");
      }
      row.j().O(columnInfo.timelineItemIdIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'timelineItemId' to null.");
    }
    this.proxyState.f().f(this.columnInfo.timelineItemIdIndex, (java.lang.String) value);
  }

  /**
   * Required column: null throws on both paths before anything is written.
   */
  @Override
  public void realmSet$userStamp(String value) {
    if (this.proxyState.g()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
      return;
    }

    this.proxyState.e().h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
    }
    this.proxyState.f().f(this.columnInfo.userStampIndex, (java.lang.String) value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.g(this) is false, only "Invalid object" is printed and no column is read.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    // Output form: Document = proxy[{pk:a},{id:b},...,{blurHash:c}], in the same order as
    // buildSchemaInfo.
    StringBuilder stringBuilder = new StringBuilder("Document = proxy[");
    {
      stringBuilder.append("{pk:");
      // Required strings are appended with no null test. StringBuilder.append writes a null String
      // as the text null anyway, so the output looks the same as for the nullable fields.
      stringBuilder.append(realmGet$pk());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{cabinetId:");
      stringBuilder.append(realmGet$cabinetId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{patientId:");
      stringBuilder.append(realmGet$patientId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{invoiceId:");
      stringBuilder.append(realmGet$invoiceId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{prescriptionId:");
      stringBuilder.append(realmGet$prescriptionId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{rdvId:");
      stringBuilder.append(realmGet$rdvId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{timelineItemId:");
      stringBuilder.append(realmGet$timelineItemId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{originalDocumentId:");
      stringBuilder.append(realmGet$originalDocumentId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{timeStamp:");
      // For nullable fields the text null is printed when the value is null.
      stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{timeStampDatas:");
      // Each nullable field calls its getter twice, once for the test and once for the value, so
      // h() runs and the column is read twice per field.
      stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{userStamp:");
      stringBuilder.append(realmGet$userStamp());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{isDeleted:");
      // Primitive fields print their plain value, e.g. false for isDeleted or 0 for
      // mobileRevision.
      stringBuilder.append(realmGet$isDeleted());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{mobileRevision:");
      stringBuilder.append(realmGet$mobileRevision());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{lastLocalUpdate:");
      stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{lastRejectDate:");
      stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{lastRejectCause:");
      stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{lastRejectKind:");
      stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{rejectCount:");
      stringBuilder.append(realmGet$rejectCount());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{dataDiff:");
      stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{creationDate:");
      stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{prescriptionDate:");
      stringBuilder.append(realmGet$prescriptionDate() != null ? realmGet$prescriptionDate() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{documentUrl:");
      stringBuilder.append(realmGet$documentUrl());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{localImage:");
      stringBuilder.append(realmGet$localImage());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{localOriginalImage:");
      stringBuilder.append(realmGet$localOriginalImage());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{comment:");
      stringBuilder.append(realmGet$comment());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{identifiantScor:");
      stringBuilder.append(realmGet$identifiantScor());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{nature:");
      stringBuilder.append(realmGet$nature());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{sendState:");
      stringBuilder.append(realmGet$sendState());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{creatorUserId:");
      stringBuilder.append(realmGet$creatorUserId());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{hasHd:");
      stringBuilder.append(realmGet$hasHd());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{isGeneric:");
      stringBuilder.append(realmGet$isGeneric() != null ? realmGet$isGeneric() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{blurHash:");
      stringBuilder.append(realmGet$blurHash());
      stringBuilder.append("}");
    }
    // The bracket closes right after blurHash with no trailing comma; a field added to the schema
    // needs its own block and separator before it.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
