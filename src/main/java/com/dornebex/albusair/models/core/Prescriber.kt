package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.HadSsiadInvoicingMode
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.normalizeForSearch

import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.PrescriberRealmProxyInterface

/**
 * Prescripteur rattaché à un cabinet.
 *
 * La clé primaire `pk` est composée à partir de `id` et `cabinetId` via [CabinetFusion].
 * Les setters des champs texte recalculent les formes normalisées (`normalized*`).
 */
open class Prescriber : CabinetModel, SyncModel, NormalizableModel, PrescriberRealmProxyInterface {

    var account: String = ""

    /** Première ligne d'adresse. */
    var address1: String = ""
        set(value) {
            field = value
            // Each text setter reruns the full `normalize()`, so one assignment refreshes all
            // eight `normalized*` fields, not only its own twin.
            normalize()
        }

    /** Seconde ligne d'adresse. */
    var address2: String = ""
        set(value) {
            field = value
            normalize()
        }

    // la clé pk est recomposée à chaque changement de cabinetId
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // When `CabinetFusion.composeKey` returns null, `pk` becomes an empty string rather
            // than null. Until `id` is also set, the key is built from its default empty value.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    // TEL : CELL
    var cellNumber: String = ""
        set(value) {
            field = value
            normalize()
        }

    override var dataDiff: String? = null

    /** Courriel. */
    var email: String = ""

    // TEL : FAX
    var faxNumber: String = ""
        set(value) {
            field = value
            normalize()
        }

    // NAMES : PRENOM
    var firstName: String = ""
        set(value) {
            field = value
            normalize()
        }

    // mode de facturation HAD/SSIAD (type `HadSsiadInvoicingMode` -> Int)
    var hadInvoicingMode: Int = HadSsiadInvoicingMode.NONE.rawValue

    // la clé pk est recomposée à chaque changement d'id
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // This mirrors the `cabinetId` setter, so `pk` follows whichever of the two is
            // assigned last, in either order.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    /** N° de facturation. */
    var invoicingNumber: String = ""

    override var isDeleted: Boolean = false

    // prescripteur HAD/SSIAD
    var isHadSsiad: Boolean? = null

    var isInactive: Boolean = false

    override var lastLocalUpdate: Date? = null

    // NAMES : NOM
    var lastName: String = ""
        set(value) {
            field = value
            normalize()
        }

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    var localityId: String = ""

    override var mobileRevision: Int = 0

    /**
     * This is meant to be written only by `normalize()`. A direct assignment is lost at the next
     * text-field change.
     */
    var normalizedAddress1: String = ""

    var normalizedAddress2: String = ""

    // formes normalisées, recalculées par normalize()
    var normalizedCellNumber: String = ""

    var normalizedFaxNumber: String = ""

    var normalizedFirstName: String = ""

    var normalizedLastName: String = ""

    var normalizedPersonalNumber: String = ""

    var normalizedPhoneNumber: String = ""

    /** Libellé de l'établissement. */
    var officeName: String = ""

    /** Numéro personnel. */
    var personalNumber: String = ""
        set(value) {
            field = value
            normalize()
        }

    // TEL : TEL
    var phoneNumber: String = ""
        set(value) {
            field = value
            normalize()
        }

    /**
     * This is rewritten by the `id` and `cabinetId` setters, so a value assigned here is replaced
     * at the next change of either one.
     */
    @PrimaryKey override var pk: String = ""

    // mode d'exercice (type `PracticeMode` -> Int)
    var practiceMode: Int = PracticeMode.NONE.rawValue

    override var rejectCount: Int = 0

    /** N° RPPS. */
    var rppsNumber: String = ""

    // spécialités médicales (type `SpecialityCode` -> Int)
    var specialityCode: Int = SpecialityCode.NONE.rawValue

    /** N° de structure. */
    var structureNumber: String = ""

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    override var userStamp: String = ""

    /** Recalcule les champs `normalized*` depuis les valeurs brutes. */
    override fun normalize() {
        // This reads the current raw values. A new searchable field needs both a line here and a
        // setter that calls this. `email` and `officeName` have no normalized form.
        this.normalizedLastName = lastName.normalizeForSearch()
        this.normalizedFirstName = firstName.normalizeForSearch()
        this.normalizedAddress1 = address1.normalizeForSearch()
        this.normalizedAddress2 = address2.normalizeForSearch()
        this.normalizedPhoneNumber = phoneNumber.normalizeForSearch()
        this.normalizedCellNumber = cellNumber.normalizeForSearch()
        this.normalizedFaxNumber = faxNumber.normalizeForSearch()
        this.normalizedPersonalNumber = personalNumber.normalizeForSearch()
    }
}
