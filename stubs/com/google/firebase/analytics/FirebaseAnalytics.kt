// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), written for this project: no
// analytics server is reachable here and nothing in the app reads events back, so logged events and user
// properties are accepted and dropped.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) = Unit

    fun setUserProperty(name: String, value: String?) = Unit

    companion object {
        private val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
