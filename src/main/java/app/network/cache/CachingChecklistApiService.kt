package app.network.cache

import app.data.PrescriptionMissingDocumentData
import app.data.PrescriptionToRenewData
import app.data.RdvToValidateData
import app.time.DateTimeProvider
import app.network.NetworkStatus
import android.content.Context
import hashing.HashUtils
import com.dornebex.albusair.sync.io.network.models.CabinetData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.api.request.TodoRequest
import app.network.api.TodoApi
import logging.Logger
import java.io.File
import java.util.concurrent.TimeUnit

class CachingChecklistApiService(
    private val cacheFolder: File,
    private val networkDecider: NetworkStatus,
    private val dateTimeProvider: DateTimeProvider,
    private val innerService: TodoApi,
    private val gson: Gson = Gson(),
    private val cacheDuration: Long = TimeUnit.DAYS.toMillis(4),
) : TodoApi {

    /**
     * The folder must exist before the first writeText below can create files in it; the Boolean
     * result of mkdirs is ignored.
     */
    init {
        cacheFolder.mkdirs()
    }

    companion object : KoinComponent {
        /**
         * Wraps the receiver, taking the Context, network status and clock from Koin, and stores
         * files in a "network-checklist" subfolder of the app cache directory.
         */
        fun TodoApi.createService(): TodoApi = CachingChecklistApiService(
            cacheFolder = File(get<Context>().cacheDir, "network-checklist"),
            networkDecider = get(),
            dateTimeProvider = get(),
            innerService = this,
        )
    }

    /**
     * The label comes first so the three endpoints never share a file for identical arguments.
     * Equal requests serialize to the same JSON and so map to the same hashed file name. A null
     * argument is concatenated as the text "null".
     */
    private fun buildCacheKey(versionUrl: String?, userId: String?, request: TodoRequest?, key: String): String {
        return HashUtils.of(key + "-" + versionUrl + "-" + userId + "-" + gson.toJson(request)).hash().asString()
    }

    override suspend fun sendPrescriptionMissingDocument(
        versionUrl: String,
        userId: String,
        request: TodoRequest
    ): CabinetData<PrescriptionMissingDocumentData> {
        val token = buildCacheKey(versionUrl, userId, request, "missing-docs")
        // The parameterized Type keeps the generic argument of CabinetData, which erasure would
        // otherwise lose, and the same Type is used both to parse and to write the file.
        val type = TypeToken.getParameterized(CabinetData::class.java, PrescriptionMissingDocumentData::class.java).type
        val currentTime = dateTimeProvider.now().time
        // Freshness example: with the 4-day default, a file last written 3 days ago passes the
        // lastModified check and is reused offline, while one written 5 days ago is skipped and
        // the inner service is called even though the device is offline.
        val correspondingFile = File(cacheFolder, token)
        // Reuse a cached response that has not expired when the network is not to be used
        if (!networkDecider.isConnected && correspondingFile.exists() &&
            correspondingFile.lastModified() > currentTime - this.cacheDuration
        ) {
            // A read or parse failure is only logged, and control falls through to the network
            // call below.
            try {
                return gson.fromJson(correspondingFile.readText(), type)
            } catch (e: Throwable) {
                Logger.d(e)
            }
        }
        // A failing inner call propagates here before the file is touched, so any earlier cached
        // copy stays as it was.
        val response = innerService.sendPrescriptionMissingDocument(versionUrl, userId, request)
        // Rewriting the file also refreshes its lastModified time, which restarts the freshness
        // window for this key.
        correspondingFile.writeText(gson.toJson(response, type))
        return response
    }

    override suspend fun sendRdvsToValidate(
        versionUrl: String,
        userId: String,
        request: TodoRequest
    ): CabinetData<RdvToValidateData> {
        // Same flow as sendPrescriptionMissingDocument, under its own key label.
        val token = buildCacheKey(versionUrl, userId, request, "rdv")
        val type = TypeToken.getParameterized(CabinetData::class.java, RdvToValidateData::class.java).type
        val currentTime = dateTimeProvider.now().time
        val correspondingFile = File(cacheFolder, token)
        // Reuse a cached response that has not expired when the network is not to be used
        if (!networkDecider.isConnected && correspondingFile.exists() &&
            correspondingFile.lastModified() > currentTime - this.cacheDuration
        ) {
            try {
                return gson.fromJson(correspondingFile.readText(), type)
            } catch (e: Throwable) {
                Logger.d(e)
            }
        }
        val response = innerService.sendRdvsToValidate(versionUrl, userId, request)
        correspondingFile.writeText(gson.toJson(response, type))
        return response
    }

    override suspend fun sendPrescriptionStoreNew(
        versionUrl: String,
        userId: String,
        request: TodoRequest
    ): CabinetData<PrescriptionToRenewData> {
        // Same flow as sendPrescriptionMissingDocument, under its own key label.
        val token = buildCacheKey(versionUrl, userId, request, "renew")
        val type = TypeToken.getParameterized(CabinetData::class.java, PrescriptionToRenewData::class.java).type
        val currentTime = dateTimeProvider.now().time
        val correspondingFile = File(cacheFolder, token)
        // Reuse a cached response that has not expired when the network is not to be used
        if (!networkDecider.isConnected && correspondingFile.exists() &&
            correspondingFile.lastModified() > currentTime - this.cacheDuration
        ) {
            try {
                return gson.fromJson(correspondingFile.readText(), type)
            } catch (e: Throwable) {
                Logger.d(e)
            }
        }
        // Reached when online, when no fresh file exists, or when the cached file could not be
        // read.
        val response = innerService.sendPrescriptionStoreNew(versionUrl, userId, request)
        correspondingFile.writeText(gson.toJson(response, type))
        return response
    }
}
