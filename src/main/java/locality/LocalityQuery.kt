/*
 * Carries a cabinet identifier and search text for a locality lookup.
 */
package locality

data class LocalityQuery(val cabinetId: String, val search: String)
