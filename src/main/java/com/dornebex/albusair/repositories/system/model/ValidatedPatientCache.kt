/*
 * Keeps a per-user list of validated patients in SharedPreferences as a JSON array, each entry
 * stamped with the time it was added. Reads parse the list with Gson, keep entries younger than 15
 * minutes and sort them oldest first. addPatient rebuilds the list from that read, so expired
 * entries are pruned on every write. clear removes every key in these preferences, not only the
 * current user's.
 */
package com.dornebex.albusair.repositories.system.model

import android.content.SharedPreferences
import androidx.core.content.edit
import app.session.SessionRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.time.DateTimeProvider
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class ValidatedPatientCache(
    private val preferences: SharedPreferences,
    private val dateTimeProvider: DateTimeProvider,
    private val sessionRepository: SessionRepository
) : ValidatedPatientStore {

    // Entries are stored per user, keyed by the session's user id
    private val sessionKey: String get() = sessionRepository.getSession()?.userId.orEmpty()
    private val gson = Gson()

    override fun getPatients(): List<CabinetObjIdentifier> =
        readValidPatients().map { it.patientId }

    override fun addPatient(patientId: String, cabinetId: String) {
        val validatedPatient = ValidatedPatients.ValidatedPatient(
            CabinetObjIdentifier(patientId, cabinetId),
            dateTimeProvider.now().time
        )
        preferences.edit {
            // The entry whose identifier equals the new one is dropped and the new entry is
            // appended last, so re-adding a patient refreshes its timestamp and moves it to the
            // end.
            putString(
                sessionKey,
                readValidPatients()
                    .filter { it.patientId != validatedPatient.patientId }
                    .toMutableList()
                    .apply { add(validatedPatient) }
                    .let { gson.toJson(it) }
            )
        }
    }

    override fun clear() {
        preferences.edit { clear() }
    }

    private companion object ValidatedPatients {
        /**
         * Gson needs this reflected type to restore the element type of the generic list.
         */
        private val cacheListType: Type = object : TypeToken<List<ValidatedPatients.ValidatedPatient>>() {}.type
        /**
         * An entry stamped at 10:00:00 is still returned at 10:14:59.999 and dropped from 10:15:00
         * on, since the age must be strictly below this value.
         */
        private val validityMillis = TimeUnit.MINUTES.toMillis(15L)

        data class ValidatedPatient(
            val patientId: CabinetObjIdentifier,
            val timestamp: Long
        )
    }

    private fun readValidPatients(): List<ValidatedPatients.ValidatedPatient> {
        val currentTime = dateTimeProvider.now().time
        val json = preferences.getString(sessionKey, "[]")
        // Malformed JSON, or a stored JSON null, ends in an exception that makes this return an
        // empty list.
        return runCatching {
            gson
                .fromJson<List<ValidatedPatients.ValidatedPatient>>(json, cacheListType)
                .filter { currentTime - it.timestamp < validityMillis }
                .sortedBy { it.timestamp }
        }.getOrElse { emptyList() }
    }
}
