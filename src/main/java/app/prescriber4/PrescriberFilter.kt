package app.prescriber4

/**
 * Three-way choice shared by FilterMelvevanQuery and IxreRixMelvevanQuery.
 */
enum class PrescriberFilter {
    ACTIVE,
    INACTIVE,
    ALL
}
