/*
 * Turns a bridge AMC entry plus an optional prescription date into an AmcRow. The entry's
 * amcSource index selects an AmcChoice, and the entry's amcSupport JSON is parsed with Gson into
 * an AmcSupport. The parsed support then goes to the description resolver together with a
 * card-source flag and a date. A row is always returned with the choice; its description is null
 * when amcSupport is null or Gson yields null.
 */
package app.bridge.mapper

import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.prescription.edit.models.AmcChoice
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmcEntry
import com.google.gson.Gson
import app.mapping.api.Transform
import app.prescription.amc.AmcRow
import amc.AmcDescriptionMapper.AmcDescription
import amc.AmcDescriptionMapper.Candidate
import java.util.Date

class BridgeAmcEntryMapper(
    private val amcDescriptionResolver: Transform<Candidate, AmcDescription>,
    private val gson: Gson
) :
    Transform<Pair<BridgeAmcEntry, Date?>, AmcRow> {

    override fun apply(arg: Pair<BridgeAmcEntry, Date?>): AmcRow {
        val (amcEntry, date) = arg
        return amcEntry.run {
            // The choice is computed once and used twice: for the card-source flag passed to the
            // resolver and as the row's first value.
            AmcChoice.fromIndex(amcSource).let { amcChoice ->
                amcSupport
                    ?.let { gson.fromJson(it, AmcSupport::class.java) }
                    ?.let {
                        // Only the two Ralleno card sources count as read from the card; without a
                        // prescription date, rights are checked against today.
                        amcDescriptionResolver.apply(
                            Candidate(
                                amcSupport = it,
                                fromRalleno = listOf(
                                    AmcChoice.SELECT_RALLENO_CARD_AMC,
                                    AmcChoice.SELECT_RALLENO_ADRI_AMC
                                ).contains(amcChoice),
                                date = date ?: Date(),
                            )
                        )
                    }
                    .let { AmcRow(amcChoice, it) }
            }
        }
    }
}
