/*
 * Stores the chosen care location type's rawValue on the appointment, then redisplays the
 * location.
 */
package brivovo

import com.dornebex.albusair.models.enums.prescriptions.CareLocationType

suspend fun locationChosenCoroutine(presenter: BrivoVoPresenter, type: CareLocationType) {
    val rdv = presenter.setRdvField(CareLocationAccessor, type.rawValue)
    presenter.displayCareLocation(rdv)
}
