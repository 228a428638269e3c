/*
 * Query scoped to one cabinet by cabinetId, with optional search text.
 */
package app.cabinet.query

data class HpCabinetQuery(
    val cabinetId: String,
    val search: String? = null,
)
