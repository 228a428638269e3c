/*
 * Presenter contract for the kilometre zone screen: the view reports zone, locality, location,
 * kilometre counts and type changes through these calls, and save or back ends the edit.
 */
package kilometers.zone

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.KilometersMainType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface KilometersZonePresenter : ValueHolder<KilometersZoneView> {
    fun onZoneSelected(zoneId: String?)
    fun onZoneChanged(value: String)
    fun onLocalityChanged(value: String)
    fun onLocationSelected(name: String, zipCode: String)
    fun onKmSpecialChanged(value: Int)
    fun onKmMountainChanged(value: Int)
    fun onKmPlainChanged(value: Int)
    fun onTypeSelected(value: KilometersMainType)
    var draftId: CabinetObjIdentifier
    fun onSaveClicked()
    fun onBackClicked()
    fun start()
    fun stop()
}
