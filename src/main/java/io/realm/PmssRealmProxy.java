/*
 * Maps the Pmss model onto a Realm table of 17 properties. It holds a fixed schema description, a
 * column-info holder whose fields e through u carry one value per property, static routines that
 * write unmanaged objects into a Realm, and a proxy subclass whose getters and setters work on a
 * bound row. Writes through copyOrUpdate() return objects already in the same Realm and reuse
 * entries from the caller's map. A remaining object either gets a proxy bound to the row with the
 * same pk and goes to update(), or gets a new row built in copy(). insertOrUpdate() writes
 * straight to the table by pk without making a proxy, and createDetachedCopy() goes the other way,
 * filling plain Pmss objects from a proxy. Each proxy keeps its state in a and b, which b() fills
 * from the object context returned by BaseRealm.K.get().
 */
package io.realm;

import com.dornebex.albusair.models.core.am.Pmss;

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

public class PmssRealmProxy extends Pmss
  implements RealmObjectProxy, PmssRealmProxyInterface
{
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo() hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in b(); every getter and setter picks its property's column through this
   * holder's fields.
   */
  private PmssColumnInfo a;
  /**
   * Null until b() runs, and every getter and setter dereferences it, so none of them work before
   * b() has been called.
   */
  private ProxyState<Pmss> b;

  /**
   * Holds one long per property in schema order, e for pk through u for editable. Every getter,
   * setter and write path chooses its column through these fields, so a renamed property needs its
   * name changed in the constructor below.
   */
  static final class PmssColumnInfo extends ColumnInfo
  {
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

    PmssColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      // 17 equals the count of fields e through u and the number of properties declared in
      // createExpectedObjectSchemaInfo(); adding a property means changing all three.
      super(17);
      // Looks up the entry named "Pmss", the same name given to the builder in
      // createExpectedObjectSchemaInfo(); each following line stores what a() returns for one
      // property name.
      OsObjectSchemaInfo localOsObjectSchemaInfo = paramOsSchemaInfo.b("Pmss");
        e = a("pk", "pk", localOsObjectSchemaInfo);
        f = a("id", "id", localOsObjectSchemaInfo);
        g = a("cabinetId", "cabinetId", localOsObjectSchemaInfo);
        h = a("timeStamp", "timeStamp", localOsObjectSchemaInfo);
        i = a("timeStampDatas", "timeStampDatas", localOsObjectSchemaInfo);
        j = a("userStamp", "userStamp", localOsObjectSchemaInfo);
        k = a("isDeleted", "isDeleted", localOsObjectSchemaInfo);
        l = a("mobileRevision", "mobileRevision", localOsObjectSchemaInfo);
        m = a("lastLocalUpdate", "lastLocalUpdate", localOsObjectSchemaInfo);
        n = a("lastRejectDate", "lastRejectDate", localOsObjectSchemaInfo);
        o = a("lastRejectCause", "lastRejectCause", localOsObjectSchemaInfo);
        p = a("lastRejectKind", "lastRejectKind", localOsObjectSchemaInfo);
        q = a("rejectCount", "rejectCount", localOsObjectSchemaInfo);
        r = a("dataDiff", "dataDiff", localOsObjectSchemaInfo);
        s = a("amount", "amount", localOsObjectSchemaInfo);
        t = a("applicationDate", "applicationDate", localOsObjectSchemaInfo);
        u = a("editable", "editable", localOsObjectSchemaInfo);
    }

    /**
     * Copies every value from the first argument into the second. A field added to PmssColumnInfo has to be
     * copied here too, or the destination keeps its old value.
     */
    @Override
    protected final void b(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      // Both casts throw ClassCastException unless both arguments are PmssColumnInfo instances.
      PmssColumnInfo localPmssColumnInfo1 = (PmssColumnInfo)paramColumnInfo1;
      PmssColumnInfo localPmssColumnInfo2 = (PmssColumnInfo)paramColumnInfo2;
        localPmssColumnInfo2.e = localPmssColumnInfo1.e;
        localPmssColumnInfo2.f = localPmssColumnInfo1.f;
        localPmssColumnInfo2.g = localPmssColumnInfo1.g;
        localPmssColumnInfo2.h = localPmssColumnInfo1.h;
        localPmssColumnInfo2.i = localPmssColumnInfo1.i;
        localPmssColumnInfo2.j = localPmssColumnInfo1.j;
        localPmssColumnInfo2.k = localPmssColumnInfo1.k;
        localPmssColumnInfo2.l = localPmssColumnInfo1.l;
        localPmssColumnInfo2.m = localPmssColumnInfo1.m;
        localPmssColumnInfo2.n = localPmssColumnInfo1.n;
        localPmssColumnInfo2.o = localPmssColumnInfo1.o;
        localPmssColumnInfo2.p = localPmssColumnInfo1.p;
        localPmssColumnInfo2.q = localPmssColumnInfo1.q;
        localPmssColumnInfo2.r = localPmssColumnInfo1.r;
        localPmssColumnInfo2.s = localPmssColumnInfo1.s;
        localPmssColumnInfo2.t = localPmssColumnInfo1.t;
        localPmssColumnInfo2.u = localPmssColumnInfo1.u;
    }
  }

  /**
   * Both creators in this class, newProxyInstance() and copyOrUpdate(), set the object context
   * with g() before calling this constructor and clear it with a() afterwards; b() reads its
   * realm, row and column info from that context.
   */
  PmssRealmProxy()
  {
    b.k();
  }

  /**
   * Declares the 17 properties in the same order as fields e through u; each b() call passes the
   * property name, its RealmFieldType and three flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    // The 17 passed here equals the number of b() calls that follow.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("", "Pmss", false, 17, 0);
    RealmFieldType localRealmFieldType1 = RealmFieldType.STRING;
    // Only pk sets the first flag, and it is the field searched in insertOrUpdate() and copyOrUpdate(). The last flag is
    // true exactly for the fields whose setters take primitives or refuse null, and false for
    // those that can be cleared.
    localBuilder.b("", "pk", localRealmFieldType1, true, false, true);
    RealmFieldType localRealmFieldType2 = RealmFieldType.STRING;
    localBuilder.b("", "id", localRealmFieldType2, false, false, true);
    RealmFieldType localRealmFieldType3 = RealmFieldType.STRING;
    localBuilder.b("", "cabinetId", localRealmFieldType3, false, false, true);
    RealmFieldType localRealmFieldType4 = RealmFieldType.DATE;
    localBuilder.b("", "timeStamp", localRealmFieldType4, false, false, false);
    RealmFieldType localRealmFieldType5 = RealmFieldType.STRING;
    localBuilder.b("", "timeStampDatas", localRealmFieldType5, false, false, false);
    RealmFieldType localRealmFieldType6 = RealmFieldType.STRING;
    localBuilder.b("", "userStamp", localRealmFieldType6, false, false, true);
    RealmFieldType localRealmFieldType7 = RealmFieldType.BOOLEAN;
    localBuilder.b("", "isDeleted", localRealmFieldType7, false, false, true);
    RealmFieldType localRealmFieldType8 = RealmFieldType.INTEGER;
    localBuilder.b("", "mobileRevision", localRealmFieldType8, false, false, true);
    RealmFieldType localRealmFieldType9 = RealmFieldType.DATE;
    localBuilder.b("", "lastLocalUpdate", localRealmFieldType9, false, false, false);
    RealmFieldType localRealmFieldType10 = RealmFieldType.DATE;
    localBuilder.b("", "lastRejectDate", localRealmFieldType10, false, false, false);
    RealmFieldType localRealmFieldType11 = RealmFieldType.STRING;
    localBuilder.b("", "lastRejectCause", localRealmFieldType11, false, false, false);
    RealmFieldType localRealmFieldType12 = RealmFieldType.INTEGER;
    localBuilder.b("", "lastRejectKind", localRealmFieldType12, false, false, false);
    RealmFieldType localRealmFieldType13 = RealmFieldType.INTEGER;
    localBuilder.b("", "rejectCount", localRealmFieldType13, false, false, true);
    RealmFieldType localRealmFieldType14 = RealmFieldType.STRING;
    localBuilder.b("", "dataDiff", localRealmFieldType14, false, false, false);
    RealmFieldType localRealmFieldType15 = RealmFieldType.DOUBLE;
    localBuilder.b("", "amount", localRealmFieldType15, false, false, true);
    RealmFieldType localRealmFieldType16 = RealmFieldType.DATE;
    localBuilder.b("", "applicationDate", localRealmFieldType16, false, false, true);
    RealmFieldType localRealmFieldType17 = RealmFieldType.BOOLEAN;
    localBuilder.b("", "editable", localRealmFieldType17, false, false, true);
    return localBuilder.d();
  }

  /**
   * Writes paramPmss into the table by pk and returns the value of the written row; no proxy is
   * built. paramMap receives the source mapped to that value, except on the early return below.
   */
  public static long insertOrUpdate(Realm paramRealmInstance, Pmss paramPmss, Map<RealmModel, Long> paramMap)
  {
    // A managed proxy for which RealmObject.d() is false, and whose realm has the same x() as the
    // target, is returned as its row's h0() with nothing written. Unmanaged objects and proxies
    // from a realm with another x() fall through and are written field by field.
    if (((paramPmss instanceof RealmObjectProxy)) && (!RealmObject.d(paramPmss)) && (((RealmObjectProxy)paramPmss).a().e() != null) && (((RealmObjectProxy)paramPmss).a().e().x().equals(paramRealmInstance.x())))
      return ((RealmObjectProxy)paramPmss).a().f().h0();
    // l1 is the table's native pointer and l2 the pk column value e; every native call below takes
    // l1 first and the row value l4 third.
    Table localTable = paramRealmInstance.I0(Pmss.class);
    long l1 = localTable.getNativePtr();
    PmssColumnInfo localPmssColumnInfo = (PmssColumnInfo)paramRealmInstance.y().i(Pmss.class);
    long l2 = localPmssColumnInfo.e;
    String str1 = paramPmss.realmGet$pk();
    // look up the row by primary key, creating it when missing
    long l3;
    // A null pk is never searched: l3 becomes -1 and a row is created with a null primary key.
    if (str1 != null)
      l3 = Table.nativeFindFirstString(l1, l2, str1);
    else
      l3 = -1L;
    long l4;
    // Example: pk "A" already stored gives its row in l3, and the fields below overwrite that row;
    // pk "B" not stored gives -1, so createRowWithPrimaryKey() makes a new row.
    if (l3 == -1L)
      l4 = OsObject.createRowWithPrimaryKey(localTable, l2, str1);
    else
      l4 = l3;
    // Recorded before any field is written, for found and created rows alike.
    paramMap.put(paramPmss, l4);
    String str2 = paramPmss.realmGet$id();
    // Each reference-typed property follows one pattern: a non-null value is written, a null one
    // is written through nativeSetNull, and every native setter gets a trailing false.
    if (str2 != null)
      Table.nativeSetString(l1, localPmssColumnInfo.f, l4, str2, false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.f, l4, false);
    String str3 = paramPmss.realmGet$cabinetId();
    if (str3 != null)
      Table.nativeSetString(l1, localPmssColumnInfo.g, l4, str3, false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.g, l4, false);
    // Dates are stored as getTime() milliseconds, so a Date 1500 ms after the epoch is written as
    // 1500.
    Date localDate1 = paramPmss.realmGet$timeStamp();
    if (localDate1 != null)
      Table.nativeSetTimestamp(l1, localPmssColumnInfo.h, l4, localDate1.getTime(), false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.h, l4, false);
    String str4 = paramPmss.realmGet$timeStampDatas();
    if (str4 != null)
      Table.nativeSetString(l1, localPmssColumnInfo.i, l4, str4, false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.i, l4, false);
    String str5 = paramPmss.realmGet$userStamp();
    if (str5 != null)
      Table.nativeSetString(l1, localPmssColumnInfo.j, l4, str5, false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.j, l4, false);
    // Primitive properties have no null branch: isDeleted and editable go in as booleans,
    // mobileRevision and rejectCount are widened from int to long.
    Table.nativeSetBoolean(l1, localPmssColumnInfo.k, l4, paramPmss.realmGet$isDeleted(), false);
    Table.nativeSetLong(l1, localPmssColumnInfo.l, l4, paramPmss.realmGet$mobileRevision(), false);
    Date localDate2 = paramPmss.realmGet$lastLocalUpdate();
    if (localDate2 != null)
      Table.nativeSetTimestamp(l1, localPmssColumnInfo.m, l4, localDate2.getTime(), false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.m, l4, false);
    Date localDate3 = paramPmss.realmGet$lastRejectDate();
    if (localDate3 != null)
      Table.nativeSetTimestamp(l1, localPmssColumnInfo.n, l4, localDate3.getTime(), false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.n, l4, false);
    String str6 = paramPmss.realmGet$lastRejectCause();
    if (str6 != null)
      Table.nativeSetString(l1, localPmssColumnInfo.o, l4, str6, false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.o, l4, false);
    // lastRejectKind may be null and then writes null; otherwise longValue() widens it, so 3 is
    // stored as 3L.
    Number localNumber1 = paramPmss.realmGet$lastRejectKind();
    if (localNumber1 != null)
      Table.nativeSetLong(l1, localPmssColumnInfo.p, l4, localNumber1.longValue(), false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.p, l4, false);
    Table.nativeSetLong(l1, localPmssColumnInfo.q, l4, paramPmss.realmGet$rejectCount(), false);
    String str7 = paramPmss.realmGet$dataDiff();
    if (str7 != null)
      Table.nativeSetString(l1, localPmssColumnInfo.r, l4, str7, false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.r, l4, false);
    // No null branch because realmGet$amount() returns a primitive double.
    Table.nativeSetDouble(l1, localPmssColumnInfo.s, l4, paramPmss.realmGet$amount(), false);
    Date localDate4 = paramPmss.realmGet$applicationDate();
    if (localDate4 != null)
      Table.nativeSetTimestamp(l1, localPmssColumnInfo.t, l4, localDate4.getTime(), false);
    else
      Table.nativeSetNull(l1, localPmssColumnInfo.t, l4, false);
    Table.nativeSetBoolean(l1, localPmssColumnInfo.u, l4, paramPmss.realmGet$editable(), false);
    // Returns the found or created row value, the same one stored in paramMap.
    return l4;
  }

  /**
   * Binds a new proxy to paramRow by setting the object context with g() around construction and
   * clearing it with a() afterwards. The column info passed in comes from y().i(Pmss.class), and
   * b() later casts it to PmssColumnInfo.
   */
  static PmssRealmProxy newProxyInstance(BaseRealm paramBaseRealm, Row paramRow)
  {
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.K.get();
    localRealmObjectContext.g(paramBaseRealm, paramRow, paramBaseRealm.y().i(Pmss.class), false, Collections.emptyList());
    PmssRealmProxy localProxy = new PmssRealmProxy();
    localRealmObjectContext.a();
    return localProxy;
  }

  /**
   * Overwrites the row behind paramPmss1 with every property of paramPmss2, pk included, through
   * one OsObjectBuilder built with the flags in paramSet. C0() is called only after all 17 values
   * have been handed to the builder.
   */
  static Pmss update(Realm paramRealmInstance, PmssColumnInfo paramPmssColumnInfo, Pmss paramPmss1, Pmss paramPmss2, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    Table localTable = paramRealmInstance.I0(Pmss.class);
    OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramSet);
    // pk is passed with its current value; paramPmss1 was found by this same pk in copyOrUpdate(),
    // so the key stays the same.
    localOsObjectBuilder.s0(paramPmssColumnInfo.e, paramPmss2.realmGet$pk());
    localOsObjectBuilder.s0(paramPmssColumnInfo.f, paramPmss2.realmGet$id());
    localOsObjectBuilder.s0(paramPmssColumnInfo.g, paramPmss2.realmGet$cabinetId());
    localOsObjectBuilder.f0(paramPmssColumnInfo.h, paramPmss2.realmGet$timeStamp());
    localOsObjectBuilder.s0(paramPmssColumnInfo.i, paramPmss2.realmGet$timeStampDatas());
    localOsObjectBuilder.s0(paramPmssColumnInfo.j, paramPmss2.realmGet$userStamp());
    localOsObjectBuilder.e0(paramPmssColumnInfo.k, paramPmss2.realmGet$isDeleted());
    localOsObjectBuilder.j0(paramPmssColumnInfo.l, paramPmss2.realmGet$mobileRevision());
    localOsObjectBuilder.f0(paramPmssColumnInfo.m, paramPmss2.realmGet$lastLocalUpdate());
    localOsObjectBuilder.f0(paramPmssColumnInfo.n, paramPmss2.realmGet$lastRejectDate());
    localOsObjectBuilder.s0(paramPmssColumnInfo.o, paramPmss2.realmGet$lastRejectCause());
    localOsObjectBuilder.j0(paramPmssColumnInfo.p, paramPmss2.realmGet$lastRejectKind());
    localOsObjectBuilder.j0(paramPmssColumnInfo.q, paramPmss2.realmGet$rejectCount());
    localOsObjectBuilder.s0(paramPmssColumnInfo.r, paramPmss2.realmGet$dataDiff());
    localOsObjectBuilder.g0(paramPmssColumnInfo.s, paramPmss2.realmGet$amount());
    localOsObjectBuilder.f0(paramPmssColumnInfo.t, paramPmss2.realmGet$applicationDate());
    localOsObjectBuilder.e0(paramPmssColumnInfo.u, paramPmss2.realmGet$editable());
    localOsObjectBuilder.C0();
    // Returns the proxy bound in copyOrUpdate(), not paramPmss2, so the caller gets the managed
    // object.
    return paramPmss1;
  }

  /**
   * This is the create path. A source already in paramMap returns its proxy, so it is inserted
   * only once per copy. Otherwise a new row is built from all 17 fields, wrapped by newProxyInstance() and
   * recorded in the map.
   */
  public static Pmss copy(Realm paramRealmInstance, PmssColumnInfo paramPmssColumnInfo, Pmss paramPmss, boolean paramBoolean1, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramPmss);
    if (localRealmObjectProxy != null)
      return (Pmss)localRealmObjectProxy;
    Table localTable = paramRealmInstance.I0(Pmss.class);
    OsObjectBuilder localOsObjectBuilder = new OsObjectBuilder(localTable, paramSet);
    // The builder method follows each property's type: s0 for strings, f0 for dates, e0 for
    // booleans, j0 for integer values and g0 for the double amount.
    localOsObjectBuilder.s0(paramPmssColumnInfo.e, paramPmss.realmGet$pk());
    localOsObjectBuilder.s0(paramPmssColumnInfo.f, paramPmss.realmGet$id());
    localOsObjectBuilder.s0(paramPmssColumnInfo.g, paramPmss.realmGet$cabinetId());
    localOsObjectBuilder.f0(paramPmssColumnInfo.h, paramPmss.realmGet$timeStamp());
    localOsObjectBuilder.s0(paramPmssColumnInfo.i, paramPmss.realmGet$timeStampDatas());
    localOsObjectBuilder.s0(paramPmssColumnInfo.j, paramPmss.realmGet$userStamp());
    localOsObjectBuilder.e0(paramPmssColumnInfo.k, paramPmss.realmGet$isDeleted());
    localOsObjectBuilder.j0(paramPmssColumnInfo.l, paramPmss.realmGet$mobileRevision());
    localOsObjectBuilder.f0(paramPmssColumnInfo.m, paramPmss.realmGet$lastLocalUpdate());
    localOsObjectBuilder.f0(paramPmssColumnInfo.n, paramPmss.realmGet$lastRejectDate());
    localOsObjectBuilder.s0(paramPmssColumnInfo.o, paramPmss.realmGet$lastRejectCause());
    localOsObjectBuilder.j0(paramPmssColumnInfo.p, paramPmss.realmGet$lastRejectKind());
    localOsObjectBuilder.j0(paramPmssColumnInfo.q, paramPmss.realmGet$rejectCount());
    localOsObjectBuilder.s0(paramPmssColumnInfo.r, paramPmss.realmGet$dataDiff());
    localOsObjectBuilder.g0(paramPmssColumnInfo.s, paramPmss.realmGet$amount());
    localOsObjectBuilder.f0(paramPmssColumnInfo.t, paramPmss.realmGet$applicationDate());
    localOsObjectBuilder.e0(paramPmssColumnInfo.u, paramPmss.realmGet$editable());
    // w0() yields the Row that newProxyInstance() binds; the caller receives this new proxy, not
    // paramPmss.
    PmssRealmProxy localProxy = newProxyInstance(paramRealmInstance, localOsObjectBuilder.w0());
    // Mapping the source makes a later copy of the same object in this pass return this proxy from
    // the check at the top.
    paramMap.put(paramPmss, localProxy);
    return localProxy;
  }

  /**
   * Chooses between returning the object as is, reusing a mapped proxy, update() and copy().
   * Example: paramBoolean true with the pk already stored binds a proxy to that row and calls
   * update(); paramBoolean false, or a pk with no row, calls copy() and builds a new row.
   */
  public static Pmss copyOrUpdate(Realm paramRealmInstance, PmssColumnInfo paramPmssColumnInfo, Pmss paramPmss, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    // Only managed proxies are checked here; an unmanaged Pmss goes straight to the map lookup.
    if (((paramPmss instanceof RealmObjectProxy)) && (!RealmObject.d(paramPmss)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramPmss;
      if (localRealmObjectProxy.a().e() != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy.a().e();
        // A proxy whose realm has a different B from the target is refused with
        // IllegalArgumentException before anything is written.
        if (localBaseRealm.B != paramRealmInstance.B)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // Same x() means the object already belongs to this Realm, so it is returned without
        // copying and without being added to paramMap.
        if (localBaseRealm.x().equals(paramRealmInstance.x()))
          return paramPmss;
      }
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.K.get();
    // A source already handled in this pass returns its earlier proxy, so repeated references
    // produce one row.
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramPmss);
    if (localRealmObjectProxy != null)
      return (Pmss)localRealmObjectProxy;
    // Stays null unless a row with the same pk is found, and bool is true only in that case, so
    // update() never receives null here.
    PmssRealmProxy localProxy = null;
    boolean bool;
    if (paramBoolean)
    {
      // when updating, bind a proxy to the row that already holds this primary key
      Table localTable = paramRealmInstance.I0(Pmss.class);
      // -1 means no row holds this pk. The call then falls through to copy(), which creates a row
      // even though an update was asked for.
      long l1 = localTable.h(paramPmssColumnInfo.e, paramPmss.realmGet$pk());
      if (l1 == -1L)
        bool = false;
      else
      {
        // The finally block runs a() even when construction or the map insert throws, so the
        // context is always cleared.
        try
        {
          localRealmObjectContext.g(paramRealmInstance, localTable.u(l1), paramPmssColumnInfo, false, Collections.emptyList());
          localProxy = new PmssRealmProxy();
          // The proxy is mapped before update() copies any field.
          paramMap.put(paramPmss, localProxy);
        }
        finally
        {
          localRealmObjectContext.a();
        }
        // paramBoolean is true inside this branch, so bool becomes true and update() is taken.
        bool = paramBoolean;
      }
    }
    else
      bool = paramBoolean;
    if (bool)
      return update(paramRealmInstance, paramPmssColumnInfo, localProxy, paramPmss, paramMap, paramSet);
    // Reached when paramBoolean is false or no row held the pk; paramBoolean is passed on to
    // copy() unchanged.
    return copy(paramRealmInstance, paramPmssColumnInfo, paramPmss, paramBoolean, paramMap, paramSet);
  }

  /**
   * Builds a fresh PmssColumnInfo from the given schema on each call; nothing is cached here.
   */
  public static PmssColumnInfo createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new PmssColumnInfo(paramOsSchemaInfo);
  }

  /**
   * Builds an unmanaged Pmss holding the source's current values, or returns null when paramPmss
   * is null or paramInt1 exceeds paramInt2. paramMap is keyed by the source and stores the copy
   * together with the paramInt1 it was made at.
   */
  public static Pmss createDetachedCopy(Pmss paramPmss, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 <= paramInt2) && (paramPmss != null))
    {
      RealmObjectProxy.CacheData localCacheData = paramMap.get(paramPmss);
      Pmss localPmss;
      // First visit: a new Pmss is stored with paramInt1 and filled below.
      if (localCacheData == null)
      {
        localPmss = new Pmss();
        paramMap.put(paramPmss, new RealmObjectProxy.CacheData(paramInt1, localPmss));
      } else if (paramInt1 >= localCacheData.a){
          return (Pmss)localCacheData.b;
      }else{
        // Reached at a lower paramInt1 than before: the same object is refilled and its stored
        // value lowered. Example: cached at 3 and reached at 1 stores 1 and copies every field
        // again.
        localPmss = (Pmss)localCacheData.b;
        localCacheData.a = paramInt1;
      }

      // The cast requires paramPmss to be a RealmObjectProxy; passing a plain Pmss throws
      // ClassCastException here.
      Realm localRealm = (Realm)((RealmObjectProxy)paramPmss).a().e();
      // All 17 properties are copied one by one from the source's getters into the new object's
      // setters, so a property added to Pmss needs its own line here.
      localPmss.realmSet$pk(paramPmss.realmGet$pk());
      localPmss.realmSet$id(paramPmss.realmGet$id());
      localPmss.realmSet$cabinetId(paramPmss.realmGet$cabinetId());
      localPmss.realmSet$timeStamp(paramPmss.realmGet$timeStamp());
      localPmss.realmSet$timeStampDatas(paramPmss.realmGet$timeStampDatas());
      localPmss.realmSet$userStamp(paramPmss.realmGet$userStamp());
      localPmss.realmSet$isDeleted(paramPmss.realmGet$isDeleted());
      localPmss.realmSet$mobileRevision(paramPmss.realmGet$mobileRevision());
      localPmss.realmSet$lastLocalUpdate(paramPmss.realmGet$lastLocalUpdate());
      localPmss.realmSet$lastRejectDate(paramPmss.realmGet$lastRejectDate());
      localPmss.realmSet$lastRejectCause(paramPmss.realmGet$lastRejectCause());
      localPmss.realmSet$lastRejectKind(paramPmss.realmGet$lastRejectKind());
      localPmss.realmSet$rejectCount(paramPmss.realmGet$rejectCount());
      localPmss.realmSet$dataDiff(paramPmss.realmGet$dataDiff());
      localPmss.realmSet$amount(paramPmss.realmGet$amount());
      localPmss.realmSet$applicationDate(paramPmss.realmGet$applicationDate());
      localPmss.realmSet$editable(paramPmss.realmGet$editable());
      return localPmss;
    }
    return null;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return c;
  }

  /**
   * Returns b, which is null until b() has run.
   */
  @Override
  public ProxyState<?> a()
  {
    return b;
  }

  /**
   * Sets up b only once. Later calls return at the first check, so the state bound first is kept.
   * The context's c() must be an PmssColumnInfo, or the cast throws ClassCastException.
   */
  @Override
  public void b()
  {
    if (b != null)
      return;
    // take realm, row and column info from the current object context
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.K.get();
      a = ((PmssColumnInfo)localRealmObjectContext.c());
      b = new ProxyState(this);
      b.m(localRealmObjectContext.e());
      b.n(localRealmObjectContext.f());
      b.j(localRealmObjectContext.b());
      b.l(localRealmObjectContext.d());
  }

  /**
   * Proxies are equal only when all five checks pass: realm x() strings (two nulls count as
   * equal), J() values, version IDs of E, table r() names and row h0() values. hashCode() uses
   * x(), r() and h0(), a subset of these, so equal proxies always hash alike.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    // The getClass() comparison means a plain Pmss, or any other subclass, never equals a proxy.
    if ((paramObject == null) || (getClass() != paramObject.getClass()))
      return false;
    PmssRealmProxy localProxy = (PmssRealmProxy)paramObject;
    BaseRealm localBaseRealm1 = b.e();
    BaseRealm localBaseRealm2 = localProxy.b.e();
    String str1 = localBaseRealm1.x();
    String str2 = localBaseRealm2.x();
    if (str1 != null ? !str1.equals(str2) : str2 != null)
      return false;
    if (localBaseRealm1.J() != localBaseRealm2.J())
      return false;
    // Proxies read at different versions are unequal even when every other part matches.
    if (!localBaseRealm1.E.getVersionID().equals(localBaseRealm2.E.getVersionID()))
      return false;
    String str3 = b.f().j().r();
    String str4 = localProxy.b.f().j().r();
    if (str3 != null ? !str3.equals(str4) : str4 != null)
      return false;
    return b.f().h0() == localProxy.b.f().h0();
  }

  /**
   * Combines x(), r() and h0() with multiplier 31, counting a null string as 0. Example: both
   * strings null and h0() = 5 give (0 + 527) * 31 = 16337, then (16337 + 0) * 31 = 506447, plus 5
   * = 506452.
   */
  @Override
  public int hashCode()
  {
    String str1 = b.e().x();
    String str2 = b.f().j().r();
    long l1 = b.f().h0();
    int i1;
    if (str1 != null)
      i1 = str1.hashCode();
    else
      i1 = 0;
    int i2 = (i1 + 527) * 31;
    int i3;
    if (str2 != null)
      i3 = str2.hashCode();
    else
      i3 = 0;
    int i4 = (i2 + i3) * 31;
    // Folds the long into an int by XORing its high and low halves; for 4294967297 (2^32 + 1) both
    // halves are 1, so i5 is 0.
    int i5 = (int)(l1 ^ l1 >>> 32);
    return i4 + i5;
  }

  @Override
  public double realmGet$amount()
  {
    // Every getter calls b.e().h() before reading the row, then reads the column held in a for its
    // own property.
    b.e().h();
    return b.f().z(a.s);
  }

  @Override
  public Date realmGet$applicationDate()
  {
    b.e().h();
    // No null check here, unlike timeStamp; the schema marks applicationDate with the last flag
    // true and its setter refuses null.
    return b.f().T(a.t);
  }

  @Override
  public String realmGet$cabinetId()
  {
    b.e().h();
    return b.f().b0(a.g);
  }

  @Override
  public String realmGet$dataDiff()
  {
    b.e().h();
    return b.f().b0(a.r);
  }

  @Override
  public boolean realmGet$editable()
  {
    b.e().h();
    return b.f().P(a.u);
  }

  @Override
  public String realmGet$id()
  {
    b.e().h();
    return b.f().b0(a.f);
  }

  @Override
  public boolean realmGet$isDeleted()
  {
    b.e().h();
    return b.f().P(a.k);
  }

  @Override
  public Date realmGet$lastLocalUpdate()
  {
    b.e().h();
    // Nullable date and integer properties test p() first and return null without calling T() or
    // R(), so timeStamp, lastLocalUpdate, lastRejectDate and lastRejectKind can come back null.
    if (b.f().p(a.m))
      return null;
    return b.f().T(a.m);
  }

  @Override
  public String realmGet$lastRejectCause()
  {
    b.e().h();
    return b.f().b0(a.o);
  }

  @Override
  public Date realmGet$lastRejectDate()
  {
    b.e().h();
    if (b.f().p(a.n))
      return null;
    return b.f().T(a.n);
  }

  @Override
  public Integer realmGet$lastRejectKind()
  {
    b.e().h();
    if (b.f().p(a.p))
      return null;
    // The (int) cast keeps only the low 32 bits of a wider value, so 2147483648 would read as
    // -2147483648; the setters in this class only take int.
    return (int)b.f().R(a.p);
  }

  @Override
  public int realmGet$mobileRevision()
  {
    b.e().h();
    return (int)b.f().R(a.l);
  }

  @Override
  public String realmGet$pk()
  {
    b.e().h();
    return b.f().b0(a.e);
  }

  @Override
  public int realmGet$rejectCount()
  {
    b.e().h();
    return (int)b.f().R(a.q);
  }

  @Override
  public Date realmGet$timeStamp()
  {
    b.e().h();
    if (b.f().p(a.h))
      return null;
    return b.f().T(a.h);
  }

  @Override
  public String realmGet$timeStampDatas()
  {
    b.e().h();
    return b.f().b0(a.i);
  }

  @Override
  public String realmGet$userStamp()
  {
    b.e().h();
    return b.f().b0(a.j);
  }

  /**
   * Every setter branches on b.g(). When it is true, the setter writes only if b.c() is also true,
   * through the row's table j() with the row's h0() and a trailing true, and otherwise returns
   * without writing. When it is false, b.e().h() runs and the write goes through the row itself.
   */
  @Override
  public void realmSet$amount(double paramDouble)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        localRow.j().J(a.s, localRow.h0(), paramDouble, true);
        return;
      }
      return;
    }
    b.e().h();
    b.f().g0(a.s, paramDouble);
  }

  @Override
  public void realmSet$applicationDate(Date paramDate)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        // Non-nullable properties throw IllegalArgumentException on null in both branches, before
        // anything is written.
        if (paramDate == null)
          throw new IllegalArgumentException("Trying to set non-nullable field 'applicationDate' to null.");
        localRow.j().I(a.t, localRow.h0(), paramDate, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramDate == null)
      throw new IllegalArgumentException("Trying to set non-nullable field 'applicationDate' to null.");
    b.f().F(a.t, paramDate);
  }

  @Override
  public void realmSet$cabinetId(String paramString)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramString == null)
          throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        localRow.j().O(a.g, localRow.h0(), paramString, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramString == null)
      throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
    b.f().f(a.g, paramString);
  }

  @Override
  public void realmSet$dataDiff(String paramString)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        // Nullable properties accept null and write it: N() on the table in the first branch, w()
        // on the row in the second.
        if (paramString == null)
        {
          localRow.j().N(a.r, localRow.h0(), true);
          return;
        }
        localRow.j().O(a.r, localRow.h0(), paramString, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramString == null)
    {
      b.f().w(a.r);
      return;
    }
    b.f().f(a.r, paramString);
  }

  @Override
  public void realmSet$editable(boolean paramBoolean)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        localRow.j().H(a.u, localRow.h0(), paramBoolean, true);
        return;
      }
      return;
    }
    b.e().h();
    b.f().J(a.u, paramBoolean);
  }

  @Override
  public void realmSet$id(String paramString)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramString == null)
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        localRow.j().O(a.f, localRow.h0(), paramString, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramString == null)
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    b.f().f(a.f, paramString);
  }

  @Override
  public void realmSet$isDeleted(boolean paramBoolean)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        localRow.j().H(a.k, localRow.h0(), paramBoolean, true);
        return;
      }
      return;
    }
    b.e().h();
    b.f().J(a.k, paramBoolean);
  }

  @Override
  public void realmSet$lastLocalUpdate(Date paramDate)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramDate == null)
        {
          localRow.j().N(a.m, localRow.h0(), true);
          return;
        }
        localRow.j().I(a.m, localRow.h0(), paramDate, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramDate == null)
    {
      b.f().w(a.m);
      return;
    }
    b.f().F(a.m, paramDate);
  }

  @Override
  public void realmSet$lastRejectCause(String paramString)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramString == null)
        {
          localRow.j().N(a.o, localRow.h0(), true);
          return;
        }
        localRow.j().O(a.o, localRow.h0(), paramString, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramString == null)
    {
      b.f().w(a.o);
      return;
    }
    b.f().f(a.o, paramString);
  }

  @Override
  public void realmSet$lastRejectDate(Date paramDate)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramDate == null)
        {
          localRow.j().N(a.n, localRow.h0(), true);
          return;
        }
        localRow.j().I(a.n, localRow.h0(), paramDate, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramDate == null)
    {
      b.f().w(a.n);
      return;
    }
    b.f().F(a.n, paramDate);
  }

  @Override
  public void realmSet$lastRejectKind(Integer paramInteger)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramInteger == null)
        {
          localRow.j().N(a.p, localRow.h0(), true);
          return;
        }
        // The null case returns above, so intValue() never unboxes null.
        localRow.j().M(a.p, localRow.h0(), paramInteger.intValue(), true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramInteger == null)
    {
      b.f().w(a.p);
      return;
    }
    b.f().o(a.p, paramInteger.intValue());
  }

  @Override
  public void realmSet$mobileRevision(int paramInt)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        localRow.j().M(a.l, localRow.h0(), paramInt, true);
        return;
      }
      return;
    }
    b.e().h();
    b.f().o(a.l, paramInt);
  }

  /**
   * When b.g() is true the call returns and pk keeps its value; otherwise b.e().h() runs and a
   * RealmException is always thrown, so pk is only ever set when a row is created, as in copy()
   * and insertOrUpdate().
   */
  @Override
  public void realmSet$pk(String paramString)
  {
    ProxyState localProxyState = b;
    if (!localProxyState.g())
    {
      b.e().h();
      throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }
  }

  @Override
  public void realmSet$rejectCount(int paramInt)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        localRow.j().M(a.q, localRow.h0(), paramInt, true);
        return;
      }
      return;
    }
    b.e().h();
    b.f().o(a.q, paramInt);
  }

  @Override
  public void realmSet$timeStamp(Date paramDate)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramDate == null)
        {
          localRow.j().N(a.h, localRow.h0(), true);
          return;
        }
        localRow.j().I(a.h, localRow.h0(), paramDate, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramDate == null)
    {
      b.f().w(a.h);
      return;
    }
    b.f().F(a.h, paramDate);
  }

  @Override
  public void realmSet$timeStampDatas(String paramString)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramString == null)
        {
          localRow.j().N(a.i, localRow.h0(), true);
          return;
        }
        localRow.j().O(a.i, localRow.h0(), paramString, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramString == null)
    {
      b.f().w(a.i);
      return;
    }
    b.f().f(a.i, paramString);
  }

  @Override
  public void realmSet$userStamp(String paramString)
  {
    ProxyState localProxyState = b;
    if (localProxyState.g())
    {
      if (localProxyState.c())
      {
        Row localRow = b.f();
        if (paramString == null)
          throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        localRow.j().O(a.j, localRow.h0(), paramString, true);
        return;
      }
      return;
    }
    b.e().h();
    if (paramString == null)
      throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
    b.f().f(a.j, paramString);
  }

  @Override
  public String toString()
  {
    // Returns "Invalid object" when RealmObject.g(this) is false, before any getter runs;
    // otherwise the result looks like Pmss = proxy[{pk:A},{id:7},...,{editable:true}], with "null"
    // shown for null nullable properties.
    if (!RealmObject.g(this))
      return "Invalid object";
    StringBuilder localStringBuilder1 = new StringBuilder();
    localStringBuilder1.append("Pmss = proxy[");
    localStringBuilder1.append("{pk:");
    localStringBuilder1.append(realmGet$pk());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{id:");
    localStringBuilder1.append(realmGet$id());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{cabinetId:");
    localStringBuilder1.append(realmGet$cabinetId());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{timeStamp:");
    Object localObject1;
    if (realmGet$timeStamp() != null)
      localObject1 = realmGet$timeStamp();
    else
      localObject1 = "null";
    localStringBuilder1.append(localObject1);
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{timeStampDatas:");
    Object localObject2;
    if (realmGet$timeStampDatas() != null)
       localObject2 = realmGet$timeStampDatas();
     else
       localObject2 = "null";
    localStringBuilder1.append(localObject2);
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{userStamp:");
    localStringBuilder1.append(realmGet$userStamp());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{isDeleted:");
    localStringBuilder1.append(realmGet$isDeleted());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{mobileRevision:");
    localStringBuilder1.append(realmGet$mobileRevision());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{lastLocalUpdate:");
    Object localObject5;
    if (realmGet$lastLocalUpdate() != null)
        localObject5 = realmGet$lastLocalUpdate();
     else
         localObject5 = "null";
    localStringBuilder1.append(localObject5);
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{lastRejectDate:");
    Object localObject6;
    if (realmGet$lastRejectDate() != null)
        localObject6 = realmGet$lastRejectDate();
    else
     localObject6 = "null";
    localStringBuilder1.append(localObject6);
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{lastRejectCause:");
    Object localObject7;
    if (realmGet$lastRejectCause() != null)
      localObject7 = realmGet$lastRejectCause();
    else
      localObject7 = "null";
    localStringBuilder1.append(localObject7);
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{lastRejectKind:");
    Object localObject3;
    if (realmGet$lastRejectKind() != null)
      localObject3 = realmGet$lastRejectKind();
    else
      localObject3 = "null";
    localStringBuilder1.append(localObject3);
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{rejectCount:");
    localStringBuilder1.append(realmGet$rejectCount());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{dataDiff:");
    Object localObject8;
    if (realmGet$dataDiff() != null)
      localObject8 = realmGet$dataDiff();
    else
      localObject8 = "null";
    localStringBuilder1.append(localObject8);
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{amount:");
    localStringBuilder1.append(realmGet$amount());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{applicationDate:");
    // Appended without a null branch, matching a getter that has no null case.
    localStringBuilder1.append(realmGet$applicationDate());
    localStringBuilder1.append("}");
    localStringBuilder1.append(",");
    localStringBuilder1.append("{editable:");
    localStringBuilder1.append(realmGet$editable());
    localStringBuilder1.append("}");
    localStringBuilder1.append("]");
    return localStringBuilder1.toString();
  }
}
