/*
 * Backs the HpSmartcardContext model with a Realm table row of 35 columns by overriding its
 * realmGet$/realmSet$ accessors so they read and write that row. The nested column-info class
 * resolves one column index per field, and the accessors and the static write helpers address
 * columns through those indices. b() binds columnInfo and proxyState from the context at
 * BaseRealm.K, so it has to run before any accessor; createProxyFromRow and copyOrUpdate call
 * g(...) on that context before constructing a proxy and a() after. insert, copy and update write
 * a plain object's fields into a row, while createDetachedCopy reads a proxy back into a plain
 * object.
 */
package io.realm;

import com.dornebex.albusair.models.core.HpSmartcardContext;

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

public class HpSmartcardContextSchema extends HpSmartcardContext implements RealmObjectProxy, HpSmartcardContextRealmInterface {

    /**
     * Holds one column index per model field, filled once from the schema. Accessors and the
     * insert, copy and update helpers address columns through these numbers rather than by name,
     * so an index that is missing or wrong here sends every read or write for that field to the
     * wrong place.
     */
    static final class HpSmartcardContextColumnInfo extends ColumnInfo {
        /**
         * Column of the string primary key. insert searches it with nativeFindFirstString and
         * copyOrUpdate passes it to table.h(...) to look for an existing row before deciding
         * between update() and copy().
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
        /**
         * timeStamp, lastLocalUpdate and lastRejectDate are the three Date columns, and all three
         * setters accept null instead of throwing.
         */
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
        long logicalContextNumberIndex;
        long practiceModeIndex;
        long practiceStatusIndex;
        long practiceSectorIndex;
        long structureIdentifierTypeIndex;
        long structureIdentifierIndex;
        long structureIdentifierKeyIndex;
        long structureNameIndex;
        long invoicingNumberIndex;
        long invoicingNumberKeyIndex;
        long substituteIdentifierIndex;
        long substituteIdentifierKeyIndex;
        long conventionalCodeIndex;
        long specialityCodeIndex;
        long zidCodeIndex;
        long zikCodeIndex;
        long agreementCode1Index;
        long agreementCode2Index;
        long agreementCode3Index;
        long invoiceSignatureAllowedIndex;
        long lotSignatureAllowedIndex;

        /**
         * The 35 given to the superclass matches the 35 addColumnDetails calls below. Each call
         * passes the same string as both the field name and the column name, so renaming a model
         * field means changing both arguments. Adding a field needs a new index field, a call
         * here, a line in copy and a matching entry in createExpectedObjectSchemaInfo.
         */
        HpSmartcardContextColumnInfo(OsSchemaInfo schemaInfo) {
            super(35);
            // The schema object is fetched with the class name "HpSmartcardContext", the same
            // string given to the builder in createExpectedObjectSchemaInfo; the two must stay
            // identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HpSmartcardContext");
            this.pkIndex = this.addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = this.addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = this.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = this.addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = this.addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = this.addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = this.addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = this.addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = this.addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = this.addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = this.addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = this.addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.logicalContextNumberIndex = this.addColumnDetails("logicalContextNumber", "logicalContextNumber", objectSchemaInfo);
            this.practiceModeIndex = this.addColumnDetails("practiceMode", "practiceMode", objectSchemaInfo);
            this.practiceStatusIndex = this.addColumnDetails("practiceStatus", "practiceStatus", objectSchemaInfo);
            this.practiceSectorIndex = this.addColumnDetails("practiceSector", "practiceSector", objectSchemaInfo);
            this.structureIdentifierTypeIndex = this.addColumnDetails("structureIdentifierType", "structureIdentifierType", objectSchemaInfo);
            this.structureIdentifierIndex = this.addColumnDetails("structureIdentifier", "structureIdentifier", objectSchemaInfo);
            this.structureIdentifierKeyIndex = this.addColumnDetails("structureIdentifierKey", "structureIdentifierKey", objectSchemaInfo);
            this.structureNameIndex = this.addColumnDetails("structureName", "structureName", objectSchemaInfo);
            this.invoicingNumberIndex = this.addColumnDetails("invoicingNumber", "invoicingNumber", objectSchemaInfo);
            this.invoicingNumberKeyIndex = this.addColumnDetails("invoicingNumberKey", "invoicingNumberKey", objectSchemaInfo);
            this.substituteIdentifierIndex = this.addColumnDetails("substituteIdentifier", "substituteIdentifier", objectSchemaInfo);
            this.substituteIdentifierKeyIndex = this.addColumnDetails("substituteIdentifierKey", "substituteIdentifierKey", objectSchemaInfo);
            this.conventionalCodeIndex = this.addColumnDetails("conventionalCode", "conventionalCode", objectSchemaInfo);
            this.specialityCodeIndex = this.addColumnDetails("specialityCode", "specialityCode", objectSchemaInfo);
            this.zidCodeIndex = this.addColumnDetails("zidCode", "zidCode", objectSchemaInfo);
            this.zikCodeIndex = this.addColumnDetails("zikCode", "zikCode", objectSchemaInfo);
            this.agreementCode1Index = this.addColumnDetails("agreementCode1", "agreementCode1", objectSchemaInfo);
            this.agreementCode2Index = this.addColumnDetails("agreementCode2", "agreementCode2", objectSchemaInfo);
            this.agreementCode3Index = this.addColumnDetails("agreementCode3", "agreementCode3", objectSchemaInfo);
            this.invoiceSignatureAllowedIndex = this.addColumnDetails("invoiceSignatureAllowed", "invoiceSignatureAllowed", objectSchemaInfo);
            this.lotSignatureAllowedIndex = this.addColumnDetails("lotSignatureAllowed", "lotSignatureAllowed", objectSchemaInfo);
        }

