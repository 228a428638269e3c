/*
 * Builds a debug screen whose rows each perform one reset and then confirm it in a one-button
 * dialog. The three synchronous actions run directly on the tap, while folder deletion runs in a
 * coroutine. Every action ends in showResourceMessageText, which resolves the string and passes it
 * to showMessage.
 */
package app.debugsettings

import android.content.Context
import androidx.annotation.StringRes
import app.appointments.CabinetCounts
import app.data2.LocalMessageRepository
import app.dialog.DialogBuilder
import app.services.AppServices
import app.setting.usecases.DeleteFoldersUseCase
import app.settings4.BannerItem
import app.settings4.LinkBanner
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.repositories.system.update.changelog.ChangeLogRepository
import com.dornebex.albusair.repositories.system.update.changelog.models.AppVersion
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import com.dornebex.albusair.utils.addFlaggedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class DebugPurgeSection : SettingsSectionFragment() {

    /**
     * Each dependency is resolved from Koin on first access, so nothing is looked up until a row
     * is built or tapped.
     */
    private val repository: LocalMessageRepository by lazy { get() }
    private val pageCache: CabinetCounts by lazy { get() }
    private val featureDecider: FeatureDecider by lazy { get() }

    override fun buildRows(): List<BannerItem> = buildList {
        add(
            LinkBanner(getString(app.ids.ResourceIds.sy)) {
                // Stores version code -1 with name "0.0.0" in the changelog repository.
                get<ChangeLogRepository>().saveVersion(AppVersion(-1, "0.0.0"))
                showResourceMessageText(app.ids.ResourceIds.ty)
            }
        )
        add(
            LinkBanner(getString(app.ids.ResourceIds.yy)) {
                repository.clearLocalMessages()
                showResourceMessageText(app.ids.ResourceIds.zy)
            }
        )
        add(
            LinkBanner(getString(app.ids.ResourceIds.wy)) {
                // The scope combines AppServices.primaryService with the inherited job. Inside it,
                // the deletion, the log entry and the dialog run in that order, so the
                // confirmation appears only after run(null) returns.
                CoroutineScope(AppServices.primaryService + job).launch {
                    get<DeleteFoldersUseCase>().run(null)
                    app.di.LoggerProvider.createAppLifecycleLogger().log("Purge logs")
                    showResourceMessageText(app.ids.ResourceIds.xy)
                }
            }
        )
        addFlaggedItem(
            featureDecider.isEnabled(FeatureDecider.Feature.TODO), LinkBanner(getString(app.ids.ResourceIds.uy)) {
                pageCache.clear()
                showResourceMessageText(app.ids.ResourceIds.vy)
            }
        )

    }

    override fun screenTitle(): String = get<Context>().getString(app.ids.ResourceIds.pw)

    private fun showResourceMessageText(@StringRes message: Int) {
        showMessage(getString(message))
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this must
     * be called while it is.
     */
    private fun showMessage(message: String) {
        DialogBuilder(requireContext())
            .setMessage(message)
            .setFirstButton(app.ids.ResourceIds.ea)
            .show()

    }
}
