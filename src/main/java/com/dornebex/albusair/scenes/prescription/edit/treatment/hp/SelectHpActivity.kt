/*
 * Shows a selection screen inside SelectHpFragment and returns the chosen identifier to the caller
 * as an activity result. The Launcher companion builds the starting Intent with all the extras
 * that onCreate later reads, so the extra keys in both places must stay the same. onCreate turns
 * those extras into fragment arguments and seeds a SelectionViewModel with the cabinet id. It then
 * observes that view model and, on each emission of values, sets RESULT_OK with the current value
 * and finishes.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.hp

import app.scenes.activityfilter.ActivityMarkerPredicate.ActivityMarker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getOrCreateFragment
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putSelectionIdentifier
import app.ids.IdResources
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.android.ext.android.inject
import app.select.SelectionViewModel

@ActivityMarker
class SelectHpActivity : CardReaderBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_select_hp)

        val toolbar: Toolbar = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The label extra is a string resource id that createIntent puts in.
        setTitle(getString(intent.getIntExtra("label", 0)))

        this.getOrCreateFragment(containerId = ViewIds.container,
                type = SelectHpFragment::class.java,
                arguments = SelectHpFragmentArgs.SelectHpFragmentArgsBuilder()
                        .setAvailableHpExecuteIds(intent.availableHpExecuteIds?.toTypedArray())
                        .setInitialHpId(
                                (if (SDK_INT >= TIRAMISU) {
                                    // API 33 and later use the typed overload, and older versions
                                    // fall back to the deprecated untyped call with a cast. The
                                    // selection was stored as a String, which is Serializable.
                                    intent.getSerializableExtra("selection", String::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    intent.getSerializableExtra("selection") as String?
                                })
                        )
                        .setFromPlanningEnabled(
                                intent.getBooleanExtra("is_from_planning_enabled", true) &&
                                        featureDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)
                        )
                        .build()
                        .toBundle()
        )

        // The view model comes from this activity's ViewModelProvider. Its selectedValue is preset
        // from the cabinet id extra before observation starts.
        this.hpViewModel = ViewModelProvider(this).get(SelectionViewModel::class.java)
        hpViewModel.selectedValue = intent.getCabinetId()
        
        hpViewModel.values.observe(this, { selection -> 
            setResult(Activity.RESULT_OK, Intent().putSelectionIdentifier(hpViewModel.values.value))
            finish()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Finishing here sets no result, so the caller gets the default RESULT_CANCELED.
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object Launcher: KoinComponent {
        fun createIntent(
                @StringRes label: Int,
                cabinetId: String,
                selection: String?,
                availableHpExecuteIds: List<CabinetObjIdentifier>?,
                isFromPlanningEnabled: Boolean
        ): Intent {
            // The Context is resolved through Koin, so callers don't pass one. The list is copied
            // into an ArrayList because putParcelableArrayListExtra needs one, and a null list
            // stays null.
            return Intent(get<Context>(), SelectHpActivity::class.java)
                    .putCabinetId(cabinetId)
                    .putExtra("label", label)
                    .putExtra("selection", selection)
                    .putExtra("is_from_planning_enabled", isFromPlanningEnabled)
                    .putParcelableArrayListExtra(
                            "available_ids",
                            availableHpExecuteIds?.let(::ArrayList)
                    )
        }
    }

    /**
     * This reads back the "available_ids" list from createIntent. It is null when the extra was
     * not set.
     */
    private val Intent.availableHpExecuteIds: List<CabinetObjIdentifier>?
        get() =
            if (SDK_INT >= TIRAMISU) {
                getParcelableArrayListExtra("available_ids", CabinetObjIdentifier::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayListExtra("available_ids")
            }

    /**
     * The inject delegate resolves it lazily, first in onCreate.
     */
    private val featureDecider: FeatureDecider by inject()
    private lateinit var hpViewModel: SelectionViewModel
}
