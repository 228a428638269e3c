/*
 * Pairs a cabinet object identifier with an interval kept as text.
 */
package app.collapse

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class CollapsingGarlaTra(
    val id: CabinetObjIdentifier,
    val interval: String,
)
