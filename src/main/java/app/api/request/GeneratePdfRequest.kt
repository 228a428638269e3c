/*
 * Models a request body as nested immutable data classes: a patient, a prescriber and a
 * prescription that carries a list of article descriptions. Gson maps these to and from JSON, and
 * only fields annotated with SerializedName get an explicit JSON key, such as HPPrescription for
 * the prescription.
 */
package app.api.request

import com.dornebex.albusair.models.enums.Gender
import com.google.gson.annotations.SerializedName

data class GeneratePdfRequest(
    val patient: Patient,
    val prescriber: Prescriber,
    @SerializedName("HPPrescription")
    val prescription: HpPrescription
) {
    data class Patient(
        val firstName: String,
        val lastName: String,
        val gender: Gender,
        val birthday: String,
        val address1: String,
        val address2: String,
        val locality: String?,
        val zipCode: String?,
        val phoneNumber: String,
        val cellNumber: String,
        val socialSecurityNumber: String
    )

    /**
     * Locality and zipCode are the only nullable fields here, as in Patient;
     * nationalIdentificationType is a plain Int.
     */
    data class Prescriber(
        val firstName: String,
        val lastName: String,
        val address1: String,
        val address2: String,
        val locality: String?,
        val zipCode: String?,
        val phoneNumber: String,
        val cellNumber: String,
        val faxNumber: String,
        val rppsNumber: String,
        val nationalIdentificationType: Int,
        val nationalIdentificationNumber: String,
        val signature: String,
        val invoicingNumber: String
    )

    /**
     * Every field except articles has a default, so Kotlin callers can build one from articles
     * alone. RenewTime and atmpDate stay null unless set, regardless of the renewable and atmp
     * flags.
     */
    data class HpPrescription(
        val prescriptionDate: String? = null,
        val comment: String? = null,
        @SerializedName("PrescriptionRenewable")
        val renewable: Boolean = false,
        @SerializedName("PrescriptionRenewTimes")
        val renewTime: Int? = null,
        @SerializedName("PrescriptionALD")
        val ald: Boolean = false,
        @SerializedName("PrescriptionATMP")
        val atmp: Boolean = false,
        @SerializedName("PrescriptionATMPDate")
        val atmpDate: String? = null,
        @SerializedName("HPArticles")
        val articles: List<HpArticle>
    ) {
        /**
         * Each article is carried as free-text description only.
         */
        data class HpArticle(
            val description: String
        )
    }
}
