/*
 * Maps TimelineItemVisibility objects onto rows of the Realm table TimelineItemVisibility, which
 * has 18 columns keyed by the string column pk. The nested column-info class looks up one column
 * key per property in the schema of an opened Realm. Each accessor on the proxy checks that the
 * Realm is valid and then reads or writes its row through those keys. Static helpers turn plain
 * objects into managed ones: copyOrUpdate looks up a row by pk and then calls update or copy, both
 * of which push every field through an OsObjectBuilder, while insertOrUpdate writes the fields
 * straight into native columns. A proxy is bound to a row by filling the thread-local object
 * context before it is built and clearing it afterwards, and createDetachedCopy turns a managed
 * object back into a plain one.
 */
package io.realm;

import com.dornebex.albusair.models.timeline.TimelineItemVisibility;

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

// Realm proxy for TimelineItemVisibility; reads and writes go through the row held by the proxy state.
public class TimelineItemVisibilityRealmProxy extends TimelineItemVisibility
    implements RealmObjectProxy, TimelineItemVisibilityRealmProxyInterface {

  // Column keys of the TimelineItemVisibility table, one per persisted field.
  static final class TimelineItemVisibilityColumnInfo extends ColumnInfo {
    /**
     * Key of the pk column. copyOrUpdate and insertOrUpdate search this column to decide between
     * updating an existing row and creating a new one.
     */
    long e;
    /**
     * Keys f through v follow the order of the addColumnDetails calls in the constructor, so f is
     * id, i is timeStamp, q is lastRejectKind and v is date. Every accessor, builder call and
     * native setter below depends on that pairing.
     */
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

    /**
     * Looks up each key by property name in the TimelineItemVisibility object schema of
     * schemaInfo. The first argument of addColumnDetails is the Java field name and the second is
     * the schema name, and the two are the same for every column here.
     */
    TimelineItemVisibilityColumnInfo(OsSchemaInfo schemaInfo) {
      // 18 must equal the number of addColumnDetails calls below and the property count in createExpectedObjectSchemaInfo.
      super(18);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimelineItemVisibility");
      this.e = addColumnDetails("pk", "pk", objectSchemaInfo);
      this.f = addColumnDetails("id", "id", objectSchemaInfo);
      this.g = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
      this.h = addColumnDetails("entityId", "entityId", objectSchemaInfo);
      this.i = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
      this.j = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
      this.k = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
      this.l = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.m = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
      this.n = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
      this.o = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
      this.p = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
      this.q = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
      this.r = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
      this.s = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
      this.t = addColumnDetails("type", "type", objectSchemaInfo);
      this.u = addColumnDetails("status", "status", objectSchemaInfo);
      this.v = addColumnDetails("date", "date", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final TimelineItemVisibilityColumnInfo src_x = (TimelineItemVisibilityColumnInfo) src;
      final TimelineItemVisibilityColumnInfo dst_x = (TimelineItemVisibilityColumnInfo) dst;
      dst_x.e = src_x.e;
      dst_x.f = src_x.f;
      dst_x.g = src_x.g;
      dst_x.h = src_x.h;
      dst_x.i = src_x.i;
      dst_x.j = src_x.j;
      dst_x.k = src_x.k;
      dst_x.l = src_x.l;
      dst_x.m = src_x.m;
      dst_x.n = src_x.n;
      dst_x.o = src_x.o;
      dst_x.p = src_x.p;
      dst_x.q = src_x.q;
      dst_x.r = src_x.r;
      dst_x.s = src_x.s;
      dst_x.t = src_x.t;
      dst_x.u = src_x.u;
      dst_x.v = src_x.v;
    }
  }

  /**
   * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy. Set from the thread-local context in realm$injectObjectContext and
   * null before that call, so no accessor works until then.
   */
  private TimelineItemVisibilityColumnInfo a;
  /**
   * State of this proxy: the Realm, the row, the construction flag and the acceptDefaultValue
   * flag. Every accessor reads through it.
   */
  private ProxyState<TimelineItemVisibility> b;

  /**
   * This body dereferences b, so realm$injectObjectContext must already have run while the object
   * context was filled. Until setConstructionFinished runs, isUnderConstruction is true, which
   * sends every setter down its construction branch.
   */
  TimelineItemVisibilityRealmProxy() {
    b.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns early, so the row and column info bound the first time are never
    // replaced.
    if (b != null) {
      return;
    }
    // Reads the thread-local context that copyOrUpdate or newProxyInstance filled just before creating the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context holds this class's column info, as set by copyOrUpdate and
    // newProxyInstance. Column info of another class would throw ClassCastException here.
    this.a = (TimelineItemVisibilityColumnInfo) context.getColumnInfo();
    this.b = new ProxyState<TimelineItemVisibility>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    // The acceptDefaultValue flag copied here decides later whether setters called during
    // construction write to the row or return without effect.
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$pk() {
    // checkIfValid runs before any row access, so a closed Realm fails here rather than inside the
    // native read.
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.e);
  }

  @Override
  public void realmSet$pk(String value) {
    if (b.isUnderConstruction()) {
      // The primary key is ignored while the object is under construction
      return;
    }
    b.getRealm$realm().checkIfValid();
    // Once construction has finished, every call throws, even one that passes the current value,
    // because the row was created and is looked up by pk.
    throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.f);
  }

  @Override
  public void realmSet$id(String value) {
    if (b.isUnderConstruction()) {
      // newProxyInstance and copyOrUpdate build proxies with acceptDefaultValue false, so a setter called during their
      // construction leaves the row untouched.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // id is required in the schema, so null is refused before the row is touched. During
        // construction this check comes after the acceptDefaultValue test, so a null passed while
        // defaults are not accepted returns without an error.
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // Writes through the table with the row's object key rather than through the row. The final
      // true marks the value as a default, as happens during construction.
      row.getTable().setString(a.f, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    // Outside construction this goes through the row and needs an open write transaction,
    // otherwise Realm throws.
    b.getRow$realm().setString(a.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$cabinetId() {
    b.getRealm$realm().checkIfValid();
    // cabinetId is a required column, so the getter reads it without a null check, like id and
    // entityId.
    return (java.lang.String) b.getRow$realm().getString(a.g);
  }

  @Override
  public void realmSet$cabinetId(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // Same null rule as id: cabinetId is required, so null always throws, whether or not the
        // object is under construction.
        throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
      }
      row.getTable().setString(a.g, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
    }
    // Plain row write once construction is over; the Realm was checked for validity just above.
    b.getRow$realm().setString(a.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$entityId() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.h);
  }

  @Override
  public void realmSet$entityId(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      // entityId is required too; once past the acceptDefaultValue test, a null throws in both
      // branches.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'entityId' to null.");
      }
      row.getTable().setString(a.h, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'entityId' to null.");
    }
    b.getRow$realm().setString(a.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$timeStamp() {
    b.getRealm$realm().checkIfValid();
    // timeStamp is optional, so a null cell is reported as null before getDate is called.
    if (b.getRow$realm().isNull(a.i)) {
      return null;
    }
    return (java.util.Date) b.getRow$realm().getDate(a.i);
  }

  @Override
  public void realmSet$timeStamp(java.util.Date value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // Optional columns accept null during construction as well, writing a null cell instead of
        // throwing as id does.
        row.getTable().setNull(a.i, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(a.i, row.getObjectKey(), value, true);
      }
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      // Clearing an optional date writes a null cell; a later realmGet$timeStamp then returns null
      // through the isNull check.
      b.getRow$realm().setNull(a.i);
    } else {
      b.getRow$realm().setDate(a.i, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$timeStampDatas() {
    b.getRealm$realm().checkIfValid();
    // timeStampDatas is an optional string column read with getString and no isNull test, unlike
    // the date getters.
    return (java.lang.String) b.getRow$realm().getString(a.j);
  }

  @Override
  public void realmSet$timeStampDatas(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // null becomes a null cell in this optional string column rather than an error.
        row.getTable().setNull(a.j, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a.j, row.getObjectKey(), value, true);
      }
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.j);
    } else {
      b.getRow$realm().setString(a.j, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$userStamp() {
    b.getRealm$realm().checkIfValid();
    // userStamp is required in the schema, matching the null checks in its setter.
    return (java.lang.String) b.getRow$realm().getString(a.k);
  }

  @Override
  public void realmSet$userStamp(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // Like id, userStamp refuses null once past the acceptDefaultValue test.
        throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
      }
      row.getTable().setString(a.k, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
    }
    b.getRow$realm().setString(a.k, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isDeleted() {
    b.getRealm$realm().checkIfValid();
    // Booleans are stored in their own column type, and the primitive field has no null case.
    return (boolean) b.getRow$realm().getBoolean(a.l);
  }

  @Override
  public void realmSet$isDeleted(boolean value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      // No null branch: a primitive boolean always has a value to write.
      row.getTable().setBoolean(a.l, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setBoolean(a.l, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$mobileRevision() {
    b.getRealm$realm().checkIfValid();
    // The stored value is a long narrowed to int. A value beyond int range would wrap, for example
    // 2147483648 reads back as -2147483648.
    return (int) b.getRow$realm().getLong(a.m);
  }

  @Override
  public void realmSet$mobileRevision(int value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      // An int widens to long for storage without loss, so any int round-trips unchanged.
      row.getTable().setLong(a.m, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setLong(a.m, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$lastLocalUpdate() {
    b.getRealm$realm().checkIfValid();
    // lastLocalUpdate is optional; the isNull check turns an empty cell into null.
    if (b.getRow$realm().isNull(a.n)) {
      return null;
    }
    return (java.util.Date) b.getRow$realm().getDate(a.n);
  }

  @Override
  public void realmSet$lastLocalUpdate(java.util.Date value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // A null date during construction is stored as a null cell, the same as in the normal
        // branch below.
        row.getTable().setNull(a.n, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(a.n, row.getObjectKey(), value, true);
      }
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.n);
    } else {
      b.getRow$realm().setDate(a.n, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$lastRejectDate() {
    b.getRealm$realm().checkIfValid();
    // lastRejectDate is optional, so reading an empty cell yields null rather than an exception.
    if (b.getRow$realm().isNull(a.o)) {
      return null;
    }
    return (java.util.Date) b.getRow$realm().getDate(a.o);
  }

  @Override
  public void realmSet$lastRejectDate(java.util.Date value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.o, row.getObjectKey(), true);
      } else {
        // A non-null date is written as a timestamp through the table, using the row's object key.
        row.getTable().setDate(a.o, row.getObjectKey(), value, true);
      }
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.o);
    } else {
      b.getRow$realm().setDate(a.o, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastRejectCause() {
    b.getRealm$realm().checkIfValid();
    // lastRejectCause is optional and read with getString directly.
    return (java.lang.String) b.getRow$realm().getString(a.p);
  }

  @Override
  public void realmSet$lastRejectCause(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // null is accepted here because lastRejectCause is not required in the schema.
        row.getTable().setNull(a.p, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a.p, row.getObjectKey(), value, true);
      }
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.p);
    } else {
      b.getRow$realm().setString(a.p, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$lastRejectKind() {
    b.getRealm$realm().checkIfValid();
    // Unlike the int columns, lastRejectKind is optional: an empty cell becomes a null Integer
    // instead of 0.
    if (b.getRow$realm().isNull(a.q)) {
      return null;
    }
    // A non-null cell is narrowed to int and boxed into the returned Integer.
    return (int) b.getRow$realm().getLong(a.q);
  }

  @Override
  public void realmSet$lastRejectKind(Integer value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.q, row.getObjectKey(), true);
      } else {
        // The non-null Integer is unboxed with intValue and widened to long for storage.
        row.getTable().setLong(a.q, row.getObjectKey(), value.intValue(), true);
      }
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.q);
    } else {
      // Same conversion as in the construction branch; a null was already written as a null cell
      // above.
      b.getRow$realm().setLong(a.q, value.intValue());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$rejectCount() {
    b.getRealm$realm().checkIfValid();
    // rejectCount is a required int column; the same narrowing from long to int applies as for
    // mobileRevision.
    return (int) b.getRow$realm().getLong(a.r);
  }

  @Override
  public void realmSet$rejectCount(int value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      // A primitive int has no null case, so the construction branch writes the value directly.
      row.getTable().setLong(a.r, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setLong(a.r, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dataDiff() {
    b.getRealm$realm().checkIfValid();
    // dataDiff is an optional string column, read with getString.
    return (java.lang.String) b.getRow$realm().getString(a.s);
  }

  @Override
  public void realmSet$dataDiff(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // null is stored as a null cell, since dataDiff is not required.
        row.getTable().setNull(a.s, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a.s, row.getObjectKey(), value, true);
      }
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.s);
    } else {
      b.getRow$realm().setString(a.s, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$type() {
    b.getRealm$realm().checkIfValid();
    // type is a required int column stored as a long and narrowed on read.
    return (int) b.getRow$realm().getLong(a.t);
  }

  @Override
  public void realmSet$type(int value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      // type is written without a range check; any int is accepted.
      row.getTable().setLong(a.t, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setLong(a.t, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$status() {
    b.getRealm$realm().checkIfValid();
    // status is read the same way as type, narrowed from the stored long.
    return (int) b.getRow$realm().getLong(a.u);
  }

  @Override
  public void realmSet$status(int value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      // Same construction-time write as type, with true marking the value as a default.
      row.getTable().setLong(a.u, row.getObjectKey(), value, true);
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setLong(a.u, value);
  }

  @Override
  @SuppressWarnings("cast")
  public java.util.Date realmGet$date() {
    b.getRealm$realm().checkIfValid();
    // date is optional; the isNull check returns null for an empty cell.
    if (b.getRow$realm().isNull(a.v)) {
      return null;
    }
    return (java.util.Date) b.getRow$realm().getDate(a.v);
  }

  @Override
  public void realmSet$date(java.util.Date value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Setter used while the object is still under construction
      Row row = b.getRow$realm();
      if (value == null) {
        // A null date during construction is stored as a null cell rather than refused.
        row.getTable().setNull(a.v, row.getObjectKey(), true);
      } else {
        row.getTable().setDate(a.v, row.getObjectKey(), value, true);
      }
      return;
    }
    // This is a normal setter for RealmModels
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.v);
    } else {
      b.getRow$realm().setDate(a.v, value);
    }
  }

  // Describes the expected schema; property flags are primary key, indexed, required.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 18 persisted and 0 computed properties. This count must match the calls below and super(18)
    // in TimelineItemVisibilityColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimelineItemVisibility", false, 18, 0);
    // Only pk carries the primary-key flag, and no property in this schema is indexed.
    builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "entityId", RealmFieldType.STRING, false, false, true);
    // A required flag of false marks the nullable columns: the four dates, timeStampDatas,
    // lastRejectCause, lastRejectKind and dataDiff. The setters accept null on exactly these.
    builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    // INTEGER columns back the int fields and the Integer lastRejectKind; of these, only
    // lastRejectKind is optional.
    builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
    // The built schema is what c holds for the lifetime of the class.
    return builder.build();
  }

  /**
   * Returns the shared instance in c, not a fresh schema.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return c;
  }

  /**
   * Builds a new column-info from one Realm's schema; its keys only apply to tables of that
   * schema.
   */
  public static TimelineItemVisibilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TimelineItemVisibilityColumnInfo(schemaInfo);
  }

  // Returns the managed object for the given one, updating an existing row with the same primary key when requested.
  public static TimelineItemVisibility copyOrUpdate(Realm realm, TimelineItemVisibilityColumnInfo columnInfo, TimelineItemVisibility object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this block and are always copied or updated from their field values. A
    // live proxy from another Realm file also falls through to a copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so even an object from the same file
        // throws if its Realm was opened on another thread.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread means the object is already managed here, so it is returned
        // as is and the cache is left untouched.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already produced during this operation, so an
    // object reached twice yields one managed row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TimelineItemVisibility) cachedRealmObject;
    }
    TimelineItemVisibility realmObject = null;
    boolean canUpdate = update;
    // With update false the pk lookup is skipped, and copy always inserts a new row.
    if (canUpdate) {
      Table table = realm.getTable(TimelineItemVisibility.class);
      long pkColumnIndex = columnInfo.e;
      String value = object.realmGet$pk();
      // The primary key lookup decides between update and insert. With no match, canUpdate is
      // cleared and the object is inserted through copy.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex != Table.NO_MATCH) {
        try {
          // acceptDefaultValue is false, so setters run while this proxy is being built leave the
          // found row untouched. The finally clears the thread-local context even if construction
          // throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new TimelineItemVisibilityRealmProxy();
          // Caching before update lets a repeat reference to the same source object return this
          // proxy instead of writing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }
    if (canUpdate) {
      // canUpdate is still true only when a row with this pk was found, so realmObject is non-null
      // here.
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      // Reached when update is false or no row has this pk; copy then creates the row.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  // Creates a new row from the given object and returns its proxy.
  public static TimelineItemVisibility copy(Realm realm, TimelineItemVisibilityColumnInfo columnInfo, TimelineItemVisibility newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source object already copied in this operation returns its existing proxy rather than a
    // second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TimelineItemVisibility) cachedRealmObject;
    }
    Table table = realm.getTable(TimelineItemVisibility.class);
    // The builder collects values by column key and writes them all in one createNewObject call;
    // flags are passed through to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // pk is added along with the other fields and creates the row. Realm rejects a new object
    // whose pk already exists in the table, which copyOrUpdate avoids only by looking up the pk
    // first when update is true.
    builder.addString(columnInfo.e, newObject.realmGet$pk());
    builder.addString(columnInfo.f, newObject.realmGet$id());
    builder.addString(columnInfo.g, newObject.realmGet$cabinetId());
    builder.addString(columnInfo.h, newObject.realmGet$entityId());
    builder.addDate(columnInfo.i, newObject.realmGet$timeStamp());
    builder.addString(columnInfo.j, newObject.realmGet$timeStampDatas());
    builder.addString(columnInfo.k, newObject.realmGet$userStamp());
    builder.addBoolean(columnInfo.l, newObject.realmGet$isDeleted());
    builder.addInteger(columnInfo.m, newObject.realmGet$mobileRevision());
    builder.addDate(columnInfo.n, newObject.realmGet$lastLocalUpdate());
    builder.addDate(columnInfo.o, newObject.realmGet$lastRejectDate());
    builder.addString(columnInfo.p, newObject.realmGet$lastRejectCause());
    // lastRejectKind is passed boxed, so a null Integer can reach its optional column as a null
    // value.
    builder.addInteger(columnInfo.q, newObject.realmGet$lastRejectKind());
    builder.addInteger(columnInfo.r, newObject.realmGet$rejectCount());
    builder.addString(columnInfo.s, newObject.realmGet$dataDiff());
    builder.addInteger(columnInfo.t, newObject.realmGet$type());
    builder.addInteger(columnInfo.u, newObject.realmGet$status());
    builder.addDate(columnInfo.v, newObject.realmGet$date());
    // newProxyInstance binds a fresh proxy to the row just created. The proxy is cached under the
    // source object before returning.
    TimelineItemVisibilityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  // Writes the object into its row, creating the row by primary key if needed, and returns the row key.
  public static long insertOrUpdate(Realm realm, TimelineItemVisibility object, Map<RealmModel, Long> cache) {
    // A live proxy of this same Realm file is not rewritten: its object key is returned and the
    // cache is not updated.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm transaction = proxy.realmGet$proxyState().getRealm$realm();
      if (transaction != null && transaction.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    final Table table = realm.getTable(TimelineItemVisibility.class);
    final long nativePtr = table.getNativePtr();
    // Column keys come from the Realm's schema because, unlike copyOrUpdate, this method receives
    // no column info.
    final TimelineItemVisibilityColumnInfo columnInfo = (TimelineItemVisibilityColumnInfo) realm.getSchema().getColumnInfo(TimelineItemVisibility.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$pk();
    long rowIndex = Table.NO_MATCH;
    // A null pk skips the lookup, so createRowWithPrimaryKey is asked for a row keyed by null.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // A row is created only when no match exists. With a match the existing row is overwritten
      // field by field below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The key is cached under the source object before any field is written.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      // The final false writes each value as explicit rather than as a default.
      Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$cabinetId = object.realmGet$cabinetId();
    if (realmGet$cabinetId != null) {
      Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, realmGet$cabinetId, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$entityId = object.realmGet$entityId();
    if (realmGet$entityId != null) {
      Table.nativeSetString(nativePtr, columnInfo.h, rowIndex, realmGet$entityId, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.h, rowIndex, false);
    }
    java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
    if (realmGet$timeStamp != null) {
      // Dates are stored as getTime milliseconds, so new Date(1500) is written as 1500.
      Table.nativeSetTimestamp(nativePtr, columnInfo.i, rowIndex, realmGet$timeStamp.getTime(), false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
    if (realmGet$timeStampDatas != null) {
      Table.nativeSetString(nativePtr, columnInfo.j, rowIndex, realmGet$timeStampDatas, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$userStamp = object.realmGet$userStamp();
    if (realmGet$userStamp != null) {
      Table.nativeSetString(nativePtr, columnInfo.k, rowIndex, realmGet$userStamp, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.k, rowIndex, false);
    }
    // Primitive fields have no null case and are written without a check.
    Table.nativeSetBoolean(nativePtr, columnInfo.l, rowIndex, object.realmGet$isDeleted(), false);
    Table.nativeSetLong(nativePtr, columnInfo.m, rowIndex, object.realmGet$mobileRevision(), false);
    java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
    if (realmGet$lastLocalUpdate != null) {
      Table.nativeSetTimestamp(nativePtr, columnInfo.n, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.n, rowIndex, false);
    }
    java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
    if (realmGet$lastRejectDate != null) {
      Table.nativeSetTimestamp(nativePtr, columnInfo.o, rowIndex, realmGet$lastRejectDate.getTime(), false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.o, rowIndex, false);
    }
    String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
    if (realmGet$lastRejectCause != null) {
      Table.nativeSetString(nativePtr, columnInfo.p, rowIndex, realmGet$lastRejectCause, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.p, rowIndex, false);
    }
    // Read as Number so that longValue widens the Integer; for example, 7 is stored as 7L.
    Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
    if (realmGet$lastRejectKind != null) {
      Table.nativeSetLong(nativePtr, columnInfo.q, rowIndex, realmGet$lastRejectKind.longValue(), false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.q, rowIndex, false);
    }
    // rejectCount, type and status are ints widened to long by nativeSetLong.
    Table.nativeSetLong(nativePtr, columnInfo.r, rowIndex, object.realmGet$rejectCount(), false);
    String realmGet$dataDiff = object.realmGet$dataDiff();
    if (realmGet$dataDiff != null) {
      Table.nativeSetString(nativePtr, columnInfo.s, rowIndex, realmGet$dataDiff, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.s, rowIndex, false);
    }
    Table.nativeSetLong(nativePtr, columnInfo.t, rowIndex, object.realmGet$type(), false);
    Table.nativeSetLong(nativePtr, columnInfo.u, rowIndex, object.realmGet$status(), false);
    java.util.Date realmGet$date = object.realmGet$date();
    if (realmGet$date != null) {
      Table.nativeSetTimestamp(nativePtr, columnInfo.v, rowIndex, realmGet$date.getTime(), false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.v, rowIndex, false);
    }
    // rowIndex holds the object key of the row that was found or created.
    return rowIndex;
  }

  // Builds an unmanaged copy of the object, reusing cached copies down to the requested depth.
  public static TimelineItemVisibility createDetachedCopy(TimelineItemVisibility realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Stops when the depth exceeds maxDepth or the source is null; for example, currentDepth 3
    // with maxDepth 2 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TimelineItemVisibility unmanagedObject;
    if (cachedObject != null) {
      // A copy cached at this depth or shallower is reused as is. A copy made deeper, for example
      // at minDepth 2 when currentDepth is 1, is refilled below and its minDepth is lowered to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (TimelineItemVisibility) cachedObject.object;
      }
      unmanagedObject = (TimelineItemVisibility) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new TimelineItemVisibility();
      // A new copy is cached before its fields are filled, along with the depth at which it was
      // made.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each value is read from the managed row through this proxy's getters and stored on the plain
    // object through its own setters, field by field.
    unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
    unmanagedObject.realmSet$entityId(realmObject.realmGet$entityId());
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
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$status(realmObject.realmGet$status());
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    return unmanagedObject;
  }

  // Creates a proxy bound to the given row.
  static TimelineItemVisibilityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The context must be filled before the constructor runs, because realm$injectObjectContext
    // reads it from there. It is cleared right after so it does not reach the next proxy built on
    // this thread.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info is taken from the Realm's schema, and acceptDefaultValue false keeps setters run
    // during construction from touching the row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TimelineItemVisibility.class), false, Collections.<String> emptyList());
    TimelineItemVisibilityRealmProxy proxy = new TimelineItemVisibilityRealmProxy();
    objectContext.clear();
    return proxy;
  }

  // Overwrites the existing row of realmObject with the values of newObject.
  static TimelineItemVisibility update(Realm realm, TimelineItemVisibilityColumnInfo columnInfo, TimelineItemVisibility realmObject, TimelineItemVisibility newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Collects every field of newObject, pk included, and writes them onto the matched row.
    // realmObject is returned unchanged because it already points at that row.
    Table table = realm.getTable(TimelineItemVisibility.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.e, newObject.realmGet$pk());
    builder.addString(columnInfo.f, newObject.realmGet$id());
    builder.addString(columnInfo.g, newObject.realmGet$cabinetId());
    builder.addString(columnInfo.h, newObject.realmGet$entityId());
    builder.addDate(columnInfo.i, newObject.realmGet$timeStamp());
    builder.addString(columnInfo.j, newObject.realmGet$timeStampDatas());
    builder.addString(columnInfo.k, newObject.realmGet$userStamp());
    builder.addBoolean(columnInfo.l, newObject.realmGet$isDeleted());
    builder.addInteger(columnInfo.m, newObject.realmGet$mobileRevision());
    builder.addDate(columnInfo.n, newObject.realmGet$lastLocalUpdate());
    builder.addDate(columnInfo.o, newObject.realmGet$lastRejectDate());
    builder.addString(columnInfo.p, newObject.realmGet$lastRejectCause());
    builder.addInteger(columnInfo.q, newObject.realmGet$lastRejectKind());
    builder.addInteger(columnInfo.r, newObject.realmGet$rejectCount());
    builder.addString(columnInfo.s, newObject.realmGet$dataDiff());
    builder.addInteger(columnInfo.t, newObject.realmGet$type());
    builder.addInteger(columnInfo.u, newObject.realmGet$status());
    builder.addDate(columnInfo.v, newObject.realmGet$date());
    // updateExistingObject locates the row through the pk value added above and overwrites all the
    // columns added to the builder.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted row or a closed Realm makes the proxy invalid, and a fixed text is returned
    // instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output reads like TimelineItemVisibility = proxy[{pk:x},{id:y},...], with "null" printed
    // for empty optional fields.
    StringBuilder stringBuilder = new StringBuilder("TimelineItemVisibility = proxy[");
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
    stringBuilder.append("entityId:");
    stringBuilder.append(realmGet$entityId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("timeStamp:");
    // Each getter is called twice on a non-null value, once for the test and once to append it.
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
    stringBuilder.append("type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("date:");
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns b itself; it is null until realm$injectObjectContext has run.
    return b;
  }

  // Two proxies are equal when they point at the same row of the same Realm version.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps plain TimelineItemVisibility objects and other proxy classes
    // unequal to this proxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimelineItemVisibilityRealmProxy other = (TimelineItemVisibilityRealmProxy) o;
    BaseRealm realm = b.getRealm$realm();
    BaseRealm otherRealm = other.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-tolerant comparison: two null paths count as equal, while one null path does not match
    // a non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    // A frozen proxy and a live proxy of the same row are unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Realms at different versions make otherwise identical proxies unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = other.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    // With Realm, table and version matched, the proxies are equal only when they share the same
    // object key.
    return b.getRow$realm().getObjectKey() == other.b.getRow$realm().getObjectKey();
  }

  @Override
  public int hashCode() {
    // Only path, table name and object key feed the hash, all of which equals compares, so equal
    // proxies always hash alike.
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getObjectKey();

    // A 17 and 31 combination. The last term folds the 64-bit key into 32 bits, so key 5
    // contributes 5, and key 2^32 contributes 1.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
