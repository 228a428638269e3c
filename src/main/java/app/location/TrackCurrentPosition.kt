/*
 * Turns a stream of device locations into GrabbedPosition values for one cabinet id. createFlow
 * wraps the upstream location flow in MappedLocationFlow, whose collector passes each location
 * through processLocation and forwards only non-null results. processLocation reverse-geocodes the
 * point, builds a street line and a zip-plus-city line, and matches the zip against the cabinet's
 * localities from the repository.
 */
package app.location

import android.location.Location
import app.media.AsyncFlowUseCase
import app.media.FlowUseCase
import app.data2.CabinetDataRepository
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.nullIfBlank
import com.google.android.gms.maps.model.LatLng
import geocoding.AddressLookup
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import position.GrabbedPosition

/**
 * A location updates use case with beautification and reverse geocoding for user friendly
 * output.
 */
class TrackCurrentPosition(
    private val trackCurrentLocation: FlowUseCase<Nothing?, Location>,
    private val geocoder: AddressLookup,
    private val cabinetRepository: CabinetDataRepository,
    dispatcher: CoroutineDispatcher
) :
    AsyncFlowUseCase<String, GrabbedPosition>(dispatcher) {

    /**
     * Returns null for a null location, for an IOException from the geocoder, or when neither a
     * street line nor a city could be derived.
     */
    private suspend fun processLocation(
        cabinetId: String,
        location: Location?
    ): GrabbedPosition? {
        try {
            location ?: return null

            val userLatLng = LatLng(location.latitude, location.longitude)
            // One address is requested, and only the first entry of the result is used.
            val foundAddress = geocoder.findAddresses(
                location.latitude,
                location.longitude,
                1
            ).firstOrNull()

            // Street line, dropped when the fix is less accurate than 20 m
            val formattedAddressText = foundAddress?.run {
                // Joins the house number and the street name, so "12" and "Main St" give "12 Main
                // St"; a null address falls back to an empty string.
                listOfNotNull(
                    subThoroughfare,
                    thoroughfare,
                )
            }?.let { it.joinToString(" ").trim().nullIfBlank() }?.let {
                // The street line is dropped once the fix's accuracy radius exceeds 20 m.
                CollectionUtils.formatWithAccuracy(it, location.accuracy > 20)
            } ?: ""

            val zip = foundAddress?.postalCode
            val city = foundAddress?.locality

            // Picks the first cabinet locality whose zip code equals the geocoded postal code, or
            // null if none matches.
            val clocality = cabinetRepository.findLocalities(cabinetId).find {
                it.zipCode == zip
            }

            // A City is built only when both locality and postal code exist, and the takeIf
            // ensures zip is non-null for zip!!.
            val foundCity = city?.takeIf { zip != null }?.let {
                GrabbedPosition.City(
                    it,
                    zip!!,
                    clocality?.cabinetObjId()
                )
            }

            val cityText = if (foundCity != null) "$zip $city" else null

            // Blank street text is left out, so the result reads "12 Main St\n10115 Berlin" or
            // only the city line.
            val formattedAddress = listOfNotNull(
                formattedAddressText.nullIfBlank(),
                cityText
            ).joinToString("\n")

            return if (formattedAddressText.isNotEmpty() || foundCity != null) {
                GrabbedPosition(location.accuracy, formattedAddress, formattedAddressText, userLatLng, foundCity)
            } else {
                null
            }
        } catch (_: IOException) {
            return null
        }
    }

    override fun createFlow(arg: String): Flow<GrabbedPosition> {
        return MappedLocationFlow(trackCurrentLocation.defer(null), arg)
    }

    inner class MappedLocationFlow(
        private val upstream: Flow<Location?>,
        private val cabinetId: String
    ) : Flow<GrabbedPosition> {

        override suspend fun collect(collector: FlowCollector<GrabbedPosition>) {
            upstream.collect(MappingCollector(collector))
        }

        inner class MappingCollector(
            private val collector: FlowCollector<GrabbedPosition>
        ) : FlowCollector<Location?> {

            /**
             * Locations that processLocation maps to null are skipped rather than emitted
             * downstream.
             */
            override suspend fun emit(value: Location?) {
                processLocation(cabinetId, value)?.also {
                    collector.emit(it)
                }
            }
        }
    }
}
