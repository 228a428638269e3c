package app.di

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.resolvers.message.firebase.RemoteConfigMessage
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import json.adapters.CharSequenceAdapterFactory
import json.adapters.DateAdapter
import json.adapters.FileAdapter
import json.adapters.NormalizingTypeAdapterFactory
import json.adapters.NullIfEmptySerializer
import json.adapters.EmptyingNullStringAdapterFactory
import json.adapters.PropertyExclusionStrategy
import json.adapters.RemoteConfigMessageDeserializer
import java.io.File
import java.util.Date

/**
 * Factory for creating pre-configured Gson instances.
 */
object GsonFactory {
    /**
     * Creates a Gson instance for syncable models, leaving out the local sync bookkeeping fields.
     */
    fun createSyncableGson(): Gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .registerTypeAdapter(Date::class.java, DateAdapter.create())
            .registerTypeAdapterFactory(EmptyingNullStringAdapterFactory())
            .registerTypeAdapterFactory(NormalizingTypeAdapterFactory())
            .setExclusionStrategies(
                PropertyExclusionStrategy(
                    SyncableModel::class,
                    SyncableModel::isDeleted,
                    SyncableModel::lastLocalUpdate,
                    SyncableModel::lastRejectDate,
                    SyncableModel::lastRejectCause,
                    SyncableModel::lastRejectKind,
                    SyncableModel::rejectCount,
                    SyncableModel::dataDiff,
                ),
            ).create()

    /**
     * Creates a Gson instance for cabinet sync without pk/cabinetId fields.
     */
    fun createAlteMexGson(): Gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .registerTypeAdapter(Date::class.java, DateAdapter.create())
            .setExclusionStrategies(
                PropertyExclusionStrategy(CabinetModel::class, CabinetModel::pk, CabinetModel::cabinetId),
                PropertyExclusionStrategy(
                    SyncableModel::class,
                    SyncableModel::isDeleted,
                    SyncableModel::lastLocalUpdate,
                    SyncableModel::lastRejectDate,
                    SyncableModel::lastRejectCause,
                    SyncableModel::lastRejectKind,
                    SyncableModel::rejectCount,
                    SyncableModel::dataDiff,
                ),
            ).create()

    /**
     * Creates a Gson instance for cabinet/string data.
     */
    fun createCabinetStringGson(): Gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .registerTypeAdapter(Date::class.java, DateAdapter.create())
            .registerTypeAdapter(String::class.java, NullIfEmptySerializer())
            .setExclusionStrategies(
                PropertyExclusionStrategy(CabinetModel::class, CabinetModel::pk, CabinetModel::cabinetId),
                PropertyExclusionStrategy(
                    SyncableModel::class,
                    SyncableModel::isDeleted,
                    SyncableModel::mobileRevision,
                    SyncableModel::lastLocalUpdate,
                    SyncableModel::lastRejectDate,
                    SyncableModel::lastRejectCause,
                    SyncableModel::lastRejectKind,
                    SyncableModel::rejectCount,
                    SyncableModel::dataDiff,
                ),
            ).create()

    /**
     * Creates a Gson instance for file handling.
     */
    fun createFileGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateAdapter.create())
            .registerTypeAdapter(File::class.java, FileAdapter())
            .registerTypeAdapterFactory(CharSequenceAdapterFactory())
            .create()

    /**
     * Creates a Gson instance for remote config.
     */
    fun createRemoteConfigGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateAdapter.create())
            .registerTypeAdapter(RemoteConfigMessage::class.java, RemoteConfigMessageDeserializer.create())
            .create()

    /**
     * Creates a basic Gson instance without custom adapters.
     */
    fun createPlainGson(): Gson = GsonBuilder().create()

    /** Shared instance for the bridge's JSON, reading and writing dates with [DateAdapter]. */
    val gson: Gson by lazy { GsonBuilder().registerTypeAdapter(Date::class.java, DateAdapter.create()).create() }

    /** Shared instance of [createFileGson]. */
    val fileGson: Gson by lazy { createFileGson() }
}
