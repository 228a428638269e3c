/*
 * Supplies the four fragments of a patient screen's tabs to a view pager. The tabIds list fixes
 * the tab order, and pager position, tab id and fragment type are all mapped through it. Each
 * created fragment receives the patient's object id and cabinet id as arguments.
 */
package app.patient.show

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import agenda2.AgendaFragment
import app.contacts.PatientDetailFragment
import app.document2.PatientDocumentsFragment
import app.ids.ViewIds
import app.prescriptions.PrescriptionsFragment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withCabinetId
import com.dornebex.albusair.utils.withPatientId

class PatientPagerAdapter(private val patientId: CabinetObjIdentifier,
                          fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    /**
     * A tab's index in this list is its page index in the pager.
     */
    private val tabIds = listOf(ViewIds.MD, ViewIds.OD, ViewIds.PD, ViewIds.ND)

    override fun getCount(): Int = tabIds.size

    override fun getItem(position: Int): Fragment {
        val tabId = getTabId(position)
        val fragment: Fragment = when (tabId) {
            ViewIds.MD -> PatientDetailFragment()
            ViewIds.OD -> PrescriptionsFragment()
            ViewIds.PD -> AgendaFragment()
            ViewIds.ND -> PatientDocumentsFragment()
            else -> Fragment()
        }
        return fragment.withArguments {
            withPatientId(patientId.objectId)
            withCabinetId(patientId.cabinetId)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to 3.
     */
    fun getTabId(position: Int) = tabIds[position]

    /**
     * Returns -1 when the id is not one of the four tabs.
     */
    fun indexOfTab(id: Int) = tabIds.indexOf(id)
}
