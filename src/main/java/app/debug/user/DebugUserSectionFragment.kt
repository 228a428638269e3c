/*
 * Builds a debug settings screen whose rows read and write overrides on the injected preferences,
 * open another settings section, and copy an invoicing number from the card terminal into stored
 * Hp records. buildRows assembles the list, and each row keeps a lambda that runs only when it is
 * tapped or toggled. The speciality row opens a selection activity through selectItemLauncher,
 * whose callback saves the chosen code and calls reloadRows so the subtitle is rebuilt. The
 * invoicing row starts a coroutine kept in invoicingJob and shows a loading dialog until the card
 * read returns. It then checks for associated Hp ids and a non-empty number before updating Realm
 * in a transaction.
 */
package app.debug.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.dornebex.albusair.models.core.Hp
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.whenBothNotNull
import app.dialog.DialogBuilder
import app.feature.flags.AppDecider
import io.realm.kotlin.where
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.settings.AppPreferences
import app.data2.UserContext
import resources.R
import app.settings4.BannerItem
import app.settings4.LinkBanner
import app.settings4.NavigateRow
import app.settings4.SubtitleRow
import app.settings4.SwitchRow
import app.services.AppServices
import app.speciality.SpecialityLookup
import app.realm.migration.RealmExecutor
import app.ble.api.CallResult
import app.ble.api.TerminalOperations

internal class DebugUserSectionFragment : SettingsSectionFragment() {

    private val forceFlags: AppPreferences by inject()
    private val hpRepository: UserContext by inject()
    private val toolPrefs: AppDecider by inject()

    private val selectItemLauncher = registerActivityResult { _, result ->
        val codeName = result?.getSelectionIdentifierSerializable() as? String
        val code = codeName?.let { SpecialityCode.valueOf(it) }
        forceFlags.setSpeciality(code)
        reloadRows()
    }

    /**
     * Replaced on each tap of the invoicing row. The dialog's create callback cancels whichever
     * job is stored here.
     */
    private var invoicingJob: Job? = null

    private fun showMessageRes(@StringRes message: Int) = showMessage(getString(message))
    private fun showMessage(message: String) = DialogBuilder(requireContext())
        .setMessage(message)
        .setFirstButton(R.string.ok).show()

    /**
     * Rebuilt on every reloadRows, so values such as the speciality subtitle are read when the
     * list is built, not when a row is shown.
     */
    override fun buildRows(): List<BannerItem> = mutableListOf<BannerItem>().apply {
        // This row is shown only while toolPrefs.isRestricted() is false.
        this.addFlaggedItem(!toolPrefs.isRestricted(),
            NavigateRow(R.string.debug_substitute_parameters) {
                val bundle = Bundle()
                val intent = Intent(SettingsSectionActivity.getKoin().get<Context>(), SettingsSectionActivity::class.java)
                    .putExtra("com.dornebex.albusair.EXTRA_TYPE", SubstituteParameterSection::class.java)
                    .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", bundle)
                startActivity(intent)
            })
        // Each switch gets a getter and a setter reference, so it reads the current value when
        // drawn and writes it back on toggle.
        add(SwitchRow(getString(R.string.debug_force_atl),
            forceFlags::isAtlForceEnabled,
            forceFlags::setAtlForceEnabled
        ))
        add(SwitchRow(getString(R.string.debug_force_gdp),
            forceFlags::isStrictValidation,
            forceFlags::setGdpForceEnabled
        ))
        add(SwitchRow(getString(R.string.debug_force_cnda),
            forceFlags::isAutoLockEnabled,
            forceFlags::isAutoLockEnabled
        ))
        add(LinkBanner(getString(R.string.debug_set_invoicing_number), linkAction = {
            val dialog = DialogBuilder(requireContext())
                .setTitle(R.string.debug_set_invoicing_number)
                .setFirstButton(R.string.cancel) { job.cancel() }
                .setLoaderVisible(true)
                .setCancelable(true)
                .create { invoicingJob?.cancel() }
            invoicingJob = CoroutineScope(AppServices.primaryService + job).launch {
                val ter = get<TerminalOperations>()
                // Any result other than Success leaves card null, and the number below then falls
                // back to empty.
                val card = (ter.readCpsData() as? CallResult.Success)?.data
                // The invoicing number is made of fields 8 and 9 of the card's group 2
                val invoicingNumber = card?.findGroup(2)?.fields?.let { f ->
                    whenBothNotNull(f.getOrNull(8), f.getOrNull(9)) { field8, field9 -> "$field8$field9" }
                } ?: ""
                // Runs before the checks, so the loader closes whatever the outcome.
                dialog?.dismiss()
                // The cabinet ids of the known hps are matched against Hp::pk in the Realm query
                // below.
                val associatedHpId = hpRepository.hps.map { it.cabinetObjId() }
                when {
                    // The Hp check comes first, so when both the Hp ids and the number are
                    // missing, only the no-Hp message appears.
                    associatedHpId.isEmpty() -> {
                        showMessageRes(R.string.debug_no_hp)
                    }

                    invoicingNumber.isEmpty() -> {
                        showMessageRes(R.string.debug_no_invoicing_number)
                    }

                    else -> {
                        // Sets the number on every Hp whose pk is in associatedHpId, inside one
                        // transaction.
                        get<RealmExecutor>().execute { realm ->
                            realm.executeTransaction { _ ->
                                realm.where<Hp>()
                                    .filterByObjIdentifiers(Hp::pk, associatedHpId)
                                    .findAll()
                                    .forEach { it.invoicingNumber = invoicingNumber }
                            }
                        }
                        DialogBuilder(requireContext())
                            .setTitle(R.string.debug_invoicing_number_updated_title)
                            .setMessage(R.string.debug_invoicing_number_updated_message)
                            .setFirstButton(R.string.ok)
                            .show()
                    }
                }
            }
        }))
        // The same fallback value feeds the subtitle and the preselected item passed to the
        // selection screen.
        val speciality = forceFlags.getSpeciality() ?: SpecialityCode.NONE
        add(
            SubtitleRow(
                title = getString(R.string.debug_speciality),
                subtitle = speciality.label(get<Context>()),
                navigateAction = {
                    val requestCode = R.string.debug_speciality
                    val allSpecialityCodes = get<SpecialityLookup>().getSpecialityCodes()
                    val items = allSpecialityCodes.map { spec ->
                        SelectItemActivity.Item(spec.name, spec.label(get<Context>()))
                    }
                    val intent = SelectItemActivity.makeIntent(requestCode, items, speciality.name) {
                        // Allowing erase lets the user clear the choice, which reaches the
                        // launcher callback as a null code.
                        canBeErased = true
                    }
                    selectItemLauncher.launch(intent)
                }
            )
        )
    }

    /**
     * The title string is read from the Context resolved through Koin, not from the fragment's own
     * context.
     */
    override fun screenTitle(): String {
        return with(get<Context>()) {
            getString(R.string.debug_user_section_title)
        }
    }

}
