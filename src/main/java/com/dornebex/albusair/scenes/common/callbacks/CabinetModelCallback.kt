/*
 * Keeps a deletion-warning presenter bound to whichever resumed activity implements
 * CabinetObjProvider. On resume it gives the presenter a view that shows a dialog, passes it the
 * activity's object definition, starts it, and registers for a package-only model-changed
 * broadcast. On pause it undoes these steps: it unregisters the receiver, swaps in a no-op view
 * and stops the presenter. Resume and pause must therefore alternate for the same activity.
 */
package com.dornebex.albusair.scenes.common.callbacks

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.models.CabinetObjDefinition
import deletion.warning.WarningDeletionContract
import deletion.warning.WarningDeletionView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CabinetModelCallback : BaseLifecycleCallbacks(), KoinComponent {

    private val context by inject<Context>()

    private val presenter by inject<WarningDeletionContract>()

    /**
     * Built at construction, so reading presenter here resolves the Koin injection then; this one
     * receiver instance is registered on every resume and unregistered on every pause.
     */
    private val resultReceiver = ReloadReceiver(presenter)

    private fun createDialogListener(activity: Activity) =
        object : WarningDeletionView {
            private val presenter = this@CabinetModelCallback.presenter

            override fun onDeletionRequired() {
                // The dialog's single OK button finishes the activity that owns it.
                DialogBuilder(activity)
                    .setMessage(ResourceIds.objectRemovedMessage)
                    .setFourthButton(android.R.string.ok) {
                        activity.finish()
                    }
                    .show()
            }
        }

    override fun onActivityPaused(activity: Activity) {
        if (activity is CabinetObjProvider) {
            // Only activities that pass this same check registered the receiver on resume, and
            // Android throws when unregistering a receiver that is not registered.
            context.unregisterReceiver(resultReceiver)
            // Replaces the view that captured the paused activity, so a later deletion report does
            // not open a dialog on it.
            presenter.setValue(NoOpPresenterListener(presenter))
            presenter.stop()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is CabinetObjProvider) {
            val models = activity.getCabinetObjDefinition()

            // The view is set before start, so a deletion reported as soon as the presenter starts
            // reaches this activity's dialog.
            presenter.setValue(createDialogListener(activity))
            presenter.objectDefinition = models
            presenter.start()
            ContextCompat.registerReceiver(
                context,
                resultReceiver,
                IntentFilter("com.dornebex.albusair.ACTION_MODEL_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        }
    }

    interface CabinetObjProvider {
        fun getCabinetObjDefinition(): CabinetObjDefinition
    }

    private class NoOpPresenterListener(private val presenter: WarningDeletionContract) : WarningDeletionView {
        override fun onDeletionRequired() {
            // no-op
        }

    }
}
