/*
 * Callbacks a creation screen implements so its presenter can show a title and details, or open a
 * definition.
 */
package app.creation

import app.timeline.details.ConstantDetails
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface CreationView {
    fun showTitle(title:String?)
    fun openDefinition(patientId:CabinetObjIdentifier, definitionId: String)
    fun showDetails(details: ConstantDetails)
}
