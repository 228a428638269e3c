/*
 * Backs each AmcGrouping with a row in a Realm table named "AmcGrouping" that has 24 columns.
 * Every realmGet$ and realmSet$ override reads or writes one column of the row held in proxyState,
 * using indices that AmcGroupingColumnInfo resolves by field name. The static methods move data in
 * and out of the realm. copyOrUpdate returns the source as it is, reuses a result already in the
 * map, rewrites the row found by pk through updateExisting, or adds a row through insert.
 * insertRow writes straight through Table's native setters and returns a row key, and
 * createDetachedCopy builds a plain AmcGrouping from a managed one. A proxy takes its realm, row
 * and column info from the object returned by BaseRealm.K.get(), which b() reads once and which
 * newInstanceFromRow and copyOrUpdate pass to g just before constructing a proxy.
 */
package io.realm;

import com.dornebex.albusair.models.core.am.AmcGrouping;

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
 * One instance wraps one row. Every getter, and the direct-write branch of every setter, calls h()
 * on the realm from proxyState.e() before touching the row, so proxyState and columnInfo must both
 * be set before any accessor runs.
 */
public class AmcGroupingRealmProxy extends AmcGrouping
        implements RealmObjectProxy, AmcGroupingRealmProxyInterface {

    /**
     * Filled once when the class is initialised. getSchemaInfo returns this same instance on every
     * call, so buildSchemaInfo runs only here.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();      @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }    @Override
    public String realmGet$pk() {
        // String columns are read with b0 on the row at the index taken from columnInfo, so a
        // wrong index in AmcGroupingColumnInfo silently returns another column's value.
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.pkIndex);
    }

    /**
     * Assigned only in b(), by casting the context's column info to AmcGroupingColumnInfo. It
     * stays null until then, and every accessor dereferences it for its column index.
     */
    private AmcGroupingColumnInfo columnInfo;    @Override
    public void realmSet$pk(String str) {
        // This setter never writes the pk column. When g() is false it throws after the h() call,
        // and when g() is true it returns with no effect. The row's pk is set only when the row is
        // created, through the builder in insert or through createRowWithPrimaryKey in insertRow.
        if (!this.proxyState.g()) {
            this.proxyState.e().h();
            throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.idIndex);
    }    @Override
    public void realmSet$id(String str) {
        // Every setter branches on proxyState.g(). In that branch nothing is written unless c() is
        // also true, and the write then goes through the row's table j() with the row key from
        // h0() and a final true argument. In the other branch h() is called first and the row's
        // own setter writes the value.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                // id is declared required in buildSchemaInfo, so null is refused in both branches
                // before anything reaches the row.
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                row.j().O(this.columnInfo.idIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        // This is the same null rule as in the first branch, checked after h() so that a call in
        // the wrong state fails through h() before the argument is examined.
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        this.proxyState.f().f(this.columnInfo.idIndex, str);
    }

    @Override
    public String realmGet$cabinetId() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.cabinetIdIndex);
    }    @Override
    public void realmSet$cabinetId(String str) {
        // This follows the same two-branch pattern as realmSet$id, and null raises
        // IllegalArgumentException whichever branch is taken.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
                }
                row.j().O(this.columnInfo.cabinetIdIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        this.proxyState.f().f(this.columnInfo.cabinetIdIndex, str);
    }

    @Override
    public Date realmGet$timeStamp() {
        this.proxyState.e().h();
        // timeStamp is nullable in the schema, so the getter returns null when p() is true for the
        // column and asks T for a Date only otherwise.
        if (this.proxyState.f().p(this.columnInfo.timeStampIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.timeStampIndex);
    }    @Override
    public void realmSet$timeStamp(Date date) {
        // Nullable setters have no throwing path. In the first branch a null date goes to N and a
        // value to I. In the direct branch the same split uses w and F.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (date == null) {
                    row.j().N(this.columnInfo.timeStampIndex, row.h0(), true);
                } else {
                    row.j().I(this.columnInfo.timeStampIndex, row.h0(), date, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (date == null) {
                this.proxyState.f().w(this.columnInfo.timeStampIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.timeStampIndex, date);
            }
        }
    }

    @Override
    public String realmGet$timeStampDatas() {
        // timeStampDatas is a nullable String column, so a null cell can come back as null.
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.timeStampDatasIndex);
    }    @Override
    public void realmSet$timeStampDatas(String str) {
        // Nullable String: null goes to N or w instead of raising, which matches the false last
        // flag for this column in buildSchemaInfo.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.j().N(this.columnInfo.timeStampDatasIndex, row.h0(), true);
                } else {
                    row.j().O(this.columnInfo.timeStampDatasIndex, row.h0(), str, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (str == null) {
                this.proxyState.f().w(this.columnInfo.timeStampDatasIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.timeStampDatasIndex, str);
            }
        }
    }

    @Override
    public String realmGet$userStamp() {
        this.proxyState.e().h();
        // userStamp is a required String column, read the same way as id.
        return this.proxyState.f().b0(this.columnInfo.userStampIndex);
    }    @Override
    public void realmSet$userStamp(String str) {
        // userStamp is required, so null is refused in both branches, as in realmSet$id.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
                }
                row.j().O(this.columnInfo.userStampIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        this.proxyState.f().f(this.columnInfo.userStampIndex, str);
    }

    @Override
    public boolean realmGet$isDeleted() {
        this.proxyState.e().h();
        // Boolean columns have no null handling. The getter returns P's value directly, and the
        // setter's primitive parameter cannot be null.
        return this.proxyState.f().P(this.columnInfo.isDeletedIndex);
    }    @Override
    public void realmSet$isDeleted(boolean value) {
        // The first branch writes through the table's H with the row key, and the direct branch
        // uses J on the row. Both take the boolean as given.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.j().H(this.columnInfo.isDeletedIndex, row.h0(), value, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.isDeletedIndex, value);
    }

    @Override
    public int realmGet$mobileRevision() {
        this.proxyState.e().h();
        // The column is read as a long from R and narrowed to int. For example, a stored
        // 4294967301 (2^32 + 5) would read back as 5. Values written through
        // realmSet$mobileRevision always fit, because they start as int.
        return (int) this.proxyState.f().R(this.columnInfo.mobileRevisionIndex);
    }    @Override
    public void realmSet$mobileRevision(int i) {
        // (long) i widens with sign extension, so a revision of -1 is stored as -1L, not as
        // 4294967295.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.j().M(this.columnInfo.mobileRevisionIndex, row.h0(), (long) i, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.mobileRevisionIndex, (long) i);
    }

    @Override
    public Date realmGet$lastLocalUpdate() {
        this.proxyState.e().h();
        // lastLocalUpdate is nullable and is read exactly like timeStamp: null when p() is true,
        // otherwise a Date from T.
        if (this.proxyState.f().p(this.columnInfo.lastLocalUpdateIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastLocalUpdateIndex);
    }    @Override
    public void realmSet$lastLocalUpdate(Date date) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (date == null) {
                    row.j().N(this.columnInfo.lastLocalUpdateIndex, row.h0(), true);
                } else {
                    row.j().I(this.columnInfo.lastLocalUpdateIndex, row.h0(), date, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (date == null) {
                this.proxyState.f().w(this.columnInfo.lastLocalUpdateIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.lastLocalUpdateIndex, date);
            }
        }
    }

    @Override
    public Date realmGet$lastRejectDate() {
        this.proxyState.e().h();
        // lastRejectDate is nullable and is read like timeStamp, with p() tested before T.
        if (this.proxyState.f().p(this.columnInfo.lastRejectDateIndex)) {
            return null;
        }
        return this.proxyState.f().T(this.columnInfo.lastRejectDateIndex);
    }    @Override
    public void realmSet$lastRejectDate(Date date) {
        // This uses the same null-or-date split as realmSet$timeStamp, so clearing the date is a
        // valid write.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (date == null) {
                    row.j().N(this.columnInfo.lastRejectDateIndex, row.h0(), true);
                } else {
                    row.j().I(this.columnInfo.lastRejectDateIndex, row.h0(), date, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (date == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectDateIndex);
            } else {
                this.proxyState.f().F(this.columnInfo.lastRejectDateIndex, date);
            }
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        this.proxyState.e().h();
        // lastRejectCause is nullable, so this can return null for a cleared cell.
        return this.proxyState.f().b0(this.columnInfo.lastRejectCauseIndex);
    }    @Override
    public void realmSet$lastRejectCause(String str) {
        // Nullable String: null clears the cell through N or w rather than raising.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.j().N(this.columnInfo.lastRejectCauseIndex, row.h0(), true);
                } else {
                    row.j().O(this.columnInfo.lastRejectCauseIndex, row.h0(), str, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (str == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectCauseIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.lastRejectCauseIndex, str);
            }
        }
    }

    @Override
    public Integer realmGet$lastRejectKind() {
        this.proxyState.e().h();
        // lastRejectKind is a nullable INTEGER column, so this getter returns Integer and tests
        // p() first. A stored 7 comes back as Integer 7 through the int cast and autoboxing, and a
        // null cell comes back as null.
        if (this.proxyState.f().p(this.columnInfo.lastRejectKindIndex)) {
            return null;
        }
        return (int) this.proxyState.f().R(this.columnInfo.lastRejectKindIndex);
    }    @Override
    public void realmSet$lastRejectKind(Integer num) {
        // num.intValue() runs only after the null test, so a null argument never throws here. It
        // clears the cell instead.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (num == null) {
                    row.j().N(this.columnInfo.lastRejectKindIndex, row.h0(), true);
                } else {
                    row.j().M(this.columnInfo.lastRejectKindIndex, row.h0(), (long) num.intValue(), true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (num == null) {
                this.proxyState.f().w(this.columnInfo.lastRejectKindIndex);
                // The early return keeps the o() write from unboxing a null Integer.
                return;
            }
            this.proxyState.f().o(this.columnInfo.lastRejectKindIndex, (long) num.intValue());
        }
    }

    @Override
    public int realmGet$rejectCount() {
        this.proxyState.e().h();
        // rejectCount is required and primitive, so it never reads null. It is narrowed from R's
        // long in the same way as mobileRevision.
        return (int) this.proxyState.f().R(this.columnInfo.rejectCountIndex);
    }    @Override
    public void realmSet$rejectCount(int i) {
        // An int setter: the first branch writes through M with the row key, and the direct branch
        // uses o on the row.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.j().M(this.columnInfo.rejectCountIndex, row.h0(), (long) i, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.rejectCountIndex, (long) i);
    }

    @Override
    public String realmGet$dataDiff() {
        this.proxyState.e().h();
        // dataDiff is nullable, like lastRejectCause.
        return this.proxyState.f().b0(this.columnInfo.dataDiffIndex);
    }    @Override
    public void realmSet$dataDiff(String str) {
        // Nullable String setter: null clears the cell instead of throwing.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.j().N(this.columnInfo.dataDiffIndex, row.h0(), true);
                } else {
                    row.j().O(this.columnInfo.dataDiffIndex, row.h0(), str, true);
                }
            }
        } else {
            this.proxyState.e().h();
            if (str == null) {
                this.proxyState.f().w(this.columnInfo.dataDiffIndex);
            } else {
                this.proxyState.f().f(this.columnInfo.dataDiffIndex, str);
            }
        }
    }

    @Override
    public int realmGet$categoryCode() {
        this.proxyState.e().h();
        // categoryCode is a required int column, read through R and narrowed to int.
        return (int) this.proxyState.f().R(this.columnInfo.categoryCodeIndex);
    }    @Override
    public void realmSet$categoryCode(int i) {
        // The value is widened to long for M or o, so any int round-trips unchanged.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.j().M(this.columnInfo.categoryCodeIndex, row.h0(), (long) i, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.categoryCodeIndex, (long) i);
    }

    @Override
    public int realmGet$specialityCode() {
        this.proxyState.e().h();
        // specialityCode is stored and read exactly like categoryCode.
        return (int) this.proxyState.f().R(this.columnInfo.specialityCodeIndex);
    }    @Override
    public void realmSet$specialityCode(int i) {
        // This has the same two int write paths as realmSet$categoryCode.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.j().M(this.columnInfo.specialityCodeIndex, row.h0(), (long) i, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().o(this.columnInfo.specialityCodeIndex, (long) i);
    }

    @Override
    public String realmGet$amcCode() {
        this.proxyState.e().h();
        // amcCode is a required String column, and the remaining String fields up to signatoryName
        // follow the same rule.
        return this.proxyState.f().b0(this.columnInfo.amcCodeIndex);
    }    @Override
    public void realmSet$amcCode(String str) {
        // amcCode is required, so null raises IllegalArgumentException in either branch.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
                }
                row.j().O(this.columnInfo.amcCodeIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amcCode' to null.");
        }
        this.proxyState.f().f(this.columnInfo.amcCodeIndex, str);
    }

    @Override
    public String realmGet$amcDesignation() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.amcDesignationIndex);
    }    @Override
    public void realmSet$amcDesignation(String str) {
        // amcDesignation is required, so null is refused before any write.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amcDesignation' to null.");
                }
                row.j().O(this.columnInfo.amcDesignationIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amcDesignation' to null.");
        }
        this.proxyState.f().f(this.columnInfo.amcDesignationIndex, str);
    }

    @Override
    public String realmGet$conventionType() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.conventionTypeIndex);
    }    @Override
    public void realmSet$conventionType(String str) {
        // conventionType is required. A null value throws, and a non-null value goes to O or f.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conventionType' to null.");
                }
                row.j().O(this.columnInfo.conventionTypeIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'conventionType' to null.");
        }
        this.proxyState.f().f(this.columnInfo.conventionTypeIndex, str);
    }

    @Override
    public String realmGet$conventionDesignation() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.conventionDesignationIndex);
    }    @Override
    public void realmSet$conventionDesignation(String str) {
        // conventionDesignation is required, so it has the same null refusal in both branches.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conventionDesignation' to null.");
                }
                row.j().O(this.columnInfo.conventionDesignationIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'conventionDesignation' to null.");
        }
        this.proxyState.f().f(this.columnInfo.conventionDesignationIndex, str);
    }

    @Override
    public String realmGet$secondaryEndPoint() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.secondaryEndPointIndex);
    }    @Override
    public void realmSet$secondaryEndPoint(String str) {
        // secondaryEndPoint is required, so null throws in both branches.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'secondaryEndPoint' to null.");
                }
                row.j().O(this.columnInfo.secondaryEndPointIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'secondaryEndPoint' to null.");
        }
        this.proxyState.f().f(this.columnInfo.secondaryEndPointIndex, str);
    }

    @Override
    public String realmGet$signatoryCode() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.signatoryCodeIndex);
    }    @Override
    public void realmSet$signatoryCode(String str) {
        // signatoryCode is required and follows the same pattern as amcCode.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryCode' to null.");
                }
                row.j().O(this.columnInfo.signatoryCodeIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryCode' to null.");
        }
        this.proxyState.f().f(this.columnInfo.signatoryCodeIndex, str);
    }

    @Override
    public String realmGet$signatoryName() {
        this.proxyState.e().h();
        return this.proxyState.f().b0(this.columnInfo.signatoryNameIndex);
    }    @Override
    public void realmSet$signatoryName(String str) {
        // signatoryName is required, and null throws before the row is touched.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryName' to null.");
                }
                row.j().O(this.columnInfo.signatoryNameIndex, row.h0(), str, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signatoryName' to null.");
        }
        this.proxyState.f().f(this.columnInfo.signatoryNameIndex, str);
    }

    @Override
    public boolean realmGet$csvImported() {
        this.proxyState.e().h();
        // csvImported is a required boolean, read like isDeleted.
        return this.proxyState.f().P(this.columnInfo.csvImportedIndex);
    }    @Override
    public void realmSet$csvImported(boolean value) {
        // This uses the same two boolean write paths as realmSet$isDeleted.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.j().H(this.columnInfo.csvImportedIndex, row.h0(), value, true);
                return;
            }
            return;
        }
        this.proxyState.e().h();
        this.proxyState.f().J(this.columnInfo.csvImportedIndex, value);
    }
    /**
     * Null until b() runs. After that it carries the realm, row and flags every accessor consults,
     * and together with columnInfo it is the only per-instance state.
     */
    private ProxyState<AmcGrouping> proxyState;
    /**
     * Package-private: proxies are made by newInstanceFromRow and copyOrUpdate. k() is called on
     * proxyState, so proxyState must already be non-null at this point, and b() is the only method
     * here that assigns it.
     */
    AmcGroupingRealmProxy() {
        this.proxyState.k();
    }
    /**
     * Copies a managed object into a new plain AmcGrouping, field by field through the public
     * accessors. It returns null when the source is null or currentDepth exceeds maxDepth. For
     * example, with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static AmcGrouping createDetachedCopy(AmcGrouping amcGrouping, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        AmcGrouping amcGrouping2;
        if (currentDepth > maxDepth || amcGrouping == null) {
            return null;
        }
        // The map is keyed on the source object. On a miss, a new AmcGrouping is recorded with the
        // current depth. On a hit whose recorded depth cacheData.a is equal or shallower, the
        // earlier copy is returned untouched. On a hit that was recorded deeper, say 2 with the
        // call now at 1, the same copy is reused, cacheData.a becomes 1, and the fields are copied
        // again below.
        RealmObjectProxy.CacheData cacheData = map.get(amcGrouping);
        if (cacheData == null) {
            amcGrouping2 = new AmcGrouping();
            map.put(amcGrouping, new RealmObjectProxy.CacheData<>(currentDepth, amcGrouping2));
        } else if (currentDepth >= cacheData.a) {
            return (AmcGrouping) cacheData.b;
        } else {
            amcGrouping2 = (AmcGrouping) cacheData.b;
            cacheData.a = currentDepth;
        }
        // The cast requires the source to be a RealmObjectProxy, so a plain AmcGrouping passed in
        // here raises ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) amcGrouping).a().e();
        // amcGrouping2 is a plain AmcGrouping created above, not a proxy, so this goes to the
        // model's realmSet$pk and not to this class's override that refuses pk changes.
        amcGrouping2.realmSet$pk(amcGrouping.realmGet$pk());
        amcGrouping2.realmSet$id(amcGrouping.realmGet$id());
        amcGrouping2.realmSet$cabinetId(amcGrouping.realmGet$cabinetId());
        amcGrouping2.realmSet$timeStamp(amcGrouping.realmGet$timeStamp());
        amcGrouping2.realmSet$timeStampDatas(amcGrouping.realmGet$timeStampDatas());
        amcGrouping2.realmSet$userStamp(amcGrouping.realmGet$userStamp());
        amcGrouping2.realmSet$isDeleted(amcGrouping.realmGet$isDeleted());
        amcGrouping2.realmSet$mobileRevision(amcGrouping.realmGet$mobileRevision());
        amcGrouping2.realmSet$lastLocalUpdate(amcGrouping.realmGet$lastLocalUpdate());
        amcGrouping2.realmSet$lastRejectDate(amcGrouping.realmGet$lastRejectDate());
        amcGrouping2.realmSet$lastRejectCause(amcGrouping.realmGet$lastRejectCause());
        // lastRejectKind and the nullable dates and strings are copied as they are, so a null in
        // the row stays null in the copy.
        amcGrouping2.realmSet$lastRejectKind(amcGrouping.realmGet$lastRejectKind());
        amcGrouping2.realmSet$rejectCount(amcGrouping.realmGet$rejectCount());
        amcGrouping2.realmSet$dataDiff(amcGrouping.realmGet$dataDiff());
        amcGrouping2.realmSet$categoryCode(amcGrouping.realmGet$categoryCode());
        amcGrouping2.realmSet$specialityCode(amcGrouping.realmGet$specialityCode());
        amcGrouping2.realmSet$amcCode(amcGrouping.realmGet$amcCode());
        amcGrouping2.realmSet$amcDesignation(amcGrouping.realmGet$amcDesignation());
        amcGrouping2.realmSet$conventionType(amcGrouping.realmGet$conventionType());
        amcGrouping2.realmSet$conventionDesignation(amcGrouping.realmGet$conventionDesignation());
        amcGrouping2.realmSet$secondaryEndPoint(amcGrouping.realmGet$secondaryEndPoint());
        amcGrouping2.realmSet$signatoryCode(amcGrouping.realmGet$signatoryCode());
        amcGrouping2.realmSet$signatoryName(amcGrouping.realmGet$signatoryName());
        amcGrouping2.realmSet$csvImported(amcGrouping.realmGet$csvImported());
        return amcGrouping2;
    }
    /**
     * Returns a managed AmcGrouping in realm for the given object, reusing, updating or inserting
     * as needed. update selects whether an existing row with the same pk is rewritten. map carries
     * results across one copy operation, and set is passed to the OsObjectBuilder.
     */
    public static AmcGrouping copyOrUpdate(Realm realm, AmcGroupingColumnInfo amcGroupingColumnInfo, AmcGrouping amcGrouping, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only proxies for which RealmObject.d returns false are examined here. Anything else
        // continues to the copy path.
        if (amcGrouping instanceof RealmObjectProxy && !RealmObject.d(amcGrouping)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) amcGrouping;
            if (realmObjectProxy.a().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().e();
                // The B fields are compared before the paths, so an object whose realm has a
                // different B is refused even when both realms have the same x() path.
                if (otherRealm.B != realm.B) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.x().equals(realm.x())) {
                    return amcGrouping;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // A source already handled earlier with the same map returns its earlier result, so one
        // object is never copied twice.
        RealmObjectProxy realmObjectProxy2 = map.get(amcGrouping);
        if (realmObjectProxy2 != null) {
            return (AmcGrouping) realmObjectProxy2;
        }
        boolean foundExisting;
        AmcGroupingRealmProxy amcGroupingRealmProxy = null;
        // Without update, foundExisting stays false and the object goes to insert even if a row
        // with the same pk exists.
        if (update) {
            Table table = realm.I0(AmcGrouping.class);
            long objectKey = table.h(amcGroupingColumnInfo.pkIndex, amcGrouping.realmGet$pk());
            // A result of -1 from the pk lookup leads to insert. Any other value is passed to
            // table.u as the row that the new proxy wraps.
            if (objectKey == -1) {
                foundExisting = false;
            } else {
                // The finally block calls realmObjectContext.a() even if the proxy constructor
                // throws, so what was passed to g does not carry over to a later construction.
                try {
                    realmObjectContext.g(realm, table.u(objectKey), amcGroupingColumnInfo, false, Collections.emptyList());
                    amcGroupingRealmProxy = new AmcGroupingRealmProxy();
                    // The proxy is recorded before updateExisting runs, so a repeat of amcGrouping
                    // with this map returns this proxy.
                    map.put(amcGrouping, amcGroupingRealmProxy);
                } finally {
                    realmObjectContext.a();
                }
                foundExisting = true;
            }
        } else {
            foundExisting = false;
        }
        // updateExisting gets the freshly built proxy as the target and the source as the values.
        // insert receives update, but the shown code only checks it in copyOrUpdate.
        return foundExisting ? updateExisting(realm, amcGroupingColumnInfo, amcGroupingRealmProxy, amcGrouping, map, set) : insert(realm, amcGroupingColumnInfo, amcGrouping, update, map, set);
    }
    /**
     * Creates a new row for a source that the map does not hold yet. All 24 columns are added to
     * an OsObjectBuilder: s0 for Strings, f0 for Dates, e0 for booleans and j0 for int or Integer.
     * w0 then produces the row that newInstanceFromRow wraps.
     */
    public static AmcGrouping insert(Realm realm, AmcGroupingColumnInfo amcGroupingColumnInfo, AmcGrouping amcGrouping, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(amcGrouping);
        if (realmObjectProxy != null) {
            return (AmcGrouping) realmObjectProxy;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(AmcGrouping.class), set);
        // The pk goes in with the other columns, so the row is created with its key already set
        // rather than assigned afterwards.
        builder.s0(amcGroupingColumnInfo.pkIndex, amcGrouping.realmGet$pk());
        builder.s0(amcGroupingColumnInfo.idIndex, amcGrouping.realmGet$id());
        builder.s0(amcGroupingColumnInfo.cabinetIdIndex, amcGrouping.realmGet$cabinetId());
        builder.f0(amcGroupingColumnInfo.timeStampIndex, amcGrouping.realmGet$timeStamp());
        builder.s0(amcGroupingColumnInfo.timeStampDatasIndex, amcGrouping.realmGet$timeStampDatas());
        builder.s0(amcGroupingColumnInfo.userStampIndex, amcGrouping.realmGet$userStamp());
        builder.e0(amcGroupingColumnInfo.isDeletedIndex, amcGrouping.realmGet$isDeleted());
        builder.j0(amcGroupingColumnInfo.mobileRevisionIndex, amcGrouping.realmGet$mobileRevision());
        builder.f0(amcGroupingColumnInfo.lastLocalUpdateIndex, amcGrouping.realmGet$lastLocalUpdate());
        builder.f0(amcGroupingColumnInfo.lastRejectDateIndex, amcGrouping.realmGet$lastRejectDate());
        builder.s0(amcGroupingColumnInfo.lastRejectCauseIndex, amcGrouping.realmGet$lastRejectCause());
        // lastRejectKind is passed as an Integer, so it may carry null, whereas rejectCount and
        // the two codes below are primitives.
        builder.j0(amcGroupingColumnInfo.lastRejectKindIndex, amcGrouping.realmGet$lastRejectKind());
        builder.j0(amcGroupingColumnInfo.rejectCountIndex, amcGrouping.realmGet$rejectCount());
        builder.s0(amcGroupingColumnInfo.dataDiffIndex, amcGrouping.realmGet$dataDiff());
        builder.j0(amcGroupingColumnInfo.categoryCodeIndex, amcGrouping.realmGet$categoryCode());
        builder.j0(amcGroupingColumnInfo.specialityCodeIndex, amcGrouping.realmGet$specialityCode());
        builder.s0(amcGroupingColumnInfo.amcCodeIndex, amcGrouping.realmGet$amcCode());
        builder.s0(amcGroupingColumnInfo.amcDesignationIndex, amcGrouping.realmGet$amcDesignation());
        builder.s0(amcGroupingColumnInfo.conventionTypeIndex, amcGrouping.realmGet$conventionType());
        builder.s0(amcGroupingColumnInfo.conventionDesignationIndex, amcGrouping.realmGet$conventionDesignation());
        builder.s0(amcGroupingColumnInfo.secondaryEndPointIndex, amcGrouping.realmGet$secondaryEndPoint());
        builder.s0(amcGroupingColumnInfo.signatoryCodeIndex, amcGrouping.realmGet$signatoryCode());
        builder.s0(amcGroupingColumnInfo.signatoryNameIndex, amcGrouping.realmGet$signatoryName());
        builder.e0(amcGroupingColumnInfo.csvImportedIndex, amcGrouping.realmGet$csvImported());
        // newInstanceFromRow passes the realm and the new row to the context before constructing
        // the proxy.
        AmcGroupingRealmProxy amcGroupingRealmProxy = newInstanceFromRow(realm, builder.w0());
        // The source is mapped to its proxy so that later calls with the same map reuse this row.
        map.put(amcGrouping, amcGroupingRealmProxy);
        return amcGroupingRealmProxy;
    }
    /**
     * Writes every column of amcGrouping2, the source, into the row behind amcGrouping, the
     * existing proxy, and returns that proxy. Unlike insert, it finishes with C0() on the builder
     * rather than w0() and builds no new proxy.
     */
    static AmcGrouping updateExisting(Realm realm, AmcGroupingColumnInfo amcGroupingColumnInfo, AmcGrouping amcGrouping, AmcGrouping amcGrouping2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.I0(AmcGrouping.class), set);
        // pk is rewritten with the value copyOrUpdate just used to find this row, so the key
        // column keeps the same value.
        builder.s0(amcGroupingColumnInfo.pkIndex, amcGrouping2.realmGet$pk());
        builder.s0(amcGroupingColumnInfo.idIndex, amcGrouping2.realmGet$id());
        builder.s0(amcGroupingColumnInfo.cabinetIdIndex, amcGrouping2.realmGet$cabinetId());
        builder.f0(amcGroupingColumnInfo.timeStampIndex, amcGrouping2.realmGet$timeStamp());
        builder.s0(amcGroupingColumnInfo.timeStampDatasIndex, amcGrouping2.realmGet$timeStampDatas());
        builder.s0(amcGroupingColumnInfo.userStampIndex, amcGrouping2.realmGet$userStamp());
        // Every column is overwritten, including those the source leaves at default values. A
        // false isDeleted or a null lastRejectDate in the source replaces what the row held.
        builder.e0(amcGroupingColumnInfo.isDeletedIndex, amcGrouping2.realmGet$isDeleted());
        builder.j0(amcGroupingColumnInfo.mobileRevisionIndex, amcGrouping2.realmGet$mobileRevision());
        builder.f0(amcGroupingColumnInfo.lastLocalUpdateIndex, amcGrouping2.realmGet$lastLocalUpdate());
        builder.f0(amcGroupingColumnInfo.lastRejectDateIndex, amcGrouping2.realmGet$lastRejectDate());
        builder.s0(amcGroupingColumnInfo.lastRejectCauseIndex, amcGrouping2.realmGet$lastRejectCause());
        builder.j0(amcGroupingColumnInfo.lastRejectKindIndex, amcGrouping2.realmGet$lastRejectKind());
        builder.j0(amcGroupingColumnInfo.rejectCountIndex, amcGrouping2.realmGet$rejectCount());
        builder.s0(amcGroupingColumnInfo.dataDiffIndex, amcGrouping2.realmGet$dataDiff());
        builder.j0(amcGroupingColumnInfo.categoryCodeIndex, amcGrouping2.realmGet$categoryCode());
        builder.j0(amcGroupingColumnInfo.specialityCodeIndex, amcGrouping2.realmGet$specialityCode());
        builder.s0(amcGroupingColumnInfo.amcCodeIndex, amcGrouping2.realmGet$amcCode());
        builder.s0(amcGroupingColumnInfo.amcDesignationIndex, amcGrouping2.realmGet$amcDesignation());
        builder.s0(amcGroupingColumnInfo.conventionTypeIndex, amcGrouping2.realmGet$conventionType());
        builder.s0(amcGroupingColumnInfo.conventionDesignationIndex, amcGrouping2.realmGet$conventionDesignation());
        builder.s0(amcGroupingColumnInfo.secondaryEndPointIndex, amcGrouping2.realmGet$secondaryEndPoint());
        builder.s0(amcGroupingColumnInfo.signatoryCodeIndex, amcGrouping2.realmGet$signatoryCode());
        builder.s0(amcGroupingColumnInfo.signatoryNameIndex, amcGrouping2.realmGet$signatoryName());
        builder.e0(amcGroupingColumnInfo.csvImportedIndex, amcGrouping2.realmGet$csvImported());
        // C0() runs only after all 24 columns are queued, so the row receives the source's values
        // together in one call.
        builder.C0();
        return amcGrouping;
    }
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The column count 24 must equal the number of fields added below and the count passed to
        // super in AmcGroupingColumnInfo. A field added here also needs an index in AmcGroupingColumnInfo, a line in its b(), and
        // writes in insert, updateExisting, insertRow and createDetachedCopy.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmcGrouping", false, 24, 0);
        // The third argument is true only for pk, the column that copyOrUpdate and insertRow
        // search. The last argument is true for each column whose setter refuses null or takes a
        // primitive, and false for each column whose setter accepts null. Changing one side
        // without the other makes the schema and the accessors disagree.
        builder.b("", "pk", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "cabinetId", RealmFieldType.STRING, false, false, true);
        // timeStamp, lastLocalUpdate, lastRejectDate, timeStampDatas, lastRejectCause,
        // lastRejectKind and dataDiff are the seven columns declared with false as the last
        // argument.
        builder.b("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.b("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.b("", "userStamp", RealmFieldType.STRING, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // The only INTEGER column with false as the last argument, which is why its accessors use
        // Integer instead of int.
        builder.b("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "specialityCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "amcCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "amcDesignation", RealmFieldType.STRING, false, false, true);
        builder.b("", "conventionType", RealmFieldType.STRING, false, false, true);
        builder.b("", "conventionDesignation", RealmFieldType.STRING, false, false, true);
        builder.b("", "secondaryEndPoint", RealmFieldType.STRING, false, false, true);
        builder.b("", "signatoryCode", RealmFieldType.STRING, false, false, true);
        builder.b("", "signatoryName", RealmFieldType.STRING, false, false, true);
        builder.b("", "csvImported", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }
    /**
     * Returns the single instance built when the class was initialised, never a new one.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }
    /**
     * Each index comes from the "AmcGrouping" entry of osSchemaInfo, looked up by field name. The
     * indices therefore follow the schema passed in, not the order of the fields in this class.
     */
    public static AmcGroupingColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AmcGroupingColumnInfo(osSchemaInfo);
    }
    /**
     * Writes amcGrouping into realm's table without building a proxy and returns the row key. A
     * proxy in a realm with the same x() path returns its own row key from h0 and nothing is
     * written. Otherwise the row is found by pk or created, and every other column is overwritten.
     * A second call with the same pk therefore replaces the first call's values.
     */
    public static long insertRow(Realm realm, AmcGrouping amcGrouping, Map<RealmModel, Long> map) {
        if ((amcGrouping instanceof RealmObjectProxy) && !RealmObject.d(amcGrouping)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) amcGrouping;
            if (realmObjectProxy.a().e() != null && realmObjectProxy.a().e().x().equals(realm.x())) {
                return realmObjectProxy.a().f().h0();
            }
        }
        // The raw native pointer lets each column be written by a static Table call instead of
        // through a Row object.
        Table table = realm.I0(AmcGrouping.class);
        long nativePtr = table.getNativePtr();
        // The column info comes from realm.y().i, whereas copyOrUpdate and insert receive theirs
        // as an argument.
        AmcGroupingColumnInfo amcGroupingColumnInfo = (AmcGroupingColumnInfo) realm.y().i(AmcGrouping.class);
        long pkColumnIndex = amcGroupingColumnInfo.pkIndex;
        String realmGet$pk = amcGrouping.realmGet$pk();
        // A null pk skips the search and yields -1, so a new row is created with a null key. For
        // example, a pk of "A7" already stored at key 12 yields 12, and the row is reused.
        long nativeFindFirstString = realmGet$pk != null ? Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$pk) : -1;
        // The key is created only when the search found nothing, so an existing row keeps its key
        // and its other columns are overwritten below.
        long createRowWithPrimaryKey = nativeFindFirstString == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$pk) : nativeFindFirstString;
        // The source is mapped to its row key before its columns are written. map is only written
        // in this method, never read.
        map.put(amcGrouping, Long.valueOf(createRowWithPrimaryKey));
        String realmGet$id = amcGrouping.realmGet$id();
        // Each object column takes nativeSetString, nativeSetTimestamp or nativeSetLong for a
        // value and nativeSetNull for null, with a final false, while the accessors pass true. The
        // same pattern repeats for every object column below.
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.idIndex, createRowWithPrimaryKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.idIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$cabinetId = amcGrouping.realmGet$cabinetId();
        if (realmGet$cabinetId != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.cabinetIdIndex, createRowWithPrimaryKey, realmGet$cabinetId, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.cabinetIdIndex, createRowWithPrimaryKey, false);
        }
        Date realmGet$timeStamp = amcGrouping.realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            // Dates are stored as getTime() milliseconds, so new Date(0) is stored as 0 and
            // sub-millisecond detail is lost.
            Table.nativeSetTimestamp(nativePtr, amcGroupingColumnInfo.timeStampIndex, createRowWithPrimaryKey, realmGet$timeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.timeStampIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$timeStampDatas = amcGrouping.realmGet$timeStampDatas();
        if (realmGet$timeStampDatas != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.timeStampDatasIndex, createRowWithPrimaryKey, realmGet$timeStampDatas, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.timeStampDatasIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$userStamp = amcGrouping.realmGet$userStamp();
        if (realmGet$userStamp != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.userStampIndex, createRowWithPrimaryKey, realmGet$userStamp, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.userStampIndex, createRowWithPrimaryKey, false);
        }
        // Boolean and int columns are written directly, with no null branch, because their getters
        // return primitives.
        Table.nativeSetBoolean(nativePtr, amcGroupingColumnInfo.isDeletedIndex, createRowWithPrimaryKey, amcGrouping.realmGet$isDeleted(), false);
        Table.nativeSetLong(nativePtr, amcGroupingColumnInfo.mobileRevisionIndex, createRowWithPrimaryKey, (long) amcGrouping.realmGet$mobileRevision(), false);
        Date realmGet$lastLocalUpdate = amcGrouping.realmGet$lastLocalUpdate();
        if (realmGet$lastLocalUpdate != null) {
            Table.nativeSetTimestamp(nativePtr, amcGroupingColumnInfo.lastLocalUpdateIndex, createRowWithPrimaryKey, realmGet$lastLocalUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.lastLocalUpdateIndex, createRowWithPrimaryKey, false);
        }
        Date realmGet$lastRejectDate = amcGrouping.realmGet$lastRejectDate();
        if (realmGet$lastRejectDate != null) {
            Table.nativeSetTimestamp(nativePtr, amcGroupingColumnInfo.lastRejectDateIndex, createRowWithPrimaryKey, realmGet$lastRejectDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.lastRejectDateIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$lastRejectCause = amcGrouping.realmGet$lastRejectCause();
        if (realmGet$lastRejectCause != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.lastRejectCauseIndex, createRowWithPrimaryKey, realmGet$lastRejectCause, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.lastRejectCauseIndex, createRowWithPrimaryKey, false);
        }
        Integer realmGet$lastRejectKind = amcGrouping.realmGet$lastRejectKind();
        // A non-null kind is widened with longValue. A null kind takes the nativeSetNull branch.
        if (realmGet$lastRejectKind != null) {
            Table.nativeSetLong(nativePtr, amcGroupingColumnInfo.lastRejectKindIndex, createRowWithPrimaryKey, realmGet$lastRejectKind.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.lastRejectKindIndex, createRowWithPrimaryKey, false);
        }
        Table.nativeSetLong(nativePtr, amcGroupingColumnInfo.rejectCountIndex, createRowWithPrimaryKey, (long) amcGrouping.realmGet$rejectCount(), false);
        String realmGet$dataDiff = amcGrouping.realmGet$dataDiff();
        if (realmGet$dataDiff != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.dataDiffIndex, createRowWithPrimaryKey, realmGet$dataDiff, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.dataDiffIndex, createRowWithPrimaryKey, false);
        }
        // categoryCode and specialityCode are widened from int to long, so negative codes keep
        // their sign.
        Table.nativeSetLong(nativePtr, amcGroupingColumnInfo.categoryCodeIndex, createRowWithPrimaryKey, (long) amcGrouping.realmGet$categoryCode(), false);
        Table.nativeSetLong(nativePtr, amcGroupingColumnInfo.specialityCodeIndex, createRowWithPrimaryKey, (long) amcGrouping.realmGet$specialityCode(), false);
        String realmGet$amcCode = amcGrouping.realmGet$amcCode();
        if (realmGet$amcCode != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.amcCodeIndex, createRowWithPrimaryKey, realmGet$amcCode, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.amcCodeIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$amcDesignation = amcGrouping.realmGet$amcDesignation();
        if (realmGet$amcDesignation != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.amcDesignationIndex, createRowWithPrimaryKey, realmGet$amcDesignation, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.amcDesignationIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$conventionType = amcGrouping.realmGet$conventionType();
        if (realmGet$conventionType != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.conventionTypeIndex, createRowWithPrimaryKey, realmGet$conventionType, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.conventionTypeIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$conventionDesignation = amcGrouping.realmGet$conventionDesignation();
        if (realmGet$conventionDesignation != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.conventionDesignationIndex, createRowWithPrimaryKey, realmGet$conventionDesignation, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.conventionDesignationIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$secondaryEndPoint = amcGrouping.realmGet$secondaryEndPoint();
        if (realmGet$secondaryEndPoint != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.secondaryEndPointIndex, createRowWithPrimaryKey, realmGet$secondaryEndPoint, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.secondaryEndPointIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$signatoryCode = amcGrouping.realmGet$signatoryCode();
        if (realmGet$signatoryCode != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.signatoryCodeIndex, createRowWithPrimaryKey, realmGet$signatoryCode, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.signatoryCodeIndex, createRowWithPrimaryKey, false);
        }
        String realmGet$signatoryName = amcGrouping.realmGet$signatoryName();
        if (realmGet$signatoryName != null) {
            Table.nativeSetString(nativePtr, amcGroupingColumnInfo.signatoryNameIndex, createRowWithPrimaryKey, realmGet$signatoryName, false);
        } else {
            Table.nativeSetNull(nativePtr, amcGroupingColumnInfo.signatoryNameIndex, createRowWithPrimaryKey, false);
        }
        // csvImported is the last of the 24 columns written, in the same order as in
        // buildSchemaInfo.
        Table.nativeSetBoolean(nativePtr, amcGroupingColumnInfo.csvImportedIndex, createRowWithPrimaryKey, amcGrouping.realmGet$csvImported(), false);
        // The returned key is the one also stored in map, whether it was found by pk or newly
        // created.
        return createRowWithPrimaryKey;
    }
    /**
     * Wraps an existing row in a new proxy. The realm, the row and this class's column info from
     * baseRealm.y().i are passed to the context's g before construction, and a() is called right
     * after.
     */
    static AmcGroupingRealmProxy newInstanceFromRow(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
        // The column info is fetched from the realm each time rather than passed in, as in
        // insertRow.
        realmObjectContext.g(baseRealm, row, baseRealm.y().i(AmcGrouping.class), false, Collections.emptyList());
        AmcGroupingRealmProxy amcGroupingRealmProxy = new AmcGroupingRealmProxy();
        // Unlike copyOrUpdate, this call to a() is not in a finally block, so it is skipped if the
        // constructor throws.
        realmObjectContext.a();
        return amcGroupingRealmProxy;
    }
    @Override
    public void b() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.K.get();
            // The cast requires the context to hold an AmcGroupingColumnInfo. Any other ColumnInfo
            // raises ClassCastException here.
            this.columnInfo = (AmcGroupingColumnInfo) realmObjectContext.c();
            ProxyState<AmcGrouping> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.m(realmObjectContext.e());
            this.proxyState.n(realmObjectContext.f());
            this.proxyState.j(realmObjectContext.b());
            this.proxyState.l(realmObjectContext.d());
        }
    }
    @Override
    public String toString() {
        // When RealmObject.g returns false the method stops before any getter runs, so none of the
        // getters' h() checks are reached for such an object.
        if (!RealmObject.g(this)) {
            return "Invalid object";
        }
        // The output looks like AmcGrouping = proxy[{pk:P1},{id:X},...,{csvImported:false}], with
        // fields in schema order and separated by commas.
        StringBuilder sb = new StringBuilder("AmcGrouping = proxy[");
        sb.append("{pk:");
        sb.append(realmGet$pk());
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{cabinetId:");
        sb.append(realmGet$cabinetId());
        sb.append("}");
        sb.append(",");
        sb.append("{timeStamp:");
        // Nullable fields print "null" through the ternary. Required Strings are appended as they
        // are, and StringBuilder also prints "null" for a null String.
        sb.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{timeStampDatas:");
        sb.append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userStamp:");
        sb.append(realmGet$userStamp());
        sb.append("}");
        sb.append(",");
        sb.append("{isDeleted:");
        sb.append(realmGet$isDeleted());
        sb.append("}");
        sb.append(",");
        sb.append("{mobileRevision:");
        sb.append(realmGet$mobileRevision());
        sb.append("}");
        sb.append(",");
        sb.append("{lastLocalUpdate:");
        sb.append(realmGet$lastLocalUpdate() != null ? realmGet$lastLocalUpdate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectDate:");
        sb.append(realmGet$lastRejectDate() != null ? realmGet$lastRejectDate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectCause:");
        sb.append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastRejectKind:");
        // A null kind prints "null", and a value prints as its decimal number.
        sb.append(realmGet$lastRejectKind() != null ? realmGet$lastRejectKind() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{rejectCount:");
        sb.append(realmGet$rejectCount());
        sb.append("}");
        sb.append(",");
        sb.append("{dataDiff:");
        sb.append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{categoryCode:");
        sb.append(realmGet$categoryCode());
        sb.append("}");
        sb.append(",");
        sb.append("{specialityCode:");
        sb.append(realmGet$specialityCode());
        sb.append("}");
        sb.append(",");
        sb.append("{amcCode:");
        sb.append(realmGet$amcCode());
        sb.append("}");
        sb.append(",");
        sb.append("{amcDesignation:");
        sb.append(realmGet$amcDesignation());
        sb.append("}");
        sb.append(",");
        sb.append("{conventionType:");
        sb.append(realmGet$conventionType());
        sb.append("}");
        sb.append(",");
        sb.append("{conventionDesignation:");
        sb.append(realmGet$conventionDesignation());
        sb.append("}");
        sb.append(",");
        sb.append("{secondaryEndPoint:");
        sb.append(realmGet$secondaryEndPoint());
        sb.append("}");
        sb.append(",");
        sb.append("{signatoryCode:");
        sb.append(realmGet$signatoryCode());
        sb.append("}");
        sb.append(",");
        sb.append("{signatoryName:");
        sb.append(realmGet$signatoryName());
        sb.append("}");
        sb.append(",");
        sb.append("{csvImported:");
        sb.append(realmGet$csvImported());
        sb.append("}");
        // The closing bracket matches the one opened in "proxy[".
        sb.append("]");
        return sb.toString();
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass() test means a plain AmcGrouping never equals a proxy, even with identical
        // field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AmcGroupingRealmProxy amcGroupingRealmProxy = (AmcGroupingRealmProxy) obj;
        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = amcGroupingRealmProxy.proxyState.e();
        String path = realm.x();
        String otherPath = otherRealm.x();
        // The comparison treats two null paths as equal and a single null path as a mismatch.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Because of the version check, the same row seen at two different versions compares
        // unequal.
        if (realm.J() != otherRealm.J() || !realm.E.getVersionID().equals(otherRealm.E.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.f().j().r();
        String otherTableName = amcGroupingRealmProxy.proxyState.f().j().r();
        // Table names are compared null-safely as well, and the row keys decide only when the
        // tables match.
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.f().h0() == amcGroupingRealmProxy.proxyState.f().h0();
        }
        return false;
    }
    @Override
    public int hashCode() {
        String path = this.proxyState.e().x();
        String tableName = this.proxyState.f().j().r();
        long objectKey = this.proxyState.f().h0();
        // objectKey ^ (objectKey >>> 32) folds the 64-bit key into 32 bits. Key 4294967297 (2^32 +
        // 1) folds to 4294967296, and the int cast turns that into 0.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }
    /**
     * Holds one long column index per persisted field, 24 in all, which matches super(24) and the
     * column count given in buildSchemaInfo.
     */
    static final class AmcGroupingColumnInfo extends ColumnInfo {
        /**
         * The fields are declared alphabetically, but the constructor and b() assign them in
         * schema order, so declaration order does not affect any index.
         */
        long amcCodeIndex;
        long amcDesignationIndex;
        long cabinetIdIndex;
        long categoryCodeIndex;
        long conventionDesignationIndex;
        long conventionTypeIndex;
        long csvImportedIndex;
        long dataDiffIndex;
        long idIndex;
        long isDeletedIndex;
        long lastLocalUpdateIndex;
        long lastRejectCauseIndex;
        long lastRejectDateIndex;
        long lastRejectKindIndex;
        long mobileRevisionIndex;
        long pkIndex;
        long rejectCountIndex;
        long secondaryEndPointIndex;
        long signatoryCodeIndex;
        long signatoryNameIndex;
        long specialityCodeIndex;
        long timeStampDatasIndex;
        long timeStampIndex;
        long userStampIndex;

        AmcGroupingColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 24 passed to super must equal the number of fields resolved below.
            super(24);
            // The entry is looked up under "AmcGrouping", the same class name buildSchemaInfo
            // registers. Renaming one without the other leaves the lookup pointing at a different
            // entry.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("AmcGrouping");
            // Each call passes the same name twice, and the result is stored in the index field
            // that the accessors and static writers use for that column.
            this.pkIndex = a("pk", "pk", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cabinetIdIndex = a("cabinetId", "cabinetId", objectSchemaInfo);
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
            this.categoryCodeIndex = a("categoryCode", "categoryCode", objectSchemaInfo);
            this.specialityCodeIndex = a("specialityCode", "specialityCode", objectSchemaInfo);
            this.amcCodeIndex = a("amcCode", "amcCode", objectSchemaInfo);
            this.amcDesignationIndex = a("amcDesignation", "amcDesignation", objectSchemaInfo);
            this.conventionTypeIndex = a("conventionType", "conventionType", objectSchemaInfo);
            this.conventionDesignationIndex = a("conventionDesignation", "conventionDesignation", objectSchemaInfo);
            this.secondaryEndPointIndex = a("secondaryEndPoint", "secondaryEndPoint", objectSchemaInfo);
            this.signatoryCodeIndex = a("signatoryCode", "signatoryCode", objectSchemaInfo);
            this.signatoryNameIndex = a("signatoryName", "signatoryName", objectSchemaInfo);
            this.csvImportedIndex = a("csvImported", "csvImported", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            AmcGroupingColumnInfo amcGroupingColumnInfo = (AmcGroupingColumnInfo) columnInfo;
            AmcGroupingColumnInfo amcGroupingColumnInfo2 = (AmcGroupingColumnInfo) columnInfo2;
            amcGroupingColumnInfo2.pkIndex = amcGroupingColumnInfo.pkIndex;
            amcGroupingColumnInfo2.idIndex = amcGroupingColumnInfo.idIndex;
            amcGroupingColumnInfo2.cabinetIdIndex = amcGroupingColumnInfo.cabinetIdIndex;
            amcGroupingColumnInfo2.timeStampIndex = amcGroupingColumnInfo.timeStampIndex;
            amcGroupingColumnInfo2.timeStampDatasIndex = amcGroupingColumnInfo.timeStampDatasIndex;
            amcGroupingColumnInfo2.userStampIndex = amcGroupingColumnInfo.userStampIndex;
            amcGroupingColumnInfo2.isDeletedIndex = amcGroupingColumnInfo.isDeletedIndex;
            amcGroupingColumnInfo2.mobileRevisionIndex = amcGroupingColumnInfo.mobileRevisionIndex;
            amcGroupingColumnInfo2.lastLocalUpdateIndex = amcGroupingColumnInfo.lastLocalUpdateIndex;
            amcGroupingColumnInfo2.lastRejectDateIndex = amcGroupingColumnInfo.lastRejectDateIndex;
            amcGroupingColumnInfo2.lastRejectCauseIndex = amcGroupingColumnInfo.lastRejectCauseIndex;
            amcGroupingColumnInfo2.lastRejectKindIndex = amcGroupingColumnInfo.lastRejectKindIndex;
            amcGroupingColumnInfo2.rejectCountIndex = amcGroupingColumnInfo.rejectCountIndex;
            amcGroupingColumnInfo2.dataDiffIndex = amcGroupingColumnInfo.dataDiffIndex;
            amcGroupingColumnInfo2.categoryCodeIndex = amcGroupingColumnInfo.categoryCodeIndex;
            amcGroupingColumnInfo2.specialityCodeIndex = amcGroupingColumnInfo.specialityCodeIndex;
            amcGroupingColumnInfo2.amcCodeIndex = amcGroupingColumnInfo.amcCodeIndex;
            amcGroupingColumnInfo2.amcDesignationIndex = amcGroupingColumnInfo.amcDesignationIndex;
            amcGroupingColumnInfo2.conventionTypeIndex = amcGroupingColumnInfo.conventionTypeIndex;
            amcGroupingColumnInfo2.conventionDesignationIndex = amcGroupingColumnInfo.conventionDesignationIndex;
            amcGroupingColumnInfo2.secondaryEndPointIndex = amcGroupingColumnInfo.secondaryEndPointIndex;
            amcGroupingColumnInfo2.signatoryCodeIndex = amcGroupingColumnInfo.signatoryCodeIndex;
            amcGroupingColumnInfo2.signatoryNameIndex = amcGroupingColumnInfo.signatoryNameIndex;
            // csvImportedIndex is the last of the 24 assignments, completing the copy of every
            // field declared above.
            amcGroupingColumnInfo2.csvImportedIndex = amcGroupingColumnInfo.csvImportedIndex;
        }
    }
}
