/*
 * Builds the agenda settings list: an absent-patients switch, a custom SMS entry and, when
 * isHolderOnly is false, an associated-HP row whose form depends on the number of cabinets in the
 * user context. Results from the screens these rows open come back through two launchers. The SMS
 * launcher only confirms the save. The HP launcher starts a sync, reloads the rows and logs the
 * change.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import com.dornebex.albusair.scenes.home.setting.cabinet.details.hp.SelectAssociatedHpActivity
import com.dornebex.albusair.scenes.home.setting.customsms.CustomSMSActivity
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.registerOkResult
import app.data2.UserContext
import app.dialog.DialogBuilder
import app.ids.ResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.get
import app.permission.CabinetFeatureDecider
import app.settings.AppPreferences
import app.services.AppServices
import app.settings4.BannerItem
import app.settings4.NavigateRow
import app.settings4.SubtitleRow
import app.settings4.SwitchRow
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import app.location.HpDisplayLabelUseCase

class AgendaSectionFragment : SettingsSectionFragment() {

    private val cabinetRepository: UserContext by inject()
    private val preferences: CabinetFeatureDecider by inject()
    private val displaySettings: AppPreferences by inject()
    private val hpSearchRepository: HpDisplayLabelUseCase by inject()

    override fun screenTitle(): String = get<Context>().getString(ResourceIds.agenda_section_title)

    /**
     * The checked state is read from isDebugEnabled and the new value is written through
     * isBannerVisible. The same one-button dialog, with no click handler, is shown whichever way
     * the switch is turned.
     */
    private val absentRdvsSwitch =
        get<Context>().let { context ->
            SwitchRow(
                title = context.getString(ResourceIds.agenda_absent_patients_title),
                eventKey = "preference_agenda_absent_visible",
                isChecked = displaySettings::isDebugEnabled,
                onChange = {
                    displaySettings.isBannerVisible(it)
                    DialogBuilder(requireContext())
                        .setTitle(ResourceIds.agenda_absent_patients_dialog_title)
                        .setMessage(
                            ResourceIds.agenda_absent_patients_dialog_message,
                            get<Resources>().getString(ResourceIds.agenda_absent_patients_dialog_first_part),
                            get<Resources>().getString(ResourceIds.agenda_absent_patients_dialog_second_part),
                        )
                        .setFirstButton(ResourceIds.agenda_absent_patients_dialog_button, null)
                        .show()
                },
            )
        }

    /**
     * Runs only on an OK result; when the fragment has no activity the confirmation snackbar is
     * skipped.
     */
    private val alertLauncher =
        registerOkResult {
            activity?.let {
                TimedSnackbar.make(it, ResourceIds.custom_sms_saved_message).show()
            }
        }

    /**
     * The sync is started before the rows are reloaded, and the event is logged last.
     */
    private val selectHpLauncher =
        registerOkResult {
            get<SyncTrigger>().start()
            reloadRows()
            Analytics.logEvent("preference_cabinet_ps_change")
        }

    /**
     * Opens another SettingsSectionActivity hosting MultiCabinetHpSectionFragment, with the same
     * extras that newIntent sets and an empty argument bundle.
     */
    private fun displayMultipleCabinetHpChooser() {
        val arguments = Bundle()
        val intent =
            Intent(SettingsSectionActivity.get<Context>(), SettingsSectionActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_TYPE", MultiCabinetHpSectionFragment::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", arguments)
        startActivity(intent)
    }

    /**
     * The row is passed to addRow only after the label lookup completes, so its subtitle is
     * already set. A non-blank label disables the row. A null item, or a label that nullIfBlank
     * maps to null, shows the missing text and leaves the row tappable.
     */
    private fun fillAssociatedHp(row: SubtitleRow, cabinetId: String) {
        CoroutineScope(AppServices.primaryService + job).launch {
            val item = hpSearchRepository.run(cabinetId)
            val label = item?.label?.nullIfBlank()

            if (label != null) {
                row.subtitle = label.toString()
                row.enabled = false
            } else {
                val context: Context = this@AgendaSectionFragment.get()
                row.subtitle = context.getString(ResourceIds.associated_hp_missing)
                row.enabled = true
            }

            addRow(row)
        }
    }

    /**
     * The picker opens only when the feature decider allows this cabinet. Otherwise a denied
     * snackbar is shown, or nothing happens if the fragment is detached.
     */
    private fun displaySingleCabinetHpChooser(cabinetId: String) {
        if (preferences.isAllowed(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(cabinetId))) {
            CoroutineScope(AppServices.primaryService + job).launch {
                // The current association is fetched again so its id can preselect the picker; a
                // null item opens it with no selection.
                val item = hpSearchRepository.run(cabinetId)

                val intent = SelectAssociatedHpActivity.createIntent(
                    label = ResourceIds.associated_hp_title,
                    cabinetId = cabinetId,
                    selection = item?.id,
                )

                selectHpLauncher.launch(intent)
            }
        } else {
            activity?.let { activity ->
                TimedSnackbar.make(
                    activity,
                    ResourceIds.associated_hp_denied_title,
                    ResourceIds.associated_hp_denied_message,
                ).show()
            }
        }
    }

    override fun buildRows(): MutableList<BannerItem> =
        mutableListOf<BannerItem>(
            absentRdvsSwitch,
            NavigateRow(get<Resources>().getString(ResourceIds.custom_sms_title)) {
                alertLauncher.launch(CustomSMSActivity.createIntent())
            },
        ).also { rows ->
            if (!preferences.isHolderOnly()) {
                val cabinets = cabinetRepository.cabinets

                val title: String = get<Context>().getString(ResourceIds.associated_hp_title)

                // Zero cabinets add no HP row, so the list keeps its two fixed rows. One cabinet
                // adds a SubtitleRow whose empty subtitle is filled asynchronously. Two or more
                // add a NavigateRow to the multi-cabinet chooser.
                if (cabinets.size == 1) {
                    val cabinetId = cabinets.first().id
                    rows.add(
                        SubtitleRow(title, "") {
                            displaySingleCabinetHpChooser(cabinetId)
                        }.also { row ->
                            fillAssociatedHp(row, cabinetId)
                        }
                    )
                } else if (cabinets.size > 1) {
                    rows.add(
                        NavigateRow(title) {
                            displayMultipleCabinetHpChooser()
                        }
                    )
                }
            }
        }
}
