/*
 * Sends a single dump for the first rejected object whose rejection type is marked unexpected,
 * using the first line of its error description. After that the notified flag makes every later
 * call do nothing.
 */
package app.rejection

import app.sync.model.RejectedObject
import app.sync5.CabinetListener
import dump.DumpTransmitter

class UnexpectedRejectionReporter(
    private val transmitterFactory: (String) -> DumpTransmitter,
) : CabinetListener<RejectedObject> {
    private var notified = false

    private fun describeUnexpected(cause: RejectedObject) = "Unexpected rejection: ${cause.errorDescription}"
        .split("\n")
        .firstOrNull() ?: ""

    override fun notifyCabinet(
        cabinetId: String,
        arg: RejectedObject,
    ) {
        // Expected rejections never set the flag, so they do not use up the single dump.
        if (arg.rejectionType().isUnexpected && !notified) {
            notified = true
            DumpTransmitter.transmit(transmitterFactory(describeUnexpected(arg)))
        }
    }
}
