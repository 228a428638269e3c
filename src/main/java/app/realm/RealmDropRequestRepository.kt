package app.realm

import java.util.Date

/**
 * Declares how a drop request is recorded, ignored, checked, cleared and timed.
 */
interface RealmDropRequestRepository {

    fun recordDropRequest()

    fun ignoreDropRequest()

    fun hasPendingDropRequest(): Boolean

    fun clear()

    fun getDropRequestTime(): Date
}
