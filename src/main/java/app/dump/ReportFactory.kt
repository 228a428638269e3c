/*
 * Assembles one SupportReportArchive per situation. Each pairs the shared session-based archive
 * name with a description provider from ReportDependencies and a list of archive contributors.
 * Apart from defaultDump, that list starts with DumpCatalog.allDumps for one dump type. Most error
 * reports then add an empty dump wrapped by AutoDeleteGatedDumpWriter under their own tag. The
 * manual and triggered reports add session, network and certificate dumps instead. Factories that
 * take a message pass it into the archive, and every call builds new providers and a new
 * contributor list.
 */
package app.dump

import android.content.Context
import app.evranor.GetInfosContent
import app.support.archive.AutoDeleteGatedDumpWriter
import dump.archive.SupportReportArchive
import dump.DumpProducer
import dump.ArchiveContributor
import org.koin.core.component.KoinComponent

/**
 * The only direct Koin lookup here is for the Context; every other dependency comes through
 * ReportDependencies.
 */
object ReportFactory: KoinComponent {

    /**
     * Problem with call to api.
     */
    fun apiError(message: String): DumpProducer = with(getKoin()) {
        // apiError: API dumps first, then the gated empty dump; the caller's message is the only
        // part not fixed here.
        SupportReportArchive(
            context = get<Context>(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.titleLoader(),
            message = message,
            writers = mutableListOf<ArchiveContributor>().apply {
                // prescriptionError requests this same API set.
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.API))
                // The empty dump is wrapped rather than added directly. Each factory in this
                // object that wraps it passes a different tag string, so a new report should pick
                // a tag not used here.
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_apiError"))
            }
        )
    }

    /*
     * The local data cannot be purged because there are still unsynchronised data
     * accompanied by: backup dumps, session dump
     */
    fun purgeData(): DumpProducer = with(getKoin()) {
        // context = get() relies on Kotlin inferring Context from the parameter type, so it
        // fetches the same binding as get<Context>() elsewhere.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.subtitleLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                // Backup dumps, then the session dump, then the gated empty dump. The three
                // stuck-data reports repeat this exact list and differ only in description and
                // tag.
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BACKUP))
                add(DumpCatalog.sessionDump())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_purgeDataNotSync"))
            }
        )
    }

    /*
     * Can not sync because data is blocked
     */
    fun blockedData(message: String): DumpProducer = with(getKoin()) {
        // The catalog result goes to the archive as it is: no extra contributors and no gated
        // empty dump, unlike the other error reports.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.messageLoader(),
            message = message,
            writers = DumpCatalog.allDumps(GetInfosContent.DumpType.BLOCKED_DATA)
        )
    }

    /**
     * Error in the bridge
     */
    fun bridgeError(message: String): DumpProducer = with(getKoin()) {
        // bridgeError and the three bridge factories below all start from the BRIDGE set. They
        // differ only in description, tag and whether a message is taken.
        SupportReportArchive(
            context = get<Context>(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.summaryLoader(),
            message = message,
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.BRIDGE))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_bridgeError"))
            }
        )
    }

    /**
     * Error sending to the bridge of the alert on loss of support
     */
    fun bridgeAmoSupportMissing(): DumpProducer = with(getKoin()) {
        // The only bridge report without a message parameter; its description comes from
        // detailLoader.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.detailLoader(),
            writers =  mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BRIDGE))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_bridgeAmoSupportMissing"))
            }
        )
    }

    /**
     * Unsupported performPost sent to the bridge
     */
    fun bridgeUnsupportedPerformPost(message: String): DumpProducer = with(getKoin()) {
        // Described by headerLoader, which reads the performPost resource.
        SupportReportArchive(
            context = get<Context>(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.headerLoader(),
            message = message,
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.BRIDGE))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_bridgeUnsupportedPerformPost"))
            }
        )
    }

    /**
     * Unsupported showUi sent to the bridge
     */
    fun bridgeUnsupportedShowUi(message: String): DumpProducer = with(getKoin()) {
        // Described by footerLoader, which reads the showUi resource.
        SupportReportArchive(
            context = get<Context>(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.footerLoader(),
            message = message,
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.BRIDGE))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_bridgeUnsupportedShowUi"))
            }
        )
    }

    /**
     * Report made of the combined dump only
     */
    fun defaultDump(): DumpProducer = SupportReportArchive(
        context = getKoin().get<Context>(),
        archiveNameProvider = ReportDependencies.sessionLoader(),
        descriptionProvider = ReportDependencies.fileListLoader(),
        writers = listOf(DumpCatalog.combinedDump())
    )

    /**
     * Data stuck before the drop, single user.
     * accompanied by: backup dumps, session dump
     */
    fun stuckDataBeforeDropSingleUser(): DumpProducer = with(getKoin()) {
        // Described by notesLoader; the contributor list matches purgeData apart from the tag.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.notesLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BACKUP))
                add(DumpCatalog.sessionDump())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_stuckDataBeforeDrop_SingleUser"))
            }
        )
    }

    /**
     * Data stuck, the drop is skipped, multiple users.
     * accompanied by: backup dumps, session dump
      */
    fun stuckDataSkipDropMultiUser(): DumpProducer = with(getKoin()) {
        // Described by hintLoader; same contributors as the other stuck-data reports, with its own
        // tag.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.hintLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BACKUP))
                add(DumpCatalog.sessionDump())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_stuckDataSkipDrop_MultiUser"))
            }
        )
    }

    /**
     * Data stuck before the drop, multiple users.
     * accompanied by: backup dumps, session dump
     */
    fun stuckDataBeforeDropMultiUser(): DumpProducer = with(getKoin()) {
        // Described by labelLoader; same contributors as the other stuck-data reports, with its
        // own tag.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.labelLoader(),
            writers =  mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.BACKUP))
                add(DumpCatalog.sessionDump())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_stuckDataBeforeDrop_MultiUser"))
            }
        )
    }

    /**
     * Manual generation of the report
     */
    fun manualReport(): DumpProducer = with(getKoin()) {
        // Described by reportFileLoader; the contributors match triggeredReport except for the
        // dump type.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.reportFileLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                // Here the empty dump is added unwrapped, and network info and the cpsCertificates
                // dump follow it; the list order is the order in which the archive receives them.
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.MANUAL))
                add(DumpCatalog.sessionDump())
                add(DumpCatalog.emptyDump())
                add(DumpCatalog.networkInfo())
                add(DumpCatalog.cpsCertificates())
            }
        )
    }

    /**
     * Manual generation of a lightweight report
     */
    fun manualLite(): DumpProducer = with(getKoin()) {
        // Lite variant: it keeps only the MANUAL set plus certificates and drops the session,
        // empty and network dumps.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.shareTitleLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.MANUAL))
                add(DumpCatalog.cpsCertificates())
            }
        )
    }

    /**
     * Uses the same API dump set as apiError, but takes no message and is described by
     * readerTitleLoader.
     */
    fun prescriptionError(): DumpProducer = with(getKoin()) {
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.readerTitleLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.API))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_prescriptionError"))
            }
        )
    }

    /**
     * Secure error of the reader
     */
    fun readerSecureError(message: String): DumpProducer = with(getKoin()) {
        // The message is passed through alongside the READER_SECURE_ERROR set and its own gated
        // empty dump.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.errorLoader(),
            message = message,
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.READER_SECURE_ERROR))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_readerSecureError"))
            }
        )
    }

    /**
     * Problem during a scan.
     * accompanied by: scan dumps, network info
     */
    fun scanError(): DumpProducer = with(getKoin()) {
        // Described by scanLoader; the only error report that also adds network info.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.scanLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                // Network info sits between the scan dumps and the gated empty dump.
                addAll(DumpCatalog.allDumps(type = GetInfosContent.DumpType.SCAN))
                add(DumpCatalog.networkInfo())
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_scanError"))
            }
        )
    }

    /**
     * Complete generation of the support report
     */
    fun supportReport(): DumpProducer = with(getKoin()) {
        // Described by supportLoader; only the SUPPORT set and the gated empty dump, with no
        // session dump.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.supportLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.SUPPORT))
                add(AutoDeleteGatedDumpWriter.factory.create(DumpCatalog.emptyDump(), "autoDump_support"))
            }
        )
    }

    /**
     * Complete generation of the triggered report
     */
    fun triggeredReport(): DumpProducer = with(getKoin()) {
        // Described by triggerLoader, with no message parameter.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.triggerLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                // Same four extra contributors, in the same order, as manualReport, with the empty
                // dump left unwrapped.
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.TRIGGERED))
                add(DumpCatalog.sessionDump())
                add(DumpCatalog.emptyDump())
                add(DumpCatalog.networkInfo())
                add(DumpCatalog.cpsCertificates())
            }
        )
    }

    /**
     * Generation of a light triggered report
     */
    fun triggeredLite(): DumpProducer = with(getKoin()) {
        // Described by triggerShareLoader; the TRIGGERED counterpart of manualLite.
        SupportReportArchive(
            context = get(),
            archiveNameProvider = ReportDependencies.sessionLoader(),
            descriptionProvider = ReportDependencies.triggerShareLoader(),
            writers = mutableListOf<ArchiveContributor>().apply {
                // Only the TRIGGERED set plus certificates, mirroring manualLite.
                addAll(DumpCatalog.allDumps(GetInfosContent.DumpType.TRIGGERED))
                add(DumpCatalog.cpsCertificates())
            }
        )
    }
}
