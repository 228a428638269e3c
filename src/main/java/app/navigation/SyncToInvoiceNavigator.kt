/*
 * Diverts invoicePatient to a synchronize-to-invoice screen when a cabinet-level predicate holds,
 * and passes every other call through unchanged. Both the predicate and the intent builder are
 * injected. `create()` combines RecentSyncPredicate and SessionChangePredicate through
 * AndPredicate.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.predicates.AndPredicate
import app.rules.RecentSyncPredicate
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.invoice.sync.SynchronizeToInvoiceActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate
import predicates.SessionChangePredicate

/**
 * S'interface au moteur de facturation afin de déterminer si un prochain passage par écran de
 * synchronisation est nécessaire.
 */
class SyncToInvoiceNavigator(
    private val context: Context,
    private val shouldSyncToInvoicePredicate: Predicate<String>,
    private val intentFactory: (CabinetObjIdentifier) -> Intent,
    navigator: PrescriptionBridge
) : ForwardingNavigator(navigator) {
    override fun invoicePatient(patientId: CabinetObjIdentifier, isResumingSession: Boolean) {
        // The predicate is keyed on cabinetId only, but the intent factory receives the full
        // identifier. isResumingSession is not passed on when the sync screen opens.
        if (shouldSyncToInvoicePredicate.apply(patientId.cabinetId)) {
            context.startActivity(intentFactory(patientId))
        } else {
            super.invoicePatient(patientId, isResumingSession)
        }
    }

    companion object : KoinComponent {
        /**
         * Context is resolved from Koin by type inference from the constructor parameter.
         */
        fun PrescriptionBridge.create() = SyncToInvoiceNavigator(
            get(),
            AndPredicate(get<RecentSyncPredicate>(), SessionChangePredicate.create()),
            {
                // The lambda builds a new intent on each diverted invoicePatient call, using the
                // patient identifier as the only argument.
                SynchronizeToInvoiceActivity.createIntent(
                    patientId = it,
                )
            },
            this
        )
    }
}
