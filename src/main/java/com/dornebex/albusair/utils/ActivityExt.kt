/*
 * Extension helpers for activities, fragments and contexts that set up option menus, show or hide
 * the soft keyboard, launch email, browser and dialer intents, reuse or add fragments, explain why
 * an edit was refused, and wire lifecycle and activity-result callbacks. Each fragment variant
 * forwards to its host activity and does nothing while the fragment is detached. checkEditAllowed
 * fetches its collaborators from Koin on every call and then picks exactly one message or action.
 */
package com.dornebex.albusair.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dornebex.albusair.R
import com.dornebex.albusair.bridge.models.EditableLevel
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.prescription.edit.duplicate.DuplicatePartiallyInvoicedPrescriptionActivity
import app.data2.RdvDao
import org.koin.android.ext.android.get
import app.permission.CabinetFeatureDecider
import app.snackbar.TimedSnackbar

/**
 * The provider is registered without a lifecycle owner, so it stays until removed;
 * menuResIdProvider is called on every menu (re)creation, and a null id inflates nothing.
 */
fun AppCompatActivity.setOptionsMenu(
    menuResIdProvider: () -> Int?,
    clearOldMenu: Boolean = true,
    onMenuCreated: (Menu) -> Unit = {},
    onMenuItemSelected: (MenuItem) -> Boolean = { true }
) = addMenuProvider(object : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing removes items left from an earlier inflation or from other providers; pass
        // false to add items alongside them.
        if (clearOldMenu) {
            menu.clear()
        }
        menuResIdProvider()?.let { menuInflater.inflate(it, menu) }
        // Runs even when nothing was inflated, so callers can build the menu in code.
        onMenuCreated(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return onMenuItemSelected(menuItem)
    }
})

/**
 * The default handler finishes the activity on the Up item and returns false for any other item so
 * other handlers can still process it.
 */
fun AppCompatActivity.setupToolbar(
    @MenuRes menuResId: Int = R.menu.toolbar,
    clearOldMenu: Boolean = true,
    onMenuCreated: (Menu) -> Unit = {},
    onMenuItemSelected: (MenuItem) -> Boolean = {
        if (it.itemId == android.R.id.home) {
            finish()
            true
        } else {
            false
        }
    }
) = setOptionsMenu(
    { menuResId },
    clearOldMenu,
    onMenuCreated,
    onMenuItemSelected
)

/**
 * requestFocus returns false for views that cannot take focus; in that case the keyboard is not
 * requested, because showSoftInput needs a focused view.
 */
fun Activity.showKeyboard(v: View) {
    if (v.requestFocus()) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(v, 0)
    }
}

fun Fragment.showKeyboardFromFragment(v: View) {
    activity?.showKeyboard(v)
}


private fun Activity.showMessage(@StringRes text: Int) {
    TimedSnackbar.showErrorDetailed(this, R.string.error_title, text).show()
}

private fun Activity.showFormattedMessage(@StringRes text: Int, vararg args: Any) {
    TimedSnackbar.showErrorText(this, R.string.error_title, getString(text, *args)).show()
}

/**
 * ACTION_SENDTO with a mailto URI limits the chooser to email apps, and NEW_TASK lets this work
 * from a non-Activity Context.
 */
fun Context.sendEmail(email: String, @StringRes title: Int = R.string.send_email) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$email")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }

    startActivity(
        Intent.createChooser(intent, getString(title))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * When no view has focus, a new detached View stands in, and its window token is null.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isAcceptingText) {
        with(currentFocus ?: View(this)) {
            clearFocus()
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

fun Fragment.hideKeyboardFromFragment() {
    activity?.hideKeyboard()
}

/**
 * Opens the web page whose address is the given string resource.
 */
fun Activity.openLink(@StringRes url: Int) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))))
}

/**
 * Opens the phone dialer with the specified number, given a string resource of a phone number.
 * This does not require the CALL_PHONE permission
 *
 * @param resId The string resource to use as a phone number
 */
