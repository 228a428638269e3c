/*
 * Builds a patient's display address from the repository. The patient record, its locality and a
 * mapped locality description are combined into a city line. Coordinates come from the stored
 * latitude and longitude or, failing that, from running the location use case on the street line.
 * Returns null when the patient is missing or when both lines are blank.
 */
package app.patient.detail2

import app.data2.CabinetModelRepository
import app.media.SuspendingUseCase
import app.media.UseCase
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.whenBothNotNull
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import patient.data.PatientAddress

class GetPatientAddress(
    private val modelResolver: CabinetModelRepository,
    private val locationResolver: UseCase<String?, LatLng?>,
    private val localityToParenthesisKilometersMapper: Transform<Locality?, String?>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<CabinetObjIdentifier?, PatientAddress?>(dispatcher) {
    @Throws(Exception::class)
    override suspend fun suspendRun(arg: CabinetObjIdentifier?): PatientAddress? {
        val patient = modelResolver.findPatient(arg!!.objectId, arg.cabinetId)
        if (patient == null) {
            return null
        }

        val locality = modelResolver.findLocality(patient.localityId, arg.cabinetId)
        val description = if (locality != null) {
            localityToParenthesisKilometersMapper.apply(locality)
        } else {
            null
        }

        // Null and whitespace-only parts are dropped before joining. For example, zip "75001",
        // name "Paris" and no description give "75001 Paris", and a missing locality gives an
        // empty string.
        val cityAndZipcode = listOf(locality?.zipCode, locality?.name, description)
            .map { it?.trim() }
            .filter { it != null && it.isNotEmpty() }
            .joinToString(" ")

        val address = patient.address1.trim()
        // Stored coordinates are used only when both are non-null. Otherwise the trimmed address1
        // is passed to the location use case, even when it is blank.
        val coordinate = whenBothNotNull<Double, Double, LatLng?>(
            patient.latitude,
            patient.longitude
        ) { lat: Double?, lng: Double? ->
            LatLng(lat!!, lng!!)
        }
            ?: locationResolver.run(address)

        return if (address.isNotBlank() || cityAndZipcode.isNotBlank())
            PatientAddress(patient.address1, cityAndZipcode, patient.address2.nullIfBlank(), coordinate)
        else
            null
    }
}
