/*
 * Backs the Patient model with a Realm table row: PatientRealmProxy subclasses Patient so that
 * each realmGet$/realmSet$ accessor reads or writes a column of its row, and PatientColumnInfo
 * holds the index of each of the 55 columns. Static helpers move data between plain Patient
 * objects and the table. insert and update fill an OsObjectBuilder, copyOrUpdate chooses between
 * them after an optional pk lookup, insertWithPrimaryKey writes through Table's native setters,
 * and createDetachedCopy copies back into a new Patient. Creators load the realm, row and column
 * info into the BaseRealm.K.get() context before they construct a proxy, and b() reads them from
 * there.
 */
package io.realm;

import com.dornebex.albusair.models.core.Patient;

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

public class PatientRealmProxy extends Patient implements RealmObjectProxy, PatientRealmProxyInterface {

  /**
   * Holds one long column index per Patient property. They are resolved by name against the schema
   * when the object is constructed, and b() copies them field by field. Every accessor, as well as
   * insert, update and insertWithPrimaryKey, finds its column through these fields. Adding a
   * property therefore takes a field here, a line in the constructor and a line in b().
   */
  static final class PatientColumnInfo extends ColumnInfo {
    /**
     * Index of the pk column. copyOrUpdate passes it to table.h and insertWithPrimaryKey passes it
     * to nativeFindFirstString, so a wrong value would send every primary-key lookup to another
     * column.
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
    long zoneIdIndex;
    long localityIdIndex;
    long amoSupportIdIndex;
    long attestationAmcSupportIdIndex;
    long rallenoAmcSupportIdIndex;
    /**
     * Resolved from the column named prescriberId, not favoritePrescriberId; see the matching call
     * in the constructor.
     */
    long favoritePrescriberIdIndex;
    long normalizedLastNameIndex;
    long normalizedFirstNameIndex;
    long normalizedAddress1Index;
    long normalizedAddress2Index;
    long normalizedPhoneNumberIndex;
    long normalizedCellNumberIndex;
    long lastNameIndex;
    long firstNameIndex;
    long address1Index;
    long address2Index;
    long phoneNumberIndex;
    long cellNumberIndex;
    long emailIndex;
    long civilityIndex;
    long createdDtIndex;
    long genderIndex;
    long birthdayIndex;
    long deathDateIndex;
    long situationIndex;
    long birthRankIndex;
    long socialSecurityNumberIndex;
    long socialSecurityCertifiedNumberIndex;
    long latitudeIndex;
    long longitudeIndex;
    long commentIndex;
    long rallenoReadIndex;
    long rallenoReadDateIndex;
    long isVulnerableIndex;
    long invalidIndex;
    long invalidityStartDateIndex;
    long invalidityEndDateIndex;
    long imageUrlIndex;
    long beneficiaryTypeIndex;
    long albuSoinsPatientIdIndex;
    long notesIndex;

    /**
     * Resolves every index from schemaInfo's entry for Patient. Each a(...) call receives a
     * property name and a column name, and the returned index is stored in the matching field. The
     * 55 calls run in the same order as the properties declared in createExpectedObjectSchemaInfo.
     */
    PatientColumnInfo(OsSchemaInfo schemaInfo) {
      super(55);
      // Looked up under the name Patient, the same class name that createExpectedObjectSchemaInfo
      // passes to its builder.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Patient");
      this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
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
      this.zoneIdIndex = this.a("zoneId", "zoneId", objectSchemaInfo);
      this.localityIdIndex = this.a("localityId", "localityId", objectSchemaInfo);
      this.amoSupportIdIndex = this.a("amoSupportId", "amoSupportId", objectSchemaInfo);
      this.attestationAmcSupportIdIndex = this.a("attestationAmcSupportId", "attestationAmcSupportId", objectSchemaInfo);
      this.rallenoAmcSupportIdIndex = this.a("rallenoAmcSupportId", "rallenoAmcSupportId", objectSchemaInfo);
      // The only call whose two names differ: the property favoritePrescriberId is resolved
      // against the column prescriberId, and createExpectedObjectSchemaInfo uses the same pair.
      this.favoritePrescriberIdIndex = this.a("favoritePrescriberId", "prescriberId", objectSchemaInfo);
      this.normalizedLastNameIndex = this.a("normalizedLastName", "normalizedLastName", objectSchemaInfo);
      this.normalizedFirstNameIndex = this.a("normalizedFirstName", "normalizedFirstName", objectSchemaInfo);
      this.normalizedAddress1Index = this.a("normalizedAddress1", "normalizedAddress1", objectSchemaInfo);
      this.normalizedAddress2Index = this.a("normalizedAddress2", "normalizedAddress2", objectSchemaInfo);
      this.normalizedPhoneNumberIndex = this.a("normalizedPhoneNumber", "normalizedPhoneNumber", objectSchemaInfo);
      this.normalizedCellNumberIndex = this.a("normalizedCellNumber", "normalizedCellNumber", objectSchemaInfo);
      this.lastNameIndex = this.a("lastName", "lastName", objectSchemaInfo);
      this.firstNameIndex = this.a("firstName", "firstName", objectSchemaInfo);
      this.address1Index = this.a("address1", "address1", objectSchemaInfo);
      this.address2Index = this.a("address2", "address2", objectSchemaInfo);
      this.phoneNumberIndex = this.a("phoneNumber", "phoneNumber", objectSchemaInfo);
      this.cellNumberIndex = this.a("cellNumber", "cellNumber", objectSchemaInfo);
      this.emailIndex = this.a("email", "email", objectSchemaInfo);
      this.civilityIndex = this.a("civility", "civility", objectSchemaInfo);
      this.createdDtIndex = this.a("createdDt", "createdDt", objectSchemaInfo);
      this.genderIndex = this.a("gender", "gender", objectSchemaInfo);
      this.birthdayIndex = this.a("birthday", "birthday", objectSchemaInfo);
      this.deathDateIndex = this.a("deathDate", "deathDate", objectSchemaInfo);
      this.situationIndex = this.a("situation", "situation", objectSchemaInfo);
      this.birthRankIndex = this.a("birthRank", "birthRank", objectSchemaInfo);
      this.socialSecurityNumberIndex = this.a("socialSecurityNumber", "socialSecurityNumber", objectSchemaInfo);
      this.socialSecurityCertifiedNumberIndex = this.a("socialSecurityCertifiedNumber", "socialSecurityCertifiedNumber", objectSchemaInfo);
      this.latitudeIndex = this.a("latitude", "latitude", objectSchemaInfo);
      this.longitudeIndex = this.a("longitude", "longitude", objectSchemaInfo);
      this.commentIndex = this.a("comment", "comment", objectSchemaInfo);
      this.rallenoReadIndex = this.a("rallenoRead", "rallenoRead", objectSchemaInfo);
      this.rallenoReadDateIndex = this.a("rallenoReadDate", "rallenoReadDate", objectSchemaInfo);
      this.isVulnerableIndex = this.a("isVulnerable", "isVulnerable", objectSchemaInfo);
      this.invalidIndex = this.a("invalid", "invalid", objectSchemaInfo);
      this.invalidityStartDateIndex = this.a("invalidityStartDate", "invalidityStartDate", objectSchemaInfo);
      this.invalidityEndDateIndex = this.a("invalidityEndDate", "invalidityEndDate", objectSchemaInfo);
      this.imageUrlIndex = this.a("imageUrl", "imageUrl", objectSchemaInfo);
      this.beneficiaryTypeIndex = this.a("beneficiaryType", "beneficiaryType", objectSchemaInfo);
      this.albuSoinsPatientIdIndex = this.a("albuSoinsPatientId", "albuSoinsPatientId", objectSchemaInfo);
      this.notesIndex = this.a("notes", "notes", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both must be PatientColumnInfo, or the casts throw ClassCastException.
     * An index field missing from this list keeps whatever dst already held.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      PatientColumnInfo src2 = (PatientColumnInfo) src;
      PatientColumnInfo dst2 = (PatientColumnInfo) dst;
      dst2.pkIndex = src2.pkIndex;
      dst2.idIndex = src2.idIndex;
      dst2.cabinetIdIndex = src2.cabinetIdIndex;
      dst2.timeStampIndex = src2.timeStampIndex;
      dst2.timeStampDatasIndex = src2.timeStampDatasIndex;
      dst2.userStampIndex = src2.userStampIndex;
      dst2.isDeletedIndex = src2.isDeletedIndex;
      dst2.mobileRevisionIndex = src2.mobileRevisionIndex;
      dst2.lastLocalUpdateIndex = src2.lastLocalUpdateIndex;
      dst2.lastRejectDateIndex = src2.lastRejectDateIndex;
      dst2.lastRejectCauseIndex = src2.lastRejectCauseIndex;
      dst2.lastRejectKindIndex = src2.lastRejectKindIndex;
      dst2.rejectCountIndex = src2.rejectCountIndex;
      dst2.dataDiffIndex = src2.dataDiffIndex;
      dst2.zoneIdIndex = src2.zoneIdIndex;
      dst2.localityIdIndex = src2.localityIdIndex;
      dst2.amoSupportIdIndex = src2.amoSupportIdIndex;
      dst2.attestationAmcSupportIdIndex = src2.attestationAmcSupportIdIndex;
      dst2.rallenoAmcSupportIdIndex = src2.rallenoAmcSupportIdIndex;
      dst2.favoritePrescriberIdIndex = src2.favoritePrescriberIdIndex;
      dst2.normalizedLastNameIndex = src2.normalizedLastNameIndex;
      dst2.normalizedFirstNameIndex = src2.normalizedFirstNameIndex;
      dst2.normalizedAddress1Index = src2.normalizedAddress1Index;
      dst2.normalizedAddress2Index = src2.normalizedAddress2Index;
      dst2.normalizedPhoneNumberIndex = src2.normalizedPhoneNumberIndex;
      dst2.normalizedCellNumberIndex = src2.normalizedCellNumberIndex;
      dst2.lastNameIndex = src2.lastNameIndex;
      dst2.firstNameIndex = src2.firstNameIndex;
      dst2.address1Index = src2.address1Index;
      dst2.address2Index = src2.address2Index;
      dst2.phoneNumberIndex = src2.phoneNumberIndex;
      dst2.cellNumberIndex = src2.cellNumberIndex;
      dst2.emailIndex = src2.emailIndex;
      dst2.civilityIndex = src2.civilityIndex;
      dst2.createdDtIndex = src2.createdDtIndex;
      dst2.genderIndex = src2.genderIndex;
      dst2.birthdayIndex = src2.birthdayIndex;
      dst2.deathDateIndex = src2.deathDateIndex;
      dst2.situationIndex = src2.situationIndex;
      dst2.birthRankIndex = src2.birthRankIndex;
      dst2.socialSecurityNumberIndex = src2.socialSecurityNumberIndex;
      dst2.socialSecurityCertifiedNumberIndex = src2.socialSecurityCertifiedNumberIndex;
      dst2.latitudeIndex = src2.latitudeIndex;
      dst2.longitudeIndex = src2.longitudeIndex;
      dst2.commentIndex = src2.commentIndex;
      dst2.rallenoReadIndex = src2.rallenoReadIndex;
      dst2.rallenoReadDateIndex = src2.rallenoReadDateIndex;
      dst2.isVulnerableIndex = src2.isVulnerableIndex;
      dst2.invalidIndex = src2.invalidIndex;
      dst2.invalidityStartDateIndex = src2.invalidityStartDateIndex;
      dst2.invalidityEndDateIndex = src2.invalidityEndDateIndex;
      dst2.imageUrlIndex = src2.imageUrlIndex;
      dst2.beneficiaryTypeIndex = src2.beneficiaryTypeIndex;
      dst2.albuSoinsPatientIdIndex = src2.albuSoinsPatientIdIndex;
      dst2.notesIndex = src2.notesIndex;
    }
  }

