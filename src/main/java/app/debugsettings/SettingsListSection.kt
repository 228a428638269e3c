/*
 * Builds the root debug menu, where each navigation row opens either SettingsSectionActivity for
 * one section fragment class or InfosActivity. A final title banner shows version text. Two rows
 * depend on AppDecider.isRestricted, which is resolved lazily from Koin along with the version
 * provider.
 */
package app.debugsettings

import android.content.Context
import app.config2.AppVersionProvider
import app.debug.user.DebugUserSectionFragment
import app.di.OcrModule
import app.feature.flags.AppDecider
import app.settings4.BannerItem
import app.settings4.NavigateRow
import app.settings4.TitleBanner
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import com.dornebex.albusair.scenes.home.setting.sections.infos.InfosActivity
import com.dornebex.albusair.utils.addFlaggedItem
import org.koin.android.ext.android.get

class SettingsListSection : SettingsSectionFragment() {

    private val settingsStore: AppDecider by lazy { get() }
    private val buildInfo: AppVersionProvider by lazy { get() }

    override fun buildRows(): List<BannerItem> = buildList {
        add(NavigateRow(app.ids.ResourceIds.Jv) {
            startActivity(SettingsSectionActivity.newIntent(DevSettingsSection::class.java))
        })
        // This row and the decider row are handed to addFlaggedItem with the negated isRestricted
        // result, so their presence depends on the restriction check, while every other row is
        // added through add.
        addFlaggedItem(!settingsStore.isRestricted(), NavigateRow(app.ids.ResourceIds.Ax){
            startActivity(SettingsSectionActivity.newIntent(DebugUserSectionFragment::class.java))
        })
        add(NavigateRow(app.ids.ResourceIds.Tv) {
            startActivity(SettingsSectionActivity.newIntent(DebugFirebaseSection::class.java))
        })
        add(
            NavigateRow(app.ids.ResourceIds.pw) {
                startActivity(SettingsSectionActivity.newIntent(DebugPurgeSection::class.java))
            }
        )
        addFlaggedItem(!settingsStore.isRestricted(), NavigateRow(app.ids.ResourceIds.ay){
            startActivity(SettingsSectionActivity.newIntent(DebugDeciderSection::class.java))
        })
        add(NavigateRow(app.ids.ResourceIds.Zv) {
            startActivity(SettingsSectionActivity.newIntent(DebugSettingsSectionFragment::class.java))
        })
        add(NavigateRow(app.ids.ResourceIds.By) {
            startActivity(InfosActivity.createIntent())
        })

        // Formats string Av with three arguments in order: the OcrModule template store value, the
        // literal "3.0.2" and the AppVersionProvider result. This banner is always the last entry
        // in the list.
        add(TitleBanner(getString(app.ids.ResourceIds.Av, OcrModule.getTemplateStore().get(), "3.0.2", buildInfo.get())))
    }
    /**
     * Resolves the title through the Koin-provided Context rather than the fragment's own.
     */
    override fun screenTitle() = get<Context>().getString(app.ids.ResourceIds.Fy)

}
