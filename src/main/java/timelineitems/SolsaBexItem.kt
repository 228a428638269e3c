/*
 * Closed set of item kinds, so a when over them needs only these three cases. Section and info
 * cells hold only an Int title. Row cells carry an id, a title and a tag, plus an optional
 * subtitle and an icon that defaults to NONE.
 */
package timelineitems

import com.dornebex.albusair.models.timeline.enums.EvbeLorIcon
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class SolsaBexItem  {

    data class SolsaBexSelectRowSection(val resTitle: Int): SolsaBexItem()

    data class SolsaBexSelectInfoCell(val resTitle: Int): SolsaBexItem()

    data class SolsaBexSelectRowCell(
        val id: CabinetObjIdentifier,
        val title: String,
        val subtitle: String? = null,
        val tag: String,
        val icon: EvbeLorIcon = EvbeLorIcon.NONE
    ): SolsaBexItem()
}
