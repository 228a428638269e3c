/*
 * Runs the cleaner once over two listed log files, one of which is deleted during listing. It uses
 * a fixed clock and fixed thresholds, and onActivityStarted is the call that starts the pass. The
 * test passes only if the surviving old log is still zipped and its original is removed.
 */
package app.scenes.stats

import android.app.Activity
import app.common.provider.Provider
import app.time.DateTimeProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LogFileCleanerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aLogRemovedAfterListingDoesNotStopTheOtherOldLogsFromBeingZipped() {
        // The same instant feeds both the stub clock and the file's modification time, so the
        // file's age is exactly 30 hours.
        val now = Date()
        val old = folder.newFile("old.log").apply {
            writeText("yesterday's lines")
            // The file's modification time is set 30 hours before the fixed now.
            setLastModified(now.time - TimeUnit.HOURS.toMillis(30))
        }
        // This file exists when it is created but not by the time the cleaner handles it.
        val gone = folder.newFile("gone.log")
        val cleaner = LogFileCleaner(
            reportFilesProvider = object : Provider<List<File>> {
                // The listing still contains gone.log, but that file is deleted before the list is
                // returned, so the cleaner meets a path that no longer exists.
                override fun get() = listOf(old, gone).also { gone.delete() }
            },
            dateTimeProvider = object : DateTimeProvider {
                override fun now() = now
                override fun timeZone(): TimeZone = TimeZone.getDefault()
            },
            thresholdInHours = { 72 },
            thresholdInMegaBytes = { 0 }
        )

        // A bare activity is built without lifecycle setup; it only serves as the argument of the
        // callback.
        cleaner.onActivityStarted(Robolectric.buildActivity(Activity::class.java).get())

        // The archive sits next to the log with ".zip" appended, and the original log must be
        // gone.
        assertTrue(File(folder.root, "old.log.zip").exists() && !old.exists())
    }
}
