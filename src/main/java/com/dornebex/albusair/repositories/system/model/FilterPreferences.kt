/*
 * Declares read and write access to a set of Situation values and a set of cabinet ids.
 */
package com.dornebex.albusair.repositories.system.model

import com.dornebex.albusair.models.enums.Situation

interface FilterPreferences {
    fun getSituations(): Set<Situation>
    fun setSituations(situations: Set<Situation>)
    fun getCabinetIds(): Set<String>
    fun setCabinetIds(cabinetIds: Set<String>)
}
