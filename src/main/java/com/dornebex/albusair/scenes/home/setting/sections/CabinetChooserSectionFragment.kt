/*
 * Builds a settings screen that lists cabinets as navigation rows. Tapping a row starts a
 * caller-supplied Intent stamped with that cabinet's id. createIntent packs a title, an optional
 * cabinet-id filter and the target Intent into a bundle. It sends that bundle to
 * SettingsSectionActivity, with this fragment's class as the type. Once the view exists, refresh
 * loads the cabinets on a coroutine, applies the filter, rebuilds items and calls reloadRows;
 * buildRows returns that same list.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.withParcelable
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.settings4.BannerItem
import app.settings4.NavigateRow
import app.services.AppServices
import app.location.ZalviNexUseCase

class CabinetChooserSectionFragment : SettingsSectionFragment() {
    companion object Navigator : KoinComponent {
        fun createIntent(
            title: String,
            cabinetIds: List<String>?,
            intent: Intent,
        ): Intent {
            // The keys written here are the same ones screenTitle, refresh and openCabinet read
            // back through argumentsOrEmpty().
            val args = Bundle()
                .withString("com.dornebex.albusair.EXTRA_TITLE", title)
                .let { bundle ->
                    cabinetIds?.let {
                        // putStringArrayList takes an ArrayList, so the incoming List is copied
                        // into one.
                        val idList = ArrayList<String>()
                        idList.addAll(it)
                        bundle.putStringArrayList("com.dornebex.albusair.EXTRA_CABINET_IDS", idList)
                    }
                    bundle
                }
                .withParcelable("com.dornebex.albusair.EXTRA_INTENT", intent)
            return Intent(SettingsSectionActivity.get<Context>(), SettingsSectionActivity::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_TYPE", CabinetChooserSectionFragment::class.java)
                .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", args)
        }
    }

    private val cabinetRepo by inject<ZalviNexUseCase>()
    override fun screenTitle(): String = argumentsOrEmpty().getString("com.dornebex.albusair.EXTRA_TITLE", "")
    private val items: MutableList<BannerItem> = mutableListOf()

    private fun openCabinet(cabinetId: String) {
        val bundle = argumentsOrEmpty()
        // API 33 and above use the typed getParcelable overload; older versions fall back to the
        // deprecated untyped one.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("com.dornebex.albusair.EXTRA_INTENT", Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Intent>("com.dornebex.albusair.EXTRA_INTENT")
        }
        // With no stored intent, tapping a row does nothing.
        intent
            ?.putCabinetId(cabinetId)
            ?.let { startActivity(it) }
    }

    private fun refresh() {
        // The filter ids are read once, before the coroutine starts; a missing key yields an empty
        // list.
        val ids = argumentsOrEmpty().getStringArrayList("com.dornebex.albusair.EXTRA_CABINET_IDS")?.toList().orEmpty()
        CoroutineScope(AppServices.primaryService + job).launch {
            // Clearing first makes a repeated refresh replace the rows instead of appending
            // duplicates.
            items.clear()
            cabinetRepo.run(null)
                // an empty id list keeps every cabinet
                .filter { ids.isEmpty() || it.id in ids }
                .map { item ->
                    NavigateRow(item.label.toString()) {
                        openCabinet(item.id)
                    }
                }
                .let { items.addAll(it) }
            reloadRows()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    /**
     * Hands back the live list, not a copy, so it is empty until refresh has filled it.
     */
    override fun buildRows(): List<BannerItem> = items
}
