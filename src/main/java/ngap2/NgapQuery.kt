/*
 * Pairs a cabinet id with a query that may be null, and compares by value.
 */
package ngap2

data class NgapQuery(
    val cabinetId: String, val query: String?
)
