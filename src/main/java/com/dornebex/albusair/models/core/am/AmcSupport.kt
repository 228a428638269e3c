/*
 * Defines a Realm record linking a beneficiary to a complementary insurer, identified by a
 * composite primary key built from its id and cabinetId. Setting id or cabinetId stores the value
 * lowercased and rebuilds pk through CabinetFusion.composeKey, so the key follows both fields.
 * Most coded settings are stored as the raw Int values of enum types. The SyncModel fields hold
 * sync stamps, pending diffs and the last rejection. For display, amcId is added to the describer
 * fields and shown as the linked Amc's name.
 */
package com.dornebex.albusair.models.core.am

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.amc
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date
import io.realm.AmcSupportRealmAccessor

/**
 * [AmcSupport]
 *
 * Liaison du bénéficiaire avec un organisme complémentaire ([Amc], mutuelle etc ...).
 */
@ModelAttachments.MultipleLinkedBy(
    keys  = ["amcSupportId", "aDRiAmcSupportId", "attestationAmcSupportId", "rallenoAmcSupportId" ,"amcSupportId"],
    types = [Prescription::class, Prescription::class, Patient::class, Patient::class, Invoice::class]
)
/**
 * The annotation pairs keys and types by position: amcSupportId goes with Prescription and with
 * Invoice, aDRiAmcSupportId with Prescription, and attestationAmcSupportId and rallenoAmcSupportId
 * with Patient. Both arrays must therefore keep the same length and order.
 */
open class AmcSupport : CabinetModel, SyncModel, AmcSupportRealmAccessor
{
    // Only the id and cabinetId setters keep this key in step. It becomes an empty string whenever
    // composeKey returns null.
    @PrimaryKey
    override var pk: String             = ""

    override var lastLocalUpdate: Date? = null

    // Les setters de cabinetId et id recalculent la clé primaire composée.
    @Required override var cabinetId: String      = ""
        set(value) {
            // The field keeps the lowercased form. pk is rebuilt from the current id and the
            // incoming value.
            field   = value.lowercase()
            pk      = CabinetFusion.composeKey(id, value)?: ""
        }

    override var id: String             = ""
        set(value) {
            // This setter mirrors the cabinetId setter. Each setter recomposes pk from the other
            // field's current value, so assigning id and cabinetId in either order gives the same
            // final key. After only one has been set, pk is computed with the other still empty.
            field   = value.lowercase()
            pk      = CabinetFusion.composeKey(value, cabinetId)?: ""
        }


    override var isDeleted : Boolean    = false


    // Mutuelle à laquelle se réfère cette couverture sociale.

    @Required var amcId: String                     = ""

    @Required var amcCode: String                   = ""


    var mutnum: String                              = ""


    var rightsPeriodOpened: Boolean                 = false


    // Enum-coded fields like this one store the enum's rawValue rather than the enum itself and
    // default to NONE. Reading one back means mapping the Int to its enum case.
    var contentType: Int                            = AmcSupportContentType.NONE.rawValue

    var dataType: Int                               = AmcDataType.NONE.rawValue


    // Données associées.

    var rallenoRuf: String                           = ""
    var rallenoEdi: String                           = ""

    var membershipNumber: String                    = ""
    var assuredIdentification: String               = ""

    var beneficiaryAmoServiceBegin: Date?           = null
    var beneficiaryAmoServiceEnd:   Date?           = null
    var beneficiaryAmoServiceCode:  Int             = 0

    var effectiveGuaranties: String                 = ""

    var rightsSupportType: Int                      = RightsSupportType.NONE.rawValue
    var rightsPeriodBegin:  Date?                   = null
    var rightsPeriodEnd:    Date?                   = null

    var associatedServicesContract: String          = ""
    var associatedServicesType:     String          = ""

    var dataMatrix:                 String          = ""
    var hostIdentifier:             String          = ""
    var domainName:                 String          = ""
    var secondaryEndPoint:          String          = ""
    var aDRiRightsSupportCode:      String          = ""

    var aDRiQueryDate:              Date?           = null
    var aDRiQueryResponseDate:      Date?           = null

    var rightsPeriodForcing:        Boolean         = false
    var guarantiesForcing:          Boolean         = false

    var pecReference:               String          = ""
    var pecResponseByThisAmc:       Boolean         = false
    var pecResponsePresentation:    Boolean         = false
    var pecThirdPayingMode:         Int             = 0
    var processingIndicator:        String          = ""
    var routingCode:                String          = ""
    var conventionType:             String          = ""
    var contractType:               String          = ""

    // Unlike the NONE defaults above, cmuOrAmeType and managementType start at UNKNOWN.
    var cmuOrAmeType: Int                               = CmuOrAmeType.UNKNOWN.rawValue
    var pecPeriodValid: Boolean                         = false
    // Because this field is nullable, an unset value stays distinct from an explicit false.
    var amoCmuAttestation: Boolean?                     = null
    var selectedConventionCompositeKey: String          = ""


    // Divers

    var stsSwitchCode:              String          = ""
    var managementType: Int                             = AmcManagementType.UNKNOWN.rawValue

    // <----------------------------------------------------------------------------------------->
    // SyncModel Impl
    // <----------------------------------------------------------------------------------------->

    override var userStamp:         String      = ""
    override var timeStamp:         Date?       = null
    override var mobileRevision:    Int         = 0

    override var timeStampDatas:    String?     = null
    override var dataDiff:          String?     = null

    // The reject details start null and rejectCount starts at 0. Together they describe the last
    // sync rejection.
    override var lastRejectKind:    Int?        = null
    override var lastRejectCause:   String?     = null
    override var lastRejectDate:    Date?       = null
    override var rejectCount:       Int         = 0


    // <----------------------------------------------------------------------------------------->
    // Overrides
    // <----------------------------------------------------------------------------------------->

    override fun makeReadableValue(fieldName: String, value: Any?): String?
    {
        // For amcId, the readable form is the linked Amc's name; when no Amc is found, the stored
        // amcId is shown instead.
        return if (fieldName == AmcSupport::amcId.name) amc()?.name ?: amcId else super.makeReadableValue(fieldName, value)
    }

    // Each read builds a new list, with the inherited describer fields first and amcId last.
    // Changing the returned list never alters the parent's list. When amcId is described,
    // makeReadableValue shows it as the Amc name.
    override val describerFields: MutableList<String>
    get() {
        val fields = mutableListOf<String>()
        fields.addAll(super.describerFields)
        fields.add(AmcSupport::amcId.name)
        return fields
    }
}
