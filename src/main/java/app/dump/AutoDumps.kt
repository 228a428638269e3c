/*
 * Assembles, for each kind of automatic dump, a chain of DumpTransmitter wrappers around report
 * producers from ReportFactory. Most chains put a fallback pair of a simple and a guaranteed
 * transmitter, each fed its own producer, under a delaying wrapper. A conditional wrapper and a
 * spreading wrapper that share one tag string then go around that. A few kinds skip the spreading
 * wrapper, the delay or the fallback pair. Every call, and every read of the two properties,
 * builds a fresh chain and calls ReportFactory again, so callers share no state through this
 * object.
 */
package app.dump

import app.dump2.ConditionalTransmitter
import app.dump2.DelayingDumpTransmitter
import app.dump2.FallbackTransmitter
import app.dump2.GuaranteedDumpTransmitter
import app.dump2.SimpleDumpTransmitter
import app.dump2.SpreadingDumpTransmitter
import dump.DumpProducer
import dump.DumpTransmitter
import org.koin.core.component.KoinComponent

object AutoDumps : KoinComponent {

    // Each transmitter gets its own producer instance.
    private fun lazyDump(dumpCreator: () -> DumpProducer): DumpTransmitter =
        FallbackTransmitter.create(
            SimpleDumpTransmitter.create(dumpCreator()),
            GuaranteedDumpTransmitter.create(dumpCreator())
        )

    /**
     * Binds the message into the factory so lazyDump can call it with no arguments. The factory
     * therefore runs twice with the same message, once for each transmitter of the fallback pair.
     */
    private fun messageDump(
        dumpFactory: (String) -> DumpProducer,
        errorMessage: String,
    ): DumpTransmitter = lazyDump { dumpFactory(errorMessage) }

    /**
     * The same tag reaches both wrappers. The conditional one sits inside and the spreading one
     * outside, so the spreading wrapper receives a transmitter that is already conditional.
     */
    private fun tagDump(
        dumpTransmitter: DumpTransmitter,
        tag: String,
    ) = SpreadingDumpTransmitter.create(
        ConditionalTransmitter.create(dumpTransmitter, tag),
        tag = tag,
    )

    /**
     * For apiError("timeout") the result is Spreading(Conditional(Delaying(Fallback(Simple(p1),
     * Guaranteed(p2))))). Here p1 and p2 are two separate ReportFactory.apiError("timeout")
     * results, and both outer wrappers carry "autoDump_apiError".
     */
    fun apiError(message: String): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                dumpTransmitter = messageDump(ReportFactory::apiError, message),
            ),
            tag = "autoDump_apiError",
        )
    }

    /**
     * Unlike the tagDump kinds, this chain has the conditional wrapper outermost and no spreading
     * wrapper. The delay still applies.
     */
    fun purgeDataNotSync(): DumpTransmitter {
        return ConditionalTransmitter.create(
            DelayingDumpTransmitter.delaying(lazyDump(ReportFactory::purgeData)),
            tag = "autoDump_purgeDataNotSync",
        )
    }

    /**
     * ReportFactory.blockedData runs once, at the time of this call, and feeds a single simple
     * transmitter with no guaranteed fallback.
     */
    fun blockedData(message: String): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                dumpTransmitter = SimpleDumpTransmitter.create(
                    ReportFactory.blockedData(message)
                ),
            ),
            tag = "autoDump_blockedData",
        )
    }

    fun bridgeError(message: String): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                dumpTransmitter = messageDump(ReportFactory::bridgeError, message),
            ),
            tag = "autoDump_bridgeError",
        )
    }

    fun bridgeAmoSupportMissing(): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                lazyDump(ReportFactory::bridgeAmoSupportMissing),
            ),
            tag = "autoDump_bridgeAmoSupportMissing",
        )
    }

    fun bridgeUnsupportedPerformPost(message: String): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                messageDump(ReportFactory::bridgeUnsupportedPerformPost, message),
            ),
            tag = "autoDump_bridgeUnsupportedPerformPost",
        )
    }

    fun bridgeUnsupportedShowUi(message: String): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                messageDump(ReportFactory::bridgeUnsupportedShowUi, message),
            ),
            tag = "autoDump_bridgeUnsupportedShowUi",
        )
    }

    /**
     * The stuck-data kinds are neither delayed nor spread; only the conditional wrapper surrounds
     * the transmitter.
     */
    fun stuckDataBeforeDropSingleUser(): DumpTransmitter {
        return ConditionalTransmitter.create(
            lazyDump(ReportFactory::stuckDataBeforeDropSingleUser),
            tag = "autoDump_stuckDataBeforeDrop_SingleUser",
        )
    }

    fun stuckDataSkipDropMultiUser(): DumpTransmitter {
        return ConditionalTransmitter.create(
            lazyDump(ReportFactory::stuckDataSkipDropMultiUser),
            tag = "autoDump_stuckDataSkipDrop_MultiUser",
        )
    }

    /**
     * Same shape as the other multi-user kind, but the report is built once, eagerly, with no
     * guaranteed fallback.
     */
    fun stuckDataBeforeDropMultiUser(): DumpTransmitter {
        return ConditionalTransmitter.create(
            SimpleDumpTransmitter.create(
                ReportFactory.stuckDataBeforeDropMultiUser(),
            ),
            tag = "autoDump_stuckDataBeforeDrop_MultiUser",
        )
    }

    fun prescriptionError(): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                lazyDump(ReportFactory::prescriptionError),
            ),
            tag = "autoDump_prescriptionError",
        )
    }

    fun readerSecureError(message: String): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                messageDump(ReportFactory::readerSecureError, message),
            ),
            tag = "autoDump_readerSecureError",
        )
    }

    fun scanError(): DumpTransmitter {
        return tagDump(
            dumpTransmitter = DelayingDumpTransmitter.delaying(
                lazyDump(ReportFactory::scanError),
            ),
            tag = "autoDump_scanError",
        )
    }

    /**
     * This is the only tagDump kind without a delaying wrapper, so the chain is
     * Spreading(Conditional(Fallback(...))).
     */
    fun supportError(): DumpTransmitter {
        return tagDump(
            lazyDump(ReportFactory::supportReport),
            tag = "autoDump_support",
        )
    }

    /**
     * This is a getter, not a stored value. Each read builds a new simple transmitter from a new
     * ReportFactory.triggeredReport() call, with no conditional, delay or tag wrapper.
     */
    val dumpFromAdapter: DumpTransmitter
        get() = SimpleDumpTransmitter.create(ReportFactory.triggeredReport())

    val dumpFromAdapterAlt: DumpTransmitter
        get() = SimpleDumpTransmitter.create(ReportFactory.triggeredLite())
}
