package app.data2

import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter
import com.dornebex.albusair.models.core.parameters.CndaParameter
import com.dornebex.albusair.models.core.parameters.InvoicingParameter
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.dornebex.albusair.models.core.parameters.StsParameter
import com.dornebex.albusair.models.core.parameters.SubstituteParameter
import com.dornebex.albusair.models.enums.prescriptions.PublicHolidayType

interface CabinetParameterRepository {
    /**
     * Retrieves agenda and planning parameters for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return AgendaAndPlanningParameter data class if it exists otherwise default agenda and planning parameter.
     */
    fun getAgendaAndPlanningParameter(cabinetId: String): AgendaAndPlanningParameter?


    /**
     * Retrieves the public holiday types for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return Set of PublicHolidayType enum values.
     */
    fun getPublicHolidayTypes(cabinetId: String): Set<PublicHolidayType>

    /**
     * Retrieves STS parameters for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return StsParameter data class if it exists otherwise the default StsParameter.
     */
    fun getStsParameter(cabinetId: String): StsParameter?

    /**
     * Retrieves connexion details for a specific cabinet
     */
    fun getCndaParameter(cabinetId: String): CndaParameter?

    /**
     * Retrieves substitute parameters for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return SubstituteParameter data class or null.
     */
    fun getSubstituteParameter(cabinetId: String): SubstituteParameter?


    /**
     * Retrieves invoicing parameters for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return InvoicingParameter data class.
     */
    fun getInvoicingParameter(cabinetId: String): InvoicingParameter?


    /**
     * Retrieves prescription parameters for a specific cabinet.
     *
     * @param cabinetId The cabinet ID.
     * @return PrescriptionParameter data class.
     */
    fun getPrescriptionParameter(cabinetId: String): PrescriptionParameter?
}