  /**
   * Column indexes that this proxy reads and writes. They are assigned only in b(), from the
   * object context, so no accessor works before b() has run.
   */
  private PatientColumnInfo columnInfo;
  /**
   * Links this proxy to its realm and row, and every accessor goes through it. b() treats a
   * non-null value as the sign that it has already run.
   */
  private ProxyState<Patient> proxyState;
  /**
   * Built once when the class initializes. getExpectedObjectSchemaInfo hands out this same
   * instance to every caller.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Takes no arguments. The realm, row and column info reach the proxy through the object context,
   * which newProxyInstance and copyOrUpdate load around this call and which b() reads. The body
   * dereferences proxyState, so that field has to be set by the time this line runs.
   */
  PatientRealmProxy() {
    this.proxyState.k();
  }

  /**
   * Creates a new row from object's current values and returns a proxy bound to that row. If the
   * cache already holds an entry for object, that entry is returned and nothing is written, so the
   * same source object is never inserted twice through one cache map.
   */
  public static Patient insert(Realm realmInstance, PatientColumnInfo columnInfo,
                               Patient object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is keyed by the source object. A second insert with the same map returns the proxy
    // from the first one.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Patient) cachedRealmObject;
    }

    Patient realmObjectSource = object;

    // The table comes from the realm's I0 lookup for Patient.class, the same lookup that update
    // and copyOrUpdate use.
    Table table = realmInstance.I0(Patient.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);


