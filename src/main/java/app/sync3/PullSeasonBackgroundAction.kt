/*
 * Keeps a locally cached background image fresh. execute compares the current time with the last
 * successful pull stored in shared preferences, and it downloads the image into a private "season"
 * directory only when more than the refresh interval has passed. The timestamp is written only
 * inside a successful response, so a thrown request is logged and retried on the next execute.
 */
package app.sync3

import android.content.Context
import android.content.SharedPreferences
import app.time.DateTimeProvider
import logging.Logger
import app.sync5.SuspendableAction
import com.dornebex.albusair.utils.copyToFile
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent

class PullSeasonBackgroundAction(
    private val context: CoroutineContext,
    private val httpClient: OkHttpClient,
    private val dateTimeProvider: DateTimeProvider,
    private val preferences: SharedPreferences
) : SuspendableAction {

    companion object : KoinComponent {
        /**
         * 48 hours is 172,800,000 ms. With no stored value, the last pull defaults to 0, so the
         * first run always downloads.
         */
        val refreshInterval = TimeUnit.HOURS.toMillis(48)
        /**
         * This is resolved through Koin when the companion is first used, so a Context must
         * already be registered there.
         */
        val backgroundFile =
            File(getKoin().get<Context>().getDir("season", Context.MODE_PRIVATE), "background.jpg")
    }

    override suspend fun execute() = withContext(context) {
        val now = dateTimeProvider.now().time
        val lastPull = preferences.getLong(
            "sync-season-bg-last-pull",
            0
        )

        if ((now - lastPull) > refreshInterval) {
            downloadImage(now)
        }
    }

    private fun downloadImage(millis: Long) {
        try {
            val request = Request.Builder()
                .url("https://api.clinic-portal.example/Content/images/MobileApp/logo-bg.jpg")
                .build()

            FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { response ->

            if (response.isSuccessful) {
                //WARNING: if there is error during the copy here the file could become corrupt
                response.body?.byteStream()?.run { copyToFile(backgroundFile) }
                // This stores the time captured before the download started, not the time the copy
                // finished.
                preferences.edit().putLong(
                    "sync-season-bg-last-pull",
                    millis
                ).apply()
            }
            }
        } catch (e: Exception) {
            Logger.error(e, "Unable to retrieve season image")
        }
    }

}