        /**
         * Copies every index from one column-info object to another, field by field. Both
         * arguments are cast to HpSmartcardContextColumnInfo, so passing any other ColumnInfo
         * subclass fails with ClassCastException, and a field left out here would keep the
         * destination's old index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final HpSmartcardContextColumnInfo src = (HpSmartcardContextColumnInfo) rawSrcColumnInfo;
            final HpSmartcardContextColumnInfo dst = (HpSmartcardContextColumnInfo) rawDstColumnInfo;
            dst.pkIndex = src.pkIndex;
            dst.idIndex = src.idIndex;
            dst.cabinetIdIndex = src.cabinetIdIndex;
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
            dst.logicalContextNumberIndex = src.logicalContextNumberIndex;
            dst.practiceModeIndex = src.practiceModeIndex;
            dst.practiceStatusIndex = src.practiceStatusIndex;
            dst.practiceSectorIndex = src.practiceSectorIndex;
            dst.structureIdentifierTypeIndex = src.structureIdentifierTypeIndex;
            dst.structureIdentifierIndex = src.structureIdentifierIndex;
            dst.structureIdentifierKeyIndex = src.structureIdentifierKeyIndex;
            dst.structureNameIndex = src.structureNameIndex;
            dst.invoicingNumberIndex = src.invoicingNumberIndex;
            dst.invoicingNumberKeyIndex = src.invoicingNumberKeyIndex;
            dst.substituteIdentifierIndex = src.substituteIdentifierIndex;
            dst.substituteIdentifierKeyIndex = src.substituteIdentifierKeyIndex;
            dst.conventionalCodeIndex = src.conventionalCodeIndex;
            dst.specialityCodeIndex = src.specialityCodeIndex;
            dst.zidCodeIndex = src.zidCodeIndex;
            dst.zikCodeIndex = src.zikCodeIndex;
            dst.agreementCode1Index = src.agreementCode1Index;
            dst.agreementCode2Index = src.agreementCode2Index;
            dst.agreementCode3Index = src.agreementCode3Index;
            dst.invoiceSignatureAllowedIndex = src.invoiceSignatureAllowedIndex;
            dst.lotSignatureAllowedIndex = src.lotSignatureAllowedIndex;
        }
    }

    /**
     * Built once at class initialisation and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares this one instance.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Describes the table this proxy expects: the class name, a count of 35 matching the 35
     * builder.b calls, then one call per column with its name and RealmFieldType. Only the pk call
     * has true as its first boolean flag. The last flag is false for exactly seven fields
     * (timeStamp, timeStampDatas, lastLocalUpdate, lastRejectDate, lastRejectCause,
     * lastRejectKind, dataDiff), the same seven whose setters accept null; for every other field
     * the setter either takes a primitive or throws on null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HpSmartcardContext", false, 35, 0);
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
        // lastRejectKind is the only INTEGER column whose last flag is false, which is why its
        // setter and getter use the boxed Integer type so null can be passed and returned.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "logicalContextNumber", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "practiceMode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "practiceStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "practiceSector", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "structureIdentifierType", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "structureIdentifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "structureIdentifierKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "structureName", RealmFieldType.STRING, false, false, true);
        builder.b("", "invoicingNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "invoicingNumberKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "substituteIdentifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "substituteIdentifierKey", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "conventionalCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "zidCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "zikCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "agreementCode1", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "agreementCode2", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "agreementCode3", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "invoiceSignatureAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "lotSignatureAllowed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Assigned only in b(), from the context's c(); until then it is null, and accessors cannot
     * run.
     */
    private HpSmartcardContextColumnInfo columnInfo;
    /**
     * Also assigned only in b(), and its non-null value is what makes a later b() call return
     * early. Accessors reach the BaseRealm through e() and the Row through f(), as the assignments
     * in this class show.
     */
    private ProxyState<HpSmartcardContext> proxyState;

    /**
     * Calls k() on proxyState, which has no initializer, so b() must already have set the field by
     * the time this body runs; createProxyFromRow and copyOrUpdate call g(...) on the context
     * before invoking this constructor.
     */
    HpSmartcardContextSchema() {
        this.proxyState.k();
    }

    /**
     * Takes column info from the context's c() and four values from e(), f(), b() and d(), passed
     * to the new ProxyState through m, n, j and l. The early return keeps whatever the first call
     * set, so calling b() again cannot replace the column info or the ProxyState.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        // The cast fails unless c() returns an HpSmartcardContextColumnInfo; copyOrUpdate hands
        // exactly that type to g(...) as its third argument.
        this.columnInfo = (HpSmartcardContextColumnInfo) context.c();
        this.proxyState = new ProxyState<HpSmartcardContext>(this);
        this.proxyState.m(context.e());
        this.proxyState.n(context.f());
        this.proxyState.j(context.b());
        this.proxyState.l(context.d());
    }

    /**
     * Exposes the ProxyState to code outside the instance: insert, copyOrUpdate and
     * createDetachedCopy call a().e() on other objects to get their BaseRealm, and insert returns
     * a().f().h0() as the row key of an object that is already stored.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Primary-key writes are never applied: when g() is true the call returns silently, and
     * otherwise it runs e().h() and always throws RealmException. The value argument is ignored on
     * both paths, so the key can only be set through the builder or insert paths below.
     */
    @Override
    public void realmSet$pk(String value) {
        if (this.proxyState.g()) {
            return;
        }
        this.proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    /**
     * Every getter first calls e().h() and then reads this field's column; the string getters
     * return b0's result directly, with no p(...) test in front as the Date and Integer getters
     * have.
     */
    @Override
    public String realmGet$pk() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.pkIndex);
    }

