/*
 * Decides whether a teleconsultation can be started for a patient and returns a
 * TeleconsultationState describing the result. compute runs its checks in order: the cabinet
 * feature decider, whether an app is installed with a minimum version, whether both the patient
 * and the current user exist, and whether the patient has the required fields. A link with
 * URL-encoded query parameters is built only once every check passes. Each resulting state goes
 * through logEvent, which sends an analytics event for three of the states.
 */
package app.patient.detail2

import analytics.Analytics
import android.os.Bundle
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.withString
import app.device.checks.DeviceChecks
import app.ids.ResourceIds
import java.net.URLEncoder
import org.koin.core.component.KoinComponent
import patient.data.TeleconsultationState
import app.permission.CabinetFeatureDecider
import app.common.provider.Provider
import app.data2.CabinetModelRepository
import app.data2.UserContext
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class TeleconsultationLauncher(
    private val userStateDecider: CabinetFeatureDecider,
    private val userRepository: UserContext,
    private val deviceInspector: DeviceChecks,
    private val modelResolver: CabinetModelRepository,
    private val teleconsultationOriginProvider: Provider<String>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, TeleconsultationState>(dispatcher) {

    companion object : KoinComponent {
        private val appInfo = DeviceChecks.AppDefinition("fr.idomed.app.idomed")

        /**
         * Exposes the same app definition that compute checks against the device.
         */
        fun getAppInfo(): DeviceChecks.AppDefinition = appInfo
    }

    override fun compute(arg: CabinetObjIdentifier): TeleconsultationState {
        val state =
            when {
                // The first matching branch decides the state, so the patient and user are only
                // looked up after both the feature check and the app check have passed.
                !userStateDecider.isOffline() -> TeleconsultationState.NoSubscription()
                !deviceInspector.isAppInstalledWithMinVersion(appInfo) -> TeleconsultationState.NoApp()
                else -> {
                    val patient = modelResolver.findPatient(arg.objectId, arg.cabinetId)
                    val user = userRepository.user
                    when {
                        // A missing patient or a missing user gives PreconditionFailed before any
                        // field is validated.
                        patient == null || user == null -> TeleconsultationState.PreconditionFailed()
                        else -> {
                            // All missing fields are collected at once, so MissingFields carries
                            // every problem rather than only the first.
                            val errors = validationErrors(patient)
                            if (errors.isNotEmpty()) TeleconsultationState.MissingFields(errors)
                            else TeleconsultationState.Ready(buildWebThreadUrl(patient, user, teleconsultationOriginProvider.get()))
                        }
                    }
                }
            }
        state.logEvent()
        return state
    }

    /** Builds the web link that opens a new thread for this patient, with URL-encoded patient fields. */
    private fun buildWebThreadUrl(
        patient: Patient,
        user: User,
        origin: String,
    ): String {
        // The id joins origin, user id and patient id with underscores, e.g. "o", "u1", "p2" gives
        // "o_u1_p2". Slashes are stripped from the birthday, so "01/02/1990" becomes "01021990".
        // mapOf keeps insertion order, so the parameters appear in the query in the order listed.
        val params =
            mapOf(
                "email" to user.email,
                "origin" to origin,
                "id" to listOf(origin, user.id, patient.id).joinToString("_"),
                "firstName" to patient.firstName,
                "lastName" to patient.lastName,
                "birthDate" to patient.birthday.replace("/", ""),
                "birthRank" to patient.birthRank.toString(),
                "ssn" to patient.socialSecurityNumber.uppercase(),
            )
        // Only the values are encoded, with URLEncoder in UTF-8, which turns a space into "+". The
        // keys are written as they stand.
        val query = params.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "utf-8")}" }
        return "https://web.idomed.fr/threads/new/extPatient?$query"
    }

    /**
     * A birthRank of 0 is treated as missing, just as empty strings are for the text fields.
     */
    private fun validationErrors(patient: Patient): List<Int> =
        buildList {
            addFlaggedItem(patient.firstName.isEmpty(), ResourceIds.missingFirstName)
            addFlaggedItem(patient.lastName.isEmpty(), ResourceIds.missingLastName)
            addFlaggedItem(patient.socialSecurityNumber.isEmpty(), ResourceIds.missingSocialSecurityNumber)
            addFlaggedItem(patient.birthday.isEmpty(), ResourceIds.missingBirthday)
            addFlaggedItem(patient.birthRank == 0, ResourceIds.missingBirthRank)
        }

    /**
     * The type string sent with the fixed event name tells apart the states that are logged.
     */
    private fun TeleconsultationState.logEvent() {
        val type =
            when (this) {
                is TeleconsultationState.NoSubscription -> "subscribe"
                is TeleconsultationState.NoApp -> "install"
                is TeleconsultationState.Ready -> "idomed"
                // Other states are not logged.
                else -> return
            }
        Analytics.logEvent(
            "teleconsultation_launch",
            Bundle().withString("type", type),
        )
    }
}
