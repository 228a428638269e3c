/*
 * Builds the support section's rows: two link rows, mail actions, an optional chat entry and
 * phone-dial actions. Which rows appear depends on the injected deciders, which are read each time
 * buildRows runs. Tapping the chat row shows a loader dialog, stores it in dialog and starts the
 * chat session with a ChatCallback. On connect or error that callback cancels the stored loader,
 * and on error it also shows the error text in a new dialog.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.chat.session.ChatSession
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.dialStringResource
import app.dialog.DialogBuilder
import app.dump.AutoDumps
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.sendFromFragment
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.permission.CabinetFeatureDecider
import app.settings.predicate.SettingsEnabledPredicate
import dump.DumpTransmitter
import res.R
import app.settings4.BannerItem
import app.settings4.LinkBanner

class SupportPreferencesFragment : SettingsSectionFragment() {

    /**
     * Its isDelegated result is the flag for the mail row below, and its isHolderOnly result
     * decides whether the email and phone rows are added.
     */
    private val preferenceHelper: CabinetFeatureDecider by inject()

    private val featureDecider: FeatureDecider by inject()

    private val chatAvailability: SettingsEnabledPredicate by inject()

    private val chatService: ChatSession by inject()
    /**
     * Holds the loader opened by the chat row so ChatCallback can cancel it. It stays null until
     * that row is tapped and is replaced on each tap.
     */
    private var dialog: AlertDialog? = null

    /**
     * Rows are appended in display order, and every condition is read at the moment this runs.
     */
    override fun buildRows() = mutableListOf<BannerItem>().also { items ->
        items.addLinkRow(
            R.string.auth_or_purch_admin_valid,
            R.string.auth_or_mobile_tech_count,
            "preference_helpdatabase"
        )
        items.addLinkRow(
            R.string.auth_or_techdata_pic,
            R.string.auth_hor_admin,
            "preference_suggestion"
        )
        // Added through addFlaggedItem with the isDelegated result as the flag. Its action sends
        // mail whose recipient and subject come from string resources.
        items.addFlaggedItem(preferenceHelper.isDelegated(), LinkBanner(
            title = getString(R.string.auth_ver_auth_or_call_setting),
            linkAction = {
                sendFromFragment(MailDescriptor.Builder()
                    .setSingleToRes(R.string.auth_tab_addr_invalid)
                    .setSubjectRes(R.string.auth_rew4_user_idtoken)
                    .build())
            }
        ))

        // The chat row exists only when SALESFORCE_CHAT is enabled. chatAvailability then picks
        // only the title, because the tap action is the same either way.
        if (featureDecider.isEnabled(FeatureDecider.Feature.SALESFORCE_CHAT)) {
            // apply is called with null. True selects the first title and false the second.
            val titleRes = if (chatAvailability.apply(null)) {
                R.string.auth_ver_card_service_for_get_user_ip
            } else {
                R.string.auth_ver_card_reader_service_for_get_user_info
            }
            items += LinkBanner(
                title = getString(titleRes),
                linkAction = {
                    dialog = DialogBuilder(requireActivity())
                        .setTitle(R.string.auth_tab_service_count)
                        .setLoaderVisible(true)
                        .show()
                    chatService.start(requireActivity(), ChatCallback())
                }
            )
        }

        // Both rows below are skipped when isHolderOnly returns true.
        if (!preferenceHelper.isHolderOnly()) {
            items += LinkBanner(
                title = getString(R.string.auth_uimgr_nfc_count_auth),
                eventKey = "preference_support_email",
                linkAction = {
                    sendFromFragment(MailDescriptor.Builder()
                        .setSingleToRes(R.string.form_validate_number)
                        .setSubjectRes(R.string.auth_rew4_user_idtoken)
                        .build())
                }
            )
            items += LinkBanner(
                title = getString(R.string.auth_uimgr_nfc_count),
                eventKey = "preference_support_phone",
                linkAction = {
                    DumpTransmitter.transmit(AutoDumps.supportError())
                    activity?.dialStringResource(R.string.auth_service_reset_alt)
                }
            )
        }

        // Added unconditionally, so this row is always last in the list.
        val adminPhoneResId = R.string.auth_ver_admin_service_for_get_user_info
        items += LinkBanner(
            title = getString(adminPhoneResId),
            eventKey = "preference_admin_phone",
            linkAction = { activity?.dialStringResource(R.string.auth_service_initialize) }
        )
    }

    override fun screenTitle() = get<Context>().getString(R.string.auth_service_admin_ui)

    /**
     * Inner class so it can reach the fragment's dialog and activity.
     */
    private inner class ChatCallback : ChatSession.ChatSessionCallback {
        override fun onConnected() { dialog?.cancel() }
        // The loader is cancelled first. A null error is shown as an empty message, and no dialog
        // appears when the fragment has no activity.
        override fun onError(error: String?) {
            dialog?.cancel()
            activity?.apply {
                DialogBuilder(this)
                    .setTitle(R.string.auth_iface_number_count)
                    .setMessage(error.orEmpty())
                    .setFirstButton(R.string.auth_ver_card_service_for_get_user_info)
                    .show()
            }
        }
    }

}
