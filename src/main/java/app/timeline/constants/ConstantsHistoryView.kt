/*
 * Callback receiving loaded constants and the preselected one, if any.
 */
package app.timeline.constants

import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant

interface ConstantsHistoryView {

    fun showConstants(constants: List<AvailableConstant>, selection: AvailableConstant?)
}
