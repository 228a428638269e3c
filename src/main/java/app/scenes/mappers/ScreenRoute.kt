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
    data object AgendaListRoute : ScreenRoute()
    data class AgendaRdvDetailsRoute(val patientId: CabinetObjIdentifier) : ScreenRoute()
    data class PatientDetailsRoute(val patientId: CabinetObjIdentifier) : ScreenRoute()
    data object PatientTimelineRoute : ScreenRoute()
    data object PatientContactTypesRoute : ScreenRoute()
    data class DocumentTypesRoute(val patientId: CabinetObjIdentifier) : ScreenRoute()
}
