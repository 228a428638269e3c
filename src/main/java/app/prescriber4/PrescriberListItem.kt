/*
 * Models prescriber list entries as a sealed hierarchy, so an exhaustive `when` must handle
 * sections, both PrescriberRow kinds, directory matches and the add and selection entries.
 */
package app.prescriber4

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class PrescriberListItem {

    data class PrescriberSection(
        val resTitle: Int,
    ) : PrescriberListItem()

    /**
     * Shared base for both row kinds keyed by CabinetObjIdentifier; its prescriberId is private,
     * so callers read each subclass's own public property.
     */
    sealed class PrescriberRow(
        private val prescriberId: CabinetObjIdentifier,
        open val name: String,
        open val identifier: String,
        open val isActive: Boolean,
    ) : PrescriberListItem()

    data class PrescriberRowAiDetectedFromCabinetCell(
        val prescriberId: CabinetObjIdentifier,
        override val name: String,
        override val identifier: String,
        override val isActive: Boolean,
    ) : PrescriberRow(prescriberId, name, identifier, isActive)

    data class PrescriberRowCell(
        val prescriberId: CabinetObjIdentifier,
        override val name: String,
        override val identifier: String,
        override val isActive: Boolean,
    ) : PrescriberRow(prescriberId, name, identifier, isActive)

    /**
     * Not a PrescriberRow: it uses a String id, carries rpps and rppsColor, and has no isActive.
     */
    data class PrescriberRowAiDetectedFromCabinetDirectory(
        val commonPrescriberId: String,
        val name: String,
        val identifier: String,
        val rpps: String,
        val rppsColor: Int,
    ) : PrescriberListItem()

    data object PrescriberRowAdd : PrescriberListItem()

    data object PrescriberRowSelection : PrescriberListItem()
}
