/*
 * Callbacks after a draft save: success with the id, each validation failure, or an unknown error.
 */
package app.locality.add

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AddLocalityView {
    fun onLocalityCreated(localityId: CabinetObjIdentifier)

    fun showMissingZipCodeError()
    fun showMissingNameError()
    fun showKmMainTypeUnsetError()

    fun showUnknownError()
}
