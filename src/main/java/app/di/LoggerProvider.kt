/*
 * Builds each of the app's named loggers by joining sinks with the plus operator and usually
 * wrapping the result in an async logger. Every file sink goes through createFileLogger, which
 * opens a log file named by a suffix under a given provider and adds a timestamp pattern. Rolling
 * sinks reuse that helper with the FolderFileProvider from Koin and pass entries on only while the
 * Koin Session reports itself active. Koin must already hold FolderFileProvider and Session before
 * any method that builds a rolling sink is called.
 */
package app.di

import app.common.provider.Provider
import app.documents7.LogFileProvider.Companion.create
import app.files.FolderFileProvider
import app.files.InternalFileProvider
import app.files.NamedDirProvider.ReportDirFactory
import app.logging.core.AsyncLogger.Companion.async
import app.logging.core.CompositeLogger.Companion.plus
import app.logging.core.FeatureFlagLogger.Companion.withFeatureFlag
import app.logging.core.FileLogger.Companion.toFileLogger
import app.logging.core.FilteredLogger.Companion.filter
import app.logging.core.Logger
import app.logging.core.TaggedLogger
import app.logging.core.TimestampLogger.Companion.create
import app.session5.Session
import org.koin.core.component.KoinComponent
import java.io.File

/**
 * Creates the app's Logger instances.
 */
object LoggerProvider : KoinComponent {

    /**
     * Also writes to the curl reports directory, so these entries land beside those from
     * createCurlLogger.
     */
    fun createAmcLogger(): Logger =
        (createFileLogger(ReportDirFactory.curlReportsDir(), "curl") +
            createFileLogger(ReportDirFactory.amcDirectoryReportsDir(), "amcDirectory") +
            createRollingLogger("amcDirectory")).async()

    fun createAnalyticsLogger(): Logger =
        createFileLogger(ReportDirFactory.analyticsDir(), "analytics")

    fun createAppLifecycleLogger(): Logger =
        (InternalFileProvider.appLifecycleProvider().toFileLogger().create() +
            TaggedLogger(tag = "AppLifecycleLog")).async()

    /**
     * The feature flag check wraps all three sinks together, so it gates file, rolling and tagged
     * output alike.
     */
    fun createBridgeLogger(): Logger =
        (createFileLogger(ReportDirFactory.bridgeReportsDir(), "bridge") +
            createRollingLogger("bridge") +
            TaggedLogger(tag = "BridgeLog")).withFeatureFlag().async()

    fun createCrashLogger(): Logger =
        createFileLogger(ReportDirFactory.crashDir(), "crash")

    fun createCurlLogger(): Logger =
        (createFileLogger(ReportDirFactory.curlReportsDir(), "curl") + createRollingLogger("curl")).async()

    /**
     * Unlike the other file sinks, this one skips the timestamp wrapper and writes to a single
     * file only.
     */
    fun createReaderBatteryLogger(): Logger =
        ReportDirFactory.readerBatteryReportsDir().create("reader-battery").toFileLogger().async()

    fun createReaderLogger(): Logger =
        (createFileLogger(ReportDirFactory.readerReportsDir(), "reader") +
            createRollingLogger("reader") +
            TaggedLogger(tag = "ReaderAlbusLog")).async()

    // Helper for async, timestamped file logger
    private fun createFileLogger(provider: Provider<File>, suffix: String): Logger =
        provider.create(suffix).toFileLogger().create("yyyy-MM-dd'T'HH:mm:ss").async()

    // Helper for folder file logs filtered by session state
    private fun createRollingLogger(suffix: String): Logger =
        createFileLogger(getKoin().get<FolderFileProvider>(), suffix)
            .filter { getKoin().get<Session>().isActive() }
}
