/*
 * Pairs one prescription id with the list of its hpExecuteIds.
 */
package app.data

data class PrescriptionIdWithHpExecuteIds (
    val id: String,
    val hpExecuteIds : List<String>
)
