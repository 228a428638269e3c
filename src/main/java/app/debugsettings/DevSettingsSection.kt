/*
 * Builds a developer settings screen as a list of tappable rows and switches, each acting when the
 * user taps or toggles it. The host picker saves a new backend environment, sometimes after asking
 * for extra input, and then disconnects with a confirmation that names the new target. Other rows
 * change preferences, reset the drop prompt, edit the first active patient in the user's cabinets
 * inside Realm and broadcast the change, or seed timeline test data. Every action reads its
 * services through lazy injection or Koin lookups at tap time, and reports back through a
 * one-button dialog or a snackbar.
 */
package app.debugsettings

import android.content.Context
import android.content.SharedPreferences
import app.R
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.filterByCabinets
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereIntegerEqualTo
import app.settings.AppPreferences
import app.config.Environment
import app.dialog.DialogBuilder
import app.dialog2.NumberInputDialog
import app.dialog2.TextInputDialog
import app.data2.UserContext
import app.services.AppServices
import app.settings4.BannerItem
import app.settings4.LinkBanner
import app.settings4.SwitchRow
import app.realm.RealmDropRequestRepository
import app.session.SessionRepository
import app.feature.flags.AppDecider
import app.realm.migration.RealmExecutor
import app.notifier.ModelChangeNotifier
import app.snackbar.TimedSnackbar
import app.media.UseCase.Companion.launch
import app.time.DateTimeProvider
import network.host.ApiHostProvider
import network.host.HostListProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import quadador.TimelineTestDataSeeder

/**
 * Supplies the title and rows to SettingsSectionFragment, and holds no state beyond the injected
 * services.
 */
class DevSettingsSection : SettingsSectionFragment() {

    // Lazily injected on first use and cached for the lifetime of this Fragment.
    private val prefs: AppPreferences by inject()
    private val config: UserContext by inject()
    private val session: SessionRepository by inject()
    private val host: HostListProvider by inject()
    /**
     * client.get() supplies the text shown in the host-change confirmation for DEV_CA and for the
     * plain environments.
     */
    private val client: ApiHostProvider by inject()
    private val sync: ModelChangeNotifier by inject()
    private val featureFlags: AppDecider by inject()

    /**
     * Resolves the string resource, then shows it through the same dialog as showMessage.
     */
    private fun showMessageById(message: Int) {
        showMessage(getString(message))
    }

    private fun showMessage(message: String) {
        // requireContext throws if the Fragment is not attached, so this must only be called from
        // row actions while the screen is shown.
        DialogBuilder(requireContext()).setMessage(message).setFirstButton(R.string.ok).show()
    }

    /**
     * Resolves the title through the Koin-provided Context instead of the Fragment's own.
     */
    override fun screenTitle(): String = get<Context>().getString(R.string.dev_settings_title)

