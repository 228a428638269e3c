package app.di

import app.common.provider.Provider
import app.documents7.LogFileProvider
import app.files.FolderFileProvider
import app.files.InternalFileProvider
import app.files.ReportDirFactory
import app.logging.core.AsyncLogger
import app.logging.core.CompositeLogger
import app.logging.core.FeatureFlagLogger
import app.logging.core.FileLogger
import app.logging.core.FilteredLogger
import app.logging.core.Logger
import app.logging.core.TaggedLogger
import app.logging.core.TimestampLogger
import app.session5.Session
import hq.KoinComponent
import java.io.File

/**
 * Creates the app's Logger instances.
 */
object LoggerProvider : KoinComponent {

    /**
     * Each entry goes to both the curl and the amcDirectory report files, and to the folder log
     * only while the session is active; the folder copy uses the "amcDirectory" suffix.
     */
    fun createAmcLogger(): Logger =
        AsyncLogger.create(
            CompositeLogger.create(
            CompositeLogger.create(
                    createFileLogger(ReportDirFactory.curlReportsDir(), "curl"),
                    createFileLogger(ReportDirFactory.amcDirectoryReportsDir(), "amcDirectory")
                ),
                createRollingLogger("amcDirectory")
            )
        )

    fun createAnalyticsLogger(): Logger =
        createFileLogger(ReportDirFactory.analyticsDir(), "analytics")

    /**
     * This relies on TimestampLogger's default format instead of the helper's pattern, and writes
     * to the internal file rather than a report directory.
     */
    fun createAppLifecycleLogger(): Logger =
        AsyncLogger.create(
            CompositeLogger.create(
                TimestampLogger.create(
                    FileLogger.create(InternalFileProvider.create())
                ),
                TaggedLogger(tag = "AppLifecycleLog")
            )
        )

    /**
     * The feature-flag wrapper sits outside the composite, so file, folder and tagged output are
     * switched on or off together.
     */
    fun createBridgeLogger(): Logger =
        AsyncLogger.create(
            FeatureFlagLogger.create(
                CompositeLogger.create(
                    CompositeLogger.create(
                        createFileLogger(ReportDirFactory.bridgeReportsDir(), "bridge"),
                        createRollingLogger("bridge")
                    ),
                    TaggedLogger(tag = "BridgeLog")
                )
            )
        )

    fun createCrashLogger(): Logger =
        createFileLogger(ReportDirFactory.crashDir(), "crash")

    /**
     * The folder copy is skipped whenever the session is not active, while the report-directory
     * copy is written regardless.
     */
    fun createCurlLogger(): Logger =
        AsyncLogger.create(
            CompositeLogger.create(
                createFileLogger(ReportDirFactory.curlReportsDir(), "curl"),
                createRollingLogger("curl")
            )
        )

    /**
     * Unlike the other report logs, entries here get no added timestamp.
     */
    fun createReaderBatteryLogger(): Logger =
        AsyncLogger.create(
            FileLogger.create(
                LogFileProvider.create(ReportDirFactory.readerBatteryReportsDir(), "reader-battery")
            )
        )

    fun createReaderLogger(): Logger =
        AsyncLogger.create(
            CompositeLogger.create(
                CompositeLogger.create(
                    createFileLogger(ReportDirFactory.readerReportsDir(), "reader"),
                    createRollingLogger("reader")
                ),
                TaggedLogger(tag = "ReaderAlbusLog")
            )
        )

    // Helper for async, timestamped file logger
    private fun createFileLogger(provider: Provider<File>, suffix: String): Logger =
        AsyncLogger.create(
            TimestampLogger.create(
                FileLogger.create(LogFileProvider.create(provider, suffix)),
                timestampFormat = "yyyy-MM-dd'T'HH:mm:ss"
            )
        )

    // Helper for folder file logs filtered by session state
    private fun createRollingLogger(suffix: String): Logger =
        FilteredLogger.create(
            createFileLogger(getKoin().b().d(FolderFileProvider::class, null, null), suffix),
            predicate = { getKoin().b().d<Session>(Session::class, null, null).isActive }
        )
}
