/*
 * Immutable title-and-summary pair; as a data class, it compares by value.
 */
package ngap

data class NgapDescriptor(
        val title: String,
        val summary: String
)
