/*
 * Pairs a draft identifier with a callback to run against an AmoSupport.
 */
package cabinet.draft

import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class CabinetDraftBlock(
    val draftId: CabinetObjIdentifier,
    val block: (AmoSupport) -> Unit) {
}
