package app.scenes.mappers

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Screens that can be navigated to, some of them bound to a patient.
 */
sealed class ScreenRoute {
    /**
     * Routes without a patient are data objects with one instance each; patient-bound ones carry
     * the identifier.
     */
    data object AgendaList : ScreenRoute()
    data class AgendaRdvDetails(val patientId: CabinetObjIdentifier) : ScreenRoute()
    data class PatientDetails(val patientId: CabinetObjIdentifier) : ScreenRoute()
    data object PatientTimeline : ScreenRoute()
    data object PatientContactTypes : ScreenRoute()
    data class DocumentTypes(val patientId: CabinetObjIdentifier) : ScreenRoute()
}
