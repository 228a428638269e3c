/*
 * Builds a debug screen with one switch row per FeatureDecider.Feature value. Each switch shows
 * decider.isEnabled for its feature. Toggling it stores the chosen Boolean in a shared cache under
 * the feature's enum name, then rebuilds the rows so the title picks up the override marker.
 */
package app.debugsettings

import android.content.Context
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import com.dornebex.albusair.utils.transformIf
import app.ids.ResourceIds
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.di.CacheRegistry
import app.settings4.SwitchRow

class DebugDeciderSection : SettingsSectionFragment() {
    private val decider: FeatureDecider by inject()

    /**
     * Shared registry cache whose keys here are the Feature enum names, holding Boolean override
     * values.
     */
    private val cache = CacheRegistry.cacheJValue

    override fun screenTitle(): String {
        return get<Context>().getString(ResourceIds.debug_deciders_title)
    }

    override fun buildRows(): List<SwitchRow> {
        return FeatureDecider.Feature.values().map {
            val name = it.name
            // Features with a locally stored override are marked in the title
            val title = name.replace("_", " ").lowercase()
                .transformIf(cache.get(name, Boolean::class) != null) { text -> text + EMOJI }
            SwitchRow(
                title = title,
                isChecked = { decider.isEnabled(it) },
                onChange = {
                    cache.put(name, it)
                    reloadRows()
                },
            )
        }
    }

    private companion object {
        /**
         * Suffix added to titles, starting with a space so it sits apart from the feature text.
         */
        private const val EMOJI = " \uD83D\uDD38"
    }
}
