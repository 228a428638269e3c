/*
 * Maps the InvoiceToSecure model onto a table of 27 columns, turning rows into objects and objects
 * into rows. InvoiceToSecureColumnInfo finds each column's index by name in the schema that
 * createExpectedObjectSchemaInfo declares, and every accessor reads or writes through those
 * indexes. A proxy gets its column info and state in b(), from the context returned by
 * BaseRealm.K.get(). That context must therefore be filled with g(...) before the constructor runs
 * and cleared with a() afterwards. copyOrUpdate routes to update or copy, insert writes columns
 * directly, and createDetachedCopy builds an unmanaged copy; equals and hashCode identify a proxy
 * by realm, table and row.
 */
package io.realm;

import com.dornebex.albusair.models.invoices.InvoiceToSecure;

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
 * Row-backed InvoiceToSecure. Every realmGet$/realmSet$ pair reads or writes one of the 27 columns
 * declared in createExpectedObjectSchemaInfo, through the index held in columnInfo.
 */
public class InvoiceToSecureRealmProxy extends InvoiceToSecure
    implements RealmObjectProxy, InvoiceToSecureRealmProxyInterface {

    /**
     * Holds one column index per field, each looked up by name in the "InvoiceToSecure" schema.
     * Adding a field means a new index here, a copy line in b, a raise of the count 27, and a
     * matching builder entry.
     */
    static final class InvoiceToSecureColumnInfo extends ColumnInfo {
        /**
         * Index of the pk column. copyOrUpdate passes it to table.h and insert passes it to
         * nativeFindFirstString to look up an existing row. copy and update pass it to builder.s0
         * like any other string column.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long patientIdIndex;
        long hpExecuteIdIndex;
        long signatoryHpIdIndex;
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
        long invoiceDateIndex;
        long invoiceNumberIndex;
        /**
         * invoicingNumber and invoiceNumber are two separate required string columns, each with
         * its own index. Because both hold strings, swapping the two names in the constructor
         * would cross their values without any type error.
         */
        long invoicingNumberIndex;
        long totalAmountIndex;
        long groupDatasIndex;
        long flowTypeIndex;
        long amoPayingThirdIndex;
        long amcPayingThirdIndex;
        long totalPatientToPayIndex;
        long secureTypeIndex;

        /**
         * Resolves every field name once, in the same order as the schema builder.
         * createColumnInfo calls this constructor, and b() and insert later cast the resulting
         * instance back to InvoiceToSecureColumnInfo.
         */
        InvoiceToSecureColumnInfo(OsSchemaInfo schemaInfo) {
            // 27 is the number of index fields below and the property count passed to the schema
            // builder. All three must stay equal.
            super(27);
            // The class name given to schemaInfo.b has to be the same string, "InvoiceToSecure",
            // that createExpectedObjectSchemaInfo gives the builder, so renaming the class means
            // changing both strings together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InvoiceToSecure");
            // Both name arguments are identical for every field, and each must match the name
            // given to builder.b in createExpectedObjectSchemaInfo.
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.patientIdIndex = a("patientId", "patientId", objectSchemaInfo);
            this.hpExecuteIdIndex = a("hpExecuteId", "hpExecuteId", objectSchemaInfo);
            this.signatoryHpIdIndex = a("signatoryHpId", "signatoryHpId", objectSchemaInfo);
            this.timeStampIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.invoiceDateIndex = a("invoiceDate", "invoiceDate", objectSchemaInfo);
            this.invoiceNumberIndex = a("invoiceNumber", "invoiceNumber", objectSchemaInfo);
            this.invoicingNumberIndex = a("invoicingNumber", "invoicingNumber", objectSchemaInfo);
            this.totalAmountIndex = a("totalAmount", "totalAmount", objectSchemaInfo);
            this.groupDatasIndex = a("groupDatas", "groupDatas", objectSchemaInfo);
            this.flowTypeIndex = a("flowType", "flowType", objectSchemaInfo);
            this.amoPayingThirdIndex = a("amoPayingThird", "amoPayingThird", objectSchemaInfo);
            this.amcPayingThirdIndex = a("amcPayingThird", "amcPayingThird", objectSchemaInfo);
            this.totalPatientToPayIndex = a("totalPatientToPay", "totalPatientToPay", objectSchemaInfo);
            this.secureTypeIndex = a("secureType", "secureType", objectSchemaInfo);
        }

        /**
         * Copies each of the 27 indexes from src to dst, field by field. Both arguments are cast
         * to InvoiceToSecureColumnInfo, so column info from another class throws
         * ClassCastException. A field left out of this list would keep dst's old index while the
         * other fields change.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvoiceToSecureColumnInfo src = (InvoiceToSecureColumnInfo) rawSrc;
            final InvoiceToSecureColumnInfo dst = (InvoiceToSecureColumnInfo) rawDst;
            dst.pkIndex = src.pkIndex;
            dst.idIndex = src.idIndex;
            dst.cabinetIdIndex = src.cabinetIdIndex;
            dst.patientIdIndex = src.patientIdIndex;
            dst.hpExecuteIdIndex = src.hpExecuteIdIndex;
            dst.signatoryHpIdIndex = src.signatoryHpIdIndex;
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
            dst.invoiceDateIndex = src.invoiceDateIndex;
            dst.invoiceNumberIndex = src.invoiceNumberIndex;
            dst.invoicingNumberIndex = src.invoicingNumberIndex;
            dst.totalAmountIndex = src.totalAmountIndex;
            dst.groupDatasIndex = src.groupDatasIndex;
            dst.flowTypeIndex = src.flowTypeIndex;
            dst.amoPayingThirdIndex = src.amoPayingThirdIndex;
            dst.amcPayingThirdIndex = src.amcPayingThirdIndex;
            dst.totalPatientToPayIndex = src.totalPatientToPayIndex;
            dst.secureTypeIndex = src.secureTypeIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState stay null until b() runs, so any accessor called before that throws
     * NullPointerException.
     */
    private InvoiceToSecureColumnInfo columnInfo;
    /**
     * Created in b() with this proxy as its owner and handed out by a(). Every accessor, toString,
     * equals and hashCode reach the row and the realm through it.
     */
    private ProxyState<InvoiceToSecure> proxyState;

    InvoiceToSecureRealmProxy() {
        proxyState.k();
    }

    /**
     * Because of the null check, the body of b() runs at most once per proxy. The column info and
     * state taken from the first context stay in place even if b() is called again later.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The context is obtained the same way, through BaseRealm.K.get(), as in newProxyInstance
        // and copyOrUpdate. Those methods fill it with g(...) just before they call the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The context must carry this class's InvoiceToSecureColumnInfo, which newProxyInstance and copyOrUpdate supply,
        // or this cast throws.
        this.columnInfo = (InvoiceToSecureColumnInfo) context.c();
        // proxyState is created first and then receives four values from the context through m, n,
        // j and l, in that order. All four must be read while the context is still filled, before
        // the caller's a() runs.
        this.proxyState = new ProxyState<InvoiceToSecure>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public String realmGet$pk() {
        // Every getter, and the direct-write branch of every setter, calls proxyState.e().h()
        // before touching the row. A new accessor should keep that first.
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public void realmSet$pk(String value) {
        // This setter never writes. pk enters only through OsObjectBuilder in copy or update, or
        // through createRowWithPrimaryKey in insert.
        if (proxyState.g()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    /**
     * Returns whatever b0 yields for the id column. The column is required, and both branches of
     * the setter reject null.
     */
    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Two write paths. When proxyState.g() is true, the value goes through the row's table
        // with its row index and a trailing true, and proxyState.c() false makes the call a no-op.
        // Otherwise the row is written directly.
        if (proxyState.g()) {
            // This return comes before the null check, so a null id is not rejected when c() is
            // false.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Rejected in both branches because id is marked required in the schema. The same
            // holds for every setter that throws on null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The g() branch passes the column index, the row's h0() index, the value and true to
            // O on row.j(). The direct branch below calls f on the row itself. Both branches use
            // the same idIndex.
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
            return;
        }

        // In the direct branch, proxyState.e().h() runs before the null check, so it runs even
        // when a null id is about to be rejected.
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.f().f(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Has the same two-branch shape as realmSet$id, changing only the column index and the field
     * name in the message. The setters for patientId, hpExecuteId, signatoryHpId, userStamp,
     * invoiceNumber, invoicingNumber and groupDatas follow the same pattern.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.j().O(columnInfo.cabinetIdIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        proxyState.f().f(columnInfo.cabinetIdIndex, value);
    }

    @Override
    public String realmGet$patientId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.patientIdIndex);
    }

    @Override
    public void realmSet$patientId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }
            row.j().O(columnInfo.patientIdIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
        }
        proxyState.f().f(columnInfo.patientIdIndex, value);
    }

    @Override
    public String realmGet$hpExecuteId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.hpExecuteIdIndex);
    }

    @Override
    public void realmSet$hpExecuteId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
            }
            row.j().O(columnInfo.hpExecuteIdIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hpExecuteId' to null.");
        }
        proxyState.f().f(columnInfo.hpExecuteIdIndex, value);
    }

    @Override
    public String realmGet$signatoryHpId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.signatoryHpIdIndex);
    }

    @Override
    public void realmSet$signatoryHpId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryHpId' to null.");
            }
            row.j().O(columnInfo.signatoryHpIdIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryHpId' to null.");
        }
        proxyState.f().f(columnInfo.signatoryHpIdIndex, value);
    }

    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        // Nullable date column: the p() check returns null before T() is called. invoiceDate has
        // no such check because its column is required.
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Nullable column, so null is stored as null instead of being rejected. The only
            // columns that accept null are timeStamp, timeStampDatas, lastLocalUpdate,
            // lastRejectDate, lastRejectCause, lastRejectKind and dataDiff, matching the false
            // last flag in the schema.
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            return;
        }

        // In the direct branch a null goes to w() on the row instead of F(). The g() branch above
        // uses N() on the table for the same case, so each branch has its own null call and its
        // own date call.
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampIndex);
            return;
        }
        proxyState.f().F(columnInfo.timeStampIndex, value);
    }

    /**
     * String columns are read with b0 and no p() check, even when the column is nullable, unlike
     * the date columns. The value from b0 is returned unchanged.
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampDatasIndex);
            return;
        }
        proxyState.f().f(columnInfo.timeStampDatasIndex, value);
    }

    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    @Override
    public void realmSet$userStamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        proxyState.f().f(columnInfo.userStampIndex, value);
    }

    /**
     * Boolean columns are read with P and returned directly. This column is required, so no null
     * check comes before the read.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
        // Primitive setters have no null case. Only the g()/c() branching applies.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().J(columnInfo.isDeletedIndex, value);
    }

    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // The (int) cast keeps the low 32 bits of the stored value, so 4294967301 (2^32 + 5) would
        // read back as 5. Values written through this class always fit in an int.
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * The int is widened to long when it is passed to M or o. A value of -1 goes in as -1L, and
     * realmGet$mobileRevision casts it back to -1.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.mobileRevisionIndex, value);
    }

    /**
     * Uses the same null-first pattern as realmGet$timeStamp: p() is checked before T(), and a
     * true result returns null.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            return;
        }
        proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Nullable date setter that works like realmSet$lastLocalUpdate; only the column index
     * differs.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectDateIndex);
            return;
        }
        proxyState.f().F(columnInfo.lastRejectDateIndex, value);
    }

    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectCauseIndex);
            return;
        }
        proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        // The p() check comes before R() so a null column yields null instead of an unboxed
        // number.
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * Null is passed to N() or w() instead of being rejected, which matches the nullable
     * lastRejectKind column. A value such as 7 is unboxed with intValue() and passed to M() or o()
     * as 7.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindIndex, row.h0(), true);
                return;
            }
            // value is known non-null here, so intValue() cannot throw.
            row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectKindIndex);
            return;
        }
        proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
    }

    /**
     * Read the same way as mobileRevision: the result of R() is cast to int, which keeps the low
     * 32 bits.
     */
    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.rejectCountIndex, value);
    }

    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Nullable string column, so this setter follows realmSet$timeStampDatas: a null goes to N()
     * or w(), and a value goes to O() or f().
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.dataDiffIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.dataDiffIndex);
            return;
        }
        proxyState.f().f(columnInfo.dataDiffIndex, value);
    }

    @Override
    public Date realmGet$invoiceDate() {
        proxyState.e().h();
        // Required column, so T() is read with no null check.
        return proxyState.f().T(columnInfo.invoiceDateIndex);
    }

    /**
     * Required date column, so null throws IllegalArgumentException in both branches. That is why
     * realmGet$invoiceDate can call T() with no p() check.
     */
    @Override
    public void realmSet$invoiceDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceDate' to null.");
            }
            row.j().I(columnInfo.invoiceDateIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceDate' to null.");
        }
        proxyState.f().F(columnInfo.invoiceDateIndex, value);
    }

    /**
     * invoiceNumber is a String in this class. copy and update pass it on with s0, and insert
     * passes it with nativeSetString, as a string column.
     */
    @Override
    public String realmGet$invoiceNumber() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.invoiceNumberIndex);
    }

    @Override
    public void realmSet$invoiceNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceNumber' to null.");
            }
            row.j().O(columnInfo.invoiceNumberIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'invoiceNumber' to null.");
        }
        proxyState.f().f(columnInfo.invoiceNumberIndex, value);
    }

    @Override
    public String realmGet$invoicingNumber() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.invoicingNumberIndex);
    }

    @Override
    public void realmSet$invoicingNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
            }
            row.j().O(columnInfo.invoicingNumberIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
        }
        proxyState.f().f(columnInfo.invoicingNumberIndex, value);
    }

    @Override
    public double realmGet$totalAmount() {
        proxyState.e().h();
        // Doubles are stored as given; 0.1 + 0.2 would read back as 0.30000000000000004, not 0.3.
        return proxyState.f().z(columnInfo.totalAmountIndex);
    }

    /**
     * Here row.j().J takes a double, while proxyState.f().J in realmSet$isDeleted takes a boolean.
     * The same letter on the table and on the row writes different types, so each call must be
     * copied together with its own receiver.
     */
    @Override
    public void realmSet$totalAmount(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().J(columnInfo.totalAmountIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        // The direct branch writes the double with g0 on the row. copy and update write the same
        // column with g0 on the builder.
        proxyState.f().g0(columnInfo.totalAmountIndex, value);
    }

    @Override
    public String realmGet$groupDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.groupDatasIndex);
    }

    @Override
    public void realmSet$groupDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupDatas' to null.");
            }
            row.j().O(columnInfo.groupDatasIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'groupDatas' to null.");
        }
        proxyState.f().f(columnInfo.groupDatasIndex, value);
    }

    @Override
    public int realmGet$flowType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.flowTypeIndex);
    }

    @Override
    public void realmSet$flowType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.flowTypeIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.flowTypeIndex, value);
    }

    @Override
    public boolean realmGet$amoPayingThird() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.amoPayingThirdIndex);
    }

    @Override
    public void realmSet$amoPayingThird(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.amoPayingThirdIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().J(columnInfo.amoPayingThirdIndex, value);
    }

    @Override
    public boolean realmGet$amcPayingThird() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.amcPayingThirdIndex);
    }

    @Override
    public void realmSet$amcPayingThird(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.amcPayingThirdIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().J(columnInfo.amcPayingThirdIndex, value);
    }

    /**
     * The second double column. It is read with z() and written with J() or g0(), exactly as
     * totalAmount is.
     */
    @Override
    public double realmGet$totalPatientToPay() {
        proxyState.e().h();
        return proxyState.f().z(columnInfo.totalPatientToPayIndex);
    }

    @Override
    public void realmSet$totalPatientToPay(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().J(columnInfo.totalPatientToPayIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().g0(columnInfo.totalPatientToPayIndex, value);
    }

    @Override
    public int realmGet$secureType() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.secureTypeIndex);
    }

    @Override
    public void realmSet$secureType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.secureTypeIndex, row.h0(), value, true);
            return;
        }

        proxyState.e().h();
        proxyState.f().o(columnInfo.secureTypeIndex, value);
    }

    /**
     * Declares the class name and the 27 columns. Their order is the same one used by the column
     * info constructor and by toString. The static field expectedObjectSchemaInfo calls this
     * method once.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 27 must equal the number of builder.b calls below and the count in InvoiceToSecureColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InvoiceToSecure", false, 27, 0);
        // Flags: primary key, indexed, required.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        // The last flag is true for every column whose setter throws on null, and false for every
        // column whose setter stores null.
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
        builder.b("", "hpExecuteId", RealmFieldType.STRING, false, false, true);
        builder.b("", "signatoryHpId", RealmFieldType.STRING, false, false, true);
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // lastRejectKind is the only INTEGER column declared nullable. That is why its getter
        // returns Integer and checks p() before R().
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "invoiceDate", RealmFieldType.DATE, false, false, true);
        builder.b("", "invoiceNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "invoicingNumber", RealmFieldType.STRING, false, false, true);
        // Both DOUBLE columns, totalAmount and totalPatientToPay, are required, so their accessors
        // work on a primitive double with no null handling.
        builder.b("", "totalAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "groupDatas", RealmFieldType.STRING, false, false, true);
        builder.b("", "flowType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "amoPayingThird", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "amcPayingThird", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "totalPatientToPay", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "secureType", RealmFieldType.INTEGER, false, false, true);
        // builder.d() returns the finished OsObjectSchemaInfo that the static field keeps and
        // getExpectedObjectSchemaInfo returns.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new InvoiceToSecureColumnInfo and looks up all 27 indexes again from the
     * given schema. Nothing is kept here, unlike expectedObjectSchemaInfo.
     */
    public static InvoiceToSecureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InvoiceToSecureColumnInfo(schemaInfo);
    }

    /**
     * The context must be filled by g(...) before new InvoiceToSecureRealmProxy() and cleared by a() after, because b()
     * reads columnInfo and state from that context.
     */
    static InvoiceToSecureRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted here.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Column info comes from realm.y().i(InvoiceToSecure.class), and b() casts it to InvoiceToSecureColumnInfo, so
        // it must be this class's InvoiceToSecureColumnInfo.
        objectContext.g(realm, row, realm.y().i(InvoiceToSecure.class), false, Collections.<String>emptyList());
        InvoiceToSecureRealmProxy obj = new InvoiceToSecureRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Order matters. A proxy failing the B check throws, a proxy with the same x() is returned as
     * is, a cache hit returns the earlier result, and only then does update with a matching pk
     * reuse an existing row. Everything else goes to copy.
     */
    public static InvoiceToSecure copyOrUpdate(Realm realm, InvoiceToSecureColumnInfo columnInfo, InvoiceToSecure object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This block runs only for a RealmObjectProxy for which RealmObject.d returns false. A
        // plain InvoiceToSecure, or a proxy whose a().e() is null, skips both checks and goes on
        // to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            if (otherRealm != null) {
                // This comparison runs before the x() comparison, so a B mismatch throws even when
                // both x() values are equal.
                if (otherRealm.B != realm.B) {
                    // Thrown before the cache or the table is touched, so an object rejected here
                    // leaves both unchanged.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    // Returns the caller's own instance, not a copy, and leaves the cache
                    // untouched.
                    return object;
                }
            }
        }
        // Fetched before the cache check but used only in the update branch, where g(...) fills it
        // for the existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache is keyed by the input object, so an object reached twice in one call chain
        // maps to one managed result instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvoiceToSecure) cachedRealmObject;
        }

        InvoiceToSecureRealmProxy realmObject = null;
        // canUpdate starts as the update flag and is cleared when the pk lookup finds nothing. The
        // original update value is still passed on to copy unchanged.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(InvoiceToSecure.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = object.realmGet$pk();
            // The pk read from object is passed to table.h unchanged, together with the pk column
            // index, and the result is used as the row index.
            long rowIndex = table.h(pkColumnIndex, value);
            // No row with this pk turns the update into a plain copy, which inserts a new row.
            if (rowIndex == Table.NO_MATCH) {
                // When canUpdate is false nothing is cached here; copy puts the new proxy in the
                // cache.
                canUpdate = false;
            } else {
                // The finally clears the context with a() even if the constructor throws, so the
                // next proxy built never reads this row's context.
                try {
                    // table.u(rowIndex) supplies the row for the new proxy. columnInfo is the
                    // caller's instance, which b() then casts. The false and the empty list match
                    // the values newProxyInstance passes.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new InvoiceToSecureRealmProxy();
                    // Cached before update runs, so a repeat visit returns this existing-row
                    // proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update passes every field of object, pk included, into the existing row, and returns the
        // proxy for that row, not object.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The cache is checked again because copy can be called directly. A second call with the same
     * newObject returns the first managed copy instead of adding a row.
     */
    public static InvoiceToSecure copy(Realm realm, InvoiceToSecureColumnInfo columnInfo, InvoiceToSecure newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvoiceToSecure) cachedRealmObject;
        }

        Table table = realm.I0(InvoiceToSecure.class);
        // The caller's flags go straight into the builder. update uses the same builder pattern,
        // with the same 27 entries in the same order.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // s0 is used for each string column, f0 for dates, e0 for booleans, j0 for integers and g0
        // for doubles. A new field must use the call that matches its column type.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.patientIdIndex, newObject.realmGet$patientId());
        builder.s0(columnInfo.hpExecuteIdIndex, newObject.realmGet$hpExecuteId());
        builder.s0(columnInfo.signatoryHpIdIndex, newObject.realmGet$signatoryHpId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        // realmGet$lastRejectKind returns an Integer, so this j0 gets a boxed value that may be
        // null. The other j0 calls get a primitive int.
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.f0(columnInfo.invoiceDateIndex, newObject.realmGet$invoiceDate());
        builder.s0(columnInfo.invoiceNumberIndex, newObject.realmGet$invoiceNumber());
        builder.s0(columnInfo.invoicingNumberIndex, newObject.realmGet$invoicingNumber());
        builder.g0(columnInfo.totalAmountIndex, newObject.realmGet$totalAmount());
        builder.s0(columnInfo.groupDatasIndex, newObject.realmGet$groupDatas());
        builder.j0(columnInfo.flowTypeIndex, newObject.realmGet$flowType());
        builder.e0(columnInfo.amoPayingThirdIndex, newObject.realmGet$amoPayingThird());
        builder.e0(columnInfo.amcPayingThirdIndex, newObject.realmGet$amcPayingThird());
        builder.g0(columnInfo.totalPatientToPayIndex, newObject.realmGet$totalPatientToPay());
        builder.j0(columnInfo.secureTypeIndex, newObject.realmGet$secureType());

        // The row from builder.w0() becomes the new proxy's row, and that proxy is what the cache
        // records for newObject.
        InvoiceToSecureRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        // The cache stores the proxy, not newObject. A later copy or copyOrUpdate with the same
        // newObject and the same cache therefore returns this managed instance.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes straight into the table and returns the row index without building a proxy. The cache
     * maps object to that index.
     */
    public static long insert(Realm realm, InvoiceToSecure object, Map<RealmModel,Long> cache) {
        // Only x() is compared here. A managed object whose realm has a different x() is read
        // through its getters and written like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
            if (otherRealm != null && otherRealm.x().equals(realm.x())) {
                // An object already managed by a realm with the same x() is not rewritten; its
                // current row index is returned.
                return ((RealmObjectProxy)object).a().f().h0();
            }
        }
        // tableNativePtr is fetched once and passed to every native setter below, so all writes in
        // this call go to the same table.
        Table table = realm.I0(InvoiceToSecure.class);
        long tableNativePtr = table.getNativePtr();
        // Here the column info comes from realm.y().i and is cast to this class's type; it is not
        // a parameter, as it is in copyOrUpdate.
        InvoiceToSecureColumnInfo columnInfo = (InvoiceToSecureColumnInfo) realm.y().i(InvoiceToSecure.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = Table.NO_MATCH;
        // A null pk skips the lookup and goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            // The string lookup runs only for a non-null pk. Afterwards rowIndex holds either
            // NO_MATCH or the index of the matching row.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same pk is kept and overwritten column by column below; only a
        // missing pk creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            // Reached when the pk is null or no row matched. The new row's index replaces NO_MATCH
            // and is used for every column write that follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the columns are written, so the entry exists even if a later write
        // throws.
        cache.put(object, rowIndex);
        // Every reference-typed field below follows one pattern: a non-null value goes through its
        // typed native setter, and null goes through nativeSetNull. Each write here passes false
        // as its last argument, where the g() branch of the proxy setters passes true.
        java.lang.String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        java.lang.String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$patientId = object.realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdIndex, rowIndex, realmGet$patientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$hpExecuteId = object.realmGet$hpExecuteId();
        if (realmGet$hpExecuteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hpExecuteIdIndex, rowIndex, realmGet$hpExecuteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hpExecuteIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$signatoryHpId = object.realmGet$signatoryHpId();
        if (realmGet$signatoryHpId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatoryHpIdIndex, rowIndex, realmGet$signatoryHpId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatoryHpIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Stored as milliseconds from getTime(); new Date(1500) is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        java.lang.String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        java.lang.String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive fields (boolean, int, double) have no null case and are written directly with
        // nativeSetBoolean, nativeSetLong or nativeSetDouble. An int such as 3 is widened to 3L.
        boolean realmGet$isDeleted = object.realmGet$isDeleted();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        int realmGet$mobileRevision = object.realmGet$mobileRevision();
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, realmGet$mobileRevision, false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        java.lang.String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // Read as Number so longValue() widens it; an Integer 7 is stored as 7L.
        java.lang.Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        int realmGet$rejectCount = object.realmGet$rejectCount();
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, realmGet$rejectCount, false);
        java.lang.String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        // invoiceDate is written with getTime(), like the nullable dates, so new Date(0) is stored
        // as 0.
        java.util.Date realmGet$invoiceDate = object.realmGet$invoiceDate();
        if (realmGet$invoiceDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.invoiceDateIndex, rowIndex, realmGet$invoiceDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceDateIndex, rowIndex, false);
        }
        java.lang.String realmGet$invoiceNumber = object.realmGet$invoiceNumber();
        if (realmGet$invoiceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceNumberIndex, rowIndex, realmGet$invoiceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceNumberIndex, rowIndex, false);
        }
        java.lang.String realmGet$invoicingNumber = object.realmGet$invoicingNumber();
        if (realmGet$invoicingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoicingNumberIndex, rowIndex, realmGet$invoicingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoicingNumberIndex, rowIndex, false);
        }
        double realmGet$totalAmount = object.realmGet$totalAmount();
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
        java.lang.String realmGet$groupDatas = object.realmGet$groupDatas();
        if (realmGet$groupDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupDatasIndex, rowIndex, realmGet$groupDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupDatasIndex, rowIndex, false);
        }
        int realmGet$flowType = object.realmGet$flowType();
        Table.nativeSetLong(tableNativePtr, columnInfo.flowTypeIndex, rowIndex, realmGet$flowType, false);
        boolean realmGet$amoPayingThird = object.realmGet$amoPayingThird();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.amoPayingThirdIndex, rowIndex, realmGet$amoPayingThird, false);
        boolean realmGet$amcPayingThird = object.realmGet$amcPayingThird();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.amcPayingThirdIndex, rowIndex, realmGet$amcPayingThird, false);
        double realmGet$totalPatientToPay = object.realmGet$totalPatientToPay();
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalPatientToPayIndex, rowIndex, realmGet$totalPatientToPay, false);
        int realmGet$secureType = object.realmGet$secureType();
        Table.nativeSetLong(tableNativePtr, columnInfo.secureTypeIndex, rowIndex, realmGet$secureType, false);
        // The returned index is the same one stored in the cache for object, whether the row was
        // found by pk or created.
        return rowIndex;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth. With maxDepth 0 only the top call at depth
     * 0 copies anything. A null source also returns null.
     */
    public static InvoiceToSecure createDetachedCopy(InvoiceToSecure realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvoiceToSecure unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InvoiceToSecure();
            // Cached before the fields are filled, so a repeat visit to the same source at the
            // same or a deeper level returns this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object first seen at depth 2 and met again at depth 3 gives 3 >= 2,
                // so the cached copy is returned untouched. Met at depth 1 instead, its fields
                // below are written again and the cached depth becomes 1.
                return (InvoiceToSecure)cachedObject.b;
            }
            unmanagedObject = (InvoiceToSecure)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm proxyRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        // unmanagedObject is a plain InvoiceToSecure, not an InvoiceToSecureRealmProxy, so this proxy's throwing pk
        // setter does not apply here.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
        // Each field is read through realmObject's getters and written through the plain object's
        // setters, in schema order. A field added to the schema needs a line here, or the detached
        // copy keeps whatever value new InvoiceToSecure() gave it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$patientId(realmObject.realmGet$patientId());
        unmanagedObject.realmSet$hpExecuteId(realmObject.realmGet$hpExecuteId());
        unmanagedObject.realmSet$signatoryHpId(realmObject.realmGet$signatoryHpId());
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
        unmanagedObject.realmSet$invoiceDate(realmObject.realmGet$invoiceDate());
        unmanagedObject.realmSet$invoiceNumber(realmObject.realmGet$invoiceNumber());
        unmanagedObject.realmSet$invoicingNumber(realmObject.realmGet$invoicingNumber());
        unmanagedObject.realmSet$totalAmount(realmObject.realmGet$totalAmount());
        unmanagedObject.realmSet$groupDatas(realmObject.realmGet$groupDatas());
        unmanagedObject.realmSet$flowType(realmObject.realmGet$flowType());
        unmanagedObject.realmSet$amoPayingThird(realmObject.realmGet$amoPayingThird());
        unmanagedObject.realmSet$amcPayingThird(realmObject.realmGet$amcPayingThird());
        unmanagedObject.realmSet$totalPatientToPay(realmObject.realmGet$totalPatientToPay());
        unmanagedObject.realmSet$secureType(realmObject.realmGet$secureType());

        // Returns the same unmanaged object that is stored in the cache, so repeated visits share
        // one instance.
        return unmanagedObject;
    }

    /**
     * Rewrites all 27 columns of the row, pk included, from newObject and commits with C0(). The
     * returned value is the existing-row proxy, not newObject.
     */
    static InvoiceToSecure update(Realm realm, InvoiceToSecureColumnInfo columnInfo, InvoiceToSecure realmObject, InvoiceToSecure newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // There is no cache lookup or cache write here. copyOrUpdate has already cached
        // realmObject under object before calling this method.
        Table table = realm.I0(InvoiceToSecure.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The pk from newObject is written too. When this method is reached from copyOrUpdate, the
        // row was found by that same pk, so the value written equals the one already stored.
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.patientIdIndex, newObject.realmGet$patientId());
        builder.s0(columnInfo.hpExecuteIdIndex, newObject.realmGet$hpExecuteId());
        builder.s0(columnInfo.signatoryHpIdIndex, newObject.realmGet$signatoryHpId());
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
        builder.f0(columnInfo.invoiceDateIndex, newObject.realmGet$invoiceDate());
        builder.s0(columnInfo.invoiceNumberIndex, newObject.realmGet$invoiceNumber());
        builder.s0(columnInfo.invoicingNumberIndex, newObject.realmGet$invoicingNumber());
        builder.g0(columnInfo.totalAmountIndex, newObject.realmGet$totalAmount());
        builder.s0(columnInfo.groupDatasIndex, newObject.realmGet$groupDatas());
        builder.j0(columnInfo.flowTypeIndex, newObject.realmGet$flowType());
        builder.e0(columnInfo.amoPayingThirdIndex, newObject.realmGet$amoPayingThird());
        builder.e0(columnInfo.amcPayingThirdIndex, newObject.realmGet$amcPayingThird());
        builder.g0(columnInfo.totalPatientToPayIndex, newObject.realmGet$totalPatientToPay());
        builder.j0(columnInfo.secureTypeIndex, newObject.realmGet$secureType());
        builder.C0();
        // Returns realmObject, the proxy that copyOrUpdate built for the existing row; newObject
        // is left as the caller's own object.
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.g(this) is false, fixed text is returned and no column is read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Output looks like "InvoiceToSecure = proxy[{pk:...},{id:...},...]", with fields in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("InvoiceToSecure = proxy[");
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
        stringBuilder.append("{hpExecuteId:");
        stringBuilder.append(realmGet$hpExecuteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatoryHpId:");
        stringBuilder.append(realmGet$signatoryHpId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // For a null value the literal "null" is appended, the same text StringBuilder gives for a
        // null reference, so nullable fields print like required ones. The getter runs twice,
        // reading the row each time.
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
        // Booleans and ints are appended as their primitive text, such as true or 42.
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
        stringBuilder.append("{invoiceDate:");
        // invoiceDate is appended through Date's own toString, with no null substitution, because
        // its column is required.
        stringBuilder.append(realmGet$invoiceDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceNumber:");
        stringBuilder.append(realmGet$invoiceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingNumber:");
        stringBuilder.append(realmGet$invoicingNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        // append(double) prints the standard Java text of the double, so 12.5 prints as 12.5 but
        // 10000000.0 prints as 1.0E7.
        stringBuilder.append(realmGet$totalAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupDatas:");
        stringBuilder.append(realmGet$groupDatas());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flowType:");
        stringBuilder.append(realmGet$flowType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amoPayingThird:");
        stringBuilder.append(realmGet$amoPayingThird());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amcPayingThird:");
        stringBuilder.append(realmGet$amcPayingThird());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPatientToPay:");
        stringBuilder.append(realmGet$totalPatientToPay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secureType:");
        stringBuilder.append(realmGet$secureType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same ProxyState that every accessor uses. It is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Built only from x(), the table name r() and the row index h0(), never from field values, so
     * two proxies of the same row hash alike whatever they hold. equals compares all three of
     * these inputs, so equal proxies always hash equal. A null name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // 17 and 31 are the seed and the multiplier. With both names null and row 0, the result is
        // 17 * 31 * 31 * 31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Row 5 gives 5 ^ 0 = 5; row 4294967299 (2^32 +
        // 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when the class is exactly InvoiceToSecureRealmProxy, x() matches, J() matches, E.getVersionID()
     * matches, the table name matches and the row index matches. Two proxies of one row seen at
     * different versions are unequal, though they still hash alike.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check comes first, so a proxy equals itself without reading its state.
        if (this == o) {
            return true;
        }
        // getClass() is compared exactly, so a plain InvoiceToSecure never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // This cast cannot fail, because the getClass() check above already passed.
        InvoiceToSecureRealmProxy other = (InvoiceToSecureRealmProxy) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = other.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // Null-safe: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.J() != otherRealm.J()) {
            return false;
        }
        // Checked after the J() comparison, so the version objects are compared only for proxies
        // that already match on x() and J().
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }

        // Table names come from r() on each row's j(), and they are compared null-safely, the same
        // way as the paths.
        String tableName = proxyState.f().j().r();
        String otherTableName = other.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The final test compares the row indexes from h0() as primitive longs, so rows 5 and 5
        // are equal and rows 5 and 6 are not.
        return proxyState.f().h0() == other.proxyState.f().h0();
    }
}
