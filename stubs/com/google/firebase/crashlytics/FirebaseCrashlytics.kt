// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), written for this project:
// no crash service is reachable here, so keys, user id, messages and exceptions go to the Android log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private val keys = mutableMapOf<String, Any>()

    fun setCustomKey(key: String, value: String) = setKey(key, value)

    fun setCustomKey(key: String, value: Boolean) = setKey(key, value)

    fun setUserId(identifier: String) = setKey("userId", identifier)

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "non-fatal, keys=$keys", throwable)
    }

    private fun setKey(key: String, value: Any) {
        synchronized(keys) { keys[key] = value }
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
