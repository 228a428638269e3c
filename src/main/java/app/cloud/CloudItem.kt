package app.cloud

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class CloudItem {

    data class CloudSection(val name: String) : CloudItem()

    /**
     * Every field has a default, so a cell can be built with no arguments.
     */
    data class DocumentCloudCell(
        val id: CabinetObjIdentifier = CabinetObjIdentifier(),
        val title: String = "",
        val subtitle: String = ""
    ) : CloudItem()
}
