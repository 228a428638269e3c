package com.dornebex.albusair.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.lanroVo.models.PendingDataState
import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType
import java.io.Serializable
import java.util.Date

/**
 * Chainable: the same bundle is returned, so several with* calls can be combined in one
 * expression.
 */
fun Bundle.withLocalityName(value: String) = apply {
    putString("com.dornebex.albusair.extra.KEY_LOCALITY_NAME", value)
}

fun Bundle.withLocalityZipCode(value: String) = apply {
    putString("com.dornebex.albusair.extra.KEY_LOCALITY_ZIP_CODE", value)
}

fun Bundle.withBsi(value: String) = apply {
    putString("com.dornebex.albusair.extra.BSI", value)
}

fun Bundle.withPatientId(patientId: String) = apply {
    putString("com.dornebex.albusair.extra.PATIENT_ID", patientId)
}

/**
 * Returns default only when the key is absent; a stored false wins over a default of true.
 */
fun Bundle.isScanAllowed(default: Boolean) = getBoolean("com.dornebex.albusair.extra.IS_SCAN_ALLOWED", default)

fun Bundle.withScanAllowed(isScanAllowed: Boolean) = apply {
    putBoolean("com.dornebex.albusair.extra.IS_SCAN_ALLOWED", isScanAllowed)
}

/**
 * Returns Unit, unlike the with* builders, so it cannot be chained.
 */
fun Bundle.setHadSsiadOnly(value: Boolean) {
    putBoolean("com.dornebex.albusair.extra.KEY_HAD_SSIAD_ONLY", value)
}

fun Bundle.withRiskType(riskType: EditingRiskType?) = apply {
    // A null risk type is stored as NONE's raw value, so readers cannot tell null apart from NONE.
    putInt("com.dornebex.albusair.extra.KEY_RISK_TYPE", (riskType ?: EditingRiskType.NONE).rawValue)
}

fun Bundle.withPrescriptionId(prescriptionId: String) = apply {
    putString("com.dornebex.albusair.extra.PRESCRIPTION_ID", prescriptionId)
}

fun Bundle.withDraftId(draftId: CabinetObjIdentifier?) = apply {
    // A null draft id is stored as null; getDraftId then returns null as well.
    putParcelable("com.dornebex.albusair.extra.DRAFT_ID", draftId)
}

fun Bundle.withPrescriberDirectoryEnabled(value: Boolean) =
    withBoolean("com.dornebex.albusair.extra.KEY_ENABLE_PRESCRIBER_DIRECTORY", value)

/**
 * Missing key reads as false.
 */
fun Bundle.isEditing() = getBoolean("com.dornebex.albusair.extra.IS_EDITING")

fun Bundle.withEditing(isEditing: Boolean) = apply {
    putBoolean("com.dornebex.albusair.extra.IS_EDITING", isEditing)
}

fun Bundle.putString(key: String, value: String) = apply {
    // Members win over extensions in Kotlin, so this resolves to Bundle's own putString and does
    // not recurse.
    putString(key, value)
}

/**
 * Absent keys read as "", so a missing value and a stored empty string look the same to callers.
 */
fun Bundle.getLocalityName(): String = getString("com.dornebex.albusair.extra.KEY_LOCALITY_NAME") ?: ""

fun Bundle.getLocalityZipCode(): String = getString("com.dornebex.albusair.extra.KEY_LOCALITY_ZIP_CODE") ?: ""

fun Bundle.getBsi(): String = getString("com.dornebex.albusair.extra.BSI") ?: ""

fun Bundle.getPatientId(): String = getString("com.dornebex.albusair.extra.PATIENT_ID") ?: ""

fun Bundle.getPrescriptionId(): String = getString("com.dornebex.albusair.extra.PRESCRIPTION_ID") ?: ""

fun Bundle.getCabinetId(): String = getString("com.dornebex.albusair.extra.CABINET_ID") ?: ""

fun Bundle.withCabinetId(cabinetId: String) = apply {
    putString("com.dornebex.albusair.extra.CABINET_ID", cabinetId)
}

/**
 * Either part may be "" when its key was never written; no check is made here.
 */
fun Bundle.getPatientCabinetObjIdentifier(): CabinetObjIdentifier {
    return CabinetObjIdentifier(getPatientId(), getCabinetId())
}

fun Bundle.getDraftId(): CabinetObjIdentifier? {
    // API 33 and later use the typed lookup; older levels fall back to the deprecated untyped one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable("com.dornebex.albusair.extra.DRAFT_ID", CabinetObjIdentifier::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable("com.dornebex.albusair.extra.DRAFT_ID")
    }
}

/**
 * A missing key reads as 0, and that 0 is passed to fromIndex like any stored value.
 */
fun Bundle.getRiskType() = EditingRiskType.fromIndex(getInt("com.dornebex.albusair.extra.KEY_RISK_TYPE"))

fun Bundle.getPrescriptionCabinetObjIdentifier(): CabinetObjIdentifier {
    return CabinetObjIdentifier(getPrescriptionId(), getCabinetId())
}

fun Bundle.getReaderId(): String = getString("com.dornebex.albusair.extra.READER_ID") ?: ""

fun Bundle.withReaderId(readerId: String) = apply {
    putString("com.dornebex.albusair.extra.READER_ID", readerId)
}