fun Activity.dialStringResource(resId: Int) =
    dialNumber(get<Resources>().getString(resId))

/**
 * Opens the phone dialer with the specified number.
 * This does not require the CALL_PHONE permission
 *
 * @param formattedNumber The formatted phone number
 */
fun Activity.dialNumber(formattedNumber: String) {
    buildDialIntent(this, formattedNumber)?.let { startActivity(it) }
}

/**
 * Opens the phone dialer with the specified number.
 * This does not require the CALL_PHONE permission
 *
 * @param formattedNumber The formatted phone number
 */
fun Context.dialNumberFromContext(formattedNumber: String) {
    // NEW_TASK is required when this Context is not an Activity.
    buildDialIntent(this, formattedNumber)?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

/**
 * Returns null when no installed app handles ACTION_DIAL, so callers skip startActivity instead of
 * hitting ActivityNotFoundException; the number is put into the tel: URI as given.
 */
private fun buildDialIntent(context: Context, formattedNumber: String): Intent? {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$formattedNumber")
    }
    return if (intent.resolveActivity(context.packageManager) != null)
        intent
    else
        null
}

/**
 * The type is instantiated reflectively and needs a public no-argument constructor; when the
 * container already holds a fragment, no instance is made and arguments are ignored.
 */
fun AppCompatActivity.getOrCreateFragment(
    containerId: Int,
    type: Class<out Fragment>,
    arguments: Bundle?
): Fragment =
    getOrAddFragment(containerId) {
        type.newInstance().apply {
            setArguments(arguments)
        }
    }

/**
 * Lookup by container id also finds a fragment restored after recreation, so repeated calls do not
 * stack fragments; commit is asynchronous, so the new fragment is returned before it is attached.
 */
fun AppCompatActivity.getOrAddFragment(containerId: Int, factory: () -> Fragment): Fragment =
    (supportFragmentManager.findFragmentById(containerId)
        ?: (factory.invoke()).also { fragment ->
            supportFragmentManager.beginTransaction()
                .add(containerId, fragment)
                .commit()
        })

/**
 * Used after an edit is refused, it shows why or, for REQUIRE_SPLIT, opens the duplication screen;
 * with the cabinet feature set enabled it returns at once. The first true branch wins, so a
 * session that is both linked and in TREATMENT_IN_SESSION shows only the sync message.
 */
fun Activity.checkEditAllowed(editableLevel: EditableLevel = EditableLevel.INVOICED) {
    val cabinetRights = get<CabinetFeatureDecider>()
    val featureDecider = get<FeatureDecider>()
    val session = get<BridgeSession>()
    if (featureDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
        // do not display read only details in cabinet feature set
        return
    }
    // Without a prescription id or cabinet id, the check falls back to the generic NoTarget target.
    val target = (session.prescriptionId?.cabinetId?.let {
        CabinetFeatureDecider.CabinetTarget.CabinetById(it)
    } ?: CabinetFeatureDecider.CabinetTarget.NoTarget)
    val isLinkedFromCabinet = cabinetRights.isLinked(target)
    val onlyValidated = editableLevel == EditableLevel.ONLY_VALIDATED
    val ownerOnly =
        cabinetRights.isHolderOnly() || with(CabinetFeatureDecider.DEFAULTS) { cabinetRights.canRevoke(target) }
    val readOnlyPrescription =
        (session.mode as? BridgeSessionMode.ReadOnlyPrescription)?.reason
    // The count is queried on every call, even when the chosen branch does not use it.
    val rdvCount = get<RdvDao>().getRdvCount()
    when {
        isLinkedFromCabinet -> showMessage(R.string.prescription_read_only_sync)
        onlyValidated -> showMessage(R.string.prescription_read_only_validation)
        readOnlyPrescription == BridgeSessionMode.PrescriptionReadOnlyReason.TREATMENT_IN_SESSION -> showMessage(
            R.string.prescription_read_only_in_session
        )
        ownerOnly -> showMessage(R.string.error_cabinet_rights)
        readOnlyPrescription == BridgeSessionMode.PrescriptionReadOnlyReason.TOTALLY_INVOICED -> showMessage(
            R.string.prescription_read_only_archived
        )
        // rdvCount fills the format arguments of prescription_read_only_rdv.
        readOnlyPrescription == BridgeSessionMode.PrescriptionReadOnlyReason.BEGINS_OUTSIDE_SAFE_ZONE -> showFormattedMessage(
            R.string.prescription_read_only_rdv,
            rdvCount
        )
        readOnlyPrescription == BridgeSessionMode.PrescriptionReadOnlyReason.REQUIRE_SPLIT ->
            session.prescriptionId?.let {
                startActivity(DuplicatePartiallyInvoicedPrescriptionActivity.createIntent(it))
            }
        else -> showMessage(R.string.prescription_read_only_undefined)
    }
}

