/*
 * Maps the Amo model onto a stored table of 27 columns by overriding every realmGet$ and realmSet$
 * accessor so that values are read from and written to a Row instead of held by the object.
 * AmoColumnInfo resolves one column index per field from the schema, and every accessor combines
 * one of those indexes with proxyState. A proxy gets its columnInfo and proxyState in b() from the
 * RealmObjectContext returned by BaseRealm.K.get(); newProxyInstance and copyOrUpdate pass that
 * context the realm, row and column info through g(...) just before constructing a proxy, and call
 * a() on it afterwards. The static helpers move whole objects across the boundary: copy and update
 * push all 27 values through an OsObjectBuilder, insertOrUpdate writes straight into a row found
 * or created by the string key pk, copyOrUpdate chooses between update and copy, and
 * createDetachedCopy reads values back into a plain Amo.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.Amo;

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
 * Managed subclass of Amo. Its two instance fields are both filled by b(), and every accessor
 * dereferences them, so they must be set before any realmGet$ or realmSet$ call; the static
 * methods below build and cache instances of this class.
 */
@SuppressWarnings("all")
public class AmoSchema extends Amo
        implements RealmObjectProxy, AmoRealmInterface {

    /**
     * Holds one long per column, 27 in all, in the same order as the entries of
     * createExpectedObjectSchemaInfo. Adding a column means a new field here, a line in the
     * constructor, a line in b(src, dst), a builder entry further down, and raising the count 27
     * in both super(27) and the OsObjectSchemaInfo.Builder call.
     */
    static final class AmoColumnInfo extends ColumnInfo {
        /**
         * Index of the string key column; insertOrUpdate and copyOrUpdate use it to look up an
         * existing row before deciding whether to create one.
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        long localityIdIndex;
        long timeStampIndex;
        long timeStampDatasIndex;
        long userStampIndex;
        long mobileRevisionIndex;
        long lastLocalUpdateIndex;
        long lastRejectDateIndex;
        long lastRejectCauseIndex;
        long lastRejectKindIndex;
        long rejectCountIndex;
        long dataDiffIndex;
        long isDeletedIndex;
        long address1Index;
        long address2Index;
        long phoneNumberIndex;
        long faxNumberIndex;
        long emailIndex;
        long regimeCodeIndex;
        long caisseCodeIndex;
        long centreCodeIndex;
        long invoicePrintDisabledIndex;
        long invoiceItemMaxCountIndex;
        long accountIndex;
        long nameIndex;

        /**
         * The count passed to super matches the 27 index fields below. Each field is assigned from
         * a(...) called with the column name twice and the schema info of Amo, so a field name
         * here must match the corresponding name passed to builder.b in
         * createExpectedObjectSchemaInfo.
         */
        AmoColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            // The string looked up here is the same class name passed to the
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo; if one is renamed, the
            // other must follow.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Amo");
            this.pkIndex = this.a("pk", "pk", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = this.a("cabinetId", "cabinetId", objectSchemaInfo);
            this.localityIdIndex = this.a("localityId", "localityId", objectSchemaInfo);
            this.timeStampIndex = this.a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = this.a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = this.a("userStamp", "userStamp", objectSchemaInfo);
            this.mobileRevisionIndex = this.a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = this.a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = this.a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = this.a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = this.a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = this.a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = this.a("dataDiff", "dataDiff", objectSchemaInfo);
            this.isDeletedIndex = this.a("isDeleted", "isDeleted", objectSchemaInfo);
            this.address1Index = this.a("address1", "address1", objectSchemaInfo);
            this.address2Index = this.a("address2", "address2", objectSchemaInfo);
            this.phoneNumberIndex = this.a("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.faxNumberIndex = this.a("faxNumber", "faxNumber", objectSchemaInfo);
            this.emailIndex = this.a("email", "email", objectSchemaInfo);
            this.regimeCodeIndex = this.a("regimeCode", "regimeCode", objectSchemaInfo);
            this.caisseCodeIndex = this.a("caisseCode", "caisseCode", objectSchemaInfo);
            this.centreCodeIndex = this.a("centreCode", "centreCode", objectSchemaInfo);
            this.invoicePrintDisabledIndex = this.a("invoicePrintDisabled", "invoicePrintDisabled", objectSchemaInfo);
            this.invoiceItemMaxCountIndex = this.a("invoiceItemMaxCount", "invoiceItemMaxCount", objectSchemaInfo);
            this.accountIndex = this.a("account", "account", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies all 27 indexes from src to dst field by field. Both casts throw
         * ClassCastException if either argument is not an AmoColumnInfo, and any index field left
         * out of this list would keep whatever value dst already held.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AmoColumnInfo srcInfo = (AmoColumnInfo) src;
            final AmoColumnInfo dstInfo = (AmoColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.localityIdIndex = srcInfo.localityIdIndex;
            dstInfo.timeStampIndex = srcInfo.timeStampIndex;
            dstInfo.timeStampDatasIndex = srcInfo.timeStampDatasIndex;
            dstInfo.userStampIndex = srcInfo.userStampIndex;
            dstInfo.mobileRevisionIndex = srcInfo.mobileRevisionIndex;
            dstInfo.lastLocalUpdateIndex = srcInfo.lastLocalUpdateIndex;
            dstInfo.lastRejectDateIndex = srcInfo.lastRejectDateIndex;
            dstInfo.lastRejectCauseIndex = srcInfo.lastRejectCauseIndex;
            dstInfo.lastRejectKindIndex = srcInfo.lastRejectKindIndex;
            dstInfo.rejectCountIndex = srcInfo.rejectCountIndex;
            dstInfo.dataDiffIndex = srcInfo.dataDiffIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.address1Index = srcInfo.address1Index;
            dstInfo.address2Index = srcInfo.address2Index;
            dstInfo.phoneNumberIndex = srcInfo.phoneNumberIndex;
            dstInfo.faxNumberIndex = srcInfo.faxNumberIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.regimeCodeIndex = srcInfo.regimeCodeIndex;
            dstInfo.caisseCodeIndex = srcInfo.caisseCodeIndex;
            dstInfo.centreCodeIndex = srcInfo.centreCodeIndex;
            dstInfo.invoicePrintDisabledIndex = srcInfo.invoicePrintDisabledIndex;
            dstInfo.invoiceItemMaxCountIndex = srcInfo.invoiceItemMaxCountIndex;
            dstInfo.accountIndex = srcInfo.accountIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    /**
     * Shared by every getter and setter of this proxy as the source of column indexes; assigned
     * only in b().
     */
    private AmoColumnInfo columnInfo;
    /**
     * Every accessor goes through this state, either calling e().h() or reading and writing
     * through f(); it is assigned only in b().
     */
    private ProxyState<Amo> proxyState;

    /**
     * proxyState has no initializer, so this call needs the field to be assigned already when the
     * constructor body runs; b() is the only shown code that assigns it.
     */
    AmoSchema() {
        proxyState.k();
    }

    @Override
    public void b() {
        // Returning early once proxyState exists makes repeated calls harmless: the first context
        // read wins and later calls change nothing.
        if (proxyState != null) {
            return;
        }
        // The context must already hold this object's column info, of the AmoColumnInfo type, or
        // the cast on the next line throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (AmoColumnInfo) context.c();
        // The four values taken from the context are copied into the new ProxyState in this order;
        // every accessor then reaches the realm and row only through this object.
        proxyState = new ProxyState<Amo>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Static helpers reach a proxy's state through this method, as in ((RealmObjectProxy)
     * object).a().e() in copyOrUpdate and insertOrUpdate.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Every getter in this class first calls proxyState.e().h(), then reads its own column through
     * proxyState.f() using the index held in columnInfo. String getters return the result of b0
     * directly with no separate null test.
     */
    @Override
    public String realmGet$account() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.accountIndex);
    }

    @Override
    public String realmGet$address1() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.address1Index);
    }

    @Override
    public String realmGet$address2() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.address2Index);
    }

    /**
     * Reads the cabinetId column; its setter rejects null in both branches, and insertOrUpdate
     * writes it as a string or null.
     */
    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    @Override
    public String realmGet$caisseCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.caisseCodeIndex);
    }

    @Override
    public String realmGet$centreCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.centreCodeIndex);
    }

    /**
     * dataDiff is one of the three nullable string columns, yet it is read exactly like the
     * required ones: no p() test is made before calling b0.
     */
    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    @Override
    public String realmGet$email() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.emailIndex);
    }

    @Override
    public String realmGet$faxNumber() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.faxNumberIndex);
    }

    /**
     * Reads the id column, which is separate from the pk key column; both are strings and both are
     * filled by copy and update.
     */
    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * The stored number comes back through R and is narrowed with an int cast, so the int setter
     * below and this getter agree on the Java type.
     */
    @Override
    public int realmGet$invoiceItemMaxCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.invoiceItemMaxCountIndex);
    }

    /**
     * Boolean columns are read through P with no null test; the schema marks this column as
     * required.
     */
    @Override
    public boolean realmGet$invoicePrintDisabled() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.invoicePrintDisabledIndex);
    }

    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * Nullable Date columns are tested with p() first; only a non-null column is read through T,
     * so null comes back as a Java null rather than a default value.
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
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    @Override
    public Date realmGet$lastRejectDate() {
        // Same null test as realmGet$lastLocalUpdate; toString and createDetachedCopy both call
        // this getter and pass its null through.
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Returns a boxed Integer so the null case can be reported: p() is tested first, and otherwise
     * the number is narrowed to int and boxed automatically.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    @Override
    public String realmGet$localityId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.localityIdIndex);
    }

    /**
     * Required int column; read through R like invoiceItemMaxCount and rejectCount, with no null
     * branch.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    @Override
    public String realmGet$name() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.nameIndex);
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.phoneNumberIndex);
    }

    /**
     * The key value read here is the one insertOrUpdate and copyOrUpdate use to find an existing
     * row, and the one createDetachedCopy carries over to the plain copy.
     */
    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    @Override
    public String realmGet$regimeCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.regimeCodeIndex);
    }

    /**
     * Plain int read, also used by toString and by all three copy paths.
     */
    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Nullable Date, read with the same p() test before T as the other two Date getters.
     */
    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Nullable string column, read without a p() test like every other string getter here.
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    @Override
    public String realmGet$userStamp() {
        // Required string column; its setter throws IllegalArgumentException on null.
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Every setter has two branches chosen by proxyState.g(). When g() is true the write goes
     * through the row's table with O(...) and the row index h0(); otherwise h() is called and the
     * value is written through the row itself with f(...). A required string such as this one
     * throws on null in both branches before anything is written.
     */
    @Override
    public void realmSet$account(String value) {
        if (proxyState.g()) {
            // When g() is true but c() is false the setter returns at once, without writing and
            // without the null test; for example a null account passes silently in that state.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // The null test comes before the write so the required column never receives null; the
            // same message is thrown in the other branch.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'account' to null.");
            }
            // Writes through the Table from row.j() rather than through the row itself, passing
            // the row index from h0() and a trailing true.
            row.j().O(columnInfo.accountIndex, row.h0(), value, true);
            return;
        }
        // In this branch h() runs before the null test, so any exception from h() takes precedence
        // over the IllegalArgumentException below.
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'account' to null.");
        }
        proxyState.f().f(columnInfo.accountIndex, value);
    }

    @Override
    public void realmSet$address1(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
            }
            row.j().O(columnInfo.address1Index, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address1' to null.");
        }
        proxyState.f().f(columnInfo.address1Index, value);
    }

    @Override
    public void realmSet$address2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
            }
            row.j().O(columnInfo.address2Index, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address2' to null.");
        }
        proxyState.f().f(columnInfo.address2Index, value);
    }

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
    public void realmSet$caisseCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caisseCode' to null.");
            }
            row.j().O(columnInfo.caisseCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'caisseCode' to null.");
        }
        proxyState.f().f(columnInfo.caisseCodeIndex, value);
    }

    @Override
    public void realmSet$centreCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'centreCode' to null.");
            }
            row.j().O(columnInfo.centreCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'centreCode' to null.");
        }
        proxyState.f().f(columnInfo.centreCodeIndex, value);
    }

    /**
     * One of seven nullable setters: null writes an explicit null, through N(...) on the table
     * when g() is true and through w(...) on the row otherwise, instead of throwing.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // Returning right after the null write keeps the string write below from running
                // with a null value.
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
    public void realmSet$email(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.j().O(columnInfo.emailIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        }
        proxyState.f().f(columnInfo.emailIndex, value);
    }

    @Override
    public void realmSet$faxNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'faxNumber' to null.");
            }
            row.j().O(columnInfo.faxNumberIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'faxNumber' to null.");
        }
        proxyState.f().f(columnInfo.faxNumberIndex, value);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.f().f(columnInfo.idIndex, value);
    }

    /**
     * Primitive setters have no null case: the int goes to M(...) on the table when g() is true
     * and to o(...) on the row otherwise.
     */
    @Override
    public void realmSet$invoiceItemMaxCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.invoiceItemMaxCountIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.invoiceItemMaxCountIndex, value);
    }

    /**
     * Boolean columns use H(...) on the table and J(...) on the row; there is no null branch
     * because the parameter is primitive.
     */
    @Override
    public void realmSet$invoicePrintDisabled(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.invoicePrintDisabledIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().J(columnInfo.invoicePrintDisabledIndex, value);
    }

    @Override
    public void realmSet$isDeleted(boolean value) {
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

    /**
     * Nullable Date: null is written as an explicit null, otherwise I(...) on the table or F(...)
     * on the row stores the date.
     */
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

    /**
     * Nullable Integer: the null test runs before intValue() in both branches, so a null argument
     * never triggers a NullPointerException from unboxing.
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

    @Override
    public void realmSet$localityId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localityId' to null.");
            }
            row.j().O(columnInfo.localityIdIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'localityId' to null.");
        }
        proxyState.f().f(columnInfo.localityIdIndex, value);
    }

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

    @Override
    public void realmSet$name(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.j().O(columnInfo.nameIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.f().f(columnInfo.nameIndex, value);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
            }
            row.j().O(columnInfo.phoneNumberIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
        }
        proxyState.f().f(columnInfo.phoneNumberIndex, value);
    }

    /**
     * When proxyState.g() is true this setter stores nothing and ignores its argument; the key
     * column gets its value from the builder in copy and update or from createRowWithPrimaryKey in
     * insertOrUpdate. In the other case it always throws.
     */
    @Override
    public void realmSet$pk(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.g()) {
            // h() runs before the RealmException is thrown, matching the order used by the other
            // setters' second branch.
            proxyState.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$regimeCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            row.j().O(columnInfo.regimeCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
        }
        proxyState.f().f(columnInfo.regimeCodeIndex, value);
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
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampIndex);
            return;
        }
        proxyState.f().F(columnInfo.timeStampIndex, value);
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

    // -------------------------------------------------------------------------------------------------------
    // ---------------------------------------- Object Methods ---------------------------------------------
    // -------------------------------------------------------------------------------------------------------

    @Override
    public String toString() {
        // When RealmObject.g(this) is false the fixed text is returned before any getter runs, so
        // no column is read in that case.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Produces text such as Amo = proxy[{pk:K1},{id:7},...,{name:N}] with the fields in schema
        // order, each wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Amo = proxy[");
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
        stringBuilder.append("{localityId:");
        stringBuilder.append(realmGet$localityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        // Each nullable field's getter is called twice, once for the test and once for the value,
        // so the column is read twice; a null yields the literal text null.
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
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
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
        stringBuilder.append("{faxNumber:");
        stringBuilder.append(realmGet$faxNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regimeCode:");
        stringBuilder.append(realmGet$regimeCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caisseCode:");
        stringBuilder.append(realmGet$caisseCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centreCode:");
        stringBuilder.append(realmGet$centreCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicePrintDisabled:");
        stringBuilder.append(realmGet$invoicePrintDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceItemMaxCount:");
        stringBuilder.append(realmGet$invoiceItemMaxCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account:");
        stringBuilder.append(realmGet$account());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from three values: the realm's x() string, the table name r() and the
        // row index h0(), so two proxies over the same row in the same store hash alike.
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // Standard 17 and 31 combination. With both strings null and row index 5 the result is
        // 31*(31*(31*17)) + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR with its high half; for row index 5 the
        // high half is 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so a plain Amo is never equal to an
        // AmoSchema proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        AmoSchema aAmo = (AmoSchema)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aAmo.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // The x() strings are compared null-safely: two nulls count as equal, one null and one
        // value do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // J() values must match with !=, and then the version IDs of the E field must match with
        // equals; these two checks are not part of hashCode, which keeps the two methods
        // consistent because they only make equality stricter.
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aAmo.proxyState.f().j().r();
        // Same null-safe comparison as for the x() strings, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the two proxies must point at the same row index.
        if (proxyState.f().h0() != aAmo.proxyState.f().h0()) return false;

        return true;
    }

    // -------------------------------------------------------------------------------------------------------
    // ---------------------------------------- Static Methods ---------------------------------------------
    // -------------------------------------------------------------------------------------------------------

    public static AmoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Wraps the AmoColumnInfo constructor so callers can resolve indexes from an OsSchemaInfo.
        return new AmoColumnInfo(osSchemaInfo);
    }

    /**
     * The context from BaseRealm.K.get() receives the realm, the row and the Amo column info from
     * realm.y().i(Amo.class) before the proxy is constructed, so b() can read them during
     * construction.
     */
    static AmoSchema newProxyInstance(
            BaseRealm realm, Row row) {

        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row,
                realm.y().i(Amo.class), false,
                Collections.emptyList());
        // Construction must come between g(...) and a(): before g the context does not hold this
        // row, and after a() the proxy has already taken what it needs.
        AmoSchema newObj = new AmoSchema();
        objectContext.a();

        return newObj;
    }

    /**
     * Built once when the class is initialized; every call to getExpectedObjectSchemaInfo returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the 27 columns in the same order as AmoColumnInfo. The last boolean is false for
     * exactly the seven columns whose setters accept null (timeStamp, timeStampDatas,
     * lastLocalUpdate, lastRejectDate, lastRejectCause, lastRejectKind, dataDiff) and true for the
     * rest.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 27 here must equal the number of builder.b calls below and the count passed to
        // super in AmoColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Amo", false, 27, 0);
        // pk is the only entry whose first boolean flag is true; every other column passes false
        // there.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "localityId", RealmFieldType.STRING, false, false, true);
        // First Date column; STRING, DATE, INTEGER and BOOLEAN here match the String, Date, int or
        // Integer, and boolean getters above.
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
        builder.b("", "address1", RealmFieldType.STRING, false, false, true);
        builder.b("", "address2", RealmFieldType.STRING, false, false, true);
        builder.b("", "phoneNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "faxNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "email", RealmFieldType.STRING, false, false, true);
        builder.b("", "regimeCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "caisseCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "centreCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "invoicePrintDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "invoiceItemMaxCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "account", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, true);
        // The finished schema info comes from d(); until this call the entries exist only in the
        // builder.
        return builder.d();
    }

    /**
     * Builds an unmanaged Amo holding the same values as a managed one, with cache keyed by the
     * source object. A copy is skipped when currentDepth exceeds maxDepth; with maxDepth 0, depth
     * 0 still copies and depth 1 returns null.
     */
    @SuppressWarnings("cast")
    public static Amo createDetachedCopy(Amo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null rather than an exception.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw cast lets the map's values be read as CacheData without a generic check; a
        // missing entry returns null.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);

        Amo unmanagedObject;

        // First visit: a fresh Amo is created and recorded together with currentDepth before any
        // field is copied.
        if (cachedObject == null) {
            unmanagedObject = new Amo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit returns the cached copy unchanged unless it is reached at a shallower
            // depth. For example, if a holds 2 and the object is reached again at depth 1, the
            // same instance is refilled and a becomes 1; reached at depth 3 instead, the cached b
            // is returned at once.
            if (currentDepth >= cachedObject.a) {
                return (Amo) cachedObject.b;
            }
            unmanagedObject = (Amo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The source must be a RealmObjectProxy, or this cast throws ClassCastException before any
        // field is copied.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();

        // Deep copy of pk.
        unmanagedObject.realmSet$pk(realmObject.realmGet$pk());

        // Deep copy of id.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of cabinetId.
        unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());

        // Deep copy of localityId.
        unmanagedObject.realmSet$localityId(realmObject.realmGet$localityId());

        // Deep copy of timeStamp.
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());

        // Deep copy of timeStampDatas.
        unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());

        // Deep copy of userStamp.
        unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());

        // Deep copy of mobileRevision.
        unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());

        // Deep copy of lastLocalUpdate.
        unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());

        // Deep copy of lastRejectDate.
        unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());

        // Deep copy of lastRejectCause.
        unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());

        // Deep copy of lastRejectKind.
        unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());

        // Deep copy of rejectCount.
        unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());

        // Deep copy of dataDiff.
        unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());

        // Deep copy of isDeleted.
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());

        // Deep copy of address1.
        unmanagedObject.realmSet$address1(realmObject.realmGet$address1());

        // Deep copy of address2.
        unmanagedObject.realmSet$address2(realmObject.realmGet$address2());

        // Deep copy of phoneNumber.
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());

        // Deep copy of faxNumber.
        unmanagedObject.realmSet$faxNumber(realmObject.realmGet$faxNumber());

        // Deep copy of email.
        unmanagedObject.realmSet$email(realmObject.realmGet$email());

        // Deep copy of regimeCode.
        unmanagedObject.realmSet$regimeCode(realmObject.realmGet$regimeCode());

        // Deep copy of caisseCode.
        unmanagedObject.realmSet$caisseCode(realmObject.realmGet$caisseCode());

        // Deep copy of centreCode.
        unmanagedObject.realmSet$centreCode(realmObject.realmGet$centreCode());

        // Deep copy of invoicePrintDisabled.
        unmanagedObject.realmSet$invoicePrintDisabled(realmObject.realmGet$invoicePrintDisabled());

        // Deep copy of invoiceItemMaxCount.
        unmanagedObject.realmSet$invoiceItemMaxCount(realmObject.realmGet$invoiceItemMaxCount());

        // Deep copy of account.
        unmanagedObject.realmSet$account(realmObject.realmGet$account());

        // Deep copy of name.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Every one of the 27 fields has been set by now, pk included, through the plain Amo's
        // setters.
        return unmanagedObject;
    }

    /**
     * Creates a new stored object from a plain Amo. If the cache already maps this source to a
     * proxy, that proxy is returned and nothing new is created.
     */
    public static Amo copy(Realm realm, AmoColumnInfo columnInfo, Amo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Amo) cachedRealmObject;
        }

        // The builder gets the Amo table and the import flags; one call per column follows, chosen
        // by the getter's type: s0 for strings, f0 for dates, j0 for int and Integer, e0 for
        // booleans.
        Table table = realm.I0(Amo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkIndex, object.realmGet$pk());
        // Values are read through the source's getters, so a source whose required string is null
        // hands that null straight to the builder; the setters' null checks are not involved here.
        builder.s0(columnInfo.idIndex, object.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, object.realmGet$cabinetId());
        builder.s0(columnInfo.localityIdIndex, object.realmGet$localityId());
        builder.f0(columnInfo.timeStampIndex, object.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, object.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, object.realmGet$userStamp());
        builder.j0(columnInfo.mobileRevisionIndex, object.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, object.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, object.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, object.realmGet$lastRejectCause());
        // lastRejectKind is passed as a possibly null Integer to the same j0 used for the int
        // columns.
        builder.j0(columnInfo.lastRejectKindIndex, object.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, object.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, object.realmGet$dataDiff());
        builder.e0(columnInfo.isDeletedIndex, object.realmGet$isDeleted());
        builder.s0(columnInfo.address1Index, object.realmGet$address1());
        builder.s0(columnInfo.address2Index, object.realmGet$address2());
        builder.s0(columnInfo.phoneNumberIndex, object.realmGet$phoneNumber());
        builder.s0(columnInfo.faxNumberIndex, object.realmGet$faxNumber());
        builder.s0(columnInfo.emailIndex, object.realmGet$email());
        builder.s0(columnInfo.regimeCodeIndex, object.realmGet$regimeCode());
        builder.s0(columnInfo.caisseCodeIndex, object.realmGet$caisseCode());
        builder.s0(columnInfo.centreCodeIndex, object.realmGet$centreCode());
        builder.e0(columnInfo.invoicePrintDisabledIndex, object.realmGet$invoicePrintDisabled());
        builder.j0(columnInfo.invoiceItemMaxCountIndex, object.realmGet$invoiceItemMaxCount());
        builder.s0(columnInfo.accountIndex, object.realmGet$account());
        builder.s0(columnInfo.nameIndex, object.realmGet$name());

        // Create the underlying object and cache it
        AmoSchema realmObjectCopy = newProxyInstance(realm, builder.w0());
        // Caching the new proxy under the source object lets later lookups with the same source in
        // the same operation reuse it instead of creating a second row.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one Amo straight into the table and returns its row index. A proxy that already lives
     * in this store is returned as is; otherwise the row is found by pk or created, and the 26
     * other columns are overwritten.
     */
    public static long insertOrUpdate(Realm realm, Amo object, Map<RealmModel,Long> cache) {

        // The early return needs all four conditions: a proxy, RealmObject.d(object) false, a
        // non-null e(), and an e().x() string equal to realm.x().
        if (object instanceof RealmObjectProxy
                && !RealmObject.d(object)
                && ((RealmObjectProxy)object).a().e() != null
                && ((RealmObjectProxy)object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy)object).a().f().h0();
        }
        Table table = realm.I0(Amo.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the realm's own column info for Amo, not from a caller, unlike
        // copy and copyOrUpdate.
        AmoColumnInfo columnInfo = (AmoColumnInfo) realm.y().i(Amo.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        // -1 marks no row. It stays -1 when pk is null, because the lookup is skipped, and also
        // when the lookup finds nothing; both cases lead to row creation below.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // A newly created row receives its key here; the key column is not written again
            // further down.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source maps to its row index, whether the row was found or created.
        cache.put(object, rowIndex);

        // Object columns follow one pattern: a non-null value is written with the native setter
        // for its type, a null value with nativeSetNull; each call passes false as its last
        // argument.
        String realmGet$id = object.realmGet$id();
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

        String realmGet$localityId = object.realmGet$localityId();
        if (realmGet$localityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localityIdIndex, rowIndex, realmGet$localityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localityIdIndex, rowIndex, false);
        }

        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as their getTime() milliseconds, so new Date(1000) is written as
            // 1000.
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

        // Primitive columns have no null branch; the int is widened and written with
        // nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);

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

        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }

        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // The Integer is unboxed only inside the non-null branch, so a null lastRejectKind
            // takes the nativeSetNull path instead of throwing.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind, false);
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

        // Booleans are written directly with nativeSetBoolean; there is no null case for a
        // primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);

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

        String realmGet$faxNumber = object.realmGet$faxNumber();
        if (realmGet$faxNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxNumberIndex, rowIndex, realmGet$faxNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faxNumberIndex, rowIndex, false);
        }

        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }

        String realmGet$regimeCode = object.realmGet$regimeCode();
        if (realmGet$regimeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regimeCodeIndex, rowIndex, realmGet$regimeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regimeCodeIndex, rowIndex, false);
        }

        String realmGet$caisseCode = object.realmGet$caisseCode();
        if (realmGet$caisseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caisseCodeIndex, rowIndex, realmGet$caisseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caisseCodeIndex, rowIndex, false);
        }

        String realmGet$centreCode = object.realmGet$centreCode();
        if (realmGet$centreCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.centreCodeIndex, rowIndex, realmGet$centreCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.centreCodeIndex, rowIndex, false);
        }

        // Same direct boolean write as isDeleted, for invoicePrintDisabled.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invoicePrintDisabledIndex, rowIndex, object.realmGet$invoicePrintDisabled(), false);

        // Same direct long write as mobileRevision and rejectCount.
        Table.nativeSetLong(tableNativePtr, columnInfo.invoiceItemMaxCountIndex, rowIndex, object.realmGet$invoiceItemMaxCount(), false);

        String realmGet$account = object.realmGet$account();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIndex, rowIndex, realmGet$account, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIndex, rowIndex, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        // The index returned is the one found or created for pk, or the existing row's index from
        // the early return.
        return rowIndex;
    }

    /**
     * Returns a stored Amo for object. A proxy already in this store comes back unchanged, a
     * cached result is reused, and otherwise update overwrites the row with the same pk when
     * update is true and such a row exists; in every other case copy creates a new row.
     */
    public static Amo copyOrUpdate(Realm realm, AmoColumnInfo columnInfo, Amo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy with RealmObject.d(object) false and a non-null e() gets the two realm
        // checks below; a plain Amo goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                BaseRealm otherRealm = proxy.a().e();
                // When the B values of the two realms differ, an IllegalArgumentException is
                // thrown before anything is copied or cached.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same x() string as the target realm: the object is returned as is, with no copy
                // and no cache entry.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // A cache hit from earlier in the same operation returns that proxy, so the same source is
        // never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Amo) cachedRealmObject;
        }

        AmoSchema realmObject = null;
        // canUpdate starts as the caller's update flag and is cleared when no row holds the key,
        // sending the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(Amo.class);
            long pkColumnIndex = columnInfo.pkIndex;
            String value = object.realmGet$pk();
            // Looks up the key column with h(...); -1 means no row has this pk.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The proxy for the found row is built the same way as in newProxyInstance: g(...)
                // fills the context, the constructor reads it, and a() is called afterwards.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AmoSchema();
                    // The proxy is cached before update runs, so a repeat of the same source
                    // within this operation returns it.
                    cache.put(object, realmObject);
                } finally {
                    // Placing a() in finally makes it run even when g(...) or the constructor
                    // throws.
                    objectContext.a();
                }
            }
        }

        // update receives the proxy built above, while copy receives only the source and builds
        // its own.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all 27 values of newObject through an OsObjectBuilder made from the table and flags
     * alone; realmObject is never read here and is returned as the result.
     */
    static Amo update(Realm realm, AmoColumnInfo columnInfo, Amo realmObject, Amo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(Amo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        // The key column is also given to the builder, right before this line, with the same value
        // copyOrUpdate used for its lookup, followed by the 26 other columns in schema order.
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
        builder.s0(columnInfo.localityIdIndex, newObject.realmGet$localityId());
        builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
        builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
        builder.s0(columnInfo.address1Index, newObject.realmGet$address1());
        builder.s0(columnInfo.address2Index, newObject.realmGet$address2());
        builder.s0(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
        builder.s0(columnInfo.faxNumberIndex, newObject.realmGet$faxNumber());
        builder.s0(columnInfo.emailIndex, newObject.realmGet$email());
        builder.s0(columnInfo.regimeCodeIndex, newObject.realmGet$regimeCode());
        builder.s0(columnInfo.caisseCodeIndex, newObject.realmGet$caisseCode());
        builder.s0(columnInfo.centreCodeIndex, newObject.realmGet$centreCode());
        builder.e0(columnInfo.invoicePrintDisabledIndex, newObject.realmGet$invoicePrintDisabled());
        builder.j0(columnInfo.invoiceItemMaxCountIndex, newObject.realmGet$invoiceItemMaxCount());
        builder.s0(columnInfo.accountIndex, newObject.realmGet$account());
        builder.s0(columnInfo.nameIndex, newObject.realmGet$name());

        // The values reach the table only when C0() runs; the builder calls above only collect
        // them.
        builder.C0();
        // The proxy passed in is returned unchanged, so callers of copyOrUpdate get the same
        // instance that was cached for newObject.
        return realmObject;
    }

}
