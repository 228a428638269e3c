/*
 * Tries each DumpTransmitter in list order until one succeeds. The first Success is returned at
 * once and later transmitters are not called. If every one fails, the last Failure is returned.
 */
package app.dump2

import dump.DumpLevel
import dump.DumpTransmitter

class FallbackTransmitter(
    private val transmitters: List<DumpTransmitter>
) : DumpTransmitter {

    companion object Factory {

        fun create(first: DumpTransmitter, transmitter: DumpTransmitter): DumpTransmitter {
            return FallbackTransmitter(
                listOf(first, transmitter)
            )
        }
    }

    override suspend fun send(): DumpLevel {
        val errors = mutableListOf<DumpLevel.Failure>()

        for (i in transmitters) {
            when (val result = i.send()) {
                is DumpLevel.Success -> {
                    return result
                }

                is DumpLevel.Failure -> {
                    errors += result
                }
            }
        }

        // An empty list produces no failures, so it yields Success.
        return errors.lastOrNull() ?: DumpLevel.Success
    }
}
