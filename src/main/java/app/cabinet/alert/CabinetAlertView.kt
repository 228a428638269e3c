/*
 * Shows dialogs and a snackbar about rights and health-professional (Hp) alerts for a generic item
 * E, and sends the user's choice back to the presenter. The view keeps nullable references to a
 * host activity or fragment and an optional snackbar container. attachActivity or attachFragment
 * must be called first, and detach clears the host so later calls show nothing. Each dialog is
 * built inside runOnActivity. Confirm buttons pass the same item and alert set they received to
 * presenter.onRightsChecked.
 */
package app.cabinet.alert

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import app.permission.CabinetFeatureDecider
import app.rdv.agenda.HpEditState
import app.snackbar.TimedSnackbar
import com.dornebex.albusair.scenes.home.setting.cabinet.details.hp.SelectAssociatedHpActivity

class CabinetAlertView<E>(
    private val userStateDecider: CabinetFeatureDecider,
    val presenter: RightsAlertContract.RightsPresenter<E>
) : RightsAlertContract.RightsView<E> {

    /**
     * Set by attachActivity and checked before fragment, so it wins when both are attached.
     */
    private var activity: Activity? = null
    private var fragment: Fragment? = null
    /**
     * detach leaves this set, so showRightsError can still post a snackbar here after detaching.
     */
    private var snackbarWrapper: ViewGroup? = null

    fun attachActivity(activity: Activity, snackbarWrapper: ViewGroup? = null) {
        this.activity = activity
        this.snackbarWrapper = snackbarWrapper
    }

    /**
     * This has no default, so passing null drops any container set by an earlier attach call.
     */
    fun attachFragment(fragment: Fragment, snackbarWrapper: ViewGroup?) {
        this.fragment = fragment
        this.snackbarWrapper = snackbarWrapper
    }

    fun detach() {
        this.activity = null
        this.fragment = null
    }

    /**
     * Uses the activity field first, then the fragment's host activity. If both are null, for
     * example after detach or before the fragment is attached, the block is skipped.
     */
    private fun runOnActivity(block: Activity.() -> Unit) {
        val attachedActivity = activity ?: fragment?.activity
        attachedActivity?.let(block)
    }

    override fun showRemainingAlertsNoHp(item: E, remainingAlerts: Set<HpEditState.HpAlert>) {
        runOnActivity {
            // One flag picks both the builder's second argument (1 or 0) and the buttons. When it
            // is true there are three buttons: the second confirms and the fourth calls
            // onRightsDenied. When it is false there are two, and the fourth confirms.
            val isHolderOnly = userStateDecider.isHolderOnly()
            DialogBuilder(this, if (isHolderOnly) 1 else 0)
                .setTitle(ResourceIds.O0)
                .run {
                    if (isHolderOnly) {
                        setMessage(ResourceIds.M0)
                        setFirstButton(getString(ResourceIds.e9))
                        setSecondButton(getString(ResourceIds.J0)) {
                            presenter.onRightsChecked(item, remainingAlerts)
                        }
                        setFourthButton(getString(ResourceIds.K0)) {
                            presenter.onRightsDenied(item)
                        }
                    } else {
                        setMessage(ResourceIds.L0)
                        setFourthButton(getString(ResourceIds.j9)) {
                            presenter.onRightsChecked(item, remainingAlerts)
                        }
                        setFirstButton(getString(ResourceIds.e9))
                    }
                }.show()
        }
    }

    /**
     * The two names fill the placeholders of H0 in order: the current name first, then the
     * candidate.
     */
    override fun showHpSubstitutionAlert(currentHpName: String, candidateHpName: String, item: E, remainingAlerts: Set<HpEditState.HpAlert>) {
        runOnActivity {
            DialogBuilder(this)
                .setTitle(ResourceIds.I0)
                .setMessage(ResourceIds.H0, currentHpName, candidateHpName)
                .setFourthButton(getString(ResourceIds.n9)) {
                    presenter.onRightsChecked(item, remainingAlerts)
                }.setFirstButton(getString(ResourceIds.e9))
                .show()
        }
    }

    override fun showRightsError(error: Int) {
        // Prefer the snackbar container; fall back to the attached activity
        snackbarWrapper?.let { TimedSnackbar.make(it, ResourceIds.vf, error).show() }
            ?: runOnActivity { TimedSnackbar.make(this, ResourceIds.vf, error).show() }
    }

    override fun showNoAssociatedHpAlert(cabinetId: String) {
        runOnActivity {
            // Returns without building a dialog when the activity is already finishing.
            if (isFinishing) return@runOnActivity
            DialogBuilder(this)
                .setTitle(ResourceIds.t)
                .apply {
                    // The permission check for this cabinet picks the variant. If allowed, the
                    // fourth button opens SelectAssociatedHpActivity. Otherwise only a message and
                    // one button are shown.
                    if (userStateDecider.isAllowed(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(cabinetId))) {
                        setMessage(ResourceIds.B3)
                        setFirstButton(ResourceIds.e9)
                        setFourthButton(getString(ResourceIds.i9)) {
                            // The receiver is the resolved activity, so it starts the new screen.
                            startActivity(SelectAssociatedHpActivity.createIntent(ResourceIds.t4, cabinetId))
                        }
                    } else {
                        setMessage(ResourceIds.C3)
                        setFirstButton(ResourceIds.ea)
                    }
                }.show()
        }
    }

    override fun showRemainingAlerts(item: E, remainingAlerts: Set<HpEditState.HpAlert>) {
        runOnActivity {
            // The second argument is fixed at 1 here, unlike the flag-based choice in
            // showRemainingAlertsNoHp.
            DialogBuilder(this, 1)
                .setTitle(ResourceIds.ib)
                .setMessage(ResourceIds.N0)
                .setFourthButton(getString(ResourceIds.Za)) {
                    presenter.onRightsChecked(item, remainingAlerts)
                }.setFirstButton(getString(ResourceIds.e9))
                .show()
        }
    }

    override fun showHpConflictAlert(hpName: String, substituteHpName: String?, item: E, remainingAlerts: Set<HpEditState.HpAlert>) {
        runOnActivity {
            // With a substitute name, G0 is formatted with both names. When it is null, F0 gets
            // only hpName.
            val message = substituteHpName?.let { resources.getString(ResourceIds.G0, hpName, substituteHpName) } ?: resources.getString(ResourceIds.F0, hpName)
            DialogBuilder(this)
                .setTitle(ResourceIds.t)
                .setMessage(message)
                .setFourthButton(getString(ResourceIds.j9)) {
                    presenter.onRightsChecked(item, remainingAlerts)
                }.setFirstButton(getString(ResourceIds.e9))
                .show()
        }
    }
}
