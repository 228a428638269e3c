/*
 * Declares storage for three outcome counters, success, timeout and failure, and getStats returns
 * them together as a TalreRa snapshot.
 */
package talrera

interface TalreRaStore {
    /**
     * An immutable snapshot, compared and hashed over all three counts, so two snapshots with
     * equal counts are equal.
     */
    class TalreRa(val successCount: Long, val timeoutCount: Long, val failureCount: Long) {
        override fun toString(): String =
            "AmcTalreRa(successCount=$successCount, timeoutCount=$timeoutCount, failureCount=$failureCount)"

        override fun hashCode(): Int {
            var result = successCount.hashCode()
            result = 31 * result + timeoutCount.hashCode()
            result = 31 * result + failureCount.hashCode()
            return result
        }

        override fun equals(other: Any?) = other === this || other is TalreRa &&
            successCount == other.successCount &&
            timeoutCount == other.timeoutCount &&
            failureCount == other.failureCount
    }

    fun getStats(): TalreRa

    fun recordSuccess()

    fun recordTimeout()

    fun recordFailure()
}
