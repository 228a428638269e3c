package licenses2

import licenses.License

/**
 * Orders licenses by the number of projects using them
 */
class LicenseSizeComparator : Comparator<License> {
    /**
     * Ascending, so a license used by 2 projects sorts before one used by 5. Ties keep their input
     * order because sortedWith is stable.
     */
    override fun compare(first: License, second: License): Int =
        compareValues(first.projects.size, second.projects.size)
}
