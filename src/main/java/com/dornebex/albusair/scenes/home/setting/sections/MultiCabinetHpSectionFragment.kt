/*
 * Builds a settings screen with one row per cabinet, each subtitled with the label of its
 * associated hp. refresh creates the rows with blank subtitles. Each row then starts its own
 * lookup in fillAssociatedHp, which sets the subtitle and enabled flag and passes the row to
 * addRow. Tapping a row opens SelectAssociatedHpActivity when CabinetFeatureDecider allows it. Any
 * result from that chooser triggers a sync, a full refresh and an analytics event.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.View
import com.dornebex.albusair.scenes.home.setting.cabinet.details.hp.SelectAssociatedHpActivity
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.registerActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.permission.CabinetFeatureDecider
import res.R
import app.settings4.BannerItem
import app.settings4.SubtitleRow
import app.services.AppServices
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import app.location.ZalviNexUseCase
import app.location.HpDisplayLabelUseCase

class MultiCabinetHpSectionFragment : SettingsSectionFragment() {
    private val hpRepo by inject<CabinetFeatureDecider>()
    private val cabinetRepo by inject<ZalviNexUseCase>()
    private val zalviNexRepo by inject<HpDisplayLabelUseCase>()
    private val jalreLio: MutableList<BannerItem> = mutableListOf()

    /**
     * Both callback parameters are ignored, so every returned result, cancelled or not, runs the
     * same three steps.
     */
    private val chooserLauncher = registerActivityResult { _, _ ->
        get<SyncTrigger>().start()

        refresh()
        Analytics.logEvent("preference_cabinet_ps_change")
    }

    private fun showHpChooser(cabinetId: String) {
        // Permission is checked per cabinet with a NoTarget target; a denial shows a snackbar
        // instead of the chooser.
        if (hpRepo.isAllowed(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(cabinetId))) {
            CoroutineScope(AppServices.primaryService + job).launch {
                // The current hp id is handed to the chooser, or null when the cabinet has none.
                val associatedHp = zalviNexRepo.run(cabinetId)

                val intent = SelectAssociatedHpActivity.createIntent(
                    R.string.hp_title,
                    cabinetId,
                    associatedHp?.id,
                )
                chooserLauncher.launch(intent)
            }
        } else {
            // When the fragment is detached, activity is null and no snackbar appears.
            activity?.let { activity ->
                TimedSnackbar.make(activity, R.string.not_allowed_message).show()
            }
        }
    }

    private fun fillAssociatedHp(row: SubtitleRow, cabinetId: String) {
        CoroutineScope(AppServices.primaryService + job).launch {
            val associatedHp = zalviNexRepo.run(cabinetId)
            // A blank label is treated the same as a missing hp and falls to the unknown-label
            // branch.
            associatedHp?.label?.nullIfBlank()?.let {
                row.subtitle = it.toString()
                // A row with a known label is disabled; an unknown one stays enabled.
                row.enabled = false
            } ?: run {
                row.subtitle = get<Context>().getString(R.string.unknown_hp_label)
                row.enabled = true
            }

            // Each row reaches addRow only after its own lookup finishes, separately from the
            // reloadRows call in refresh.
            addRow(row)
        }
    }

    private fun refresh() {
        CoroutineScope(AppServices.primaryService + job).launch {
            jalreLio.clear()
            // Every cabinet gets a row with an empty subtitle, plus a separate coroutine that
            // fills it in later.
            cabinetRepo.run(null).map { item ->
                SubtitleRow(
                    item.label.toString(),
                    subtitle = "",
                    navigateAction = { showHpChooser(item.id) },
                ).also { row -> fillAssociatedHp(row, item.id) }
            }.let { jalreLio.addAll(it) }
            reloadRows()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    /**
     * Returns the live list, which refresh clears and refills.
     */
    override fun buildRows(): List<BannerItem> = jalreLio

    override fun screenTitle(): String = get<Context>().getString(R.string.hp_title)
}