    override fun buildRows(): List<BannerItem> = buildList {
        // Lists the codes from host.get() and preselects the saved host's code; the picked code is
        // turned into an Environment with Environment.fromCode.
        add(LinkBanner(getString(R.string.dev_settings_change_host)) {
            DialogBuilder(requireContext())
                .setChoiceItems(host.get(), prefs.getHost().code) { code ->
                    val environment = Environment.fromCode(code)
                    when (environment) {
                        // DEV_CA also needs a schema version. If the user enters "12", host and
                        // version are saved and the confirmation reads "<client.get()>/12". Input
                        // such as "abc" gives null from toIntOrNull, so a snackbar is shown and
                        // nothing is saved.
                        Environment.DEV_CA -> {
                            // The inner code is the typed text and shadows the chosen host code.
                            NumberInputDialog.show(requireActivity()) { code ->
                                val schemaVersion: Int? = code.toIntOrNull()
                                if (schemaVersion != null) {
                                    // The host and schema version are saved before disconnect, so
                                    // the confirmation text and the next session already reflect
                                    // the new values.
                                    prefs.setHost(Environment.DEV_CA)
                                    prefs.setSchemaVersion(schemaVersion)
                                    HomeActivity.disconnect(
                                        DisconnectOption.WithHostChangedConfirm("${client.get()}/$schemaVersion")
                                    )
                                } else {
                                    TimedSnackbar.showSuccess(
                                        requireActivity(),
                                        R.string.invalid_input, R.string.dev_settings_invalid_number
                                    ).show()
                                }
                            }
                        }
                        // LOCAL needs a non-empty domain, which is saved as typed. For example,
                        // "myhost" gives the confirmation text
                        // "myhost/Sample.Clinic.MobileApi.Web". Empty input shows a snackbar and
                        // leaves the preferences unchanged.
                        Environment.LOCAL -> {
                            TextInputDialog.show(requireActivity()) { code ->
                                if (code.isNotEmpty()) {
                                    prefs.setHost(Environment.LOCAL)
                                    prefs.setDomain(code)
                                    HomeActivity.disconnect(
                                        DisconnectOption.WithHostChangedConfirm("${code}/Sample.Clinic.MobileApi.Web")
                                    )
                                } else {
                                    TimedSnackbar.showSuccess(
                                        requireActivity(),
                                        R.string.invalid_input, R.string.dev_settings_empty_domain
                                    ).show()
                                }
                            }
                        }
                        else -> {
                            // Other environments need no input, so they are saved and the
                            // disconnect starts at once.
                            prefs.setHost(environment)
                            HomeActivity.disconnect(DisconnectOption.WithHostChangedConfirm(
                                client.get()
                            ))
                        }
                    }
                }
                .setSecondButton(android.R.string.cancel, null)
                .show()
        })

        add(SwitchRow(getString(R.string.dev_settings_auto_dump), prefs::isTabletLayout, prefs::setAutoDumpEnabled))
        // The row reads its state through isReminderEnabled and writes changes through
        // setReminderEnabled.
        add(SwitchRow(getString(R.string.dev_settings_push), prefs::isReminderEnabled, prefs::setReminderEnabled))
        add(LinkBanner(getString(R.string.dev_settings_reset_drop_prompt)) {
            // Records a drop request, then removes the per-user key. When there is no session,
            // userId interpolates as "null", so the removed key is "drop-prompt-last-call-null".
            get<RealmDropRequestRepository>().recordDropRequest()
            get<SharedPreferences>().edit()
                .remove("drop-prompt-last-call-${session.getSession()?.userId}")
                .apply()
            showMessageById(R.string.dev_settings_drop_prompt_reset)
        })

        // Bumps the birth rank of the first active patient in the user's cabinets and notifies listeners.
        add(
            LinkBanner(getString(R.string.dev_settings_next_patient)) {
                // execute returns the lambda's result. copyFromRealm detaches the patient, so its
                // fields can be changed outside a transaction before insertOrUpdate writes the
                // copy back. The result is null when no active patient matches.
                val updatedPatient = get<RealmExecutor>().execute { realm ->
                    val patient = realm.queryOfType(Patient::class)
                        .filterByCabinets(config.cabinets)
                        .whereIntegerEqualTo(Patient::situation, Situation.ACTIVE.rawValue)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
                        ?.also { mutable: Patient ->
                            mutable.birthRank += 1
                            // touch runs on the copy before it is written, so the stored record
                            // includes its effect.
                            SyncModel.touch(mutable)
                            realm.executeTransaction { realm.insertOrUpdate(mutable) }
                            // Listeners are notified only after the transaction has run, so they
                            // see the stored values.
                            sync.notifyModels(mutable)
                        }
                    patient
                }
                // Nothing is shown when no active patient was found.
                if (updatedPatient != null) showMessage(getString(R.string.dev_settings_next_patient_done,
                    "${updatedPatient.firstName} ${updatedPatient.lastName}"))
            }
        )

        // Same as above, and additionally marks the patient as rejected.
        add(
            LinkBanner(getString(R.string.dev_settings_fake_rejection)) {
                // Follows the same query, copy, write and notify steps as the row above, with the
                // reject fields also set before the write.
                val updatedPatient = get<RealmExecutor>().execute { realm ->
                    val patient = realm.queryOfType(Patient::class)
                        .filterByCabinets(config.cabinets)
                        .whereIntegerEqualTo(Patient::situation, Situation.ACTIVE.rawValue)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
                        ?.also { mutable: Patient ->
                            mutable.birthRank += 1
                            SyncModel.touch(mutable)
                            // The reject count, cause and date are fixed test values, and the date
                            // is taken from DateTimeProvider at tap time.
                            mutable.rejectCount = 5
                            mutable.lastRejectCause = "Fake Rejection: caused by android dev options."
                            mutable.lastRejectDate = get<DateTimeProvider>().now()
                            realm.executeTransaction { realm.insertOrUpdate(mutable) }
                            sync.notifyModels(mutable)
                        }
                    patient
                }
                if (updatedPatient != null) showMessage(getString(R.string.dev_settings_fake_rejection_done,
                    "${updatedPatient.firstName} ${updatedPatient.lastName}"))
            }
        )

        // The seeding row is passed with the flag !isRestricted, so it depends on the current
        // feature-flag decision.
        addFlaggedItem(!featureFlags.isRestricted(),
            LinkBanner(getString(R.string.dev_settings_seed_timeline)) {
                try {
                    // A failure to build the seeder is caught below and shown as a failure.
                    get<TimelineTestDataSeeder>().launch(AppServices.primaryService, null)
                    // Reached only if resolving and launching the seeder did not throw.
                    showMessageById(R.string.dev_settings_seed_timeline_done)
                } catch (e: Throwable) {
                    // Any Throwable, errors included, ends in the same generic failure message,
                    // and the exception itself is dropped.
                    showMessageById(R.string.action_failed)
                }
            }
        )
    }
}
