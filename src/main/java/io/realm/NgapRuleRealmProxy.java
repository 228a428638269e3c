/*
 * Maps NgapRule objects onto rows of the NgapRule table in a Realm. NgapRuleColumnInfo reads one
 * column key per field from the schema. b() binds each proxy to the values held by the
 * RealmObjectContext from BaseRealm.K.get(), and each realmGet$/realmSet$ pair then reads or
 * writes one cell through that binding. The static methods move whole objects. copyOrUpdate()
 * either returns the object as is, sends it to update() for the row with the same pk, or sends it
 * to copy() for a new row. insertOrUpdate() writes by pk straight through Table's native setters
 * and returns a row key, and createDetachedCopy() goes the other way into a plain NgapRule. The 43
 * columns appear in the same order in the schema builder, the column info and every copy path, so
 * a field added to one must be added to all of them.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.NgapRule;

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
 * This proxy is bound to one row of the NgapRule table: its getters and setters read and write
 * that row, and its static methods copy objects into and out of a Realm.
 */
public class NgapRuleRealmProxy extends NgapRule
    implements RealmObjectProxy, NgapRuleRealmProxyInterface {

  // Column keys of the NgapRule table, one per field in schema order.
  static final class NgapRuleColumnInfo extends ColumnInfo {
    /**
     * Each long is a column key, filled once by the constructor below. Getters and setters pass it
     * to the Row. copy(), update() and insertOrUpdate() pass it to OsObjectBuilder or to Table's
     * native setters.
     */
    long e; // pk
    long f; // id
    long g; // cabinetId
    long h; // normalizedDesignation
    long i; // designation
    long j; // timeStamp
    long k; // timeStampDatas
    long l; // userStamp
    long m; // mobileRevision
    long n; // lastLocalUpdate
    long o; // lastRejectDate
    long p; // lastRejectCause
    long q; // lastRejectKind
    long r; // rejectCount
    long s; // dataDiff
    long t; // isDeleted
    long u; // ngapId
    long v; // startApplicationDate
    long w; // endApplicationDate
    long x; // bodyPart
    long y; // quantity
    long z; // allowanceCodeList
    long A; // coefficient
    long B; // agreementRequired
    long C; // notes
    long D; // defaultRatio
    long E; // amoSupportedActCount
    long F; // amoSupportedDurationCount
    long G; // amoSupportedDurationType
    long H; // addMauAllowance
    long I; // addMciAllowance
    long J; // nightIncreaseForbidden
    long K; // publicHolidayIncreaseForbidden
    long L; // travelAllowanceForbidden
    long M; // ifdCode
    long N; // groupTreatmentAllowed
    long O; // parallelTreatmentForbidden
    long P; // activationState
    long Q; // extraCare
    long R; // singlePrice
    long S; // ngapArticleId
    long T; // showingStartDate
    long U; // showingEndDate

    /**
     * Reads the object schema named "NgapRule" and stores one key per field, with one a(...) call
     * each, in declaration order.
     */
    NgapRuleColumnInfo(OsSchemaInfo schemaInfo) {
      // 43 is the number of columns read below (22 from e to z plus 21 from A to U). It must match
      // the count given to the builder in createExpectedObjectSchemaInfo(), so adding a field means raising both.
      super(43);
      // The table name here must match the one given to the builder in
      // createExpectedObjectSchemaInfo(), since both describe the same table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NgapRule");
      // Each call passes the field name twice and keeps the long it returns. Renaming a field
      // means changing both strings here as well as its builder entry.
      this.e = this.a("pk", "pk", objectSchemaInfo);
      this.f = this.a("id", "id", objectSchemaInfo);
      this.g = this.a("cabinetId", "cabinetId", objectSchemaInfo);
      this.h = this.a("normalizedDesignation", "normalizedDesignation", objectSchemaInfo);
      this.i = this.a("designation", "designation", objectSchemaInfo);
      this.j = this.a("timeStamp", "timeStamp", objectSchemaInfo);
      this.k = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.l = this.a("userStamp", "userStamp", objectSchemaInfo);
      this.m = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.n = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.o = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.p = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.q = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.r = this.a("rejectCount", "rejectCount", objectSchemaInfo);
      this.s = this.a("dataDiff", "dataDiff", objectSchemaInfo);
      this.t = this.a("isDeleted", "isDeleted", objectSchemaInfo);
      this.u = this.a("ngapId", "ngapId", objectSchemaInfo);
      this.v = this.a("startApplicationDate", "startApplicationDate", objectSchemaInfo);
      this.w = this.a("endApplicationDate", "endApplicationDate", objectSchemaInfo);
      this.x = this.a("bodyPart", "bodyPart", objectSchemaInfo);
      this.y = this.a("quantity", "quantity", objectSchemaInfo);
      this.z = this.a("allowanceCodeList", "allowanceCodeList", objectSchemaInfo);
      // After z the keys continue with upper-case letters, from A for coefficient through U for
      // showingEndDate.
      this.A = this.a("coefficient", "coefficient", objectSchemaInfo);
      this.B = this.a("agreementRequired", "agreementRequired", objectSchemaInfo);
      this.C = this.a("notes", "notes", objectSchemaInfo);
      this.D = this.a("defaultRatio", "defaultRatio", objectSchemaInfo);
      this.E = this.a("amoSupportedActCount", "amoSupportedActCount", objectSchemaInfo);
      this.F = this.a("amoSupportedDurationCount", "amoSupportedDurationCount", objectSchemaInfo);
      this.G = this.a("amoSupportedDurationType", "amoSupportedDurationType", objectSchemaInfo);
      this.H = this.a("addMauAllowance", "addMauAllowance", objectSchemaInfo);
      this.I = this.a("addMciAllowance", "addMciAllowance", objectSchemaInfo);
      this.J = this.a("nightIncreaseForbidden", "nightIncreaseForbidden", objectSchemaInfo);
      this.K = this.a("publicHolidayIncreaseForbidden", "publicHolidayIncreaseForbidden", objectSchemaInfo);
      this.L = this.a("travelAllowanceForbidden", "travelAllowanceForbidden", objectSchemaInfo);
      this.M = this.a("ifdCode", "ifdCode", objectSchemaInfo);
      this.N = this.a("groupTreatmentAllowed", "groupTreatmentAllowed", objectSchemaInfo);
      this.O = this.a("parallelTreatmentForbidden", "parallelTreatmentForbidden", objectSchemaInfo);
      this.P = this.a("activationState", "activationState", objectSchemaInfo);
      this.Q = this.a("extraCare", "extraCare", objectSchemaInfo);
      this.R = this.a("singlePrice", "singlePrice", objectSchemaInfo);
      this.S = this.a("ngapArticleId", "ngapArticleId", objectSchemaInfo);
      this.T = this.a("showingStartDate", "showingStartDate", objectSchemaInfo);
      this.U = this.a("showingEndDate", "showingEndDate", objectSchemaInfo);
    }

    /**
     * Copies all 43 keys from src into dst. Both arguments are cast first, so ColumnInfo of any
     * other class throws ClassCastException before a single key is copied.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final NgapRuleRealmProxy.NgapRuleColumnInfo srcInfo = (NgapRuleRealmProxy.NgapRuleColumnInfo) src;
      final NgapRuleRealmProxy.NgapRuleColumnInfo dstInfo = (NgapRuleRealmProxy.NgapRuleColumnInfo) dst;
      // A key left out of this list would keep dst's old value while the rest change, so the list
      // must track the field declarations one for one.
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
      dstInfo.C = srcInfo.C;
      dstInfo.D = srcInfo.D;
      dstInfo.E = srcInfo.E;
      dstInfo.F = srcInfo.F;
      dstInfo.G = srcInfo.G;
      dstInfo.H = srcInfo.H;
      dstInfo.I = srcInfo.I;
      dstInfo.J = srcInfo.J;
      dstInfo.K = srcInfo.K;
      dstInfo.L = srcInfo.L;
      dstInfo.M = srcInfo.M;
      dstInfo.N = srcInfo.N;
      dstInfo.O = srcInfo.O;
      dstInfo.P = srcInfo.P;
      dstInfo.Q = srcInfo.Q;
      dstInfo.R = srcInfo.R;
      dstInfo.S = srcInfo.S;
      dstInfo.T = srcInfo.T;
      dstInfo.U = srcInfo.U;
    }
  }

  // Column keys of this object's table.
  private NgapRuleRealmProxy.NgapRuleColumnInfo a;

  // Realm, row and construction state of this object.
  private ProxyState<NgapRule> b;

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo() always returns this same instance.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * b is dereferenced here, so b() must already have bound the proxy state by the time this
   * statement runs.
   */
  NgapRuleRealmProxy() {
    b.k();
  }

  /**
   * Takes the column keys and four ProxyState values from one RealmObjectContext, so every value
   * it stores comes from the same g(...) call made by whoever created the proxy.
   */
  @Override
  public void b() {
    // Binding happens once. Later calls keep the first Realm, row and column keys.
    if (b != null) {
      return;
    }
    // The context must be filled before this runs, as newProxyInstance() and copyOrUpdate() do around new NgapRuleRealmProxy().
    final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
    // The cast throws ClassCastException if the context holds column info of another class.
    a = (NgapRuleRealmProxy.NgapRuleColumnInfo) context.c();
    // The new ProxyState is given this proxy. The next four calls copy context.e(), f(), b() and
    // d() into it in that order, and a() later hands out this same state.
    b = new ProxyState<>(this);
    b.m(context.e());
    b.n(context.f());
    b.j(context.b());
    b.l(context.d());
  }

  /**
   * Returns b unchanged, which is null until b() has run. createDetachedCopy(), copyOrUpdate() and
   * insertOrUpdate() reach another proxy's Realm and row through this accessor.
   */
  @Override
  public ProxyState<?> a() {
    return b;
  }

  /**
   * Returns the String in column a.e, the column that copyOrUpdate() searches with table.h and
   * insertOrUpdate() searches with nativeFindFirstString.
   */
  @Override
  public String realmGet$pk() {
    b.e().h();
    return b.f().b0(a.e);
  }

  @Override
  public void realmSet$pk(String realmGet$pk) {
    if (b.g()) {
      // Primary Key fields are not allowed to be changed once set.
      return;
    }
    // Past the b.g() case, pk can never be changed through the proxy: once h() passes, the call
    // always throws. pk is set only when the row is made, in copy() or insertOrUpdate().
    b.e().h();
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  /**
   * b.e().h() comes before the read in every getter here, whereas the setters call it only outside
   * their b.g() branch.
   */
  @Override
  public String realmGet$id() {
    b.e().h();
    return b.f().b0(a.f);
  }

  /**
   * Both branches test for null before any write to column a.f, so the two paths reject the same
   * input.
   */
  @Override
  public void realmSet$id(String realmGet$id) {
    if (b.g()) {
      // When this check returns, the value is dropped: nothing is written and nothing is thrown,
      // not even for null.
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      // The null check runs before any write, so a rejected null leaves the stored id as it was.
      // The else branch keeps the same order.
      if (realmGet$id == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // This branch writes through the row's table with row.h0() as the row key, not through the
      // row itself as the else branch does.
      row.j().O(this.a.f, row.h0(), realmGet$id, true);
    } else {
      b.e().h();
      if (realmGet$id == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      b.f().f(a.f, realmGet$id);
    }
  }

  /**
   * Reads column a.g with b0, the reader used for all 17 String columns, nullable or not.
   */
  @Override
  public String realmGet$cabinetId() {
    b.e().h();
    return b.f().b0(a.g);
  }

  /**
   * Required String like id: null throws IllegalArgumentException in either branch, and in the
   * first branch only after b.c() has been passed.
   */
  @Override
  public void realmSet$cabinetId(String realmGet$cabinetId) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$cabinetId == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      row.j().O(this.a.g, row.h0(), realmGet$cabinetId, true);
    } else {
      b.e().h();
      if (realmGet$cabinetId == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      b.f().f(a.g, realmGet$cabinetId);
    }
  }

  @Override
  public String realmGet$normalizedDesignation() {
    b.e().h();
    return b.f().b0(a.h);
  }

  /**
   * Same checks as realmSet$cabinetId, on column a.h. When b.g() holds and b.c() does not, even a
   * null value returns quietly.
   */
  @Override
  public void realmSet$normalizedDesignation(String realmGet$normalizedDesignation) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$normalizedDesignation == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedDesignation' to null.");
      }
      row.j().O(this.a.h, row.h0(), realmGet$normalizedDesignation, true);
    } else {
      b.e().h();
      if (realmGet$normalizedDesignation == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'normalizedDesignation' to null.");
      }
      b.f().f(a.h, realmGet$normalizedDesignation);
    }
  }

  @Override
  public String realmGet$designation() {
    b.e().h();
    return b.f().b0(a.i);
  }

  /**
   * Required String on column a.i. A rejected null leaves the earlier designation in place for
   * realmGet$designation.
   */
  @Override
  public void realmSet$designation(String realmGet$designation) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$designation == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'designation' to null.");
      }
      row.j().O(this.a.i, row.h0(), realmGet$designation, true);
    } else {
      b.e().h();
      if (realmGet$designation == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'designation' to null.");
      }
      b.f().f(a.i, realmGet$designation);
    }
  }

  @Override
  public Date realmGet$timeStamp() {
    b.e().h();
    // The null check comes first so an empty cell reads as null.
    if (b.f().p(a.j)) {
      return null;
    }
    // T's result is cast to Date. All five date getters read this way, and only
    // startApplicationDate skips the p(...) check before it.
    return (java.util.Date) b.f().T(a.j);
  }

  @Override
  public void realmSet$timeStamp(Date realmGet$timeStamp) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      // timeStamp is nullable, so null clears the cell instead of being rejected.
      if (realmGet$timeStamp == null) {
        row.j().N(this.a.j, row.h0(), true);
      } else {
        row.j().I(this.a.j, row.h0(), realmGet$timeStamp, true);
      }
    } else {
      b.e().h();
      if (realmGet$timeStamp == null) {
        b.f().w(a.j);
      } else {
        b.f().F(a.j, realmGet$timeStamp);
      }
    }
  }

  /**
   * Same b0 read as the required Strings. This column differs from them only in what its setter
   * accepts.
   */
  @Override
  public String realmGet$timeStampDatas() {
    b.e().h();
    return b.f().b0(a.k);
  }

  @Override
  public void realmSet$timeStampDatas(String realmGet$timeStampDatas) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      // Null clears this nullable column, whereas userStamp below rejects null.
      if (realmGet$timeStampDatas == null) {
        row.j().N(this.a.k, row.h0(), true);
      } else {
        row.j().O(this.a.k, row.h0(), realmGet$timeStampDatas, true);
      }
    } else {
      b.e().h();
      if (realmGet$timeStampDatas == null) {
        b.f().w(a.k);
      } else {
        b.f().f(a.k, realmGet$timeStampDatas);
      }
    }
  }

  @Override
  public String realmGet$userStamp() {
    b.e().h();
    return b.f().b0(a.l);
  }

  /**
   * Required String on column a.l: unlike timeStampDatas just above, null throws instead of
   * clearing the cell.
   */
  @Override
  public void realmSet$userStamp(String realmGet$userStamp) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$userStamp == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      row.j().O(this.a.l, row.h0(), realmGet$userStamp, true);
    } else {
      b.e().h();
      if (realmGet$userStamp == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      b.f().f(a.l, realmGet$userStamp);
    }
  }

  @Override
  public int realmGet$mobileRevision() {
    b.e().h();
    // The (int) cast keeps only the low 32 bits of the stored long. For example, a stored
    // 4294967301 (2^32 + 5) reads as 5.
    return (int) b.f().R(a.m);
  }

  /**
   * An int cannot be null, so there is no null branch. The value goes to M in the first branch and
   * to o in the second, the pair every whole-number setter uses.
   */
  @Override
  public void realmSet$mobileRevision(int realmGet$mobileRevision) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().M(this.a.m, row.h0(), realmGet$mobileRevision, true);
    } else {
      b.e().h();
      b.f().o(a.m, realmGet$mobileRevision);
    }
  }

  /**
   * Follows realmGet$timeStamp on column a.n. The schema marks this date nullable, so its setter
   * clears the cell rather than rejecting null.
   */
  @Override
  public Date realmGet$lastLocalUpdate() {
    b.e().h();
    if (b.f().p(a.n)) {
      return null;
    }
    return (java.util.Date) b.f().T(a.n);
  }

  /**
   * Nullable date with the same N/w and I/F branches as realmSet$timeStamp, on column a.n.
   */
  @Override
  public void realmSet$lastLocalUpdate(Date realmGet$lastLocalUpdate) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$lastLocalUpdate == null) {
        row.j().N(this.a.n, row.h0(), true);
      } else {
        row.j().I(this.a.n, row.h0(), realmGet$lastLocalUpdate, true);
      }
    } else {
      b.e().h();
      if (realmGet$lastLocalUpdate == null) {
        b.f().w(a.n);
      } else {
        b.f().F(a.n, realmGet$lastLocalUpdate);
      }
    }
  }

  /**
   * Nullable date on column a.o, read like lastLocalUpdate with the p(...) check first.
   */
  @Override
  public Date realmGet$lastRejectDate() {
    b.e().h();
    if (b.f().p(a.o)) {
      return null;
    }
    return (java.util.Date) b.f().T(a.o);
  }

  @Override
  public void realmSet$lastRejectDate(Date realmGet$lastRejectDate) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$lastRejectDate == null) {
        row.j().N(this.a.o, row.h0(), true);
      } else {
        row.j().I(this.a.o, row.h0(), realmGet$lastRejectDate, true);
      }
    } else {
      b.e().h();
      if (realmGet$lastRejectDate == null) {
        b.f().w(a.o);
      } else {
        b.f().F(a.o, realmGet$lastRejectDate);
      }
    }
  }

  /**
   * Nullable String on column a.p, read with b0 like every String column.
   */
  @Override
  public String realmGet$lastRejectCause() {
    b.e().h();
    return b.f().b0(a.p);
  }

  /**
   * Nullable String: N and w clear the cell, while O and f write text, as in
   * realmSet$timeStampDatas.
   */
  @Override
  public void realmSet$lastRejectCause(String realmGet$lastRejectCause) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$lastRejectCause == null) {
        row.j().N(this.a.p, row.h0(), true);
      } else {
        row.j().O(this.a.p, row.h0(), realmGet$lastRejectCause, true);
      }
    } else {
      b.e().h();
      if (realmGet$lastRejectCause == null) {
        b.f().w(a.p);
      } else {
        b.f().f(a.p, realmGet$lastRejectCause);
      }
    }
  }

  @Override
  public Integer realmGet$lastRejectKind() {
    b.e().h();
    // Unlike rejectCount, this column is nullable: an empty cell reads as null before the int
    // narrowing below.
    if (b.f().p(a.q)) {
      return null;
    }
    return (int) b.f().R(a.q);
  }

  @Override
  public void realmSet$lastRejectKind(Integer realmGet$lastRejectKind) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      // Null clears the cell. Any other value is unboxed and stored as a whole number.
      if (realmGet$lastRejectKind == null) {
        row.j().N(this.a.q, row.h0(), true);
      } else {
        row.j().M(this.a.q, row.h0(), realmGet$lastRejectKind, true);
      }
    } else {
      b.e().h();
      if (realmGet$lastRejectKind == null) {
        b.f().w(a.q);
      } else {
        b.f().o(a.q, realmGet$lastRejectKind);
      }
    }
  }

  /**
   * Narrowed by (int) like mobileRevision: a stored 2147483648 (2^31) reads as -2147483648.
   */
  @Override
  public int realmGet$rejectCount() {
    b.e().h();
    return (int) b.f().R(a.r);
  }

  /**
   * rejectCount is a primitive int, so there is no null path, unlike lastRejectKind just above.
   */
  @Override
  public void realmSet$rejectCount(int realmGet$rejectCount) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().M(this.a.r, row.h0(), realmGet$rejectCount, true);
    } else {
      b.e().h();
      b.f().o(a.r, realmGet$rejectCount);
    }
  }

  @Override
  public String realmGet$dataDiff() {
    b.e().h();
    return b.f().b0(a.s);
  }

  /**
   * Nullable String on column a.s: null clears the cell through N or w instead of throwing.
   */
  @Override
  public void realmSet$dataDiff(String realmGet$dataDiff) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$dataDiff == null) {
        row.j().N(this.a.s, row.h0(), true);
      } else {
        row.j().O(this.a.s, row.h0(), realmGet$dataDiff, true);
      }
    } else {
      b.e().h();
      if (realmGet$dataDiff == null) {
        b.f().w(a.s);
      } else {
        b.f().f(a.s, realmGet$dataDiff);
      }
    }
  }

  /**
   * Primitive boolean with no null check, unlike the Boolean getters such as agreementRequired.
   * P's result is cast to boolean.
   */
  @Override
  public boolean realmGet$isDeleted() {
    b.e().h();
    return (boolean) b.f().P(a.t);
  }

  /**
   * Booleans go to H in the first branch and J in the second. The nullable Boolean setters use the
   * same pair for their non-null values.
   */
  @Override
  public void realmSet$isDeleted(boolean realmGet$isDeleted) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().H(this.a.t, row.h0(), realmGet$isDeleted, true);
    } else {
      b.e().h();
      b.f().J(a.t, realmGet$isDeleted);
    }
  }

  @Override
  public String realmGet$ngapId() {
    b.e().h();
    return b.f().b0(a.u);
  }

  /**
   * Required String on column a.u. Null throws in both branches before anything is written.
   */
  @Override
  public void realmSet$ngapId(String realmGet$ngapId) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$ngapId == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ngapId' to null.");
      }
      row.j().O(this.a.u, row.h0(), realmGet$ngapId, true);
    } else {
      b.e().h();
      if (realmGet$ngapId == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ngapId' to null.");
      }
      b.f().f(a.u, realmGet$ngapId);
    }
  }

  @Override
  public Date realmGet$startApplicationDate() {
    b.e().h();
    // This is a required column, so it is read without a null check; its setter rejects null.
    return (java.util.Date) b.f().T(a.v);
  }

  /**
   * The only date setter that rejects null. The other four date columns clear the cell instead.
   */
  @Override
  public void realmSet$startApplicationDate(Date realmGet$startApplicationDate) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$startApplicationDate == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'startApplicationDate' to null.");
      }
      row.j().I(this.a.v, row.h0(), realmGet$startApplicationDate, true);
    } else {
      b.e().h();
      if (realmGet$startApplicationDate == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'startApplicationDate' to null.");
      }
      b.f().F(a.v, realmGet$startApplicationDate);
    }
  }

  /**
   * Unlike startApplicationDate, this end date is nullable, so p(a.w) is checked before the read.
   */
  @Override
  public Date realmGet$endApplicationDate() {
    b.e().h();
    if (b.f().p(a.w)) {
      return null;
    }
    return (java.util.Date) b.f().T(a.w);
  }

  /**
   * Nullable date on column a.w, with the same clearing branches as realmSet$timeStamp.
   */
  @Override
  public void realmSet$endApplicationDate(Date realmGet$endApplicationDate) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$endApplicationDate == null) {
        row.j().N(this.a.w, row.h0(), true);
      } else {
        row.j().I(this.a.w, row.h0(), realmGet$endApplicationDate, true);
      }
    } else {
      b.e().h();
      if (realmGet$endApplicationDate == null) {
        b.f().w(a.w);
      } else {
        b.f().F(a.w, realmGet$endApplicationDate);
      }
    }
  }

  @Override
  public String realmGet$bodyPart() {
    b.e().h();
    return b.f().b0(a.x);
  }

  /**
   * Required String on column a.x. It rejects null in both branches, like ngapId.
   */
  @Override
  public void realmSet$bodyPart(String realmGet$bodyPart) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$bodyPart == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bodyPart' to null.");
      }
      row.j().O(this.a.x, row.h0(), realmGet$bodyPart, true);
    } else {
      b.e().h();
      if (realmGet$bodyPart == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'bodyPart' to null.");
      }
      b.f().f(a.x, realmGet$bodyPart);
    }
  }

  /**
   * Narrowed by (int) like mobileRevision. A stored -1 stays -1, since all of its low 32 bits are
   * ones.
   */
  @Override
  public int realmGet$quantity() {
    b.e().h();
    return (int) b.f().R(a.y);
  }

  /**
   * No null branch for the primitive quantity. M or o writes it to column a.y.
   */
  @Override
  public void realmSet$quantity(int realmGet$quantity) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().M(this.a.y, row.h0(), realmGet$quantity, true);
    } else {
      b.e().h();
      b.f().o(a.y, realmGet$quantity);
    }
  }

  @Override
  public String realmGet$allowanceCodeList() {
    b.e().h();
    return b.f().b0(a.z);
  }

  /**
   * Required String on column a.z. Null throws in both branches.
   */
  @Override
  public void realmSet$allowanceCodeList(String realmGet$allowanceCodeList) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$allowanceCodeList == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCodeList' to null.");
      }
      row.j().O(this.a.z, row.h0(), realmGet$allowanceCodeList, true);
    } else {
      b.e().h();
      if (realmGet$allowanceCodeList == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'allowanceCodeList' to null.");
      }
      b.f().f(a.z, realmGet$allowanceCodeList);
    }
  }

  /**
   * Returns z's result cast to double. defaultRatio and singlePrice read their columns the same
   * way.
   */
  @Override
  public double realmGet$coefficient() {
    b.e().h();
    return (double) b.f().z(a.A);
  }

  /**
   * Doubles go to J on the table and g0 on the row. The primitive parameter rules out a null
   * branch.
   */
  @Override
  public void realmSet$coefficient(double realmGet$coefficient) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().J(this.a.A, row.h0(), realmGet$coefficient, true);
    } else {
      b.e().h();
      b.f().g0(a.A, realmGet$coefficient);
    }
  }

  /**
   * Nullable Boolean: an empty cell gives null. Otherwise P's result is cast to boolean and boxed
   * for the return type.
   */
  @Override
  public Boolean realmGet$agreementRequired() {
    b.e().h();
    if (b.f().p(a.B)) {
      return null;
    }
    return (boolean) b.f().P(a.B);
  }

  /**
   * Null clears column a.B with N or w. A non-null Boolean reaches H or J, the same writers
   * isDeleted uses.
   */
  @Override
  public void realmSet$agreementRequired(Boolean realmGet$agreementRequired) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$agreementRequired == null) {
        row.j().N(this.a.B, row.h0(), true);
      } else {
        row.j().H(this.a.B, row.h0(), realmGet$agreementRequired, true);
      }
    } else {
      b.e().h();
      if (realmGet$agreementRequired == null) {
        b.f().w(a.B);
      } else {
        b.f().J(a.B, realmGet$agreementRequired);
      }
    }
  }

  @Override
  public String realmGet$notes() {
    b.e().h();
    return b.f().b0(a.C);
  }

  /**
   * Required String on column a.C. Null throws in both branches, and the schema entry for notes
   * has its last flag true.
   */
  @Override
  public void realmSet$notes(String realmGet$notes) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$notes == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
      }
      row.j().O(this.a.C, row.h0(), realmGet$notes, true);
    } else {
      b.e().h();
      if (realmGet$notes == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'notes' to null.");
      }
      b.f().f(a.C, realmGet$notes);
    }
  }

  @Override
  public double realmGet$defaultRatio() {
    b.e().h();
    return (double) b.f().z(a.D);
  }

  /**
   * Double column a.D, written with J or g0 like coefficient.
   */
  @Override
  public void realmSet$defaultRatio(double realmGet$defaultRatio) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().J(this.a.D, row.h0(), realmGet$defaultRatio, true);
    } else {
      b.e().h();
      b.f().g0(a.D, realmGet$defaultRatio);
    }
  }

  /**
   * Narrowed by (int): a stored 4294967295 (2^32 - 1) reads as -1.
   */
  @Override
  public int realmGet$amoSupportedActCount() {
    b.e().h();
    return (int) b.f().R(a.E);
  }

  /**
   * Primitive int on column a.E, so there is no null branch.
   */
  @Override
  public void realmSet$amoSupportedActCount(int realmGet$amoSupportedActCount) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().M(this.a.E, row.h0(), realmGet$amoSupportedActCount, true);
    } else {
      b.e().h();
      b.f().o(a.E, realmGet$amoSupportedActCount);
    }
  }

  /**
   * Same (int) narrowing: a stored 4294967296 (2^32) reads as 0.
   */
  @Override
  public int realmGet$amoSupportedDurationCount() {
    b.e().h();
    return (int) b.f().R(a.F);
  }

  /**
   * Primitive int on column a.F, written with M or o.
   */
  @Override
  public void realmSet$amoSupportedDurationCount(int realmGet$amoSupportedDurationCount) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().M(this.a.F, row.h0(), realmGet$amoSupportedDurationCount, true);
    } else {
      b.e().h();
      b.f().o(a.F, realmGet$amoSupportedDurationCount);
    }
  }

  /**
   * Same (int) narrowing as the other whole-number getters, on column a.G.
   */
  @Override
  public int realmGet$amoSupportedDurationType() {
    b.e().h();
    return (int) b.f().R(a.G);
  }

  @Override
  public void realmSet$amoSupportedDurationType(int realmGet$amoSupportedDurationType) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().M(this.a.G, row.h0(), realmGet$amoSupportedDurationType, true);
    } else {
      b.e().h();
      b.f().o(a.G, realmGet$amoSupportedDurationType);
    }
  }

  /**
   * Nullable Boolean on column a.H, so callers can get null, true or false.
   */
  @Override
  public Boolean realmGet$addMauAllowance() {
    b.e().h();
    if (b.f().p(a.H)) {
      return null;
    }
    return (boolean) b.f().P(a.H);
  }

  /**
   * Null clears column a.H. Other values go to H or J.
   */
  @Override
  public void realmSet$addMauAllowance(Boolean realmGet$addMauAllowance) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$addMauAllowance == null) {
        row.j().N(this.a.H, row.h0(), true);
      } else {
        row.j().H(this.a.H, row.h0(), realmGet$addMauAllowance, true);
      }
    } else {
      b.e().h();
      if (realmGet$addMauAllowance == null) {
        b.f().w(a.H);
      } else {
        b.f().J(a.H, realmGet$addMauAllowance);
      }
    }
  }

  /**
   * Nullable Boolean on column a.I, read like addMauAllowance.
   */
  @Override
  public Boolean realmGet$addMciAllowance() {
    b.e().h();
    if (b.f().p(a.I)) {
      return null;
    }
    return (boolean) b.f().P(a.I);
  }

  @Override
  public void realmSet$addMciAllowance(Boolean realmGet$addMciAllowance) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$addMciAllowance == null) {
        row.j().N(this.a.I, row.h0(), true);
      } else {
        row.j().H(this.a.I, row.h0(), realmGet$addMciAllowance, true);
      }
    } else {
      b.e().h();
      if (realmGet$addMciAllowance == null) {
        b.f().w(a.I);
      } else {
        b.f().J(a.I, realmGet$addMciAllowance);
      }
    }
  }

  /**
   * Nullable Boolean on column a.J. p(a.J) is checked before P reads the cell.
   */
  @Override
  public Boolean realmGet$nightIncreaseForbidden() {
    b.e().h();
    if (b.f().p(a.J)) {
      return null;
    }
    return (boolean) b.f().P(a.J);
  }

  @Override
  public void realmSet$nightIncreaseForbidden(Boolean realmGet$nightIncreaseForbidden) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$nightIncreaseForbidden == null) {
        row.j().N(this.a.J, row.h0(), true);
      } else {
        row.j().H(this.a.J, row.h0(), realmGet$nightIncreaseForbidden, true);
      }
    } else {
      b.e().h();
      if (realmGet$nightIncreaseForbidden == null) {
        b.f().w(a.J);
      } else {
        b.f().J(a.J, realmGet$nightIncreaseForbidden);
      }
    }
  }

  /**
   * Nullable Boolean on column a.K, with the same null check as the other Boolean getters.
   */
  @Override
  public Boolean realmGet$publicHolidayIncreaseForbidden() {
    b.e().h();
    if (b.f().p(a.K)) {
      return null;
    }
    return (boolean) b.f().P(a.K);
  }

  @Override
  public void realmSet$publicHolidayIncreaseForbidden(Boolean realmGet$publicHolidayIncreaseForbidden) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$publicHolidayIncreaseForbidden == null) {
        row.j().N(this.a.K, row.h0(), true);
      } else {
        row.j().H(this.a.K, row.h0(), realmGet$publicHolidayIncreaseForbidden, true);
      }
    } else {
      b.e().h();
      if (realmGet$publicHolidayIncreaseForbidden == null) {
        b.f().w(a.K);
      } else {
        b.f().J(a.K, realmGet$publicHolidayIncreaseForbidden);
      }
    }
  }

  /**
   * Nullable Boolean on column a.L, with the same null check as the other Boolean getters.
   */
  @Override
  public Boolean realmGet$travelAllowanceForbidden() {
    b.e().h();
    if (b.f().p(a.L)) {
      return null;
    }
    return (boolean) b.f().P(a.L);
  }

  @Override
  public void realmSet$travelAllowanceForbidden(Boolean realmGet$travelAllowanceForbidden) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$travelAllowanceForbidden == null) {
        row.j().N(this.a.L, row.h0(), true);
      } else {
        row.j().H(this.a.L, row.h0(), realmGet$travelAllowanceForbidden, true);
      }
    } else {
      b.e().h();
      if (realmGet$travelAllowanceForbidden == null) {
        b.f().w(a.L);
      } else {
        b.f().J(a.L, realmGet$travelAllowanceForbidden);
      }
    }
  }

  @Override
  public String realmGet$ifdCode() {
    b.e().h();
    return b.f().b0(a.M);
  }

  /**
   * Required String on column a.M. Null throws in both branches.
   */
  @Override
  public void realmSet$ifdCode(String realmGet$ifdCode) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$ifdCode == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ifdCode' to null.");
      }
      row.j().O(this.a.M, row.h0(), realmGet$ifdCode, true);
    } else {
      b.e().h();
      if (realmGet$ifdCode == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ifdCode' to null.");
      }
      b.f().f(a.M, realmGet$ifdCode);
    }
  }

  /**
   * Nullable Boolean on column a.N, with an empty cell returned as null.
   */
  @Override
  public Boolean realmGet$groupTreatmentAllowed() {
    b.e().h();
    if (b.f().p(a.N)) {
      return null;
    }
    return (boolean) b.f().P(a.N);
  }

  @Override
  public void realmSet$groupTreatmentAllowed(Boolean realmGet$groupTreatmentAllowed) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$groupTreatmentAllowed == null) {
        row.j().N(this.a.N, row.h0(), true);
      } else {
        row.j().H(this.a.N, row.h0(), realmGet$groupTreatmentAllowed, true);
      }
    } else {
      b.e().h();
      if (realmGet$groupTreatmentAllowed == null) {
        b.f().w(a.N);
      } else {
        b.f().J(a.N, realmGet$groupTreatmentAllowed);
      }
    }
  }

  /**
   * Nullable Boolean on column a.O, with an empty cell returned as null.
   */
  @Override
  public Boolean realmGet$parallelTreatmentForbidden() {
    b.e().h();
    if (b.f().p(a.O)) {
      return null;
    }
    return (boolean) b.f().P(a.O);
  }

  @Override
  public void realmSet$parallelTreatmentForbidden(Boolean realmGet$parallelTreatmentForbidden) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$parallelTreatmentForbidden == null) {
        row.j().N(this.a.O, row.h0(), true);
      } else {
        row.j().H(this.a.O, row.h0(), realmGet$parallelTreatmentForbidden, true);
      }
    } else {
      b.e().h();
      if (realmGet$parallelTreatmentForbidden == null) {
        b.f().w(a.O);
      } else {
        b.f().J(a.O, realmGet$parallelTreatmentForbidden);
      }
    }
  }

  /**
   * Narrowed by (int) like the other primitive int getters, on column a.P.
   */
  @Override
  public int realmGet$activationState() {
    b.e().h();
    return (int) b.f().R(a.P);
  }

  @Override
  public void realmSet$activationState(int realmGet$activationState) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().M(this.a.P, row.h0(), realmGet$activationState, true);
    } else {
      b.e().h();
      b.f().o(a.P, realmGet$activationState);
    }
  }

  /**
   * Nullable Boolean on column a.Q, the last Boolean column in schema order.
   */
  @Override
  public Boolean realmGet$extraCare() {
    b.e().h();
    if (b.f().p(a.Q)) {
      return null;
    }
    return (boolean) b.f().P(a.Q);
  }

  @Override
  public void realmSet$extraCare(Boolean realmGet$extraCare) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$extraCare == null) {
        row.j().N(this.a.Q, row.h0(), true);
      } else {
        row.j().H(this.a.Q, row.h0(), realmGet$extraCare, true);
      }
    } else {
      b.e().h();
      if (realmGet$extraCare == null) {
        b.f().w(a.Q);
      } else {
        b.f().J(a.Q, realmGet$extraCare);
      }
    }
  }

  /**
   * The third double column, a.R, read like coefficient.
   */
  @Override
  public double realmGet$singlePrice() {
    b.e().h();
    return (double) b.f().z(a.R);
  }

  @Override
  public void realmSet$singlePrice(double realmGet$singlePrice) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      row.j().J(this.a.R, row.h0(), realmGet$singlePrice, true);
    } else {
      b.e().h();
      b.f().g0(a.R, realmGet$singlePrice);
    }
  }

  /**
   * Nullable String, unlike the required ngapId, read with b0 from column a.S.
   */
  @Override
  public String realmGet$ngapArticleId() {
    b.e().h();
    return b.f().b0(a.S);
  }

  /**
   * Null clears column a.S instead of throwing.
   */
  @Override
  public void realmSet$ngapArticleId(String realmGet$ngapArticleId) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$ngapArticleId == null) {
        row.j().N(this.a.S, row.h0(), true);
      } else {
        row.j().O(this.a.S, row.h0(), realmGet$ngapArticleId, true);
      }
    } else {
      b.e().h();
      if (realmGet$ngapArticleId == null) {
        b.f().w(a.S);
      } else {
        b.f().f(a.S, realmGet$ngapArticleId);
      }
    }
  }

  /**
   * Declared STRING in the schema, so the value comes back as text with no conversion to Date.
   */
  @Override
  public String realmGet$showingStartDate() {
    b.e().h();
    return b.f().b0(a.T);
  }

  /**
   * Nullable String on column a.T, written like timeStampDatas.
   */
  @Override
  public void realmSet$showingStartDate(String realmGet$showingStartDate) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$showingStartDate == null) {
        row.j().N(this.a.T, row.h0(), true);
      } else {
        row.j().O(this.a.T, row.h0(), realmGet$showingStartDate, true);
      }
    } else {
      b.e().h();
      if (realmGet$showingStartDate == null) {
        b.f().w(a.T);
      } else {
        b.f().f(a.T, realmGet$showingStartDate);
      }
    }
  }

  /**
   * Text column like showingStartDate, on key a.U, the last of the 43.
   */
  @Override
  public String realmGet$showingEndDate() {
    b.e().h();
    return b.f().b0(a.U);
  }

  /**
   * Nullable String on column a.U, so null clears the cell.
   */
  @Override
  public void realmSet$showingEndDate(String realmGet$showingEndDate) {
    if (b.g()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.f();
      if (realmGet$showingEndDate == null) {
        row.j().N(this.a.U, row.h0(), true);
      } else {
        row.j().O(this.a.U, row.h0(), realmGet$showingEndDate, true);
      }
    } else {
      b.e().h();
      if (realmGet$showingEndDate == null) {
        b.f().w(a.U);
      } else {
        b.f().f(a.U, realmGet$showingEndDate);
      }
    }
  }

  // Builds the expected schema of the NgapRule table.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 43 must equal the number of b(...) calls below and the size passed to super() in NgapRuleColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NgapRule", false, 43, 0);
    // pk is the only column with the first flag set, and it is the column that copyOrUpdate() and insertOrUpdate() search
    // by value. The last flag is true exactly for the columns whose setters reject null: id has
    // it, timeStamp does not.
    builder.b("", "pk", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
    builder.b("", "normalizedDesignation", RealmFieldType.STRING, false, false, true);
    builder.b("", "designation", RealmFieldType.STRING, false, false, true);
    // timeStamp is the first nullable column. Its last flag is false, and its getter checks p(a.j)
    // before reading.
    builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
    // INTEGER columns with the last flag true back the primitive int fields. Their getters narrow
    // with (int) and have no null check.
    builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    // lastRejectKind is the one INTEGER column with the last flag false, matching its Integer
    // getter, which can return null.
    builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
    // isDeleted is the only BOOLEAN column with the last flag true. The other nine BOOLEAN columns
    // have it false and are read as Boolean.
    builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "ngapId", RealmFieldType.STRING, false, false, true);
    // startApplicationDate is the one DATE column with the last flag true.
    builder.b("", "startApplicationDate", RealmFieldType.DATE, false, false, true);
    builder.b("", "endApplicationDate", RealmFieldType.DATE, false, false, false);
    builder.b("", "bodyPart", RealmFieldType.STRING, false, false, true);
    builder.b("", "quantity", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "allowanceCodeList", RealmFieldType.STRING, false, false, true);
    // All three DOUBLE columns carry true in the last position, matching their primitive double
    // getters.
    builder.b("", "coefficient", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "agreementRequired", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "notes", RealmFieldType.STRING, false, false, true);
    builder.b("", "defaultRatio", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "amoSupportedActCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "amoSupportedDurationCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "amoSupportedDurationType", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "addMauAllowance", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "addMciAllowance", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "nightIncreaseForbidden", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "publicHolidayIncreaseForbidden", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "travelAllowanceForbidden", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "ifdCode", RealmFieldType.STRING, false, false, true);
    builder.b("", "groupTreatmentAllowed", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "parallelTreatmentForbidden", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "activationState", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "extraCare", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "singlePrice", RealmFieldType.DOUBLE, false, false, true);
    // ngapArticleId and the two columns after it are nullable STRINGs, read and written like
    // timeStampDatas.
    builder.b("", "ngapArticleId", RealmFieldType.STRING, false, false, false);
    // showingStartDate is STRING, not DATE, so nothing in this class converts it to or from Date.
    builder.b("", "showingStartDate", RealmFieldType.STRING, false, false, false);
    builder.b("", "showingEndDate", RealmFieldType.STRING, false, false, false);
    // builder.d() produces the OsObjectSchemaInfo that the static field c keeps for the lifetime
    // of the class.
    return builder.d();
  }

  // Returns the schema built once by createExpectedObjectSchemaInfo().
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  // Reads the column keys of the NgapRule table from the schema.
  public static NgapRuleRealmProxy.NgapRuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NgapRuleRealmProxy.NgapRuleColumnInfo(schemaInfo);
  }

  // Copies a managed object into an unmanaged NgapRule, reusing copies already made at a lower depth.
  public static NgapRule createDetachedCopy(NgapRule realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, no copy is made and null is returned. For example, with
    // maxDepth 0 only the object at depth 0 is copied.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps each source object to its copy together with the depth it was made at, and it
    // is shared across one whole detach pass.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NgapRule unmanagedCopy;
    if (cachedObject == null) {
      // unmanagedCopy is a plain NgapRule, not a NgapRuleRealmProxy, so these calls go to NgapRule's own
      // setters.
      unmanagedCopy = new NgapRule();
      // The copy is registered before its fields are filled, so a path leading back to realmObject
      // during the copy finds this entry instead of starting a new copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
    } else {
      // A copy made at the same or a shallower depth is reused as is. A copy first made deeper is
      // refilled, and its recorded depth is lowered, so the shallower visit wins. For example, an
      // object cached at depth 3 and reached again at depth 1 is refilled and recorded at depth 1.
      if (currentDepth >= cachedObject.a) {
        return (NgapRule) cachedObject.b;
      }
      unmanagedCopy = (NgapRule) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // realmObject must be a proxy here. The cast throws ClassCastException for a plain NgapRule
    // that was not returned from the cache above.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
    NgapRule source = realmObject;
    // Fields are copied getter to setter in schema order, pk included. A field not listed keeps
    // whatever new NgapRule() gave it, or its earlier value when a cached copy is refilled.
    unmanagedCopy.realmSet$pk(source.realmGet$pk());
    unmanagedCopy.realmSet$id(source.realmGet$id());
    unmanagedCopy.realmSet$cabinetId(source.realmGet$cabinetId());
    unmanagedCopy.realmSet$normalizedDesignation(source.realmGet$normalizedDesignation());
    unmanagedCopy.realmSet$designation(source.realmGet$designation());
    unmanagedCopy.realmSet$timeStamp(source.realmGet$timeStamp());
    unmanagedCopy.realmSet$timeStampDatas(source.realmGet$timeStampDatas());
    unmanagedCopy.realmSet$userStamp(source.realmGet$userStamp());
    unmanagedCopy.realmSet$mobileRevision(source.realmGet$mobileRevision());
    unmanagedCopy.realmSet$lastLocalUpdate(source.realmGet$lastLocalUpdate());
    unmanagedCopy.realmSet$lastRejectDate(source.realmGet$lastRejectDate());
    unmanagedCopy.realmSet$lastRejectCause(source.realmGet$lastRejectCause());
    unmanagedCopy.realmSet$lastRejectKind(source.realmGet$lastRejectKind());
    unmanagedCopy.realmSet$rejectCount(source.realmGet$rejectCount());
    unmanagedCopy.realmSet$dataDiff(source.realmGet$dataDiff());
    unmanagedCopy.realmSet$isDeleted(source.realmGet$isDeleted());
    unmanagedCopy.realmSet$ngapId(source.realmGet$ngapId());
    unmanagedCopy.realmSet$startApplicationDate(source.realmGet$startApplicationDate());
    unmanagedCopy.realmSet$endApplicationDate(source.realmGet$endApplicationDate());
    unmanagedCopy.realmSet$bodyPart(source.realmGet$bodyPart());
    unmanagedCopy.realmSet$quantity(source.realmGet$quantity());
    unmanagedCopy.realmSet$allowanceCodeList(source.realmGet$allowanceCodeList());
    unmanagedCopy.realmSet$coefficient(source.realmGet$coefficient());
    unmanagedCopy.realmSet$agreementRequired(source.realmGet$agreementRequired());
    unmanagedCopy.realmSet$notes(source.realmGet$notes());
    unmanagedCopy.realmSet$defaultRatio(source.realmGet$defaultRatio());
    unmanagedCopy.realmSet$amoSupportedActCount(source.realmGet$amoSupportedActCount());
    unmanagedCopy.realmSet$amoSupportedDurationCount(source.realmGet$amoSupportedDurationCount());
    unmanagedCopy.realmSet$amoSupportedDurationType(source.realmGet$amoSupportedDurationType());
    unmanagedCopy.realmSet$addMauAllowance(source.realmGet$addMauAllowance());
    unmanagedCopy.realmSet$addMciAllowance(source.realmGet$addMciAllowance());
    unmanagedCopy.realmSet$nightIncreaseForbidden(source.realmGet$nightIncreaseForbidden());
    unmanagedCopy.realmSet$publicHolidayIncreaseForbidden(source.realmGet$publicHolidayIncreaseForbidden());
    unmanagedCopy.realmSet$travelAllowanceForbidden(source.realmGet$travelAllowanceForbidden());
    unmanagedCopy.realmSet$ifdCode(source.realmGet$ifdCode());
    unmanagedCopy.realmSet$groupTreatmentAllowed(source.realmGet$groupTreatmentAllowed());
    unmanagedCopy.realmSet$parallelTreatmentForbidden(source.realmGet$parallelTreatmentForbidden());
    unmanagedCopy.realmSet$activationState(source.realmGet$activationState());
    unmanagedCopy.realmSet$extraCare(source.realmGet$extraCare());
    unmanagedCopy.realmSet$singlePrice(source.realmGet$singlePrice());
    unmanagedCopy.realmSet$ngapArticleId(source.realmGet$ngapArticleId());
    unmanagedCopy.realmSet$showingStartDate(source.realmGet$showingStartDate());
    unmanagedCopy.realmSet$showingEndDate(source.realmGet$showingEndDate());
    // The same instance stays in the cache, so a later call for realmObject at an equal or deeper
    // depth gets it back without copying again.
    return unmanagedCopy;
  }

  // Returns the object itself when it already belongs to this Realm; otherwise updates the row
  // with the same primary key when update is set and such a row exists, or copies it as a new row.
  public static NgapRule copyOrUpdate(Realm realm,
      NgapRuleRealmProxy.NgapRuleColumnInfo columnInfo, NgapRule object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only proxies for which RealmObject.d(object) is false are checked here. Anything else goes
    // straight to the cache lookup and the pk search below.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // A proxy whose ProxyState holds no Realm skips both checks and is handled like an unmanaged
      // object.
      if (objProxy.a().e() != null) {
        final BaseRealm otherRealm = objProxy.a().e();
        // An object from a Realm instance whose B differs is rejected with the exception below
        // instead of being copied.
        if (otherRealm.B != realm.B) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path x() means the object already belongs to this Realm file. It is returned as
        // is and nothing is written, even with update set.
        if (otherRealm.x().equals(realm.x())) {
          return object;
        }
      }
    }
    // Fetched before the cache check, but used only when a row with this pk is found below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // An object already handled in this pass returns the proxy made then, so a source object
    // reached twice maps to a single result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NgapRule) cachedRealmObject;
    }

    NgapRuleRealmProxy realmObject = null;
    // With update false, the table is never searched and the object always goes to copy(). For
    // example, with update true and a pk missing from the table, canUpdate drops to false and
    // copy() adds a new row. With the pk present, the proxy for that row is cached and update()
    // overwrites it.
    boolean canUpdate = update;
    if (canUpdate) {
      // The pk column searched is key e, the one read under "pk".
      Table table = realm.I0(NgapRule.class);
      long pkColumnIndex = columnInfo.e;
      // The result is compared with -1L below, and any other value is passed to table.u(...) to
      // give the row placed in the context.
      long rowIndex = table.h(pkColumnIndex, object.realmGet$pk());
      // No row holds this pk, so the update turns into an insert through copy().
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // b() reads this context from BaseRealm.K, so the context is filled before the proxy is
          // created. The finally still runs a() if construction throws.
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new NgapRuleRealmProxy();
          // The proxy is cached under the source object before update() writes, so later lookups in the
          // same pass reuse it.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // copy() receives the caller's update flag, not canUpdate.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  // Inserts an unmanaged object as a new row and returns its managed proxy.
  public static NgapRule copy(Realm realm,
      NgapRuleRealmProxy.NgapRuleColumnInfo columnInfo, NgapRule newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The same unmanaged object passed twice in one pass yields the one proxy made the first time.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NgapRule) cachedRealmObject;
    }

    // The builder is made for the NgapRule table with the caller's import flags. The 43 calls that
    // follow feed it in schema order, pk first.
    Table table = realm.I0(NgapRule.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.s0(columnInfo.e, newObject.realmGet$pk());
    // Strings go through s0, dates f0, whole numbers j0, booleans e0 and doubles g0. Nullable and
    // required columns use the same call.
    builder.s0(columnInfo.f, newObject.realmGet$id());
    builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.h, newObject.realmGet$normalizedDesignation());
    builder.s0(columnInfo.i, newObject.realmGet$designation());
    builder.f0(columnInfo.j, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.k, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.l, newObject.realmGet$userStamp());
    builder.j0(columnInfo.m, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.n, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.o, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.p, newObject.realmGet$lastRejectCause());
    // lastRejectKind is passed as an Integer that may be null, while rejectCount on the next line
    // is a primitive int. Both use j0.
    builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.r, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
    builder.e0(columnInfo.t, newObject.realmGet$isDeleted());
    builder.s0(columnInfo.u, newObject.realmGet$ngapId());
    builder.f0(columnInfo.v, newObject.realmGet$startApplicationDate());
    builder.f0(columnInfo.w, newObject.realmGet$endApplicationDate());
    builder.s0(columnInfo.x, newObject.realmGet$bodyPart());
    builder.j0(columnInfo.y, newObject.realmGet$quantity());
    builder.s0(columnInfo.z, newObject.realmGet$allowanceCodeList());
    builder.g0(columnInfo.A, newObject.realmGet$coefficient());
    // agreementRequired is a Boolean that may be null, while isDeleted above is a primitive. Both
    // go through e0.
    builder.e0(columnInfo.B, newObject.realmGet$agreementRequired());
    builder.s0(columnInfo.C, newObject.realmGet$notes());
    builder.g0(columnInfo.D, newObject.realmGet$defaultRatio());
    builder.j0(columnInfo.E, newObject.realmGet$amoSupportedActCount());
    builder.j0(columnInfo.F, newObject.realmGet$amoSupportedDurationCount());
    builder.j0(columnInfo.G, newObject.realmGet$amoSupportedDurationType());
    builder.e0(columnInfo.H, newObject.realmGet$addMauAllowance());
    builder.e0(columnInfo.I, newObject.realmGet$addMciAllowance());
    builder.e0(columnInfo.J, newObject.realmGet$nightIncreaseForbidden());
    builder.e0(columnInfo.K, newObject.realmGet$publicHolidayIncreaseForbidden());
    builder.e0(columnInfo.L, newObject.realmGet$travelAllowanceForbidden());
    builder.s0(columnInfo.M, newObject.realmGet$ifdCode());
    builder.e0(columnInfo.N, newObject.realmGet$groupTreatmentAllowed());
    builder.e0(columnInfo.O, newObject.realmGet$parallelTreatmentForbidden());
    builder.j0(columnInfo.P, newObject.realmGet$activationState());
    builder.e0(columnInfo.Q, newObject.realmGet$extraCare());
    builder.g0(columnInfo.R, newObject.realmGet$singlePrice());
    builder.s0(columnInfo.S, newObject.realmGet$ngapArticleId());
    builder.s0(columnInfo.T, newObject.realmGet$showingStartDate());
    builder.s0(columnInfo.U, newObject.realmGet$showingEndDate());

    // w0() creates the row from everything added above, so every field must be added before this
    // call. newProxyInstance() then binds a proxy to that row.
    NgapRuleRealmProxy realmObjectCopy = newProxyInstance(realm, builder.w0());
    // The cache entry is made only after the row exists and is keyed by the unmanaged source, so
    // later copyOrUpdate() and copy() calls sharing this map return this proxy for it.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  // Creates a proxy bound to the given row.
  static NgapRuleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Same context steps as in copyOrUpdate(): fill it with g(...), construct the proxy, then call
    // a(). Here the column keys come from realm.y().i(NgapRule.class).
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
    // Column keys come from the Realm's schema rather than from a caller argument. a() runs only
    // after the proxy is built.
    objectContext.g(realm, row, realm.y().i(NgapRule.class), false, Collections.emptyList());
    NgapRuleRealmProxy proxy = new NgapRuleRealmProxy();
    objectContext.a();
    return proxy;
  }

  // Writes the object into the row with its primary key, creating the row when missing, and returns the row key.
  public static long insertOrUpdate(Realm realm, NgapRule object,
      Map<RealmModel, Long> cache) {
    // An object already managed by this Realm file writes nothing and returns its own row key.
    if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // Both a non-null Realm and an equal x() path are required. A proxy from another file falls
      // through and is written here as a new or existing row.
      if (objProxy.a().e() != null && objProxy.a().e().x().equals(realm.x())) {
        // The key returned is the proxy's own row key from h0(), the same kind of value as
        // rowIndex below.
        return objProxy.a().f().h0();
      }
    }
    // Unlike copy(), the column keys come from realm.y().i(...) rather than from a parameter.
    Table table = realm.I0(NgapRule.class);
    // The native pointer is read once and reused for every write below.
    long tableNativePtr = table.getNativePtr();
    NgapRuleRealmProxy.NgapRuleColumnInfo columnInfo = (NgapRuleRealmProxy.NgapRuleColumnInfo) realm.y().i(NgapRule.class);
    long rowIndex = -1L;
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$pk();
    // A null pk skips the search and goes straight to creating a row keyed by null.
    if (primaryKeyValue != null) {
      // Any result other than -1L is taken as the row to overwrite. For example, a second call
      // with an object whose pk matches an existing row finds that row, skips creation and
      // overwrites the 42 other columns.
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // When no row holds this pk, a new one is created. The method therefore inserts or overwrites
    // by pk, never failing on a duplicate.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row key is cached before any field is written.
    cache.put(object, rowIndex);
    // Every column is written whether or not it changed, since nothing compares the new value with
    // the stored one.
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      // Strings: non-null goes to nativeSetString and null to nativeSetNull. Every native write in
      // this method passes false as its last argument, where the b.g() branch of the proxy setters
      // passes true.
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
    String realmGet$normalizedDesignation = object.realmGet$normalizedDesignation();
    if (realmGet$normalizedDesignation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$normalizedDesignation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$designation = object.realmGet$designation();
    if (realmGet$designation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$designation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored as getTime(), milliseconds since the epoch.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$userStamp = object.realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    // Primitive fields need no null branch: mobileRevision is an int, passed straight to
    // nativeSetLong.
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$mobileRevision(), false);
    java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      // Same epoch-millisecond form as timeStamp. For example, a Date 1500 ms after the epoch is
      // written as 1500.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      // The Integer is widened through Number.longValue(). A null clears the cell instead.
      Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    // rejectCount is a primitive int and is written unconditionally, unlike lastRejectKind above.
    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$rejectCount(), false);
    String realmGet$dataDiff = object.realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }
    // isDeleted is a primitive boolean, written with nativeSetBoolean and no null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$isDeleted(), false);
    String realmGet$ngapId = object.realmGet$ngapId();
    if (realmGet$ngapId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$ngapId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
    }
    java.util.Date realmGet$startApplicationDate = object.realmGet$startApplicationDate();
    if (realmGet$startApplicationDate != null) {
      // A null startApplicationDate reaches nativeSetNull here. The proxy setter is the path that
      // throws for null.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, rowIndex, realmGet$startApplicationDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
    }
    java.util.Date realmGet$endApplicationDate = object.realmGet$endApplicationDate();
    if (realmGet$endApplicationDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.w, rowIndex, realmGet$endApplicationDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
    }
    String realmGet$bodyPart = object.realmGet$bodyPart();
    if (realmGet$bodyPart != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$bodyPart, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$quantity(), false);
    String realmGet$allowanceCodeList = object.realmGet$allowanceCodeList();
    if (realmGet$allowanceCodeList != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$allowanceCodeList, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
    }
    // Doubles go straight to nativeSetDouble. coefficient, defaultRatio and singlePrice are the
    // three in this table.
    Table.nativeSetDouble(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$coefficient(), false);
    Boolean realmGet$agreementRequired = object.realmGet$agreementRequired();
    if (realmGet$agreementRequired != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, realmGet$agreementRequired, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
    }
    String realmGet$notes = object.realmGet$notes();
    if (realmGet$notes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$notes, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$defaultRatio(), false);
    // These three counts and types are primitive ints, written unconditionally right after
    // defaultRatio.
    Table.nativeSetLong(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$amoSupportedActCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$amoSupportedDurationCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.G, rowIndex, object.realmGet$amoSupportedDurationType(), false);
    Boolean realmGet$addMauAllowance = object.realmGet$addMauAllowance();
    if (realmGet$addMauAllowance != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.H, rowIndex, realmGet$addMauAllowance, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
    }
    Boolean realmGet$addMciAllowance = object.realmGet$addMciAllowance();
    if (realmGet$addMciAllowance != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.I, rowIndex, realmGet$addMciAllowance, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
    }
    Boolean realmGet$nightIncreaseForbidden = object.realmGet$nightIncreaseForbidden();
    if (realmGet$nightIncreaseForbidden != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.J, rowIndex, realmGet$nightIncreaseForbidden, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
    }
    Boolean realmGet$publicHolidayIncreaseForbidden = object.realmGet$publicHolidayIncreaseForbidden();
    if (realmGet$publicHolidayIncreaseForbidden != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.K, rowIndex, realmGet$publicHolidayIncreaseForbidden, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
    }
    Boolean realmGet$travelAllowanceForbidden = object.realmGet$travelAllowanceForbidden();
    if (realmGet$travelAllowanceForbidden != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.L, rowIndex, realmGet$travelAllowanceForbidden, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
    }
    String realmGet$ifdCode = object.realmGet$ifdCode();
    if (realmGet$ifdCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$ifdCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
    }
    Boolean realmGet$groupTreatmentAllowed = object.realmGet$groupTreatmentAllowed();
    if (realmGet$groupTreatmentAllowed != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.N, rowIndex, realmGet$groupTreatmentAllowed, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.N, rowIndex, false);
    }
    Boolean realmGet$parallelTreatmentForbidden = object.realmGet$parallelTreatmentForbidden();
    if (realmGet$parallelTreatmentForbidden != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.O, rowIndex, realmGet$parallelTreatmentForbidden, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.P, rowIndex, object.realmGet$activationState(), false);
    Boolean realmGet$extraCare = object.realmGet$extraCare();
    if (realmGet$extraCare != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.Q, rowIndex, realmGet$extraCare, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.Q, rowIndex, false);
    }
    // singlePrice is the last primitive column. The three text columns after it keep the String
    // null branch.
    Table.nativeSetDouble(tableNativePtr, columnInfo.R, rowIndex, object.realmGet$singlePrice(), false);
    String realmGet$ngapArticleId = object.realmGet$ngapArticleId();
    if (realmGet$ngapArticleId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.S, rowIndex, realmGet$ngapArticleId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.S, rowIndex, false);
    }
    String realmGet$showingStartDate = object.realmGet$showingStartDate();
    if (realmGet$showingStartDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.T, rowIndex, realmGet$showingStartDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.T, rowIndex, false);
    }
    String realmGet$showingEndDate = object.realmGet$showingEndDate();
    if (realmGet$showingEndDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.U, rowIndex, realmGet$showingEndDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.U, rowIndex, false);
    }
    // The returned key is the same value that was cached for object before the fields were
    // written.
    return rowIndex;
  }

  // Overwrites the row of the managed object with every field of the new object.
  static NgapRule update(Realm realm, NgapRuleRealmProxy.NgapRuleColumnInfo columnInfo, NgapRule realmObject, NgapRule newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Reached from copyOrUpdate() only after a row with this pk was found and a proxy realmObject
    // was bound to it and cached under newObject.
    Table table = realm.I0(NgapRule.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // pk is added as well. copyOrUpdate() only reaches update() for the row that already holds this pk, so the
    // value written matches the one stored.
    builder.s0(columnInfo.e, newObject.realmGet$pk());
    // These adders match copy() call for call, so a field added to one must be added to the other.
    builder.s0(columnInfo.f, newObject.realmGet$id());
    builder.s0(columnInfo.g, newObject.realmGet$cabinetId());
    builder.s0(columnInfo.h, newObject.realmGet$normalizedDesignation());
    builder.s0(columnInfo.i, newObject.realmGet$designation());
    builder.f0(columnInfo.j, newObject.realmGet$timeStamp());
    builder.s0(columnInfo.k, newObject.realmGet$timeStampDatas());
    builder.s0(columnInfo.l, newObject.realmGet$userStamp());
    builder.j0(columnInfo.m, newObject.realmGet$mobileRevision());
    builder.f0(columnInfo.n, newObject.realmGet$lastLocalUpdate());
    builder.f0(columnInfo.o, newObject.realmGet$lastRejectDate());
    builder.s0(columnInfo.p, newObject.realmGet$lastRejectCause());
    builder.j0(columnInfo.q, newObject.realmGet$lastRejectKind());
    builder.j0(columnInfo.r, newObject.realmGet$rejectCount());
    builder.s0(columnInfo.s, newObject.realmGet$dataDiff());
    builder.e0(columnInfo.t, newObject.realmGet$isDeleted());
    builder.s0(columnInfo.u, newObject.realmGet$ngapId());
    builder.f0(columnInfo.v, newObject.realmGet$startApplicationDate());
    builder.f0(columnInfo.w, newObject.realmGet$endApplicationDate());
    builder.s0(columnInfo.x, newObject.realmGet$bodyPart());
    builder.j0(columnInfo.y, newObject.realmGet$quantity());
    builder.s0(columnInfo.z, newObject.realmGet$allowanceCodeList());
    builder.g0(columnInfo.A, newObject.realmGet$coefficient());
    builder.e0(columnInfo.B, newObject.realmGet$agreementRequired());
    builder.s0(columnInfo.C, newObject.realmGet$notes());
    builder.g0(columnInfo.D, newObject.realmGet$defaultRatio());
    builder.j0(columnInfo.E, newObject.realmGet$amoSupportedActCount());
    builder.j0(columnInfo.F, newObject.realmGet$amoSupportedDurationCount());
    builder.j0(columnInfo.G, newObject.realmGet$amoSupportedDurationType());
    builder.e0(columnInfo.H, newObject.realmGet$addMauAllowance());
    builder.e0(columnInfo.I, newObject.realmGet$addMciAllowance());
    builder.e0(columnInfo.J, newObject.realmGet$nightIncreaseForbidden());
    builder.e0(columnInfo.K, newObject.realmGet$publicHolidayIncreaseForbidden());
    builder.e0(columnInfo.L, newObject.realmGet$travelAllowanceForbidden());
    builder.s0(columnInfo.M, newObject.realmGet$ifdCode());
    builder.e0(columnInfo.N, newObject.realmGet$groupTreatmentAllowed());
    builder.e0(columnInfo.O, newObject.realmGet$parallelTreatmentForbidden());
    builder.j0(columnInfo.P, newObject.realmGet$activationState());
    builder.e0(columnInfo.Q, newObject.realmGet$extraCare());
    builder.g0(columnInfo.R, newObject.realmGet$singlePrice());
    builder.s0(columnInfo.S, newObject.realmGet$ngapArticleId());
    builder.s0(columnInfo.T, newObject.realmGet$showingStartDate());
    builder.s0(columnInfo.U, newObject.realmGet$showingEndDate());
    // C0() applies the added values to the existing row. The proxy bound to that row is returned,
    // not newObject.
    builder.C0();
    return realmObject;
  }

  /**
   * Combines three values with the usual 17 and 31 multipliers, and a null path or table name adds
   * 0.
   */
  @Override
  public int hashCode() {
    // Only the path, table name and row key are mixed in. This is a subset of what equals()
    // compares, so equal proxies always hash alike.
    String realmName = b.e().x();
    String tableName = b.f().j().r();
    long rowIndex = b.f().h0();

    // For example, with both names null and row key 3: 17*31 = 527, then 527*31 = 16337, then
    // 16337*31 + 3 = 506450.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row key is folded to 32 bits by xor of its halves. For example, 0x1_0000_0002
    // gives 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Identity is checked first, so a proxy equals itself before any Realm is read.
    if (this == o) return true;
    // getClass() must match exactly, so an unmanaged NgapRule never equals a proxy, even with the
    // same field values.
    if (o == null || getClass() != o.getClass()) return false;

    NgapRuleRealmProxy aNgapRule = (NgapRuleRealmProxy)o;

    // Both proxies must already be bound by b(), since b.e() is read on each.
    final BaseRealm realm = this.b.e();
    final BaseRealm otherRealm = aNgapRule.b.e();
    String path = realm.x();
    String otherPath = otherRealm.x();
    // Two null paths count as equal, while one null and one non-null do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies of the same row still differ when their Realms differ in J() or sit at different
    // version IDs.
    if (realm.J() != otherRealm.J()) return false;
    if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
      return false;
    }

    String tableName = b.f().j().r();
    String otherTableName = aNgapRule.b.f().j().r();
    // Table names use the same rule: both null match, one null does not.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last, the row keys from h0() must match exactly. Same Realm, version and table with a
    // different key still gives false.
    if (b.f().h0() != aNgapRule.b.f().h0()) return false;

    return true;
  }

  /**
   * Builds "NgapRule = proxy[" followed by one {name:value} group per field in schema order, with
   * commas between groups and a closing "]".
   */
  @Override
  public String toString() {
    // An invalid object returns here before any getter runs.
    if (!RealmObject.g(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NgapRule = proxy[");
    stringBuilder.append("{pk:");
    // Required Strings are appended directly. StringBuilder.append(String) prints null as the text
    // null, so the output has the same form as for the nullable fields.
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
    stringBuilder.append("{normalizedDesignation:");
    stringBuilder.append(realmGet$normalizedDesignation());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{designation:");
    stringBuilder.append(realmGet$designation());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timeStamp:");
    // Nullable fields go through this check and print the text null. Required fields are appended
    // directly.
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
    // Primitive values print in Java's default form: mobileRevision 7 gives {mobileRevision:7},
    // and a coefficient of 1.5 later gives {coefficient:1.5}.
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
    // Each nullable field's ternary calls its getter twice when the value is non-null, so the cell
    // is read two times.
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
    // isDeleted prints as true or false only, whereas the nullable Booleans such as
    // agreementRequired can also print null.
    stringBuilder.append(realmGet$isDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ngapId:");
    stringBuilder.append(realmGet$ngapId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startApplicationDate:");
    stringBuilder.append(realmGet$startApplicationDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endApplicationDate:");
    stringBuilder.append(realmGet$endApplicationDate() != null ? realmGet$endApplicationDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bodyPart:");
    stringBuilder.append(realmGet$bodyPart());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowanceCodeList:");
    stringBuilder.append(realmGet$allowanceCodeList());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coefficient:");
    stringBuilder.append(realmGet$coefficient());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{agreementRequired:");
    stringBuilder.append(realmGet$agreementRequired() != null ? realmGet$agreementRequired() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notes:");
    stringBuilder.append(realmGet$notes());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{defaultRatio:");
    stringBuilder.append(realmGet$defaultRatio());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoSupportedActCount:");
    stringBuilder.append(realmGet$amoSupportedActCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoSupportedDurationCount:");
    stringBuilder.append(realmGet$amoSupportedDurationCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amoSupportedDurationType:");
    stringBuilder.append(realmGet$amoSupportedDurationType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addMauAllowance:");
    stringBuilder.append(realmGet$addMauAllowance() != null ? realmGet$addMauAllowance() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addMciAllowance:");
    stringBuilder.append(realmGet$addMciAllowance() != null ? realmGet$addMciAllowance() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nightIncreaseForbidden:");
    stringBuilder.append(realmGet$nightIncreaseForbidden() != null ? realmGet$nightIncreaseForbidden() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{publicHolidayIncreaseForbidden:");
    stringBuilder.append(realmGet$publicHolidayIncreaseForbidden() != null ? realmGet$publicHolidayIncreaseForbidden() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{travelAllowanceForbidden:");
    stringBuilder.append(realmGet$travelAllowanceForbidden() != null ? realmGet$travelAllowanceForbidden() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ifdCode:");
    stringBuilder.append(realmGet$ifdCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupTreatmentAllowed:");
    stringBuilder.append(realmGet$groupTreatmentAllowed() != null ? realmGet$groupTreatmentAllowed() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parallelTreatmentForbidden:");
    stringBuilder.append(realmGet$parallelTreatmentForbidden() != null ? realmGet$parallelTreatmentForbidden() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activationState:");
    stringBuilder.append(realmGet$activationState());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{extraCare:");
    stringBuilder.append(realmGet$extraCare() != null ? realmGet$extraCare() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{singlePrice:");
    stringBuilder.append(realmGet$singlePrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ngapArticleId:");
    stringBuilder.append(realmGet$ngapArticleId() != null ? realmGet$ngapArticleId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{showingStartDate:");
    stringBuilder.append(realmGet$showingStartDate() != null ? realmGet$showingStartDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{showingEndDate:");
    stringBuilder.append(realmGet$showingEndDate() != null ? realmGet$showingEndDate() : "null");
    stringBuilder.append("}");
    // No comma follows the last group, since a comma is appended only between groups.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
