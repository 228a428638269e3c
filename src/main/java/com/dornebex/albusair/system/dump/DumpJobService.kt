/*
 * Uploads queued support-report dumps to the server as a background JobScheduler job.
 * ensureScheduled, in the companion, registers a single network-requiring job under id 100 when
 * none is pending. The system then calls onStartJob, which launches a coroutine that drains the
 * dump directory one folder at a time through transmitNext. A full drain finishes the job without
 * rescheduling. Any Exception thrown during the drain finishes it with a retry request, so the job
 * runs again after a linear backoff starting at five minutes.
 */
package com.dornebex.albusair.system.dump

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import androidx.core.content.ContextCompat
import app.network.api.MiscApi
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.system.dump.models.DumpMetadata
import com.google.gson.Gson
import app.export.PendingArchiveFolderProvider.Companion.limitedTo
import network.host.ServiceNameProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.common.provider.Provider
import app.dump.ReportDependencies
import app.api.request.SupportReportPush
import app.services.AppServices
import java.io.File
import java.io.FileReader
import java.util.concurrent.TimeUnit

class DumpJobService : JobService() {
    companion object : KoinComponent {
        /**
         * Looked up through the Context supplied by Koin; if the system returns null,
         * ensureScheduled schedules nothing.
         */
        private val JOB_SCHEDULER = ContextCompat.getSystemService(get(), JobScheduler::class.java)
        private val DUMP_DIRECTORY: Provider<File> =
            ReportDependencies.fileDirLoader().limitedTo()

        fun ensureScheduled() {
            // Only the provider call is needed here; the returned folder is not used
            DUMP_DIRECTORY.get()
            // The pending-job check keeps repeated calls from replacing a job that is already
            // queued or waiting out its backoff.
            if (JOB_SCHEDULER?.allPendingJobs?.firstOrNull { it.id == 100 } == null) {
                JOB_SCHEDULER?.schedule(
                    JobInfo.Builder(
                        100,
                        ComponentName(get(), DumpJobService::class.java)
                    )
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setBackoffCriteria(TimeUnit.MINUTES.toMillis(5), JobInfo.BACKOFF_POLICY_LINEAR)
                        .build()
                )
            }
        }
    }

    private val gson = Gson()
    private var transmitJob: Job? = null

    private val uploadService: MiscApi by inject()
    private val authTokenProvider: ServiceNameProvider by inject()

    // Uploads the oldest pending dump folder, deletes it, then continues with the next one
    private suspend fun transmitNext() {
        // Picks the oldest folder by lastModified, e.g. folders stamped 1000 and 2000 send 1000
        // first; returns, ending the recursion, when the directory cannot be listed or has no
        // subfolders.
        val archive = DUMP_DIRECTORY.get().listFiles()?.filter { it.isDirectory }?.minByOrNull { it.lastModified() } ?: return
        val metadata = FileReader(File(archive, "metadata")).use { gson.fromJson(it, DumpMetadata::class.java) }
        // The zip comes from the path recorded in the metadata, so it need not lie inside the
        // archive folder.
        val report = File(metadata.path)
        uploadService.sendSupportReport(
            authTokenProvider.get(),
            metadata.userId,
            SupportReportPush(metadata.description, metadata.message, metadata.creationDate),
            MultipartBody.Part.createFormData(
                "file", report.name,
                report.asRequestBody("application/zip".toMediaType())
            )
        ).error.throwIfNotNull()
        // Deletion only follows an upload whose error passed throwIfNotNull, so a failed folder
        // stays and is picked again on the next run.
        archive.deleteRecursively()
        transmitNext()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        // Cancels the coroutine from any earlier start so that drain is not left running alongside
        // the new one.
        transmitJob?.cancel()
        transmitJob = CoroutineScope(AppServices.secondaryService).launch {
            try {
                transmitNext()
                jobFinished(params, false)
            } catch (error: Exception) {
                jobFinished(params, true)
            }
        }
        // Returning true tells JobScheduler the work continues in the coroutine, which must call
        // jobFinished itself.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        transmitJob?.cancel()
        // Returning true asks the system to reschedule the stopped job.
        return true
    }
}
