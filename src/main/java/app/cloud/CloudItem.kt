/*
 * Puts list headers and document rows under one sealed type.
 */
package app.cloud

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class CloudSection {

    data class HeaderItem(val name: String) : CloudSection()

    /**
     * Every field has a default, so it builds without arguments.
     */
    data class DocumentItem(
        val identifier: CabinetObjIdentifier = CabinetObjIdentifier(),
        val title: String = "",
        val subtitle: String = ""
    ) : CloudSection()
}
