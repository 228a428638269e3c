/*
 * ViewPager2 adapter that creates one ConstantHistoryFragment per constant for the given patient.
 * setConstants replaces the list in place and does not notify ViewPager2 of the change.
 */
package app.timeline.constants

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.timeline.constanthistory.ConstantHistoryFragment
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant
import org.koin.core.component.KoinComponent

class ConstantsHistoryPagerAdapter(
    private val patientId: CabinetObjIdentifier,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle), KoinComponent {

    private val constants = mutableListOf<AvailableConstant>()

    override fun getItemCount(): Int = constants.size

    /**
     * Each page is built from its own constant together with the patientId fixed at construction.
     */
    override fun createFragment(position: Int): ConstantHistoryFragment =
        ConstantHistoryFragment.newInstance(patientId, constants[position])

    fun setConstants(items: List<AvailableConstant>) {
        constants.clear()
        constants += items
    }
}
