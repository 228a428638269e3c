/*
 * Keeps the patient filter choices in SharedPreferences as string sets, one key per choice.
 * Situations are stored by enum name and rebuilt with valueOf. Cabinet ids are read back only
 * within the cabinets that the user context currently lists. Each setter replaces the whole stored
 * set through an edit block that applies asynchronously.
 */
package com.dornebex.albusair.repositories.system.model

import android.content.SharedPreferences
import androidx.core.content.edit
import app.data2.UserContext
import com.dornebex.albusair.models.enums.Situation

class PatientFilterPreferences(
    private val preferences: SharedPreferences,
    private val userRepository: UserContext
) : FilterPreferences {

    override fun getSituations(): Set<Situation> {
        val defaultSituations = setOf(Situation.ACTIVE)
        val stringSituations = preferences.getStringSet(
            SHARED_PREFERENCES_SITUATIONS_KEY,
            defaultSituations.map { it.name }.toSet()
        )
        // With no stored value the default set containing only ACTIVE comes back. A stored name
        // that matches no Situation constant makes valueOf throw.
        return stringSituations?.map { Situation.valueOf(it) }?.toSet() ?: defaultSituations
    }

    override fun setSituations(situations: Set<Situation>) {
        preferences.edit {
            putStringSet(SHARED_PREFERENCES_SITUATIONS_KEY, situations.map { it.name }.toSet())
        }
    }

    override fun getCabinetIds(): Set<String> {
        val userCabinetsId = userRepository.cabinets.map { it.id }.toSet()
        // Stored ids are limited to the cabinets the user still belongs to
        val storedCabinetIds = preferences.getStringSet(
            SHARED_PREFERENCES_CABINET_IDS_KEY,
            userCabinetsId
        )
            ?.filter { userCabinetsId.contains(it) }
            ?.toSet()
        // The same user cabinet set serves as the default, so a missing key yields every cabinet
        // of the user. A stored empty set, or one holding only cabinets the user has left, yields
        // an empty set.
        return storedCabinetIds ?: userCabinetsId
    }

    override fun setCabinetIds(cabinetIds: Set<String>) {
        preferences.edit {
            putStringSet(SHARED_PREFERENCES_CABINET_IDS_KEY, cabinetIds)
        }
    }

    private companion object {
        private const val SHARED_PREFERENCES_CABINET_IDS_KEY = "patient-filter-cabinet-ids"
        private const val SHARED_PREFERENCES_SITUATIONS_KEY = "patient-filter-situations"
    }
}
