/*
 * Passes each call on unchanged to one FirebaseAnalytics instance, obtained when the tracker is
 * built; only user property values are converted, to text.
 */
package com.dornebex.albusair.analytics.firebase

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's analytics events and user properties to Firebase Analytics. */
class AnalyticsTracker(context: Context) : Analytics {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(key: String, extras: Bundle?) = firebaseAnalytics.logEvent(key, extras)

    /**
     * Firebase takes user properties as strings. A null value stays null, which clears the
     * property.
     */
    override fun setUserProperty(name: String, value: Any?) = firebaseAnalytics.setUserProperty(name, value?.toString())
}
