/*
 * Describes one cabinet to sync; the timestamp fields and syncDate may be null.
 */
package app.api.request

data class CabinetToSync(
    val cabinetId: String,
    val previousApiContract: String,
    val syncTimeStampDatas: String?,
    val syncTimeStampDatasPreviousApiContract: String?,
    val syncDate: String? = null
)
