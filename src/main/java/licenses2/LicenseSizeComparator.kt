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
    override fun compare(p0: License, p1: License): Int =
        compareValues(p0.projects.size, p1.projects.size)
}
