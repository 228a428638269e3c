/*
 * Maps the UserParameter model's four fields (key, value, lastModifiedDate, userId) onto rows of
 * the "UserParameter" table. Each proxy instance reads and writes its fields through the row held
 * by its ProxyState, using the column keys held in UserParameterColumnInfo. The static helpers
 * move plain objects in and out of a Realm. copyOrUpdate either returns an object the Realm
 * already manages or hands off to update() or copy(). insertOrUpdate writes columns directly
 * through native table calls, and createDetachedCopy builds unmanaged copies. newProxyInstance and
 * copyOrUpdate pass realm, row and column info to g(...) on the shared object context before
 * constructing a proxy, and b() then reads its column info and state back from that context.
 */
package io.realm;

import com.dornebex.albusair.models.core.UserParameter;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so the Realm-backed accessors replace the plain field accessors, and
 * implements the proxy interfaces that the static helpers cast to.
 */
@SuppressWarnings("all")
public class UserParameterRealmProxy extends UserParameter
    implements RealmObjectProxy, UserParameterRealmProxyInterface {

  /**
   * Column keys are looked up once per schema so accessors can index the row directly; the 4
   * matches the number of fields built in createExpectedObjectSchemaInfo().
   */
  static final class UserParameterColumnInfo extends ColumnInfo {
    // Column keys of key, value, lastModifiedDate and userId.
    long e;
    long f;
    long g;
    long h;

    /**
     * super(4) sizes the info for the four fields, and each key comes from a(...) given the field
     * name and the "UserParameter" object schema taken from schemaInfo.
     */
    UserParameterColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserParameter");
      this.e = a("key", "key", objectSchemaInfo);
      this.f = a("value", "value", objectSchemaInfo);
      this.g = a("lastModifiedDate", "lastModifiedDate", objectSchemaInfo);
      this.h = a("userId", "userId", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      UserParameterColumnInfo srcInfo = (UserParameterColumnInfo) src;
      UserParameterColumnInfo dstInfo = (UserParameterColumnInfo) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }

  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo() always hands back this same
   * instance.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  // Column info and proxy state, set when the object context is injected.
  private UserParameterColumnInfo a;
  private ProxyState<UserParameter> b;

  UserParameterRealmProxy() {
    b.k();
  }

  @Override
  @SuppressWarnings("cast")
  public void b() {
    // Returns early once state exists, so a repeated call keeps the column info and state taken
    // from the first context.
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    this.a = (UserParameterColumnInfo) context.c();
    this.b = new ProxyState<UserParameter>(this);
    b.m(context.e());
    b.n(context.f());
    b.j(context.b());
    b.l(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return b;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$key() {
    // Returns whatever string the row holds in the key column; the cast matches the STRING type
    // declared for key.
    b.e().h();
    return (java.lang.String) b.f().b0(a.e);
  }

  @Override
  public void realmSet$key(String value) {
    // When b.g() is true the call does nothing; otherwise it throws, so this setter never writes
    // the key column.
    if (b.g()) {
        // if key is the primary key, then we do not modify it.
    } else {
      b.e().h();
      throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$value() {
    b.e().h();
    return (java.lang.String) b.f().b0(a.f);
  }

  @Override
  public void realmSet$value(String value) {
    // When b.g() is true and b.c() is false the call returns without writing. When both are true,
    // the value is written through the row's table with O(...). Any other case writes straight to
    // the row with f(...). Both writing paths reject null with IllegalArgumentException before
    // writing anything.
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
      }
      row.j().O(a.f, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
      }
      b.f().f(a.f, (java.lang.String) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$lastModifiedDate() {
    b.e().h();
    // When p(...) reports true for the date column, null is returned and T(...) is never called.
    if (b.f().p(a.g)) {
      return null;
    }
    return (java.util.Date) b.f().T(a.g);
  }

  @Override
  public void realmSet$lastModifiedDate(Date value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // Unlike value and userId, a null date is accepted here and written with N(...) rather than
      // rejected.
      if (value == null) {
        row.j().N(a.g, row.h0(), true);
        return;
      }
      row.j().I(a.g, row.h0(), value, true);
    } else {
      b.e().h();
      // A null date goes to w(...) on the row and returns, so F(...) only ever receives a non-null
      // Date.
      if (value == null) {
        b.f().w(a.g);
        return;
      }
      b.f().F(a.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userId() {
    b.e().h();
    return (java.lang.String) b.f().b0(a.h);
  }

  @Override
  public void realmSet$userId(String value) {
    // Follows the same branch structure and null rejection as realmSet$value, applied to the
    // userId column.
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      row.j().O(a.h, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      b.f().f(a.h, (java.lang.String) value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares key, value and userId as STRING and lastModifiedDate as DATE. lastModifiedDate is
    // the only field whose final flag is false, matching its setters, which accept null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserParameter", false, 4, 0);
    builder.b("", "key", RealmFieldType.STRING, true, false, true);
    builder.b("", "value", RealmFieldType.STRING, false, false, true);
    builder.b("", "lastModifiedDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "userId", RealmFieldType.STRING, false, false, true);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  public static UserParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserParameterColumnInfo(schemaInfo);
  }

  public static UserParameter copyOrUpdate(Realm realm, UserParameterColumnInfo columnInfo, UserParameter object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy bound to a realm whose B differs from this realm's B is rejected. One whose realm's
    // x() equals this realm's x() is returned unchanged, and no copy is made.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.a().e() != null) {
        final BaseRealm otherRealm = objProxy.a().e();
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
    // The cache maps each source object to the proxy already produced for it, so a source reached
    // twice yields one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserParameter) cachedRealmObject;
    }

    UserParameter realmObject = null;
    boolean canUpdate = update;
    // With update requested, the row is looked up by key. For example, a key absent from the table
    // gives rowIndex -1, canUpdate turns false, and copy() inserts a new row instead.
    if (canUpdate) {
      Table table = realm.I0(UserParameter.class);
      long pkColumnIndex = columnInfo.e;
      String value = ((UserParameterRealmProxyInterface) object).realmGet$key();
      long rowIndex = table.h(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The try/finally makes realmObjectContext.a() run even if constructing the proxy
          // throws.
          realmObjectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new UserParameterRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmObjectContext.a();
        }
      }
    }

    // Found rows are overwritten through update(); otherwise copy() inserts a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static UserParameter copy(Realm realm, UserParameterColumnInfo columnInfo,
      UserParameter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Returns the cached proxy if this source was already copied during the same operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserParameter) cachedRealmObject;
    }
    Table table = realm.I0(UserParameter.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All four fields are staged on the builder, and w0() then yields the row that
    // newProxyInstance wraps.
    builder.s0(columnInfo.e, ((UserParameterRealmProxyInterface) newObject).realmGet$key());
    builder.s0(columnInfo.f, ((UserParameterRealmProxyInterface) newObject).realmGet$value());
    builder.f0(columnInfo.g, ((UserParameterRealmProxyInterface) newObject).realmGet$lastModifiedDate());
    builder.s0(columnInfo.h, ((UserParameterRealmProxyInterface) newObject).realmGet$userId());

    UserParameterRealmProxy realmObject = newProxyInstance(realm, builder.w0());
    // Caching the new proxy under its source object lets later references to the same source reuse
    // this row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  public static long insertOrUpdate(Realm realm, UserParameter object, Map<RealmModel, Long> cache) {
    // A proxy already bound to a realm with the same x() needs no write, and its existing row
    // index is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.a().e() != null && objProxy.a().e().x().equals(realm.x())) {
        return objProxy.a().f().h0();
      }
    }
    Table table = realm.I0(UserParameter.class);
    long tableNativePtr = table.getNativePtr();
    UserParameterColumnInfo columnInfo = (UserParameterColumnInfo) realm.y().i(UserParameter.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = ((UserParameterRealmProxyInterface) object).realmGet$key();
    long rowIndex = -1L;
    // A null key skips the search, so rowIndex stays -1 and createRowWithPrimaryKey is called with
    // null.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache records object to row index before the columns are filled.
    cache.put(object, rowIndex);
    String realmGet$value = ((UserParameterRealmProxyInterface) object).realmGet$value();
    // A null value is written with nativeSetNull here, where realmSet$value would throw instead.
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    Date realmGet$lastModifiedDate = ((UserParameterRealmProxyInterface) object).realmGet$lastModifiedDate();
    if (realmGet$lastModifiedDate != null) {
      // The timestamp is stored as getTime(), milliseconds since the epoch.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$userId = ((UserParameterRealmProxyInterface) object).realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  // Builds an unmanaged copy, reusing copies already made at a lower depth.
  public static UserParameter createDetachedCopy(UserParameter realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or given null, the result is null, which bounds how deep copying goes.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserParameter unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserParameter();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a shallower depth is returned as is. For example, a copy
      // cached at depth 2 and now reached at depth 1 has its depth lowered to 1 and its fields
      // refilled.
      if (currentDepth >= cachedObject.a) {
        return (UserParameter) cachedObject.b;
      }
      unmanagedObject = (UserParameter) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
    unmanagedObject.realmSet$key(realmObject.realmGet$key());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    unmanagedObject.realmSet$lastModifiedDate(realmObject.realmGet$lastModifiedDate());
    unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
    return unmanagedObject;
  }

   /**
    * The column info for the context comes from realm.y().i(UserParameter.class), not from a
    * caller argument.
    */
   static UserParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row,
        realm.y().i(UserParameter.class),
        false, Collections.<String> emptyList());
    UserParameterRealmProxy obj = new UserParameterRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Stages all four columns from newObject, key included, and C0() applies them. The realmObject
   * passed in is returned, not a new proxy.
   */
  static UserParameter update(Realm realm, UserParameterColumnInfo columnInfo, UserParameter realmObject,
      UserParameter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.I0(UserParameter.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.s0(columnInfo.e, ((UserParameterRealmProxyInterface) newObject).realmGet$key());
    builder.s0(columnInfo.f, ((UserParameterRealmProxyInterface) newObject).realmGet$value());
    builder.f0(columnInfo.g, ((UserParameterRealmProxyInterface) newObject).realmGet$lastModifiedDate());
    builder.s0(columnInfo.h, ((UserParameterRealmProxyInterface) newObject).realmGet$userId());
    builder.C0();
    return realmObject;
  }

  @SuppressWarnings("cast")
  @Override
  public String toString() {
    // Returns "Invalid object" when RealmObject.g(this) is false. Otherwise the output looks like
    // "UserParameter = proxy[{key:k},{value:v},{lastModifiedDate:null},{userId:u}]".
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserParameter = proxy[");
    stringBuilder.append("{key:");
    stringBuilder.append(realmGet$key());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastModifiedDate:");
    stringBuilder.append(realmGet$lastModifiedDate() != null ? (Object) realmGet$lastModifiedDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines the x() value, the table name from r() and the row index h0(), which are three of
    // the values equals compares, so equal proxies hash alike.
    String realmName = b.e().x();
    String tableName = b.f().j().r();
    long rowIndex = b.f().h0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XORing the row index with its upper 32 bits folds both halves into the int before it is
    // added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means only UserParameterRealmProxy instances can be equal, never a
    // plain UserParameter.
    if (o == null || getClass() != o.getClass()) return false;

    UserParameterRealmProxy aUserParameter = (UserParameterRealmProxy) o;

    BaseRealm realm = b.e();
    BaseRealm otherRealm = aUserParameter.b.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Equality also needs the same J() result and the same version ID, so the same row seen at
    // different versions is not equal.
    if (realm.J() != otherRealm.J()) return false;
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

    String tableName = b.f().j().r();
    String otherTableName = aUserParameter.b.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The final test is the row index from h0(), so two proxies over one row in the same table and
    // realm are equal.
    if (b.f().h0() != aUserParameter.b.f().h0()) return false;

    return true;
  }
}
