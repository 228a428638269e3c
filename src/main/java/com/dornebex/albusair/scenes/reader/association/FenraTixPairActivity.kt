/*
 * Hosts the card-reader pairing flow in a navigation graph whose start screen depends on
 * Bluetooth, location and permission state. onCreate first launches UnsecuredDeviceActivity when
 * the device has neither a secure lock nor a PIN, and closes this activity if that screen does not
 * return RESULT_OK. When exactly one brand passes the feature-flag filter, selectBrand stores it
 * in the intent and inflates the pairing graph with the matching start destination. Child screens
 * read the brand back with the companion's getBrand.
 */
package com.dornebex.albusair.scenes.reader.association

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import app.cardreader2.CardReaderBaseActivity
import app.device.checks.DeviceChecks
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.reader.association.device.security.UnsecuredDeviceActivity
import com.dornebex.albusair.utils.filterBrand
import com.dornebex.albusair.utils.registerActivityResultCallback
import app.activitycallbacks.ReadingRallenoActivityCallback
import app.ble.api.DeviceModel
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import permission.store.PermissionStore
import permission.store.PermissionStore.PermissionExtensions.anyDeniedForever
import app.providers2.LocationPermissionsProvider
import app.ids.IdResources
import app.ids.LayoutResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.session2.PinLockStore

class FenraTixPairActivity : CardReaderBaseActivity(), ReadingRallenoActivityCallback.ReaderHostActivity {

    private lateinit var navController: NavController

    private val pairingStore by inject<PinLockStore>()
    private val bluetoothState by inject<DeviceChecks>()
    private val featureFlags by inject<FeatureDecider>()
    private val readerRepository by inject<PermissionStore>()
    private val deviceStore by inject<LocationPermissionsProvider>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The warning is shown only when both a secure lock and a PIN are missing; either one
        // alone skips it.
        if (!bluetoothState.isDeviceSecure() && !pairingStore.isPinCodeDefined()) {
            resultLauncher.launch(UnsecuredDeviceActivity.createIntent())
        }

        setContentView(IdResources.fenraTixPair)

        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(ResourceIds.pairReaderTitle)

        navController = findNavController(ViewIds.navHost)

        // listOfNotNull drops a null from filterBrand, so this list holds zero or one brands;
        // whether IXLEREX stays depends on filterBrand and the READER_RALLENO_K300 flag.
        val supportedBrands = listOfNotNull(
            filterBrand(DeviceModel.IXLEREX, !featureFlags.isEnabled(FeatureDecider.Feature.READER_RALLENO_K300)),
        )

        if (supportedBrands.size == 1) {
            val brand = supportedBrands.first()
            selectBrand(brand)
        }

        setupActionBarWithNavController(navController)
    }

    override fun onBackPressed() {
        // With no current destination, or at the start destination, back finishes the activity;
        // anywhere deeper it pops one screen.
        if (navController.currentDestination != null) {
            if (navController.currentDestination?.id == navController.graph.startDestinationId) {
                finish()
                return
            }
            navController.popBackStack()
            return
        }
        finish()
    }

    /**
     * Returns the start destination id for the brand, checking in order: Bluetooth off wins over
     * everything, so Bluetooth on with location off gives permittedPairLabel even when no
     * permission is denied forever. This when is an expression without else, so a new DeviceModel
     * entry needs its own branch.
     */
    fun resolveBrandLabel(device: DeviceModel): Int = when (device) {
        DeviceModel.IXLEREX ->  when {
            !bluetoothState.isBluetoothEnabled() -> ViewIds.bluetoothDisabledLabel
            !bluetoothState.isLocationEnabled() || readerRepository.anyDeniedForever(this, deviceStore.get()) -> ViewIds.permittedPairLabel
            else -> ViewIds.pairLabel
        }
    }

    private fun selectBrand(device: DeviceModel) {
        // The brand goes into the activity's intent first so that destinations can read it with
        // getBrand.
        intent?.also {
            putBrand(it, device)
        }

        val graph = navController.navInflater.run {
            inflate(LayoutResources.pairingGraph).apply {
                // The start destination is set before the graph is assigned, because assigning a
                // graph navigates to its start destination.
                setStartDestination(resolveBrandLabel(device))
            }
        }
        navController.graph = graph
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(StringResources.pairingMenu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.homeMenuItem) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Being a property initializer, it exists before onCreate launches it; any result other than
     * RESULT_OK ends pairing.
     */
    private val resultLauncher = registerActivityResultCallback { resultCode: Int, _: Intent? ->
        if (resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    companion object : KoinComponent {

        private const val KEY_BRAND = "com.dornebex.albusair.extra.KEY_BRAND"

        fun createIntent(): Intent = Intent(get<Context>(), FenraTixPairActivity::class.java)

        fun putBrand(intent: Intent, value: DeviceModel): Intent = intent.putExtra(KEY_BRAND, value)

        /**
         * From TIRAMISU on, the typed overload is used; older versions use the untyped call with a
         * cast, and both return null when the extra is absent.
         */
        fun getBrand(intent: Intent): DeviceModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_BRAND, DeviceModel::class.java)
        } else {
            intent.getSerializableExtra(KEY_BRAND) as DeviceModel?
        }
    }
}
