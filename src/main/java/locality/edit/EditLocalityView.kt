/*
 * Callbacks through which the edit presenter reports a saved locality or a validation failure.
 */
package locality.edit

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface EditLocalityView {
    fun onLocalitySaved(localityId: CabinetObjIdentifier)
    fun showMissingKmMainTypeError()
    fun showMissingNameError()
    fun showMissingZipCodeError()
    fun showUnknownError()
}
