/*
 * Hosts the association flow in a navigation graph. The companion object builds the launch intent,
 * which carries a document descriptor and an import flag. onCreate reads that flag back to choose
 * the toolbar subtitle, sets the toolbar up as the action bar with Up enabled, and finds the
 * NavController from the decor frame. Both Up and system back then go through that controller.
 */
package com.dornebex.albusair.scenes.home.scan.association

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.utils.getIsFromImport
import com.dornebex.albusair.utils.putDocumentDescriptor
import com.dornebex.albusair.utils.putIsFromImport
import org.koin.core.component.KoinComponent

class TorriTroAssociationActivity : CardReaderBaseActivity() {
    companion object : KoinComponent {
        /**
         * Builds the intent from the Koin-provided Context rather than a caller's, so no Activity
         * is needed to call it. isFromImport defaults to false, so a plain scan only needs to pass
         * the descriptor.
         */
        fun createIntent(
            documentDescriptor: DocumentDescriptor,
            isFromImport: Boolean = false,
        ): Intent {
            return Intent(
                getKoin().get<Context>(),
                TorriTroAssociationActivity::class.java,
            ).putDocumentDescriptor(documentDescriptor)
                .putIsFromImport(isFromImport)
        }
    }

    /**
     * Assigned in onCreate. onSupportNavigateUp and the back callback both read it, so neither may
     * run before that assignment.
     */
    private lateinit var navController: NavController

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.torritro_association_activity)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val isFromImport = intent.getIsFromImport()
        val titleText = if (isFromImport) {
            R.string.fast_scan_import_subtitle
        } else {
            R.string.fast_scan_subtitle
        }
        toolbar.setSubtitle(titleText)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val decorElement = findViewById<View>(R.id.decor_frame)
        // The decor frame must host the navigation graph, because findNavController throws if
        // neither that view nor any of its ancestors has a NavController attached.
        navController = Navigation.findNavController(decorElement)
        onBackPressedDispatcher.addCallback(this) {
            // Pop inside the flow; without a destination or on the subscriptions screen, leave the activity
            if (navController.currentDestination != null &&
                navController.currentDestination?.id != R.id.toSubscriptions
            ) {
                navController.popBackStack()
            } else {
                // The callback is disabled before the back press is dispatched again. Otherwise
                // the dispatcher would call this same lambda again instead of falling through to
                // the default handling.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
