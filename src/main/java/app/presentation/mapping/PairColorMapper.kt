package app.presentation.mapping

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.utils.parseColorOrNull

class PairColorMapper (

) : Transform<Pair<CabinetPractitioner, CabinetPractitioner?>, List<Int?>> {

    // Null without a practitioner or agenda colour; 0 when the colour cannot be parsed.
    private fun CabinetPractitioner?.agendaColorOf() = this?.agendaColor?.let { it.parseColorOrNull() ?: 0 }

    /**
     * Always two entries, physical first and holder second; the holder entry is null when there is
     * no holder.
     */
    override fun apply(arg: Pair<CabinetPractitioner, CabinetPractitioner?>) = listOf(
        arg.first.agendaColorOf(),
        arg.second.agendaColorOf()
    )
}
