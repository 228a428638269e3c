/*
 * Stores MelviRelAllowance objects as rows of a seventeen-column Realm table, and acts as the
 * managed proxy whose getters and setters read and write one such row. Objects come in through
 * copyOrUpdate, which returns an object already in this Realm, otherwise looks up the row by pk
 * and hands off to update or copy, and through insertOrUpdate, which writes each column straight
 * to the table. createDetachedCopy goes the other way and fills a plain, unmanaged instance. The
 * property names in createExpectedObjectSchemaInfo and in MelviRelAllowanceColumnInfo must agree,
 * because the column keys resolved by the latter drive every read and write here. A proxy gets its
 * column keys and state only in b(), which reads them from the context returned by
 * BaseRealm.K.get(); newProxyInstance and copyOrUpdate fill that context before construction and
 * call a() on it afterwards.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.MelviRelAllowance;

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
 * Extends the model class so a managed object can stand in wherever a MelviRelAllowance is
 * expected; each overridden realmGet$/realmSet$ accessor goes to the row instead of a Java field.
 */
public class MelviRelAllowanceRealmProxy
	extends MelviRelAllowance
	implements RealmObjectProxy, MelviRelAllowanceRealmProxyInterface
{
	/**
	 * Built once when the class loads. getExpectedObjectSchemaInfo() hands out this same instance, so all callers share one
	 * schema description.
	 */
	private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
	/**
	 * Column keys for this object's table, taken from the object context in b(); every accessor
	 * picks its column from here, e.g. a.t for allowanceCode and a.u for isCdcSv.
	 */
	private MelviRelAllowanceRealmProxy.MelviRelAllowanceColumnInfo a;

	/**
	 * State of this proxy, created in b() and never replaced once set; the accessors reach the
	 * realm through b.e() and the row through b.f().
	 */
	private ProxyState<MelviRelAllowance> b;

	/**
	 * Package-private, so instances come only from newProxyInstance and copyOrUpdate, and in both
	 * the object context was filled just before this constructor runs.
	 */
	MelviRelAllowanceRealmProxy()
	{
		b.k();
	}

	// Creates a new managed object holding the given object's values.
	public static MelviRelAllowance copy(Realm realm,
		MelviRelAllowanceColumnInfo columnInfo, MelviRelAllowance object, boolean update,
		Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags
	) {
		// If the same source object shows up twice in one copy operation, the one proxy made the
		// first time is returned, so it maps to a single row and not to two.
		RealmObjectProxy cachedProxy = cache.get(object);
		if (cachedProxy != null) {
			return (MelviRelAllowance) cachedProxy;
		}

		Table table = realm.I0(MelviRelAllowance.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		// All seventeen columns are set in the same order as the schema, with pk among them,
		// before builder.w0() is called; its result is the row that newProxyInstance binds the new
		// proxy to.
		builder.s0(columnInfo.e, object.realmGet$pk());
		builder.s0(columnInfo.f, object.realmGet$id());
		builder.s0(columnInfo.g, object.realmGet$cabinetId());
		builder.f0(columnInfo.h, object.realmGet$timeStamp());
		builder.s0(columnInfo.i, object.realmGet$timeStampDatas());
		builder.s0(columnInfo.j, object.realmGet$userStamp());
		builder.j0(columnInfo.k, object.realmGet$mobileRevision());
		builder.f0(columnInfo.l, object.realmGet$lastLocalUpdate());
		builder.f0(columnInfo.m, object.realmGet$lastRejectDate());
		builder.s0(columnInfo.n, object.realmGet$lastRejectCause());
		builder.j0(columnInfo.o, object.realmGet$lastRejectKind());
		builder.j0(columnInfo.p, object.realmGet$rejectCount());
		builder.s0(columnInfo.q, object.realmGet$dataDiff());
		builder.e0(columnInfo.r, object.realmGet$isDeleted());
		builder.j0(columnInfo.s, object.realmGet$coverageCode());
		builder.s0(columnInfo.t, object.realmGet$allowanceCode());
		builder.e0(columnInfo.u, object.realmGet$isCdcSv());
		MelviRelAllowanceRealmProxy proxy = newProxyInstance(realm, builder.w0());
		// The source object is recorded against the new proxy only after the row exists, so later
		// lookups in this same operation get the managed object.
		cache.put(object, proxy);
		return proxy;
	}

	// Returns the object itself if it already belongs to this Realm; otherwise copies it,
	// updating the row with the same primary key when asked to.
	public static MelviRelAllowance copyOrUpdate(Realm realm,
		MelviRelAllowanceColumnInfo columnInfo, MelviRelAllowance object, boolean update,
		Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags
	) {
		// Only a proxy for which RealmObject.d returns false is checked against this Realm here; a
		// plain model instance skips this block and is always copied or used for an update.
		if ((object instanceof RealmObjectProxy) && !RealmObject.d(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.a().e() != null) {
				BaseRealm otherRealm = proxy.a().e();
				// A source realm whose B differs from this one is refused with the exception
				// below; with equal B and an equal x() string the object already lives in this
				// Realm and comes back unchanged.
				if (otherRealm.B != realm.B) {
					throw new IllegalArgumentException(
							"Objects which belong to Realm instances in other threads cannot be copied into this Realm instance."
					);
				} else if (otherRealm.x().equals(realm.x())) {
					return object;
				}
			}
		}

		// The context is fetched before the cache check, but it is filled only on the update path
		// below.
		BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
		RealmObjectProxy cachedProxy = cache.get(object);
		if (cachedProxy != null) {
			return (MelviRelAllowance) cachedProxy;
		}

		MelviRelAllowanceRealmProxy realmObject = null;
		// canUpdate begins as the caller's flag and drops to false when no row has this pk, so an
		// update request for a new key still ends in copy, which creates the row.
		boolean canUpdate = update;
		if (canUpdate) {
			Table table = realm.I0(
					MelviRelAllowance.class);
			// The pk column is searched for the object's pk value; -1 means no match. With pk "A1"
			// absent, objectKey is -1, canUpdate becomes false and copy runs.
			long objectKey = table.h(columnInfo.e, object.realmGet$pk());
			if (objectKey == -1) {
				canUpdate = false;
			} else {
				try {
					// The context is filled just before the proxy is built, and objectContext.a()
					// sits in finally so it runs even when construction throws.
					objectContext.g(realm, table.u(objectKey), columnInfo, false,
						Collections.emptyList());
					realmObject = new io.realm.MelviRelAllowanceRealmProxy();
					// The proxy is cached before update() writes the fields. Later lookups of the same
					// source object then reuse it.
					cache.put(object, realmObject);
				} finally {
					objectContext.a();
				}
			}
		}

		// update overwrites the row found above and returns the proxy bound to it, while copy
		// builds a new row and a new proxy.
		return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
				: copy(realm, columnInfo, object, update, cache, flags);
	}

	/**
	 * Resolves all seventeen column keys against the given schema info; the work is done in the
	 * MelviRelAllowanceColumnInfo constructor.
	 */
	public static MelviRelAllowanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new io.realm.MelviRelAllowanceRealmProxy.MelviRelAllowanceColumnInfo(schemaInfo);
	}

	// Copies the object into an unmanaged instance, reusing copies already in the cache.
	public static MelviRelAllowance createDetachedCopy(MelviRelAllowance realmObject, int currentDepth,
		int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache
	) {
		// Returns null when past the depth limit or given null; e.g. currentDepth 3 with maxDepth
		// 2 gives null.
		if ((currentDepth > maxDepth) || (realmObject == null)) {
			return null;
		}

		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		MelviRelAllowance unmanagedObject;
		// On the first visit a new unmanaged instance is stored together with the depth at which
		// it was reached.
		if (cachedObject == null) {
			unmanagedObject = new MelviRelAllowance();
			cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
		} else {
			// An object already copied at the same or a shallower depth is reused as is; reached
			// again at a shallower depth, the same instance is refilled and the smaller depth
			// stored, e.g. cached at depth 2 and now seen at depth 1, cachedObject.a becomes 1.
			if (currentDepth >= cachedObject.a) {
				return (MelviRelAllowance) cachedObject.b;
			}

			unmanagedObject = (MelviRelAllowance) cachedObject.b;
			cachedObject.a = currentDepth;
		}

		Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();

		// Every value is read through this object's own getters, so each read goes through the
		// same checks and null handling as any other getter call.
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
		unmanagedObject.realmSet$coverageCode(realmObject.realmGet$coverageCode());
		unmanagedObject.realmSet$allowanceCode(realmObject.realmGet$allowanceCode());
		unmanagedObject.realmSet$isCdcSv(realmObject.realmGet$isCdcSv());
		return unmanagedObject;
	}

	// Describes the expected schema of the MelviRelAllowance table.
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// The 17 here must equal the number of properties added below and the super(17) in MelviRelAllowanceColumnInfo.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
				"",
				"MelviRelAllowance",
				false, 17, 0
			);
		// Only pk has true in the fourth argument, and pk is the column copyOrUpdate and
		// insertOrUpdate search to find an existing row; the last argument is true exactly for the
		// primitive fields and for the four strings whose setters reject null, and false for every
		// field whose setter accepts null.
		builder.b("", "pk", RealmFieldType.STRING, true, false, true);
		builder.b("", "id", RealmFieldType.STRING, false, false,
			true);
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
		builder.b("", "coverageCode", RealmFieldType.INTEGER, false, false, true);
		builder.b("", "allowanceCode", RealmFieldType.STRING, false, false, true);
		builder.b("", "isCdcSv", RealmFieldType.BOOLEAN, false, false, true);
		return builder.d();
	}

	/**
	 * Returns the instance built once when the class loaded, not a fresh one per call.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return c;
	}

	// Writes the object into its row, found or created by primary key, and returns the row key.
	public static long insertOrUpdate(Realm realm, MelviRelAllowance object,
		Map<RealmModel, Long> cache
	) {
		// A proxy that already lives in a realm with the same x() path gets its own row key back
		// and nothing is written; the cache is not touched in that case.
		if ((object instanceof RealmObjectProxy) &&
				!RealmObject.d(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if ((proxy.a().e() != null) &&
					proxy.a().e().x()
					.equals(realm.x())) {
				return proxy.a().f().h0();
			}
		}

		Table table = realm.I0(MelviRelAllowance.class);
		long tableNativePtr = table.getNativePtr();
		io.realm.MelviRelAllowanceRealmProxy.MelviRelAllowanceColumnInfo columnInfo = (io.realm.MelviRelAllowanceRealmProxy.MelviRelAllowanceColumnInfo)
			realm.y().i(
				MelviRelAllowance.class
			);
		long pkColumnKey = columnInfo.e;

		// A null pk skips the search and goes straight to createRowWithPrimaryKey with null as the
		// key value.
		String primaryKeyValue = object.realmGet$pk();
		long objectKey = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)
									   : -1;
		if (objectKey == -1) {
			objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
		}

		// The key is recorded before the columns are filled, so it is already in the cache while
		// the fields below are written.
		cache.put(object, objectKey);

		// Each reference-typed field follows one pattern: a non-null value goes through the typed
		// native setter and a null goes through nativeSetNull for that column.
		String stringValue = object.realmGet$id();
		if (stringValue != null)
			Table.nativeSetString(tableNativePtr, columnInfo.f, objectKey, stringValue, false);
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
		}

		stringValue = object.realmGet$cabinetId();
		if (stringValue != null)
			Table.nativeSetString(tableNativePtr, columnInfo.g, objectKey, stringValue, false);
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.g, objectKey, false);
		}

		// Dates are stored through getTime(), the milliseconds since the epoch; a Date 1500 ms
		// after the epoch writes 1500.
		Date dateValue = object.realmGet$timeStamp();
		if (dateValue != null)
			Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, objectKey, dateValue.getTime(), false);
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.h, objectKey, false);
		}

		stringValue = object.realmGet$timeStampDatas();
		if (stringValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.i, objectKey, stringValue, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.i, objectKey, false);
		}

		stringValue = object.realmGet$userStamp();
		if (stringValue != null)
			Table.nativeSetString(tableNativePtr, columnInfo.j, objectKey, stringValue, false);
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.j, objectKey, false);
		}

		// int fields have no null branch, because a primitive getter cannot return null.
		Table.nativeSetLong(tableNativePtr, columnInfo.k, objectKey,
			object.realmGet$mobileRevision(),
			false);

		dateValue = object.realmGet$lastLocalUpdate();
		if (dateValue != null)
			Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objectKey, dateValue.getTime(), false);
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.l, objectKey, false);
		}

		dateValue = object.realmGet$lastRejectDate();
		if (dateValue != null)
			Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objectKey, dateValue.getTime(), false);
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.m, objectKey, false);
		}

		stringValue = object.realmGet$lastRejectCause();
		if (stringValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.n, objectKey, stringValue, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.n, objectKey, false);
		}

		// lastRejectKind is the only nullable number, so it gets a null branch and is widened with
		// longValue(); a value of 4 is written as 4L.
		Number numberValue = object.realmGet$lastRejectKind();
		if (numberValue != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.o, objectKey, numberValue.longValue(), false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.o, objectKey, false);
		}

		Table.nativeSetLong(tableNativePtr, columnInfo.p, objectKey,
			object.realmGet$rejectCount(), false);

		stringValue = object.realmGet$dataDiff();
		if (stringValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.q, objectKey, stringValue, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.q, objectKey, false);
		}

		// Booleans are written directly, and like the ints they have no null case.
		Table.nativeSetBoolean(tableNativePtr, columnInfo.r, objectKey, object.realmGet$isDeleted(),
			false);
		Table.nativeSetLong(tableNativePtr, columnInfo.s, objectKey,
			object.realmGet$coverageCode(), false);
		stringValue = object.realmGet$allowanceCode();
		if (stringValue != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.t, objectKey, stringValue, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.t, objectKey, false);
		}

		Table.nativeSetBoolean(tableNativePtr, columnInfo.u, objectKey, object.realmGet$isCdcSv(),
			false);
		return objectKey;
	}

	// Creates a proxy bound to the given row.
	static MelviRelAllowanceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
		// b() draws its column info and state from this same context, so the context must be
		// filled with the realm, row and column info before the proxy is built and has a() called
		// on it after.
		BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
		objectContext.g(realm, row,
			realm.y().i(MelviRelAllowance.class), false,
			Collections.emptyList());
		MelviRelAllowanceRealmProxy proxy = new MelviRelAllowanceRealmProxy();
		objectContext.a();
		return proxy;
	}

	// Overwrites the existing row with the new object's values.
	static MelviRelAllowance update(Realm realm,
		MelviRelAllowanceColumnInfo columnInfo, MelviRelAllowance realmObject, MelviRelAllowance newObject,
		Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags
	) {
		// Mirrors copy column by column, including pk with the value that located the row, but
		// ends with builder.C0() and returns the realmObject passed in instead of making a new
		// proxy.
		Table table = realm.I0(MelviRelAllowance.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		builder.s0(columnInfo.e, newObject.realmGet$pk());
		builder.s0(columnInfo.f, newObject.realmGet$id());
		builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
		builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
		builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
		builder.s0(columnInfo.j, newObject.realmGet$userStamp());
		builder.j0(columnInfo.k, newObject.realmGet$mobileRevision());
		builder.f0(columnInfo.l, newObject.realmGet$lastLocalUpdate());
		builder.f0(columnInfo.m, newObject.realmGet$lastRejectDate());
		builder.s0(columnInfo.n, newObject.realmGet$lastRejectCause());
		builder.j0(columnInfo.o, newObject.realmGet$lastRejectKind());
		builder.j0(columnInfo.p, newObject.realmGet$rejectCount());
		builder.s0(columnInfo.q, newObject.realmGet$dataDiff());
		builder.e0(columnInfo.r, newObject.realmGet$isDeleted());
		builder.j0(columnInfo.s, newObject.realmGet$coverageCode());
		builder.s0(columnInfo.t, newObject.realmGet$allowanceCode());
		builder.e0(columnInfo.u, newObject.realmGet$isCdcSv());
		builder.C0();
		return realmObject;
	}

	/**
	 * copyOrUpdate and insertOrUpdate call this on other proxies to find which realm and row they
	 * belong to.
	 */
	@Override
	public ProxyState<?> a() {
		return b;
	}

	/**
	 * The early return means the state is built only once per instance; later calls leave b and a
	 * as they are.
	 */
	@Override
	public void b() {
		if (b != null) {
			return;
		}

		BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
		// The context's column info is cast to this class's type, so it must have been made by
		// createColumnInfo for this table.
		a = (io.realm.MelviRelAllowanceRealmProxy.MelviRelAllowanceColumnInfo) objectContext.c();
		b = new ProxyState<>(this);
		b.m(objectContext.e());
		b.n(objectContext.f());
		b.j(objectContext.b());
		b.l(objectContext.d());
	}

	/**
	 * Two proxies are equal only when they share the realm path, the J() value, the version ID,
	 * the table name and the row key; the same row seen at two different versions is not equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if ((other == null) || (getClass() != other.getClass())) return false;

		MelviRelAllowanceRealmProxy otherProxy = (MelviRelAllowanceRealmProxy) other;
		BaseRealm realm = b.e();
		BaseRealm otherRealm = otherProxy.b.e();
		String path = realm.x();
		String otherPath = otherRealm.x();
		if ((path != null) ? (!path.equals(otherPath)) : (otherPath != null)) {
			return false;
		}
		if (realm.J() != otherRealm.J()) {
			return false;
		}
		if (! realm.E.getVersionID().equals(otherRealm.E.getVersionID()) ) {
			return false;
		}

		String tableName = b.f().j().r();
		String otherTableName = otherProxy.b.f().j().r();
		if ((tableName != null) ? (!tableName.equals(otherTableName))
				: (otherTableName != null)) {
			return false;
		}

		if (b.f().h0() != otherProxy.b.f().h0()) {
			return false;
		}

		return true;
	}

	/**
	 * Uses only path, table name and row key, a subset of what equals compares, so objects that
	 * are equal always get the same hash; e.g. row key 2^32+5 contributes (int)((2^32+5) ^ 1) = 4.
	 */
	@Override
	public int hashCode() {
		String path = b.e().x();
		String tableName = b.f().j().r();
		long objectKey = b.f().h0();

		int result = 17;
		result = 31 * result + ((path != null) ? path.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));

		return result;
	}

	/**
	 * Each getter calls b.e().h() first, then reads its column from the row b.f() with the key
	 * held in a.
	 */
	@Override
	public String realmGet$allowanceCode() {
		b.e().h();
		return b.f()
				   .b0(a.t);
	}

	@Override
	public String realmGet$cabinetId() {
		b.e().h();
		return b.f()
				   .b0(a.g);
	}

	/**
	 * The stored value is read as a long and narrowed to int; values written by this class all
	 * start as ints, so the round trip returns them unchanged.
	 */
	@Override
	public int realmGet$coverageCode() {
		b.e().h();
		return (int) b.f().R(a.s);
	}

	@Override
	public String realmGet$dataDiff() {
		b.e().h();
		return b.f()
				   .b0(a.q);
	}

	@Override
	public String realmGet$id() {
		b.e().h();
		return b.f()
				   .b0(a.f);
	}

	@Override
	public boolean realmGet$isCdcSv() {
		b.e().h();
		return b.f()
				   .P(a.u);
	}

	@Override
	public boolean realmGet$isDeleted() {
		b.e().h();
		return b.f()
				   .P(a.r);
	}

	/**
	 * When b.f().p() is true for the column the getter returns null and T() is never called; the
	 * other Date getters and lastRejectKind use the same pattern.
	 */
	@Override
	public Date realmGet$lastLocalUpdate() {
		b.e().h();
		if (b.f()
				.p(a.l)) {
			return null;
		}
		return b.f().T(a.l);
	}

	@Override
	public String realmGet$lastRejectCause() {
		b.e().h();
		return b.f()
				   .b0(a.n);
	}

	@Override
	public Date realmGet$lastRejectDate() {
		b.e().h();
		if (b.f()
				.p(a.m)) {
			return null;
		}
		return b.f().T(a.m);
	}

	/**
	 * Returns a boxed Integer so that an absent value can come back as null, unlike the int
	 * getters.
	 */
	@Override
	public Integer realmGet$lastRejectKind() {
		b.e().h();
		if (b.f()
				.p(a.o)) {
			return null;
		}
		return (int) b.f()
				   .R(a.o);
	}

	@Override
	public int realmGet$mobileRevision() {
		b.e().h();
		return (int) b.f()
				   .R(a.k);
	}

	@Override
	public String realmGet$pk() {
		b.e().h();
		return b.f().b0(a.e);
	}

	@Override
	public int realmGet$rejectCount() {
		b.e().h();
		return (int) b.f()
				   .R(a.p);
	}

	@Override
	public Date realmGet$timeStamp() {
		b.e().h();
		if (b.f().p(a.h)) {
			return null;
		}
		return b.f().T(a.h);
	}

	@Override
	public String realmGet$timeStampDatas() {
		b.e().h();
		return b.f()
				   .b0(a.i);
	}

	@Override
	public String realmGet$userStamp() {
		b.e().h();
		return b.f()
				   .b0(a.j);
	}

	/**
	 * Every setter has two branches: when b.g() is true it does nothing unless b.c() is also true,
	 * then writes through the table with the row key and a final true; otherwise it calls
	 * b.e().h() and writes through the row.
	 */
	@Override
	public void realmSet$allowanceCode(String value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			// The null check comes before any write in both branches, so a rejected null leaves
			// the stored value as it was.
			if (value == null) {
				throw new IllegalArgumentException(
					"Trying to set non-nullable field 'allowanceCode' to null.");
			}

			row.j()
				.O(a.t,
				row.h0(), value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			throw new IllegalArgumentException(
				"Trying to set non-nullable field 'allowanceCode' to null.");
		}
		b.f().f(a.t, value);
	}

	@Override
	public void realmSet$cabinetId(String value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				throw new IllegalArgumentException(
					"Trying to set non-nullable field 'cabinetId' to null.");
			}

			row.j()
				.O(a.g, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			throw new IllegalArgumentException(
				"Trying to set non-nullable field 'cabinetId' to null.");
		}
		b.f().f(a.g, value);
	}

	/**
	 * Primitive setters have no null check and write the int straight through M() or o().
	 */
	@Override
	public void realmSet$coverageCode(int value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			row.j()
				.M(a.s, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		b.f().o(a.s, value);
	}

	/**
	 * dataDiff accepts null: the first branch writes it with N() and the second with w(), where a
	 * non-null string goes through O() or f().
	 */
	@Override
	public void realmSet$dataDiff(String value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				row.j().N(
					a.q,
					row.h0(), true);
				return;
			}

			row.j()
				.O(a.q, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			b.f().w(a.q);
			return;
		}
		b.f().f(a.q, value);
	}

	@Override
	public void realmSet$id(String value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				throw new IllegalArgumentException(
					"Trying to set non-nullable field 'id' to null.");
			}

			row.j()
				.O(a.f, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			throw new IllegalArgumentException(
				"Trying to set non-nullable field 'id' to null.");
		}
		b.f().f(a.f, value);
	}

	@Override
	public void realmSet$isCdcSv(boolean value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			row.j()
				.H(a.u, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		b.f().J(a.u, value);
	}

	@Override
	public void realmSet$isDeleted(boolean value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			row.j()
				.H(a.r, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		b.f().J(a.r, value);
	}

	/**
	 * A null Date clears the column in both branches; a non-null one is passed as a Date to I() or
	 * F().
	 */
	@Override
	public void realmSet$lastLocalUpdate(Date value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				row.j()
					.N(a.l,
					row.h0(), true);
				return;
			}

			row.j().I(
				a.l, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			b.f().w(a.l);
			return;
		}
		b.f().F(a.l, value);
	}

	@Override
	public void realmSet$lastRejectCause(String value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				row.j()
					.N(a.n,
					row.h0(), true);
				return;
			}

			row.j()
				.O(a.n,
				row.h0(), value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			b.f().w(a.n);
			return;
		}
		b.f().f(a.n, value);
	}

	@Override
	public void realmSet$lastRejectDate(Date value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				row.j()
					.N(a.m,
					row.h0(), true);
				return;
			}

			row.j().I(
				a.m, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			b.f().w(a.m);
			return;
		}
		b.f().F(a.m, value);
	}

	/**
	 * A null Integer clears the column and any other value is unboxed with intValue() before the
	 * write.
	 */
	@Override
	public void realmSet$lastRejectKind(Integer value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				row.j()
					.N(a.o,
					row.h0(), true);
				return;
			}

			row.j()
				.M(a.o,
				row.h0(), value.intValue(), true);
			return;
		}

		b.e().h();
		if (value == null) {
			b.f().w(a.o);
			return;
		}
		b.f()
			.o(a.o, value.intValue());
	}

	@Override
	public void realmSet$mobileRevision(int value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			row.j()
				.M(a.k, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		b.f()
			.o(a.k, value);
	}

	/**
	 * pk can never change here: with b.g() true the call returns with no effect, otherwise it
	 * always throws after b.e().h(), and the value is ignored in both cases.
	 */
	@Override
	public void realmSet$pk(String value) {
		if (b.g()) {
			return;
		}

		b.e().h();
		throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
	}

	@Override
	public void realmSet$rejectCount(int value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			row.j().M(
				a.p, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		b.f()
			.o(a.p, value);
	}

	@Override
	public void realmSet$timeStamp(Date value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				row.j().N(
					a.h, row.h0(),
					true);
				return;
			}

			row.j()
				.I(a.h, row.h0(), value,
				true);
			return;
		}

		b.e().h();
		if (value == null) {
			b.f().w(a.h);
			return;
		}
		b.f().F(a.h, value);
	}

	@Override
	public void realmSet$timeStampDatas(String value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				row.j().N(
					a.i,
					row.h0(), true);
				return;
			}

			row.j()
				.O(a.i,
				row.h0(), value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			b.f().w(a.i);
			return;
		}
		b.f()
			.f(a.i, value);
	}

	@Override
	public void realmSet$userStamp(String value) {
		if (b.g()) {
			if (!b.c()) {
				return;
			}

			Row row = b.f();
			if (value == null) {
				throw new IllegalArgumentException(
					"Trying to set non-nullable field 'userStamp' to null.");
			}

			row.j()
				.O(a.j, row.h0(),
				value, true);
			return;
		}

		b.e().h();
		if (value == null) {
			throw new IllegalArgumentException(
				"Trying to set non-nullable field 'userStamp' to null.");
		}
		b.f().f(a.j, value);
	}

	/**
	 * An object failing RealmObject.g yields "Invalid object"; otherwise the text looks like
	 * "MelviRelAllowance = proxy[{pk:A1},{id:...},...,{isCdcSv:true}]", with nullable fields shown
	 * as "null".
	 */
	@Override
	@SuppressWarnings("all")
	public String toString() {
		if (!RealmObject.g(this)) {
			return "Invalid object";
		}

		StringBuilder stringBuilder = new StringBuilder("MelviRelAllowance = proxy[");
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
		// The conditional calls the getter twice when the value is non-null, so the row is read
		// twice for that field.
		stringBuilder.append((realmGet$timeStamp() != null) ? realmGet$timeStamp() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{timeStampDatas:");
		stringBuilder.append((realmGet$timeStampDatas() != null) ? realmGet$timeStampDatas() : "null");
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
		stringBuilder.append("{isDeleted:");
		stringBuilder.append(realmGet$isDeleted());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{coverageCode:");
		stringBuilder.append(realmGet$coverageCode());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{allowanceCode:");
		stringBuilder.append(realmGet$allowanceCode());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isCdcSv:");
		stringBuilder.append(realmGet$isCdcSv());
		stringBuilder.append("}");
		stringBuilder.append("]");

		return stringBuilder.toString();
	}

	/**
	 * Holds the column key of each MelviRelAllowance property, resolved by name from the
	 * schema.
	 */
	static final class MelviRelAllowanceColumnInfo
		extends ColumnInfo
	{
		/**
		 * Keys in schema order: e pk, f id, g cabinetId, h timeStamp, i timeStampDatas, j
		 * userStamp, k mobileRevision, l lastLocalUpdate, m lastRejectDate, n lastRejectCause, o
		 * lastRejectKind, p rejectCount, q dataDiff, r isDeleted, s coverageCode, t allowanceCode,
		 * u isCdcSv.
		 */
		long e;
		long f;
		long g;
		long h;
		long i;
		long j;
		long k;
		long l;
		long m;
		long n;
		long o;
		long p;
		long q;
		long r;
		long s;
		long t;
		long u;

		MelviRelAllowanceColumnInfo(OsSchemaInfo schemaInfo) {
			// The 17 must match the number of keys assigned below and the property count in createExpectedObjectSchemaInfo().
			super(17);

			// The table is looked up by the same class name given to the builder in
			// createExpectedObjectSchemaInfo, so the two names must stay equal.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b(
						"MelviRelAllowance");

			// Each key is resolved by property name, passed twice here with the same spelling as
			// in the schema builder.
			e = a("pk", "pk", objectSchemaInfo);
			f = a("id", "id", objectSchemaInfo);
			g = a("cabinetId", "cabinetId", objectSchemaInfo);
			h = a("timeStamp", "timeStamp", objectSchemaInfo);
			i = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
			j = a("userStamp", "userStamp", objectSchemaInfo);
			k = a("mobileRevision", "mobileRevision", objectSchemaInfo);
			l = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
			m = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
			n = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
			o = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
			p = a("rejectCount", "rejectCount", objectSchemaInfo);
			q = a("dataDiff", "dataDiff", objectSchemaInfo);
			r = a("isDeleted", "isDeleted", objectSchemaInfo);
			s = a("coverageCode", "coverageCode", objectSchemaInfo);
			t = a("allowanceCode", "allowanceCode", objectSchemaInfo);
			u = a("isCdcSv", "isCdcSv", objectSchemaInfo);
		}

		/**
		 * Copies all seventeen keys from source to target; both must be this class or the casts
		 * throw, and a new column needs a line here as well as in the constructor.
		 */
		@Override
		protected final void b(ColumnInfo source, ColumnInfo target) {
			MelviRelAllowanceColumnInfo sourceInfo = ((MelviRelAllowanceColumnInfo) source);
			MelviRelAllowanceColumnInfo targetInfo = ((MelviRelAllowanceColumnInfo) target);
			targetInfo.e = sourceInfo.e;
			targetInfo.f = sourceInfo.f;
			targetInfo.g = sourceInfo.g;
			targetInfo.h = sourceInfo.h;
			targetInfo.i = sourceInfo.i;
			targetInfo.j = sourceInfo.j;
			targetInfo.k = sourceInfo.k;
			targetInfo.l = sourceInfo.l;
			targetInfo.m = sourceInfo.m;
			targetInfo.n = sourceInfo.n;
			targetInfo.o = sourceInfo.o;
			targetInfo.p = sourceInfo.p;
			targetInfo.q = sourceInfo.q;
			targetInfo.r = sourceInfo.r;
			targetInfo.s = sourceInfo.s;
			targetInfo.t = sourceInfo.t;
			targetInfo.u = sourceInfo.u;
		}
	}
}
