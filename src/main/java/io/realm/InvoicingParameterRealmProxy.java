/*
 * Maps InvoicingParameter objects onto rows of the "InvoicingParameter" table.
 * InvoicingParameterColumnInfo resolves each of the 24 property names to a column key once per
 * schema, and every accessor, copy and insert method addresses cells through those keys. A proxy
 * is bound to its realm and row through the thread-local context from BaseRealm.K:
 * newProxyInstance and the update branch of copyOrUpdate fill that context just around the
 * constructor, and b() reads it. Objects enter the table through copyOrUpdate, which picks
 * update() on a pk match or copy() for a new row, or through insertOrUpdate, which writes cells
 * directly without building proxies. createDetachedCopy goes the other way, reading a managed row
 * into a plain object.
 */
package io.realm;

import com.dornebex.albusair.models.core.parameters.InvoicingParameter;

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
 * Proxy subclass of InvoicingParameter. Every realmGet$/realmSet$ override reads or writes the row
 * held by b, using the column keys in a, instead of the inherited fields.
 */
public class InvoicingParameterRealmProxy extends InvoicingParameter
    implements RealmObjectProxy, InvoicingParameterRealmProxyInterface {

  /**
   * Holds one column key per persisted field. The keys are looked up by name in the
   * "InvoicingParameter" schema, so each string here must match a property name registered in createExpectedObjectSchemaInfo().
   */
  static final class InvoicingParameterColumnInfo extends ColumnInfo {
    /**
     * Key of the pk column. The fields that follow keep the order of the constructor's a(...)
     * calls, so f is id, g is cabinetId and so on, down to B for amcDirectoryCallParameter.
     */
    long e;
    long f;
    long g;
    /**
     * h (timeStamp) is one of seven nullable columns: h, i, l, m, n, o and q. Every other key
     * points at a required string or a primitive column, and the setters for those either reject
     * null or take no null at all.
     */
    long h;
    long i;
    long j;
    long k;
    long l;
    /**
     * m and l are the two date keys besides h. All three are read with T and written with F or I.
     */
    long m;
    long n;
    long o;
    long p;
    /**
     * q is the dataDiff key. It is nullable like i and n, so its setter clears the cell instead of
     * throwing on null.
     */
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

    /**
     * Resolves all 24 keys in one pass against the schema passed in. A second instance built from
     * another schema can hold different keys, which is why b(...) exists to copy keys between
     * instances.
     */
    InvoicingParameterColumnInfo(OsSchemaInfo schemaInfo) {
      // The 24 here must equal the number of a(...) calls below and the 24 passed to the builder
      // in createExpectedObjectSchemaInfo(). A field added to one place must be added to all three.
      super(24);
      // The name looked up here must match the class name given to the builder in
      // createExpectedObjectSchemaInfo(), or the keys are resolved against a different object
      // schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InvoicingParameter");
      // Each call names the same property twice. The string must match, character for character,
      // the name registered for that column in createExpectedObjectSchemaInfo().
      this.e = this.a("pk", "pk", objectSchemaInfo);
      this.f = this.a("id", "id", objectSchemaInfo);
      this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
      this.h = this.a("timeStamp", "timeStamp", objectSchemaInfo);
      this.i = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.j = this.a("userStamp", "userStamp", objectSchemaInfo);
      this.k = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.l = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.m = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.n = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.o = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.p = this.a("rejectCount", "rejectCount", objectSchemaInfo);
      this.q = this.a("dataDiff", "dataDiff", objectSchemaInfo);
      this.r = this.a("isDeleted", "isDeleted", objectSchemaInfo);
      this.s = this.a("specialityCode", "specialityCode", objectSchemaInfo);
      this.t = this.a("invoicingType", "invoicingType", objectSchemaInfo);
      this.u = this.a("acsTpiFlow", "acsTpiFlow", objectSchemaInfo);
      this.v = this.a("aDRiFeatureLevel", "aDRiFeatureLevel", objectSchemaInfo);
      this.w = this.a("allowancePriceLocation", "allowancePriceLocation", objectSchemaInfo);
      this.x = this.a("invoiceOnlyDoneRdv", "invoiceOnlyDoneRdv", objectSchemaInfo);
      this.y = this.a("automaticallyAllowDegradedDesynchro", "automaticallyAllowDegradedDesynchro", objectSchemaInfo);
      this.z = this.a("generateAsset", "generateAsset", objectSchemaInfo);
      this.A = this.a("generateSingleInvoiceForCsi", "generateSingleInvoiceForCsi", objectSchemaInfo);
      this.B = this.a("amcDirectoryCallParameter", "amcDirectoryCallParameter", objectSchemaInfo);
    }

    /**
     * Copies all 24 keys from columnInfo into otherInfo, one assignment per field. otherInfo's old
     * keys are overwritten and columnInfo is left unchanged. A key added to the class must also
     * get an assignment here, or otherInfo keeps a stale value for it.
     */
    @Override
    protected final void b(ColumnInfo columnInfo, ColumnInfo otherInfo) {
      // Both casts throw ClassCastException if either argument is some other ColumnInfo subclass.
      InvoicingParameterColumnInfo src = (InvoicingParameterColumnInfo) columnInfo;
      InvoicingParameterColumnInfo dst = (InvoicingParameterColumnInfo) otherInfo;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
      dst.s = src.s;
      dst.t = src.t;
      dst.u = src.u;
      dst.v = src.v;
      dst.w = src.w;
      dst.x = src.x;
      dst.y = src.y;
      dst.z = src.z;
      dst.A = src.A;
      dst.B = src.B;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo(). Changes to createExpectedObjectSchemaInfo() only apply to a
   * fresh class load.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this proxy's table, taken from the context in b(). Every getter and setter
   * indexes its cell with one of these fields.
   */
  private InvoicingParameterColumnInfo a;
  /**
   * Holds the realm and row that this proxy reads and writes. It is null until b() runs, and once
   * b() has set it, later calls to b() leave it alone.
   */
  private ProxyState<InvoicingParameter> b;

  /**
   * b() is the only method shown that assigns b, so it must have run before this body, or this
   * call throws NullPointerException.
   */
  InvoicingParameterRealmProxy() {
    b.k();
  }

  /**
   * Binds the proxy to the realm, row and column info held in this thread's context. The early
   * return keeps the first binding, so a second call cannot move the proxy to another row. It
   * gives meaningful values only while a caller such as newProxyInstance has filled the context
   * with g(...).
   */
  @Override
  public void b() {
    if (this.b != null) {
      return;
    }
    // K yields the context for the current thread. Its values are the ones from the last g(...)
    // call and stay valid until a() clears them.
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    this.a = (InvoicingParameterColumnInfo) context.c();
    // The state is created around this proxy, and the four setters below copy the rest of the
    // context into it. newProxyInstance clears the context as soon as the constructor returns, so
    // everything the proxy needs must be read here.
    this.b = new ProxyState<>(this);
    b.m(context.e());
    b.n(context.f());
    b.j(context.b());
    b.l(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$pk() {
    // Every accessor in this class calls b.e().h() before touching b.f(). A new accessor should
    // keep that call first.
    b.e().h();
    return (java.lang.String) b.f().b0(a.e);
  }

  @Override
  public void realmSet$pk(String value) {
    // The pk setter never writes. When b.g() is true it returns silently; otherwise it throws, so
    // a row's primary key cannot be changed through this proxy.
    if (b.g()) {
      // Primary Key
      return;
    }
    b.e().h();
    throw new io.realm.exceptions.RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    b.e().h();
    // id is a required column. Its setters refuse null, so a row written only through them never
    // yields null here.
    return (java.lang.String) b.f().b0(a.f);
  }

  @Override
  public void realmSet$id(String value) {
    // Setters share one shape. When b.g() is true they write through the table (and do nothing if
    // b.c() is false); otherwise they write straight to the row.
    if (b.g()) {
      // With b.g() true and b.c() false, the call returns before the null check, so the value is
      // neither validated nor stored, and no error is raised even for null.
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // 'id' is registered as required in createExpectedObjectSchemaInfo(), so null is rejected here before any write, in both
      // branches alike.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // Writes through the row's table at the row's own index h0(). Every write in this branch
      // passes true as the last argument, while insertOrUpdate passes false to its native writes.
      row.j().O(a.f, row.h0(), value, true);
    } else {
      // In this branch the realm check runs before the null check, so a failing realm check
      // surfaces first, even when the value is also null.
      b.e().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // f(key, value) stores the string directly on the bound row.
      b.f().f(a.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$cabinetId() {
    b.e().h();
    return (java.lang.String) b.f().b0(a.g);
  }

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
      // Same write as for id, with the cabinetId key g. Null was already rejected just above.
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
  @SuppressWarnings("cast")
  public Date realmGet$timeStamp() {
    b.e().h();
    // Nullable date column. The null check comes first so an empty cell is returned as null
    // instead of being read as a Date.
    if (b.f().p(a.h)) {
      return null;
    }
    // Reached only when p(...) reported that the cell holds a value, so T reads an actual
    // timestamp.
    return (java.util.Date) b.f().T(a.h);
  }

  @Override
  public void realmSet$timeStamp(Date value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        // For nullable columns, null is stored with N/w and a value with I/F (dates) or O/f
        // (strings). Required string columns throw instead.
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
  @SuppressWarnings("cast")
  public String realmGet$timeStampDatas() {
    b.e().h();
    return (java.lang.String) b.f().b0(a.i);
  }

  @Override
  public void realmSet$timeStampDatas(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        // timeStampDatas is nullable, so null is stored with N here rather than rejected as it is
        // for id and userStamp.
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
  @SuppressWarnings("cast")
  public String realmGet$userStamp() {
    b.e().h();
    return (java.lang.String) b.f().b0(a.j);
  }

  @Override
  public void realmSet$userStamp(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        // userStamp is required like id and cabinetId, and it throws the same way in both
        // branches.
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

  @Override
  @SuppressWarnings("cast")
  public int realmGet$mobileRevision() {
    b.e().h();
    // Read back as a long and narrowed to int. Every writer in this class stores an int, so
    // nothing is cut off.
    return (int) b.f().R(a.k);
  }

  @Override
  public void realmSet$mobileRevision(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // M stores the int as a 64-bit integer. The getter narrows it back with an (int) cast, so
      // for example 7 goes in as 7L and comes back as 7.
      row.j().M(a.k, row.h0(), value, true);
    } else {
      b.e().h();
      // o is the row-level integer writer. The int is widened to long on the way in.
      b.f().o(a.k, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$lastLocalUpdate() {
    b.e().h();
    if (b.f().p(a.l)) {
      return null;
    }
    return (java.util.Date) b.f().T(a.l);
  }

  @Override
  public void realmSet$lastLocalUpdate(Date value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        // Clearing lastLocalUpdate stores a null cell, which the getter reports as null through
        // p(...) before any Date read.
        row.j().N(a.l, row.h0(), true);
      } else {
        row.j().I(a.l, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.l);
      } else {
        b.f().F(a.l, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$lastRejectDate() {
    b.e().h();
    if (b.f().p(a.m)) {
      return null;
    }
    return (java.util.Date) b.f().T(a.m);
  }

  @Override
  public void realmSet$lastRejectDate(Date value) {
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
  @SuppressWarnings("cast")
  public String realmGet$lastRejectCause() {
    b.e().h();
    return (java.lang.String) b.f().b0(a.n);
  }

  @Override
  public void realmSet$lastRejectCause(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.n, row.h0(), true);
      } else {
        // lastRejectCause is nullable, so unlike id it has both a set branch and a clear branch.
        row.j().O(a.n, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.n);
      } else {
        b.f().f(a.n, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$lastRejectKind() {
    b.e().h();
    // Unlike the other integer columns, lastRejectKind is nullable. A null cell yields null, and
    // the setters unbox with intValue() only after the null check.
    if (b.f().p(a.o)) {
      return null;
    }
    // The long read by R is narrowed to int and then autoboxed to Integer for the return.
    return (int) b.f().R(a.o);
  }

  @Override
  public void realmSet$lastRejectKind(Integer value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.o, row.h0(), true);
      } else {
        row.j().M(a.o, row.h0(), value.intValue(), true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.o);
      } else {
        b.f().o(a.o, value.intValue());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$rejectCount() {
    b.e().h();
    return (int) b.f().R(a.p);
  }

  @Override
  public void realmSet$rejectCount(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // rejectCount is a required int column. A primitive cannot be null, so there is no null
      // branch.
      row.j().M(a.p, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.p, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dataDiff() {
    b.e().h();
    return (java.lang.String) b.f().b0(a.q);
  }

  @Override
  public void realmSet$dataDiff(String value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      if (value == null) {
        row.j().N(a.q, row.h0(), true);
      } else {
        row.j().O(a.q, row.h0(), value, true);
      }
    } else {
      b.e().h();
      if (value == null) {
        b.f().w(a.q);
      } else {
        b.f().f(a.q, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isDeleted() {
    b.e().h();
    // Boolean columns here are all required, so P is called without a p(...) check first, unlike
    // the date getters.
    return (boolean) b.f().P(a.r);
  }

  @Override
  public void realmSet$isDeleted(boolean value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // H stores the boolean through the table. J is its row-level counterpart in the other
      // branch.
      row.j().H(a.r, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().J(a.r, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$specialityCode() {
    b.e().h();
    return (int) b.f().R(a.s);
  }

  @Override
  public void realmSet$specialityCode(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // specialityCode, invoicingType, acsTpiFlow, aDRiFeatureLevel, allowancePriceLocation and
      // amcDirectoryCallParameter all share this int setter shape, differing only in their key.
      row.j().M(a.s, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.s, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$invoicingType() {
    b.e().h();
    return (int) b.f().R(a.t);
  }

  @Override
  public void realmSet$invoicingType(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().M(a.t, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.t, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$acsTpiFlow() {
    b.e().h();
    return (int) b.f().R(a.u);
  }

  @Override
  public void realmSet$acsTpiFlow(int value) {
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
  @SuppressWarnings("cast")
  public int realmGet$aDRiFeatureLevel() {
    b.e().h();
    return (int) b.f().R(a.v);
  }

  @Override
  public void realmSet$aDRiFeatureLevel(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().M(a.v, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.v, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$allowancePriceLocation() {
    b.e().h();
    return (int) b.f().R(a.w);
  }

  @Override
  public void realmSet$allowancePriceLocation(int value) {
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
  @SuppressWarnings("cast")
  public boolean realmGet$invoiceOnlyDoneRdv() {
    b.e().h();
    return (boolean) b.f().P(a.x);
  }

  @Override
  public void realmSet$invoiceOnlyDoneRdv(boolean value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // Same boolean write as isDeleted, using the invoiceOnlyDoneRdv key x.
      row.j().H(a.x, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().J(a.x, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$automaticallyAllowDegradedDesynchro() {
    b.e().h();
    return (boolean) b.f().P(a.y);
  }

  @Override
  public void realmSet$automaticallyAllowDegradedDesynchro(boolean value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().H(a.y, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().J(a.y, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$generateAsset() {
    b.e().h();
    return (boolean) b.f().P(a.z);
  }

  @Override
  public void realmSet$generateAsset(boolean value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().H(a.z, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().J(a.z, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$generateSingleInvoiceForCsi() {
    b.e().h();
    // A is read like the other boolean keys. Its value prints in toString as true or false.
    return (boolean) b.f().P(a.A);
  }

  @Override
  public void realmSet$generateSingleInvoiceForCsi(boolean value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      row.j().H(a.A, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().J(a.A, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$amcDirectoryCallParameter() {
    b.e().h();
    return (int) b.f().R(a.B);
  }

  @Override
  public void realmSet$amcDirectoryCallParameter(int value) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      Row row = b.f();
      // amcDirectoryCallParameter is the last of the 24 columns and uses key B.
      row.j().M(a.B, row.h0(), value, true);
    } else {
      b.e().h();
      b.f().o(a.B, value);
    }
  }

  /**
   * Exposes the proxy state. copyOrUpdate, insertOrUpdate and createDetachedCopy call a() on other
   * objects to reach their realm and row.
   */
  @Override
  public ProxyState<?> a() {
    return b;
  }

  // Describes the persisted columns of the InvoicingParameter table.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 24 must match the number of b(...) calls below. In each call the third flag is true only
    // for "pk", and the last flag is true exactly for the columns whose setters reject null or
    // take a primitive.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InvoicingParameter", false, 24, 0);
    // pk is the only column whose first flag is true. It is a required STRING, and copyOrUpdate
    // and insertOrUpdate both find existing rows by it.
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    // timeStamp is the first nullable column. Its last flag is false, matching the setters that
    // store null for it with N or w.
    builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    // lastRejectKind is the only INTEGER column with a false last flag, which is why its accessors
    // use Integer rather than int.
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "invoicingType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "acsTpiFlow", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "aDRiFeatureLevel", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "allowancePriceLocation", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "invoiceOnlyDoneRdv", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "automaticallyAllowDegradedDesynchro", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "generateAsset", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "generateSingleInvoiceForCsi", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "amcDirectoryCallParameter", RealmFieldType.INTEGER, false, false, true);
    // d() finishes the builder. Its result is kept once in c and handed out by
    // getExpectedObjectSchemaInfo().
    return builder.d();
  }

  /**
   * Returns the instance built at class load, so every call gets the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  @Override
  public boolean equals(Object object) {
    // Two proxies are equal only if they share realm path, J(), version id, table name and row
    // index. The same row seen at two different versions is not equal.
    if (this == object) { return true; };
    // Comparing getClass() means a plain InvoicingParameter never equals a proxy, even when every
    // field matches.
    if (object == null || getClass() != object.getClass()) { return false; };

    InvoicingParameterRealmProxy that = (InvoicingParameterRealmProxy) object;

    final BaseRealm realm = b.e();
    final BaseRealm otherRealm = that.b.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // A null-safe comparison: two null paths count as equal, and a null path never matches a
    // non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; };
    if (realm.J() != otherRealm.J()) { return false; };
    // E of each realm supplies the version id. A proxy held across a realm change can compare
    // unequal to a fresh proxy for the same row.
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) { return false; };

    String tableName = b.f().j().r();
    String otherTableName = that.b.f().j().r();
    // Same null-safe pattern as for the path, applied to the table names from each row's table
    // r().
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; };

    // The row index is compared last. It only identifies a row once realm and table are known to
    // match.
    if (b.f().h0() != that.b.f().h0()) { return false; };

    return true;
  }

  @Override
  public int hashCode() {
    // Uses only realm path, table name and row index. These are a subset of what equals compares,
    // so equal proxies always hash alike, while the same row at two versions shares a hash but is
    // not equal.
    String realmName = b.e().x();
    String tableName = b.f().j().r();
    long rowIndex = b.f().h0();

    // Example: null path, null table name and row 0 give 17, then 31*17+0 = 527, then 31*527+0 =
    // 16337, then 31*16337+0 = 506447.
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. Index 5 gives 5; index 1L<<32 gives 0x100000000 ^
    // 1, which casts to 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Returns "Invalid object" before any getter runs when RealmObject.g(this) is false.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    // Output looks like "InvoicingParameter = proxy[{pk:...},{id:...},...]". Nullable fields print
    // the text "null" when empty.
    StringBuilder stringBuilder = new StringBuilder("InvoicingParameter = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("pk:");
    // Required strings and primitives are appended directly. A null string would still print as
    // "null" through StringBuilder.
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
    // The getter runs twice, once for the test and once for the value, so the row is read twice
    // for this field.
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
    stringBuilder.append("mobileRevision:");
    // Primitive getters append their number or true/false as is, with no null branch.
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
    // An Integer value is appended as its decimal text, for example 3 prints as
    // "lastRejectKind:3".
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
    stringBuilder.append("isDeleted:");
    stringBuilder.append(realmGet$isDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("specialityCode:");
    stringBuilder.append(realmGet$specialityCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("invoicingType:");
    stringBuilder.append(realmGet$invoicingType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("acsTpiFlow:");
    stringBuilder.append(realmGet$acsTpiFlow());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("aDRiFeatureLevel:");
    stringBuilder.append(realmGet$aDRiFeatureLevel());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("allowancePriceLocation:");
    stringBuilder.append(realmGet$allowancePriceLocation());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("invoiceOnlyDoneRdv:");
    stringBuilder.append(realmGet$invoiceOnlyDoneRdv());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("automaticallyAllowDegradedDesynchro:");
    stringBuilder.append(realmGet$automaticallyAllowDegradedDesynchro());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("generateAsset:");
    stringBuilder.append(realmGet$generateAsset());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("generateSingleInvoiceForCsi:");
    stringBuilder.append(realmGet$generateSingleInvoiceForCsi());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("amcDirectoryCallParameter:");
    stringBuilder.append(realmGet$amcDirectoryCallParameter());
    stringBuilder.append("}");
    // Closes the list. No comma follows the last field, since every earlier block appends one
    // after its closing brace.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Builds a fresh key set for the schema passed in. Nothing is cached here, so each call resolves
   * all 24 names again.
   */
  public static InvoicingParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new InvoicingParameterColumnInfo(schemaInfo);
  }

  /**
   * Creates a new row from every field of object and returns the proxy for it. The cache is
   * checked first, so a source object met twice in one copy maps to the same proxy.
   */
  public static InvoicingParameter copy(
      Realm realm,
      InvoicingParameterColumnInfo columnInfo,
      InvoicingParameter object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Identity of the source object is the cache key, so the same source met twice in one pass
    // returns the proxy made the first time.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (InvoicingParameter) cachedProxy;
    }
    // I0 supplies this realm's table for the class. The builder collects one value per column
    // before any row exists.
    Table table = realm.I0(InvoicingParameter.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // copy() does not look for an existing row with this pk. copyOrUpdate does that search before
    // it decides to call copy().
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
    // lastRejectKind goes to j0 as an Integer, so null reaches the builder as is. The required int
    // fields are autoboxed from primitives and cannot be null.
    builder.j0(columnInfo.o, object.realmGet$lastRejectKind());
    builder.j0(columnInfo.p, object.realmGet$rejectCount());
    builder.s0(columnInfo.q, object.realmGet$dataDiff());
    // e0 takes the boolean columns. Together with s0 for strings, f0 for dates and j0 for
    // integers, it makes one builder call per column, 24 in all.
    builder.e0(columnInfo.r, object.realmGet$isDeleted());
    builder.j0(columnInfo.s, object.realmGet$specialityCode());
    builder.j0(columnInfo.t, object.realmGet$invoicingType());
    builder.j0(columnInfo.u, object.realmGet$acsTpiFlow());
    builder.j0(columnInfo.v, object.realmGet$aDRiFeatureLevel());
    builder.j0(columnInfo.w, object.realmGet$allowancePriceLocation());
    builder.e0(columnInfo.x, object.realmGet$invoiceOnlyDoneRdv());
    builder.e0(columnInfo.y, object.realmGet$automaticallyAllowDegradedDesynchro());
    builder.e0(columnInfo.z, object.realmGet$generateAsset());
    builder.e0(columnInfo.A, object.realmGet$generateSingleInvoiceForCsi());
    builder.j0(columnInfo.B, object.realmGet$amcDirectoryCallParameter());

    // w0() creates the row from the collected values, and newProxyInstance binds a new proxy to
    // that row.
    InvoicingParameterRealmProxy row = newProxyInstance(realm, builder.w0());
    // Cached only after the row exists, so a lookup for this object later in the same copy returns
    // this proxy.
    cache.put(object, row);
    return row;

  }

  /**
   * Returns a proxy for object in realm. The candidates are checked in this order: object itself
   * when it already lives in a realm with this path, a proxy from the cache, an existing row with
   * the same pk (when update is true), and a fresh copy.
   */
  public static InvoicingParameter copyOrUpdate(
      Realm realm,
      InvoicingParameterColumnInfo columnInfo,
      InvoicingParameter object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A proxy that already belongs to a realm with the same B and the same path is returned
    // unchanged, with no copy. A different B throws before anything is written.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // When RealmObject.d(object) is true, the realm checks below are skipped and the object is
      // handled like a plain one, ending in update() or copy().
      if (!RealmObject.d(object)) {
        if (proxy.a().e() != null) {
          BaseRealm otherRealm = proxy.a().e();
          if (otherRealm.B != realm.B) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          // Only the path is compared, so any proxy on the same B whose realm has this path is
          // returned without copying.
          if (otherRealm.x().equals(realm.x())) {
            return object;
          }
        }
      }
    }
    // The context is fetched before the cache check, but only the update branch fills and uses it.
    BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (InvoicingParameter) cachedProxy;
    } else {
      InvoicingParameterRealmProxy row = null;
      boolean isNew = false;
      // With update set, an existing row is looked up by pk. If none is found (-1), the object
      // falls through to copy() and a new row is created. Without update, copy() is always used.
      if (update) {
        // Look up an existing row with the same primary key.
        Table table = realm.I0(InvoicingParameter.class);
        // h(...) searches the pk column for object's pk and gives -1 when no row matches.
        long rowIndex = table.h(columnInfo.e, object.realmGet$pk());
        if (rowIndex == -1) {
          // No match leaves isNew false and row null, so control reaches copy(), which creates a
          // new row with this pk.
          isNew = false;
        } else {
          try {
            // The context is filled only for the proxy built next. context.a() runs in finally, so
            // a failure here does not leave it set for the next proxy built from K.
            context.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
            // The constructor reads the context filled on the line before, so this proxy is bound
            // to the matching row.
            row = new InvoicingParameterRealmProxy();
            // Cached right after construction, so another lookup of object in the same cache
            // returns this bound proxy.
            cache.put(object, row);
          } finally {
            context.a();
          }
          isNew = true;
        }
      }
      // Despite the name, isNew is true only when a row with the same pk was found. That row is
      // then overwritten by update().
      if (isNew) {
        // update() receives the bound proxy as realmObject, writes object's values and returns
        // that proxy.
        return update(realm, columnInfo, row, object, cache, flags);
      } else {
        return copy(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  /**
   * Builds an unmanaged copy. It returns null for a null object or when currentDepth is past
   * maxDepth.
   */
  public static InvoicingParameter createDetachedCopy(
      InvoicingParameter object,
      int currentDepth,
      int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth check comes first. For example, with maxDepth 0 a call at depth 0 copies the object,
    // while a call at depth 1 returns null.
    if (currentDepth > maxDepth || object == null) {
      return null;
    }
    // see if it's already in cache
    CacheData<RealmModel> cachedData = cache.get(object);
    InvoicingParameter unmanaged;
    if (cachedData == null) {
      // not in cache, create a detached object and add to cache
      unmanaged = new InvoicingParameter();
      // The new copy is cached with the depth at which it was made. The reuse test in the else
      // branch compares against this depth.
      cache.put(object, new CacheData<RealmModel>(currentDepth, unmanaged));
    } else {
      // A cached copy made at the same or a shallower depth is reused as is. One made deeper is
      // refilled and its depth lowered. For example, a copy cached at depth 2 is refilled when
      // reached again at depth 1, but returned unchanged at depth 3.
      if (currentDepth >= cachedData.a) {
        // object is in cache and is up to date
        return (InvoicingParameter) cachedData.b;
      }
      // update the cached one
      unmanaged = (InvoicingParameter) cachedData.b;
      // Lowers the cached depth to the current one, so a later visit at this depth or deeper
      // reuses the refilled copy.
      cachedData.a = currentDepth;
    }

    Realm realm = (Realm) ((RealmObjectProxy) object).a().e();

    // Each field moves from object's getter to the copy's setter. object must implement
    // InvoicingParameterRealmProxyInterface, or these casts throw ClassCastException.
    unmanaged.realmSet$pk(((InvoicingParameterRealmProxyInterface) object).realmGet$pk());
    unmanaged.realmSet$id(((InvoicingParameterRealmProxyInterface) object).realmGet$id());
    unmanaged.realmSet$cabinetId(((InvoicingParameterRealmProxyInterface) object).realmGet$cabinetId());
    unmanaged.realmSet$timeStamp(((InvoicingParameterRealmProxyInterface) object).realmGet$timeStamp());
    unmanaged.realmSet$timeStampDatas(((InvoicingParameterRealmProxyInterface) object).realmGet$timeStampDatas());
    unmanaged.realmSet$userStamp(((InvoicingParameterRealmProxyInterface) object).realmGet$userStamp());
    unmanaged.realmSet$mobileRevision(((InvoicingParameterRealmProxyInterface) object).realmGet$mobileRevision());
    unmanaged.realmSet$lastLocalUpdate(((InvoicingParameterRealmProxyInterface) object).realmGet$lastLocalUpdate());
    unmanaged.realmSet$lastRejectDate(((InvoicingParameterRealmProxyInterface) object).realmGet$lastRejectDate());
    unmanaged.realmSet$lastRejectCause(((InvoicingParameterRealmProxyInterface) object).realmGet$lastRejectCause());
    // lastRejectKind is passed as an Integer, so a null cell stays null in the copy.
    unmanaged.realmSet$lastRejectKind(((InvoicingParameterRealmProxyInterface) object).realmGet$lastRejectKind());
    unmanaged.realmSet$rejectCount(((InvoicingParameterRealmProxyInterface) object).realmGet$rejectCount());
    unmanaged.realmSet$dataDiff(((InvoicingParameterRealmProxyInterface) object).realmGet$dataDiff());
    unmanaged.realmSet$isDeleted(((InvoicingParameterRealmProxyInterface) object).realmGet$isDeleted());
    unmanaged.realmSet$specialityCode(((InvoicingParameterRealmProxyInterface) object).realmGet$specialityCode());
    unmanaged.realmSet$invoicingType(((InvoicingParameterRealmProxyInterface) object).realmGet$invoicingType());
    unmanaged.realmSet$acsTpiFlow(((InvoicingParameterRealmProxyInterface) object).realmGet$acsTpiFlow());
    unmanaged.realmSet$aDRiFeatureLevel(((InvoicingParameterRealmProxyInterface) object).realmGet$aDRiFeatureLevel());
    unmanaged.realmSet$allowancePriceLocation(((InvoicingParameterRealmProxyInterface) object).realmGet$allowancePriceLocation());
    unmanaged.realmSet$invoiceOnlyDoneRdv(((InvoicingParameterRealmProxyInterface) object).realmGet$invoiceOnlyDoneRdv());
    unmanaged.realmSet$automaticallyAllowDegradedDesynchro(((InvoicingParameterRealmProxyInterface) object).realmGet$automaticallyAllowDegradedDesynchro());
    unmanaged.realmSet$generateAsset(((InvoicingParameterRealmProxyInterface) object).realmGet$generateAsset());
    unmanaged.realmSet$generateSingleInvoiceForCsi(((InvoicingParameterRealmProxyInterface) object).realmGet$generateSingleInvoiceForCsi());
    unmanaged.realmSet$amcDirectoryCallParameter(((InvoicingParameterRealmProxyInterface) object).realmGet$amcDirectoryCallParameter());

    // The same instance is also held in the cache, so repeated calls within one pass return it.
    return unmanaged;
  }

  /**
   * Writes all of newObject's fields onto the existing row and returns realmObject, the proxy for
   * that row, not newObject. The pk written equals the one used to find the row.
   */
  static InvoicingParameter update(Realm realm, InvoicingParameterColumnInfo columnInfo, InvoicingParameter realmObject, InvoicingParameter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Same builder calls as copy(), but the values are read through the proxy interface.
    // realmObject itself is never given to the builder, so the pk value is what ties these values
    // to its row.
    Table table = realm.I0(InvoicingParameter.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.s0(columnInfo.e, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$pk());
    builder.s0(columnInfo.f, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$id());
    builder.s0(columnInfo.g, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$cabinetId());
    builder.f0(columnInfo.h, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$timeStamp());
    builder.s0(columnInfo.i, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$timeStampDatas());
    builder.s0(columnInfo.j, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$userStamp());
    builder.j0(columnInfo.k, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$mobileRevision());
    builder.f0(columnInfo.l, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$lastLocalUpdate());
    builder.f0(columnInfo.m, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$lastRejectDate());
    builder.s0(columnInfo.n, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$lastRejectCause());
    // A null lastRejectKind is handed to the builder as null, just as in copy().
    builder.j0(columnInfo.o, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$lastRejectKind());
    builder.j0(columnInfo.p, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$rejectCount());
    builder.s0(columnInfo.q, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$dataDiff());
    builder.e0(columnInfo.r, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$isDeleted());
    builder.j0(columnInfo.s, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$specialityCode());
    builder.j0(columnInfo.t, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$invoicingType());
    builder.j0(columnInfo.u, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$acsTpiFlow());
    builder.j0(columnInfo.v, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$aDRiFeatureLevel());
    builder.j0(columnInfo.w, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$allowancePriceLocation());
    builder.e0(columnInfo.x, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$invoiceOnlyDoneRdv());
    builder.e0(columnInfo.y, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$automaticallyAllowDegradedDesynchro());
    builder.e0(columnInfo.z, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$generateAsset());
    builder.e0(columnInfo.A, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$generateSingleInvoiceForCsi());
    builder.j0(columnInfo.B, ((InvoicingParameterRealmProxyInterface) newObject).realmGet$amcDirectoryCallParameter());

    // C0() finishes the write, and any result it produces is not used here. The proxy already
    // bound to the row is what the caller gets back.
    builder.C0();
    return realmObject;
  }

  /**
   * Inserts or updates by pk without building proxies and returns the row index. A proxy already
   * in a realm with the same path returns its own row index and writes nothing.
   */
  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realmInstance, InvoicingParameter value, Map<RealmModel, Long> cache) {
    // A proxy with RealmObject.d(value) true skips this shortcut and is written like a plain
    // object.
    if (value instanceof RealmObjectProxy && !RealmObject.d(value)) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) value;
      if (realmProxy.a().e() != null && realmProxy.a().e().x().equals(realmInstance.x())) {
        // Returns the proxy's own row index without writing anything and without adding a cache
        // entry.
        return realmProxy.a().f().h0();
      }
    }
    Table table = realmInstance.I0(InvoicingParameter.class);
    // Every write below goes through this raw table pointer and the column keys, bypassing the
    // proxy setters and their null checks.
    long tableNativePtr = table.getNativePtr();
    // Column info comes from the realm's schema for the class rather than from value, so value may
    // be a plain unmanaged object.
    InvoicingParameterColumnInfo columnInfo = (InvoicingParameterColumnInfo) realmInstance.y().i(InvoicingParameter.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = ((InvoicingParameterRealmProxyInterface) value).realmGet$pk();
    long rowIndex = -1;
    // A null pk skips the search, so rowIndex stays -1 and a new row is created with that pk.
    if (primaryKeyValue != null) {
      // nativeFindFirstString returns -1 when no row has this pk, which leads to the creation step
      // that follows.
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1) {
      // After this point rowIndex always names a row: the one found by pk or the one just created.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row index is cached before the field writes, so the cache entry exists even if a later
    // write throws.
    cache.put(value, rowIndex);
    String realmGet$id = ((InvoicingParameterRealmProxyInterface) value).realmGet$id();
    if (realmGet$id != null) {
      // Every native write in this method passes false as its last argument, whereas the proxy
      // setters pass true.
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$cabinetId = ((InvoicingParameterRealmProxyInterface) value).realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    java.util.Date realmGet$timeStamp = ((InvoicingParameterRealmProxyInterface) value).realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored as getTime() milliseconds.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$timeStampDatas = ((InvoicingParameterRealmProxyInterface) value).realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$userStamp = ((InvoicingParameterRealmProxyInterface) value).realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    // Primitive columns are written without a null branch, since the getter returns an int.
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$mobileRevision(), false);
    java.util.Date realmGet$lastLocalUpdate = ((InvoicingParameterRealmProxyInterface) value).realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    java.util.Date realmGet$lastRejectDate = ((InvoicingParameterRealmProxyInterface) value).realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$lastRejectCause = ((InvoicingParameterRealmProxyInterface) value).realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    Integer realmGet$lastRejectKind = ((InvoicingParameterRealmProxyInterface) value).realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      // The boxed value is widened with longValue(). A null takes the nativeSetNull branch
      // instead.
      Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$rejectCount(), false);
    String realmGet$dataDiff = ((InvoicingParameterRealmProxyInterface) value).realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    // Booleans go through nativeSetBoolean. The remaining writes follow the column order of the
    // schema, ending with amcDirectoryCallParameter.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$isDeleted(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$specialityCode(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$invoicingType(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$acsTpiFlow(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$aDRiFeatureLevel(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$allowancePriceLocation(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$invoiceOnlyDoneRdv(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$automaticallyAllowDegradedDesynchro(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$generateAsset(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$generateSingleInvoiceForCsi(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, ((InvoicingParameterRealmProxyInterface) value).realmGet$amcDirectoryCallParameter(), false);
    // Returns the row index whether the row was found by pk or newly created, the same value
    // stored in the cache.
    return rowIndex;
  }

  /**
   * Fills the context, constructs the proxy, then clears the context. The context is set only
   * while the constructor runs.
   */
  static InvoicingParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Uses the same thread-local context that b() reads inside the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // Column info is looked up from the realm's schema on every call rather than passed in by the
    // caller.
    context.g(realm, row, realm.y().i(InvoicingParameter.class), false, Collections.<String> emptyList());
    InvoicingParameterRealmProxy proxy = new InvoicingParameterRealmProxy();
    // Cleared right after construction, so the next proxy built on this thread does not pick up
    // this row.
    context.a();
    return proxy;
  }
}
