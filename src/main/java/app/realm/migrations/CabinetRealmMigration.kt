/*
 * Declares, for schema version 45, a batch of new Realm classes for a cabinet's invoicing data and
 * one new column on an existing class. The migrate method walks through them in a fixed order.
 * Most classes go through createCabinetModel, which adds the shared fields first and then that
 * class's own fields. Those entity fields come either from an inline block or from one of the
 * private schema lambdas at the bottom of the file. Two heading classes are built field by field
 * instead, and the last step adds a column to InvoicingParameter only if that class can be found.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import org.koin.core.component.KoinComponent
import java.util.Date

/**
 * One migration step: version says which schema version it belongs to, and migrate makes the
 * changes for that step on the DynamicRealm it is given.
 */
internal class CabinetRealmMigration : RealmMigrations.Migration, KoinComponent {
    /**
     * Holds 45 as a Long, the schema version whose changes migrate makes.
     */
    override val version = 45L

    /**
     * Each class name is passed to create only once in this method. All classes but
     * InvoicingParameter are new here, so they start with no objects, and their REQUIRED columns
     * need neither defaults nor copied data.
     */
    override fun migrate(realm: DynamicRealm) {
        // FseHeadingModel is built by hand rather than through createCabinetModel, so it gets none
        // of the fields from addBaseFields or addSyncFieldsV1. Its key and cabinetId are
        // declared explicitly instead.
        val fseHeading = realm.y().create("FseHeadingModel")
        // REQUIRED makes key and cabinetId non-null Strings, so every FseHeadingModel object must
        // hold a string value in both.
        fseHeading.addField("key", String::class.java, FieldAttribute.REQUIRED)
        fseHeading.c("key")
        fseHeading.addField("cabinetId", String::class.java, FieldAttribute.REQUIRED)
        // In Kotlin, Int::class.java is the primitive int class, so the column cannot hold null
        // even without REQUIRED; the attribute only says so outright. The same holds for every
        // Int, Boolean and Double column below.
        fseHeading.addField(
            "fseHeadingPrefix",
            Int::class.java,
            FieldAttribute.REQUIRED
        )
        fseHeading.addField(
            "currentInvoiceNumber",
            Int::class.java,
            FieldAttribute.REQUIRED
        )

        // Every create-then-createCabinetModel block follows the same pattern. The lambda passed
        // in is one of the private schema values declared at the bottom of this file, and it runs
        // only after the shared base and sync fields are in place.
        realm.y().create("AmcConvention").let { schema ->
            schema.createCabinetModel(AmcConventionSchema)
        }

        realm.y().create("AmcCorrespondence").let { schema ->
            schema.createCabinetModel(AmcCorrespondenceSchema)
        }

        realm.y().create("SelmeLix").let { schema ->
            schema.createCabinetModel(SelmeLixSchema)
        }

        realm.y().create("AmcSupportFormula").let { schema ->
            schema.createCabinetModel(AmcSupportFormulaSchema)
        }

        realm.y().create("AmcGrouping").let { schema ->
            schema.createCabinetModel(AmcGroupingSchema)
        }

        realm.y().create("AmoAllowingAtFseSending").let { schema ->
            schema.createCabinetModel(AmoAllowingAtFseSendingSchema)
        }

        realm.y().create("AmoCodification").let { schema ->
            schema.createCabinetModel(AmoCodificationSchema)
        }

        realm.y().create("AmoRefusingAvpFse").let { schema ->
            schema.createCabinetModel(AmoRefusingAvpFseSchema)
        }

        realm.y().create("AmoRegimeAcceptingAtFse").let { schema ->
            schema.createCabinetModel(AmoRegimeAcceptingAtFseSchema)
        }

        realm.y().create("AmoRegimeCoveringAtRisk").let { schema ->
            schema.createCabinetModel(AmoRegimeCoveringAtRiskSchema)
        }

        realm.y().create("Pmss").let { schema ->
            schema.createCabinetModel(PmssSchema)
        }

        realm.y().create("HpSmartcard").let { schema ->
            schema.createCabinetModel(HpSmartcardSchema)
        }

        realm.y().create("HpSmartcardContext").let { schema ->
            schema.createCabinetModel(HpSmartcardContextSchema)
        }

        // CndaParameter and, further down, FseDre, Invoice and InvoiceItem pass their field list
        // inline rather than through a named schema value. The field order and the REQUIRED
        // attributes in these blocks work the same way as in the named schemas.
        realm.y().create("CndaParameter").let { schema ->
            schema.createCabinetModel {
                // Strings and Dates declared without REQUIRED are nullable in Realm. Here
                // systemDate and firstCareHour are nullable Strings, and rallenoReadReferenceDate
                // and prescriptionDate are nullable Dates. Invoice, by contrast, makes
                // prescriptionDate required.
                addField("firstCareNgapId", String::class.java, FieldAttribute.REQUIRED)
                // Leaving out REQUIRED here means a CndaParameter object may hold null for
                // systemDate, and code that reads it must be ready for that.
                addField("systemDate", String::class.java)
                addField("rallenoReadReferenceDate", Date::class.java)
                addField("prescriptionDate", Date::class.java)
                addField("prescriberId", String::class.java, FieldAttribute.REQUIRED)
                // isolatedCare is declared through addNecessaryField instead of addField, as are
                // payementValue, fse131, isolatedItems, isFavoritePrescriber and the two isBsxIfi
                // supplement columns, seven calls in all. A change to that helper changes all
                // seven columns at once.
                addNecessaryField("isolatedCare", Boolean::class.java)
                addField("firstCareHour", String::class.java)
            }
        }

        realm.y().create("StsParameter").let { schema ->
            schema.createCabinetModel(StsParameterSchema)
        }

        // FseDre holds mostly REQUIRED Strings and Ints, but four of its Dates are nullable:
        // statusDate, payementDate, rejectionDate and tlaLoadedDate.
        realm.y().create("FseDre").let { schema ->
            schema.createCabinetModel {
                // invoiceId, fseDreLotId, tlaId and initialDreId are plain String columns, not
                // Realm links. The database keeps no reference to the objects they name, so
                // matching an id to its object is left to queries.
                addField("invoiceId", String::class.java, FieldAttribute.REQUIRED)
                addField("fseDreLotId", String::class.java, FieldAttribute.REQUIRED)
                addField("tlaId", String::class.java, FieldAttribute.REQUIRED)
                addField("initialDreId", String::class.java, FieldAttribute.REQUIRED)
                addField("binaryDatas", String::class.java, FieldAttribute.REQUIRED)
                addField("crl", String::class.java, FieldAttribute.REQUIRED)
                // creatingOS, status, contentType and dreType are stored as bare Ints. The schema
                // puts no range on them, so any int value can be written.
                addField("creatingOS", Int::class.java, FieldAttribute.REQUIRED)
                addField("status", Int::class.java, FieldAttribute.REQUIRED)
                // statusDate has no REQUIRED while status is required. A row can therefore carry a
                // status with no date for it.
                addField("statusDate", Date::class.java)
                addField("contentType", Int::class.java, FieldAttribute.REQUIRED)
                // The payment data is spread over three columns: payement is a required Boolean,
                // payementDate is a nullable Date, and payementValue goes through
                // addNecessaryField.
                addField("payement", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("payementDate", Date::class.java)
                addNecessaryField("payementValue", Double::class.java)
                addNecessaryField("fse131", Boolean::class.java)
                addField("enhancedFse", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("dreType", Int::class.java, FieldAttribute.REQUIRED)
                addField("rejectionDate", Date::class.java)
                // rejectionCode and rejectionMessage are required Strings, whereas rejectionDate
                // above may be null. A row that was never rejected must still hold string values
                // in these two.
                addField("rejectionCode", String::class.java, FieldAttribute.REQUIRED)
                addField("rejectionMessage", String::class.java, FieldAttribute.REQUIRED)
                addField("tlaLoadedSerialNumber", String::class.java, FieldAttribute.REQUIRED)
                addField("tlaLoadedDate", Date::class.java)
                addField("tlaLoadedStamping", String::class.java, FieldAttribute.REQUIRED)
                addField("tlaCrl", String::class.java, FieldAttribute.REQUIRED)
                addField("inputData", String::class.java, FieldAttribute.REQUIRED)
            }
        }

        // Invoice is the widest class in this migration. Its fields are grouped into
        // relationships, general, AMO, AMC, STS and others, but the grouping lives only in the
        // comments, because Realm keeps a flat list of columns.
        realm.y().create("Invoice").let { schema ->
            schema.createCabinetModel {
                // Relationships
                addField("amoSupportId", String::class.java, FieldAttribute.REQUIRED)
                addField("amcSupportId", String::class.java, FieldAttribute.REQUIRED)
                addField("hpId", String::class.java, FieldAttribute.REQUIRED)
                addField("patientId", String::class.java, FieldAttribute.REQUIRED)
                addField("parentId", String::class.java, FieldAttribute.REQUIRED)
                addField("structureId", String::class.java, FieldAttribute.REQUIRED)
                addField("treatmentWorkAccidentId", String::class.java, FieldAttribute.REQUIRED)
                addField("prescriberId", String::class.java, FieldAttribute.REQUIRED)

                // General
                addField("state", Int::class.java, FieldAttribute.REQUIRED)
                addField("secureType", Int::class.java, FieldAttribute.REQUIRED)
                addField("flowType", Int::class.java, FieldAttribute.REQUIRED)
                addField("amcFlowType", Int::class.java, FieldAttribute.REQUIRED)
                addField("supportingDocument", Int::class.java, FieldAttribute.REQUIRED)
                // invoiceDate, rightsReferenceDate, prescriptionDate, periodBegin and periodEnd
                // are required Dates, so none of them may be null on an Invoice.
                addField("invoiceDate", Date::class.java, FieldAttribute.REQUIRED)
                addField("invoiceNumber", Int::class.java, FieldAttribute.REQUIRED)

                addField("rightsReferenceDate", Date::class.java, FieldAttribute.REQUIRED)
                addField("prescriptionDate", Date::class.java, FieldAttribute.REQUIRED)
                addField("sncfPrescriber", Boolean::class.java, FieldAttribute.REQUIRED)
                addNecessaryField("isolatedItems", Boolean::class.java)

                // AMO
                addField("coverageCode", Int::class.java, FieldAttribute.REQUIRED)
                addField("melviRelText", String::class.java, FieldAttribute.REQUIRED)
                addField("localPlan", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("riskType", Int::class.java, FieldAttribute.REQUIRED)
                addField("exemptionCode", String::class.java, FieldAttribute.REQUIRED)
                // privacyAccidentDate and maternityDate have no REQUIRED and so may be null. They
                // are the only nullable dates in the Invoice block apart from cancellationDate.
                addField("privacyAccidentDate", Date::class.java)
                addField("maternityDate", Date::class.java)
                addField("amoPayingThird", Boolean::class.java, FieldAttribute.REQUIRED)

                // AMC
                addField("amcPayingThird", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("periodBegin", Date::class.java, FieldAttribute.REQUIRED)
                addField("periodEnd", Date::class.java, FieldAttribute.REQUIRED)
                addField("amoRate", Int::class.java, FieldAttribute.REQUIRED)
                // Monetary totals are stored as Double columns, while amoRate is an Int.
                addField("smgAmount", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmount", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmo", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmc", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalPatient", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmoMax", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmcMax", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalPatientToPay", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmcForcing", Boolean::class.java, FieldAttribute.REQUIRED)

                // STS
                addField("selectedConventionCompositeKey", String::class.java, FieldAttribute.REQUIRED)
                addField("stsIdentifier", String::class.java, FieldAttribute.REQUIRED)
                addField("stsVersion", String::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixSts", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixCode", String::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixText", String::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixExpression", String::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixParams", String::class.java, FieldAttribute.REQUIRED)

                // Others
                addField("amcForcingCode", String::class.java, FieldAttribute.REQUIRED)
                addField("amoForcingCode", String::class.java, FieldAttribute.REQUIRED)
                addField("invoiceType", String::class.java, FieldAttribute.REQUIRED)
                // cancellationDate can be null, but canceledInvoiceId and cancellationReason are
                // required Strings. An invoice that was never cancelled still holds string values
                // in both.
                addField("cancellationDate", Date::class.java)
                addField("canceledInvoiceId", String::class.java, FieldAttribute.REQUIRED)
                addField("signatoryHpId", String::class.java, FieldAttribute.REQUIRED)
                addField("accountingExportId", String::class.java, FieldAttribute.REQUIRED)
                addField("cancellationReason", String::class.java, FieldAttribute.REQUIRED)
                addField("prescriptionType", Int::class.java, FieldAttribute.REQUIRED)
                addField("selectedAmcDirectoryResponseCompositeKey", String::class.java, FieldAttribute.REQUIRED)
                // jsonRawDatas is a required String column, so Realm stores its contents without
                // looking at or checking any JSON inside.
                addField("jsonRawDatas", String::class.java, FieldAttribute.REQUIRED)
                addField("invoiceDealingState", Int::class.java, FieldAttribute.REQUIRED)
                addField("amoHadSsiadPartDealingState", Int::class.java, FieldAttribute.REQUIRED)
                addField("amcPartDealingState", Int::class.java, FieldAttribute.REQUIRED)
                addField("patientPartDealingState", Int::class.java, FieldAttribute.REQUIRED)
                addNecessaryField("isFavoritePrescriber", Boolean::class.java)
                addField("securingReaderType", Int::class.java, FieldAttribute.REQUIRED)
                addField("groupKey", String::class.java, FieldAttribute.REQUIRED)
            }
        }

        // InvoiceItem repeats several Invoice columns under the same names: amoRate,
        // exemptionCode, the totals, the selmeLix fields and the forcing codes. Each class keeps
        // its own copy.
        realm.y().create("InvoiceItem").let { schema ->
            schema.createCabinetModel {
                // Relationships
                addField("invoiceId", String::class.java, FieldAttribute.REQUIRED)
                addField("hpExecuteId", String::class.java, FieldAttribute.REQUIRED)
                addField("rdvTreatmentCareId", String::class.java, FieldAttribute.REQUIRED)
                addField("treatmentCareAgreementId", String::class.java, FieldAttribute.REQUIRED)
                addField("ngapId", String::class.java, FieldAttribute.REQUIRED)

                // General
                addField("rightsReferenceDate", String::class.java, FieldAttribute.REQUIRED)
                // lineNumber and mainLineNumber are separate required Ints. Nothing in the schema
                // ties one to the other or makes them unique.
                addField("lineNumber", Int::class.java, FieldAttribute.REQUIRED)
                addField("mainLineNumber", Int::class.java, FieldAttribute.REQUIRED)
                addField("rdvDate", String::class.java, FieldAttribute.REQUIRED)
                addField("isRunningAtHome", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("counting", Int::class.java, FieldAttribute.REQUIRED)
                addField("originalQuantity", Int::class.java, FieldAttribute.REQUIRED)
                addField("invoiceQuantity", Int::class.java, FieldAttribute.REQUIRED)
                addField("allowanceCode", String::class.java, FieldAttribute.REQUIRED)
                addField("increaseCode", String::class.java, FieldAttribute.REQUIRED)
                // Coefficients and prices are Doubles, while quantities (counting,
                // originalQuantity, invoiceQuantity) and ratio are Ints.
                addField("originalCoefficient", Double::class.java, FieldAttribute.REQUIRED)
                addField("ratio", Int::class.java, FieldAttribute.REQUIRED)
                addField("invoiceCoefficient", Double::class.java, FieldAttribute.REQUIRED)
                addField("allowancePrice", Double::class.java, FieldAttribute.REQUIRED)
                addField("increasePrice", Double::class.java, FieldAttribute.REQUIRED)
                addField("reimbursableBasis", Double::class.java, FieldAttribute.REQUIRED)
                addField("exceedingAmount", Double::class.java, FieldAttribute.REQUIRED)
                addField("qualifierCode", String::class.java, FieldAttribute.REQUIRED)
                addField("preventionQualifier", String::class.java, FieldAttribute.REQUIRED)
                addField("agreementRequired", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("exemptionCode", String::class.java, FieldAttribute.REQUIRED)
                addField("amoRate", Int::class.java, FieldAttribute.REQUIRED)

                // Others
                addField("totalAmoForcing", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("totalAmcForcing", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("totalAmount", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmountFinal", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmo", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalAmc", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalPatient", Double::class.java, FieldAttribute.REQUIRED)
                addField("totalPatientToPay", Double::class.java, FieldAttribute.REQUIRED)

                // STS
                addField("selmeLixSts", Boolean::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixCode", String::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixText", String::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixExpression", String::class.java, FieldAttribute.REQUIRED)
                addField("selmeLixParams", String::class.java, FieldAttribute.REQUIRED)

                addField("amcForcingCode", String::class.java, FieldAttribute.REQUIRED)
                addField("amoForcingCode", String::class.java, FieldAttribute.REQUIRED)
                addField("stsDiagnosticCode", String::class.java, FieldAttribute.REQUIRED)
                addField("stsDiagnosticLevel", String::class.java, FieldAttribute.REQUIRED)
                addField("stsDiagnosticText", String::class.java, FieldAttribute.REQUIRED)
                addField("rdvTreatmentCareCanceledId", String::class.java, FieldAttribute.REQUIRED)
                // Each supplement comes as a required Double coefficient next to a flag declared
                // through addNecessaryField.
                addField("ehpadSupplementCoefficient", Double::class.java, FieldAttribute.REQUIRED)
                addNecessaryField("isBsxIfiEhpadSupplement", Boolean::class.java)
                addField("covidPositiveTestSupplementCoefficient", Double::class.java, FieldAttribute.REQUIRED)
                addNecessaryField("isBsxIfiCovidPositiveTestSupplement", Boolean::class.java)
                // ikAbatementRate here is an Int, while AllowanceIkAbatementSchema stores
                // abatementRate as a Double.
                addField("ikAbatementRate", Int::class.java, FieldAttribute.REQUIRED)
            }
        }

        // AllowanceIkAbatement is the last class created through createCabinetModel. That makes 19
        // classes in all that get the shared base and sync fields.
        realm.y().create("AllowanceIkAbatement").let { schema ->
            schema.createCabinetModel(AllowanceIkAbatementSchema)
        }

        // FseHeadingMetadata repeats the FseHeadingModel columns except cabinetId and is also
        // built by hand, so it gets no shared fields either. apply returns the schema, and the
        // result is thrown away.
        realm.y().create("FseHeadingMetadata").apply {
            addField("key", String::class.java, FieldAttribute.REQUIRED)
            c("key")
            addField("fseHeadingPrefix", Int::class.java, FieldAttribute.REQUIRED)
            addField("currentInvoiceNumber", Int::class.java, FieldAttribute.REQUIRED)
        }

        // Adds `amcDirectoryCallParameter` to the `InvoicingParameter` entity
        realm.y().get("InvoicingParameter")?.apply {
            // This is the only change to a class that already exists. Realm fills existing
            // InvoicingParameter objects with 0, its default for a required int. If get returns
            // null, the safe call skips the addition and the migration ends without an error.
            addField("amcDirectoryCallParameter", Int::class.java, FieldAttribute.REQUIRED)
        }
    }

    // Applies the common fields first, then the entity specific ones
    private fun RealmObjectSchema.createCabinetModel(decorator: RealmObjectSchema.() -> Unit) {
        // Realm's addField throws when a field name already exists on the class, so no decorator
        // may redeclare a name that addBaseFields or addSyncFieldsV1 has added. Because the
        // shared fields go in first, such a clash surfaces inside the entity's own decorator.
        this.addBaseFields()
        // addSyncFieldsV1 runs after addBaseFields and before the decorator, so on all 19 classes
        // the shared columns come before the entity columns. A decorator that reuses a shared name
        // fails at its own addField call.
        this.addSyncFieldsV1()
        // Add entity specific fields
        decorator.invoke(this)
    }
}

/**
 * Schemas
 */
private val AmoRegimeAcceptingAtFseSchema: RealmObjectSchema.() -> Unit = {
    addField("regimeCode", String::class.java, FieldAttribute.REQUIRED)
    addField("atFseAccepted", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("isCdcSv", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("cdcSvId", String::class.java, FieldAttribute.REQUIRED)
}

/**
 * Matches AmoRegimeAcceptingAtFseSchema apart from its flag, but has isCdcSv without a cdcSvId
 * column.
 */
private val AmoRegimeCoveringAtRiskSchema: RealmObjectSchema.() -> Unit = {
    addField("regimeCode", String::class.java, FieldAttribute.REQUIRED)
    addField("atRiskCovered", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("isCdcSv", Boolean::class.java, FieldAttribute.REQUIRED)
}

/**
 * A Pmss row holds a Double amount and a required applicationDate, so every row must carry a date.
 */
private val PmssSchema: RealmObjectSchema.() -> Unit = {
    addField("amount", Double::class.java, FieldAttribute.REQUIRED)
    addField("applicationDate", Date::class.java, FieldAttribute.REQUIRED)
    addField("editable", Boolean::class.java, FieldAttribute.REQUIRED)
}

/**
 * hpId is a plain String id, like the relationship ids on Invoice. readDate is required, so a
 * smartcard row cannot exist without a read date.
 */
private val HpSmartcardSchema: RealmObjectSchema.() -> Unit = {
    addField("hpId", String::class.java, FieldAttribute.REQUIRED)

    addField("readDate", Date::class.java, FieldAttribute.REQUIRED)
    addField("smartcardType", Int::class.java, FieldAttribute.REQUIRED)
    addField("nationalIdentifierType", Int::class.java, FieldAttribute.REQUIRED)
    addField("nationalIdentifier", String::class.java, FieldAttribute.REQUIRED)
    addField("nationalIdentifierKey", String::class.java, FieldAttribute.REQUIRED)
    addField("civilityCode", Int::class.java, FieldAttribute.REQUIRED)
    addField("firstName", String::class.java, FieldAttribute.REQUIRED)
    addField("lastName", String::class.java, FieldAttribute.REQUIRED)
}

/**
 * Identifiers are Strings, but their companion keys (structureIdentifierKey, invoicingNumberKey,
 * substituteIdentifierKey) are Ints. HpSmartcardSchema, by contrast, stores nationalIdentifierKey
 * as a String.
 */
private val HpSmartcardContextSchema: RealmObjectSchema.() -> Unit = {
    addField("logicalContextNumber", Int::class.java, FieldAttribute.REQUIRED)
    addField("practiceMode", Int::class.java, FieldAttribute.REQUIRED)
    addField("practiceStatus", Int::class.java, FieldAttribute.REQUIRED)
    addField("practiceSector", Int::class.java, FieldAttribute.REQUIRED)

    addField("structureIdentifierType", Int::class.java, FieldAttribute.REQUIRED)
    addField("structureIdentifier", String::class.java, FieldAttribute.REQUIRED)
    addField("structureIdentifierKey", Int::class.java, FieldAttribute.REQUIRED)
    addField("structureName", String::class.java, FieldAttribute.REQUIRED)

    addField("invoicingNumber", String::class.java, FieldAttribute.REQUIRED)
    addField("invoicingNumberKey", Int::class.java, FieldAttribute.REQUIRED)

    addField("substituteIdentifier", String::class.java, FieldAttribute.REQUIRED)
    addField("substituteIdentifierKey", Int::class.java, FieldAttribute.REQUIRED)

    addField("conventionalCode", Int::class.java, FieldAttribute.REQUIRED)
    addField("specialityCode", Int::class.java, FieldAttribute.REQUIRED)
    addField("zidCode", Int::class.java, FieldAttribute.REQUIRED)
    addField("zikCode", Int::class.java, FieldAttribute.REQUIRED)

    addField("agreementCode1", Int::class.java, FieldAttribute.REQUIRED)
    addField("agreementCode2", Int::class.java, FieldAttribute.REQUIRED)
    addField("agreementCode3", Int::class.java, FieldAttribute.REQUIRED)

    addField("invoiceSignatureAllowed", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("lotSignatureAllowed", Boolean::class.java, FieldAttribute.REQUIRED)
}

/**
 * Four required Booleans. Since the class starts empty, no existing row needs a value for them.
 */
private val StsParameterSchema: RealmObjectSchema.() -> Unit = {
    addField("isStsDeactivated", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("isStsCommentVisible", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("isStsSelmeLixTextVisible", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("askConfirmationBeforeStsAmcPricing", Boolean::class.java, FieldAttribute.REQUIRED)
}

/**
 * startApplicationDate and endApplicationDate are required Strings, not Dates. Any comparison
 * against them works on whatever text format the writers use.
 */
private val AllowanceIkAbatementSchema: RealmObjectSchema.() -> Unit = {
    addField("allowanceCode", String::class.java, FieldAttribute.REQUIRED)
    addField("abatementRate", Double::class.java, FieldAttribute.REQUIRED)
    addField("threshold", Double::class.java, FieldAttribute.REQUIRED)
    addField("startApplicationDate", String::class.java, FieldAttribute.REQUIRED)
    addField("endApplicationDate", String::class.java, FieldAttribute.REQUIRED)

    addField("isCdcSv", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("cdcSvId", String::class.java, FieldAttribute.REQUIRED)
}

/**
 * AmcConvention carries every column of AmcGroupingSchema and adds routing, STS and DRE permission
 * columns. Both classes hold their own copies, with nothing in the schema keeping them in step.
 */
private val AmcConventionSchema: RealmObjectSchema.() -> Unit = {
    addField("categoryCode", Int::class.java, FieldAttribute.REQUIRED)
    addField("specialityCode", Int::class.java, FieldAttribute.REQUIRED)
    addField("signatoryCode", String::class.java, FieldAttribute.REQUIRED)
    addField("signatoryName", String::class.java, FieldAttribute.REQUIRED)
    addField("conventionGrouped", Int::class.java, FieldAttribute.REQUIRED)
    addField("conventionType", String::class.java, FieldAttribute.REQUIRED)
    addField("conventionDesignation", String::class.java, FieldAttribute.REQUIRED)
    addField("secondaryEndPoint", String::class.java, FieldAttribute.REQUIRED)
    addField("agreementType", String::class.java, FieldAttribute.REQUIRED)
    addField("amcCode", String::class.java, FieldAttribute.REQUIRED)
    addField("amcDesignation", String::class.java, FieldAttribute.REQUIRED)
    addField("paperAttestationUse", Int::class.java, FieldAttribute.REQUIRED)
    addField("stsDeactivated", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("stsSwitchCode", String::class.java, FieldAttribute.REQUIRED)
    addField("cancellationDreAllowed", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("correctionDreAllowed", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("operatorCode", String::class.java, FieldAttribute.REQUIRED)
    addField("routingCode", String::class.java, FieldAttribute.REQUIRED)
    addField("hostIdentifier", String::class.java, FieldAttribute.REQUIRED)
    addField("domaineName", String::class.java, FieldAttribute.REQUIRED)
    addField("choiceConfirmationRequired", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("csvImported", Boolean::class.java, FieldAttribute.REQUIRED)
}

/**
 * All eight columns are required. signatoryDesignation here plays the part that signatoryName
 * plays in AmcConvention and AmcGrouping.
 */
private val AmcCorrespondenceSchema: RealmObjectSchema.() -> Unit = {
    addField("mutnum", String::class.java, FieldAttribute.REQUIRED)
    addField("amoCode", String::class.java, FieldAttribute.REQUIRED)
    addField("amcCode", String::class.java, FieldAttribute.REQUIRED)
    addField("amcDesignation", String::class.java, FieldAttribute.REQUIRED)
    addField("signatoryCode", String::class.java, FieldAttribute.REQUIRED)
    addField("signatoryDesignation", String::class.java, FieldAttribute.REQUIRED)
    addField("secondaryEndPoint", String::class.java, FieldAttribute.REQUIRED)
    addField("csvImported", Boolean::class.java, FieldAttribute.REQUIRED)
}

/**
 * Invoice and InvoiceItem keep their own selmeLixCode, selmeLixText and selmeLixExpression
 * columns, plus selmeLixParams, rather than a link to a SelmeLix object.
 */
private val SelmeLixSchema: RealmObjectSchema.() -> Unit = {
    addField("code", String::class.java, FieldAttribute.REQUIRED)
    addField("text", String::class.java, FieldAttribute.REQUIRED)
    addField("expression", String::class.java, FieldAttribute.REQUIRED)
}

/**
 * formulaParamCount and formulaParamValues are stored apart. The schema does not check that the
 * count matches the values held in the string.
 */
private val AmcSupportFormulaSchema: RealmObjectSchema.() -> Unit = {
    addField("stsFormula", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("formulaCode", String::class.java, FieldAttribute.REQUIRED)
    addField("formulaLabel", String::class.java, FieldAttribute.REQUIRED)
    addField("formulaExpression", String::class.java, FieldAttribute.REQUIRED)
    addField("formulaParamCount", Int::class.java, FieldAttribute.REQUIRED)
    addField("formulaParamValues", String::class.java, FieldAttribute.REQUIRED)
}

/**
 * Every column here also appears, under the same name and type, in AmcConventionSchema.
 */
private val AmcGroupingSchema: RealmObjectSchema.() -> Unit = {
    addField("categoryCode", Int::class.java, FieldAttribute.REQUIRED)
    addField("specialityCode", Int::class.java, FieldAttribute.REQUIRED)
    addField("amcCode", String::class.java, FieldAttribute.REQUIRED)
    addField("amcDesignation", String::class.java, FieldAttribute.REQUIRED)
    addField("conventionType", String::class.java, FieldAttribute.REQUIRED)
    addField("conventionDesignation", String::class.java, FieldAttribute.REQUIRED)
    addField("secondaryEndPoint", String::class.java, FieldAttribute.REQUIRED)
    addField("signatoryCode", String::class.java, FieldAttribute.REQUIRED)
    addField("signatoryName", String::class.java, FieldAttribute.REQUIRED)
    addField("csvImported", Boolean::class.java, FieldAttribute.REQUIRED)
}

/**
 * regimeCode, caisseCode and centreCode are three separate required Strings. AmoCodificationSchema
 * uses the same trio.
 */
private val AmoAllowingAtFseSendingSchema: RealmObjectSchema.() -> Unit = {
    addField("regimeCode", String::class.java, FieldAttribute.REQUIRED)
    addField("caisseCode", String::class.java, FieldAttribute.REQUIRED)
    addField("centreCode", String::class.java, FieldAttribute.REQUIRED)
    addField("atFseSendingAllowed", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("isCdcSv", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("cdcSvId", String::class.java, FieldAttribute.REQUIRED)
}

/**
 * Field names are stored exactly as they are written in these strings, including userDeletetion.
 * Model classes that read this table have to use the same spelling. tableVersion is a Double
 * column.
 */
private val AmoCodificationSchema: RealmObjectSchema.() -> Unit = {
    addField("tableVersion", Double::class.java, FieldAttribute.REQUIRED)
    addField("regimeCode", String::class.java, FieldAttribute.REQUIRED)
    addField("caisseCode", String::class.java, FieldAttribute.REQUIRED)
    addField("centreCode", String::class.java, FieldAttribute.REQUIRED)
    addField("name", String::class.java, FieldAttribute.REQUIRED)
    addField("recipientCode", String::class.java, FieldAttribute.REQUIRED)
    addField("serverCode", String::class.java, FieldAttribute.REQUIRED)
    addField("editable", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("editionDate", Date::class.java, FieldAttribute.REQUIRED)
    addField("userDeletetion", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("userCreation", Boolean::class.java, FieldAttribute.REQUIRED)
}

/**
 * caisseCode has no REQUIRED here and may be null, while AmoAllowingAtFseSendingSchema and
 * AmoCodificationSchema make it required.
 */
private val AmoRefusingAvpFseSchema: RealmObjectSchema.() -> Unit = {
    addField("regimeCode", String::class.java, FieldAttribute.REQUIRED)
    addField("caisseCode", String::class.java)
    addField("avpFseRefused", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("isCdcSv", Boolean::class.java, FieldAttribute.REQUIRED)
    addField("cdcSvId", String::class.java, FieldAttribute.REQUIRED)
}
