/*
 * Looks up the cabinet by id, then that cabinet's associated Hp, and returns it as a
 * DisplayableItem with a formatted name. It returns null if either lookup fails.
 */
package app.location

import com.dornebex.albusair.models.core.Hp
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import app.data2.CabinetModelRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.media.SyncUseCase
import java.util.Locale

class HpDisplayLabelUseCase(
    private val modelResolver: CabinetModelRepository,
    private val capitalizer: Transform<String, String>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<String, DisplayableItem?>(dispatcher) {

    private fun formatName(hp: Hp): String {
        // For example, lastName "martin" becomes "MARTIN", followed by the capitalizer's output
        // for the first name. Locale.ROOT keeps the uppercasing independent of the device locale.
        return "${hp.lastName.uppercase(Locale.ROOT)} ${capitalizer.apply(hp.firstName)}"
    }

    override fun compute(arg: String): DisplayableItem? {
        modelResolver.findCabinet(arg)?.let { cabinet ->
            modelResolver.findHp(cabinet.associatedHpId, cabinet.id)?.let { hp ->
                return DisplayableItem(hp.id, formatName(hp))
            }
        }

        return null
    }
}
