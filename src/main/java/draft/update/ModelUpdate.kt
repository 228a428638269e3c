/*
 * Bundles a draft id, a mutation block over a model of type E, and an overwrite flag that defaults
 * to false.
 */
package draft.update

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class ModelUpdate<E>(
    val draftId: CabinetObjIdentifier,
    val overwrite: Boolean = false,
    val block: (E) -> Unit
)
