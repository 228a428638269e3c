/*
 * Builds a sorted list of labels, one for each hp execute of a cabinet. Active Hps are indexed by
 * id, and each execute's physical Hp is looked up in that index. An execute whose physical Hp is
 * missing from the index is dropped. Its holder Hp is added only when it differs from the physical
 * one. Each label shows bold initials followed by the name text from the two mappers.
 */
package app.location

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.dornebex.albusair.models.core.Hp
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import app.data2.CabinetDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.media.SyncUseCase

class HolderLabelUseCase(
    private val cabinetRepository: CabinetDataRepository,
    private val hpToInitialsMapper: Transform<Pair<Hp, Hp?>, String>,
    private val hpToNameMapper: Transform<Pair<Hp, Hp?>, String>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String, List<DisplayableItem>>(dispatcher) {

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span on the initials only, so the text appended
     * after them stays plain. trim removes the joining space when either mapper returns an empty
     * string.
     */
    private fun buildHpLabel(hps: Pair<Hp, Hp?>): CharSequence {
        return SpannableStringBuilder().apply {
            append(
                hpToInitialsMapper.apply(hps),
                StyleSpan(BOLD),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            append(" ")
            append(hpToNameMapper.apply(hps))
        }.trim()
    }

    override fun compute(arg: String): List<DisplayableItem> {
        val cabinetId = arg
        val hpExecutes = cabinetRepository.findHpExecutes(cabinetId)
        val hps = cabinetRepository.findHpsExcludingInactive(cabinetId, excludeInactiveHps = true)

        val hpMap = mutableMapOf<String, Hp>()
        // If two Hps share an id, the later one overwrites the earlier in the map.
        hps.forEach { hpMap[it.id] = it }


        return hpExecutes.map { hpExecute ->
            hpMap[hpExecute.physicalHpId]
                ?.let { physicalHp ->
                    val holderHp = if (hpExecute.holderHpId == hpExecute.physicalHpId) {
                        null
                    } else {
                        hpMap[hpExecute.holderHpId]
                    }
                    DisplayableItem(hpExecute.id, buildHpLabel(Pair(physicalHp, holderHp)))
                }
        }
            .filterNotNull()
            .sortedWith { a, b -> compareValues(a.label.toString(), b.label.toString()) }
    }

}