    // All 55 columns receive a value, pk first. The builder method follows the getter's type: s0
    // takes String values, f0 Date, e0 boolean, j0 int and Integer, and g0 Double. update repeats
    // this list, and the two must stay in step.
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
    builder.s0(columnInfo.zoneIdIndex, realmObjectSource.realmGet$zoneId());
    builder.s0(columnInfo.localityIdIndex, realmObjectSource.realmGet$localityId());
    builder.s0(columnInfo.amoSupportIdIndex, realmObjectSource.realmGet$amoSupportId());
    builder.s0(columnInfo.attestationAmcSupportIdIndex, realmObjectSource.realmGet$attestationAmcSupportId());
    builder.s0(columnInfo.rallenoAmcSupportIdIndex, realmObjectSource.realmGet$rallenoAmcSupportId());
    builder.s0(columnInfo.favoritePrescriberIdIndex, realmObjectSource.realmGet$favoritePrescriberId());
    builder.s0(columnInfo.normalizedLastNameIndex, realmObjectSource.realmGet$normalizedLastName());
    builder.s0(columnInfo.normalizedFirstNameIndex, realmObjectSource.realmGet$normalizedFirstName());
    builder.s0(columnInfo.normalizedAddress1Index, realmObjectSource.realmGet$normalizedAddress1());
    builder.s0(columnInfo.normalizedAddress2Index, realmObjectSource.realmGet$normalizedAddress2());
    builder.s0(columnInfo.normalizedPhoneNumberIndex, realmObjectSource.realmGet$normalizedPhoneNumber());
    builder.s0(columnInfo.normalizedCellNumberIndex, realmObjectSource.realmGet$normalizedCellNumber());
    builder.s0(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
    builder.s0(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
    builder.s0(columnInfo.address1Index, realmObjectSource.realmGet$address1());
    builder.s0(columnInfo.address2Index, realmObjectSource.realmGet$address2());
    builder.s0(columnInfo.phoneNumberIndex, realmObjectSource.realmGet$phoneNumber());
    builder.s0(columnInfo.cellNumberIndex, realmObjectSource.realmGet$cellNumber());
    builder.s0(columnInfo.emailIndex, realmObjectSource.realmGet$email());
    builder.j0(columnInfo.civilityIndex, realmObjectSource.realmGet$civility());
    builder.f0(columnInfo.createdDtIndex, realmObjectSource.realmGet$createdDt());
    builder.j0(columnInfo.genderIndex, realmObjectSource.realmGet$gender());
    builder.s0(columnInfo.birthdayIndex, realmObjectSource.realmGet$birthday());
    builder.f0(columnInfo.deathDateIndex, realmObjectSource.realmGet$deathDate());
    builder.j0(columnInfo.situationIndex, realmObjectSource.realmGet$situation());
    builder.j0(columnInfo.birthRankIndex, realmObjectSource.realmGet$birthRank());
    builder.s0(columnInfo.socialSecurityNumberIndex, realmObjectSource.realmGet$socialSecurityNumber());
    builder.s0(columnInfo.socialSecurityCertifiedNumberIndex, realmObjectSource.realmGet$socialSecurityCertifiedNumber());
    // latitude and longitude are the only Double properties, which is why g0 appears just here.
    builder.g0(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
    builder.g0(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
    builder.s0(columnInfo.commentIndex, realmObjectSource.realmGet$comment());
    builder.e0(columnInfo.rallenoReadIndex, realmObjectSource.realmGet$rallenoRead());
    builder.f0(columnInfo.rallenoReadDateIndex, realmObjectSource.realmGet$rallenoReadDate());
    builder.e0(columnInfo.isVulnerableIndex, realmObjectSource.realmGet$isVulnerable());
    builder.e0(columnInfo.invalidIndex, realmObjectSource.realmGet$invalid());
    builder.f0(columnInfo.invalidityStartDateIndex, realmObjectSource.realmGet$invalidityStartDate());
    builder.f0(columnInfo.invalidityEndDateIndex, realmObjectSource.realmGet$invalidityEndDate());
    builder.s0(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
    builder.j0(columnInfo.beneficiaryTypeIndex, realmObjectSource.realmGet$beneficiaryType());
    builder.s0(columnInfo.albuSoinsPatientIdIndex, realmObjectSource.realmGet$albuSoinsPatientId());
    builder.s0(columnInfo.notesIndex, realmObjectSource.realmGet$notes());

    // The Row returned by builder.w0() is handed to newProxyInstance. That method loads the object
    // context around the proxy constructor, so the new proxy ends up bound to this row.
    PatientRealmProxy realmObjectCopy = newProxyInstance(realmInstance, builder.w0());
    // The proxy is cached only after the row exists. If any step above throws, the cache has no
    // entry for object.
    cache.put(object, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns a managed Patient for object in realm. Possible results are the object itself when it
   * already belongs to a realm with the same x(), a cached result, the existing row overwritten by
   * update, or a new row from insert. Example: with update true and a row whose pk is p1 already
   * stored, an object with pk p1 yields that row's proxy after update writes it. With update
   * false, the pk lookup is skipped and insert runs unless an earlier check returned first.
   */
  public static Patient copyOrUpdate(Realm realm, PatientColumnInfo columnInfo,
                                     Patient object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                     Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // Only objects for which RealmObject.d returns false go through the realm checks. All others
      // fall through to the cache and the copy.
      if (!RealmObject.d(object)) {
        if (objProxy.a().e() != null) {
          BaseRealm otherRealm = objProxy.a().e();
          // A proxy whose realm has a different B value than the target realm is refused with
          // IllegalArgumentException before anything is written.
          if (otherRealm.B != realm.B) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          // When the x() values are equal, object is returned unchanged: no copy is made and no
          // cache entry is added.
          if (otherRealm.x().equals(realm.x())) {
            return object;
          }
        }
      }
    }
    // Fetched before the cache check so that the lookup branch can load it. On a cache hit it is
    // never touched.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Patient) cachedRealmObject;
    }

    Patient realmObject = null;
    // canUpdate starts as update and falls to false when no row matches object's pk. That routes
    // the ternary at the end to insert.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.I0(Patient.class);
      long pkColumnIndex = columnInfo.pkIndex;
      String value = object.realmGet$pk();

      // The lookup value is read through object's own getter. For a proxy source this is its
      // stored pk, and for a plain Patient it is the field value.
      long rowIndex = table.h(pkColumnIndex, value);

      // A result of -1 from h is treated as meaning that no row has this pk, so no proxy is built
      // and the copy becomes an insert.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The found row and columnInfo are placed in the context before new PatientRealmProxy(). b() reads
          // that same context to fill columnInfo and proxyState.
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          // This constructor runs while the context holds the found row, so the new proxy is bound
          // to it. The proxy is then cached under object before update writes any values.
          realmObject = new PatientRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // The context is cleared in finally so that a throwing constructor does not leave this
          // row and column info behind for the next proxy built from it.
          objectContext.a();
        }
      }
    }

    // The update path returns the proxy made above with newObject's values written into its row.
    // The insert path receives update unchanged.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a new PatientColumnInfo on each call by resolving indexes against schemaInfo.
   */
  public static PatientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PatientColumnInfo(schemaInfo);
  }

  /**
   * Copies a managed Patient into a new plain Patient, reading all 55 properties through the proxy
   * getters. It returns null when realmObject is null or when currentDepth exceeds maxDepth; for
   * example, currentDepth 2 with maxDepth 1 yields null. cache maps each source to its copy and
   * the depth at which the copy was made, so a source met twice yields one copy.
   */
  public static Patient createDetachedCopy(Patient realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    Patient unmanagedObject;
    // First visit: a new Patient is created and recorded together with currentDepth.
    if (cachedObject == null) {
      unmanagedObject = new Patient();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already copied at this depth or a shallower one, so the existing copy is returned without
      // re-reading. Example: a copy cached at depth 0 and reached again at depth 2 gives 2 >= 0,
      // so it is returned as is.
      if (currentDepth >= cachedObject.a) {
        return (Patient) cachedObject.b;
      }
      // Reached at a shallower depth than before, for example cached at 3 and now reached at 1.
      // The same copy object is reused, its recorded depth drops to 1, and its fields are written
      // again below.
      unmanagedObject = (Patient) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // The cast to RealmObjectProxy throws ClassCastException for a plain Patient, so realmObject
    // has to be a proxy.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
    Patient unmanagedCopy = unmanagedObject;
    Patient realmSource = realmObject;
    // The schema has no link columns, so every step is a plain value copy. currentDepth matters
    // only for the cache rules above.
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
    unmanagedCopy.realmSet$zoneId(realmSource.realmGet$zoneId());
    unmanagedCopy.realmSet$localityId(realmSource.realmGet$localityId());
    unmanagedCopy.realmSet$amoSupportId(realmSource.realmGet$amoSupportId());
    unmanagedCopy.realmSet$attestationAmcSupportId(realmSource.realmGet$attestationAmcSupportId());
    unmanagedCopy.realmSet$rallenoAmcSupportId(realmSource.realmGet$rallenoAmcSupportId());
    unmanagedCopy.realmSet$favoritePrescriberId(realmSource.realmGet$favoritePrescriberId());
    unmanagedCopy.realmSet$normalizedLastName(realmSource.realmGet$normalizedLastName());
    unmanagedCopy.realmSet$normalizedFirstName(realmSource.realmGet$normalizedFirstName());
    unmanagedCopy.realmSet$normalizedAddress1(realmSource.realmGet$normalizedAddress1());
    unmanagedCopy.realmSet$normalizedAddress2(realmSource.realmGet$normalizedAddress2());
    unmanagedCopy.realmSet$normalizedPhoneNumber(realmSource.realmGet$normalizedPhoneNumber());
    unmanagedCopy.realmSet$normalizedCellNumber(realmSource.realmGet$normalizedCellNumber());
    unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
    unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
    unmanagedCopy.realmSet$address1(realmSource.realmGet$address1());
    unmanagedCopy.realmSet$address2(realmSource.realmGet$address2());
    unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
    unmanagedCopy.realmSet$cellNumber(realmSource.realmGet$cellNumber());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$civility(realmSource.realmGet$civility());
    unmanagedCopy.realmSet$createdDt(realmSource.realmGet$createdDt());
    unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
    unmanagedCopy.realmSet$birthday(realmSource.realmGet$birthday());
    unmanagedCopy.realmSet$deathDate(realmSource.realmGet$deathDate());
    unmanagedCopy.realmSet$situation(realmSource.realmGet$situation());
    unmanagedCopy.realmSet$birthRank(realmSource.realmGet$birthRank());
    unmanagedCopy.realmSet$socialSecurityNumber(realmSource.realmGet$socialSecurityNumber());
    unmanagedCopy.realmSet$socialSecurityCertifiedNumber(realmSource.realmGet$socialSecurityCertifiedNumber());
    unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
    unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
    unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
    unmanagedCopy.realmSet$rallenoRead(realmSource.realmGet$rallenoRead());
    unmanagedCopy.realmSet$rallenoReadDate(realmSource.realmGet$rallenoReadDate());
    unmanagedCopy.realmSet$isVulnerable(realmSource.realmGet$isVulnerable());
    unmanagedCopy.realmSet$invalid(realmSource.realmGet$invalid());
    unmanagedCopy.realmSet$invalidityStartDate(realmSource.realmGet$invalidityStartDate());
    unmanagedCopy.realmSet$invalidityEndDate(realmSource.realmGet$invalidityEndDate());
    unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
    unmanagedCopy.realmSet$beneficiaryType(realmSource.realmGet$beneficiaryType());
    unmanagedCopy.realmSet$albuSoinsPatientId(realmSource.realmGet$albuSoinsPatientId());
    unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());

    // On a repeat visit at a shallower depth this is the cached copy, refreshed in place.
    return unmanagedObject;
  }

  /**
   * Overwrites the columns of realmObject's row with newObject's values and returns realmObject
   * itself, not a new proxy. The builder is built on the Patient table from flags, and newObject's
   * pk is written along with the other 54 columns. cache is not read or written here.
   */
  static Patient update(Realm realm, PatientColumnInfo columnInfo, Patient realmObject,
                        Patient newObject, Map<RealmModel, RealmObjectProxy> cache,
                        Set<ImportFlag> flags) {
    Patient realmObjectSource = newObject;
    Table table = realm.I0(Patient.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // This list matches insert's list one for one; a property added to one list must be added to
    // the other.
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
    builder.s0(columnInfo.zoneIdIndex, realmObjectSource.realmGet$zoneId());
    builder.s0(columnInfo.localityIdIndex, realmObjectSource.realmGet$localityId());
    builder.s0(columnInfo.amoSupportIdIndex, realmObjectSource.realmGet$amoSupportId());
    builder.s0(columnInfo.attestationAmcSupportIdIndex, realmObjectSource.realmGet$attestationAmcSupportId());
    builder.s0(columnInfo.rallenoAmcSupportIdIndex, realmObjectSource.realmGet$rallenoAmcSupportId());
    builder.s0(columnInfo.favoritePrescriberIdIndex, realmObjectSource.realmGet$favoritePrescriberId());
    builder.s0(columnInfo.normalizedLastNameIndex, realmObjectSource.realmGet$normalizedLastName());
    builder.s0(columnInfo.normalizedFirstNameIndex, realmObjectSource.realmGet$normalizedFirstName());
    builder.s0(columnInfo.normalizedAddress1Index, realmObjectSource.realmGet$normalizedAddress1());
    builder.s0(columnInfo.normalizedAddress2Index, realmObjectSource.realmGet$normalizedAddress2());
    builder.s0(columnInfo.normalizedPhoneNumberIndex, realmObjectSource.realmGet$normalizedPhoneNumber());
    builder.s0(columnInfo.normalizedCellNumberIndex, realmObjectSource.realmGet$normalizedCellNumber());
    builder.s0(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
    builder.s0(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
    builder.s0(columnInfo.address1Index, realmObjectSource.realmGet$address1());
    builder.s0(columnInfo.address2Index, realmObjectSource.realmGet$address2());
    builder.s0(columnInfo.phoneNumberIndex, realmObjectSource.realmGet$phoneNumber());
    builder.s0(columnInfo.cellNumberIndex, realmObjectSource.realmGet$cellNumber());
    builder.s0(columnInfo.emailIndex, realmObjectSource.realmGet$email());
    builder.j0(columnInfo.civilityIndex, realmObjectSource.realmGet$civility());
    builder.f0(columnInfo.createdDtIndex, realmObjectSource.realmGet$createdDt());
    builder.j0(columnInfo.genderIndex, realmObjectSource.realmGet$gender());
    builder.s0(columnInfo.birthdayIndex, realmObjectSource.realmGet$birthday());
    builder.f0(columnInfo.deathDateIndex, realmObjectSource.realmGet$deathDate());
    builder.j0(columnInfo.situationIndex, realmObjectSource.realmGet$situation());
    builder.j0(columnInfo.birthRankIndex, realmObjectSource.realmGet$birthRank());
    builder.s0(columnInfo.socialSecurityNumberIndex, realmObjectSource.realmGet$socialSecurityNumber());
    builder.s0(columnInfo.socialSecurityCertifiedNumberIndex, realmObjectSource.realmGet$socialSecurityCertifiedNumber());
    builder.g0(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
    builder.g0(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
    builder.s0(columnInfo.commentIndex, realmObjectSource.realmGet$comment());
    builder.e0(columnInfo.rallenoReadIndex, realmObjectSource.realmGet$rallenoRead());
    builder.f0(columnInfo.rallenoReadDateIndex, realmObjectSource.realmGet$rallenoReadDate());
    builder.e0(columnInfo.isVulnerableIndex, realmObjectSource.realmGet$isVulnerable());
    builder.e0(columnInfo.invalidIndex, realmObjectSource.realmGet$invalid());
    builder.f0(columnInfo.invalidityStartDateIndex, realmObjectSource.realmGet$invalidityStartDate());
    builder.f0(columnInfo.invalidityEndDateIndex, realmObjectSource.realmGet$invalidityEndDate());
    builder.s0(columnInfo.imageUrlIndex, realmObjectSource.realmGet$imageUrl());
    builder.j0(columnInfo.beneficiaryTypeIndex, realmObjectSource.realmGet$beneficiaryType());
    builder.s0(columnInfo.albuSoinsPatientIdIndex, realmObjectSource.realmGet$albuSoinsPatientId());
    builder.s0(columnInfo.notesIndex, realmObjectSource.realmGet$notes());

    // update ends with C0() where insert ends with w0(), and no new proxy is created. The caller's
    // realmObject remains the handle to the row.
    builder.C0();
    return realmObject;
  }

  /**
   * Returns the proxyState that b() sets. It is null until b() has run.
   */
  @Override
  public ProxyState<?> a() { return proxyState; }

  /**
   * Binds this proxy to the realm, row and column info held in the object context from
   * BaseRealm.K.get(). Callers must load that context first, as newProxyInstance and copyOrUpdate
   * do. Otherwise the values taken here are whatever the context held at the time.
   */
  @Override
  public void b() {
    // Runs at most once per proxy. Once proxyState is set, later calls change nothing, even if the
    // context now holds another row.
    if (this.proxyState != null) { return; }

    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // The cast throws ClassCastException unless context.c() yields an PatientColumnInfo.
    this.columnInfo = (PatientColumnInfo) context.c();
    // The four context values are copied into proxyState. After this the proxy no longer depends
    // on the context, so the creators can clear it right after construction.
    this.proxyState = new ProxyState<Patient>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  /**
   * Two proxies are equal only when they have the same class, their realms agree on x(), J() and
   * E's version ID, and they point at the same table name and row index h0(). Example: two
   * distinct proxies of row 7 in the same Patient table and realm state are equal, while the same
   * row seen under two different version IDs is not.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    // Because of the getClass() comparison, a plain Patient is never equal to a proxy, even when
    // all their values match.
    if (o == null || getClass() != o.getClass()) return false;

    PatientRealmProxy aPatient = (PatientRealmProxy)o;

    BaseRealm realm = this.proxyState.e();
    BaseRealm otherRealm = aPatient.proxyState.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // Null-aware: two null x() values count as equal, but a single null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J() != otherRealm.J()) return false;
    // The version IDs are compared with equals, so two realm objects at the same version ID match
    // even if they are different instances.
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

    String tableName = this.proxyState.f().j().r();
    String otherTableName = aPatient.proxyState.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is checked last. Rows in different tables can share an index, which is why the
    // table name is compared before it.
    if (this.proxyState.f().h0() != aPatient.proxyState.f().h0()) return false;

    return true;
  }

  /**
   * Combines the same x(), table name and row index that equals compares, so equal proxies always
   * get equal hashes. J() and the version ID are left out, which can only make unequal proxies
   * collide more often.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().x();
    String tableName = proxyState.f().j().r();
    long rowIndex = proxyState.f().h0();

    // Uses the 17/31 scheme. With both names null, result goes from 17 to 527 to 16337 before the
    // row term is added.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. A value of 5 gives 5, while 4294967297 (2^32 + 1)
    // gives 1 ^ 4294967297 = 4294967296, which the int cast turns into 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Lists every property as a {name:value} pair inside Patient = proxy[...], for example Patient =
   * proxy[{pk:p1},{id:42},...]. Each value is read through its getter, so each one goes through
   * the same proxyState calls as a normal read.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.g(this) is false, no getter is called and the fixed text Invalid object is
    // returned.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Patient = proxy[");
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
    // The ternary writes the text null for a null value. StringBuilder.append also writes null for
    // a null reference, so the pairs without the ternary print the same way.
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
    stringBuilder.append("{zoneId:");
    stringBuilder.append(realmGet$zoneId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localityId:");
    stringBuilder.append(realmGet$localityId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoSupportId:");
    stringBuilder.append(realmGet$amoSupportId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attestationAmcSupportId:");
    stringBuilder.append(realmGet$attestationAmcSupportId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rallenoAmcSupportId:");
    stringBuilder.append(realmGet$rallenoAmcSupportId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{favoritePrescriberId:");
    stringBuilder.append(realmGet$favoritePrescriberId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{normalizedLastName:");
    stringBuilder.append(realmGet$normalizedLastName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{normalizedFirstName:");
    stringBuilder.append(realmGet$normalizedFirstName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{normalizedAddress1:");
    stringBuilder.append(realmGet$normalizedAddress1());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{normalizedAddress2:");
    stringBuilder.append(realmGet$normalizedAddress2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{normalizedPhoneNumber:");
    stringBuilder.append(realmGet$normalizedPhoneNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{normalizedCellNumber:");
    stringBuilder.append(realmGet$normalizedCellNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastName:");
    stringBuilder.append(realmGet$lastName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstName:");
    stringBuilder.append(realmGet$firstName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address1:");
    stringBuilder.append(realmGet$address1());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address2:");
    stringBuilder.append(realmGet$address2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phoneNumber:");
    stringBuilder.append(realmGet$phoneNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cellNumber:");
    stringBuilder.append(realmGet$cellNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{civility:");
    stringBuilder.append(realmGet$civility());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdDt:");
    stringBuilder.append(realmGet$createdDt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gender:");
    stringBuilder.append(realmGet$gender());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{birthday:");
    stringBuilder.append(realmGet$birthday());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deathDate:");
    stringBuilder.append(realmGet$deathDate() != null ? realmGet$deathDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{situation:");
    stringBuilder.append(realmGet$situation());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{birthRank:");
    stringBuilder.append(realmGet$birthRank());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{socialSecurityNumber:");
    stringBuilder.append(realmGet$socialSecurityNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{socialSecurityCertifiedNumber:");
    stringBuilder.append(realmGet$socialSecurityCertifiedNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latitude:");
    stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{longitude:");
    stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comment:");
    stringBuilder.append(realmGet$comment());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rallenoRead:");
    stringBuilder.append(realmGet$rallenoRead());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rallenoReadDate:");
    stringBuilder.append(realmGet$rallenoReadDate() != null ? realmGet$rallenoReadDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isVulnerable:");
    stringBuilder.append(realmGet$isVulnerable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invalid:");
    stringBuilder.append(realmGet$invalid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invalidityStartDate:");
    stringBuilder.append(realmGet$invalidityStartDate() != null ? realmGet$invalidityStartDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invalidityEndDate:");
    stringBuilder.append(realmGet$invalidityEndDate() != null ? realmGet$invalidityEndDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUrl:");
    stringBuilder.append(realmGet$imageUrl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{beneficiaryType:");
    stringBuilder.append(realmGet$beneficiaryType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{albuSoinsPatientId:");
    stringBuilder.append(realmGet$albuSoinsPatientId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notes:");
    stringBuilder.append(realmGet$notes());
    stringBuilder.append("}");
    // There is no comma before the closing bracket, so the list ends with the notes pair.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Reads pk from the bound row after proxyState.e().h(). Every getter in this class makes that
   * call before it touches the row.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$pk() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.pkIndex);
  }

  /**
   * pk cannot be changed through a proxy. When g() is true the call returns with nothing written;
   * otherwise it throws RealmException after e().h(), whatever value is passed, even the current
   * one. insert, update and insertWithPrimaryKey write pk through the builder or native calls
   * instead.
   */
  @Override
  public void realmSet$pk(String value) {
    if (this.proxyState.g()) {
      // Primary key is left untouched while the object is under construction
      return;
    }

    this.proxyState.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  /**
   * id is declared required, so this getter serves a String column that the setters below never
   * set to null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.idIndex);
  }

  /**
   * Every setter in this class has two branches. When proxyState.g() is false, the value goes
   * through the Row from f() after e().h(). When it is true, nothing is written unless c() is
   * true, and then the write goes through the row's table j() with row index h0(). id is required,
   * so a null throws IllegalArgumentException on either branch before any write.
   */
  @Override
  public void realmSet$id(String value) {
    // First branch: the Row from f() receives the String through f(index, value).
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      this.proxyState.f().f(columnInfo.idIndex, value);
      return;
    }

    // Second branch: when c() is false the call returns silently, so the value is dropped without
    // an error.
    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    // Every second-branch write in this class passes true as its last argument, and null values go
    // through N() instead of O().
    row.j().O(columnInfo.idIndex, row.h0(), value, true);
  }

  /**
   * Returns the cabinetId String cast from b0's result.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$cabinetId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.cabinetIdIndex);
  }

  /**
   * Required String: same two branches as realmSet$id, and a null throws before either write.
   */
  @Override
  public void realmSet$cabinetId(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      this.proxyState.f().f(columnInfo.cabinetIdIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
    }
    row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
  }

  /**
   * Nullable Date: when p() is true this returns null, so T() is read only otherwise.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$timeStamp() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.timeStampIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.timeStampIndex);
  }

  /**
   * Nullable Date: a null goes to w() on the first branch and N() on the second instead of
   * throwing. A Date goes to F() or I().
   */
  @Override
  public void realmSet$timeStamp(Date value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.timeStampIndex);
      } else {
        this.proxyState.f().F(columnInfo.timeStampIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.timeStampIndex, row.h0(), true);
    } else {
      row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
    }
  }

  /**
   * The String column is declared nullable, so callers must expect null here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$timeStampDatas() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.timeStampDatasIndex);
  }

  /**
   * Unlike the required String setters, a null here is passed to w() or N() instead of throwing
   * IllegalArgumentException.
   */
  @Override
  public void realmSet$timeStampDatas(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.timeStampDatasIndex);
      } else {
        this.proxyState.f().f(columnInfo.timeStampDatasIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
    } else {
      row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
    }
  }

  /**
   * userStamp is a required String, read the same way as id.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$userStamp() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.userStampIndex);
  }

  /**
   * Required: a null throws IllegalArgumentException and leaves the stored userStamp as it was.
   */
  @Override
  public void realmSet$userStamp(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      this.proxyState.f().f(columnInfo.userStampIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
    }
    row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
  }

  /**
   * Boolean columns have no null case here; P()'s result is cast to boolean.
   */
  @Override
  public boolean realmGet$isDeleted() {
    this.proxyState.e().h();
    return (boolean) this.proxyState.f().P(columnInfo.isDeletedIndex);
  }

  /**
   * Primitive boolean, so there is no null check: J() writes on the first branch and H() on the
   * second.
   */
  @Override
  public void realmSet$isDeleted(boolean value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().J(columnInfo.isDeletedIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
  }

  /**
   * An int property stored in an INTEGER column; R()'s result is narrowed by the (int) cast.
   */
  @Override
  public int realmGet$mobileRevision() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.mobileRevisionIndex);
  }

  /**
   * The int is widened to long for o(), and every int fits, so no range check is needed.
   */
  @Override
  public void realmSet$mobileRevision(int value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().o(columnInfo.mobileRevisionIndex, (long) value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
  }

  /**
   * Same nullable Date pattern as realmGet$timeStamp: null when p() is true.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$lastLocalUpdate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.lastLocalUpdateIndex);
  }

  /**
   * Nullable Date: null is passed on to w() or N(), and any other Date goes to F() or I().
   */
  @Override
  public void realmSet$lastLocalUpdate(Date value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.lastLocalUpdateIndex);
      } else {
        this.proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
    } else {
      row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
    }
  }

  /**
   * Nullable Date read; returns null when p() is true for lastRejectDateIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$lastRejectDate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.lastRejectDateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.lastRejectDateIndex);
  }

  /**
   * Same nullable Date branches as realmSet$timeStamp, applied to lastRejectDateIndex.
   */
  @Override
  public void realmSet$lastRejectDate(Date value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.lastRejectDateIndex);
      } else {
        this.proxyState.f().F(columnInfo.lastRejectDateIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
    } else {
      row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
    }
  }

  /**
   * Nullable String column; a null stored value comes back as null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastRejectCause() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.lastRejectCauseIndex);
  }

  /**
   * Nullable String: a null reaches w() or N(), while a value reaches f() or O().
   */
  @Override
  public void realmSet$lastRejectCause(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.lastRejectCauseIndex);
      } else {
        this.proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
    } else {
      row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
    }
  }

