// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), written for this project: no
// config server is reachable here, so the instance holds the in-app defaults (read back as strings, as the
// real client does), fetching and activating find nothing new,
// and registered update listeners are kept until removed.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any>()
    private val listeners = mutableSetOf<ConfigUpdateListener>()

    fun setDefaultsAsync(defaultsMap: Map<String, Any>): Task<Void?> {
        synchronized(defaults) { defaults.putAll(defaultsMap) }
        return Tasks.forResult(null)
    }

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(defaults) { defaults[key]?.toString() } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("true", "1", "yes", "y", "on")

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    fun getLong(key: String): Long = getString(key).let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: 0L

    fun getKeysByPrefix(prefix: String): Set<String> = synchronized(defaults) { defaults.keys.filter { it.startsWith(prefix) }.toSet() }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        synchronized(listeners) { listeners.add(listener) }
        return ConfigUpdateListenerRegistration { synchronized(listeners) { listeners.remove(listener) } }
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
