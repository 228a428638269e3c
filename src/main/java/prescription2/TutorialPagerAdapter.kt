/*
 * Supplies ViewPager2 with one AudioPrescriptionTutorialFragment per Step stored in dataByStep.
 * The page count is the number of entries, and each position is turned back into a Step with
 * Step.fromOrdinal.
 */
package prescription2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionDisplayData
import app.prescription.step.Step
import org.koin.core.component.KoinComponent

class TutorialPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle), KoinComponent {

    private val dataByStep = mutableMapOf<Step, AudioPrescriptionDisplayData>()

    override fun getItemCount() = dataByStep.size

    /**
     * This throws IllegalStateException when the step for a position has no data, so the keys must
     * cover the positions 0 to size - 1.
     */
    override fun createFragment(position: Int) = dataByStep[Step.fromOrdinal(position)]?.let {
        AudioPrescriptionTutorialFragment.newInstance(it)
    } ?: throw IllegalStateException()


    /**
     * New steps raise the page count, and steps already present are overwritten.
     */
    fun addData(data: Map<Step, AudioPrescriptionDisplayData>) {
        dataByStep.putAll(data)
    }

}
