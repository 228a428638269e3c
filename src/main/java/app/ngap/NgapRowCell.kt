/*
 * An NgapRow holding an identifier, description, code, group and requiresAP flag;
 * smartSelectionIndex is null unless given.
 */
package app.ngap

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class NgapRowCell(
    val ngapId: CabinetObjIdentifier,
    val description: String,
    val code: String,
    val group: String,
    val requiresAP: Boolean,
    val smartSelectionIndex: Int? = null
) : NgapRow()
