/*
 * Binds a Prescription to one row of the Prescription table: each realmGet$ and realmSet$ override
 * reads or writes one column through the row held in the ProxyState b, using the column keys held
 * in PrescriptionColumnInfo a. A proxy is made by placing realm, row and column keys in the
 * thread's object context, constructing the proxy and then clearing the context.
 * realm$injectObjectContext copies that context into a and b, which the constructor body needs.
 * While construction runs, setter writes count as defaults and are dropped unless the context
 * accepts them. The static methods move whole objects: copyOrUpdate picks copy, which inserts a
 * row, or update, which overwrites the row found by primary key; insertOrUpdate writes columns
 * natively and returns a row key; createDetachedCopy builds unmanaged copies.
 */
package io.realm;

import com.dornebex.albusair.models.prescriptions.Prescription;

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

public class PrescriptionRealmProxy extends Prescription
    implements RealmObjectProxy, PrescriptionRealmProxyInterface {

    /**
     * Column keys of the Prescription table, one field per persisted property, in the same order
     * as the properties built in createExpectedObjectSchemaInfo(). The keys are read from the schema passed in, so they belong
     * to that opened file.
     */
    static final class PrescriptionColumnInfo extends ColumnInfo {
        /**
         * e keeps the key of the pk column and f that of id. The fields follow the order of the
         * addColumnDetails calls in the constructor, and that constructor, not the letter, is the
         * only place that says which column a field holds.
         */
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
        long v;
        long w;
        long x;
        long y;
        long z;
        /**
         * A follows z with no gap. A holds the key of prescriptionDate, and the uppercase run from
         * A to Z covers 26 columns, from prescriptionDate through checkComment.
         */
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        long L;
        long M;
        long N;
        long O;
        long P;
        long Q;
        long R;
        long S;
        long T;
        long U;
        long V;
        long W;
        long X;
        long Y;
        long Z;
        /**
         * After Z the names take a digit suffix. a0 holds isParallelPrescriptionHadAuthorized, and
         * a0 through j0 add ten keys, giving 22 + 26 + 10 = 58 fields, the count passed to super.
         */
        long a0;
        long b0;
        long c0;
        long d0;
        long e0;
        long f0;
        long g0;
        long h0;
        long i0;
        long j0;

        /**
         * Each key is fetched once, here, from the schema passed in. The getters and setters then
         * use these long values directly, so any key read later from this instance is the one
         * fetched at construction.
         */
        PrescriptionColumnInfo(OsSchemaInfo schemaInfo) {
            // 58 is the number of columns registered below. Adding a property means raising this
            // number, adding a field and copying it in copy().
            super(58);
            // This name must match the table name given to the builder in createExpectedObjectSchemaInfo().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Prescription");
            // Every property uses the same public and stored name, so the Java field name is the
            // column name.
            this.e = addColumnDetails("pk", "pk", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("cabinetId", "cabinetId", objectSchemaInfo);
            this.h = addColumnDetails("patientId", "patientId", objectSchemaInfo);
            this.i = addColumnDetails("prescriberId", "prescriberId", objectSchemaInfo);
            this.j = addColumnDetails("amoSupportId", "amoSupportId", objectSchemaInfo);
            this.k = addColumnDetails("amcSupportId", "amcSupportId", objectSchemaInfo);
            this.l = addColumnDetails("aDRiAmcSupportId", "aDRiAmcSupportId", objectSchemaInfo);
            this.m = addColumnDetails("prescriptionSourceId", "prescriptionSourceId", objectSchemaInfo);
            this.n = addColumnDetails("pathologyHistoryId", "pathologyHistoryId", objectSchemaInfo);
            this.o = addColumnDetails("treatmentWorkAccidentId", "treatmentWorkAccidentId", objectSchemaInfo);
            this.p = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.q = addColumnDetails("timeStampDatas", "timeStampDatas", objectSchemaInfo);
            this.r = addColumnDetails("userStamp", "userStamp", objectSchemaInfo);
            this.s = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.t = addColumnDetails("mobileRevision", "mobileRevision", objectSchemaInfo);
            this.u = addColumnDetails("lastLocalUpdate", "lastLocalUpdate", objectSchemaInfo);
            this.v = addColumnDetails("lastRejectDate", "lastRejectDate", objectSchemaInfo);
            this.w = addColumnDetails("lastRejectCause", "lastRejectCause", objectSchemaInfo);
            this.x = addColumnDetails("lastRejectKind", "lastRejectKind", objectSchemaInfo);
            this.y = addColumnDetails("rejectCount", "rejectCount", objectSchemaInfo);
            this.z = addColumnDetails("dataDiff", "dataDiff", objectSchemaInfo);
            this.A = addColumnDetails("prescriptionDate", "prescriptionDate", objectSchemaInfo);
            this.B = addColumnDetails("amcSupportSourceType", "amcSupportSourceType", objectSchemaInfo);
            this.C = addColumnDetails("isolatedCare", "isolatedCare", objectSchemaInfo);
            this.D = addColumnDetails("treatmentToRenew", "treatmentToRenew", objectSchemaInfo);
            this.E = addColumnDetails("treatmentToRenewAsked", "treatmentToRenewAsked", objectSchemaInfo);
            this.F = addColumnDetails("treatmentRenewed", "treatmentRenewed", objectSchemaInfo);
            this.G = addColumnDetails("sncfPrescriber", "sncfPrescriber", objectSchemaInfo);
            this.H = addColumnDetails("sncfPrescriberAsked", "sncfPrescriberAsked", objectSchemaInfo);
            this.I = addColumnDetails("aldForcing", "aldForcing", objectSchemaInfo);
            this.J = addColumnDetails("amoRightsForcing", "amoRightsForcing", objectSchemaInfo);
            this.K = addColumnDetails("amoRightsForcingAsked", "amoRightsForcingAsked", objectSchemaInfo);
            this.L = addColumnDetails("amcRightsForcing", "amcRightsForcing", objectSchemaInfo);
            this.M = addColumnDetails("amcRightsForcingAsked", "amcRightsForcingAsked", objectSchemaInfo);
            this.N = addColumnDetails("amoPayingThird", "amoPayingThird", objectSchemaInfo);
            this.O = addColumnDetails("amcPayingThird", "amcPayingThird", objectSchemaInfo);
            this.P = addColumnDetails("preventionFlag", "preventionFlag", objectSchemaInfo);
            this.Q = addColumnDetails("preventionQualifier", "preventionQualifier", objectSchemaInfo);
            this.R = addColumnDetails("prescriptionAld", "prescriptionAld", objectSchemaInfo);
            this.S = addColumnDetails("prescriptionAldAsked", "prescriptionAldAsked", objectSchemaInfo);
            this.T = addColumnDetails("specificExemption", "specificExemption", objectSchemaInfo);
            this.U = addColumnDetails("specificExemptionCode", "specificExemptionCode", objectSchemaInfo);
            this.V = addColumnDetails("riskType", "riskType", objectSchemaInfo);
            this.W = addColumnDetails("privacyAccidentDate", "privacyAccidentDate", objectSchemaInfo);
            this.X = addColumnDetails("maternityDate", "maternityDate", objectSchemaInfo);
            this.Y = addColumnDetails("checkBeforeInvoicing", "checkBeforeInvoicing", objectSchemaInfo);
            this.Z = addColumnDetails("checkComment", "checkComment", objectSchemaInfo);
            this.a0 = addColumnDetails("isParallelPrescriptionHadAuthorized", "isParallelPrescriptionHadAuthorized", objectSchemaInfo);
            this.b0 = addColumnDetails("ignoreADRiDatas", "ignoreADRiDatas", objectSchemaInfo);
            this.c0 = addColumnDetails("state", "state", objectSchemaInfo);
            this.d0 = addColumnDetails("type", "type", objectSchemaInfo);
            this.e0 = addColumnDetails("isExtended", "isExtended", objectSchemaInfo);
            this.f0 = addColumnDetails("maternityRiskAsked", "maternityRiskAsked", objectSchemaInfo);
            this.g0 = addColumnDetails("isPaper", "isPaper", objectSchemaInfo);
            this.h0 = addColumnDetails("ignoreRallenoDatas", "ignoreRallenoDatas", objectSchemaInfo);
            this.i0 = addColumnDetails("isTerroristAttack", "isTerroristAttack", objectSchemaInfo);
            // creationDate is the last of the 58 addColumnDetails calls, and j0 is the last field,
            // so the declaration order of the fields and the order of these calls run in step from
            // e to j0.
            this.j0 = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
        }

        /**
         * Copies all 58 keys from src to dst, one assignment per field. A field left out of this
         * list would keep its old key in dst while every other key is replaced.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException when either argument is a ColumnInfo of any
            // other type.
            final PrescriptionColumnInfo src = (PrescriptionColumnInfo) rawSrc;
            final PrescriptionColumnInfo dst = (PrescriptionColumnInfo) rawDst;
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
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.L = src.L;
            dst.M = src.M;
            dst.N = src.N;
            dst.O = src.O;
            dst.P = src.P;
            dst.Q = src.Q;
            dst.R = src.R;
            dst.S = src.S;
            dst.T = src.T;
            dst.U = src.U;
            dst.V = src.V;
            dst.W = src.W;
            dst.X = src.X;
            dst.Y = src.Y;
            dst.Z = src.Z;
            dst.a0 = src.a0;
            dst.b0 = src.b0;
            dst.c0 = src.c0;
            dst.d0 = src.d0;
            dst.e0 = src.e0;
            dst.f0 = src.f0;
            dst.g0 = src.g0;
            dst.h0 = src.h0;
            dst.i0 = src.i0;
            // j0 is the last assignment. The assignments follow declaration order from e to j0,
            // which makes a missing field easy to spot against the field list.
            dst.j0 = src.j0;
        }
    }

    /**
     * a holds this proxy's column keys and b its proxy state. Both are set in
     * realm$injectObjectContext and stay null on a proxy that never went through it.
     */
    private PrescriptionColumnInfo a;
    private ProxyState<Prescription> b;
    /**
     * Built once when the class loads and returned by every call to getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * The constructor is package-private, so only code in io.realm can call it. newProxyInstance()
     * and copyOrUpdate() call it between objectContext.set and objectContext.clear.
     */
    PrescriptionRealmProxy() {
        // b is assigned only in realm$injectObjectContext, so this constructor works only while
        // the object context holds a row, as newProxyInstance() and copyOrUpdate() arrange. Finishing construction here ends
        // the phase in which setter calls count as default values.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once per proxy. A second call keeps the first row and column keys instead
        // of rebinding to whatever the context holds now.
        if (this.b != null) {
            return;
        }
        // Picks up the column keys, realm, row and flags that newProxyInstance() or copyOrUpdate() placed in the object
        // context just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast is unchecked, so the context must hold a PrescriptionColumnInfo. copyOrUpdate()
        // passes its PrescriptionColumnInfo parameter, and newProxyInstance() passes the realm
        // schema's column info for Prescription.
        this.a = (PrescriptionColumnInfo) context.getColumnInfo();
        // The ProxyState is created with this proxy as its owner before the realm and row are
        // attached. From here b is non-null, so the early return above is taken on any later call.
        this.b = new ProxyState<Prescription>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // newProxyInstance() and copyOrUpdate() both pass false, so values assigned while the proxy is being built are
        // dropped instead of overwriting the stored row.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Both callers shown pass Collections.emptyList(), so no field is excluded.
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the same ProxyState on every call once injection has run, and null before it.
     * copyOrUpdate() and insertOrUpdate() read the realm and row of another proxy through this
     * method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Every read goes to the row, so it sees the realm's current state. checkIfValid throws on a
     * closed realm or when called from another thread.
     */
    @Override
    public String realmGet$pk() {
        b.getRealm$realm().checkIfValid();
        // pk is a required column, so, unlike the optional date getters further down, this read
        // has no isNull test in front of it.
        return b.getRow$realm().getString(a.e);
    }

    /**
     * The primary key is fixed when the row is created. A write during construction is dropped,
     * and any later write throws, even one repeating the current value.
     */
    @Override
    public void realmSet$pk(String value) {
        if (b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed realm or a wrong thread is reported before the
        // primary key message.
        b.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pk' cannot be changed after object was created.");
    }

    /**
     * id is required in the schema and is read like pk, with no isNull branch. Compare
     * realmGet$timeStamp, whose column is optional.
     */
    @Override
    public String realmGet$id() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    /**
     * Required string. During construction a value is stored as a default only when the context
     * accepts defaults. Null throws IllegalArgumentException in both phases.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.isUnderConstruction()) {
            // Without accepted defaults, assignments made during construction are ignored so they
            // cannot overwrite the wrapped row.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // Null is rejected before any write, even for a default, matching the required flag
            // this column has in createExpectedObjectSchemaInfo().
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The final true marks the write as a default value. The row key is the one bound at
            // injection.
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction each write first checks that the realm is open and used from its
        // own thread.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // This path uses the Row setter, which takes no default flag, rather than the Table setter
        // that the construction branch calls with the row's object key.
        b.getRow$realm().setString(a.f, value);
    }

    @Override
    public String realmGet$cabinetId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    /**
     * Required string, with the same rules as realmSet$id: null throws, and a default is kept only
     * when defaults are accepted.
     */
    @Override
    public void realmSet$cabinetId(String value) {
        if (b.isUnderConstruction()) {
            // When defaults are refused, this return comes before the null test, so even null is
            // dropped here without an exception. The null rule applies only once defaults are
            // accepted or construction has finished.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
            return;
        }
        // The realm is checked before the null test, so on a closed realm the checkIfValid failure
        // is what the caller sees, even when value is null.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cabinetId' to null.");
        }
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public String realmGet$patientId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    /**
     * Required string. Null throws in both phases.
     */
    @Override
    public void realmSet$patientId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // In the accepting case the null test runs before any write, so a rejected null leaves
            // the cell exactly as it was.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'patientId' to null.");
        }
        b.getRow$realm().setString(a.h, value);
    }

    @Override
    public String realmGet$prescriberId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    /**
     * Required string. Null throws in both phases.
     */
    @Override
    public void realmSet$prescriberId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriberId' to null.");
            }
            // The Table setter is not tied to one row, so it takes the row's object key next to
            // the column key i. Both keys come from state bound at injection.
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'prescriberId' to null.");
        }
        b.getRow$realm().setString(a.i, value);
    }

    @Override
    public String realmGet$amoSupportId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    /**
     * Required string. Null throws whether or not the object is still under construction.
     */
    @Override
    public void realmSet$amoSupportId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amoSupportId' to null.");
            }
            row.getTable().setString(a.j, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amoSupportId' to null.");
        }
        // The stored value is not compared with the new one first, so writing the same string
        // again still goes through setString.
        b.getRow$realm().setString(a.j, value);
    }

    @Override
    public String realmGet$amcSupportId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    /**
     * Required string. Null throws in both phases.
     */
    @Override
    public void realmSet$amcSupportId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amcSupportId' to null.");
            }
            row.getTable().setString(a.k, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amcSupportId' to null.");
        }
        b.getRow$realm().setString(a.k, value);
    }

    @Override
    public String realmGet$aDRiAmcSupportId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.l);
    }

    /**
     * Required string. Null throws in both phases.
     */
    @Override
    public void realmSet$aDRiAmcSupportId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiAmcSupportId' to null.");
            }
            // The getter and setter of each property use the same key, l in both for
            // aDRiAmcSupportId. A setter that wrote with a neighbouring letter would change the
            // wrong column.
            row.getTable().setString(a.l, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'aDRiAmcSupportId' to null.");
        }
        b.getRow$realm().setString(a.l, value);
    }

    @Override
    public String realmGet$prescriptionSourceId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.m);
    }

    /**
     * Required string. Null throws in both phases.
     */
    @Override
    public void realmSet$prescriptionSourceId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionSourceId' to null.");
            }
            row.getTable().setString(a.m, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'prescriptionSourceId' to null.");
        }
        b.getRow$realm().setString(a.m, value);
    }

    @Override
    public String realmGet$pathologyHistoryId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.n);
    }

    /**
     * Required string. Null throws in both phases.
     */
    @Override
    public void realmSet$pathologyHistoryId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pathologyHistoryId' to null.");
            }
            row.getTable().setString(a.n, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pathologyHistoryId' to null.");
        }
        b.getRow$realm().setString(a.n, value);
    }

    @Override
    public String realmGet$treatmentWorkAccidentId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.o);
    }

    /**
     * Required string. Null throws in both phases.
     */
    @Override
    public void realmSet$treatmentWorkAccidentId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentWorkAccidentId' to null.");
            }
            row.getTable().setString(a.o, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'treatmentWorkAccidentId' to null.");
        }
        // treatmentWorkAccidentId is the last of the ten required string columns after pk. Those
        // columns, from id to here, use the consecutive keys f to o.
        b.getRow$realm().setString(a.o, value);
    }

    /**
     * Nullable date column. An empty cell returns null instead of being read as a date.
     */
    @Override
    public Date realmGet$timeStamp() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.p)) {
            return null;
        }
        return b.getRow$realm().getDate(a.p);
    }

    /**
     * Nullable date. Null clears the cell with setNull rather than throwing.
     */
    @Override
    public void realmSet$timeStamp(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                // setNull receives the same default flag true that the non-null branch passes to
                // setDate, so an empty default and a dated default are marked alike.
                row.getTable().setNull(a.p, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(a.p, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
        } else {
            // The Date is written as given. For example new Date(1000) stores an instant one
            // second after the epoch, and realmGet$timeStamp returns a Date with the same
            // getTime().
            b.getRow$realm().setDate(a.p, value);
        }
    }

    /**
     * Optional string column, declared with the required flag false in createExpectedObjectSchemaInfo().
     */
    @Override
    public String realmGet$timeStampDatas() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.q);
    }

    /**
     * Unlike the required string setters, null here clears the cell instead of throwing.
     */
    @Override
    public void realmSet$timeStampDatas(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                // Null is a legal default for this optional column: during construction it empties
                // the cell with the default flag instead of throwing, as the required string
                // setters do.
                row.getTable().setNull(a.q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.q, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.q);
        } else {
            b.getRow$realm().setString(a.q, value);
        }
    }

    @Override
    public String realmGet$userStamp() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.r);
    }

    /**
     * Required string even though timeStampDatas beside it is optional. Null throws in both
     * phases.
     */
    @Override
    public void realmSet$userStamp(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
            }
            row.getTable().setString(a.r, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userStamp' to null.");
        }
        b.getRow$realm().setString(a.r, value);
    }

    /**
     * Primitive boolean column, required in createExpectedObjectSchemaInfo(), so it has no null path.
     */
    @Override
    public boolean realmGet$isDeleted() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.s);
    }

    /**
     * Primitive boolean. The value is written as is; there is nothing to reject.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // A primitive boolean cannot be null, so there is no null branch. false is written as
            // a real value, not as an empty cell.
            row.getTable().setBoolean(a.s, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.s, value);
    }

    /**
     * The stored long is narrowed to int. Values written through this class always fit because the
     * setter takes an int; a larger stored value would wrap, so 4294967297 reads as 1.
     */
    @Override
    public int realmGet$mobileRevision() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.t);
    }

    /**
     * The int is widened to long for storage, so every int round-trips unchanged through the
     * getter.
     */
    @Override
    public void realmSet$mobileRevision(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            // value is an int where the Table setter takes a long, so Java widens it: -5 is stored
            // as -5L and reads back as -5.
            row.getTable().setLong(a.t, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.t, value);
    }

    /**
     * Nullable date. An empty cell returns null.
     */
    @Override
    public Date realmGet$lastLocalUpdate() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.u)) {
            return null;
        }
        return b.getRow$realm().getDate(a.u);
    }

    /**
     * Nullable date. Null clears the cell.
     */
    @Override
    public void realmSet$lastLocalUpdate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                // A null default empties the lastLocalUpdate cell at key u, so
                // realmGet$lastLocalUpdate returns null afterwards.
                row.getTable().setNull(a.u, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(a.u, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.u);
        } else {
            b.getRow$realm().setDate(a.u, value);
        }
    }

    /**
     * Nullable date. An empty cell returns null.
     */
    @Override
    public Date realmGet$lastRejectDate() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.v)) {
            return null;
        }
        return b.getRow$realm().getDate(a.v);
    }

    /**
     * Nullable date. Null clears the cell.
     */
    @Override
    public void realmSet$lastRejectDate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.v, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(a.v, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.v);
        } else {
            b.getRow$realm().setDate(a.v, value);
        }
    }

    @Override
    public String realmGet$lastRejectCause() {
        b.getRealm$realm().checkIfValid();
        // No isNull test precedes this read even though the column is optional. Whatever getString
        // returns is passed back unchanged.
        return b.getRow$realm().getString(a.w);
    }

    /**
     * Optional string. Null clears the cell.
     */
    @Override
    public void realmSet$lastRejectCause(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.w, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.w, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.w);
        } else {
            b.getRow$realm().setString(a.w, value);
        }
    }

    /**
     * Nullable integer. An empty cell maps to a null Integer; otherwise the long is narrowed to
     * int as in realmGet$mobileRevision.
     */
    @Override
    public Integer realmGet$lastRejectKind() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.x)) {
            return null;
        }
        // A stored 7 returns Integer 7. The int produced by the cast is boxed to match the Integer
        // return type.
        return (int) b.getRow$realm().getLong(a.x);
    }

    /**
     * Null clears the cell. Otherwise the unboxed int is stored as a long.
     */
    @Override
    public void realmSet$lastRejectKind(Integer value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.x, row.getObjectKey(), true);
            } else {
                // value.intValue() unboxes the Integer and the int then widens to long, so Integer
                // 12 is stored as 12L. Null never reaches this line because the branch above
                // catches it.
                row.getTable().setLong(a.x, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.x);
        } else {
            // Outside construction the split is the same, without the default flag: null empties
            // key x, and Integer 4 stores 4L.
            b.getRow$realm().setLong(a.x, value.intValue());
        }
    }

    /**
     * Required integer, narrowed from long to int on read.
     */
    @Override
    public int realmGet$rejectCount() {
        b.getRealm$realm().checkIfValid();
        // A stored 3 reads as 3. The cast changes a value only when the stored long lies outside
        // the int range, for example 2147483648 reads as -2147483648.
        return (int) b.getRow$realm().getLong(a.y);
    }

    /**
     * Required integer. An int has no null case, so the value is always written.
     */
    @Override
    public void realmSet$rejectCount(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.y, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.y, value);
    }

    @Override
    public String realmGet$dataDiff() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.z);
    }

    /**
     * Optional string. Null clears the cell.
     */
    @Override
    public void realmSet$dataDiff(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.z, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.z, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.z);
        } else {
            b.getRow$realm().setString(a.z, value);
        }
    }

    /**
     * Nullable date. An empty cell returns null.
     */
    @Override
    public Date realmGet$prescriptionDate() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.A)) {
            return null;
        }
        return b.getRow$realm().getDate(a.A);
    }

    /**
     * Nullable date. Null clears the cell.
     */
    @Override
    public void realmSet$prescriptionDate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.A, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(a.A, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.A);
        } else {
            b.getRow$realm().setDate(a.A, value);
        }
    }

    /**
     * Required integer, narrowed from long to int on read.
     */
    @Override
    public int realmGet$amcSupportSourceType() {
        b.getRealm$realm().checkIfValid();
        // Values inside the int range survive the cast unchanged, so a stored -1 reads back as -1.
        return (int) b.getRow$realm().getLong(a.B);
    }

    /**
     * Required integer, widened to long for storage.
     */
    @Override
    public void realmSet$amcSupportSourceType(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.B, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // For example setting 2 stores 2L, and a later realmGet$amcSupportSourceType() returns 2.
        b.getRow$realm().setLong(a.B, value);
    }

    /**
     * Nullable boolean with three states. An empty cell returns null rather than false.
     */
    @Override
    public Boolean realmGet$isolatedCare() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.C)) {
            return null;
        }
        // Reached only for a filled cell. The primitive that getBoolean returns is boxed to
        // Boolean.TRUE or Boolean.FALSE.
        return b.getRow$realm().getBoolean(a.C);
    }

    /**
     * Null clears the cell; true and false are stored as given.
     */
    @Override
    public void realmSet$isolatedCare(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.C, row.getObjectKey(), true);
            } else {
                // This branch runs only for a non-null value, so unboxing the Boolean into the
                // boolean the Table setter takes cannot throw.
                row.getTable().setBoolean(a.C, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.C);
        } else {
            b.getRow$realm().setBoolean(a.C, value);
        }
    }

    /**
     * Three results are possible: null for an empty cell at key D, or TRUE or FALSE for a filled
     * one.
     */
    @Override
    public Boolean realmGet$treatmentToRenew() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.D)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.D);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$treatmentToRenew(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.D, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.D, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.D);
        } else {
            b.getRow$realm().setBoolean(a.D, value);
        }
    }

    /**
     * An empty cell and false are distinct states here. A caller that assigns the result to a
     * primitive boolean without testing for null throws NullPointerException on an empty cell.
     */
    @Override
    public Boolean realmGet$treatmentToRenewAsked() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.E)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.E);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$treatmentToRenewAsked(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.E, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.E, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.E);
        } else {
            b.getRow$realm().setBoolean(a.E, value);
        }
    }

    @Override
    public Boolean realmGet$treatmentRenewed() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.F)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.F);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$treatmentRenewed(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.F, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.F, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.F);
        } else {
            b.getRow$realm().setBoolean(a.F, value);
        }
    }

    /**
     * sncfPrescriber and sncfPrescriberAsked use the neighbouring keys G and H, and each is read
     * on its own, with no check between the two.
     */
    @Override
    public Boolean realmGet$sncfPrescriber() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.G)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.G);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$sncfPrescriber(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.G, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.G, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.G);
        } else {
            b.getRow$realm().setBoolean(a.G, value);
        }
    }

    @Override
    public Boolean realmGet$sncfPrescriberAsked() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.H)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.H);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$sncfPrescriberAsked(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.H, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.H, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.H);
        } else {
            b.getRow$realm().setBoolean(a.H, value);
        }
    }

    @Override
    public Boolean realmGet$aldForcing() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.I)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.I);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$aldForcing(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.I, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.I, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.I);
        } else {
            b.getRow$realm().setBoolean(a.I, value);
        }
    }

    @Override
    public Boolean realmGet$amoRightsForcing() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.J)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.J);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$amoRightsForcing(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.J, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.J, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.J);
        } else {
            b.getRow$realm().setBoolean(a.J, value);
        }
    }

    @Override
    public Boolean realmGet$amoRightsForcingAsked() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.K)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.K);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$amoRightsForcingAsked(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.K, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.K, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.K);
        } else {
            b.getRow$realm().setBoolean(a.K, value);
        }
    }

    @Override
    public Boolean realmGet$amcRightsForcing() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.L)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.L);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$amcRightsForcing(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.L, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.L, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.L);
        } else {
            b.getRow$realm().setBoolean(a.L, value);
        }
    }

    @Override
    public Boolean realmGet$amcRightsForcingAsked() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.M)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.M);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$amcRightsForcingAsked(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.M, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.M, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.M);
        } else {
            b.getRow$realm().setBoolean(a.M, value);
        }
    }

    @Override
    public Boolean realmGet$amoPayingThird() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.N)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.N);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$amoPayingThird(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.N, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.N, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.N);
        } else {
            // Because amoPayingThird is nullable in this table, a caller can store null, true or
            // false, and reads return the same three states.
            b.getRow$realm().setBoolean(a.N, value);
        }
    }

    @Override
    public Boolean realmGet$amcPayingThird() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.O)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.O);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$amcPayingThird(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.O, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.O, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.O);
        } else {
            b.getRow$realm().setBoolean(a.O, value);
        }
    }

    /**
     * Required boolean with a primitive return type. The column cannot be empty, so every read
     * yields true or false and never reaches a null case.
     */
    @Override
    public boolean realmGet$preventionFlag() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.P);
    }

    /**
     * Primitive boolean, required in createExpectedObjectSchemaInfo(), written without a null branch.
     */
    @Override
    public void realmSet$preventionFlag(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setBoolean(a.P, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // false is written as a real false. Unlike the Boolean columns, this setter has no way to
        // empty the cell.
        b.getRow$realm().setBoolean(a.P, value);
    }

    @Override
    public String realmGet$preventionQualifier() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.Q);
    }

    /**
     * Required string. Null throws in both phases.
     */
    @Override
    public void realmSet$preventionQualifier(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preventionQualifier' to null.");
            }
            row.getTable().setString(a.Q, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'preventionQualifier' to null.");
        }
        b.getRow$realm().setString(a.Q, value);
    }

    @Override
    public boolean realmGet$prescriptionAld() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.R);
    }

    /**
     * Primitive boolean, written without a null branch.
     */
    @Override
    public void realmSet$prescriptionAld(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setBoolean(a.R, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.R, value);
    }

    @Override
    public boolean realmGet$prescriptionAldAsked() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.S);
    }

    /**
     * Primitive boolean, written without a null branch.
     */
    @Override
    public void realmSet$prescriptionAldAsked(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setBoolean(a.S, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.S, value);
    }

    @Override
    public boolean realmGet$specificExemption() {
        b.getRealm$realm().checkIfValid();
        // Required boolean at key T. It and specificExemptionCode at key U are read and written
        // separately, and no setter here checks one against the other.
        return b.getRow$realm().getBoolean(a.T);
    }

    /**
     * Primitive boolean, written without a null branch.
     */
    @Override
    public void realmSet$specificExemption(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setBoolean(a.T, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.T, value);
    }

    @Override
    public String realmGet$specificExemptionCode() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.U);
    }

    /**
     * Required string. Null throws in both phases, whatever specificExemption holds.
     */
    @Override
    public void realmSet$specificExemptionCode(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'specificExemptionCode' to null.");
            }
            row.getTable().setString(a.U, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'specificExemptionCode' to null.");
        }
        b.getRow$realm().setString(a.U, value);
    }

    /**
     * Required integer, narrowed from long to int on read.
     */
    @Override
    public int realmGet$riskType() {
        b.getRealm$realm().checkIfValid();
        // The cast keeps the low 32 bits, so a stored 4294967295 reads as -1. Values set through
        // realmSet$riskType always fit, because that setter takes an int.
        return (int) b.getRow$realm().getLong(a.V);
    }

    /**
     * Required integer, widened to long for storage.
     */
    @Override
    public void realmSet$riskType(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.V, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // riskType 3 is stored as 3L through the row's setLong.
        b.getRow$realm().setLong(a.V, value);
    }

    /**
     * Reads the nullable date at key W. An empty cell gives null, so a caller must test the result
     * before calling getTime() on it.
     */
    @Override
    public Date realmGet$privacyAccidentDate() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.W)) {
            return null;
        }
        return b.getRow$realm().getDate(a.W);
    }

    /**
     * Nullable date. Null clears the cell.
     */
    @Override
    public void realmSet$privacyAccidentDate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.W, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(a.W, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.W);
        } else {
            b.getRow$realm().setDate(a.W, value);
        }
    }

    @Override
    public Date realmGet$maternityDate() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.X)) {
            return null;
        }
        return b.getRow$realm().getDate(a.X);
    }

    /**
     * Nullable date. Null clears the cell.
     */
    @Override
    public void realmSet$maternityDate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.X, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(a.X, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.X);
        } else {
            b.getRow$realm().setDate(a.X, value);
        }
    }

    @Override
    public boolean realmGet$checkBeforeInvoicing() {
        b.getRealm$realm().checkIfValid();
        // Required boolean returned as a primitive, so a row always yields true or false here,
        // never null.
        return b.getRow$realm().getBoolean(a.Y);
    }

    /**
     * Primitive boolean, written without a null branch.
     */
    @Override
    public void realmSet$checkBeforeInvoicing(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setBoolean(a.Y, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.Y, value);
    }

    @Override
    public String realmGet$checkComment() {
        b.getRealm$realm().checkIfValid();
        // Required string read at key Z, with no isNull test in front of it.
        return b.getRow$realm().getString(a.Z);
    }

    /**
     * Required string. A caller with no comment must still pass a non-null value, because null
     * throws in both phases.
     */
    @Override
    public void realmSet$checkComment(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkComment' to null.");
            }
            row.getTable().setString(a.Z, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'checkComment' to null.");
        }
        b.getRow$realm().setString(a.Z, value);
    }

    @Override
    public boolean realmGet$isParallelPrescriptionHadAuthorized() {
        b.getRealm$realm().checkIfValid();
        // Like the other required booleans, this reads a single key, a0, and returns a primitive.
        return b.getRow$realm().getBoolean(a.a0);
    }

    /**
     * Primitive boolean, written without a null branch.
     */
    @Override
    public void realmSet$isParallelPrescriptionHadAuthorized(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setBoolean(a.a0, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.a0, value);
    }

    @Override
    public Boolean realmGet$ignoreADRiDatas() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.b0)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.b0);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$ignoreADRiDatas(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.b0, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.b0, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.b0);
        } else {
            b.getRow$realm().setBoolean(a.b0, value);
        }
    }

    /**
     * Required integer, narrowed from long to int on read.
     */
    @Override
    public int realmGet$state() {
        b.getRealm$realm().checkIfValid();
        // The narrowing cast leaves small values alone: a stored 5 returns 5.
        return (int) b.getRow$realm().getLong(a.c0);
    }

    /**
     * Required integer, widened to long for storage.
     */
    @Override
    public void realmSet$state(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.c0, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        // state 0 is written as 0L. An int has no empty state, so the cell always holds a number
        // after this call.
        b.getRow$realm().setLong(a.c0, value);
    }

    /**
     * Required integer, narrowed from long to int on read.
     */
    @Override
    public int realmGet$type() {
        b.getRealm$realm().checkIfValid();
        // Only the low 32 bits survive the cast, so a stored 4294967298 returns 2.
        return (int) b.getRow$realm().getLong(a.d0);
    }

    /**
     * Required integer, widened to long for storage.
     */
    @Override
    public void realmSet$type(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            row.getTable().setLong(a.d0, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.d0, value);
    }

    /**
     * Reads key e0, the first of five optional booleans that run to i0. Each of them returns null
     * for an empty cell.
     */
    @Override
    public Boolean realmGet$isExtended() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.e0)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.e0);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$isExtended(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.e0, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.e0, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e0);
        } else {
            b.getRow$realm().setBoolean(a.e0, value);
        }
    }

    @Override
    public Boolean realmGet$maternityRiskAsked() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.f0)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.f0);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$maternityRiskAsked(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.f0, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.f0, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.f0);
        } else {
            b.getRow$realm().setBoolean(a.f0, value);
        }
    }

    @Override
    public Boolean realmGet$isPaper() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.g0)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.g0);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$isPaper(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g0, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.g0, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g0);
        } else {
            b.getRow$realm().setBoolean(a.g0, value);
        }
    }

    @Override
    public Boolean realmGet$ignoreRallenoDatas() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.h0)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.h0);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$ignoreRallenoDatas(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h0, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.h0, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h0);
        } else {
            b.getRow$realm().setBoolean(a.h0, value);
        }
    }

    /**
     * i0 is the last boolean key; the only column after it is creationDate at j0.
     */
    @Override
    public Boolean realmGet$isTerroristAttack() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.i0)) {
            return null;
        }
        return b.getRow$realm().getBoolean(a.i0);
    }

    /**
     * Nullable boolean. Null clears the cell.
     */
    @Override
    public void realmSet$isTerroristAttack(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i0, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.i0, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i0);
        } else {
            b.getRow$realm().setBoolean(a.i0, value);
        }
    }

    /**
     * Reads key j0, the final column. A Date stored at 0 ms comes back as the epoch, not as null,
     * because only an empty cell yields null.
     */
    @Override
    public Date realmGet$creationDate() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.j0)) {
            return null;
        }
        return b.getRow$realm().getDate(a.j0);
    }

    /**
     * Nullable date. Null clears the cell.
     */
    @Override
    public void realmSet$creationDate(Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j0, row.getObjectKey(), true);
            } else {
                // The final column is written during construction with the same default flag true
                // that every setter passes on its construction path.
                row.getTable().setDate(a.j0, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j0);
        } else {
            b.getRow$realm().setDate(a.j0, value);
        }
    }

    // Builds the expected schema of the Prescription table.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // "Prescription" must match the lookup in PrescriptionColumnInfo. The object is not embedded, and 58
        // persisted properties with 0 computed ones must match the number of addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Prescription", false, 58, 0);
        // The flags after the type are primary key, indexed and required. pk is the required
        // primary key that findFirstString in copyOrUpdate() and insertOrUpdate() searches.
        builder.addPersistedProperty("", "pk", RealmFieldType.STRING, true, false, true);
        // Required string columns like this one are exactly those whose setters throw on null.
        // Changing the last flag without changing the setter puts the two out of step.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        // Each call gives the name, the type, then the primary key, indexed and required flags.
        // Only pk passes true for primary key, and no property passes true for indexed.
        builder.addPersistedProperty("", "cabinetId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "patientId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "prescriberId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "amoSupportId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "amcSupportId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "aDRiAmcSupportId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "prescriptionSourceId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "pathologyHistoryId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "treatmentWorkAccidentId", RealmFieldType.STRING, false, false, true);
        // Optional columns, with the last flag false, are those whose setters accept null and
        // whose getters check isNull first.
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "timeStampDatas", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userStamp", RealmFieldType.STRING, false, false, true);
        // A BOOLEAN column with required true corresponds to the primitive boolean accessors. The
        // BOOLEAN columns with required false further down correspond to the Boolean accessors.
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "mobileRevision", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastLocalUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastRejectCause", RealmFieldType.STRING, false, false, false);
        // An optional integer, exposed as Integer. Required integers such as mobileRevision are
        // plain int.
        builder.addPersistedProperty("", "lastRejectKind", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rejectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dataDiff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prescriptionDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "amcSupportSourceType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isolatedCare", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "treatmentToRenew", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "treatmentToRenewAsked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "treatmentRenewed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "sncfPrescriber", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "sncfPrescriberAsked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "aldForcing", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "amoRightsForcing", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "amoRightsForcingAsked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "amcRightsForcing", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "amcRightsForcingAsked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "amoPayingThird", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "amcPayingThird", RealmFieldType.BOOLEAN, false, false, false);
        // After isDeleted, the required booleans are preventionFlag, prescriptionAld,
        // prescriptionAldAsked, specificExemption, checkBeforeInvoicing and
        // isParallelPrescriptionHadAuthorized. Every other boolean from isolatedCare onward is
        // optional.
        builder.addPersistedProperty("", "preventionFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "preventionQualifier", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "prescriptionAld", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "prescriptionAldAsked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "specificExemption", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "specificExemptionCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "riskType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "privacyAccidentDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "maternityDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "checkBeforeInvoicing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "checkComment", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isParallelPrescriptionHadAuthorized", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "ignoreADRiDatas", RealmFieldType.BOOLEAN, false, false, false);
        // state and type close the integer columns. Together with mobileRevision, rejectCount,
        // amcSupportSourceType and riskType they make six required int columns, and lastRejectKind
        // is the only optional one.
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isExtended", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "maternityRiskAsked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isPaper", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "ignoreRallenoDatas", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isTerroristAttack", RealmFieldType.BOOLEAN, false, false, false);
        // This is the 58th addPersistedProperty call: 28 required and 30 optional columns,
        // matching the count passed to the Builder.
        builder.addPersistedProperty("", "creationDate", RealmFieldType.DATE, false, false, false);
        // This result is stored once in the static c.
        return builder.build();
    }

    /**
     * Returns the expected schema built by createExpectedObjectSchemaInfo(), the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Reads a fresh set of column keys from the given schema.
     */
    public static PrescriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new PrescriptionColumnInfo on every call, reading all 58 keys from schemaInfo
        // again. Nothing here is cached, unlike the schema in c.
        return new PrescriptionColumnInfo(schemaInfo);
    }

    // Creates a new managed object holding the values of an unmanaged one.
    public static Prescription copy(Realm realm, PrescriptionColumnInfo columnInfo, Prescription newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps inputs to proxies already made in this copy run, so the same input yields
        // one row instead of a second insert.
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (Prescription) cachedObject;
        }
        // The table is looked up by class on each call, and the keys in columnInfo, passed in by
        // the caller, must belong to this same table.
        Table table = realm.getTable(Prescription.class);
        // The import flags are handed to the builder exactly as the caller passed them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are staged by column key, one add call per column. createNewObject() below then
        // makes the row from them. pk is staged like any other column, and this method does no
        // lookup by primary key.
        builder.addString(columnInfo.e, newObject.realmGet$pk());
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.h, newObject.realmGet$patientId());
        builder.addString(columnInfo.i, newObject.realmGet$prescriberId());
        builder.addString(columnInfo.j, newObject.realmGet$amoSupportId());
        builder.addString(columnInfo.k, newObject.realmGet$amcSupportId());
        builder.addString(columnInfo.l, newObject.realmGet$aDRiAmcSupportId());
        builder.addString(columnInfo.m, newObject.realmGet$prescriptionSourceId());
        builder.addString(columnInfo.n, newObject.realmGet$pathologyHistoryId());
        builder.addString(columnInfo.o, newObject.realmGet$treatmentWorkAccidentId());
        // Dates, Integers and Booleans may be null here. Null goes in as an empty cell for the
        // optional columns.
        builder.addDate(columnInfo.p, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.q, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.r, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.s, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.t, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.u, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.v, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.w, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.x, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.y, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.z, newObject.realmGet$dataDiff());
        builder.addDate(columnInfo.A, newObject.realmGet$prescriptionDate());
        builder.addInteger(columnInfo.B, newObject.realmGet$amcSupportSourceType());
        builder.addBoolean(columnInfo.C, newObject.realmGet$isolatedCare());
        builder.addBoolean(columnInfo.D, newObject.realmGet$treatmentToRenew());
        builder.addBoolean(columnInfo.E, newObject.realmGet$treatmentToRenewAsked());
        builder.addBoolean(columnInfo.F, newObject.realmGet$treatmentRenewed());
        builder.addBoolean(columnInfo.G, newObject.realmGet$sncfPrescriber());
        builder.addBoolean(columnInfo.H, newObject.realmGet$sncfPrescriberAsked());
        builder.addBoolean(columnInfo.I, newObject.realmGet$aldForcing());
        builder.addBoolean(columnInfo.J, newObject.realmGet$amoRightsForcing());
        builder.addBoolean(columnInfo.K, newObject.realmGet$amoRightsForcingAsked());
        builder.addBoolean(columnInfo.L, newObject.realmGet$amcRightsForcing());
        builder.addBoolean(columnInfo.M, newObject.realmGet$amcRightsForcingAsked());
        builder.addBoolean(columnInfo.N, newObject.realmGet$amoPayingThird());
        builder.addBoolean(columnInfo.O, newObject.realmGet$amcPayingThird());
        builder.addBoolean(columnInfo.P, newObject.realmGet$preventionFlag());
        builder.addString(columnInfo.Q, newObject.realmGet$preventionQualifier());
        builder.addBoolean(columnInfo.R, newObject.realmGet$prescriptionAld());
        builder.addBoolean(columnInfo.S, newObject.realmGet$prescriptionAldAsked());
        builder.addBoolean(columnInfo.T, newObject.realmGet$specificExemption());
        builder.addString(columnInfo.U, newObject.realmGet$specificExemptionCode());
        builder.addInteger(columnInfo.V, newObject.realmGet$riskType());
        builder.addDate(columnInfo.W, newObject.realmGet$privacyAccidentDate());
        builder.addDate(columnInfo.X, newObject.realmGet$maternityDate());
        builder.addBoolean(columnInfo.Y, newObject.realmGet$checkBeforeInvoicing());
        builder.addString(columnInfo.Z, newObject.realmGet$checkComment());
        builder.addBoolean(columnInfo.a0, newObject.realmGet$isParallelPrescriptionHadAuthorized());
        builder.addBoolean(columnInfo.b0, newObject.realmGet$ignoreADRiDatas());
        builder.addInteger(columnInfo.c0, newObject.realmGet$state());
        builder.addInteger(columnInfo.d0, newObject.realmGet$type());
        builder.addBoolean(columnInfo.e0, newObject.realmGet$isExtended());
        builder.addBoolean(columnInfo.f0, newObject.realmGet$maternityRiskAsked());
        builder.addBoolean(columnInfo.g0, newObject.realmGet$isPaper());
        builder.addBoolean(columnInfo.h0, newObject.realmGet$ignoreRallenoDatas());
        builder.addBoolean(columnInfo.i0, newObject.realmGet$isTerroristAttack());
        // creationDate is the last of the 58 staged columns. Every key in PrescriptionColumnInfo
        // is staged once, in declaration order.
        builder.addDate(columnInfo.j0, newObject.realmGet$creationDate());
        // The row is created first and then wrapped by newProxyInstance(), so the caller gets a managed proxy
        // bound to the new row.
        PrescriptionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The proxy is cached after creation so later references to newObject in the same run
        // reuse it.
        cache.put(newObject, managedCopy);
        // The caller always receives the managed proxy, never newObject itself.
        return managedCopy;
    }

    // Copies the object into the Realm; with update set, an existing row with the same primary key is overwritten.
    public static Prescription copyOrUpdate(Realm realm, PrescriptionColumnInfo columnInfo, Prescription object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            // A proxy whose state holds no realm skips both checks below and is copied like an
            // unmanaged object.
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is refused before any cache or table
                // access.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in this realm file is returned as it is, with no copy
                // and no update. A proxy from a different file on the same thread falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched early but used only on the found-row path, where it carries that
        // row into the new proxy's constructor.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This is the same cache as in copy(), shared across one copy run, so an object reached twice
        // yields one proxy.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            // A hit returns before any lookup, so an object already handled in this run is neither
            // copied nor updated a second time.
            return (Prescription) cachedObject;
        }
        // realmObject stays null unless a row with the same pk is found. The final choice passes
        // it to update() only in that case, so update() never receives null.
        PrescriptionRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Only this branch looks up the table. With update false no primary key search is made
            // at all.
            Table table = realm.getTable(Prescription.class);
            // With update set, the row is looked up by primary key. -1 means no row holds that
            // key.
            long objectKey = table.findFirstString(columnInfo.e, object.realmGet$pk());
            // For example, if no row holds the pk "x", -1 comes back, canUpdate is false and
            // copy() inserts a new row even though update was requested.
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefault is false and no fields are excluded, so assignments made while
                    // the proxy is built cannot overwrite the found row before update() writes to it.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    // The proxy is cached before update() runs, so any reference back to this object
                    // met during the update resolves to the same proxy.
                    realmObject = new PrescriptionRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The context is cleared even when construction throws, so a later proxy on
                    // this thread is not bound to this row.
                    objectContext.clear();
                }
                // update is true on this path, so canUpdate is true, and together with realmObject
                // set above the call goes to update().
                canUpdate = update;
            }
        } else {
            // update is false here, so canUpdate is false and copy() runs with no primary key
            // lookup.
            canUpdate = update;
        }
        // A found row with update set is overwritten in place by update(). Every other case, including
        // update set with no matching key, goes to copy(), which inserts a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates an unmanaged copy of a managed object, reusing copies already made at a lower depth.
    public static Prescription createDetachedCopy(Prescription realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null.
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache is keyed by managed object and shared across one detach run, so an object
            // reached along several paths yields a single unmanaged copy.
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            Prescription unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Prescription();
                // The copy is cached before its fields are filled, together with the depth at
                // which this object was first reached.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // When reached again at the same or a greater depth, the earlier copy is returned
                // untouched.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Prescription) cachedObject.object;
                }
                // When reached at a smaller depth than before, the same unmanaged object is
                // refilled and its recorded depth lowered. For example, first met at depth 3 and
                // later at depth 1 leaves minDepth at 1.
                unmanagedObject = (Prescription) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // The cast requires realmObject to be a RealmObjectProxy. For a plain Prescription it
            // throws ClassCastException, after the cache entry above has already been added.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // unmanagedObject is a plain Prescription, so these calls use its own setters, not the
            // proxy rules of this class. All 58 fields are copied at every depth.
            unmanagedObject.realmSet$pk(realmObject.realmGet$pk());
            // Each read calls a proxy getter, which checks the realm first. A closed realm or a
            // call from another thread throws at the first read and leaves a partly filled copy in
            // the cache.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$cabinetId(realmObject.realmGet$cabinetId());
            unmanagedObject.realmSet$patientId(realmObject.realmGet$patientId());
            unmanagedObject.realmSet$prescriberId(realmObject.realmGet$prescriberId());
            unmanagedObject.realmSet$amoSupportId(realmObject.realmGet$amoSupportId());
            unmanagedObject.realmSet$amcSupportId(realmObject.realmGet$amcSupportId());
            unmanagedObject.realmSet$aDRiAmcSupportId(realmObject.realmGet$aDRiAmcSupportId());
            unmanagedObject.realmSet$prescriptionSourceId(realmObject.realmGet$prescriptionSourceId());
            unmanagedObject.realmSet$pathologyHistoryId(realmObject.realmGet$pathologyHistoryId());
            unmanagedObject.realmSet$treatmentWorkAccidentId(realmObject.realmGet$treatmentWorkAccidentId());
            unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
            unmanagedObject.realmSet$timeStampDatas(realmObject.realmGet$timeStampDatas());
            unmanagedObject.realmSet$userStamp(realmObject.realmGet$userStamp());
            unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
            unmanagedObject.realmSet$mobileRevision(realmObject.realmGet$mobileRevision());
            unmanagedObject.realmSet$lastLocalUpdate(realmObject.realmGet$lastLocalUpdate());
            unmanagedObject.realmSet$lastRejectDate(realmObject.realmGet$lastRejectDate());
            unmanagedObject.realmSet$lastRejectCause(realmObject.realmGet$lastRejectCause());
            // An Integer goes to an Integer, so an empty lastRejectKind stays null in the copy
            // instead of turning into 0.
            unmanagedObject.realmSet$lastRejectKind(realmObject.realmGet$lastRejectKind());
            unmanagedObject.realmSet$rejectCount(realmObject.realmGet$rejectCount());
            unmanagedObject.realmSet$dataDiff(realmObject.realmGet$dataDiff());
            unmanagedObject.realmSet$prescriptionDate(realmObject.realmGet$prescriptionDate());
            unmanagedObject.realmSet$amcSupportSourceType(realmObject.realmGet$amcSupportSourceType());
            unmanagedObject.realmSet$isolatedCare(realmObject.realmGet$isolatedCare());
            unmanagedObject.realmSet$treatmentToRenew(realmObject.realmGet$treatmentToRenew());
            unmanagedObject.realmSet$treatmentToRenewAsked(realmObject.realmGet$treatmentToRenewAsked());
            unmanagedObject.realmSet$treatmentRenewed(realmObject.realmGet$treatmentRenewed());
            unmanagedObject.realmSet$sncfPrescriber(realmObject.realmGet$sncfPrescriber());
            unmanagedObject.realmSet$sncfPrescriberAsked(realmObject.realmGet$sncfPrescriberAsked());
            unmanagedObject.realmSet$aldForcing(realmObject.realmGet$aldForcing());
            unmanagedObject.realmSet$amoRightsForcing(realmObject.realmGet$amoRightsForcing());
            unmanagedObject.realmSet$amoRightsForcingAsked(realmObject.realmGet$amoRightsForcingAsked());
            unmanagedObject.realmSet$amcRightsForcing(realmObject.realmGet$amcRightsForcing());
            unmanagedObject.realmSet$amcRightsForcingAsked(realmObject.realmGet$amcRightsForcingAsked());
            unmanagedObject.realmSet$amoPayingThird(realmObject.realmGet$amoPayingThird());
            unmanagedObject.realmSet$amcPayingThird(realmObject.realmGet$amcPayingThird());
            unmanagedObject.realmSet$preventionFlag(realmObject.realmGet$preventionFlag());
            unmanagedObject.realmSet$preventionQualifier(realmObject.realmGet$preventionQualifier());
            unmanagedObject.realmSet$prescriptionAld(realmObject.realmGet$prescriptionAld());
            unmanagedObject.realmSet$prescriptionAldAsked(realmObject.realmGet$prescriptionAldAsked());
            unmanagedObject.realmSet$specificExemption(realmObject.realmGet$specificExemption());
            unmanagedObject.realmSet$specificExemptionCode(realmObject.realmGet$specificExemptionCode());
            unmanagedObject.realmSet$riskType(realmObject.realmGet$riskType());
            unmanagedObject.realmSet$privacyAccidentDate(realmObject.realmGet$privacyAccidentDate());
            unmanagedObject.realmSet$maternityDate(realmObject.realmGet$maternityDate());
            unmanagedObject.realmSet$checkBeforeInvoicing(realmObject.realmGet$checkBeforeInvoicing());
            unmanagedObject.realmSet$checkComment(realmObject.realmGet$checkComment());
            unmanagedObject.realmSet$isParallelPrescriptionHadAuthorized(realmObject.realmGet$isParallelPrescriptionHadAuthorized());
            unmanagedObject.realmSet$ignoreADRiDatas(realmObject.realmGet$ignoreADRiDatas());
            unmanagedObject.realmSet$state(realmObject.realmGet$state());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$isExtended(realmObject.realmGet$isExtended());
            unmanagedObject.realmSet$maternityRiskAsked(realmObject.realmGet$maternityRiskAsked());
            unmanagedObject.realmSet$isPaper(realmObject.realmGet$isPaper());
            unmanagedObject.realmSet$ignoreRallenoDatas(realmObject.realmGet$ignoreRallenoDatas());
            unmanagedObject.realmSet$isTerroristAttack(realmObject.realmGet$isTerroristAttack());
            unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());
            // The instance returned is the one stored in the cache, so later lookups in the same
            // run see it fully filled.
            return unmanagedObject;
        }
        // Reached for a null realmObject, or when currentDepth is greater than maxDepth. For
        // example depth 3 with maxDepth 2 returns null without touching the cache.
        return null;
    }

    // Writes the object straight into its row, creating the row when the primary key is not found, and returns the row key.
    public static long insertOrUpdate(Realm realm, Prescription object, Map<RealmModel, Long> cache) {
        // A live proxy already stored in this realm file is not rewritten. Its row key is returned
        // as it stands.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                    && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // This return comes before cache.put, so such an object is not recorded in the
                // cache and none of its columns is written.
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Prescription.class);
        // One native table pointer serves every static setter below. Each setter writes straight
        // to the table with the row key, and no proxy is created.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema rather than from a parameter, so the caller
        // supplies only the realm, the object and the cache.
        PrescriptionColumnInfo columnInfo = (PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class);
        // e is the key of pk. The same key is used both to find the row and to create it.
        long pkColumnKey = columnInfo.e;
        // The value is read through the object's own getter. For a proxy of another realm file,
        // that getter checks the other file's realm.
        String primaryKeyValue = object.realmGet$pk();
        long foundKey;
        // A null primary key skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // An existing row with the same primary key is reused and every column below is
        // overwritten. A second call with the same pk updates that row instead of adding another.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the columns are written, keyed by the input object.
        cache.put(object, objKey);
        // From here every column is written in declaration order. For a String, a non-null value
        // goes through nativeSetString and null through nativeSetNull, and the Date and Boolean
        // columns below follow the same split.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            // The final false marks this as a real value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String cabinetIdValue = object.realmGet$cabinetId();
        if (cabinetIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, cabinetIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String patientIdValue = object.realmGet$patientId();
        if (patientIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, patientIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String prescriberIdValue = object.realmGet$prescriberId();
        if (prescriberIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, prescriberIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String amoSupportIdValue = object.realmGet$amoSupportId();
        if (amoSupportIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, amoSupportIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String amcSupportIdValue = object.realmGet$amcSupportId();
        if (amcSupportIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, amcSupportIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String aDRiAmcSupportIdValue = object.realmGet$aDRiAmcSupportId();
        if (aDRiAmcSupportIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, aDRiAmcSupportIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String prescriptionSourceIdValue = object.realmGet$prescriptionSourceId();
        if (prescriptionSourceIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, prescriptionSourceIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String pathologyHistoryIdValue = object.realmGet$pathologyHistoryId();
        if (pathologyHistoryIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, pathologyHistoryIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        String treatmentWorkAccidentIdValue = object.realmGet$treatmentWorkAccidentId();
        if (treatmentWorkAccidentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, treatmentWorkAccidentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        Date timeStampValue = object.realmGet$timeStamp();
        if (timeStampValue != null) {
            // The date is stored as getTime(), milliseconds since the epoch. For example, new
            // Date(0) stores 0 and new Date(1000) stores 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, objKey, timeStampValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String timeStampDatasValue = object.realmGet$timeStampDatas();
        if (timeStampDatasValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, timeStampDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        String userStampValue = object.realmGet$userStamp();
        if (userStampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, userStampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        // Primitive fields have no null case and are written directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, objKey, object.realmGet$isDeleted(), false);
        // mobileRevision is an int widened to long, so a revision of 12 is stored as 12L.
        Table.nativeSetLong(tableNativePtr, columnInfo.t, objKey, object.realmGet$mobileRevision(), false);
        Date lastLocalUpdateValue = object.realmGet$lastLocalUpdate();
        if (lastLocalUpdateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, objKey, lastLocalUpdateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
        }
        Date lastRejectDateValue = object.realmGet$lastRejectDate();
        if (lastRejectDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.v, objKey, lastRejectDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        String lastRejectCauseValue = object.realmGet$lastRejectCause();
        if (lastRejectCauseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, lastRejectCauseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        // The value is held as a Number so the boxed Integer can be written with longValue(). Null
        // clears the cell.
        Number lastRejectKindValue = object.realmGet$lastRejectKind();
        if (lastRejectKindValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.x, objKey, lastRejectKindValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
        }
        // rejectCount has no null branch: an int is always written, 0 included.
        Table.nativeSetLong(tableNativePtr, columnInfo.y, objKey, object.realmGet$rejectCount(), false);
        String dataDiffValue = object.realmGet$dataDiff();
        if (dataDiffValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, dataDiffValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
        }
        Date prescriptionDateValue = object.realmGet$prescriptionDate();
        if (prescriptionDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, objKey, prescriptionDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.B, objKey, object.realmGet$amcSupportSourceType(), false);
        Boolean isolatedCareValue = object.realmGet$isolatedCare();
        if (isolatedCareValue != null) {
            // The Boolean is unboxed only on this branch, after the null test, so a null Boolean
            // never reaches the primitive boolean parameter.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.C, objKey, isolatedCareValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
        }
        Boolean treatmentToRenewValue = object.realmGet$treatmentToRenew();
        if (treatmentToRenewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.D, objKey, treatmentToRenewValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
        }
        Boolean treatmentToRenewAskedValue = object.realmGet$treatmentToRenewAsked();
        if (treatmentToRenewAskedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.E, objKey, treatmentToRenewAskedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, objKey, false);
        }
        Boolean treatmentRenewedValue = object.realmGet$treatmentRenewed();
        if (treatmentRenewedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.F, objKey, treatmentRenewedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
        }
        Boolean sncfPrescriberValue = object.realmGet$sncfPrescriber();
        if (sncfPrescriberValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.G, objKey, sncfPrescriberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, objKey, false);
        }
        Boolean sncfPrescriberAskedValue = object.realmGet$sncfPrescriberAsked();
        if (sncfPrescriberAskedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.H, objKey, sncfPrescriberAskedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, objKey, false);
        }
        Boolean aldForcingValue = object.realmGet$aldForcing();
        if (aldForcingValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.I, objKey, aldForcingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, objKey, false);
        }
        Boolean amoRightsForcingValue = object.realmGet$amoRightsForcing();
        if (amoRightsForcingValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.J, objKey, amoRightsForcingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, objKey, false);
        }
        Boolean amoRightsForcingAskedValue = object.realmGet$amoRightsForcingAsked();
        if (amoRightsForcingAskedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.K, objKey, amoRightsForcingAskedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, objKey, false);
        }
        Boolean amcRightsForcingValue = object.realmGet$amcRightsForcing();
        if (amcRightsForcingValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.L, objKey, amcRightsForcingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, objKey, false);
        }
        Boolean amcRightsForcingAskedValue = object.realmGet$amcRightsForcingAsked();
        if (amcRightsForcingAskedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.M, objKey, amcRightsForcingAskedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.M, objKey, false);
        }
        Boolean amoPayingThirdValue = object.realmGet$amoPayingThird();
        if (amoPayingThirdValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.N, objKey, amoPayingThirdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.N, objKey, false);
        }
        Boolean amcPayingThirdValue = object.realmGet$amcPayingThird();
        if (amcPayingThirdValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.O, objKey, amcPayingThirdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.O, objKey, false);
        }
        // Required booleans such as preventionFlag are written from primitive getters, so a false
        // overwrites an earlier true when the row is reused.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.P, objKey, object.realmGet$preventionFlag(), false);
        String preventionQualifierValue = object.realmGet$preventionQualifier();
        if (preventionQualifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Q, objKey, preventionQualifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Q, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.R, objKey, object.realmGet$prescriptionAld(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.S, objKey, object.realmGet$prescriptionAldAsked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.T, objKey, object.realmGet$specificExemption(), false);
        String specificExemptionCodeValue = object.realmGet$specificExemptionCode();
        if (specificExemptionCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.U, objKey, specificExemptionCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.U, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.V, objKey, object.realmGet$riskType(), false);
        Date privacyAccidentDateValue = object.realmGet$privacyAccidentDate();
        if (privacyAccidentDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.W, objKey, privacyAccidentDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.W, objKey, false);
        }
        Date maternityDateValue = object.realmGet$maternityDate();
        if (maternityDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.X, objKey, maternityDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.X, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.Y, objKey, object.realmGet$checkBeforeInvoicing(), false);
        String checkCommentValue = object.realmGet$checkComment();
        if (checkCommentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Z, objKey, checkCommentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Z, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.a0, objKey, object.realmGet$isParallelPrescriptionHadAuthorized(), false);
        Boolean ignoreADRiDatasValue = object.realmGet$ignoreADRiDatas();
        if (ignoreADRiDatasValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.b0, objKey, ignoreADRiDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b0, objKey, false);
        }
        // state and type are written one after the other as longs: state 2 and type 5 store 2L and
        // 5L.
        Table.nativeSetLong(tableNativePtr, columnInfo.c0, objKey, object.realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.d0, objKey, object.realmGet$type(), false);
        Boolean isExtendedValue = object.realmGet$isExtended();
        if (isExtendedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e0, objKey, isExtendedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e0, objKey, false);
        }
        Boolean maternityRiskAskedValue = object.realmGet$maternityRiskAsked();
        if (maternityRiskAskedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f0, objKey, maternityRiskAskedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f0, objKey, false);
        }
        Boolean isPaperValue = object.realmGet$isPaper();
        if (isPaperValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g0, objKey, isPaperValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g0, objKey, false);
        }
        Boolean ignoreRallenoDatasValue = object.realmGet$ignoreRallenoDatas();
        if (ignoreRallenoDatasValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h0, objKey, ignoreRallenoDatasValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h0, objKey, false);
        }
        Boolean isTerroristAttackValue = object.realmGet$isTerroristAttack();
        if (isTerroristAttackValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i0, objKey, isTerroristAttackValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i0, objKey, false);
        }
        Date creationDateValue = object.realmGet$creationDate();
        if (creationDateValue != null) {
            // creationDate is the last column written. A Date of 86400000 ms, one day after the
            // epoch, is stored as 86400000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j0, objKey, creationDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j0, objKey, false);
        }
        // The key of the row that now holds the values, whether it was created or reused.
        return objKey;
    }

    // Wraps an existing row in a new proxy object.
    static PrescriptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is fetched per thread, so proxies built on two threads at once do not share
        // a row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the realm's schema. acceptDefault false keeps values set during
        // construction from overwriting the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Prescription.class), false, Collections.emptyList());
        // The proxy keeps the row passed in. copy() passes the row that builder.createNewObject()
        // has just created.
        PrescriptionRealmProxy proxy = new PrescriptionRealmProxy();
        // The context is cleared right after construction, so the next proxy made on this thread
        // does not inherit this row.
        objectContext.clear();
        return proxy;
    }

    // Overwrites the existing managed object with the values of newObject.
    static Prescription update(Realm realm, PrescriptionColumnInfo columnInfo, Prescription realmObject, Prescription newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The table is looked up again by class. realmObject already points at the row of this
        // table that copyOrUpdate() found.
        Table table = realm.getTable(Prescription.class);
        // Every column, the primary key included, is staged from newObject and then applied to the
        // existing row with that primary key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key equals the one copyOrUpdate() looked up, so rewriting it leaves the row where it
        // is.
        builder.addString(columnInfo.e, newObject.realmGet$pk());
        // Every column is staged again from newObject, not only the changed ones, so none of the
        // values stored in the row is kept or merged.
        builder.addString(columnInfo.f, newObject.realmGet$id());
        builder.addString(columnInfo.g, newObject.realmGet$cabinetId());
        builder.addString(columnInfo.h, newObject.realmGet$patientId());
        builder.addString(columnInfo.i, newObject.realmGet$prescriberId());
        builder.addString(columnInfo.j, newObject.realmGet$amoSupportId());
        builder.addString(columnInfo.k, newObject.realmGet$amcSupportId());
        builder.addString(columnInfo.l, newObject.realmGet$aDRiAmcSupportId());
        builder.addString(columnInfo.m, newObject.realmGet$prescriptionSourceId());
        builder.addString(columnInfo.n, newObject.realmGet$pathologyHistoryId());
        builder.addString(columnInfo.o, newObject.realmGet$treatmentWorkAccidentId());
        builder.addDate(columnInfo.p, newObject.realmGet$timeStamp());
        builder.addString(columnInfo.q, newObject.realmGet$timeStampDatas());
        builder.addString(columnInfo.r, newObject.realmGet$userStamp());
        builder.addBoolean(columnInfo.s, newObject.realmGet$isDeleted());
        builder.addInteger(columnInfo.t, newObject.realmGet$mobileRevision());
        builder.addDate(columnInfo.u, newObject.realmGet$lastLocalUpdate());
        builder.addDate(columnInfo.v, newObject.realmGet$lastRejectDate());
        builder.addString(columnInfo.w, newObject.realmGet$lastRejectCause());
        builder.addInteger(columnInfo.x, newObject.realmGet$lastRejectKind());
        builder.addInteger(columnInfo.y, newObject.realmGet$rejectCount());
        builder.addString(columnInfo.z, newObject.realmGet$dataDiff());
        builder.addDate(columnInfo.A, newObject.realmGet$prescriptionDate());
        builder.addInteger(columnInfo.B, newObject.realmGet$amcSupportSourceType());
        builder.addBoolean(columnInfo.C, newObject.realmGet$isolatedCare());
        builder.addBoolean(columnInfo.D, newObject.realmGet$treatmentToRenew());
        builder.addBoolean(columnInfo.E, newObject.realmGet$treatmentToRenewAsked());
        builder.addBoolean(columnInfo.F, newObject.realmGet$treatmentRenewed());
        builder.addBoolean(columnInfo.G, newObject.realmGet$sncfPrescriber());
        builder.addBoolean(columnInfo.H, newObject.realmGet$sncfPrescriberAsked());
        builder.addBoolean(columnInfo.I, newObject.realmGet$aldForcing());
        builder.addBoolean(columnInfo.J, newObject.realmGet$amoRightsForcing());
        builder.addBoolean(columnInfo.K, newObject.realmGet$amoRightsForcingAsked());
        builder.addBoolean(columnInfo.L, newObject.realmGet$amcRightsForcing());
        builder.addBoolean(columnInfo.M, newObject.realmGet$amcRightsForcingAsked());
        builder.addBoolean(columnInfo.N, newObject.realmGet$amoPayingThird());
        builder.addBoolean(columnInfo.O, newObject.realmGet$amcPayingThird());
        builder.addBoolean(columnInfo.P, newObject.realmGet$preventionFlag());
        builder.addString(columnInfo.Q, newObject.realmGet$preventionQualifier());
        builder.addBoolean(columnInfo.R, newObject.realmGet$prescriptionAld());
        builder.addBoolean(columnInfo.S, newObject.realmGet$prescriptionAldAsked());
        builder.addBoolean(columnInfo.T, newObject.realmGet$specificExemption());
        builder.addString(columnInfo.U, newObject.realmGet$specificExemptionCode());
        builder.addInteger(columnInfo.V, newObject.realmGet$riskType());
        builder.addDate(columnInfo.W, newObject.realmGet$privacyAccidentDate());
        builder.addDate(columnInfo.X, newObject.realmGet$maternityDate());
        builder.addBoolean(columnInfo.Y, newObject.realmGet$checkBeforeInvoicing());
        builder.addString(columnInfo.Z, newObject.realmGet$checkComment());
        builder.addBoolean(columnInfo.a0, newObject.realmGet$isParallelPrescriptionHadAuthorized());
        builder.addBoolean(columnInfo.b0, newObject.realmGet$ignoreADRiDatas());
        builder.addInteger(columnInfo.c0, newObject.realmGet$state());
        builder.addInteger(columnInfo.d0, newObject.realmGet$type());
        builder.addBoolean(columnInfo.e0, newObject.realmGet$isExtended());
        builder.addBoolean(columnInfo.f0, newObject.realmGet$maternityRiskAsked());
        builder.addBoolean(columnInfo.g0, newObject.realmGet$isPaper());
        builder.addBoolean(columnInfo.h0, newObject.realmGet$ignoreRallenoDatas());
        builder.addBoolean(columnInfo.i0, newObject.realmGet$isTerroristAttack());
        // This list matches copy() column for column, so an update and a fresh insert store the
        // same 58 fields.
        builder.addDate(columnInfo.j0, newObject.realmGet$creationDate());
        // The staged values are applied to the existing row; no new row is created.
        builder.updateExistingTopLevelObject();
        // Returns the proxy built in copyOrUpdate(), still bound to the updated row.
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any realm or row is read.
        if (this == o) {
            return true;
        }
        // Only two proxies of this exact class can be equal. A plain Prescription holding the same
        // values never equals a proxy.
        if (o != null && getClass() == o.getClass()) {
            PrescriptionRealmProxy other = (PrescriptionRealmProxy) o;
            // Both proxies must have been injected, because b of each is read here without a null
            // test.
            BaseRealm realm = b.getRealm$realm();
            BaseRealm otherRealm = other.b.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Paths are compared null-safely; proxies from different realm files are never equal.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            // A frozen proxy and a live proxy of the same row are not equal.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Two snapshots of one row at different versions are not equal either.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            // Table names are compared with the same null-safe test as the paths above.
            String tableName = b.getRow$realm().getTable().getName();
            String otherTableName = other.b.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // With the same file, frozen state, version and table, two proxies are equal only when
            // they point to the same row key.
            return b.getRow$realm().getObjectKey() == other.b.getRow$realm().getObjectKey();
        }
        // Null also ends here, as does any object of another class.
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses path, table name and row key only. Version and frozen state are left out,
        // so equal objects still hash alike and unequal snapshots of one row collide.
        String path = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        // With a null path and a null table name, key 5 hashes to 527 * 31 * 31 + 5 = 506452. A
        // larger sum wraps silently, as int arithmetic does.
        long objKey = b.getRow$realm().getObjectKey();
        // 527 is 17 * 31. The 64-bit key is folded to 32 bits: key 0x1_0000_0002 gives 1 ^
        // 0x1_0000_0002 = 0x1_0000_0003, which casts to int 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public String toString() {
        // An invalid proxy prints fixed text, since every getter below would throw on it.
        if (!RealmObject.isValid(this)) {
            // Each of the 30 optional fields is read twice, once for the null test and once for
            // the value, so one call makes 88 getter reads, and each read checks the realm.
            return "Invalid object";
        }
        // Optional columns print "null" when empty; required ones are appended straight from their
        // getters.
        return new StringBuilder("Prescription = proxy[").append("{pk:").append(realmGet$pk()).append("}").append(",")
                .append("{id:").append(realmGet$id()).append("}").append(",").append("{cabinetId:")
                .append(realmGet$cabinetId()).append("}").append(",").append("{patientId:").append(realmGet$patientId())
                .append("}").append(",").append("{prescriberId:").append(realmGet$prescriberId()).append("}")
                .append(",").append("{amoSupportId:").append(realmGet$amoSupportId()).append("}").append(",")
                .append("{amcSupportId:").append(realmGet$amcSupportId()).append("}").append(",")
                .append("{aDRiAmcSupportId:").append(realmGet$aDRiAmcSupportId()).append("}").append(",")
                .append("{prescriptionSourceId:").append(realmGet$prescriptionSourceId()).append("}").append(",")
                .append("{pathologyHistoryId:").append(realmGet$pathologyHistoryId()).append("}").append(",")
                .append("{treatmentWorkAccidentId:").append(realmGet$treatmentWorkAccidentId()).append("}").append(",")
                .append("{timeStamp:").append(realmGet$timeStamp() != null ? (Object) realmGet$timeStamp() : "null")
                .append("}").append(",").append("{timeStampDatas:")
                .append(realmGet$timeStampDatas() != null ? realmGet$timeStampDatas() : "null").append("}").append(",")
                .append("{userStamp:").append(realmGet$userStamp()).append("}").append(",").append("{isDeleted:")
                .append(realmGet$isDeleted()).append("}").append(",").append("{mobileRevision:")
                .append(realmGet$mobileRevision()).append("}").append(",").append("{lastLocalUpdate:")
                .append(realmGet$lastLocalUpdate() != null ? (Object) realmGet$lastLocalUpdate() : "null").append("}")
                .append(",").append("{lastRejectDate:")
                .append(realmGet$lastRejectDate() != null ? (Object) realmGet$lastRejectDate() : "null").append("}")
                .append(",").append("{lastRejectCause:")
                .append(realmGet$lastRejectCause() != null ? realmGet$lastRejectCause() : "null").append("}")
                .append(",").append("{lastRejectKind:")
                .append(realmGet$lastRejectKind() != null ? (Object) realmGet$lastRejectKind() : "null").append("}")
                .append(",").append("{rejectCount:").append(realmGet$rejectCount()).append("}").append(",")
                .append("{dataDiff:").append(realmGet$dataDiff() != null ? realmGet$dataDiff() : "null").append("}")
                .append(",").append("{prescriptionDate:")
                .append(realmGet$prescriptionDate() != null ? (Object) realmGet$prescriptionDate() : "null").append("}")
                .append(",").append("{amcSupportSourceType:").append(realmGet$amcSupportSourceType()).append("}")
                .append(",").append("{isolatedCare:")
                .append(realmGet$isolatedCare() != null ? (Object) realmGet$isolatedCare() : "null").append("}")
                .append(",").append("{treatmentToRenew:")
                .append(realmGet$treatmentToRenew() != null ? (Object) realmGet$treatmentToRenew() : "null").append("}")
                .append(",").append("{treatmentToRenewAsked:")
                .append(realmGet$treatmentToRenewAsked() != null ? (Object) realmGet$treatmentToRenewAsked() : "null")
                .append("}").append(",").append("{treatmentRenewed:")
                .append(realmGet$treatmentRenewed() != null ? (Object) realmGet$treatmentRenewed() : "null").append("}")
                .append(",").append("{sncfPrescriber:")
                .append(realmGet$sncfPrescriber() != null ? (Object) realmGet$sncfPrescriber() : "null").append("}")
                .append(",").append("{sncfPrescriberAsked:")
                .append(realmGet$sncfPrescriberAsked() != null ? (Object) realmGet$sncfPrescriberAsked() : "null")
                .append("}").append(",").append("{aldForcing:")
                .append(realmGet$aldForcing() != null ? (Object) realmGet$aldForcing() : "null").append("}").append(",")
                .append("{amoRightsForcing:")
                .append(realmGet$amoRightsForcing() != null ? (Object) realmGet$amoRightsForcing() : "null").append("}")
                .append(",").append("{amoRightsForcingAsked:")
                .append(realmGet$amoRightsForcingAsked() != null ? (Object) realmGet$amoRightsForcingAsked() : "null")
                .append("}").append(",").append("{amcRightsForcing:")
                .append(realmGet$amcRightsForcing() != null ? (Object) realmGet$amcRightsForcing() : "null").append("}")
                .append(",").append("{amcRightsForcingAsked:")
                .append(realmGet$amcRightsForcingAsked() != null ? (Object) realmGet$amcRightsForcingAsked() : "null")
                .append("}").append(",").append("{amoPayingThird:")
                .append(realmGet$amoPayingThird() != null ? (Object) realmGet$amoPayingThird() : "null").append("}")
                .append(",").append("{amcPayingThird:")
                .append(realmGet$amcPayingThird() != null ? (Object) realmGet$amcPayingThird() : "null").append("}")
                .append(",").append("{preventionFlag:").append(realmGet$preventionFlag()).append("}").append(",")
                .append("{preventionQualifier:").append(realmGet$preventionQualifier()).append("}").append(",")
                .append("{prescriptionAld:").append(realmGet$prescriptionAld()).append("}").append(",")
                .append("{prescriptionAldAsked:").append(realmGet$prescriptionAldAsked()).append("}").append(",")
                .append("{specificExemption:").append(realmGet$specificExemption()).append("}").append(",")
                .append("{specificExemptionCode:").append(realmGet$specificExemptionCode()).append("}").append(",")
                .append("{riskType:").append(realmGet$riskType()).append("}").append(",")
                .append("{privacyAccidentDate:")
                .append(realmGet$privacyAccidentDate() != null ? (Object) realmGet$privacyAccidentDate() : "null")
                .append("}").append(",").append("{maternityDate:")
                .append(realmGet$maternityDate() != null ? (Object) realmGet$maternityDate() : "null").append("}")
                .append(",").append("{checkBeforeInvoicing:").append(realmGet$checkBeforeInvoicing()).append("}")
                .append(",").append("{checkComment:").append(realmGet$checkComment()).append("}").append(",")
                .append("{isParallelPrescriptionHadAuthorized:").append(realmGet$isParallelPrescriptionHadAuthorized())
                .append("}").append(",").append("{ignoreADRiDatas:")
                .append(realmGet$ignoreADRiDatas() != null ? (Object) realmGet$ignoreADRiDatas() : "null").append("}")
                .append(",").append("{state:").append(realmGet$state()).append("}").append(",").append("{type:")
                .append(realmGet$type()).append("}").append(",").append("{isExtended:")
                .append(realmGet$isExtended() != null ? (Object) realmGet$isExtended() : "null").append("}").append(",")
                .append("{maternityRiskAsked:")
                .append(realmGet$maternityRiskAsked() != null ? (Object) realmGet$maternityRiskAsked() : "null")
                .append("}").append(",").append("{isPaper:")
                .append(realmGet$isPaper() != null ? (Object) realmGet$isPaper() : "null").append("}").append(",")
                .append("{ignoreRallenoDatas:")
                .append(realmGet$ignoreRallenoDatas() != null ? (Object) realmGet$ignoreRallenoDatas() : "null")
                .append("}").append(",").append("{isTerroristAttack:")
                .append(realmGet$isTerroristAttack() != null ? (Object) realmGet$isTerroristAttack() : "null")
                .append("}").append(",").append("{creationDate:")
                .append(realmGet$creationDate() != null ? (Object) realmGet$creationDate() : "null").append("}")
                .append("]").toString();
    }
}
