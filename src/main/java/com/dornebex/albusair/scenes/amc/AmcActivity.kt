/*
 * Hosts a multi-step AMC flow whose steps are fragments inside a nav host, and acts as the AmcView
 * that AmcPresenter reports back to. createIntent stores the cabinet id, the rights support type's
 * raw value and the scan flag as extras, and the getters below read them back. Question fragments
 * call showCloseMenu when they resume. The submit item pulls AmcData from the final-step fragment
 * and passes it to presenter.validate. The presenter answers through the show...Error callbacks,
 * which adjust that fragment and show a timed snackbar, or through finishWithResult, which returns
 * the data to the caller.
 */
package com.dornebex.albusair.scenes.amc

import amc.form.AmcPresenter
import amc.AmcView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.cardreader2.CardReaderBaseActivity
import app.ids.ColorRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.amc.finalstep.AmcFinalStepFragment
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.putAmcData
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.mutateTinted
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AmcActivity : CardReaderBaseActivity(), AmcView {
    companion object : KoinComponent {
        /**
         * Builds the intent from the Koin-provided Context, not a caller's context; the two extra
         * keys written here must match the ones read by isScanAllowed and getRightsSupportType.
         */
        fun createIntent(cabinetId: String, rightsSupportType: RightsSupportType, isScanAllowed: Boolean): Intent {
            return Intent(get<Context>(), AmcActivity::class.java)
                .putCabinetId(cabinetId)
                .putExtra("com.dornebex.albusair.EXTRA_RIGHTS_SUPPORT_TYPE", rightsSupportType.rawValue)
                .putExtra("com.dornebex.albusair.EXTRA_IS_SCAN_ALLOWED", isScanAllowed)
        }
    }

    /**
     * Both lateinit fields are set in onCreate, so any callback that reads them before onCreate
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var snackbarWrapper: ViewGroup
    private lateinit var navController: NavController

    /**
     * These stay null until onCreateOptionsMenu runs, and the safe calls make showSubmitMenu and
     * showCloseMenu do nothing before then.
     */
    private var closeMenuItem: MenuItem? = null
    private var submitMenuItem: MenuItem? = null

    /**
     * The presenter is fetched from Koin on first access, which onCreate triggers through
     * setValue, and that same instance is reused afterwards.
     */
    private val presenterLazy = lazy { get<AmcPresenter>() }
    val presenter: AmcPresenter get() = presenterLazy.value

    override fun onSupportNavigateUp() = navController.navigateUp()

    fun isScanAllowed(): Boolean {
        // A missing extra counts as allowed.
        return intent.getBooleanExtra("com.dornebex.albusair.EXTRA_IS_SCAN_ALLOWED", true)
    }

    fun getRightsSupportType(): RightsSupportType {
        // Without the extra, the raw value of PATIENT_FILE is used as the default before fromIndex
        // converts it.
        val rightSupportTypeRawValue = intent.getIntExtra(
            "com.dornebex.albusair.EXTRA_RIGHTS_SUPPORT_TYPE",
            RightsSupportType.PATIENT_FILE.rawValue
        )
        return RightsSupportType.fromIndex(rightSupportTypeRawValue)
    }

    fun showSubmitMenu() {
        closeMenuItem?.setVisible(false)
        submitMenuItem?.setVisible(true)
    }

    fun showCloseMenu() {
        closeMenuItem?.setVisible(true)
        submitMenuItem?.setVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.l)

        setSupportActionBar(findViewById(ViewIds.E2) as Toolbar)

        snackbarWrapper = findViewById(ViewIds.D2)

        // The controller can only be found after setContentView has created the host view; after
        // setup, the action bar's title and up button follow the current destination, and up
        // presses reach onSupportNavigateUp.
        navController = Navigation.findNavController(findViewById(ViewIds.C2))
        setupActionBarWithNavController(navController)

        presenter.setValue(this)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(StringResources.c, menu)

        // Both items are kept so the show...Menu methods can toggle them later; if an id is absent
        // from the inflated menu, findItem returns null and toggling that item does nothing.
        closeMenuItem = menu.findItem(ViewIds.k)
        submitMenuItem = menu.findItem(ViewIds.W0)

        menu.findItem(ViewIds.k)?.icon?.let {
            // mutate() separates this icon's state from other drawables loaded from the same
            // resource, so the tint applied next stays on this icon.
            it.mutate()
            it.mutateTinted(ColorRes.n)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        ViewIds.k -> {
            finish()
            true
        }
        // Submit acts only when the first child is an AmcFinalStepFragment that returns non-null
        // AmcData for the current rights support type; otherwise the tap is consumed with no
        // effect. The cast to NavHostFragment is not nullable, so it throws if no fragment is
        // found under that id.
        ViewIds.W0 -> {
            // The final step is the first child fragment of the nav host
            val finalStepFragment = (supportFragmentManager.findFragmentById(ViewIds.C2) as NavHostFragment)
                .childFragmentManager
                .fragments
                .getOrNull(0) as? AmcFinalStepFragment

            finalStepFragment?.let { fragment ->
                fragment.getAmcData(getRightsSupportType())?.let { amcData ->
                    hideKeyboard()
                    presenter.validate(amcData)
                }
            }

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * This uses the same lookup as submit: the fragment call is skipped when another step is
     * showing, but the snackbar still appears. Each error callback below follows this pattern,
     * with its own fragment call and message pair.
     */
    override fun showRightsError() {
        val finalStepFragment = (supportFragmentManager.findFragmentById(ViewIds.C2) as NavHostFragment)
            .childFragmentManager
            .fragments
            .getOrNull(0) as? AmcFinalStepFragment

        finalStepFragment?.apply {
            showRightsInfoNow()
        }

        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.vf, ResourceIds.b2).show()
    }

    override fun showNetworkError() {
        val finalStepFragment = (supportFragmentManager.findFragmentById(ViewIds.C2) as NavHostFragment)
            .childFragmentManager
            .fragments
            .getOrNull(0) as? AmcFinalStepFragment

        finalStepFragment?.apply {
            hideRightsInfoNow()
        }

        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.vf, ResourceIds.a2).show()
    }

    override fun showValidationError() {
        val finalStepFragment = (supportFragmentManager.findFragmentById(ViewIds.C2) as NavHostFragment)
            .childFragmentManager
            .fragments
            .getOrNull(0) as? AmcFinalStepFragment

        finalStepFragment?.apply {
            showSpinner()
        }

        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.uf, ResourceIds.tf).show()
    }

    override fun showRetryError() {
        val finalStepFragment = (supportFragmentManager.findFragmentById(ViewIds.C2) as NavHostFragment)
            .childFragmentManager
            .fragments
            .getOrNull(0) as? AmcFinalStepFragment

        finalStepFragment?.apply {
            showSpinner()
        }

        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.vf, ResourceIds.tf).show()
    }

    override fun showDeleteError() {
        val finalStepFragment = (supportFragmentManager.findFragmentById(ViewIds.C2) as NavHostFragment)
            .childFragmentManager
            .fragments
            .getOrNull(0) as? AmcFinalStepFragment

        finalStepFragment?.apply {
            hideRightsSection()
        }

        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.W9, ResourceIds.d2).show()
    }

    override fun showSaveError() {
        val finalStepFragment = (supportFragmentManager.findFragmentById(ViewIds.C2) as NavHostFragment)
            .childFragmentManager
            .fragments
            .getOrNull(0) as? AmcFinalStepFragment

        finalStepFragment?.apply {
            hideRightsSection()
        }

        TimedSnackbar.showSuccessIn(snackbarWrapper, ResourceIds.vf, ResourceIds.Z1).show()
    }

    /**
     * Hands the data back with RESULT_OK through putAmcData, then closes the screen.
     */
    override fun finishWithResult(amcData: AmcData) {
        setResult(RESULT_OK, Intent().putAmcData(amcData))
        finish()
    }
}
