/*
 * Binds a Ralleno subclass to one stored row and moves Ralleno data between plain objects and
 * rows. RallenoColumnInfo resolves the 31 column indices once per schema, and each accessor pairs
 * one of those indices with the Row held in proxyState, so columnInfo and proxyState form the
 * whole per-instance state. The static helpers cover four paths: copy builds a new row, update
 * rewrites a found row, copyOrUpdate picks between them by pk, insert writes through raw Table
 * calls, and createDetachedCopy reads a row back into a plain Ralleno. Every construction is
 * wrapped in g(...) and a() on BaseRealm.K.get(), because b() binds from that context.
 */
package io.realm;

import com.dornebex.albusair.models.ralleno.Ralleno;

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
import java.util.Map;
import java.util.Set;

/**
 * A Ralleno subclass whose realmGet$ and realmSet$ methods go through proxyState instead of
 * inherited fields. The field list, the schema and the column indices must stay aligned across
 * every method below.
 */
public class RallenoRealmProxy extends com.dornebex.albusair.models.ralleno.Ralleno
    implements RealmObjectProxy, RallenoRealmProxyInterface {

    /**
     * Holds the column index of each Ralleno field. The 31 passed to super equals the number of
     * fields below. A new field needs an index here, a lookup in the constructor, a line in b(),
     * and a builder entry in createExpectedObjectSchemaInfo.
     */
    static final class RallenoColumnInfo extends ColumnInfo {
        /**
         * realmGet$pk reads through this index, and the s0 calls in copy and update write through
         * it. It is also the search column for table.h in copyOrUpdate and for
         * nativeFindFirstString and createRowWithPrimaryKey in insert. No proxy setter writes
         * through it, because realmSet$pk returns or throws before any write.
         */
        long pkColumnIndex;
        long idColumnIndex;
        long cabinetIdColumnIndex;
        long timeStampColumnIndex;
        long timeStampDatasColumnIndex;
        long userStampColumnIndex;
        /**
         * isDeleted is one of six columns backed by Java primitives. The others are
         * mobileRevision, rejectCount, rallenoCdcFormat, rufAdministrationData1 and
         * socialSecurityNumberKey. Their getters have no p() test and their setters have no null
         * branch, since neither boolean nor int can hold null.
         */
        long isDeletedColumnIndex;
        long mobileRevisionColumnIndex;
        long lastLocalUpdateColumnIndex;
        long lastRejectDateColumnIndex;
        long lastRejectCauseColumnIndex;
        /**
         * Indexes the only INTEGER column with a null path. realmGet$lastRejectKind returns null
         * when p() is true, and realmSet$lastRejectKind sends null to N or w. The other five
         * INTEGER columns, mobileRevision, rejectCount, rallenoCdcFormat, rufAdministrationData1
         * and socialSecurityNumberKey, always read through R() and write an int.
         */
        long lastRejectKindColumnIndex;
        long rejectCountColumnIndex;
        long dataDiffColumnIndex;
        /**
         * First of the seventeen fields that follow the fourteen pk to dataDiff fields, which the
         * two proxy interfaces in this package also declare. From here to rufFamilyData, the same
         * order recurs in the constructor, b(), the schema builder, createDetachedCopy, copy,
         * update, insert and toString. Keeping that order makes each list easy to check against
         * the others.
         */
        long patientIdColumnIndex;
        long rightDateColumnIndex;
        long rallenoCdcFormatColumnIndex;
        long rallenoTypeColumnIndex;
        long serialNumberColumnIndex;
        long validityEndColumnIndex;
        long rufAdministrationData1ColumnIndex;
        long rufAdministrationData2ColumnIndex;
        long rufAdministrationDataColumnIndex;
        long holderIdentifierTypeColumnIndex;
        long socialSecurityNumberColumnIndex;
        long socialSecurityNumberKeyColumnIndex;
        long regimeCodeColumnIndex;
        long caisseCodeColumnIndex;
        long centreCodeColumnIndex;
        long managementCodeColumnIndex;
        long rufFamilyDataColumnIndex;

        /**
         * Every field is looked up with two identical names, so Java names and stored names match.
         * The "Ralleno" passed to schemaInfo.b must equal the name given to the builder.
         */
        RallenoColumnInfo(OsSchemaInfo schemaInfo) {
            // The literal is a count, not an index. Fourteen fields from pk to dataDiff plus
            // seventeen from patientId to rufFamilyData give 14 + 17 = 31. Adding a field without
            // raising this number leaves it one short of the assignments below.
            super(31);
            // Fetched once and handed to all 31 a(...) calls, so every index held by this instance
            // comes from the same object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Ralleno");
            // Each a(...) result is kept as a long. The getters, setters, builders and insert pass
            // that long unchanged to every Row, Table and OsObjectBuilder call for the field, so
            // an index set here governs every access to its column.
            this.pkColumnIndex = a("pk", "pk", objectSchemaInfo);
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdColumnIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampColumnIndex = a("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasColumnIndex = a("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampColumnIndex = a("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedColumnIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionColumnIndex = a("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateColumnIndex = a("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateColumnIndex = a("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseColumnIndex = a("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindColumnIndex = a("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountColumnIndex = a("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffColumnIndex = a("dataDiff", "dataDiff", objectSchemaInfo);
            this.patientIdColumnIndex = a("patientId", "patientId", objectSchemaInfo);
            this.rightDateColumnIndex = a("rightDate", "rightDate", objectSchemaInfo);
            this.rallenoCdcFormatColumnIndex = a("rallenoCdcFormat", "rallenoCdcFormat", objectSchemaInfo);
            this.rallenoTypeColumnIndex = a("rallenoType", "rallenoType", objectSchemaInfo);
            this.serialNumberColumnIndex = a("serialNumber", "serialNumber", objectSchemaInfo);
            this.validityEndColumnIndex = a("validityEnd", "validityEnd", objectSchemaInfo);
            this.rufAdministrationData1ColumnIndex = a("rufAdministrationData1", "rufAdministrationData1", objectSchemaInfo);
            this.rufAdministrationData2ColumnIndex = a("rufAdministrationData2", "rufAdministrationData2", objectSchemaInfo);
            this.rufAdministrationDataColumnIndex = a("rufAdministrationData", "rufAdministrationData", objectSchemaInfo);
            this.holderIdentifierTypeColumnIndex = a("holderIdentifierType", "holderIdentifierType", objectSchemaInfo);
            this.socialSecurityNumberColumnIndex = a("socialSecurityNumber", "socialSecurityNumber", objectSchemaInfo);
            this.socialSecurityNumberKeyColumnIndex = a("socialSecurityNumberKey", "socialSecurityNumberKey", objectSchemaInfo);
            this.regimeCodeColumnIndex = a("regimeCode", "regimeCode", objectSchemaInfo);
            this.caisseCodeColumnIndex = a("caisseCode", "caisseCode", objectSchemaInfo);
            this.centreCodeColumnIndex = a("centreCode", "centreCode", objectSchemaInfo);
            this.managementCodeColumnIndex = a("managementCode", "managementCode", objectSchemaInfo);
            this.rufFamilyDataColumnIndex = a("rufFamilyData", "rufFamilyData", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be RallenoColumnInfo, or the cast fails. An index left
         * out here keeps its old value in dst, so each new field needs a line.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts run before any assignment. A wrong-typed argument therefore throws
            // ClassCastException while dst is still untouched, and no index is copied.
            final RallenoColumnInfo src = (RallenoColumnInfo) rawSrc;
            final RallenoColumnInfo dst = (RallenoColumnInfo) rawDst;
            // Thirty-one plain long assignments follow. src keeps its values, so afterwards the
            // two objects hold equal indices, and changing a field in either one later does not
            // affect the other.
            dst.pkColumnIndex = src.pkColumnIndex;
            dst.idColumnIndex = src.idColumnIndex;
            dst.cabinetIdColumnIndex = src.cabinetIdColumnIndex;
            dst.timeStampColumnIndex = src.timeStampColumnIndex;
            dst.timeStampDatasColumnIndex = src.timeStampDatasColumnIndex;
            dst.userStampColumnIndex = src.userStampColumnIndex;
            dst.isDeletedColumnIndex = src.isDeletedColumnIndex;
            dst.mobileRevisionColumnIndex = src.mobileRevisionColumnIndex;
            dst.lastLocalUpdateColumnIndex = src.lastLocalUpdateColumnIndex;
            dst.lastRejectDateColumnIndex = src.lastRejectDateColumnIndex;
            dst.lastRejectCauseColumnIndex = src.lastRejectCauseColumnIndex;
            dst.lastRejectKindColumnIndex = src.lastRejectKindColumnIndex;
            dst.rejectCountColumnIndex = src.rejectCountColumnIndex;
            dst.dataDiffColumnIndex = src.dataDiffColumnIndex;
            dst.patientIdColumnIndex = src.patientIdColumnIndex;
            dst.rightDateColumnIndex = src.rightDateColumnIndex;
            dst.rallenoCdcFormatColumnIndex = src.rallenoCdcFormatColumnIndex;
            dst.rallenoTypeColumnIndex = src.rallenoTypeColumnIndex;
            dst.serialNumberColumnIndex = src.serialNumberColumnIndex;
            dst.validityEndColumnIndex = src.validityEndColumnIndex;
            dst.rufAdministrationData1ColumnIndex = src.rufAdministrationData1ColumnIndex;
            dst.rufAdministrationData2ColumnIndex = src.rufAdministrationData2ColumnIndex;
            dst.rufAdministrationDataColumnIndex = src.rufAdministrationDataColumnIndex;
            dst.holderIdentifierTypeColumnIndex = src.holderIdentifierTypeColumnIndex;
            dst.socialSecurityNumberColumnIndex = src.socialSecurityNumberColumnIndex;
            dst.socialSecurityNumberKeyColumnIndex = src.socialSecurityNumberKeyColumnIndex;
            dst.regimeCodeColumnIndex = src.regimeCodeColumnIndex;
            dst.caisseCodeColumnIndex = src.caisseCodeColumnIndex;
            dst.centreCodeColumnIndex = src.centreCodeColumnIndex;
            dst.managementCodeColumnIndex = src.managementCodeColumnIndex;
            dst.rufFamilyDataColumnIndex = src.rufFamilyDataColumnIndex;
        }
    }

    /**
     * These two fields carry no initializers. A Java field initializer, even an explicit null,
     * runs after the superclass constructor and would overwrite any value assigned while that
     * constructor ran.
     */
    private RallenoColumnInfo columnInfo;
    /**
     * Assigned once by b(), then read by every getter and setter, by equals, hashCode and toString
     * through the getters, and returned by a(). Its type argument ties the state to Ralleno, the
     * class this proxy extends.
     */
    private ProxyState<com.dornebex.albusair.models.ralleno.Ralleno> proxyState;

    /**
     * Built once during class initialization. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Private and called only from the static initializer of expectedObjectSchemaInfo, so the
     * builder runs once when the class is initialized, and every caller shares its single result.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 31 here must equal the number of b(...) calls below and the 31 passed to super in
        // RallenoColumnInfo. "Ralleno" must equal the name RallenoColumnInfo looks up. pk is the only field with true as the
        // first boolean. Among the other String, Date and Integer fields, the last boolean is true
        // exactly where the setter throws on null. Each type must match its accessors: DATE for
        // java.util.Date, INTEGER for int and Integer, BOOLEAN for boolean.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ralleno", false, 31, 0);
        // copyOrUpdate searches this column through table.h, and insert searches it through
        // nativeFindFirstString, to reuse an existing row instead of adding one.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        // For example, id ends in true and realmSet$id throws IllegalArgumentException on null.
        // timeStamp, registered after it, ends in false, and realmSet$timeStamp sends null to N or
        // w instead of throwing.
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        // The six primitive-backed entries are isDeleted, mobileRevision, rejectCount,
        // rallenoCdcFormat, rufAdministrationData1 and socialSecurityNumberKey, and each ends in
        // true. Their Java types cannot hold null, so their setters have no null test at all.
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // An INTEGER entry ending in false pairs with Integer accessors, as lastRejectKind does.
        // An INTEGER entry ending in true, such as rejectCount below, pairs with a primitive int.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "patientId", RealmFieldType.STRING, false, false, true);
        builder.b("", "rightDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "rallenoCdcFormat", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rallenoType", RealmFieldType.STRING, false, false, true);
        builder.b("", "serialNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "validityEnd", RealmFieldType.DATE, false, false, false);
        builder.b("", "rufAdministrationData1", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rufAdministrationData2", RealmFieldType.STRING, false, false, true);
        builder.b("", "rufAdministrationData", RealmFieldType.STRING, false, false, true);
        builder.b("", "holderIdentifierType", RealmFieldType.STRING, false, false, true);
        builder.b("", "socialSecurityNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "socialSecurityNumberKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "regimeCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "caisseCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "centreCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "managementCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "rufFamilyData", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call returns a new RallenoColumnInfo. Nothing is cached here.
     */
    public static RallenoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RallenoColumnInfo(schemaInfo);
    }

    /**
     * The body calls k() on proxyState, so proxyState must already be non-null here. b() is the
     * only method shown that assigns it, so b() has to run before this body. newProxyInstance and
     * copyOrUpdate call g(...) on the BaseRealm.K.get() context right before this constructor, and
     * b() reads that same context.
     */
    RallenoRealmProxy() {
        // If proxyState were still null here, this call would throw NullPointerException and the
        // constructor would not complete.
        proxyState.k();
    }

    /**
     * Binds this proxy only once. The early return keeps the first state, so a second call cannot
     * rebind it. The cast to RallenoColumnInfo fails if the context holds column info of another type.
     */
    @Override
    @SuppressWarnings("cast")
    public void b() {
        if (proxyState != null) {
            return;
        }

        // Read fresh on each call. columnInfo and the four proxyState values set below all come
        // from this one context object, so they describe the same realm, row and schema.
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // columnInfo is assigned before proxyState. If this cast throws, proxyState is still null,
        // so the early-return guard does not block a later b() call from trying again.
        this.columnInfo = (RallenoColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        // proxyState is already non-null at this point. If one of these four calls throws, a later
        // b() returns at the guard and does not fill the values that were skipped.
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * pk is read like any other String column. The setter below never writes it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pk() {
        // Every getter in this class has this shape: e().h() on the realm, then one Row read at
        // the index stored in columnInfo. The String cast matches the STRING type this column has
        // in the expected schema.
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.pkColumnIndex);
    }

    /**
     * Outside the g() branch this setter always ends in RealmException, so pk never changes
     * through a proxy. e().h() runs before the throw, so anything h() raises comes first. Inside
     * the g() branch the value is dropped without error.
     */
    @Override
    public void realmSet$pk(String value) {
        if (proxyState.g()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.idColumnIndex);
    }

    /**
     * Both branches test for null before any write, so a rejected null leaves the stored value
     * unchanged. The null test comes after the c() check: when g() holds and c() does not, the
     * method returns first, and even null is accepted without an exception or a write. The g()
     * branch writes through row.j(); the other runs e().h() first and writes through the row
     * itself.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // row is fetched before the null test, so f() runs even for a null that is then
            // rejected. In that case nothing is written.
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // h0() supplies the row key that O(...) needs, because this write goes to the Table
            // returned by j() rather than to the Row. The same h0() value is what insert returns
            // for a proxy already in the realm, and what equals compares last.
            row.j().O(columnInfo.idColumnIndex, row.h0(), value, true);
        } else {
            // e().h() runs before the null test here, so anything h() raises takes precedence over
            // the IllegalArgumentException for a null id.
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The Row write takes only the index and the value. The Row already stands for one
            // object, so no key is passed, unlike the Table call in the g() branch.
            proxyState.f().f(columnInfo.idColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.cabinetIdColumnIndex);
    }

    /**
     * Same rules as realmSet$id: null throws in both branches before any write, except when g()
     * holds and c() does not, where the method returns first.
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
            row.j().O(columnInfo.cabinetIdColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            proxyState.f().f(columnInfo.cabinetIdColumnIndex, value);
        }
    }

    /**
     * The p() test comes before T(), so an empty column returns null without reaching the Date
     * read. The other Date getters and the Integer getter use the same order. The String getters
     * have no such test and return b0's result as it is.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$timeStamp() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.timeStampColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.timeStampColumnIndex);
    }

    @Override
    public void realmSet$timeStamp(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // Every Table write in this class's g() branches passes true as its last argument,
                // whether it calls N, O, I, H or M. The native calls in insert pass false instead.
                row.j().N(columnInfo.timeStampColumnIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.timeStampColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                // The else branch mirrors the g() branch through the Row: w on null, otherwise F
                // with the Date. e().h() has already run before either call.
                proxyState.f().w(columnInfo.timeStampColumnIndex);
                return;
            }
            proxyState.f().F(columnInfo.timeStampColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.timeStampDatasColumnIndex);
    }

    /**
     * timeStampDatas is nullable in the expected schema, so null takes the N or w call instead of
     * throwing as realmSet$id does.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.timeStampDatasColumnIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.timeStampDatasColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.timeStampDatasColumnIndex);
                return;
            }
            proxyState.f().f(columnInfo.timeStampDatasColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userStamp() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.userStampColumnIndex);
    }

    /**
     * Same rules as realmSet$id. userStamp is non-nullable in the expected schema.
     */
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
            row.j().O(columnInfo.userStampColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            proxyState.f().f(columnInfo.userStampColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        // P()'s result is cast to boolean and returned with no p() test. A primitive return type
        // could not carry null, so no null check is needed.
        return (boolean) proxyState.f().P(columnInfo.isDeletedColumnIndex);
    }

    /**
     * A primitive cannot be null, so the g()/c() early return is the only path that skips the
     * write.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.isDeletedColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            // J receives the primitive after e().h(), the same order every else branch in this
            // class keeps.
            proxyState.f().J(columnInfo.isDeletedColumnIndex, value);
        }
    }

    /**
     * The result of R() is narrowed with an int cast. insert stores these fields from Java int
     * values.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // If R() yields a long, the int cast keeps only its low 32 bits. A stored 5 returns 5,
        // while 4294967301, which is 2^32 + 5, would also return 5. insert writes these columns
        // from int values, so values written that way fit.
        return (int) proxyState.f().R(columnInfo.mobileRevisionColumnIndex);
    }

    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // The int goes to M in the g() branch and to o in the else branch. Every other INTEGER
            // setter uses the same two calls, including lastRejectKind once its null test has
            // passed.
            row.j().M(columnInfo.mobileRevisionColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.mobileRevisionColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastLocalUpdateColumnIndex);
    }

    @Override
    public void realmSet$lastLocalUpdate(java.util.Date value) {
        // Same null handling as realmSet$timeStamp. lastLocalUpdate is a nullable DATE column in
        // the expected schema, so null is a normal value here and not an error.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastLocalUpdateColumnIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastLocalUpdateColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastLocalUpdateColumnIndex);
                return;
            }
            proxyState.f().F(columnInfo.lastLocalUpdateColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.lastRejectDateColumnIndex);
    }

    @Override
    public void realmSet$lastRejectDate(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectDateColumnIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.lastRejectDateColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectDateColumnIndex);
                return;
            }
            proxyState.f().F(columnInfo.lastRejectDateColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.lastRejectCauseColumnIndex);
    }

    @Override
    public void realmSet$lastRejectCause(String value) {
        // lastRejectCause is one of three String columns marked nullable in the schema, with
        // timeStampDatas and dataDiff. Its setter sends null to N or w, whereas the fifteen
        // non-nullable String setters throw.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectCauseColumnIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.lastRejectCauseColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectCauseColumnIndex);
                return;
            }
            proxyState.f().f(columnInfo.lastRejectCauseColumnIndex, value);
        }
    }

    /**
     * lastRejectKind is the only Integer-typed field. The p() test maps an empty column to null
     * before the int read, so callers see null rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindColumnIndex)) {
            return null;
        }
        // The int cast narrows R()'s result, and the Integer return type then autoboxes it. A
        // stored 7 comes back as Integer 7, and the p() test above has already handled the null
        // case.
        return (int) proxyState.f().R(columnInfo.lastRejectKindColumnIndex);
    }

    /**
     * The Integer is unboxed into M or o only after the null test. A null value takes the N or w
     * call instead and never reaches an unboxing that would throw NullPointerException.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.lastRejectKindColumnIndex, row.h0(), true);
                return;
            }
            row.j().M(columnInfo.lastRejectKindColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.lastRejectKindColumnIndex);
                return;
            }
            proxyState.f().o(columnInfo.lastRejectKindColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rejectCount() {
        proxyState.e().h();
        // With no p() test, rejectCount never returns null, unlike lastRejectKind. Its int return
        // type could not carry one.
        return (int) proxyState.f().R(columnInfo.rejectCountColumnIndex);
    }

    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rejectCountColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rejectCountColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.dataDiffColumnIndex);
    }

    @Override
    public void realmSet$dataDiff(String value) {
        // dataDiff is the last of the fourteen shared fields and the last nullable String column.
        // After it, every String setter down to realmSet$rufFamilyData throws on null.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.dataDiffColumnIndex, row.h0(), true);
                return;
            }
            row.j().O(columnInfo.dataDiffColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.dataDiffColumnIndex);
                return;
            }
            proxyState.f().f(columnInfo.dataDiffColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$patientId() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.patientIdColumnIndex);
    }

    /**
     * Same rules as realmSet$id. patientId is non-nullable in the expected schema.
     */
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
            row.j().O(columnInfo.patientIdColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }
            proxyState.f().f(columnInfo.patientIdColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$rightDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.rightDateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.rightDateColumnIndex);
    }

    @Override
    public void realmSet$rightDate(java.util.Date value) {
        // rightDate, the first Date after the shared fields, sends null to N or w as
        // realmSet$timeStamp does. validityEnd below behaves the same, so these two Date fields
        // can take null while the Strings around them cannot.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.rightDateColumnIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.rightDateColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.rightDateColumnIndex);
                return;
            }
            proxyState.f().F(columnInfo.rightDateColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rallenoCdcFormat() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rallenoCdcFormatColumnIndex);
    }

    @Override
    public void realmSet$rallenoCdcFormat(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rallenoCdcFormatColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rallenoCdcFormatColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rallenoType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rallenoTypeColumnIndex);
    }

    @Override
    public void realmSet$rallenoType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoType' to null.");
            }
            row.j().O(columnInfo.rallenoTypeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rallenoType' to null.");
            }
            proxyState.f().f(columnInfo.rallenoTypeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serialNumber() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.serialNumberColumnIndex);
    }

    @Override
    public void realmSet$serialNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNumber' to null.");
            }
            row.j().O(columnInfo.serialNumberColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serialNumber' to null.");
            }
            proxyState.f().f(columnInfo.serialNumberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$validityEnd() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.validityEndColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().T(columnInfo.validityEndColumnIndex);
    }

    @Override
    public void realmSet$validityEnd(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.j().N(columnInfo.validityEndColumnIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.validityEndColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                proxyState.f().w(columnInfo.validityEndColumnIndex);
                return;
            }
            proxyState.f().F(columnInfo.validityEndColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$rufAdministrationData1() {
        proxyState.e().h();
        // rufAdministrationData1 is an INTEGER column, while rufAdministrationData2 and
        // rufAdministrationData are STRING columns. This getter therefore reads with R() and an
        // int cast, and those two read with b0().
        return (int) proxyState.f().R(columnInfo.rufAdministrationData1ColumnIndex);
    }

    @Override
    public void realmSet$rufAdministrationData1(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.rufAdministrationData1ColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.rufAdministrationData1ColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rufAdministrationData2() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rufAdministrationData2ColumnIndex);
    }

    @Override
    public void realmSet$rufAdministrationData2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rufAdministrationData2' to null.");
            }
            row.j().O(columnInfo.rufAdministrationData2ColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rufAdministrationData2' to null.");
            }
            proxyState.f().f(columnInfo.rufAdministrationData2ColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rufAdministrationData() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rufAdministrationDataColumnIndex);
    }

    @Override
    public void realmSet$rufAdministrationData(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rufAdministrationData' to null.");
            }
            row.j().O(columnInfo.rufAdministrationDataColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rufAdministrationData' to null.");
            }
            proxyState.f().f(columnInfo.rufAdministrationDataColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$holderIdentifierType() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.holderIdentifierTypeColumnIndex);
    }

    @Override
    public void realmSet$holderIdentifierType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'holderIdentifierType' to null.");
            }
            row.j().O(columnInfo.holderIdentifierTypeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'holderIdentifierType' to null.");
            }
            proxyState.f().f(columnInfo.holderIdentifierTypeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$socialSecurityNumber() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.socialSecurityNumberColumnIndex);
    }

    @Override
    public void realmSet$socialSecurityNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'socialSecurityNumber' to null.");
            }
            row.j().O(columnInfo.socialSecurityNumberColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'socialSecurityNumber' to null.");
            }
            proxyState.f().f(columnInfo.socialSecurityNumberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$socialSecurityNumberKey() {
        proxyState.e().h();
        // socialSecurityNumberKey is an INTEGER column read through R(), while
        // socialSecurityNumber above is a STRING read through b0(). The two similar names do not
        // share a column type.
        return (int) proxyState.f().R(columnInfo.socialSecurityNumberKeyColumnIndex);
    }

    @Override
    public void realmSet$socialSecurityNumberKey(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().M(columnInfo.socialSecurityNumberKeyColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            proxyState.f().o(columnInfo.socialSecurityNumberKeyColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$regimeCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.regimeCodeColumnIndex);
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
            row.j().O(columnInfo.regimeCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'regimeCode' to null.");
            }
            proxyState.f().f(columnInfo.regimeCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$caisseCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.caisseCodeColumnIndex);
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
            row.j().O(columnInfo.caisseCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caisseCode' to null.");
            }
            proxyState.f().f(columnInfo.caisseCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$centreCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.centreCodeColumnIndex);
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
            row.j().O(columnInfo.centreCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'centreCode' to null.");
            }
            proxyState.f().f(columnInfo.centreCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$managementCode() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.managementCodeColumnIndex);
    }

    @Override
    public void realmSet$managementCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'managementCode' to null.");
            }
            row.j().O(columnInfo.managementCodeColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'managementCode' to null.");
            }
            proxyState.f().f(columnInfo.managementCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rufFamilyData() {
        proxyState.e().h();
        return (java.lang.String) proxyState.f().b0(columnInfo.rufFamilyDataColumnIndex);
    }

    @Override
    public void realmSet$rufFamilyData(String value) {
        // Last of the fifteen String setters that reject null in both branches. Of the four other
        // String setters, timeStampDatas, lastRejectCause and dataDiff send null to N or w, and pk
        // refuses every value. Together that makes nineteen String columns.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rufFamilyData' to null.");
            }
            row.j().O(columnInfo.rufFamilyDataColumnIndex, row.h0(), value, true);
        } else {
            proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rufFamilyData' to null.");
            }
            proxyState.f().f(columnInfo.rufFamilyDataColumnIndex, value);
        }
    }

    /**
     * Produces a plain Ralleno holding the current field values. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth. For example, depth 3 with a maximum of 2 gives
     * null, while 2 with 2 still copies. Ralleno has no object links here, so depth matters only
     * for this guard and the cache.
     */
    public static com.dornebex.albusair.models.ralleno.Ralleno createDetachedCopy(com.dornebex.albusair.models.ralleno.Ralleno realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if the object is already in cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dornebex.albusair.models.ralleno.Ralleno unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.dornebex.albusair.models.ralleno.Ralleno) cachedObject.b;
            }
            unmanagedObject = (com.dornebex.albusair.models.ralleno.Ralleno) cachedObject.b;
            // The lower depth is recorded before the copy, so any later encounter of realmObject
            // is compared against it and not against the older, deeper value.
            cachedObject.a = currentDepth;
        } else {
            // Build the detached object.
            unmanagedObject = new com.dornebex.albusair.models.ralleno.Ralleno();
            // The entry is stored before the fields are read, so meeting realmObject again reuses
            // this instance rather than creating a second one.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // realmObject must be a RealmObjectProxy. A plain Ralleno fails this cast after its cache
        // entry has already been stored.
        BaseRealm realm = ((RealmObjectProxy) realmObject).a().e();
        final Realm castedRealm = (Realm) realm;
        // proxyRealmObject is the same reference as realmObject. When it is a RallenoRealmProxy,
        // each getter call below runs e().h() and one Row read, once per field.
        com.dornebex.albusair.models.ralleno.Ralleno proxyRealmObject = realmObject;
        // unmanagedObject is a plain Ralleno, not a RallenoRealmProxy, so the refusal in RallenoRealmProxy.realmSet$pk does
        // not apply to this call.
        unmanagedObject.realmSet$pk(proxyRealmObject.realmGet$pk());
        // Each getter result is passed straight to the matching setter of the plain object, with
        // no null test or conversion in between.
        unmanagedObject.realmSet$id(proxyRealmObject.realmGet$id());
        unmanagedObject.realmSet$cabinetId(proxyRealmObject.realmGet$cabinetId());
        unmanagedObject.realmSet$timeStamp(proxyRealmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$timeStampDatas(proxyRealmObject.realmGet$timeStampDatas());
        unmanagedObject.realmSet$userStamp(proxyRealmObject.realmGet$userStamp());
        unmanagedObject.realmSet$isDeleted(proxyRealmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$mobileRevision(proxyRealmObject.realmGet$mobileRevision());
        unmanagedObject.realmSet$lastLocalUpdate(proxyRealmObject.realmGet$lastLocalUpdate());
        unmanagedObject.realmSet$lastRejectDate(proxyRealmObject.realmGet$lastRejectDate());
        unmanagedObject.realmSet$lastRejectCause(proxyRealmObject.realmGet$lastRejectCause());
        // The getter returns an Integer, so a row where p() is true yields null, and that null is
        // what the plain object's setter receives rather than 0.
        unmanagedObject.realmSet$lastRejectKind(proxyRealmObject.realmGet$lastRejectKind());
        unmanagedObject.realmSet$rejectCount(proxyRealmObject.realmGet$rejectCount());
        unmanagedObject.realmSet$dataDiff(proxyRealmObject.realmGet$dataDiff());
        unmanagedObject.realmSet$patientId(proxyRealmObject.realmGet$patientId());
        unmanagedObject.realmSet$rightDate(proxyRealmObject.realmGet$rightDate());
        unmanagedObject.realmSet$rallenoCdcFormat(proxyRealmObject.realmGet$rallenoCdcFormat());
        unmanagedObject.realmSet$rallenoType(proxyRealmObject.realmGet$rallenoType());
        unmanagedObject.realmSet$serialNumber(proxyRealmObject.realmGet$serialNumber());
        unmanagedObject.realmSet$validityEnd(proxyRealmObject.realmGet$validityEnd());
        unmanagedObject.realmSet$rufAdministrationData1(proxyRealmObject.realmGet$rufAdministrationData1());
        unmanagedObject.realmSet$rufAdministrationData2(proxyRealmObject.realmGet$rufAdministrationData2());
        unmanagedObject.realmSet$rufAdministrationData(proxyRealmObject.realmGet$rufAdministrationData());
        unmanagedObject.realmSet$holderIdentifierType(proxyRealmObject.realmGet$holderIdentifierType());
        unmanagedObject.realmSet$socialSecurityNumber(proxyRealmObject.realmGet$socialSecurityNumber());
        unmanagedObject.realmSet$socialSecurityNumberKey(proxyRealmObject.realmGet$socialSecurityNumberKey());
        unmanagedObject.realmSet$regimeCode(proxyRealmObject.realmGet$regimeCode());
        unmanagedObject.realmSet$caisseCode(proxyRealmObject.realmGet$caisseCode());
        unmanagedObject.realmSet$centreCode(proxyRealmObject.realmGet$centreCode());
        unmanagedObject.realmSet$managementCode(proxyRealmObject.realmGet$managementCode());
        unmanagedObject.realmSet$rufFamilyData(proxyRealmObject.realmGet$rufFamilyData());
        return unmanagedObject;
    }

    /**
     * Creates a new row from every field of newObject, pk included, and returns a RallenoRealmProxy bound to
     * it. If newObject is already in the cache, the earlier proxy is returned and nothing is
     * written, so one source object yields one row per operation.
     */
    public static com.dornebex.albusair.models.ralleno.Ralleno copy(Realm realm, RallenoColumnInfo columnInfo, com.dornebex.albusair.models.ralleno.Ralleno newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.ralleno.Ralleno) cachedRealmObject;
        }
        // copy and update must list the same fields with matching builder calls: s0 for String, f0
        // for Date, e0 for boolean, j0 for int and Integer.
        Table table = realm.I0(com.dornebex.albusair.models.ralleno.Ralleno.class);
        // flags are handed to the builder as given. The builder collects all 31 values below
        // before w0() produces the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkColumnIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdColumnIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColumnIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColumnIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColumnIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionColumnIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColumnIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColumnIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColumnIndex, newObject.realmGet$lastRejectCause());
        // The same j0 call takes lastRejectKind's Integer, null included, and the five int fields.
        // The DATE columns go through f0 and the boolean through e0.
        builder.j0(columnInfo.lastRejectKindColumnIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColumnIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColumnIndex, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.patientIdColumnIndex, newObject.realmGet$patientId());
        builder.f0(columnInfo.rightDateColumnIndex, newObject.realmGet$rightDate());
        builder.j0(columnInfo.rallenoCdcFormatColumnIndex, newObject.realmGet$rallenoCdcFormat());
        builder.s0(columnInfo.rallenoTypeColumnIndex, newObject.realmGet$rallenoType());
        builder.s0(columnInfo.serialNumberColumnIndex, newObject.realmGet$serialNumber());
        builder.f0(columnInfo.validityEndColumnIndex, newObject.realmGet$validityEnd());
        builder.j0(columnInfo.rufAdministrationData1ColumnIndex, newObject.realmGet$rufAdministrationData1());
        builder.s0(columnInfo.rufAdministrationData2ColumnIndex, newObject.realmGet$rufAdministrationData2());
        builder.s0(columnInfo.rufAdministrationDataColumnIndex, newObject.realmGet$rufAdministrationData());
        builder.s0(columnInfo.holderIdentifierTypeColumnIndex, newObject.realmGet$holderIdentifierType());
        builder.s0(columnInfo.socialSecurityNumberColumnIndex, newObject.realmGet$socialSecurityNumber());
        builder.j0(columnInfo.socialSecurityNumberKeyColumnIndex, newObject.realmGet$socialSecurityNumberKey());
        builder.s0(columnInfo.regimeCodeColumnIndex, newObject.realmGet$regimeCode());
        builder.s0(columnInfo.caisseCodeColumnIndex, newObject.realmGet$caisseCode());
        builder.s0(columnInfo.centreCodeColumnIndex, newObject.realmGet$centreCode());
        builder.s0(columnInfo.managementCodeColumnIndex, newObject.realmGet$managementCode());
        builder.s0(columnInfo.rufFamilyDataColumnIndex, newObject.realmGet$rufFamilyData());

        // w0() returns the Row that newProxyInstance binds to. The cache entry is added only
        // afterwards, so if building fails, newObject has no entry.
        RallenoRealmProxy managedCopy = newProxyInstance(realm, builder.w0());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * There are three outcomes. object may be returned as is, written over an existing row, or
     * copied into a new row. A proxy bound to a realm with a different B throws. One bound to a
     * realm with an equal x() is returned unchanged and nothing is written.
     */
    public static com.dornebex.albusair.models.ralleno.Ralleno copyOrUpdate(Realm realm, RallenoColumnInfo columnInfo, com.dornebex.albusair.models.ralleno.Ralleno object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Both checks apply only to a proxy for which RealmObject.d is false and whose a().e() is
        // non-null; any other object falls through to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e() != null) {
                final BaseRealm otherRealm = proxy.a().e();
                // B is compared with !=, so the two values must be identical. Because this test
                // comes first, a B mismatch throws even when x() would also differ.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // x() values are compared with equals, so two realm instances whose x() strings
                // are equal count as the same here, and object comes back unchanged.
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check. It is used only when update is true and a
        // row with this pk exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dornebex.albusair.models.ralleno.Ralleno) cachedRealmObject;
        }

        // realmObject stays null unless a row holding object's pk is found. The final ternary
        // passes it to update only in that case.
        RallenoRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.I0(com.dornebex.albusair.models.ralleno.Ralleno.class);
            // object.realmGet$pk() is read once for this search. update later writes the same pk
            // back through s0, so the found row keeps its key.
            long objKey = table.h(columnInfo.pkColumnIndex, object.realmGet$pk());
            // -1 means no row holds this pk. The object is then created by copy() even though
            // update was requested.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // a() sits in finally, so it runs even when g(...) or the constructor throws.
                try {
                    // table.u(objKey) supplies the row that the proxy on the next line binds to.
                    // b() picks that row up from this context during construction.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new RallenoRealmProxy();
                    // The proxy is cached before update(), so a later reference to the same object
                    // in this operation gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate is true only on this path: update was requested and a row with this pk
                // exists.
                canUpdate = update;
            }
        } else {
            // With update false, canUpdate is false and realmObject stays null, so copy runs.
            // update() is therefore never handed a null realmObject.
            canUpdate = update;
        }

        // Example: update true with a matching pk calls update(...) on the existing row. update
        // true with no match, or update false, calls copy(...), which adds a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Every field of newObject, pk included, is written onto the row found in copyOrUpdate. That
     * row was located by the same pk, so the pk written equals the stored one. The return value is
     * realmObject itself, not a new proxy.
     */
    static com.dornebex.albusair.models.ralleno.Ralleno update(Realm realm, RallenoColumnInfo columnInfo, com.dornebex.albusair.models.ralleno.Ralleno realmObject, com.dornebex.albusair.models.ralleno.Ralleno newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.I0(com.dornebex.albusair.models.ralleno.Ralleno.class);
        // A fresh builder is made on each call, with the same flags that copyOrUpdate received.
        // copy builds its builder the same way.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkColumnIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdColumnIndex, newObject.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampColumnIndex, newObject.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasColumnIndex, newObject.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampColumnIndex, newObject.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedColumnIndex, newObject.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionColumnIndex, newObject.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateColumnIndex, newObject.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateColumnIndex, newObject.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseColumnIndex, newObject.realmGet$lastRejectCause());
        builder.j0(columnInfo.lastRejectKindColumnIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountColumnIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffColumnIndex, newObject.realmGet$dataDiff());
        builder.s0(columnInfo.patientIdColumnIndex, newObject.realmGet$patientId());
        builder.f0(columnInfo.rightDateColumnIndex, newObject.realmGet$rightDate());
        builder.j0(columnInfo.rallenoCdcFormatColumnIndex, newObject.realmGet$rallenoCdcFormat());
        builder.s0(columnInfo.rallenoTypeColumnIndex, newObject.realmGet$rallenoType());
        builder.s0(columnInfo.serialNumberColumnIndex, newObject.realmGet$serialNumber());
        builder.f0(columnInfo.validityEndColumnIndex, newObject.realmGet$validityEnd());
        builder.j0(columnInfo.rufAdministrationData1ColumnIndex, newObject.realmGet$rufAdministrationData1());
        builder.s0(columnInfo.rufAdministrationData2ColumnIndex, newObject.realmGet$rufAdministrationData2());
        builder.s0(columnInfo.rufAdministrationDataColumnIndex, newObject.realmGet$rufAdministrationData());
        builder.s0(columnInfo.holderIdentifierTypeColumnIndex, newObject.realmGet$holderIdentifierType());
        builder.s0(columnInfo.socialSecurityNumberColumnIndex, newObject.realmGet$socialSecurityNumber());
        builder.j0(columnInfo.socialSecurityNumberKeyColumnIndex, newObject.realmGet$socialSecurityNumberKey());
        builder.s0(columnInfo.regimeCodeColumnIndex, newObject.realmGet$regimeCode());
        builder.s0(columnInfo.caisseCodeColumnIndex, newObject.realmGet$caisseCode());
        builder.s0(columnInfo.centreCodeColumnIndex, newObject.realmGet$centreCode());
        builder.s0(columnInfo.managementCodeColumnIndex, newObject.realmGet$managementCode());
        builder.s0(columnInfo.rufFamilyDataColumnIndex, newObject.realmGet$rufFamilyData());

        // C0() is the last step. Nothing in this method touches the row before it.
        builder.C0();
        // Returning realmObject keeps the proxy that copyOrUpdate cached for object, so the caller
        // and any later cache hit in this operation get the same instance.
        return realmObject;
    }

    /**
     * Writes object directly into the table and returns its key. If object is a proxy of a realm
     * with the same x(), its h0() is returned and nothing is written. A null pk skips the lookup,
     * so objKey stays -1 and a new row is created with a null pk.
     */
    public static long insert(Realm realm, com.dornebex.albusair.models.ralleno.Ralleno object, Map<RealmModel, Long> cache) {
        // The four tests short-circuit from left to right. a() is dereferenced only for a proxy on
        // which RealmObject.d is false, and x() is called only once a().e() is known to be
        // non-null.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object) && ((RealmObjectProxy) object).a().e() != null && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
            // Example: inserting a proxy that already belongs to this realm returns its existing
            // key. The cache is left untouched, because the put below is never reached.
            return ((RealmObjectProxy) object).a().f().h0();
        }
        Table table = realm.I0(com.dornebex.albusair.models.ralleno.Ralleno.class);
        // The native pointer is taken once and passed to every static Table call below, so they
        // all work on this one table.
        long tableNativePtr = table.getNativePtr();
        // columnInfo comes from realm.y().i(...) here, not from a parameter as in copy and update.
        RallenoColumnInfo columnInfo = (RallenoColumnInfo) realm.y().i(com.dornebex.albusair.models.ralleno.Ralleno.class);
        long pkColumnIndex = columnInfo.pkColumnIndex;
        String primaryKeyValue = object.realmGet$pk();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            // A match gives the key of the row that the writes below overwrite. No match leaves
            // objKey at -1L, just as a null pk does, and the next test then creates the row.
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same primary key is overwritten
        if (objKey == -1L) {
            // objKey then holds the key that createRowWithPrimaryKey returns, so from here on it
            // always names the row being written.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key goes into the cache before any column is written, so it is recorded even if a
        // later native call throws.
        cache.put(object, objKey);
        // Each String and Date field follows this shape. It is read once into a local, then
        // written with nativeSetString or nativeSetTimestamp when non-null, or with nativeSetNull
        // when null. Each getter runs once per field here, unlike in toString.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // Every native set call in this method passes false as its last argument, in contrast
            // to the true passed to the Table calls in the setters' g() branches.
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, objKey, false);
        }
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdColumnIndex, objKey, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdColumnIndex, objKey, false);
        }
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // A Date is stored as getTime() milliseconds since the epoch. For example, new
            // Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampColumnIndex, objKey, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColumnIndex, objKey, false);
        }
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasColumnIndex, objKey, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasColumnIndex, objKey, false);
        }
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampColumnIndex, objKey, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampColumnIndex, objKey, false);
        }
        // Primitive fields have no null branch, so they are written on every insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColumnIndex, objKey, object.realmGet$isDeleted(), false);
        // The int widens to long for nativeSetLong with no loss, so a mobileRevision of 42 is
        // stored as 42L. rejectCount, rallenoCdcFormat, rufAdministrationData1 and
        // socialSecurityNumberKey are written the same way.
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionColumnIndex, objKey, object.realmGet$mobileRevision(), false);
        java.util.Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateColumnIndex, objKey, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateColumnIndex, objKey, false);
        }
        java.util.Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateColumnIndex, objKey, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateColumnIndex, objKey, false);
        }
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseColumnIndex, objKey, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseColumnIndex, objKey, false);
        }
        // The Integer is read as a Number and widened with longValue(), so 7 is stored as 7L. A
        // null goes to nativeSetNull.
        Number realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindColumnIndex, objKey, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindColumnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountColumnIndex, objKey, object.realmGet$rejectCount(), false);
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffColumnIndex, objKey, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffColumnIndex, objKey, false);
        }
        String realmGet$patientId = object.realmGet$patientId();
        if (realmGet$patientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientIdColumnIndex, objKey, realmGet$patientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientIdColumnIndex, objKey, false);
        }
        java.util.Date realmGet$rightDate = object.realmGet$rightDate();
        if (realmGet$rightDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rightDateColumnIndex, objKey, realmGet$rightDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rightDateColumnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rallenoCdcFormatColumnIndex, objKey, object.realmGet$rallenoCdcFormat(), false);
        String realmGet$rallenoType = object.realmGet$rallenoType();
        if (realmGet$rallenoType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rallenoTypeColumnIndex, objKey, realmGet$rallenoType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rallenoTypeColumnIndex, objKey, false);
        }
        String realmGet$serialNumber = object.realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColumnIndex, objKey, realmGet$serialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColumnIndex, objKey, false);
        }
        java.util.Date realmGet$validityEnd = object.realmGet$validityEnd();
        if (realmGet$validityEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validityEndColumnIndex, objKey, realmGet$validityEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityEndColumnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rufAdministrationData1ColumnIndex, objKey, object.realmGet$rufAdministrationData1(), false);
        String realmGet$rufAdministrationData2 = object.realmGet$rufAdministrationData2();
        if (realmGet$rufAdministrationData2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rufAdministrationData2ColumnIndex, objKey, realmGet$rufAdministrationData2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rufAdministrationData2ColumnIndex, objKey, false);
        }
        String realmGet$rufAdministrationData = object.realmGet$rufAdministrationData();
        if (realmGet$rufAdministrationData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rufAdministrationDataColumnIndex, objKey, realmGet$rufAdministrationData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rufAdministrationDataColumnIndex, objKey, false);
        }
        String realmGet$holderIdentifierType = object.realmGet$holderIdentifierType();
        if (realmGet$holderIdentifierType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderIdentifierTypeColumnIndex, objKey, realmGet$holderIdentifierType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.holderIdentifierTypeColumnIndex, objKey, false);
        }
        String realmGet$socialSecurityNumber = object.realmGet$socialSecurityNumber();
        if (realmGet$socialSecurityNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialSecurityNumberColumnIndex, objKey, realmGet$socialSecurityNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socialSecurityNumberColumnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.socialSecurityNumberKeyColumnIndex, objKey, object.realmGet$socialSecurityNumberKey(), false);
        String realmGet$regimeCode = object.realmGet$regimeCode();
        if (realmGet$regimeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regimeCodeColumnIndex, objKey, realmGet$regimeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regimeCodeColumnIndex, objKey, false);
        }
        String realmGet$caisseCode = object.realmGet$caisseCode();
        if (realmGet$caisseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caisseCodeColumnIndex, objKey, realmGet$caisseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caisseCodeColumnIndex, objKey, false);
        }
        String realmGet$centreCode = object.realmGet$centreCode();
        if (realmGet$centreCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.centreCodeColumnIndex, objKey, realmGet$centreCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.centreCodeColumnIndex, objKey, false);
        }
        String realmGet$managementCode = object.realmGet$managementCode();
        if (realmGet$managementCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managementCodeColumnIndex, objKey, realmGet$managementCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managementCodeColumnIndex, objKey, false);
        }
        String realmGet$rufFamilyData = object.realmGet$rufFamilyData();
        if (realmGet$rufFamilyData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rufFamilyDataColumnIndex, objKey, realmGet$rufFamilyData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rufFamilyDataColumnIndex, objKey, false);
        }
        // The same key is returned whether the row was found or created, and it equals the value
        // put in the cache earlier in this method.
        return objKey;
    }

    /**
     * g(...) must come before new RallenoRealmProxy(), because b() has to find this context filled before the
     * constructor body calls proxyState.k(). a() follows construction.
     */
    static RallenoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // Column info here comes from realm.y().i(...), as in insert, whereas copyOrUpdate passes
        // its own columnInfo parameter to g(...).
        objectContext.g(realm, row, realm.y().i(com.dornebex.albusair.models.ralleno.Ralleno.class), false, Collections.<String>emptyList());
        RallenoRealmProxy obj = new RallenoRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the class, x(), J(), E.getVersionID() and the
     * table name r(), and point at the same h0(). Proxies of one row taken at differing version
     * IDs are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() must match exactly, a plain Ralleno, or any other class, never equals
        // a RallenoRealmProxy, even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RallenoRealmProxy aRalleno = (RallenoRealmProxy)o;

        // Both proxyState references are dereferenced without a null test, so both proxies must
        // have run b() before equals is called.
        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aRalleno.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // A null on one side matches only a null on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // J() values are compared with !=, so any difference returns false before the version and
        // table checks run.
        if (realm.J() != otherRealm.J()) return false;
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        // Each table name comes from the Row's table, j(), and its r(). Two null names count as a
        // match, through the same ternary form as the path test.
        String tableName = proxyState.f().j().r();
        String otherTableName = aRalleno.proxyState.f().j().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after path, J(), version and table name all match do the two row keys from h0()
        // decide the result.
        return proxyState.f().h0() == aRalleno.proxyState.f().h0();
    }

    /**
     * Only x(), r() and h0() are used here. Each also takes part in equals, so equal proxies
     * always hash alike. Proxies that differ only in J() or version ID share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        // This is the usual 17/31 accumulation. With both strings null and key 5 it runs 17, then
        // 527, then 16337, then 506452.
        int result = 17;
        // Expanded, the result is 17 × 29791 + 961 × hash(realmName) + 31 × hash(tableName) +
        // fold(rowIndex), which is 506447 plus those terms. All of this is int arithmetic, so
        // large string hashes wrap modulo 2^32 without error.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. For example, key 0x100000002 gives 0x100000002 ^
        // 0x1 = 0x100000003, whose low int is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * When RealmObject.g(this) is false, no getter is called and the fixed text is returned.
     * Fields that print "null" through the ternary call their getter twice, so each such field is
     * read twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output reads "Ralleno = proxy[{pk:...},{id:...},...,{rufFamilyData:...}]". There is
        // one brace pair per field in schema order, separated by commas, with no comma before the
        // closing bracket.
        StringBuilder stringBuilder = new StringBuilder("Ralleno = proxy[");
        stringBuilder.append("{pk:");
        // StringBuilder.append with a null String appends the four characters null. The direct
        // appends for non-nullable fields therefore print the same text a ternary would.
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
        // With a Date and a String as its branches, the ternary's type is not String, so
        // append(Object) is chosen. That call goes through String.valueOf and thus the Date's own
        // toString().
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
        // An Integer and a String share the ternary, so append(Object) prints the Integer's
        // toString, such as 7, or the literal null when p() is true.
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
        stringBuilder.append("{patientId:");
        stringBuilder.append(realmGet$patientId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightDate:");
        stringBuilder.append(realmGet$rightDate() != null ? realmGet$rightDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rallenoCdcFormat:");
        stringBuilder.append(realmGet$rallenoCdcFormat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rallenoType:");
        stringBuilder.append(realmGet$rallenoType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityEnd:");
        stringBuilder.append(realmGet$validityEnd() != null ? realmGet$validityEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rufAdministrationData1:");
        stringBuilder.append(realmGet$rufAdministrationData1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rufAdministrationData2:");
        stringBuilder.append(realmGet$rufAdministrationData2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rufAdministrationData:");
        stringBuilder.append(realmGet$rufAdministrationData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holderIdentifierType:");
        stringBuilder.append(realmGet$holderIdentifierType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialSecurityNumber:");
        stringBuilder.append(realmGet$socialSecurityNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialSecurityNumberKey:");
        stringBuilder.append(realmGet$socialSecurityNumberKey());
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
        stringBuilder.append("{managementCode:");
        stringBuilder.append(realmGet$managementCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rufFamilyData:");
        stringBuilder.append(realmGet$rufFamilyData());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
