/*
 * Connects a SpeedDialView to any listener. setUpSpeedDial gives SpeedDialMenuController the items
 * and a reference to this listener's onFabItemClick, then refreshes the menu's actions.
 */
package app.patient.actions2

import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.SpeedDialMenuController
import com.leinardi.android.speeddial.SpeedDialView

interface FabClickListener
{
    fun onFabItemClick(id: Int)

    companion object
    {
        fun FabClickListener.setUpSpeedDial(fab: SpeedDialView, items: List<FabItem>)
        {
            SpeedDialMenuController(fab, items, ::onFabItemClick).refreshActions()
        }
    }
}
