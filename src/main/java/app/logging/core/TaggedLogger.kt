/*
 * Sends each message to Timber at debug level under the tag fixed at construction.
 */
package app.logging.core

import timber.log.Timber

class TaggedLogger(
    private val tag: String
) : Logger {
    fun logToTag(arg: String) {
        Timber.tag(tag).d(arg)
    }

    override fun log(arg: String) = logToTag(arg)
}