fun Fragment.registerOkResult(callback: (intent: Intent?) -> Unit): ActivityResultLauncher<Intent> {
    // Only RESULT_OK reaches the callback; cancelled or other result codes are dropped silently.
    return registerActivityResult { resultCode, intent ->
        if (resultCode == Activity.RESULT_OK) {
            callback.invoke(intent)
        }
    }
}

fun Fragment.registerActivityResult(callback: (resultCode: Int, intent: Intent?) -> Unit): ActivityResultLauncher<Intent> {
    // AndroidX requires this registration before the fragment is started, for example as a
    // property initializer or in onCreate.
    return registerForActivityResult(StartActivityForResult()) { result ->
        callback.invoke(result.resultCode, result.data)
    }
}

fun Bundle.putDate(key: String, value: Date) = putSerializable(key, value)

fun Bundle.withSerializable(key: String, value: Serializable) = apply {
    putSerializable(key, value)
}

fun Bundle.withLong(key: String, value: Long) = apply {
    putLong(key, value)
}

fun Bundle.withInt(key: String, value: Int) = apply {
    putInt(key, value)
}

fun Bundle.withParcelable(key: String, value: Parcelable) = apply {
    putParcelable(key, value)
}

fun Bundle.withBoolean(key: String, value: Boolean) = apply {
    putBoolean(key, value)
}

fun Bundle.withString(key: String, value: String?) = apply {
    putString(key, value)
}

fun <E : Parcelable> Bundle.putItems(items: List<E>) {
    // Copied into a new ArrayList because the Bundle API takes ArrayList; later changes to items
    // do not reach the bundle.
    putParcelableArrayList("com.dornebex.albusair.extra.ITEMS", ArrayList<E>().apply { addAll(items) })
}

/**
 * With no arguments this stores an empty list, not an absent key.
 */
fun <E : Parcelable> Bundle.putItems(vararg items: E) {
    putItems(items.toList())
}

fun Bundle.putDataState(data: PendingDataState) {
    putParcelable("com.dornebex.albusair.extra.DATA_STATE", data)
}

fun Bundle.getDataState(): PendingDataState? {
    // Same API-level split as getDraftId.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable("com.dornebex.albusair.extra.DATA_STATE", PendingDataState::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable("com.dornebex.albusair.extra.DATA_STATE")
    }
}

fun Fragment.argumentsOrEmpty(): Bundle {
    // A fresh Bundle returned here is not attached to the fragment; writes to it are lost unless
    // it is set as arguments.
    return arguments ?: Bundle()
}

inline fun <reified E : Fragment> E.withArguments(args: Bundle.() -> Unit): E {
    // Builds on any existing arguments, so earlier keys survive unless args overwrites them;
    // returns the same fragment for chaining.
    return apply { argumentsOrEmpty().apply(args).also { setArguments(it) } }
}

fun Bundle.getRightsSupportType(): RightsSupportType {
    // A missing key reads as 0 and goes to fromIndex unchanged.
    return RightsSupportType.fromIndex(getInt("com.dornebex.albusair.extra.RIGHT_SUPPORT_TYPE"))
}

fun Bundle.withRightsSupportType(rightsSupportType: RightsSupportType) = apply {
    putInt("com.dornebex.albusair.extra.RIGHT_SUPPORT_TYPE", rightsSupportType.rawValue)
}

/**
 * Set up and manage a menu for the fragment.
 *
 * This extension function simplifies the management of menus in a fragment by providing a convenient way to:
 * - Set up a menu associated with the fragment's activity.
 * - Optionally clear the menu before inflating it.
 * - Execute custom logic when creating and selecting menu items.
 *
 * @param menuRes The resource ID of the menu layout to be inflated. Defaults to [R.menu.menu_default].
 * @param clearMenu Whether to clear the existing menu items before inflating the new menu. Defaults to true.
 * @param state The desired [Lifecycle.State] for setting up the menu. Defaults to [Lifecycle.State.RESUMED].
 * @param onMenuCreated A lambda function called when the menu is created.
 * It provides access to the [Menu] instance for further customization. This is an optional parameter.
 * @param onMenuItemSelected A lambda function called when an item in the menu is selected.
 * It provides access to the [MenuItem] that was selected. This is an optional parameter.
 *
 * @see Menu for details on menu handling in Android.
 */
fun Fragment.setupMenu(
    menuRes: Int = R.menu.menu_default,
    clearMenu: Boolean = true,
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    onMenuCreated: (Menu) -> Unit = {},
    onMenuItemSelected: (MenuItem) -> Boolean = { fragmentMenuItem ->
        val isHandled = when (fragmentMenuItem.itemId) {
            android.R.id.home -> {
                // The Up button finishes the whole activity instead of popping a back stack.
                activity?.finish()
                // Reported as handled even when activity is null, so no other provider sees the
                // click.
                true
            }

            else -> false
        }
        isHandled
    },
) {
    (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
        // Tied to viewLifecycleOwner, so setupMenu must run while the view exists; the provider is
        // removed when the view is destroyed. If the activity is not a MenuHost, no menu is set
        // up.
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Clearing also removes items that other providers on the same host inflated earlier.
            if (clearMenu) {
                menu.clear()
            }
            // Inflation runs after the clear, and onMenuCreated after inflation, so the callback
            // sees exactly this menu's items.
            menuInflater.inflate(menuRes, menu)
            onMenuCreated(menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning false lets the host pass the item on to other handlers.
            return onMenuItemSelected.invoke(menuItem)
        }
    }, viewLifecycleOwner, state)
}
