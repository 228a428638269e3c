package com.dornebex.albusair.scenes.common.callbacks

import android.app.Activity
import android.os.Bundle
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import java.util.UUID

/**
 * A lifecycle callback class which ensures that there is only one instance of [ShowPatientActivity] at a time.
 */
class SinglePatientCallbacks : BaseLifecycleCallbacks() {

    /**
     * UUID of the most recently created [ShowPatientActivity].
     */
    private var patientUuid: String? = null

    /**
     * Called when the activity has been created.
     *
     * @param activity activity.
     * @param savedInstanceState saved instance state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ShowPatientActivity) {
            // Each new instance gets a fresh UUID that overwrites the previous one, so only the
            // most recently created instance holds the current value.
            patientUuid = UUID.randomUUID().toString()
            activity.intent.putExtra(EXTRA_UUID_SINGLE_ShowPatient, patientUuid)
        }
    }

    /**
     * Called when the activity has been started.
     *
     * @param activity activity.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is ShowPatientActivity) {
            val uuidFromStart: String? = activity.intent.getStringExtra(EXTRA_UUID_SINGLE_ShowPatient)
            // An older instance carries an older UUID in its intent, so it finishes the next time
            // it starts.
            if (uuidFromStart != patientUuid) activity.finish()
        }
    }

    /**
     * Companion object.
     */
    private companion object {

        /**
         * Intent extra key for the ShowPatientActivity instance UUID.
         */
        const val EXTRA_UUID_SINGLE_ShowPatient = "com.dornebex.albusair.EXTRA_UUID_SINGLE_ShowPatient"
    }
}
