/*
 * Binds AmcSupportFormula objects to rows of a Realm table with twenty columns, and copies them
 * into and out of that table. Each realmGet$ and realmSet$ override reads or writes the bound row
 * through proxyState. The column index comes from AmcSupportFormulaColumnInfo, which resolves
 * every index by field name from the schema. To copy a plain object in, copyOrUpdate looks up the
 * pk and sends matches to update and misses to insert, and both fill an OsObjectBuilder from the
 * source's getters. insertOrUpdate instead writes each column through Table's native setters and
 * returns a row index. newProxyInstance and copyOrUpdate pass realm, row and column info to the
 * context from BaseRealm.K.get() before constructing a proxy, and b() reads that same context to
 * fill columnInfo and proxyState.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.AmcSupportFormula;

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
 * Proxy for AmcSupportFormula. It reads and writes every field through proxyState and the column
 * indices held in columnInfo, not through the inherited fields. A new field needs matching entries
 * in the schema builder, the column info, insert, update, insertOrUpdate, createDetachedCopy and
 * toString.
 */
public class AmcSupportFormulaRealmProxy extends AmcSupportFormula implements RealmObjectProxy, AmcSupportFormulaRealmProxyInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in b(), from the context's c(). Every accessor uses it to pick a column index,
     * so it must be set before any field is read or written.
     */
    private AmcSupportFormulaColumnInfo columnInfo;
    /**
     * Created in b(). Because b() returns as soon as this is non-null, the first binding stays and
     * later calls to b() change nothing. All accessors, equals, hashCode and a() go through it.
     */
    private ProxyState<AmcSupportFormula> proxyState;

    /**
     * In this file the constructor is called only from newProxyInstance and copyOrUpdate. In both
     * places it runs between objectContext.g and objectContext.a.
     */
    AmcSupportFormulaRealmProxy() {
        proxyState.k();
    }

    /**
     * Builds the proxy's state from the context returned by BaseRealm.K.get(). The context's c()
     * is cast to this class's column info, and its e(), f(), b() and d() are handed to the new
     * ProxyState through m, n, j and l. The cast fails with ClassCastException if the context
     * holds column info for another model.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.K.get();
        columnInfo = (AmcSupportFormulaColumnInfo) context.c();
        proxyState = new ProxyState<AmcSupportFormula>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * copyOrUpdate and insertOrUpdate call a() on objects passed to them to reach that proxy's
     * realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Every getter in this class calls proxyState.e().h() before touching the row. Strings are
     * read with b0, dates with T, booleans with P and integers with R. For a non-nullable string
     * like pk, the value is returned as b0 gives it.
     */
    @Override
    public String realmGet$pk() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.pkIndex);
    }

    /**
     * A pk cannot be reassigned through a managed proxy. When g() is true the call returns without
     * writing. Otherwise e().h() runs and the exception is thrown for any value, including null or
     * the value already stored.
     */
    @Override
    public void realmSet$pk(String value) {
        // pk字段-主键，不可修改
        if (proxyState.g()) {
            // The value passed in is ignored on this path, so the stored pk is left unchanged.
            return;
        }
        proxyState.e().h();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.idIndex);
    }

    /**
     * Every object setter has the same two paths. When g() is true, the value is written only if
     * c() is also true, and then it goes through row.j() at row.h0() with a trailing true. When
     * g() is false, e().h() runs first and the value is written through the row itself.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // The row is fetched before the null check, but on a null value nothing is written.
            final Row row = proxyState.f();
            // The null check comes after the c() test. When c() is false, a null is ignored rather
            // than rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The trailing true is passed by every setter on this path, whatever the field's type.
            row.j().O(columnInfo.idIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        // id is non-nullable in the schema, so null is rejected before anything is written.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // f is the string writer on this path. Dates use F, booleans J, integers o, and nullable
        // fields route null to w.
        proxyState.f().f(columnInfo.idIndex, value);
    }

    /**
     * cabinetId is a non-nullable string column. Its getter returns b0's result without a p check.
     */
    @Override
    public String realmGet$cabinetId() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.cabinetIdIndex);
    }

    /**
     * Same shape as realmSet$id. A null throws IllegalArgumentException on both paths, on the
     * first path only once c() has passed.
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
        // Reached only with a non-null value, because the null case has already thrown.
        proxyState.f().f(columnInfo.cabinetIdIndex, value);
    }

    @Override
    public Date realmGet$timeStamp() {
        proxyState.e().h();
        // Object-typed getters for nullable columns test p first and return null without calling
        // T.
        if (proxyState.f().p(columnInfo.timeStampIndex)) {
            return null;
        }
        // T is reached only when p has reported false for this column.
        return proxyState.f().T(columnInfo.timeStampIndex);
    }

    /**
     * Nullable date setter. null never throws: it becomes N on the first path and w on the second,
     * and both branches return before the date writer runs.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                // Nullable columns accept null and write it through N instead of throwing.
                row.j().N(columnInfo.timeStampIndex, row.h0(), true);
                return;
            }
            row.j().I(columnInfo.timeStampIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            // w takes only the column index, and the early return keeps F from ever receiving
            // null.
            proxyState.f().w(columnInfo.timeStampIndex);
            return;
        }
        // F stores the date on the second path. For example, new Date(0) reaches F as a non-null
        // value and is not cleared.
        proxyState.f().F(columnInfo.timeStampIndex, value);
    }

    /**
     * Nullable string column. Unlike the date getters there is no p check, and b0's result is
     * returned directly, whether null or not.
     */
    @Override
    public String realmGet$timeStampDatas() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.timeStampDatasIndex);
    }

    /**
     * Same null handling as the date setters, but non-null strings go to O on the first path and f
     * on the second.
     */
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
            // The trailing true is the same flag used by every first-path write.
            row.j().O(columnInfo.timeStampDatasIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.timeStampDatasIndex);
            return;
        }
        // Reached only for a non-null string. An empty string is written like any other value, not
        // treated as null.
        proxyState.f().f(columnInfo.timeStampDatasIndex, value);
    }

    /**
     * userStamp is non-nullable in the schema, so its getter has no null branch.
     */
    @Override
    public String realmGet$userStamp() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.userStampIndex);
    }

    /**
     * Non-nullable string setter. null is rejected with IllegalArgumentException on both paths,
     * and on the first path only once c() is true.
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
            row.j().O(columnInfo.userStampIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        // Written only after the null check has passed.
        proxyState.f().f(columnInfo.userStampIndex, value);
    }

    /**
     * Primitive booleans are read with P and cannot be null, so there is no p check.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.isDeletedIndex);
    }

    /**
     * A primitive boolean has no null case, so both paths write straight away: H on the first and
     * J on the second.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Skipped entirely when c() is false, like every first-path write.
            row.j().H(columnInfo.isDeletedIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().J(columnInfo.isDeletedIndex, value);
    }

    /**
     * Non-nullable integer column read through R.
     */
    @Override
    public int realmGet$mobileRevision() {
        proxyState.e().h();
        // The read is narrowed with an int cast, so a stored value outside the int range would
        // come back wrapped. Values written through these int setters round-trip unchanged.
        return (int) proxyState.f().R(columnInfo.mobileRevisionIndex);
    }

    /**
     * Every int value is accepted. There is no range or sign check, so negative revisions are
     * written as given.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // M is the integer writer on the first path, and o on the second.
            row.j().M(columnInfo.mobileRevisionIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        // Example: setting 42 here and reading it back through realmGet$mobileRevision gives 42,
        // since any int survives the later int cast.
        proxyState.f().o(columnInfo.mobileRevisionIndex, value);
    }

    /**
     * Nullable date, read the same way as timeStamp: p is checked first and null is returned
     * without calling T.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastLocalUpdateIndex);
    }

    /**
     * Same structure as realmSet$timeStamp, aimed at lastLocalUpdateIndex. null clears the column
     * on either path.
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
            // On the second path null goes to w, so F receives only non-null dates.
            proxyState.f().w(columnInfo.lastLocalUpdateIndex);
            return;
        }
        proxyState.f().F(columnInfo.lastLocalUpdateIndex, value);
    }

    /**
     * Nullable date read through p and then T, as for the other date fields.
     */
    @Override
    public Date realmGet$lastRejectDate() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return proxyState.f().T(columnInfo.lastRejectDateIndex);
    }

    /**
     * Same handling as the other nullable dates. null is written as N or w, never rejected.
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
            // Written only when c() is true and the value is non-null.
            row.j().I(columnInfo.lastRejectDateIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectDateIndex);
            return;
        }
        // F receives the Date object itself. The millisecond form appears only in insertOrUpdate's
        // getTime() calls.
        proxyState.f().F(columnInfo.lastRejectDateIndex, value);
    }

    /**
     * Nullable string. b0's result is returned unchanged, so a cleared column yields null.
     */
    @Override
    public String realmGet$lastRejectCause() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.lastRejectCauseIndex);
    }

    /**
     * Nullable string setter: null clears the column through N or w instead of throwing.
     */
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
        // Reached only when value is non-null.
        proxyState.f().f(columnInfo.lastRejectCauseIndex, value);
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        proxyState.e().h();
        if (proxyState.f().p(columnInfo.lastRejectKindIndex)) {
            return null;
        }
        // lastRejectKind is the only nullable integer. It returns null when p reports true and is
        // otherwise narrowed to int like the others.
        return (int) proxyState.f().R(columnInfo.lastRejectKindIndex);
    }

    /**
     * Boxed Integer setter. null clears the column and never reaches intValue(). Example: passing
     * 3 writes 3 through M or o, while passing null writes N or w.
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
            // Unboxed only after the null branch, so intValue() never sees null.
            row.j().M(columnInfo.lastRejectKindIndex, row.h0(), value.intValue(), true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            proxyState.f().w(columnInfo.lastRejectKindIndex);
            return;
        }
        // The second-path write also unboxes only after the null check has returned.
        proxyState.f().o(columnInfo.lastRejectKindIndex, value.intValue());
    }

    /**
     * Non-nullable integer. R is narrowed to int as for mobileRevision.
     */
    @Override
    public int realmGet$rejectCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.rejectCountIndex);
    }

    /**
     * Any int is accepted, including 0 and negatives. Nothing ties this count to lastRejectKind or
     * lastRejectDate in this class.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Written only when c() is true on the first path.
            row.j().M(columnInfo.rejectCountIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.rejectCountIndex, value);
    }

    /**
     * Nullable string column, read without a p check.
     */
    @Override
    public String realmGet$dataDiff() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.dataDiffIndex);
    }

    /**
     * Nullable string setter. null becomes N on the first path and w on the second.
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
        // f is reached only with a non-null diff.
        proxyState.f().f(columnInfo.dataDiffIndex, value);
    }

    /**
     * Boolean column read with P, with no null case.
     */
    @Override
    public boolean realmGet$stsFormula() {
        proxyState.e().h();
        return proxyState.f().P(columnInfo.stsFormulaIndex);
    }

    /**
     * Both paths write the boolean directly, H on the first and J on the second.
     */
    @Override
    public void realmSet$stsFormula(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.j().H(columnInfo.stsFormulaIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().J(columnInfo.stsFormulaIndex, value);
    }

    /**
     * Non-nullable string. The getter returns b0's value as is.
     */
    @Override
    public String realmGet$formulaCode() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.formulaCodeIndex);
    }

    /**
     * null throws IllegalArgumentException. On the first path it throws only after c() is true,
     * and when c() is false the null is silently ignored.
     */
    @Override
    public void realmSet$formulaCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formulaCode' to null.");
            }
            row.j().O(columnInfo.formulaCodeIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'formulaCode' to null.");
        }
        // Written only after the null check has passed.
        proxyState.f().f(columnInfo.formulaCodeIndex, value);
    }

    /**
     * Non-nullable string column.
     */
    @Override
    public String realmGet$formulaLabel() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.formulaLabelIndex);
    }

    /**
     * Same pattern as realmSet$formulaCode: null is rejected on both paths, on the first only once
     * c() passes.
     */
    @Override
    public void realmSet$formulaLabel(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formulaLabel' to null.");
            }
            row.j().O(columnInfo.formulaLabelIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'formulaLabel' to null.");
        }
        // f receives a checked, non-null label.
        proxyState.f().f(columnInfo.formulaLabelIndex, value);
    }

    /**
     * Non-nullable string column read through b0.
     */
    @Override
    public String realmGet$formulaExpression() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.formulaExpressionIndex);
    }

    /**
     * Same non-nullable handling as the other formula string setters.
     */
    @Override
    public void realmSet$formulaExpression(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formulaExpression' to null.");
            }
            row.j().O(columnInfo.formulaExpressionIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'formulaExpression' to null.");
        }
        // Reached only for a non-null expression. Its content is not parsed or validated here.
        proxyState.f().f(columnInfo.formulaExpressionIndex, value);
    }

    /**
     * Non-nullable integer read through R and narrowed to int.
     */
    @Override
    public int realmGet$formulaParamCount() {
        proxyState.e().h();
        return (int) proxyState.f().R(columnInfo.formulaParamCountIndex);
    }

    /**
     * Any int is written as given. Nothing in this class compares it with the contents of
     * formulaParamValues.
     */
    @Override
    public void realmSet$formulaParamCount(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // M receives the int value on the first path.
            row.j().M(columnInfo.formulaParamCountIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        proxyState.f().o(columnInfo.formulaParamCountIndex, value);
    }

    /**
     * Non-nullable string column.
     */
    @Override
    public String realmGet$formulaParamValues() {
        proxyState.e().h();
        return proxyState.f().b0(columnInfo.formulaParamValuesIndex);
    }

    /**
     * null is rejected on both paths, like the other non-nullable strings. The string's format is
     * not checked.
     */
    @Override
    public void realmSet$formulaParamValues(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formulaParamValues' to null.");
            }
            row.j().O(columnInfo.formulaParamValuesIndex, row.h0(), value, true);
            return;
        }
        proxyState.e().h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'formulaParamValues' to null.");
        }
        // Written only after the null check.
        proxyState.f().f(columnInfo.formulaParamValuesIndex, value);
    }

    /**
     * Runs once, from the SCHEMA_INFO initializer. Each field gets a RealmFieldType: STRING for
     * String, DATE for Date, BOOLEAN for boolean, and INTEGER for both the int fields and the
     * boxed Integer lastRejectKind.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 20 must equal the number of b calls below and the super(20) in
        // AmcSupportFormulaColumnInfo. The last boolean on each entry follows the setters: the
        // entries with true are exactly the fields whose setters throw on null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmcSupportFormula", false, 20, 0);
        // pk is the only entry with its first flag set. It is also the column that copyOrUpdate
        // and insertOrUpdate search by.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        // id is declared STRING with the last flag true, matching its setters, which throw on
        // null.
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // timeStamp is the first entry whose last flag is false, and its setters accept null.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // lastRejectKind is INTEGER with the last flag false, while the other INTEGER entries have
        // true. This matches its Integer type and null-accepting setter.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "stsFormula", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "formulaCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "formulaLabel", RealmFieldType.STRING, false, false, true);
        builder.b("", "formulaExpression", RealmFieldType.STRING, false, false, true);
        builder.b("", "formulaParamCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "formulaParamValues", RealmFieldType.STRING, false, false, true);
        // d() finishes the builder, and its result becomes the value stored in SCHEMA_INFO.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Each call builds a new column info from the schema passed in. Its indices are looked up from
     * that schema, not from SCHEMA_INFO.
     */
    public static AmcSupportFormulaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmcSupportFormulaColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed AmcSupportFormula for object. Example: with update true and a pk matching
     * a row, a proxy is bound to that row and update overwrites every column from object. With
     * update false, or when no row matches, insert builds a new row. A managed object from a realm
     * with a different B is rejected, and one from a realm whose x() equals this realm's is
     * returned as is.
     */
    public static AmcSupportFormula copyOrUpdate(Realm realm, AmcSupportFormulaColumnInfo columnInfo, AmcSupportFormula object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already attached to a realm with the same path is returned unchanged. A proxy
        // whose realm's B differs is rejected before the path is compared, so a matching path does
        // not avoid the exception.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // When a().e() yields null, neither check runs and the object is copied as if
            // unmanaged.
            final BaseRealm otherRealm = (proxy.a()).e();
            if (otherRealm != null) {
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.x().equals(realm.x())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        // The cache maps each source object to its result. A source passed twice within one call
        // yields a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmcSupportFormula) cachedRealmObject;
        }

        // Stays null unless a matching row is found. update is chosen only in that case, so it
        // never receives a null realmObject.
        AmcSupportFormulaRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.I0(AmcSupportFormula.class);
            long pkColumnIndex = columnInfo.pkIndex;
            // The pk is read from the source object. A null pk is passed to table.h without a
            // check, unlike insertOrUpdate, which skips the search for null.
            String value = object.realmGet$pk();
            // A result of -1 turns the update into an insert.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.a() runs in finally, whether or not construction and cache.put
                    // succeed.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // Constructed after objectContext.g, with the matched row from table.u, in the
                    // same order as newProxyInstance.
                    realmObject = new io.realm.AmcSupportFormulaRealmProxy();
                    // Cached before update runs, so if the same source object appears again under
                    // this cache, the proxy is reused instead of copied again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // insert still receives the original update flag, even when no row matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from object's values. update is accepted but not read here. Example: a
     * source with a null timeStamp gives a row whose timeStamp column is null, while its other
     * nineteen columns come from the source's getters.
     */
    public static AmcSupportFormula insert(Realm realm, AmcSupportFormulaColumnInfo columnInfo, AmcSupportFormula object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already handled in this call returns its earlier proxy without writing a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmcSupportFormula) cachedRealmObject;
        }

        // The same table lookup, realm.I0(AmcSupportFormula.class), is used by copyOrUpdate,
        // update and insertOrUpdate.
        Table table = realm.I0(AmcSupportFormula.class);
        // All 20 columns are taken from the source, pk included. Nullable values such as a null
        // timeStamp are passed to the builder as they are.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // pk goes into the builder like any other column. Nothing here checks whether a row with
        // this pk already exists.
        builder.s0(columnInfo.pkIndex, object.realmGet$pk());
        builder.s0(columnInfo.idIndex, object.realmGet$id());
        builder.s0(columnInfo.cabinetIdIndex, object.realmGet$cabinetId());
        builder.f0(columnInfo.timeStampIndex, object.realmGet$timeStamp());
        builder.s0(columnInfo.timeStampDatasIndex, object.realmGet$timeStampDatas());
        builder.s0(columnInfo.userStampIndex, object.realmGet$userStamp());
        builder.e0(columnInfo.isDeletedIndex, object.realmGet$isDeleted());
        builder.j0(columnInfo.mobileRevisionIndex, object.realmGet$mobileRevision());
        builder.f0(columnInfo.lastLocalUpdateIndex, object.realmGet$lastLocalUpdate());
        builder.f0(columnInfo.lastRejectDateIndex, object.realmGet$lastRejectDate());
        builder.s0(columnInfo.lastRejectCauseIndex, object.realmGet$lastRejectCause());
        // lastRejectKind is the only boxed Integer passed to j0, so its value may be null.
        builder.j0(columnInfo.lastRejectKindIndex, object.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, object.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, object.realmGet$dataDiff());
        builder.e0(columnInfo.stsFormulaIndex, object.realmGet$stsFormula());
        builder.s0(columnInfo.formulaCodeIndex, object.realmGet$formulaCode());
        builder.s0(columnInfo.formulaLabelIndex, object.realmGet$formulaLabel());
        builder.s0(columnInfo.formulaExpressionIndex, object.realmGet$formulaExpression());
        builder.j0(columnInfo.formulaParamCountIndex, object.realmGet$formulaParamCount());
        builder.s0(columnInfo.formulaParamValuesIndex, object.realmGet$formulaParamValues());


        // The row exists only after w0. The proxy is then bound to it and cached under the source
        // object.
        Row row = builder.w0();
        // The proxy is bound to the row built by w0, not to the source object, which stays
        // unmanaged.
        AmcSupportFormulaRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Column info is taken from realm.y().i(AmcSupportFormula.class) rather than from a parameter,
     * so callers only pass realm and row.
     */
    static AmcSupportFormulaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // objectContext.g is called just before the constructor, so b() inside the proxy sees this
        // realm, row and column info. a() follows once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.K.get();
        objectContext.g(realm, row, realm.y().i(AmcSupportFormula.class), false, Collections.<String> emptyList());
        AmcSupportFormulaRealmProxy proxy = new AmcSupportFormulaRealmProxy();
        // a() runs only after construction. If the constructor throws, a() is skipped, unlike the
        // try/finally in copyOrUpdate.
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object into the table and returns the row index instead of a proxy. Unlike
     * copyOrUpdate it does not compare B, uses no builder, and writes each column with a Table
     * native setter whose last argument is false. The cache maps each source to its row index.
     */
    public static long insertOrUpdate(Realm realm, AmcSupportFormula object, Map<RealmModel,Long> cache) {
        // An object already managed under the same realm path is not rewritten. Its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.d(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = (proxy.a()).e();
            if (otherRealm != null && otherRealm.x().equals(realm.x())) {
                // Returns that object's own row index, h0() of its row, and writes nothing.
                return ((RealmObjectProxy) object).a().f().h0();
            }
        }
        Table table = realm.I0(AmcSupportFormula.class);
        // The native pointer is fetched once and reused by every native call below.
        long tableNativePtr = table.getNativePtr();
        AmcSupportFormulaColumnInfo columnInfo = (AmcSupportFormulaColumnInfo) realm.y().i(AmcSupportFormula.class);
        long pkColumnIndex = columnInfo.pkIndex;
        String primaryKeyValue = object.realmGet$pk();
        long rowIndex = -1L;
        // With a null pk the search is skipped, so createRowWithPrimaryKey is always called with
        // null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A new row is created with the pk only when the search found none or was skipped.
            // Otherwise the existing row at rowIndex is overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any column is written.
        cache.put(object, rowIndex);
        // Each object field is read once into a local and then either written or set null. Unlike
        // realmSet$id, this path does not throw on a null id: it passes the null to nativeSetNull.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        // Same read, write or null pattern, for cabinetId.
        String realmGet$cabinetId = object.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cabinetIdIndex, rowIndex, false);
        }
        Date realmGet$timeStamp = object.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime() milliseconds. For example, new Date(1500) stores 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        // Nullable string: a null value goes to nativeSetNull.
        String realmGet$timeStampDatas = object.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampDatasIndex, rowIndex, false);
        }
        // As with id, a null userStamp goes to nativeSetNull rather than raising an exception
        // here.
        String realmGet$userStamp = object.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userStampIndex, rowIndex, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userStampIndex, rowIndex, false);
        }
        // Primitive fields have no null case and are written directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mobileRevisionIndex, rowIndex, object.realmGet$mobileRevision(), false);
        // Dates follow timeStamp's pattern and are written as getTime() milliseconds.
        Date realmGet$lastLocalUpdate = object.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLocalUpdateIndex, rowIndex, false);
        }
        // Same handling for lastRejectDate: a non-null Date is stored as its milliseconds and null
        // is set null.
        Date realmGet$lastRejectDate = object.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectDateIndex, rowIndex, false);
        }
        // Nullable string written or set null.
        String realmGet$lastRejectCause = object.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectCauseIndex, rowIndex, false);
        }
        Integer realmGet$lastRejectKind = object.realmGet$lastRejectKind();
        if (realmGet$lastRejectKind != null) {
            // longValue widens the Integer, so 7 is stored as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRejectKindIndex, rowIndex, false);
        }
        // Primitive int, so there is no null branch. Example: a rejectCount of 0 is written as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectCountIndex, rowIndex, object.realmGet$rejectCount(), false);
        // Nullable string written or set null.
        String realmGet$dataDiff = object.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataDiffIndex, rowIndex, false);
        }
        // Primitive boolean written directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stsFormulaIndex, rowIndex, object.realmGet$stsFormula(), false);
        // formulaCode, formulaLabel, formulaExpression and formulaParamValues are non-nullable in
        // the schema but still get a null branch here.
        String realmGet$formulaCode = object.realmGet$formulaCode();
        if (realmGet$formulaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formulaCodeIndex, rowIndex, realmGet$formulaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formulaCodeIndex, rowIndex, false);
        }
        String realmGet$formulaLabel = object.realmGet$formulaLabel();
        if (realmGet$formulaLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formulaLabelIndex, rowIndex, realmGet$formulaLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formulaLabelIndex, rowIndex, false);
        }
        String realmGet$formulaExpression = object.realmGet$formulaExpression();
        if (realmGet$formulaExpression != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formulaExpressionIndex, rowIndex, realmGet$formulaExpression, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formulaExpressionIndex, rowIndex, false);
        }
        // Primitive int written directly.
        Table.nativeSetLong(tableNativePtr, columnInfo.formulaParamCountIndex, rowIndex, object.realmGet$formulaParamCount(), false);
        String realmGet$formulaParamValues = object.realmGet$formulaParamValues();
        if (realmGet$formulaParamValues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formulaParamValuesIndex, rowIndex, realmGet$formulaParamValues, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formulaParamValuesIndex, rowIndex, false);
        }
        // Returns the found or newly created row index, the same value already stored in the cache
        // for object.
        return rowIndex;
    }

    /**
     * Builds an unmanaged AmcSupportFormula holding realmObject's current values. The cache
     * records, per source, the depth at which its copy was made, so a source reached again at the
     * same or a greater depth gets the earlier copy back unchanged.
     */
    public static AmcSupportFormula createDetachedCopy(AmcSupportFormula realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. With maxDepth 0, only the
        // top-level object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup is by the source object, so two proxies for the same row count as one entry
        // only if equals and hashCode match them.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmcSupportFormula unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new AmcSupportFormula();
            // Registered before the fields are copied, so a later lookup of the same source finds
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: cached at depth 1 and reached again at depth 2, so 2 >= 1 and the
                // earlier copy is returned without rereading.
                return (AmcSupportFormula) cachedObject.b;
            } else {
                unmanagedObject = (AmcSupportFormula) cachedObject.b;
                // Example: an object first seen at depth 3 and now reached at depth 1 has its
                // cached copy refilled, and its recorded depth becomes 1.
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e();
        AmcSupportFormula unmanagedCopy = unmanagedObject;
        AmcSupportFormula realmSource = realmObject;
        // unmanagedCopy is a plain AmcSupportFormula, so these calls use the model's own setters
        // and not the overrides in this class. That includes the pk setter, which here does not
        // refuse the value.
        unmanagedCopy.realmSet$pk(realmSource.realmGet$pk());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$cabinetId(realmSource.realmGet$cabinetId());
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$timeStampDatas(realmSource.realmGet$timeStampDatas());
        unmanagedCopy.realmSet$userStamp(realmSource.realmGet$userStamp());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$mobileRevision(realmSource.realmGet$mobileRevision());
        unmanagedCopy.realmSet$lastLocalUpdate(realmSource.realmGet$lastLocalUpdate());
        unmanagedCopy.realmSet$lastRejectDate(realmSource.realmGet$lastRejectDate());
        unmanagedCopy.realmSet$lastRejectCause(realmSource.realmGet$lastRejectCause());
        unmanagedCopy.realmSet$lastRejectKind(realmSource.realmGet$lastRejectKind());
        unmanagedCopy.realmSet$rejectCount(realmSource.realmGet$rejectCount());
        unmanagedCopy.realmSet$dataDiff(realmSource.realmGet$dataDiff());
        unmanagedCopy.realmSet$stsFormula(realmSource.realmGet$stsFormula());
        unmanagedCopy.realmSet$formulaCode(realmSource.realmGet$formulaCode());
        unmanagedCopy.realmSet$formulaLabel(realmSource.realmGet$formulaLabel());
        unmanagedCopy.realmSet$formulaExpression(realmSource.realmGet$formulaExpression());
        unmanagedCopy.realmSet$formulaParamCount(realmSource.realmGet$formulaParamCount());
        unmanagedCopy.realmSet$formulaParamValues(realmSource.realmGet$formulaParamValues());

        // unmanagedObject and unmanagedCopy refer to the same object, so this returns the filled
        // copy.
        return unmanagedObject;
    }

    static AmcSupportFormula update(Realm realm, AmcSupportFormulaColumnInfo columnInfo, AmcSupportFormula realmObject, AmcSupportFormula newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites every column of the row bound to realmObject from newObject, pk included.
        // copyOrUpdate found that row by the same pk. The existing proxy is returned, not
        // newObject.
        Table table = realm.I0(AmcSupportFormula.class);
        // flags are passed to the builder exactly as insert passes them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The pk written is newObject's. copyOrUpdate located this row by that same pk, so the
        // value written matches the row's stored pk.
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
        // A null lastRejectKind in newObject reaches j0 as null, as in insert.
        builder.j0(columnInfo.lastRejectKindIndex, newObject.realmGet$lastRejectKind());
        builder.j0(columnInfo.rejectCountIndex, newObject.realmGet$rejectCount());
        builder.s0(columnInfo.dataDiffIndex, newObject.realmGet$dataDiff());
        builder.e0(columnInfo.stsFormulaIndex, newObject.realmGet$stsFormula());
        builder.s0(columnInfo.formulaCodeIndex, newObject.realmGet$formulaCode());
        builder.s0(columnInfo.formulaLabelIndex, newObject.realmGet$formulaLabel());
        builder.s0(columnInfo.formulaExpressionIndex, newObject.realmGet$formulaExpression());
        builder.j0(columnInfo.formulaParamCountIndex, newObject.realmGet$formulaParamCount());
        builder.s0(columnInfo.formulaParamValuesIndex, newObject.realmGet$formulaParamValues());

        // No value reaches the row until C0.
        builder.C0();
        return realmObject;
    }

    /**
     * Two proxies are equal when their realm paths from x(), their J() values, their E version
     * IDs, their table names from r() and their row indices from h0() all match. Example: two
     * proxies on row 5 of the same table and realm, at the same version, are equal, and the same
     * row seen at different version IDs is not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so only this exact proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        AmcSupportFormulaRealmProxy aAmcSupportFormula = (AmcSupportFormulaRealmProxy)o;

        BaseRealm otherRealm = aAmcSupportFormula.proxyState.e();
        String path = proxyState.e().x();
        String otherPath = otherRealm.x();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e().J() != otherRealm.J()) return false;
        // The version ID is compared here, but hashCode does not include it.
        if (!(proxyState.e().E.getVersionID().equals(otherRealm.E.getVersionID()))) return false;

        String tableName = proxyState.f().j().r();
        String otherTableName = aAmcSupportFormula.proxyState.f().j().r();
        // Table names are compared null-safely, like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last, after realm and table match.
        if (proxyState.f().h0() != aAmcSupportFormula.proxyState.f().h0()) return false;

        return true;
    }

    /**
     * Combines the realm name, table name and row index with multiplier 31. Example: both names
     * null and rowIndex 5 give 17, then 527, then 16337, then 31 * 16337 + 5 = 506452. Proxies
     * that equals treats as equal always get the same value, because each input here is also
     * compared in equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().x();
        String tableName = proxyState.f().j().r();
        long rowIndex = proxyState.f().h0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long into the low 32. For rowIndex 5 the high bits are
        // zero, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists all twenty fields in schema order as {name:value} pairs inside "AmcSupportFormula =
     * proxy[...]". Each value is read through this proxy's getters, so every field costs one row
     * read, and the nullable ones cost two.
     */
    @Override
    public String toString() {
        // When RealmObject.g rejects this object, no field is read.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // Example start of output: AmcSupportFormula = proxy[{pk:A},{id:B}, and so on, with a
        // comma between pairs and none after the last.
        StringBuilder stringBuilder = new StringBuilder("AmcSupportFormula = proxy[");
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
        // Nullable fields print the literal "null". Non-nullable ones are appended directly.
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
        // An Integer prints its number, for example 3, or the text null when the column is null.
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
        stringBuilder.append("{stsFormula:");
        stringBuilder.append(realmGet$stsFormula());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formulaCode:");
        stringBuilder.append(realmGet$formulaCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formulaLabel:");
        stringBuilder.append(realmGet$formulaLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formulaExpression:");
        stringBuilder.append(realmGet$formulaExpression());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formulaParamCount:");
        stringBuilder.append(realmGet$formulaParamCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formulaParamValues:");
        stringBuilder.append(realmGet$formulaParamValues());
        stringBuilder.append("}");
        // Closes the list opened by the prefix. No comma follows the last pair.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each field, resolved by name from the schema.
     */
    static final class AmcSupportFormulaColumnInfo extends ColumnInfo {
        /**
         * Each field below holds one column index, filled by the constructor and copied by b(src,
         * dst).
         */
        long pkIndex;
        long idIndex;
        long cabinetIdIndex;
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
        long stsFormulaIndex;
        long formulaCodeIndex;
        long formulaLabelIndex;
        long formulaExpressionIndex;
        long formulaParamCountIndex;
        long formulaParamValuesIndex;

        AmcSupportFormulaColumnInfo(OsSchemaInfo schemaInfo) {
            // 20 must match the field count in createExpectedObjectSchemaInfo. The
            // "AmcSupportFormula" lookup must match the class name given there.
            super(20);
            // All twenty lookups below resolve against this one object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AmcSupportFormula");
            // Both name arguments are the same string for every field, so the field name and
            // column name used for the lookup never differ here.
            this.pkIndex = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.timeStampDatasIndex = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.userStampIndex = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.mobileRevisionIndex = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.lastLocalUpdateIndex = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.lastRejectDateIndex = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.lastRejectCauseIndex = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.lastRejectKindIndex = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.rejectCountIndex = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.dataDiffIndex = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.stsFormulaIndex = addColumnDetails("stsFormula", "stsFormula", objectSchemaInfo);
            this.formulaCodeIndex = addColumnDetails("formulaCode", "formulaCode", objectSchemaInfo);
            this.formulaLabelIndex = addColumnDetails("formulaLabel", "formulaLabel", objectSchemaInfo);
            this.formulaExpressionIndex = addColumnDetails("formulaExpression", "formulaExpression", objectSchemaInfo);
            this.formulaParamCountIndex = addColumnDetails("formulaParamCount", "formulaParamCount", objectSchemaInfo);
            // All twenty indices are set before the constructor returns, so a new instance is
            // complete.
            this.formulaParamValuesIndex = addColumnDetails("formulaParamValues", "formulaParamValues", objectSchemaInfo);
        }

        /**
         * Copies all twenty indices from src to dst. Both arguments must be
         * AmcSupportFormulaColumnInfo, or the casts throw ClassCastException. A field added to the
         * class needs its own line here, or dst keeps its old index for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AmcSupportFormulaColumnInfo srcInfo = (AmcSupportFormulaColumnInfo) src;
            final AmcSupportFormulaColumnInfo dstInfo = (AmcSupportFormulaColumnInfo) dst;
            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.cabinetIdIndex = srcInfo.cabinetIdIndex;
            dstInfo.timeStampIndex = srcInfo.timeStampIndex;
            dstInfo.timeStampDatasIndex = srcInfo.timeStampDatasIndex;
            dstInfo.userStampIndex = srcInfo.userStampIndex;
            dstInfo.isDeletedIndex = srcInfo.isDeletedIndex;
            dstInfo.mobileRevisionIndex = srcInfo.mobileRevisionIndex;
            dstInfo.lastLocalUpdateIndex = srcInfo.lastLocalUpdateIndex;
            dstInfo.lastRejectDateIndex = srcInfo.lastRejectDateIndex;
            dstInfo.lastRejectCauseIndex = srcInfo.lastRejectCauseIndex;
            dstInfo.lastRejectKindIndex = srcInfo.lastRejectKindIndex;
            dstInfo.rejectCountIndex = srcInfo.rejectCountIndex;
            dstInfo.dataDiffIndex = srcInfo.dataDiffIndex;
            dstInfo.stsFormulaIndex = srcInfo.stsFormulaIndex;
            dstInfo.formulaCodeIndex = srcInfo.formulaCodeIndex;
            dstInfo.formulaLabelIndex = srcInfo.formulaLabelIndex;
            dstInfo.formulaExpressionIndex = srcInfo.formulaExpressionIndex;
            dstInfo.formulaParamCountIndex = srcInfo.formulaParamCountIndex;
            dstInfo.formulaParamValuesIndex = srcInfo.formulaParamValuesIndex;
        }
    }
}
