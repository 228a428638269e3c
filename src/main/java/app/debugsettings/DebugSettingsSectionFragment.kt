/*
 * Builds the rows of a debug settings screen: switch rows that read and write preference flags
 * through paired method references, navigation rows that start activities, and a row that opens a
 * dialog for queuing a certificate validity state. Several rows appear only when the injected
 * decider reports an unrestricted session, and two only outside production. The injected
 * dependencies are Koin lazy delegates, so they resolve when buildRows first reads them.
 */
package app.debugsettings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.settings.AppPreferences
import app.certificate.validity.CertificateValidityRepository.CertificateValidityState
import app.certificate.validity.PendingStateRepository
import app.dialog.DialogBuilder
import app.feature.flags.AppDecider
import app.ids.ResourceIds
import app.permission.CabinetFeatureDecider
import app.settings4.BannerItem
import app.settings4.LinkBanner
import app.settings4.NavigateRow
import app.settings4.SwitchRow
import app.time.DateTimeProvider
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import com.dornebex.albusair.scenes.home.setting.sections.debug.component.ComponentListFragment
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.addFlaggedItem
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class DebugSettingsSectionFragment : SettingsSectionFragment() {

    private val featureToggles by inject<AppPreferences>()
    private val session by inject<AppDecider>()
    private val promoStore by inject<CabinetFeatureDecider>()

    /**
     * The title string comes from the Context held in the Koin container, not from the fragment's
     * own context.
     */
    override fun screenTitle(): String = get<Context>().getString(ResourceIds.debugSettingsTitle)

    /**
     * Rows are appended in display order. Each call builds a new list and checks isRestricted,
     * isProduction and isHolderOnly again, so which rows appear follows their values at the time
     * of the call.
     */
    override fun buildRows(): List<BannerItem> = mutableListOf<BannerItem>().apply {
        // Restricted sessions skip this row. The same negated check gates the rows added at 58, 87
        // and 113.
        if (!session.isRestricted())
            add(SwitchRow(
                getString(ResourceIds.versionControl),
                featureToggles::isOfflineMode,
                featureToggles::setVersionControlEnabled))

        add(SwitchRow(
            getString(ResourceIds.appReview),
            featureToggles::isLocationSharingEnabled,
            featureToggles::setLocationSharingEnabled))

        add(SwitchRow(
            getString(ResourceIds.sponsorship),
            featureToggles::isPasswordRequired,
            featureToggles::setPasswordRequired))

        add(SwitchRow(
            getString(ResourceIds.messagesPreview),
            featureToggles::isMessagesPreviewEnabled,
            featureToggles::setMessagesPreviewEnabled))

        if (!session.isRestricted())
            add(SwitchRow(
                getString(ResourceIds.fakeReader),
                featureToggles::isFakeReaderEnabled,
                featureToggles::setFakeReaderEnabled))

        add(SwitchRow(
            getString(ResourceIds.salesforceChatTest),
            featureToggles::isCacheEnabled,
            featureToggles::setCacheEnabled))

        // This whole group is left out in production. The promo row inside it also needs
        // isHolderOnly to return true.
        if (!session.isProduction()) {
            add(SwitchRow(
                getString(ResourceIds.leakCanary),
                featureToggles::isLeakCanaryEnabled,
                featureToggles::setLeakCanaryEnabled))

            if (promoStore.isHolderOnly())
                // Tapping this row sends an ACTION_VIEW intent carrying a custom-scheme URI to
                // whichever activity handles it.
                add(NavigateRow(
                    "launch promo atl",
                    { startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("albus://promo/atl"))) }))
        }

        add(SwitchRow(
            ResourceIds.blurHash,
            featureToggles::isFirstLaunch,
            featureToggles::setBlurHashEnabled))

        // The flag passed to addFlaggedItem is true only for unrestricted sessions.
        addFlaggedItem(!session.isRestricted(), LinkBanner(
            ResourceIds.certificateValidity
        ) {
            // Each choice pairs a label resource with a CertificateValidityState built from the
            // current time and an addField offset. The list order fixes both the label order and
            // the index used in the callback below. If the fragment has no context when tapped, no
            // dialog is shown.
            get<DateTimeProvider>().now().run {
                listOf(
                    ResourceIds.validityActive to CertificateValidityState(true, addField(1, 1)),
                    ResourceIds.validityInactive to CertificateValidityState(false, addField(1, 1)),
                    ResourceIds.validityExpired to CertificateValidityState(true, addField(5, -32)),
                    ResourceIds.validityExpiringSoon to CertificateValidityState(true, addField(5, 5))
                )
            }.let { states ->
                context?.let { context ->
                    DialogBuilder(context)
                        .setChoiceItems(
                            states.map { context.getString(it.first) }, null) { checked ->
                            states.getOrNull(checked)?.second?.let {
                                // getOrNull means an index outside the list queues nothing.
                                // Otherwise the state at the tapped position is handed to
                                // PendingStateRepository.
                                PendingStateRepository
                                    .setPendingState(it)
                            }
                        }
                        .setFirstButton(android.R.string.cancel, null)
                        .show()
                }
            }
        })

        // Starts SettingsSectionActivity with extras naming ComponentListFragment as the type and
        // an empty Bundle. The Context for the intent comes from the activity's Koin container.
        addFlaggedItem(!session.isRestricted(), NavigateRow(ResourceIds.componentList) {
            startActivity(
                Intent(SettingsSectionActivity.getKoin().get<Context>(), SettingsSectionActivity::class.java)
                    .putExtra("com.dornebex.albusair.EXTRA_TYPE", ComponentListFragment::class.java)
                    .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle()))
        })
    }
}
