/*
 * Serialises a copy of every SharedPreferences entry into one JSON object string with a default
 * Gson.
 */
package com.dornebex.albusair.system.preferences

import android.content.SharedPreferences
import com.google.gson.Gson

class SharedPreferencesExporter(
    private val sharedPreferences: SharedPreferences
) {
    private val gson = Gson()
    fun getAllAsJson(): String {
        val all = sharedPreferences.all.toMap()
        return gson.toJson(all)
    }
}