  /**
   * Declared Integer, not int: when p() is true this returns null, otherwise R()'s value is
   * narrowed to int and boxed.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$lastRejectKind() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.lastRejectKindIndex)) {
      return null;
    }
    return (int) this.proxyState.f().R(columnInfo.lastRejectKindIndex);
  }

  /**
   * The null test has to come before (long) value, which unboxes the Integer and would throw
   * NullPointerException on null.
   */
  @Override
  public void realmSet$lastRejectKind(Integer value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.lastRejectKindIndex);
      } else {
        this.proxyState.f().o(columnInfo.lastRejectKindIndex, (long) value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
    } else {
      row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value, true);
    }
  }

  /**
   * Primitive int read with no p() check, since rejectCount is declared required.
   */
  @Override
  public int realmGet$rejectCount() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.rejectCountIndex);
  }

  /**
   * Same widening write as realmSet$mobileRevision: o() on the first branch, M() on the second.
   */
  @Override
  public void realmSet$rejectCount(int value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().o(columnInfo.rejectCountIndex, (long) value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
  }

  /**
   * dataDiff is a nullable String, so this can return null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$dataDiff() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.dataDiffIndex);
  }

  /**
   * Nullable String setter; null is not an error here and is handed to w() or N().
   */
  @Override
  public void realmSet$dataDiff(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.dataDiffIndex);
      } else {
        this.proxyState.f().f(columnInfo.dataDiffIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
    } else {
      row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
    }
  }

  /**
   * Required String column read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$zoneId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.zoneIdIndex);
  }

  /**
   * Required: null throws IllegalArgumentException on both branches, before the row is touched.
   */
  @Override
  public void realmSet$zoneId(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
      }
      this.proxyState.f().f(columnInfo.zoneIdIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'zoneId' to null.");
    }
    row.j().O(columnInfo.zoneIdIndex, row.h0(), value, true);
  }

  /**
   * Required String column read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$localityId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.localityIdIndex);
  }

  /**
   * Same two branches as realmSet$id; localityId rejects null.
   */
  @Override
  public void realmSet$localityId(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'localityId' to null.");
      }
      this.proxyState.f().f(columnInfo.localityIdIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'localityId' to null.");
    }
    row.j().O(columnInfo.localityIdIndex, row.h0(), value, true);
  }

  /**
   * Required String column read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$amoSupportId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.amoSupportIdIndex);
  }

  /**
   * Same two branches as realmSet$id; amoSupportId rejects null.
   */
  @Override
  public void realmSet$amoSupportId(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'amoSupportId' to null.");
      }
      this.proxyState.f().f(columnInfo.amoSupportIdIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'amoSupportId' to null.");
    }
    row.j().O(columnInfo.amoSupportIdIndex, row.h0(), value, true);
  }

  /**
   * Required String column read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$attestationAmcSupportId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.attestationAmcSupportIdIndex);
  }

  /**
   * Same two branches as realmSet$id; attestationAmcSupportId rejects null.
   */
  @Override
  public void realmSet$attestationAmcSupportId(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'attestationAmcSupportId' to null.");
      }
      this.proxyState.f().f(columnInfo.attestationAmcSupportIdIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'attestationAmcSupportId' to null.");
    }
    row.j().O(columnInfo.attestationAmcSupportIdIndex, row.h0(), value, true);
  }

  /**
   * Required String column read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$rallenoAmcSupportId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.rallenoAmcSupportIdIndex);
  }

  /**
   * Same two paths as realmSet$id. rallenoAmcSupportId is required and rejects null.
   */
  @Override
  public void realmSet$rallenoAmcSupportId(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoAmcSupportId' to null.");
      }
      this.proxyState.f().f(columnInfo.rallenoAmcSupportIdIndex, value);
      return;
    }

    // As in every setter, a false c() ends the call with nothing stored and no exception.
    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoAmcSupportId' to null.");
    }
    row.j().O(columnInfo.rallenoAmcSupportIdIndex, row.h0(), value, true);
  }

  /**
   * Reads the column that PatientColumnInfo resolved under the name prescriberId.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$favoritePrescriberId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.favoritePrescriberIdIndex);
  }

  /**
   * Writes through favoritePrescriberIdIndex, so the value lands in the prescriberId column. A
   * null is rejected on both branches.
   */
  @Override
  public void realmSet$favoritePrescriberId(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'favoritePrescriberId' to null.");
      }
      this.proxyState.f().f(columnInfo.favoritePrescriberIdIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'favoritePrescriberId' to null.");
    }
    row.j().O(columnInfo.favoritePrescriberIdIndex, row.h0(), value, true);
  }

  /**
   * Required String; read from the column resolved for normalizedLastName.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$normalizedLastName() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.normalizedLastNameIndex);
  }

  /**
   * Same two branches as realmSet$id; a null throws IllegalArgumentException.
   */
  @Override
  public void realmSet$normalizedLastName(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedLastName' to null.");
      }
      this.proxyState.f().f(columnInfo.normalizedLastNameIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedLastName' to null.");
    }
    row.j().O(columnInfo.normalizedLastNameIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$normalizedFirstName() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.normalizedFirstNameIndex);
  }

  /**
   * Same two branches as realmSet$id; a null throws IllegalArgumentException.
   */
  @Override
  public void realmSet$normalizedFirstName(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedFirstName' to null.");
      }
      this.proxyState.f().f(columnInfo.normalizedFirstNameIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedFirstName' to null.");
    }
    row.j().O(columnInfo.normalizedFirstNameIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$normalizedAddress1() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.normalizedAddress1Index);
  }

  /**
   * Same two branches as realmSet$id; a null throws IllegalArgumentException.
   */
  @Override
  public void realmSet$normalizedAddress1(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedAddress1' to null.");
      }
      this.proxyState.f().f(columnInfo.normalizedAddress1Index, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedAddress1' to null.");
    }
    row.j().O(columnInfo.normalizedAddress1Index, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$normalizedAddress2() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.normalizedAddress2Index);
  }

  /**
   * Same two branches as realmSet$id; a null throws IllegalArgumentException.
   */
  @Override
  public void realmSet$normalizedAddress2(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedAddress2' to null.");
      }
      this.proxyState.f().f(columnInfo.normalizedAddress2Index, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedAddress2' to null.");
    }
    row.j().O(columnInfo.normalizedAddress2Index, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$normalizedPhoneNumber() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.normalizedPhoneNumberIndex);
  }

  /**
   * Same two branches as realmSet$id; a null throws IllegalArgumentException.
   */
  @Override
  public void realmSet$normalizedPhoneNumber(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedPhoneNumber' to null.");
      }
      this.proxyState.f().f(columnInfo.normalizedPhoneNumberIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedPhoneNumber' to null.");
    }
    row.j().O(columnInfo.normalizedPhoneNumberIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$normalizedCellNumber() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.normalizedCellNumberIndex);
  }

  /**
   * Same two branches as realmSet$id; a null throws IllegalArgumentException.
   */
  @Override
  public void realmSet$normalizedCellNumber(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedCellNumber' to null.");
      }
      this.proxyState.f().f(columnInfo.normalizedCellNumberIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedCellNumber' to null.");
    }
    row.j().O(columnInfo.normalizedCellNumberIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastName() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.lastNameIndex);
  }

  /**
   * Same two branches as realmSet$id; lastName rejects null.
   */
  @Override
  public void realmSet$lastName(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
      }
      this.proxyState.f().f(columnInfo.lastNameIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
    }
    row.j().O(columnInfo.lastNameIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$firstName() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.firstNameIndex);
  }

  /**
   * Same two branches as realmSet$id; firstName rejects null.
   */
  @Override
  public void realmSet$firstName(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
      }
      this.proxyState.f().f(columnInfo.firstNameIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
    }
    row.j().O(columnInfo.firstNameIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$address1() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.address1Index);
  }

  /**
   * Same two branches as realmSet$id; address1 rejects null.
   */
  @Override
  public void realmSet$address1(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
      }
      this.proxyState.f().f(columnInfo.address1Index, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
    }
    row.j().O(columnInfo.address1Index, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$address2() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.address2Index);
  }

  /**
   * address2 is required like address1, so a null throws here too.
   */
  @Override
  public void realmSet$address2(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
      }
      this.proxyState.f().f(columnInfo.address2Index, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
    }
    row.j().O(columnInfo.address2Index, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$phoneNumber() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.phoneNumberIndex);
  }

  /**
   * Same two branches as realmSet$id; phoneNumber rejects null.
   */
  @Override
  public void realmSet$phoneNumber(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
      }
      this.proxyState.f().f(columnInfo.phoneNumberIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
    }
    row.j().O(columnInfo.phoneNumberIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$cellNumber() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.cellNumberIndex);
  }

  /**
   * Same two branches as realmSet$id; cellNumber rejects null.
   */
  @Override
  public void realmSet$cellNumber(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cellNumber' to null.");
      }
      this.proxyState.f().f(columnInfo.cellNumberIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cellNumber' to null.");
    }
    row.j().O(columnInfo.cellNumberIndex, row.h0(), value, true);
  }

  /**
   * Unlike phoneNumber and cellNumber, email is declared nullable, so this may return null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$email() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.emailIndex);
  }

  /**
   * Nullable String: null goes to w() or N(), a value to f() or O().
   */
  @Override
  public void realmSet$email(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.emailIndex);
      } else {
        this.proxyState.f().f(columnInfo.emailIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.emailIndex, row.h0(), true);
    } else {
      row.j().O(columnInfo.emailIndex, row.h0(), value, true);
    }
  }

  /**
   * Primitive int read; the (int) cast narrows R()'s result.
   */
  @Override
  public int realmGet$civility() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.civilityIndex);
  }

  /**
   * int widened to long for o() on the first branch; M() receives the int on the second.
   */
  @Override
  public void realmSet$civility(int value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().o(columnInfo.civilityIndex, (long) value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().M(columnInfo.civilityIndex, row.h0(), value, true);
  }

  /**
   * There is no p() check here: createdDt is the one Date column declared required.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$createdDt() {
    this.proxyState.e().h();
    return (java.util.Date) this.proxyState.f().T(columnInfo.createdDtIndex);
  }

  /**
   * Required Date: a null throws IllegalArgumentException on both branches, while the nullable
   * Date setters pass null on instead.
   */
  @Override
  public void realmSet$createdDt(Date value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'createdDt' to null.");
      }
      this.proxyState.f().F(columnInfo.createdDtIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'createdDt' to null.");
    }
    row.j().I(columnInfo.createdDtIndex, row.h0(), value, true);
  }

  /**
   * Primitive int read; the (int) cast narrows R()'s result.
   */
  @Override
  public int realmGet$gender() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.genderIndex);
  }

  /**
   * Same widening write as the other int setters.
   */
  @Override
  public void realmSet$gender(int value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().o(columnInfo.genderIndex, (long) value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().M(columnInfo.genderIndex, row.h0(), value, true);
  }

  /**
   * birthday is stored as a required String column, not a Date, so it is read with b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$birthday() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.birthdayIndex);
  }

  /**
   * String setter: null throws, and any non-null text is stored as given with no date parsing.
   */
  @Override
  public void realmSet$birthday(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'birthday' to null.");
      }
      this.proxyState.f().f(columnInfo.birthdayIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'birthday' to null.");
    }
    row.j().O(columnInfo.birthdayIndex, row.h0(), value, true);
  }

  /**
   * Nullable Date: null when p() is true for deathDateIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$deathDate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.deathDateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.deathDateIndex);
  }

  /**
   * Nullable Date setter with the same w()/N() and F()/I() split as realmSet$timeStamp.
   */
  @Override
  public void realmSet$deathDate(Date value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.deathDateIndex);
      } else {
        this.proxyState.f().F(columnInfo.deathDateIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.deathDateIndex, row.h0(), true);
    } else {
      row.j().I(columnInfo.deathDateIndex, row.h0(), value, true);
    }
  }

  /**
   * Primitive int read; the (int) cast narrows R()'s result.
   */
  @Override
  public int realmGet$situation() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.situationIndex);
  }

  /**
   * Same widening write as the other int setters.
   */
  @Override
  public void realmSet$situation(int value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().o(columnInfo.situationIndex, (long) value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().M(columnInfo.situationIndex, row.h0(), value, true);
  }

  /**
   * Primitive int read; the (int) cast narrows R()'s result.
   */
  @Override
  public int realmGet$birthRank() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.birthRankIndex);
  }

  /**
   * Same widening write as the other int setters.
   */
  @Override
  public void realmSet$birthRank(int value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().o(columnInfo.birthRankIndex, (long) value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().M(columnInfo.birthRankIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$socialSecurityNumber() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.socialSecurityNumberIndex);
  }

  /**
   * Same two branches as realmSet$id; socialSecurityNumber rejects null.
   */
  @Override
  public void realmSet$socialSecurityNumber(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'socialSecurityNumber' to null.");
      }
      this.proxyState.f().f(columnInfo.socialSecurityNumberIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'socialSecurityNumber' to null.");
    }
    row.j().O(columnInfo.socialSecurityNumberIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$socialSecurityCertifiedNumber() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.socialSecurityCertifiedNumberIndex);
  }

  /**
   * Same two branches as realmSet$id; socialSecurityCertifiedNumber rejects null.
   */
  @Override
  public void realmSet$socialSecurityCertifiedNumber(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'socialSecurityCertifiedNumber' to null.");
      }
      this.proxyState.f().f(columnInfo.socialSecurityCertifiedNumberIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'socialSecurityCertifiedNumber' to null.");
    }
    row.j().O(columnInfo.socialSecurityCertifiedNumberIndex, row.h0(), value, true);
  }

  /**
   * Boxed Double: null when p() is true, otherwise z()'s result cast to Double.
   */
  @Override
  @SuppressWarnings("cast")
  public Double realmGet$latitude() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.latitudeIndex)) {
      return null;
    }
    return (java.lang.Double) this.proxyState.f().z(columnInfo.latitudeIndex);
  }

  /**
   * The null test comes first because (double) value unboxes the Double and would throw
   * NullPointerException on null. g0() writes on the first branch and J() on the second.
   */
  @Override
  public void realmSet$latitude(Double value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.latitudeIndex);
      } else {
        this.proxyState.f().g0(columnInfo.latitudeIndex, (double) value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.latitudeIndex, row.h0(), true);
    } else {
      row.j().J(columnInfo.latitudeIndex, row.h0(), value, true);
    }
  }

  /**
   * Same boxed Double read as realmGet$latitude, applied to longitudeIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public Double realmGet$longitude() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.longitudeIndex)) {
      return null;
    }
    return (java.lang.Double) this.proxyState.f().z(columnInfo.longitudeIndex);
  }

  /**
   * Same null-first order as realmSet$latitude, since (double) value unboxes.
   */
  @Override
  public void realmSet$longitude(Double value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.longitudeIndex);
      } else {
        this.proxyState.f().g0(columnInfo.longitudeIndex, (double) value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.longitudeIndex, row.h0(), true);
    } else {
      row.j().J(columnInfo.longitudeIndex, row.h0(), value, true);
    }
  }

  /**
   * comment is a required String, so this getter returns the stored text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$comment() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.commentIndex);
  }

  /**
   * Same two branches as realmSet$id; comment rejects null.
   */
  @Override
  public void realmSet$comment(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'comment' to null.");
      }
      this.proxyState.f().f(columnInfo.commentIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'comment' to null.");
    }
    row.j().O(columnInfo.commentIndex, row.h0(), value, true);
  }

  /**
   * Primitive boolean read through P().
   */
  @Override
  public boolean realmGet$rallenoRead() {
    this.proxyState.e().h();
    return (boolean) this.proxyState.f().P(columnInfo.rallenoReadIndex);
  }

  /**
   * No null case: J() on the first branch and H() on the second.
   */
  @Override
  public void realmSet$rallenoRead(boolean value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().J(columnInfo.rallenoReadIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().H(columnInfo.rallenoReadIndex, row.h0(), value, true);
  }

  /**
   * Nullable Date: null when p() is true for rallenoReadDateIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$rallenoReadDate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.rallenoReadDateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.rallenoReadDateIndex);
  }

  /**
   * Nullable Date setter with the same split as realmSet$timeStamp.
   */
  @Override
  public void realmSet$rallenoReadDate(Date value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.rallenoReadDateIndex);
      } else {
        this.proxyState.f().F(columnInfo.rallenoReadDateIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.rallenoReadDateIndex, row.h0(), true);
    } else {
      row.j().I(columnInfo.rallenoReadDateIndex, row.h0(), value, true);
    }
  }

  /**
   * Primitive boolean read through P().
   */
  @Override
  public boolean realmGet$isVulnerable() {
    this.proxyState.e().h();
    return (boolean) this.proxyState.f().P(columnInfo.isVulnerableIndex);
  }

  /**
   * No null case: J() on the first branch and H() on the second.
   */
  @Override
  public void realmSet$isVulnerable(boolean value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().J(columnInfo.isVulnerableIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().H(columnInfo.isVulnerableIndex, row.h0(), value, true);
  }

  /**
   * Primitive boolean read through P().
   */
  @Override
  public boolean realmGet$invalid() {
    this.proxyState.e().h();
    return (boolean) this.proxyState.f().P(columnInfo.invalidIndex);
  }

  /**
   * No null case: J() on the first branch and H() on the second.
   */
  @Override
  public void realmSet$invalid(boolean value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().J(columnInfo.invalidIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().H(columnInfo.invalidIndex, row.h0(), value, true);
  }

  /**
   * Nullable Date: null when p() is true for invalidityStartDateIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$invalidityStartDate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.invalidityStartDateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.invalidityStartDateIndex);
  }

  /**
   * Nullable Date setter; null is passed on instead of rejected.
   */
  @Override
  public void realmSet$invalidityStartDate(Date value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.invalidityStartDateIndex);
      } else {
        this.proxyState.f().F(columnInfo.invalidityStartDateIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.invalidityStartDateIndex, row.h0(), true);
    } else {
      row.j().I(columnInfo.invalidityStartDateIndex, row.h0(), value, true);
    }
  }

  /**
   * Nullable Date: null when p() is true for invalidityEndDateIndex.
   */
  @Override
  @SuppressWarnings("cast")
  public Date realmGet$invalidityEndDate() {
    this.proxyState.e().h();
    if (this.proxyState.f().p(columnInfo.invalidityEndDateIndex)) {
      return null;
    }
    return (java.util.Date) this.proxyState.f().T(columnInfo.invalidityEndDateIndex);
  }

  /**
   * Nullable Date setter; null is passed on instead of rejected.
   */
  @Override
  public void realmSet$invalidityEndDate(Date value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        this.proxyState.f().w(columnInfo.invalidityEndDateIndex);
      } else {
        this.proxyState.f().F(columnInfo.invalidityEndDateIndex, value);
      }
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      row.j().N(columnInfo.invalidityEndDateIndex, row.h0(), true);
    } else {
      row.j().I(columnInfo.invalidityEndDateIndex, row.h0(), value, true);
    }
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$imageUrl() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.imageUrlIndex);
  }

  /**
   * Same two branches as realmSet$id; imageUrl rejects null.
   */
  @Override
  public void realmSet$imageUrl(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
      }
      this.proxyState.f().f(columnInfo.imageUrlIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'imageUrl' to null.");
    }
    row.j().O(columnInfo.imageUrlIndex, row.h0(), value, true);
  }

  /**
   * Primitive int read; the (int) cast narrows R()'s result.
   */
  @Override
  public int realmGet$beneficiaryType() {
    this.proxyState.e().h();
    return (int) this.proxyState.f().R(columnInfo.beneficiaryTypeIndex);
  }

  /**
   * Same widening write as the other int setters.
   */
  @Override
  public void realmSet$beneficiaryType(int value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      this.proxyState.f().o(columnInfo.beneficiaryTypeIndex, (long) value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    row.j().M(columnInfo.beneficiaryTypeIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$albuSoinsPatientId() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.albuSoinsPatientIdIndex);
  }

  /**
   * Same two branches as realmSet$id; albuSoinsPatientId rejects null.
   */
  @Override
  public void realmSet$albuSoinsPatientId(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'albuSoinsPatientId' to null.");
      }
      this.proxyState.f().f(columnInfo.albuSoinsPatientIdIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'albuSoinsPatientId' to null.");
    }
    row.j().O(columnInfo.albuSoinsPatientIdIndex, row.h0(), value, true);
  }

  /**
   * Required String read through b0, the last of the 55 getters.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$notes() {
    this.proxyState.e().h();
    return (java.lang.String) this.proxyState.f().b0(columnInfo.notesIndex);
  }

  /**
   * Same two branches as realmSet$id; notes rejects null.
   */
  @Override
  public void realmSet$notes(String value) {
    if (!this.proxyState.g()) {
      this.proxyState.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
      }
      this.proxyState.f().f(columnInfo.notesIndex, value);
      return;
    }

    if (!this.proxyState.c()) {
      return;
    }

    Row row = this.proxyState.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
    }
    row.j().O(columnInfo.notesIndex, row.h0(), value, true);
  }

  /**
   * Describes the Patient table this proxy expects: 55 properties, in the same order as PatientColumnInfo's
   * constructor. The first flag is true only for pk, the column searched by copyOrUpdate and
   * insertWithPrimaryKey. The last flag is false exactly for the fields whose setters accept null
   * and clear the column.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 55 must match the property count below and super(55) in PatientColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Patient", false, 55, 0);
    // The middle boolean is false for all 55 properties. Only the first and last booleans vary
    // between entries.
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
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
    builder.b("", "zoneId", RealmFieldType.STRING, false, false, true);
    builder.b("", "localityId", RealmFieldType.STRING, false, false, true);
    builder.b("", "amoSupportId", RealmFieldType.STRING, false, false, true);
    builder.b("", "attestationAmcSupportId", RealmFieldType.STRING, false, false, true);
    builder.b("", "rallenoAmcSupportId", RealmFieldType.STRING, false, false, true);
    // Pairs favoritePrescriberId with prescriberId, the same pair PatientColumnInfo's constructor uses. Every
    // other property passes an empty first name.
    builder.b("favoritePrescriberId", "prescriberId", RealmFieldType.STRING, false, false, true);
    builder.b("", "normalizedLastName", RealmFieldType.STRING, false, false, true);
    builder.b("", "normalizedFirstName", RealmFieldType.STRING, false, false, true);
    builder.b("", "normalizedAddress1", RealmFieldType.STRING, false, false, true);
    builder.b("", "normalizedAddress2", RealmFieldType.STRING, false, false, true);
    builder.b("", "normalizedPhoneNumber", RealmFieldType.STRING, false, false, true);
    builder.b("", "normalizedCellNumber", RealmFieldType.STRING, false, false, true);
    builder.b("", "lastName", RealmFieldType.STRING, false, false, true);
    builder.b("", "firstName", RealmFieldType.STRING, false, false, true);
    builder.b("", "address1", RealmFieldType.STRING, false, false, true);
    builder.b("", "address2", RealmFieldType.STRING, false, false, true);
    builder.b("", "phoneNumber", RealmFieldType.STRING, false, false, true);
    builder.b("", "cellNumber", RealmFieldType.STRING, false, false, true);
    builder.b("", "email", RealmFieldType.STRING, false, false, false);
    builder.b("", "civility", RealmFieldType.INTEGER, false, false, true);
    // createdDt is the one DATE property passed as required, matching its setter, which throws on
    // null.
    builder.b("", "createdDt", RealmFieldType.DATE, false, false, true);
    builder.b("", "gender", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "birthday", RealmFieldType.STRING, false, false, true);
    builder.b("", "deathDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "situation", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "birthRank", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "socialSecurityNumber", RealmFieldType.STRING, false, false, true);
    builder.b("", "socialSecurityCertifiedNumber", RealmFieldType.STRING, false, false, true);
    // The two DOUBLE properties are passed as nullable, matching their boxed Double accessors.
    builder.b("", "latitude", RealmFieldType.DOUBLE, false, false, false);
    builder.b("", "longitude", RealmFieldType.DOUBLE, false, false, false);
    builder.b("", "comment", RealmFieldType.STRING, false, false, true);
    builder.b("", "rallenoRead", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "rallenoReadDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "isVulnerable", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "invalid", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "invalidityStartDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "invalidityEndDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "imageUrl", RealmFieldType.STRING, false, false, true);
    builder.b("", "beneficiaryType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "albuSoinsPatientId", RealmFieldType.STRING, false, false, true);
    builder.b("", "notes", RealmFieldType.STRING, false, false, true);
    // d() produces the info that is stored once in expectedObjectSchemaInfo.
    return builder.d();
  }

  /**
   * Returns the shared instance built at class initialization, not a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes object into the Patient table keyed by pk and returns the row index. It creates the row
   * when no row has that pk and otherwise overwrites every column of the existing row. Values go
   * straight through Table's native setters with a final false, not through OsObjectBuilder or the
   * proxy setters, so the setters' IllegalArgumentException null checks do not run and any null
   * reference is written with nativeSetNull.
   */
  public static long insertWithPrimaryKey(Realm realmInstance, Patient object, Map<RealmModel,Long> cache) {
    // A proxy already in a realm with the same x() is not rewritten. Its own row index is returned
    // and the cache is not touched.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e() != null && proxy.a().e().x().equals(realmInstance.x())) {
        return proxy.a().f().h0();
      }
    }
    Table table = realmInstance.I0(Patient.class);
    long tableNativePtr = table.getNativePtr();
    // The column info comes from the realm's y().i lookup, and the cast requires it to be a
    // PatientColumnInfo.
    PatientColumnInfo columnInfo = (PatientColumnInfo) realmInstance.y().i(Patient.class);
    long pkColumnIndex = columnInfo.pkIndex;
    String primaryKeyValue = object.realmGet$pk();
    long rowIndex = -1L;
    // A null pk skips the search, so rowIndex stays -1 and a new row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A result of -1 means no row was found. Otherwise the found row is reused and every column
    // below overwrites it; for example, inserting two objects with pk p1 leaves one row holding
    // the second object's values.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row index is recorded before any column is written. This method only fills the cache and
    // never reads it.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Each reference-typed property follows this pattern: a non-null value is written, and a null
    // goes to nativeSetNull.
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
    Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored from getTime(), in milliseconds since the epoch; a Date one second after
      // the epoch goes in as 1000.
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
    // Primitive properties have no null case and are written directly from their getters.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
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
    // lastRejectKind is read as a Number and written with longValue(), so an Integer 3 goes in as
    // 3L.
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
    String realmGet$zoneId = object.realmGet$zoneId();
    if (realmGet$zoneId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, realmGet$zoneId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.zoneIdIndex, rowIndex, false);
    }
    String realmGet$localityId = object.realmGet$localityId();
    if (realmGet$localityId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localityIdIndex, rowIndex, realmGet$localityId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localityIdIndex, rowIndex, false);
    }
    String realmGet$amoSupportId = object.realmGet$amoSupportId();
    if (realmGet$amoSupportId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.amoSupportIdIndex, rowIndex, realmGet$amoSupportId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.amoSupportIdIndex, rowIndex, false);
    }
    String realmGet$attestationAmcSupportId = object.realmGet$attestationAmcSupportId();
    if (realmGet$attestationAmcSupportId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.attestationAmcSupportIdIndex, rowIndex, realmGet$attestationAmcSupportId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.attestationAmcSupportIdIndex, rowIndex, false);
    }
    String realmGet$rallenoAmcSupportId = object.realmGet$rallenoAmcSupportId();
    if (realmGet$rallenoAmcSupportId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rallenoAmcSupportIdIndex, rowIndex, realmGet$rallenoAmcSupportId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rallenoAmcSupportIdIndex, rowIndex, false);
    }
    String realmGet$favoritePrescriberId = object.realmGet$favoritePrescriberId();
    if (realmGet$favoritePrescriberId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.favoritePrescriberIdIndex, rowIndex, realmGet$favoritePrescriberId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.favoritePrescriberIdIndex, rowIndex, false);
    }
    String realmGet$normalizedLastName = object.realmGet$normalizedLastName();
    if (realmGet$normalizedLastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizedLastNameIndex, rowIndex, realmGet$normalizedLastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.normalizedLastNameIndex, rowIndex, false);
    }
    String realmGet$normalizedFirstName = object.realmGet$normalizedFirstName();
    if (realmGet$normalizedFirstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizedFirstNameIndex, rowIndex, realmGet$normalizedFirstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.normalizedFirstNameIndex, rowIndex, false);
    }
    String realmGet$normalizedAddress1 = object.realmGet$normalizedAddress1();
    if (realmGet$normalizedAddress1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizedAddress1Index, rowIndex, realmGet$normalizedAddress1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.normalizedAddress1Index, rowIndex, false);
    }
    String realmGet$normalizedAddress2 = object.realmGet$normalizedAddress2();
    if (realmGet$normalizedAddress2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizedAddress2Index, rowIndex, realmGet$normalizedAddress2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.normalizedAddress2Index, rowIndex, false);
    }
    String realmGet$normalizedPhoneNumber = object.realmGet$normalizedPhoneNumber();
    if (realmGet$normalizedPhoneNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizedPhoneNumberIndex, rowIndex, realmGet$normalizedPhoneNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.normalizedPhoneNumberIndex, rowIndex, false);
    }
    String realmGet$normalizedCellNumber = object.realmGet$normalizedCellNumber();
    if (realmGet$normalizedCellNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.normalizedCellNumberIndex, rowIndex, realmGet$normalizedCellNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.normalizedCellNumberIndex, rowIndex, false);
    }
    String realmGet$lastName = object.realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
    }
    String realmGet$firstName = object.realmGet$firstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
    }
    String realmGet$address1 = object.realmGet$address1();
    if (realmGet$address1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.address1Index, rowIndex, realmGet$address1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.address1Index, rowIndex, false);
    }
    String realmGet$address2 = object.realmGet$address2();
    if (realmGet$address2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.address2Index, rowIndex, realmGet$address2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.address2Index, rowIndex, false);
    }
    String realmGet$phoneNumber = object.realmGet$phoneNumber();
    if (realmGet$phoneNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
    }
    String realmGet$cellNumber = object.realmGet$cellNumber();
    if (realmGet$cellNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cellNumberIndex, rowIndex, realmGet$cellNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cellNumberIndex, rowIndex, false);
    }
    String realmGet$email = object.realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.civilityIndex, rowIndex, object.realmGet$civility(), false);
    Date realmGet$createdDt = object.realmGet$createdDt();
    if (realmGet$createdDt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdDtIndex, rowIndex, realmGet$createdDt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdDtIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, object.realmGet$gender(), false);
    String realmGet$birthday = object.realmGet$birthday();
    if (realmGet$birthday != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
    }
    Date realmGet$deathDate = object.realmGet$deathDate();
    if (realmGet$deathDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.deathDateIndex, rowIndex, realmGet$deathDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deathDateIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.situationIndex, rowIndex, object.realmGet$situation(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.birthRankIndex, rowIndex, object.realmGet$birthRank(), false);
    String realmGet$socialSecurityNumber = object.realmGet$socialSecurityNumber();
    if (realmGet$socialSecurityNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.socialSecurityNumberIndex, rowIndex, realmGet$socialSecurityNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.socialSecurityNumberIndex, rowIndex, false);
    }
    String realmGet$socialSecurityCertifiedNumber = object.realmGet$socialSecurityCertifiedNumber();
    if (realmGet$socialSecurityCertifiedNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.socialSecurityCertifiedNumberIndex, rowIndex, realmGet$socialSecurityCertifiedNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.socialSecurityCertifiedNumberIndex, rowIndex, false);
    }
    Double realmGet$latitude = object.realmGet$latitude();
    if (realmGet$latitude != null) {
      // The Double is unboxed into nativeSetDouble only after the null check, so a null never
      // reaches the unboxing.
      Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
    }
    Double realmGet$longitude = object.realmGet$longitude();
    if (realmGet$longitude != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
    }
    String realmGet$comment = object.realmGet$comment();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.rallenoReadIndex, rowIndex, object.realmGet$rallenoRead(), false);
    Date realmGet$rallenoReadDate = object.realmGet$rallenoReadDate();
    if (realmGet$rallenoReadDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.rallenoReadDateIndex, rowIndex, realmGet$rallenoReadDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rallenoReadDateIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVulnerableIndex, rowIndex, object.realmGet$isVulnerable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidIndex, rowIndex, object.realmGet$invalid(), false);
    Date realmGet$invalidityStartDate = object.realmGet$invalidityStartDate();
    if (realmGet$invalidityStartDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.invalidityStartDateIndex, rowIndex, realmGet$invalidityStartDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invalidityStartDateIndex, rowIndex, false);
    }
    Date realmGet$invalidityEndDate = object.realmGet$invalidityEndDate();
    if (realmGet$invalidityEndDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.invalidityEndDateIndex, rowIndex, realmGet$invalidityEndDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.invalidityEndDateIndex, rowIndex, false);
    }
    String realmGet$imageUrl = object.realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.beneficiaryTypeIndex, rowIndex, object.realmGet$beneficiaryType(), false);
    String realmGet$albuSoinsPatientId = object.realmGet$albuSoinsPatientId();
    if (realmGet$albuSoinsPatientId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.albuSoinsPatientIdIndex, rowIndex, realmGet$albuSoinsPatientId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.albuSoinsPatientIdIndex, rowIndex, false);
    }
    String realmGet$notes = object.realmGet$notes();
    if (realmGet$notes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
    }
    // The same index that was put in the cache: the row found or created above.
    return rowIndex;
  }

  /**
   * Creates a proxy for an existing row. It loads realm, row and the realm's Patient column info
   * into the object context, constructs the proxy, then calls a() on the context.
   */
  static PatientRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // The column info comes from realm's lookup for Patient, so b()'s cast to PatientColumnInfo requires that
    // lookup to yield an PatientColumnInfo.
    objectContext.g(realm, row, realm.y().i(Patient.class), false, Collections.<String>emptyList());
    // b() reads columnInfo and proxyState from the context loaded just above.
    PatientRealmProxy obj = new PatientRealmProxy();
    // Called right after construction. The proxy keeps its own copies of the context values once
    // b() has run.
    objectContext.a();
    // The returned proxy is not put in any cache here; insert does that for its callers.
    return obj;
  }
}