    /**
     * Setter pattern repeated for every field below: if g() is true, the write goes straight to
     * the Table from row.j() at row key row.h0() with a trailing true flag, but only when c() is
     * also true, otherwise it is dropped without error; if g() is false, it calls e().h() and
     * writes through the Row. id is non-nullable, so null throws IllegalArgumentException in
     * either branch before anything is written.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                row.j().O(this.columnInfo.idIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Reads idIndex as a string after the shared e().h() call; there is no null guard because the
     * setter refuses null.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.idIndex);
    }

    /**
     * Same rules as realmSet$id: null throws IllegalArgumentException in both branches, and a
     * non-null value goes to row.j().O(...) when g() is true or to f().f(...) otherwise.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            } else {
                row.j().O(this.columnInfo.cabinetIdIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.cabinetIdIndex, value);
            }
        }
    }

    /**
     * Plain string read of cabinetIdIndex, returned exactly as b0 gives it.
     */
    @Override
    public String realmGet$cabinetId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.cabinetIdIndex);
    }

    /**
     * First nullable field: null takes row.j().N(...) or f().w(...) instead of throwing, while a
     * Date goes to I(...) or F(...). A caller passing null therefore changes the stored timestamp
     * rather than leaving it as it was.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.timeStampIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.timeStampIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().w(this.columnInfo.timeStampIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.timeStampIndex, value);
            }
        }
    }

    /**
     * Tests p(...) on the column first and returns null when it is true, so T(...) is only called
     * for the other case; lastLocalUpdate and lastRejectDate use the same guard.
     */
    @Override
    public Date realmGet$timeStamp() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.timeStampIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.timeStampIndex);
    }

    /**
     * A nullable string among mostly non-nullable ones: null takes N(...) or w(...) instead of
     * throwing, matching the false last flag given for timeStampDatas in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.timeStampDatasIndex, row.h0(), true);
            } else {
                row.j().O(this.columnInfo.timeStampDatasIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().w(this.columnInfo.timeStampDatasIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.timeStampDatasIndex, value);
            }
        }
    }

    /**
     * Returns b0's result for timeStampDatasIndex with no guard, as every string getter here does.
     */
    @Override
    public String realmGet$timeStampDatas() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.timeStampDatasIndex);
    }

    /**
     * Non-nullable like id: null throws IllegalArgumentException whether or not g() is true, and
     * no column is touched before that check.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            } else {
                row.j().O(this.columnInfo.userStampIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.userStampIndex, value);
            }
        }
    }

    /**
     * Reads userStampIndex after the shared e().h() call.
     */
    @Override
    public String realmGet$userStamp() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.userStampIndex);
    }

    /**
     * Boolean fields take a primitive, so there is no null case: the g() branch writes with H(...)
     * and the other with J(...), the same pair used by invoiceSignatureAllowed and
     * lotSignatureAllowed.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().H(this.columnInfo.isDeletedIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().J(this.columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * Returns P(...) for the column directly; a primitive boolean has no null result to guard
     * against.
     */
    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.isDeletedIndex);
    }

    /**
     * int fields have no null case either: the value goes to M(...) when g() is true or o(...)
     * otherwise, the same pair every int setter below uses, with no range check.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.mobileRevisionIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.mobileRevisionIndex, value);
        }
    }

    /**
     * R(...) is narrowed to int by the cast; values written by the int setters round-trip
     * unchanged, but a stored value beyond int range would lose its high bits, e.g. 2147483648
     * read back as -2147483648.
     */
    @Override
    public int realmGet$mobileRevision() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.mobileRevisionIndex);
    }

    /**
     * Nullable Date handled like timeStamp: null goes to N(...) or w(...), a Date to I(...) or
     * F(...).
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.lastLocalUpdateIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.lastLocalUpdateIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().w(this.columnInfo.lastLocalUpdateIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.lastLocalUpdateIndex, value);
            }
        }
    }

    /**
     * Returns null when p(...) is true for lastLocalUpdateIndex, otherwise the Date from T(...).
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Third nullable Date with the same two-branch null handling. Nothing ties it to
     * lastRejectCause or lastRejectKind; each of the three is written independently.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.lastRejectDateIndex, row.h0(), true);
            } else {
                row.j().I(this.columnInfo.lastRejectDateIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectDateIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.lastRejectDateIndex, value);
            }
        }
    }

    /**
     * Same p(...) guard as the other Date getters, so a null comes back without calling T(...).
     */
    @Override
    public Date realmGet$lastRejectDate() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastRejectDateIndex);
    }

    /**
     * Nullable string: null goes to N(...) or w(...), a value to O(...) or f(...), the same calls
     * the non-nullable string setters use for non-null values.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.lastRejectCauseIndex, row.h0(), true);
            } else {
                row.j().O(this.columnInfo.lastRejectCauseIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectCauseIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.lastRejectCauseIndex, value);
            }
        }
    }

    /**
     * Plain b0 read, like the other string getters.
     */
    @Override
    public String realmGet$lastRejectCause() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.lastRejectCauseIndex);
    }

    /**
     * The only boxed Integer field: null takes the N(...) or w(...) call, and a value is unboxed
     * with intValue() before M(...) or o(...). Unboxing happens only after the null test, so a
     * null argument never raises NullPointerException here.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.lastRejectKindIndex, row.h0(), true);
            } else {
                row.j().M(this.columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectKindIndex);
            } else {
                this.proxyState.f().o(this.columnInfo.lastRejectKindIndex, value.intValue());
            }
        }
    }

    /**
     * The p(...) test comes first so that case returns null instead of a number; otherwise R(...)
     * is narrowed to int and autoboxed, e.g. a stored 3 returns Integer 3.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        this.proxyState.e().h();
        if (this.proxyState.f().p(this.columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) this.proxyState.f().R(this.columnInfo.lastRejectKindIndex);
    }

    /**
     * Primitive int, unlike lastRejectKind, so it can never be null; the value is written as
     * given, negatives and zero included.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.rejectCountIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.rejectCountIndex, value);
        }
    }

    /**
     * Narrowed from R(...) with the same int cast as every int getter here.
     */
    @Override
    public int realmGet$rejectCount() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.rejectCountIndex);
    }

    /**
     * Nullable string handled like lastRejectCause; the value is stored as given, with no length
     * or format check.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                row.j().N(this.columnInfo.dataDiffIndex, row.h0(), true);
            } else {
                row.j().O(this.columnInfo.dataDiffIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                this.proxyState.f().w(this.columnInfo.dataDiffIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.dataDiffIndex, value);
            }
        }
    }

    /**
     * Plain string read of dataDiffIndex.
     */
    @Override
    public String realmGet$dataDiff() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.dataDiffIndex);
    }

    /**
     * Plain int setter with no validation; any int, including 0 or negatives, is written through
     * M(...) or o(...).
     */
    @Override
    public void realmSet$logicalContextNumber(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.logicalContextNumberIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.logicalContextNumberIndex, value);
        }
    }

    /**
     * Reads logicalContextNumberIndex and narrows it to int.
     */
    @Override
    public int realmGet$logicalContextNumber() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.logicalContextNumberIndex);
    }

    /**
     * Same int pattern; no check ties practiceMode to practiceStatus or practiceSector, so each is
     * written on its own.
     */
    @Override
    public void realmSet$practiceMode(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.practiceModeIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.practiceModeIndex, value);
        }
    }

    /**
     * Int getter for practiceModeIndex, narrowed from R(...).
     */
    @Override
    public int realmGet$practiceMode() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.practiceModeIndex);
    }

    /**
     * int setter with the M(...) / o(...) pair and no range check.
     */
    @Override
    public void realmSet$practiceStatus(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.practiceStatusIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.practiceStatusIndex, value);
        }
    }

    /**
     * Int getter for practiceStatusIndex.
     */
    @Override
    public int realmGet$practiceStatus() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.practiceStatusIndex);
    }

    /**
     * int setter; like the other numeric setters, the value is written as given.
     */
    @Override
    public void realmSet$practiceSector(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.practiceSectorIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.practiceSectorIndex, value);
        }
    }

    /**
     * Int getter for practiceSectorIndex.
     */
    @Override
    public int realmGet$practiceSector() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.practiceSectorIndex);
    }

    /**
     * int setter with the shared two-branch pattern; structureIdentifier itself is a separate
     * string column written by its own setter.
     */
    @Override
    public void realmSet$structureIdentifierType(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.structureIdentifierTypeIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.structureIdentifierTypeIndex, value);
        }
    }

    /**
     * Int getter for structureIdentifierTypeIndex.
     */
    @Override
    public int realmGet$structureIdentifierType() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.structureIdentifierTypeIndex);
    }

    /**
     * Non-nullable string: null throws IllegalArgumentException in both branches, so a caller with
     * no value must pass some non-null string instead.
     */
    @Override
    public void realmSet$structureIdentifier(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'structureIdentifier' to null.");
            } else {
                row.j().O(this.columnInfo.structureIdentifierIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'structureIdentifier' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.structureIdentifierIndex, value);
            }
        }
    }

    /**
     * String read of structureIdentifierIndex with no null guard.
     */
    @Override
    public String realmGet$structureIdentifier() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.structureIdentifierIndex);
    }

    /**
     * int setter; nothing here checks it against structureIdentifier, so the two can be changed
     * independently.
     */
    @Override
    public void realmSet$structureIdentifierKey(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.structureIdentifierKeyIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.structureIdentifierKeyIndex, value);
        }
    }

    /**
     * Int getter for structureIdentifierKeyIndex.
     */
    @Override
    public int realmGet$structureIdentifierKey() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.structureIdentifierKeyIndex);
    }

    /**
     * Non-nullable string with the same null rejection as id and userStamp.
     */
    @Override
    public void realmSet$structureName(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'structureName' to null.");
            } else {
                row.j().O(this.columnInfo.structureNameIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'structureName' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.structureNameIndex, value);
            }
        }
    }

    /**
     * String read of structureNameIndex.
     */
    @Override
    public String realmGet$structureName() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.structureNameIndex);
    }

    /**
     * Non-nullable string: null throws IllegalArgumentException before any write, in both
     * branches.
     */
    @Override
    public void realmSet$invoicingNumber(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
            } else {
                row.j().O(this.columnInfo.invoicingNumberIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invoicingNumber' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.invoicingNumberIndex, value);
            }
        }
    }

    /**
     * String read of invoicingNumberIndex.
     */
    @Override
    public String realmGet$invoicingNumber() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.invoicingNumberIndex);
    }

    /**
     * int setter with no link to invoicingNumber; either can change without the other.
     */
    @Override
    public void realmSet$invoicingNumberKey(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.invoicingNumberKeyIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.invoicingNumberKeyIndex, value);
        }
    }

    /**
     * Int getter for invoicingNumberKeyIndex.
     */
    @Override
    public int realmGet$invoicingNumberKey() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.invoicingNumberKeyIndex);
    }

    /**
     * Non-nullable string, rejecting null in both branches like the other identifier strings.
     */
    @Override
    public void realmSet$substituteIdentifier(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'substituteIdentifier' to null.");
            } else {
                row.j().O(this.columnInfo.substituteIdentifierIndex, row.h0(), value, true);
            }
        } else {
            this.proxyState.e().h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'substituteIdentifier' to null.");
            } else {
                this.proxyState.f().f(this.columnInfo.substituteIdentifierIndex, value);
            }
        }
    }

    /**
     * String read of substituteIdentifierIndex.
     */
    @Override
    public String realmGet$substituteIdentifier() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.substituteIdentifierIndex);
    }

    /**
     * int setter with the shared M(...) / o(...) pattern.
     */
    @Override
    public void realmSet$substituteIdentifierKey(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.substituteIdentifierKeyIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.substituteIdentifierKeyIndex, value);
        }
    }

    /**
     * Int getter for substituteIdentifierKeyIndex.
     */
    @Override
    public int realmGet$substituteIdentifierKey() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.substituteIdentifierKeyIndex);
    }

    /**
     * int setter with no range check.
     */
    @Override
    public void realmSet$conventionalCode(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.conventionalCodeIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.conventionalCodeIndex, value);
        }
    }

    /**
     * Int getter for conventionalCodeIndex.
     */
    @Override
    public int realmGet$conventionalCode() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.conventionalCodeIndex);
    }

    /**
     * int setter with no range check.
     */
    @Override
    public void realmSet$specialityCode(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.specialityCodeIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.specialityCodeIndex, value);
        }
    }

    /**
     * Int getter for specialityCodeIndex.
     */
    @Override
    public int realmGet$specialityCode() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.specialityCodeIndex);
    }

    /**
     * int setter with the shared pattern.
     */
    @Override
    public void realmSet$zidCode(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.zidCodeIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.zidCodeIndex, value);
        }
    }

    /**
     * Int getter for zidCodeIndex.
     */
    @Override
    public int realmGet$zidCode() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.zidCodeIndex);
    }

    /**
     * int setter with the shared pattern.
     */
    @Override
    public void realmSet$zikCode(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.zikCodeIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.zikCodeIndex, value);
        }
    }

    /**
     * Int getter for zikCodeIndex.
     */
    @Override
    public int realmGet$zikCode() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.zikCodeIndex);
    }

    /**
     * The three agreement codes are separate int columns with identical setters; none depends on
     * the others.
     */
    @Override
    public void realmSet$agreementCode1(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.agreementCode1Index, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.agreementCode1Index, value);
        }
    }

    /**
     * Int getter for agreementCode1Index.
     */
    @Override
    public int realmGet$agreementCode1() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.agreementCode1Index);
    }

    /**
     * int setter for the second agreement code.
     */
    @Override
    public void realmSet$agreementCode2(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.agreementCode2Index, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.agreementCode2Index, value);
        }
    }

    /**
     * Int getter for agreementCode2Index.
     */
    @Override
    public int realmGet$agreementCode2() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.agreementCode2Index);
    }

    /**
     * int setter for the third agreement code.
     */
    @Override
    public void realmSet$agreementCode3(int value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().M(this.columnInfo.agreementCode3Index, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().o(this.columnInfo.agreementCode3Index, value);
        }
    }

    /**
     * Int getter for agreementCode3Index.
     */
    @Override
    public int realmGet$agreementCode3() {
        this.proxyState.e().h();
        return (int) this.proxyState.f().R(this.columnInfo.agreementCode3Index);
    }

    /**
     * Boolean setter using H(...) when g() is true and J(...) otherwise; there is no null case.
     */
    @Override
    public void realmSet$invoiceSignatureAllowed(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().H(this.columnInfo.invoiceSignatureAllowedIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().J(this.columnInfo.invoiceSignatureAllowedIndex, value);
        }
    }

    /**
     * Returns P(...) for invoiceSignatureAllowedIndex.
     */
    @Override
    public boolean realmGet$invoiceSignatureAllowed() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.invoiceSignatureAllowedIndex);
    }

    /**
     * Boolean setter like invoiceSignatureAllowed; the two flags are stored independently.
     */
    @Override
    public void realmSet$lotSignatureAllowed(boolean value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.f();
            row.j().H(this.columnInfo.lotSignatureAllowedIndex, row.h0(), value, true);
        } else {
            this.proxyState.e().h();
            this.proxyState.f().J(this.columnInfo.lotSignatureAllowedIndex, value);
        }
    }

    /**
     * Returns P(...) for lotSignatureAllowedIndex; this is the last accessor.
     */
    @Override
    public boolean realmGet$lotSignatureAllowed() {
        this.proxyState.e().h();
        return this.proxyState.f().P(this.columnInfo.lotSignatureAllowedIndex);
    }

    /**
     * Builds a new column-info object from the given schema on each call; nothing is cached here,
     * so two calls give two separate objects.
     */
    public static HpSmartcardContextColumnInfo createSmartcardContextColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new HpSmartcardContextColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed object into a new unmanaged one, down to the given depth.
     */
    public static HpSmartcardContext createDetachedCopy(HpSmartcardContext realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object or a depth beyond maxDepth yields null. Example with maxDepth 0:
        // currentDepth 0 passes and is copied, while currentDepth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            HpSmartcardContext unmanagedObject;
            // First visit: a new plain object is created and recorded in the cache with the
            // current depth before any field is copied.
            if (cachedObject == null) {
                unmanagedObject = new HpSmartcardContext();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Seen before: if this visit is at the same or a deeper level than the recorded
                // cachedObject.a, the earlier copy is returned as is. Example: recorded 2 and
                // currentDepth 3 returns the cached copy; currentDepth 1 reuses that object,
                // records 1 and copies the fields again below.
                if (currentDepth >= cachedObject.a) {
                    return (HpSmartcardContext) cachedObject.b;
                }
                unmanagedObject = (HpSmartcardContext) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // The cast requires realmObject to implement RealmObjectProxy, so passing a plain
            // HpSmartcardContext throws ClassCastException here.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e();
            // Each field is read through the source proxy's getter and written with the setter of
            // the new HpSmartcardContext, so the copy does not go through this proxy's setters.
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
            unmanagedObject.realmSet$logicalContextNumber(realmObject.realmGet$logicalContextNumber());
            unmanagedObject.realmSet$practiceMode(realmObject.realmGet$practiceMode());
            unmanagedObject.realmSet$practiceStatus(realmObject.realmGet$practiceStatus());
            unmanagedObject.realmSet$practiceSector(realmObject.realmGet$practiceSector());
            unmanagedObject.realmSet$structureIdentifierType(realmObject.realmGet$structureIdentifierType());
            unmanagedObject.realmSet$structureIdentifier(realmObject.realmGet$structureIdentifier());
            unmanagedObject.realmSet$structureIdentifierKey(realmObject.realmGet$structureIdentifierKey());
            unmanagedObject.realmSet$structureName(realmObject.realmGet$structureName());
            unmanagedObject.realmSet$invoicingNumber(realmObject.realmGet$invoicingNumber());
            unmanagedObject.realmSet$invoicingNumberKey(realmObject.realmGet$invoicingNumberKey());
            unmanagedObject.realmSet$substituteIdentifier(realmObject.realmGet$substituteIdentifier());
            unmanagedObject.realmSet$substituteIdentifierKey(realmObject.realmGet$substituteIdentifierKey());
            unmanagedObject.realmSet$conventionalCode(realmObject.realmGet$conventionalCode());
            unmanagedObject.realmSet$specialityCode(realmObject.realmGet$specialityCode());
            unmanagedObject.realmSet$zidCode(realmObject.realmGet$zidCode());
            unmanagedObject.realmSet$zikCode(realmObject.realmGet$zikCode());
            unmanagedObject.realmSet$agreementCode1(realmObject.realmGet$agreementCode1());
            unmanagedObject.realmSet$agreementCode2(realmObject.realmGet$agreementCode2());
            unmanagedObject.realmSet$agreementCode3(realmObject.realmGet$agreementCode3());
            unmanagedObject.realmSet$invoiceSignatureAllowed(realmObject.realmGet$invoiceSignatureAllowed());
            unmanagedObject.realmSet$lotSignatureAllowed(realmObject.realmGet$lotSignatureAllowed());
            // Every field is scalar, so no nested call raises currentDepth; the depth test only
            // matters for this top-level object.
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns the expected object schema information.
     *
     * @return the expected {@link OsObjectSchemaInfo}.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared static instance built at class initialisation, not a new one.
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Calls g(...) on the BaseRealm.K.get() context with this realm, the row and the column info
     * from realm.y().i(HpSmartcardContext.class), constructs the proxy, then calls a() on the
     * context. b() reads its column info and ProxyState values from BaseRealm.K.get(), the same
     * context prepared here.
     */
    static HpSmartcardContextSchema createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        realmObjectContext.g(realm, row, realm.y().i(HpSmartcardContext.class), false, Collections.<String>emptyList());
        HpSmartcardContextSchema object = new HpSmartcardContextSchema();
        realmObjectContext.a();
        return object;
    }

    /**
     * Writes all fields of the object into the row with its primary key, creating that row when none exists.
     *
     * @param realm  The Realm instance.
     * @param object The object.
     * @param cache  Map of object persisted in Realm.
     * @return the key of the written row.
     */
    public static long insert(Realm realm, HpSmartcardContext object, Map<RealmModel, Long> cache) {
        // An object already stored in this realm is not rewritten: a proxy that passes
        // !RealmObject.d(...), has a non-null BaseRealm from e(), and whose x() equals realm.x()
        // returns its existing row key from h0(), and the cache is left untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object) && ((RealmObjectProxy) object).a().e() != null && ((RealmObjectProxy) object).a().e().x().equals(realm.x())) {
            return ((RealmObjectProxy) object).a().f().h0();
        }
        // The table pointer and column info are fetched once and reused for all the writes below.
        Table table = realm.I0(HpSmartcardContext.class);
        long tableNativePtr = table.getNativePtr();
        HpSmartcardContextColumnInfo columnInfo = (HpSmartcardContextColumnInfo) realm.y().i(HpSmartcardContext.class);
        long pkColumnIndex = columnInfo.pkIndex;
        java.lang.String primaryKeyValue = object.realmGet$pk();
        // -1 means no row yet. A null primary key skips the search, so rowIndex stays -1 and a row
        // is created with a null key.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: pk "A" already at row 7 makes nativeFindFirstString return 7, so row 7 is
        // overwritten field by field; a pk that is not found returns -1 and
        // createRowWithPrimaryKey supplies a new row key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The input is cached under its row key before the fields are written.
        cache.put(object, rowIndex);
        // Nullable and non-nullable strings are treated alike here: null goes to nativeSetNull, a
        // value to nativeSetString, and every write in this method passes false as its last
        // argument.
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
        // Dates are written as getTime() milliseconds through nativeSetTimestamp, e.g. new
        // Date(1000) writes 1000.
        java.util.Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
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
        // Primitive booleans and ints need no null branch; ints go to nativeSetLong and are
        // widened to long by Java.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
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
        java.lang.String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        // lastRejectKind is boxed, so it is the only number column with a null branch; a value is
        // written as longValue().
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        java.lang.String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.logicalContextNumberIndex, rowIndex, object.realmGet$logicalContextNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.practiceModeIndex, rowIndex, object.realmGet$practiceMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.practiceStatusIndex, rowIndex, object.realmGet$practiceStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.practiceSectorIndex, rowIndex, object.realmGet$practiceSector(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.structureIdentifierTypeIndex, rowIndex, object.realmGet$structureIdentifierType(), false);
        java.lang.String realmGet$structureIdentifier = object.realmGet$structureIdentifier();
        if (realmGet$structureIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.structureIdentifierIndex, rowIndex, realmGet$structureIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.structureIdentifierIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.structureIdentifierKeyIndex, rowIndex, object.realmGet$structureIdentifierKey(), false);
        java.lang.String realmGet$structureName = object.realmGet$structureName();
        if (realmGet$structureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.structureNameIndex, rowIndex, realmGet$structureName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.structureNameIndex, rowIndex, false);
        }
        java.lang.String realmGet$invoicingNumber = object.realmGet$invoicingNumber();
        if (realmGet$invoicingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoicingNumberIndex, rowIndex, realmGet$invoicingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoicingNumberIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.invoicingNumberKeyIndex, rowIndex, object.realmGet$invoicingNumberKey(), false);
        java.lang.String realmGet$substituteIdentifier = object.realmGet$substituteIdentifier();
        if (realmGet$substituteIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.substituteIdentifierIndex, rowIndex, realmGet$substituteIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.substituteIdentifierIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.substituteIdentifierKeyIndex, rowIndex, object.realmGet$substituteIdentifierKey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.conventionalCodeIndex, rowIndex, object.realmGet$conventionalCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specialityCodeIndex, rowIndex, object.realmGet$specialityCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.zidCodeIndex, rowIndex, object.realmGet$zidCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.zikCodeIndex, rowIndex, object.realmGet$zikCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.agreementCode1Index, rowIndex, object.realmGet$agreementCode1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.agreementCode2Index, rowIndex, object.realmGet$agreementCode2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.agreementCode3Index, rowIndex, object.realmGet$agreementCode3(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invoiceSignatureAllowedIndex, rowIndex, object.realmGet$invoiceSignatureAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lotSignatureAllowedIndex, rowIndex, object.realmGet$lotSignatureAllowed(), false);
        // Returns the row key whether the row was found or created.
        return rowIndex;
    }

    /**
     * Returns a stored object for the input by one of four paths: the object itself when it is
     * already a proxy in this realm, the cached proxy when the cache already holds the input,
     * update() on the row with the same primary key when update is true and such a row exists, and
     * copy() otherwise.
     */
    public static HpSmartcardContext copyOrUpdate(Realm realm, HpSmartcardContextColumnInfo columnInfo, HpSmartcardContext object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            if (((RealmObjectProxy) object).a().e() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().e();
                // Different B values on the two realms raise IllegalArgumentException before any
                // table access.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal x() strings on both realms return the object unchanged, with nothing
                // written or cached.
                if(otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HpSmartcardContext) cachedRealmObject;
        } else {
            HpSmartcardContext realmObject = null;
            // canUpdate starts as update and is switched off when no row matches the object's pk,
            // so update true with an unknown key falls back to copy().
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.I0(HpSmartcardContext.class);
                // The result of table.h(...) is compared with -1 and, when different, passed to
                // table.u(...) to give the proxy its row.
                long pkColumnIndex = table.h(columnInfo.pkIndex, object.realmGet$pk());
                if (pkColumnIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // g(...) and the proxy construction sit in try/finally so that a() runs on
                        // the context even when construction throws; the proxy is cached under the
                        // input before update() writes to it.
                        objectContext.g(realm, table.u(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new HpSmartcardContextSchema();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Example: update true and pk "A" stored leads to update(), which returns the proxy
            // built above; update true and pk "B" not stored leads to copy(), still given update
            // as true.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a row from all 35 fields of newObject through an OsObjectBuilder and returns a proxy
     * for it. A cache hit returns the earlier proxy without writing, so the same input passed
     * twice with one cache produces one row.
     */
    public static HpSmartcardContext copy(Realm realm, HpSmartcardContextColumnInfo columnInfo, HpSmartcardContext newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HpSmartcardContext) cachedRealmObject;
        } else {
            // The builder calls follow the value type: s0 receives Strings, f0 Dates, e0 booleans
            // and j0 int or Integer values, each with the column index from columnInfo.
            OsObjectBuilder builder = new OsObjectBuilder(realm.I0(HpSmartcardContext.class), flags);

            // Add all non-"object reference" fields
            builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
            builder.s0(columnInfo.idIndex, newObject.realmGet$id());
            builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
            builder.f0(columnInfo.timeStampIndex, newObject.realmGet$timeStamp());
            builder.s0(columnInfo.timeStampDatasIndex, newObject.realmGet$timeStampDatas());
            builder.s0(columnInfo.userStampIndex, newObject.realmGet$userStamp());
            builder.e0(columnInfo.isDeletedIndex, newObject.realmGet$isDeleted());
            builder.j0(columnInfo.mobileRevisionIndex, newObject.realmGet$mobileRevision());
            builder.f0(columnInfo.lastLocalUpdateIndex, newObject.realmGet$lastLocalUpdate());
            builder.f0(columnInfo.lastRejectDateIndex, newObject.realmGet$lastRejectDate());
            builder.s0(columnInfo.lastRejectCauseIndex, newObject.realmGet$lastRejectCause());
            // lastRejectKind passes its Integer, possibly null, to j0, the same method that
            // receives the primitive ints.
            builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
            builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
            builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
            builder.j0(columnInfo.logicalContextNumberIndex, newObject.realmGet$logicalContextNumber());
            builder.j0(columnInfo.practiceModeIndex, newObject.realmGet$practiceMode());
            builder.j0(columnInfo.practiceStatusIndex, newObject.realmGet$practiceStatus());
            builder.j0(columnInfo.practiceSectorIndex, newObject.realmGet$practiceSector());
            builder.j0(columnInfo.structureIdentifierTypeIndex, newObject.realmGet$structureIdentifierType());
            builder.s0(columnInfo.structureIdentifierIndex, newObject.realmGet$structureIdentifier());
            builder.j0(columnInfo.structureIdentifierKeyIndex, newObject.realmGet$structureIdentifierKey());
            builder.s0(columnInfo.structureNameIndex, newObject.realmGet$structureName());
            builder.s0(columnInfo.invoicingNumberIndex, newObject.realmGet$invoicingNumber());
            builder.j0(columnInfo.invoicingNumberKeyIndex, newObject.realmGet$invoicingNumberKey());
            builder.s0(columnInfo.substituteIdentifierIndex, newObject.realmGet$substituteIdentifier());
            builder.j0(columnInfo.substituteIdentifierKeyIndex, newObject.realmGet$substituteIdentifierKey());
            builder.j0(columnInfo.conventionalCodeIndex, newObject.realmGet$conventionalCode());
            builder.j0(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
            builder.j0(columnInfo.zidCodeIndex, newObject.realmGet$zidCode());
            builder.j0(columnInfo.zikCodeIndex, newObject.realmGet$zikCode());
            builder.j0(columnInfo.agreementCode1Index, newObject.realmGet$agreementCode1());
            builder.j0(columnInfo.agreementCode2Index, newObject.realmGet$agreementCode2());
            builder.j0(columnInfo.agreementCode3Index, newObject.realmGet$agreementCode3());
            builder.e0(columnInfo.invoiceSignatureAllowedIndex, newObject.realmGet$invoiceSignatureAllowed());
            builder.e0(columnInfo.lotSignatureAllowedIndex, newObject.realmGet$lotSignatureAllowed());

            // Create the underlying object and cache it
            HpSmartcardContextSchema realmObjectCopy = createProxyFromRow(realm, builder.w0());
            // Caching the new proxy under the input lets a later copy or copyOrUpdate with the
            // same cache return it instead of writing a second row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Adds every field of newObject, primary key included, to a builder on the same table,
     * finishes with C0() and returns the realmObject passed in rather than a new proxy;
     * copyOrUpdate builds that proxy from the row it found by primary key.
     */
    static HpSmartcardContext update(Realm realm, HpSmartcardContextColumnInfo columnInfo, HpSmartcardContext realmObject, HpSmartcardContext newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(HpSmartcardContext.class), flags);

        // Add all non-"object reference" fields
        builder.s0(columnInfo.pkIndex, newObject.realmGet$pk());
        builder.s0(columnInfo.idIndex, newObject.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, newObject.realmGet$cabinetId());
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
        builder.j0(columnInfo.logicalContextNumberIndex, newObject.realmGet$logicalContextNumber());
        builder.j0(columnInfo.practiceModeIndex, newObject.realmGet$practiceMode());
        builder.j0(columnInfo.practiceStatusIndex, newObject.realmGet$practiceStatus());
        builder.j0(columnInfo.practiceSectorIndex, newObject.realmGet$practiceSector());
        builder.j0(columnInfo.structureIdentifierTypeIndex, newObject.realmGet$structureIdentifierType());
        builder.s0(columnInfo.structureIdentifierIndex, newObject.realmGet$structureIdentifier());
        builder.j0(columnInfo.structureIdentifierKeyIndex, newObject.realmGet$structureIdentifierKey());
        builder.s0(columnInfo.structureNameIndex, newObject.realmGet$structureName());
        builder.s0(columnInfo.invoicingNumberIndex, newObject.realmGet$invoicingNumber());
        builder.j0(columnInfo.invoicingNumberKeyIndex, newObject.realmGet$invoicingNumberKey());
        builder.s0(columnInfo.substituteIdentifierIndex, newObject.realmGet$substituteIdentifier());
        builder.j0(columnInfo.substituteIdentifierKeyIndex, newObject.realmGet$substituteIdentifierKey());
        builder.j0(columnInfo.conventionalCodeIndex, newObject.realmGet$conventionalCode());
        builder.j0(columnInfo.specialityCodeIndex, newObject.realmGet$specialityCode());
        builder.j0(columnInfo.zidCodeIndex, newObject.realmGet$zidCode());
        builder.j0(columnInfo.zikCodeIndex, newObject.realmGet$zikCode());
        builder.j0(columnInfo.agreementCode1Index, newObject.realmGet$agreementCode1());
        builder.j0(columnInfo.agreementCode2Index, newObject.realmGet$agreementCode2());
        builder.j0(columnInfo.agreementCode3Index, newObject.realmGet$agreementCode3());
        builder.e0(columnInfo.invoiceSignatureAllowedIndex, newObject.realmGet$invoiceSignatureAllowed());
        builder.e0(columnInfo.lotSignatureAllowedIndex, newObject.realmGet$lotSignatureAllowed());

        // This path ends with C0() on the builder, whereas copy() ends with w0() and turns its
        // result into a new proxy.
        builder.C0();
        return realmObject;
    }

    /**
     * Equal only when every check below matches: same class, equal x() strings, the same J()
     * result, equal version IDs from E, equal table names from r(), and the same h0() row key.
     * Field values are never compared, so two rows with identical data but different keys are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means a plain HpSmartcardContext is never equal to a proxy, even
        // with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        HpSmartcardContextSchema aHpSmartcardContext = (HpSmartcardContextSchema)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aHpSmartcardContext.proxyState.e();
        String path1 = realm.x();
        String path2 = otherRealm.x();
        // Null-tolerant string comparison: two null x() values count as equal, one null and one
        // not as different.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.J() != otherRealm.J()) return false;
        // Differing getVersionID() values make the objects unequal even when every other check
        // matches.
        if (!realm.E.getVersionID().equals(otherRealm.E.getVersionID())) return false;

        String tableName = this.proxyState.f().j().r();
        String otherTableName = aHpSmartcardContext.proxyState.f().j().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (this.proxyState.f().h0() != aHpSmartcardContext.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Combines only x(), the table name and the row key, all of which equal objects share, so
     * equal proxies always hash alike; the J() and version checks from equals are left out, which
     * can only make unequal objects collide.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().x();
        String tableName = this.proxyState.f().j().r();
        long rowIndex = this.proxyState.f().h0();

        // Example with both names null and row key 5: 17, then 31*17 = 527, then 31*527 = 16337,
        // then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves, e.g. key 2^32 + 1
        // gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.g(this) is false, before any getter runs;
     * otherwise lists each field as {name:value}, comma-separated inside "HpSmartcardContext =
     * proxy[" and "]", e.g. "HpSmartcardContext = proxy[{pk:A},{id:B},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HpSmartcardContext = proxy[");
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
        // Nullable fields call their getter twice, once for the null test and once for the value,
        // and print null when it is null.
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
        stringBuilder.append("{logicalContextNumber:");
        stringBuilder.append(realmGet$logicalContextNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{practiceMode:");
        stringBuilder.append(realmGet$practiceMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{practiceStatus:");
        stringBuilder.append(realmGet$practiceStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{practiceSector:");
        stringBuilder.append(realmGet$practiceSector());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{structureIdentifierType:");
        stringBuilder.append(realmGet$structureIdentifierType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{structureIdentifier:");
        stringBuilder.append(realmGet$structureIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{structureIdentifierKey:");
        stringBuilder.append(realmGet$structureIdentifierKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{structureName:");
        stringBuilder.append(realmGet$structureName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingNumber:");
        stringBuilder.append(realmGet$invoicingNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicingNumberKey:");
        stringBuilder.append(realmGet$invoicingNumberKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{substituteIdentifier:");
        stringBuilder.append(realmGet$substituteIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{substituteIdentifierKey:");
        stringBuilder.append(realmGet$substituteIdentifierKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conventionalCode:");
        stringBuilder.append(realmGet$conventionalCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialityCode:");
        stringBuilder.append(realmGet$specialityCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zidCode:");
        stringBuilder.append(realmGet$zidCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zikCode:");
        stringBuilder.append(realmGet$zikCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agreementCode1:");
        stringBuilder.append(realmGet$agreementCode1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agreementCode2:");
        stringBuilder.append(realmGet$agreementCode2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agreementCode3:");
        stringBuilder.append(realmGet$agreementCode3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceSignatureAllowed:");
        stringBuilder.append(realmGet$invoiceSignatureAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lotSignatureAllowed:");
        stringBuilder.append(realmGet$lotSignatureAllowed());
        stringBuilder.append("}");
        // Closes the list; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
