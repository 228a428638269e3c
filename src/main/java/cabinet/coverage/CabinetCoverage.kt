package cabinet.coverage

/**
 * Buckets for how many cabinets in a list satisfy a predicate.
 */
enum class CabinetCoverage {
    ALL, // Every cabinet matches
    SOME, // At least one, but not every, cabinet matches
    NONE, // No cabinet matches
}
