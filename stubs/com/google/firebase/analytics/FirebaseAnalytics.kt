// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), written for this project: no
// analytics server is reachable here, so logged events and user properties are kept in memory for the process.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    private val events = mutableListOf<Pair<String, Bundle?>>()
    private val userProperties = mutableMapOf<String, String?>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
    }

    companion object {
        private val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
