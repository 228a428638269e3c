/*
 * Hosts the prescription-info navigation graph. It picks the graph's start screen from cabinet
 * settings and a feature flag, and ties a bridge session controller to the activity's lifecycle.
 * Companion helpers build the launch intent, carry matched prescribers as a parcelable list, and
 * read or rewrite PrescriptionInfosData stored as JSON in an Intent. Entering the registration
 * destination clears the session. A new intent with a different bridge session id launches a fresh
 * activity from it, while one with the same id replaces the current intent and pops back to the
 * start destination.
 */
package com.dornebex.albusair.scenes.prescription.infos

import app.scenes.activityfilter.ActivityMarkerPredicate
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.utils.getBridgeSessionId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.putJsonData
import com.dornebex.albusair.utils.setupToolbar
import app.di.GsonFactory
import app.dialog.UpdateAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.permission.CabinetFeatureDecider
import res.R
import bridge.session.BridgeSessionController
import bridge.session.BridgeSessionListener

@ActivityMarkerPredicate.ActivityMarker
class PrescriptionInfosActivity : CardReaderBaseActivity(), BridgeSessionListener {

    /**
     * The activity registers itself as the listener through setValue. The controller is started in
     * onCreate and stopped in onDestroy.
     */
    val presenter by inject<BridgeSessionController>()
    private val settings by inject<CabinetFeatureDecider>()
    private val featureDecider by inject<FeatureDecider>()
    private lateinit var navController: NavController
    /**
     * One dialog instance is reused each time the update menu item is tapped.
     */
    private val stateHolder = UpdateAlertDialog(true)

    companion object : KoinComponent {
        fun createIntent() = Intent(get<Context>(), PrescriptionInfosActivity::class.java)

        // The list is copied into an ArrayList because the intent extra requires that type.
        fun Intent.putMatchedMelvevan(
            matchedMelvevan: List<AIMelvevanExtractor.MatchedPrescriber>,
        ): Intent = putParcelableArrayListExtra(
            "com.dornebex.albusair.EXTRA_MATCHED_MELVEVAN",
            ArrayList(matchedMelvevan),
        )

        // On API 33 and above, the typed overload is used. Older versions use the deprecated one.
        // Either way, a missing extra yields an empty list.
        fun Intent.getMatchedMelvevan(): List<AIMelvevanExtractor.MatchedPrescriber> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableArrayListExtra("com.dornebex.albusair.EXTRA_MATCHED_MELVEVAN", AIMelvevanExtractor.MatchedPrescriber::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableArrayListExtra<AIMelvevanExtractor.MatchedPrescriber>("com.dornebex.albusair.EXTRA_MATCHED_MELVEVAN")
        } ?: emptyList()

        // With no JSON in the intent, a default PrescriptionInfosData is returned.
        fun Intent.parsePrescriptionInfos(): PrescriptionInfosData =
            getJson()?.let {
                GsonFactory.createFileGson().fromJson(it, PrescriptionInfosData::class.java)
            } ?: PrescriptionInfosData()

        // Each call parses the stored data again, applies the block to that copy and writes the
        // result back. This makes the block's changes visible to later readers of this intent.
        fun Intent.updateData(block: PrescriptionInfosData.() -> Unit) {
            parsePrescriptionInfos().apply {
                block()
            }.let {
                putJsonData(it)
            }
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?,
    ) {
        // Only the registration destination reacts to navigation. Every other destination is
        // ignored.
        when (destination.id) {
            R.id.prescriptionRegistration -> {
                presenter.clearSession()
            }
        }
    }

    /**
     * Holder-only or allowed cabinets start on the type step even when CABINET_FEATURE_SET is
     * enabled. Order matters.
     */
    private fun resolveStartDestination() = if (settings.isHolderOnly() ||
        with(CabinetFeatureDecider) { settings.isAllowed() }
    ) {
        R.id.prescriptionInfosTypeFragment
    } else if (featureDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
        // This is reached only when the cabinet is neither holder-only nor allowed.
        R.id.prescriptionRegistration
    } else {
        // This is the fallback when neither cabinet rule nor the CABINET_FEATURE_SET flag applies.
        R.id.addPrescription
    }

    /**
     * The listener is kept in a field so the same instance can be removed in onDestroy.
     */
    private val navListener = NavController.OnDestinationChangedListener(::onDestinationChanged)

    override fun onSupportNavigateUp() = navController.navigateUp()

    fun setupToolbarMenu() {
        // Returning true marks the update item as handled. Any other item returns false and is
        // left to other handlers.
        setupToolbar(R.menu.menu_blue_light) { item ->
            when (item.itemId) {
                R.id.blsSoftUpdate -> {
                    stateHolder.show(this@PrescriptionInfosActivity)
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_blue_light)
        setSupportActionBar(findViewById(R.id.groceriesHomeToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_blue_light_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.blue_light)
        // The start destination must be set on the inflated graph before setGraph installs it on
        // the controller.
        graph.setStartDestination(resolveStartDestination())
        navController.setGraph(graph, null)
        navController.addOnDestinationChangedListener(navListener)
        setupActionBarWithNavController(navController)
        // If the cabinet is not owner-only, nothing is appended. If it is owner-only and AD8 is
        // enabled, the subtitle becomes the blsTitle text plus " (ad8)". If it is owner-only and
        // AD8 is off, it gets " (ad7)".
        val ad8orProductName = if (!settings.isOwnerOnly()) "" else if (featureDecider.isEnabled(FeatureDecider.Feature.AD8)) " (ad8)" else " (ad7)"
        supportActionBar?.subtitle = getString(R.string.blsTitle) + ad8orProductName
        title = null

        // The listener is registered before start, so callbacks from the controller have a target.
        presenter.setValue(this)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The destination listener is detached before the controller is stopped.
        navController.removeOnDestinationChangedListener(navListener)
        presenter.stop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // A different session id means this instance is not reused. A new intent with the same
        // component and extras is started instead.
        if (getIntent().getBridgeSessionId() != intent.getBridgeSessionId()) {
            Intent().apply {
                component = intent.component
                putExtras(intent)
            }.let {
                startActivity(it)
            }
        } else {
            setIntent(intent)
            // The back stack is popped to the start destination without removing it, so the start
            // screen ends up on top.
            navController.popBackStack(resolveStartDestination(), false)
        }
    }
}