fun Fragment.checkEditAllowedFromFragment(editableLevel: EditableLevel = EditableLevel.INVOICED) {
    activity?.checkEditAllowed(editableLevel)
}

fun Fragment.showErrorMessageFromFragment() = activity?.showErrorMessage()

fun Activity.showErrorMessage() {
    TimedSnackbar.showErrorDetailed(this, R.string.error_title, R.string.error_cabinet_rights).show()
}

fun AppCompatActivity.isHomeAsUpEnabled(): Boolean {
    val actionBar = supportActionBar
    // Kotlin's infix and binds tighter than !=, so this is a bit test: displayOptions 0x0C masked
    // with DISPLAY_HOME_AS_UP (0x04) gives 4, so the result is true; with no action bar it is
    // false.
    return actionBar != null && actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0
}

/**
 * Check if the current activity is declared as a launcher activity
 */
fun Activity.isLauncherActivity(): Boolean {

    val intentToResolve = Intent(Intent.ACTION_MAIN)
    intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER)
    // The query is not limited to this package, so it returns launcher entries from every visible
    // app, and matching relies on the fully qualified class name.
    val ris = packageManager.queryIntentActivities(intentToResolve, 0)

    val activityName = this::class.java.name
    // The first entry with the same class name decides the result; an empty list gives false.
    return ris.firstOrNull { info -> info.activityInfo.name == activityName } != null
}

/**
 * Retrieve the simple name of the activity.
 */
val Activity.activitySimpleName: String?
    get() = this::class.simpleName

/**
 * Observe the lifecycle of the activity using the original [DefaultLifecycleObserver] interface.
 *
 * @param callbackFirst Execute the [callback] before the original
 * [DefaultLifecycleObserver.onCreate] is called (defaults to false).
 */
inline fun Fragment.observeLifecycle(callbackFirst: Boolean = false, crossinline callback: () -> Unit) {
    // The observer is attached to the host activity's lifecycle, not the fragment's, and one added
    // after ON_CREATE still gets onCreate as the lifecycle catches up; with no activity nothing is
    // registered.
    activity?.lifecycle?.addObserver(
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                if (!callbackFirst) {
                    super.onCreate(owner)
                }
                callback()
                if (callbackFirst) {
                    super.onCreate(owner)
                }
            }
        })
}

/**
 * Like registerForActivityResult, this must be called before the activity is STARTED, for example
 * during construction or in onCreate, or it throws IllegalStateException.
 */
fun AppCompatActivity.registerActivityResultCallback(callback: (result: Int, data: Intent?) -> Unit) =
    registerForActivityResult(StartActivityForResult()) { callback(it.resultCode, it.data) }

fun AppCompatActivity.registerIntentResultCallback(callback: (data: Intent?) -> Unit) =
    registerActivityResultCallback { result, data ->
        if (result == Activity.RESULT_OK) {
            callback(data)
        }
    }

fun Activity.finishWithResult(data: Intent? = null, resultCode: Int = Activity.RESULT_OK) {
    // The result is set before finish so it is delivered to the caller.
    setResult(resultCode, data)
    finish()
}
