/*
 * Maps HpSmartcard objects onto a Realm table with pk as the primary key. Column keys come from
 * HpSmartcardColumnInfo, which createColumnInfo builds. Each proxy reaches its row through the
 * ProxyState that b() fills from the object context. copyOrUpdate either rebinds an existing pk
 * row and overwrites it through update(), or hands off to copy() to create a new row.
 * insertOrUpdate writes straight to the table through native calls, and createDetachedCopy reads a
 * managed proxy back into a plain HpSmartcard. Proxies are constructed only between
 * objectContext.g(...) and objectContext.a(), in newProxyInstance and copyOrUpdate.
 */
package io.realm;

import com.dornebex.albusair.models.core.HpSmartcard;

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

/**
 * Proxy for HpSmartcard rows. Each realmGet$ or realmSet$ override reads or writes the column
 * whose key is held in a, through the row held by b. The column list, its order and the count of
 * 24 must agree across HpSmartcardColumnInfo, createExpectedObjectSchemaInfo() and the copy methods.
 */
public class HpSmartcardRealmProxy extends HpSmartcard
    implements RealmObjectProxy, HpSmartcardRealmProxyInterface {

  /**
   * Built once when the class loads; every call to getExpectedObjectSchemaInfo() returns this same instance.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this class, set once in b() from the context. Each accessor reaches its column
   * through one of the fields of this object.
   */
  private HpSmartcardRealmProxy.HpSmartcardColumnInfo a;
  /**
   * The binding used by every accessor. It is null until b() runs, and b() uses that null as its
   * test for not yet bound.
   */
  private ProxyState<HpSmartcard> b;

  HpSmartcardRealmProxy() {
    // b is dereferenced here, so b() must already have assigned it while this object was being
    // built. b() is the only shown code that assigns it.
    b.k();
  }

  /**
   * Binds this proxy to the realm, row and column info that newProxyInstance and copyOrUpdate place in the object context
   * around new HpSmartcardRealmProxy(). It must run while that context is filled, before objectContext.a() is
   * called. A second call returns at once, so the binding is made only once.
   */
  @Override
  public void b() {
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // The cast requires the context to hold an HpSmartcardColumnInfo; column info for any other class fails here
    // with ClassCastException.
    a = (HpSmartcardRealmProxy.HpSmartcardColumnInfo) context.c();
    b = new ProxyState<HpSmartcard>(this);
    b.m(context.e());
    b.n(context.f());
    b.j(context.b());
    b.l(context.d());
  }

  /**
   * copyOrUpdate and insertOrUpdate call a() on their input to reach its ProxyState, and from that
   * its realm and row.
   */
  @Override
  public ProxyState<?> a() {
    return b;
  }

  /**
   * The value is returned straight from the row through b0(), with no null check.
   */
  @Override
  public String realmGet$pk() {
    b.e().h();
    return b.f().b0(a.e);
  }

  /**
   * pk can never be changed through this setter. In the g() branch the value is dropped. Otherwise
   * h() runs and RealmException is always thrown, whatever value is passed.
   */
  @Override
  public void realmSet$pk(String value) {
    if (b.g()) {
      // Primary Key
      return;
    }
    b.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$id() {
    b.e().h();
    return b.f().b0(a.f);
  }

  /**
   * id is required, so null throws IllegalArgumentException in both branches. The null check comes
   * after the c() test, though. A null passed while g() is true and c() is false returns without
   * error.
   */
  @Override
  public void realmSet$id(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.j().O(a.f, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      b.f().f(a.f, value);
    }
  }

  @Override
  public String realmGet$cabinetId() {
    b.e().h();
    return b.f().b0(a.g);
  }

  /**
   * cabinetId follows the same required-string rule as id: null throws in either branch, but only
   * after the c() early return.
   */
  @Override
  public void realmSet$cabinetId(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      row.j().O(a.g, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      b.f().f(a.g, value);
    }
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
  public void realmSet$timeStamp(Date value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // timeStamp is not required in createExpectedObjectSchemaInfo(), so null clears the column instead of throwing.
      if (value == null) {
        row.j().N(a.h, row.h0(), true);
      } else {
        row.j().I(a.h, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.h);
      } else {
        b.f().F(a.h, value);
      }
    }
  }

  @Override
  public String realmGet$timeStampDatas() {
    b.e().h();
    return b.f().b0(a.i);
  }

  /**
   * This is a nullable string column. Null clears it through N() or w(), and a non-null value is
   * written with O() or f(), the same pattern the nullable date setters use.
   */
  @Override
  public void realmSet$timeStampDatas(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.i, row.h0(), true);
      } else {
        row.j().O(a.i, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.i);
      } else {
        b.f().f(a.i, value);
      }
    }
  }

  @Override
  public String realmGet$userStamp() {
    b.e().h();
    return b.f().b0(a.j);
  }

  /**
   * userStamp is required like id, so null throws. As there, the c() early return comes first when
   * g() is true.
   */
  @Override
  public void realmSet$userStamp(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      row.j().O(a.j, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      b.f().f(a.j, value);
    }
  }

  /**
   * The boolean is read with P(). This column is required, so the getter makes no p() check.
   */
  @Override
  public boolean realmGet$isDeleted() {
    b.e().h();
    return b.f().P(a.k);
  }

  /**
   * Writes go through H() on the table or J() on the row, depending on g(). There is no null case
   * because the parameter is primitive.
   */
  @Override
  public void realmSet$isDeleted(boolean value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().H(a.k, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().J(a.k, value);
    }
  }

  /**
   * R() returns a long, which is narrowed to int, as for every int column here. A stored value
   * beyond the int range would lose its high bits.
   */
  @Override
  public int realmGet$mobileRevision() {
    b.e().h();
    return (int) b.f().R(a.l);
  }

  @Override
  public void realmSet$mobileRevision(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().M(a.l, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.l, value);
    }
  }

  /**
   * This is a nullable date. p() is tested before T(), so the getter can return null.
   */
  @Override
  public Date realmGet$lastLocalUpdate() {
    b.e().h();
    if (b.f().p(a.m)) {
      return null;
    }
    return b.f().T(a.m);
  }

  /**
   * Null clears the column, and a Date is written with I() on the table or F() on the row.
   */
  @Override
  public void realmSet$lastLocalUpdate(Date value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.m, row.h0(), true);
      } else {
        row.j().I(a.m, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.m);
      } else {
        b.f().F(a.m, value);
      }
    }
  }

  @Override
  public Date realmGet$lastRejectDate() {
    b.e().h();
    if (b.f().p(a.n)) {
      return null;
    }
    return b.f().T(a.n);
  }

  @Override
  public void realmSet$lastRejectDate(Date value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.n, row.h0(), true);
      } else {
        row.j().I(a.n, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.n);
      } else {
        b.f().F(a.n, value);
      }
    }
  }

  @Override
  public String realmGet$lastRejectCause() {
    b.e().h();
    return b.f().b0(a.o);
  }

  @Override
  public void realmSet$lastRejectCause(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.o, row.h0(), true);
      } else {
        row.j().O(a.o, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.o);
      } else {
        b.f().f(a.o, value);
      }
    }
  }

  /**
   * lastRejectKind is the only nullable integer column. p() is checked before R() so that the
   * Integer result can be null. Otherwise the long is narrowed to int and boxed.
   */
  @Override
  public Integer realmGet$lastRejectKind() {
    b.e().h();
    if (b.f().p(a.p)) {
      return null;
    }
    return (int) b.f().R(a.p);
  }

  /**
   * Null clears the column. A non-null Integer is unboxed with intValue() and written through M()
   * or o(), the same calls the int setters use.
   */
  @Override
  public void realmSet$lastRejectKind(Integer value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.p, row.h0(), true);
      } else {
        row.j().M(a.p, row.h0(), value.intValue(), true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.p);
      } else {
        b.f().o(a.p, value.intValue());
      }
    }
  }

  /**
   * rejectCount is a plain int column that the schema marks required, unlike the boxed
   * lastRejectKind.
   */
  @Override
  public int realmGet$rejectCount() {
    b.e().h();
    return (int) b.f().R(a.q);
  }

  @Override
  public void realmSet$rejectCount(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().M(a.q, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.q, value);
    }
  }

  @Override
  public String realmGet$dataDiff() {
    b.e().h();
    return b.f().b0(a.r);
  }

  @Override
  public void realmSet$dataDiff(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.r, row.h0(), true);
      } else {
        row.j().O(a.r, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.r);
      } else {
        b.f().f(a.r, value);
      }
    }
  }

  @Override
  public String realmGet$hpId() {
    b.e().h();
    return b.f().b0(a.s);
  }

  /**
   * hpId is a required string, so null throws in both branches once the c() test has passed.
   */
  @Override
  public void realmSet$hpId(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hpId' to null.");
      }
      row.j().O(a.s, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hpId' to null.");
      }
      b.f().f(a.s, value);
    }
  }

  /**
   * readDate is required in createExpectedObjectSchemaInfo(), so unlike the other date getters this one reads the value with no
   * null check.
   */
  @Override
  public Date realmGet$readDate() {
    b.e().h();
    return b.f().T(a.t);
  }

  /**
   * readDate is a required date, so null throws IllegalArgumentException instead of clearing the
   * column, which is the opposite of the timeStamp setter.
   */
  @Override
  public void realmSet$readDate(Date value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'readDate' to null.");
      }
      row.j().I(a.t, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'readDate' to null.");
      }
      b.f().F(a.t, value);
    }
  }

  @Override
  public int realmGet$smartcardType() {
    b.e().h();
    return (int) b.f().R(a.u);
  }

  /**
   * int columns are written with M() on the table or o() on the row, the same calls used in the
   * non-null branch of lastRejectKind.
   */
  @Override
  public void realmSet$smartcardType(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().M(a.u, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.u, value);
    }
  }

  @Override
  public String realmGet$smartcardCategory() {
    b.e().h();
    return b.f().b0(a.v);
  }

  @Override
  public void realmSet$smartcardCategory(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'smartcardCategory' to null.");
      }
      row.j().O(a.v, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'smartcardCategory' to null.");
      }
      b.f().f(a.v, value);
    }
  }

  @Override
  public int realmGet$nationalIdentifierType() {
    b.e().h();
    return (int) b.f().R(a.w);
  }

  @Override
  public void realmSet$nationalIdentifierType(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().M(a.w, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.w, value);
    }
  }

  @Override
  public String realmGet$nationalIdentifier() {
    b.e().h();
    return b.f().b0(a.x);
  }

  @Override
  public void realmSet$nationalIdentifier(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nationalIdentifier' to null.");
      }
      row.j().O(a.x, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nationalIdentifier' to null.");
      }
      b.f().f(a.x, value);
    }
  }

  @Override
  public String realmGet$nationalIdentifierKey() {
    b.e().h();
    return b.f().b0(a.y);
  }

  @Override
  public void realmSet$nationalIdentifierKey(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nationalIdentifierKey' to null.");
      }
      row.j().O(a.y, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'nationalIdentifierKey' to null.");
      }
      b.f().f(a.y, value);
    }
  }

  /**
   * civilityCode is marked required in the schema, so the getter reads it with R() and no p()
   * check, then narrows it to int.
   */
  @Override
  public int realmGet$civilityCode() {
    b.e().h();
    return (int) b.f().R(a.z);
  }

  @Override
  public void realmSet$civilityCode(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().M(a.z, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.z, value);
    }
  }

  @Override
  public String realmGet$firstName() {
    b.e().h();
    return b.f().b0(a.A);
  }

  /**
   * firstName is a required string. As in every such setter, the null check follows the c() early
   * return, so it is reached only when a write would happen.
   */
  @Override
  public void realmSet$firstName(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
      }
      row.j().O(a.A, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
      }
      b.f().f(a.A, value);
    }
  }

  @Override
  public String realmGet$lastName() {
    b.e().h();
    return b.f().b0(a.B);
  }

  @Override
  public void realmSet$lastName(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
      }
      row.j().O(a.B, row.h0(), value, true);
    } else {
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
      }
      b.f().f(a.B, value);
    }
  }

  /**
   * Returns the single shared schema built by createExpectedObjectSchemaInfo().
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  /**
   * Builds fresh column info from the given schema; every call looks the columns up again and
   * returns a new HpSmartcardColumnInfo.
   */
  public static HpSmartcardRealmProxy.HpSmartcardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new HpSmartcardRealmProxy.HpSmartcardColumnInfo(schemaInfo);
  }

  /**
   * Writes object into the HpSmartcard table through native calls and returns its row index. An
   * input that is already a proxy of a realm with the same x() returns its row index with no
   * writes. Otherwise the row holding the same pk is reused, or a new one is created, and every
   * other column is overwritten. A null value goes to nativeSetNull rather than raising the
   * IllegalArgumentException that the setters use, even for required fields.
   */
  public static long insertOrUpdate(Realm realm, HpSmartcard object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if(objectProxy.a().e() != null && objectProxy.a().e().x().equals(realm.x())) {
        return objectProxy.a().f().h0();
      }
    }
    Table table = realm.I0(HpSmartcard.class);
    long tableNativePtr = table.getNativePtr();
    HpSmartcardRealmProxy.HpSmartcardColumnInfo columnInfo = (HpSmartcardRealmProxy.HpSmartcardColumnInfo) realm.y().i(HpSmartcard.class);
    long pkColumnIndex = columnInfo.e;
    java.lang.String primaryKeyValue = object.realmGet$pk();
    long rowIndex = -1L;
    // With a null pk the lookup is skipped, and a new row is always created with null passed as
    // its key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The input is mapped to its row index in cache before any field is written.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$cabinetId = object.realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored as getTime() milliseconds. For example, a Date one second after the epoch
      // is written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$userStamp = object.realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    // Primitive fields need no null branch and are written directly with nativeSetBoolean or
    // nativeSetLong.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$mobileRevision(), false);
    java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    // The value is held as a Number so that longValue() can widen it. An Integer of 3 is written
    // as 3L, and null clears the column.
    Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$rejectCount(), false);
    String realmGet$dataDiff = object.realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
    }
    String realmGet$hpId = object.realmGet$hpId();
    if (realmGet$hpId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$hpId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }
    java.util.Date realmGet$readDate = object.realmGet$readDate();
    if (realmGet$readDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$readDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$smartcardType(), false);
    String realmGet$smartcardCategory = object.realmGet$smartcardCategory();
    if (realmGet$smartcardCategory != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$smartcardCategory, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$nationalIdentifierType(), false);
    String realmGet$nationalIdentifier = object.realmGet$nationalIdentifier();
    if (realmGet$nationalIdentifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$nationalIdentifier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
    }
    String realmGet$nationalIdentifierKey = object.realmGet$nationalIdentifierKey();
    if (realmGet$nationalIdentifierKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$nationalIdentifierKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$civilityCode(), false);
    String realmGet$firstName = object.realmGet$firstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
    }
    String realmGet$lastName = object.realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Overwrites the row already bound to realmObject with every field of newObject, pk included,
   * and returns realmObject itself. newObject stays unmanaged. The cache entry for it is made by copyOrUpdate
   * before this runs, not here.
   */
  static HpSmartcard update(Realm realm, HpSmartcardRealmProxy.HpSmartcardColumnInfo columnInfo, HpSmartcard realmObject, HpSmartcard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.I0(HpSmartcard.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // pk is written back as well. When called from copyOrUpdate, this is the same pk value the row
    // was found by.
    builder.s0(columnInfo.e, newObject.realmGet$pk());
    builder.s0(columnInfo.f, newObject.realmGet$id());
    builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
    builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.j, newObject.realmGet$userStamp());
    builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
    builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
    builder.s0(columnInfo.s, newObject.realmGet$hpId());
    builder.f0(columnInfo.t, newObject.realmGet$readDate());
    builder.j0(columnInfo.u, newObject.realmGet$smartcardType());
    builder.s0(columnInfo.v, newObject.realmGet$smartcardCategory());
    builder.j0(columnInfo.w, newObject.realmGet$nationalIdentifierType());
    builder.s0(columnInfo.x, newObject.realmGet$nationalIdentifier());
    builder.s0(columnInfo.y, newObject.realmGet$nationalIdentifierKey());
    builder.j0(columnInfo.z, newObject.realmGet$civilityCode());
    builder.s0(columnInfo.A, newObject.realmGet$firstName());
    builder.s0(columnInfo.B, newObject.realmGet$lastName());
    // Ends with C0() instead of the w0() that copy() uses, and builds no new proxy.
    builder.C0();
    return realmObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.g fails, before any getter reads the row. Nullable
   * fields use an explicit "null" fallback and required ones are appended directly.
   * StringBuilder.append prints a null reference as "null", so both forms give the same text.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("HpSmartcard = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("pk:");
    stringBuilder.append(realmGet$pk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("cabinetId:");
    stringBuilder.append(realmGet$cabinetId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("timeStamp:");
    stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("timeStampDatas:");
    stringBuilder.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("userStamp:");
    stringBuilder.append(realmGet$userStamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isDeleted:");
    stringBuilder.append(realmGet$isDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("mobileRevision:");
    stringBuilder.append(realmGet$mobileRevision());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastLocalUpdate:");
    stringBuilder.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastRejectDate:");
    stringBuilder.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastRejectCause:");
    stringBuilder.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastRejectKind:");
    stringBuilder.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("rejectCount:");
    stringBuilder.append(realmGet$rejectCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("dataDiff:");
    stringBuilder.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("hpId:");
    stringBuilder.append(realmGet$hpId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("readDate:");
    // readDate is appended without a fallback, matching its getter, which makes no p() check.
    stringBuilder.append(realmGet$readDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("smartcardType:");
    stringBuilder.append(realmGet$smartcardType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("smartcardCategory:");
    stringBuilder.append(realmGet$smartcardCategory());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("nationalIdentifierType:");
    stringBuilder.append(realmGet$nationalIdentifierType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("nationalIdentifier:");
    stringBuilder.append(realmGet$nationalIdentifier());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("nationalIdentifierKey:");
    stringBuilder.append(realmGet$nationalIdentifierKey());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("civilityCode:");
    stringBuilder.append(realmGet$civilityCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("firstName:");
    stringBuilder.append(realmGet$firstName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("lastName:");
    stringBuilder.append(realmGet$lastName());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm's x() value, the table name and the row index, using 17 and 31. The long
   * index is folded into an int by XOR of its halves: row 7 gives 7, and row 2^32 + 7 gives 6.
   * equals compares all three of these values, so equal proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = b.e().x();
    String tableName = b.f().j().r();
    long rowIndex = b.f().h0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equality requires the same class, realm x() path, J() result, version ID from E, table name
   * and row index, tested in that order with an early false. Two proxies on the same row but with
   * different version IDs are therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    HpSmartcardRealmProxy aHpSmartcard = (HpSmartcardRealmProxy)o;

    BaseRealm realm = b.e();
    BaseRealm otherRealm = aHpSmartcard.b.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J() != otherRealm.J()) return false;
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

    String tableName = b.f().j().r();
    String otherTableName = aHpSmartcard.b.f().j().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.f().h0() != aHpSmartcard.b.f().h0()) return false;

    return true;
  }

  /**
   * Column keys for HpSmartcard, one long per field, looked up by name in the constructor. e is
   * the pk column that insertOrUpdate and copyOrUpdate use for lookups.
   */
  static final class HpSmartcardColumnInfo extends io.realm.internal.ColumnInfo {
    /**
     * f through B follow pk in the same order as the columns in createExpectedObjectSchemaInfo().
     * The constructor below shows which field name each one is looked up with.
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
    long v;
    long w;
    long x;
    long y;
    long z;
    long A;
    long B;

    HpSmartcardColumnInfo(OsSchemaInfo schemaInfo) {
      // 24 must match the number of key fields declared above and the column count in createExpectedObjectSchemaInfo().
      super(24);
      // Passes the name HpSmartcard to schemaInfo.b and gives the result to each a(...) call
      // below, each with the field name written twice.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HpSmartcard");
      this.e = a("pk", "pk", objectSchemaInfo);
      this.f = a("id", "id", objectSchemaInfo);
      this.g = a("cabinetId", "cabinetId", objectSchemaInfo);
      this.h = a("timeStamp", "timeStamp", objectSchemaInfo);
      this.i = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.j = a("userStamp", "userStamp", objectSchemaInfo);
      this.k = a("isDeleted", "isDeleted", objectSchemaInfo);
      this.l = a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.m = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.n = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.o = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.p = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.q = a("rejectCount", "rejectCount", objectSchemaInfo);
      this.r = a("dataDiff", "dataDiff", objectSchemaInfo);
      this.s = a("hpId", "hpId", objectSchemaInfo);
      this.t = a("readDate", "readDate", objectSchemaInfo);
      this.u = a("smartcardType", "smartcardType", objectSchemaInfo);
      this.v = a("smartcardCategory", "smartcardCategory", objectSchemaInfo);
      this.w = a("nationalIdentifierType", "nationalIdentifierType", objectSchemaInfo);
      this.x = a("nationalIdentifier", "nationalIdentifier", objectSchemaInfo);
      this.y = a("nationalIdentifierKey", "nationalIdentifierKey", objectSchemaInfo);
      this.z = a("civilityCode", "civilityCode", objectSchemaInfo);
      this.A = a("firstName", "firstName", objectSchemaInfo);
      this.B = a("lastName", "lastName", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst, and both must be HpSmartcardColumnInfo or the casts throw. A field
     * added to HpSmartcardColumnInfo must also be copied here, or dst keeps its old key.
     */
    @Override
    protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final HpSmartcardRealmProxy.HpSmartcardColumnInfo srcInfo = (HpSmartcardRealmProxy.HpSmartcardColumnInfo) src;
      final HpSmartcardRealmProxy.HpSmartcardColumnInfo dstInfo = (HpSmartcardRealmProxy.HpSmartcardColumnInfo) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
      dstInfo.o = srcInfo.o;
      dstInfo.p = srcInfo.p;
      dstInfo.q = srcInfo.q;
      dstInfo.r = srcInfo.r;
      dstInfo.s = srcInfo.s;
      dstInfo.t = srcInfo.t;
      dstInfo.u = srcInfo.u;
      dstInfo.v = srcInfo.v;
      dstInfo.w = srcInfo.w;
      dstInfo.x = srcInfo.x;
      dstInfo.y = srcInfo.y;
      dstInfo.z = srcInfo.z;
      dstInfo.A = srcInfo.A;
      dstInfo.B = srcInfo.B;
    }
  }

  /**
   * Copies every field of the managed realmObject into a plain HpSmartcard. It returns null if
   * realmObject is null or currentDepth is beyond maxDepth; for example, depth 3 with maxDepth 2
   * gives null. The cache pairs each managed object with its copy and the depth at which the copy
   * was made, so repeat visits reuse the copy.
   */
  public static HpSmartcard createDetachedCopy(HpSmartcard realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    HpSmartcard unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new HpSmartcard();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (HpSmartcard) cachedObject.b;
      } else {
        unmanagedObject = (HpSmartcard) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
    // unmanagedObject is a new HpSmartcard rather than a proxy, so these calls run the model
    // class's own realmSet$ methods, not this proxy's overrides.
    unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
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
    unmanagedObject.realmSet$hpId(realmObject.realmGet$hpId());
    unmanagedObject.realmSet$readDate(realmObject.realmGet$readDate());
    unmanagedObject.realmSet$smartcardType(realmObject.realmGet$smartcardType());
    unmanagedObject.realmSet$smartcardCategory(realmObject.realmGet$smartcardCategory());
    unmanagedObject.realmSet$nationalIdentifierType(realmObject.realmGet$nationalIdentifierType());
    unmanagedObject.realmSet$nationalIdentifier(realmObject.realmGet$nationalIdentifier());
    unmanagedObject.realmSet$nationalIdentifierKey(realmObject.realmGet$nationalIdentifierKey());
    unmanagedObject.realmSet$civilityCode(realmObject.realmGet$civilityCode());
    unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
    unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
    return unmanagedObject;
  }

  /**
   * Declares the 24 columns in the same order as HpSmartcardColumnInfo. The first flag is true only for pk, the
   * primary key. The last flag is true exactly for the fields whose setters reject null. The
   * nullable fields are timeStamp, timeStampDatas, lastLocalUpdate, lastRejectDate,
   * lastRejectCause, lastRejectKind and dataDiff.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 24 here must equal the number of builder.b calls below and the super(24) in HpSmartcardColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HpSmartcard", false, 24, 0);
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
    // lastRejectKind is the only INTEGER column not marked required, which matches its boxed
    // Integer accessors.
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
    builder.b("", "hpId", RealmFieldType.STRING, false, false, true);
    builder.b("", "readDate", RealmFieldType.DATE, false, false, true);
    builder.b("", "smartcardType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "smartcardCategory", RealmFieldType.STRING, false, false, true);
    builder.b("", "nationalIdentifierType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "nationalIdentifier", RealmFieldType.STRING, false, false, true);
    builder.b("", "nationalIdentifierKey", RealmFieldType.STRING, false, false, true);
    builder.b("", "civilityCode", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "firstName", RealmFieldType.STRING, false, false, true);
    builder.b("", "lastName", RealmFieldType.STRING, false, false, true);
    return builder.d();
  }

  /**
   * Copy-or-update entry. A proxy whose realm has the same x() is returned unchanged, and a proxy
   * whose realm has a different B is rejected. An object already in cache returns its earlier
   * copy. Otherwise, when update is true and a row with the same pk exists, that row is updated;
   * in every other case a new row is created through copy().
   */
  public static HpSmartcard copyOrUpdate(Realm realm,
      HpSmartcardRealmProxy.HpSmartcardColumnInfo columnInfo, HpSmartcard object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if(objectProxy.a().e() != null) {
        BaseRealm otherRealm = objectProxy.a().e();
        // A mismatch in B between the two realms always throws, before any cache lookup or table
        // access.
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if(otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    // The context is fetched before the cache check but is used only when an existing pk row is
    // found.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HpSmartcard) cachedRealmObject;
    }

    HpSmartcard realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.I0(HpSmartcard.class);
      long pkColumnIndex = columnInfo.e;
      // -1 means no row holds this pk. The call then falls back to creating a new row through copy(),
      // even though update was requested.
      long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context must be filled before new HpSmartcardRealmProxy() so the proxy can bind to the row found by
        // pk. The finally makes objectContext.a() run even when construction throws.
        try {
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new HpSmartcardRealmProxy();
          // Cached under the unmanaged input before update() writes the fields, so later references to
          // the same input return this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    // update() receives the proxy bound to the found row. copy() receives the original update flag
    // even when canUpdate was reset to false.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a new row from every field of newObject, pk first, and returns a proxy bound to it. If
   * the input is already in cache, the cached proxy is returned and nothing is written.
   */
  public static HpSmartcard copy(Realm realm, HpSmartcardRealmProxy.HpSmartcardColumnInfo columnInfo,
      HpSmartcard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (HpSmartcard) cachedRealmObject;
    }
    Table table = realm.I0(HpSmartcard.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.s0(columnInfo.e, newObject.realmGet$pk());
    builder.s0(columnInfo.f, newObject.realmGet$id());
    builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
    builder.f0(columnInfo.h, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.i, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.j, newObject.realmGet$userStamp());
    builder.e0(columnInfo.k, newObject.realmGet$isDeleted());
    builder.j0(columnInfo.l, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.m, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.n, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.o, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.p, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.q, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.r, newObject.realmGet$dataDiff());
    builder.s0(columnInfo.s, newObject.realmGet$hpId());
    builder.f0(columnInfo.t, newObject.realmGet$readDate());
    builder.j0(columnInfo.u, newObject.realmGet$smartcardType());
    builder.s0(columnInfo.v, newObject.realmGet$smartcardCategory());
    builder.j0(columnInfo.w, newObject.realmGet$nationalIdentifierType());
    builder.s0(columnInfo.x, newObject.realmGet$nationalIdentifier());
    builder.s0(columnInfo.y, newObject.realmGet$nationalIdentifierKey());
    builder.j0(columnInfo.z, newObject.realmGet$civilityCode());
    builder.s0(columnInfo.A, newObject.realmGet$firstName());
    builder.s0(columnInfo.B, newObject.realmGet$lastName());

    // Create the underlying object and cache it.
    Row row = builder.w0();
    HpSmartcardRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // With this entry in place, later lookups of the same unmanaged input through the same cache
    // map resolve to this proxy instead of creating another row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Fills the object context with realm, row and the realm's own HpSmartcard column info, then
   * constructs the proxy so that b() can bind to them. The context is emptied with a() afterwards.
   */
  static HpSmartcardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    objectContext.g(realm, row, realm.y().i(HpSmartcard.class), false, Collections.<String> emptyList());
    HpSmartcardRealmProxy proxy = new HpSmartcardRealmProxy();
    objectContext.a();
    return proxy;
  }
}
