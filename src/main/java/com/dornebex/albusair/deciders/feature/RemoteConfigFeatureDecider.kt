package com.dornebex.albusair.deciders.feature

import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature.*
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget
import com.dornebex.albusair.repositories.system.remoteconfig.UserTarget.FeatureActivateState.OFF
import com.google.gson.reflect.TypeToken
import app.config3.AppConfig
import predicate.Predicate

/**
 * User-targeted feature decider backed by Remote Config.
 *
 * Fetches [UserTarget] objects from Remote Config and applies a user targeting predicate to
 * determine if a feature is enabled for the current user.
 *
 * @property remoteConfig The Remote Config instance to fetch user targets from
 * @property isUserTargetedPredicate Predicate that evaluates if a user matches the target criteria
 */
class RemoteConfigFeatureDecider(
  private val remoteConfig: AppConfig,
  private val isUserTargetedPredicate: Predicate<UserTarget>,
) : FeatureDecider {
  /** Local TypeToken for deserializing [UserTarget] objects from Remote Config. */
  private class UserTargetTypeToken : TypeToken<UserTarget>()

  /**
   * Fetches a [UserTarget] from Remote Config for the given key.
   *
   * Returns a disabled [UserTarget] as default if no value is found for the key.
   *
   * @param key The Remote Config key (e.g., "feature_idomed_v2")
   * @return The deserialized UserTarget or a disabled default
   */
  private fun fetchUserTarget(key: String): UserTarget =
    this.remoteConfig.getObject(key, UserTargetTypeToken().type) ?: UserTarget(OFF)

  /**
   * Determines if a specific feature is enabled for the current user.
   *
   * Fetches the feature-specific UserTarget from Remote Config and applies the user targeting
   * predicate.
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled for this user, `false` otherwise
   */
  override fun isEnabled(feature: Feature): Boolean {
    /**
     * This when has no else. Every new Feature constant must be given either a key or the OFF
     * default here before the code compiles.
     */
    val userTarget =
      when (feature) {
        // Keys must match the Remote Config keys exactly. A renamed or missing key is not an
        // error: getObject yields null and the feature falls back to UserTarget(OFF).
        IDOMED -> this.fetchUserTarget("feature_idomed_v2")
        HOST_OVERRIDE -> this.fetchUserTarget("feature_host_override_v2")
        READER_RALLENO_DSCBT -> this.fetchUserTarget("feature_reader_ralleno_dscbt_v2")
        READER_RALLENO_K300 -> this.fetchUserTarget("feature_reader_ralleno_k300_v2")
        READER_SECURE_DSCBT -> this.fetchUserTarget("feature_reader_securisation_dscbt_v2")
        PATIENT_EMAIL -> this.fetchUserTarget("feature_patientemail_v2")
        // This key does not follow the enum name. Keep it as is when renaming the constant.
        READER_K300_VENDORID_ALPHA1 -> this.fetchUserTarget("feature_ixlerex_vendorid_alpha1_v2")
        READER_K300_SUSPEND -> this.fetchUserTarget("feature_reader_k300_suspend_v2")
        DOCUMENT_HD -> this.fetchUserTarget("feature_document_hd_v2")
        READER_CHECKDATE -> this.fetchUserTarget("feature_reader_checkdate_v2")
        POST_IT -> this.fetchUserTarget("feature_postit_v2")
        READER_LOG_BATTERY -> this.fetchUserTarget("feature_reader_log_battery_v2")
        // This key does not follow the enum name. Renaming the constant must not change the
        // string.
        FORBIDDEN_PHOTO_TYPE -> this.fetchUserTarget("feature_documents_photos_remove_v2")
        SALESFORCE_CHAT -> this.fetchUserTarget("feature_support_salesforce_chat_v2")
        LATITUDE_PROMO_SF -> this.fetchUserTarget("feature_latitude_promo_sf_v2")
        READER_INVOICE_PATIENT -> this.fetchUserTarget("feature_reader_invoice_patient_v2")
        DOCUMENT_WARP -> this.fetchUserTarget("feature_document_warp_v2")
        HP_PRESCRIPTION -> this.fetchUserTarget("feature_hp_prescription_v2")
        LOG_PULL_DELETIONS -> this.fetchUserTarget("feature_log_pull_deletions_v2")
        INCONSISTENT_TIMEZONE -> this.fetchUserTarget("feature_inconsistent_timezone_v2")
        PRESCRIPTION_OCR -> this.fetchUserTarget("feature_prescription_ocr_v2")
        TREATMENT_TIME_SUGGEST -> this.fetchUserTarget("feature_treatment_time_suggest_v2")
        SWITCH_FSV_VERSION -> this.fetchUserTarget("feature_switch_fsv_version_v2")
        MONITORING_MODE -> this.fetchUserTarget("feature_monitoring_mode_v2")
        RC_LIVE_UPDATE -> this.fetchUserTarget("feature_rc_live_update_v2")
        // Key matching is case-sensitive, and this key contains a capital letter ("vendorId").
        FORCING_PROD_K300_VENDORID_IN_DEV -> this.fetchUserTarget("feature_forcing_prod_k300_vendorId_in_dev_v2")
        TODO_FOR_LATITUDE -> this.fetchUserTarget("feature_todo_for_latitude_v2")
        BRIDGE_TIMEOUT_ALERT -> this.fetchUserTarget("feature_bridge_timeout_alert_v2")
        PRESCRIBER_FORM_DIRECTORY_LOOKUP -> this.fetchUserTarget("feature_prescriber_form_directory_lookup_v2")
        LONG_NETWORK_TIMEOUT -> this.fetchUserTarget("feature_long_network_timeout_v2")
        PARTIAL_PRESCRIPTION -> this.fetchUserTarget("feature_partial_prescription_v2")
        READER_REVOCATION -> this.fetchUserTarget("feature_reader_revocation_v2")
        READER_EXPIRATION -> this.fetchUserTarget("feature_reader_expiration_v2")
        SPLIT_PARTIALLY_INVOICED_PRESCRIPTION ->
          this.fetchUserTarget("feature_split_partially_invoiced_prescription_v2")
        READONLY_PRESCRIPTION_OUTSIDE_SAFE_ZONE ->
          this.fetchUserTarget("feature_readonly_prescription_outside_safezone_v2")
        DETECT_DOCUMENT_ORIENTATION ->
          this.fetchUserTarget("feature_detect_document_orientation_v2")
        DB_INTEGRITY_CHECK -> this.fetchUserTarget("feature_db_integrity_check_v2")
        AUDIO_PRESCRIPTION -> this.fetchUserTarget("feature_audio_prescription_v2")
        FIND_APPROPRIATE_NO_LOG_SITUATION ->
          this.fetchUserTarget("feature_find_appropriate_no_log_situation_v2")
        // The key is "feature_timeline_v2", not a name derived from TIMELINE_INF.
        TIMELINE_INF -> this.fetchUserTarget("feature_timeline_v2")
        TIMELINE_NOTES -> this.fetchUserTarget("feature_timeline_notes_v2")
        PATIENT_CONTACTS -> this.fetchUserTarget("feature_patient_contacts_v2")

        // Features that have no remote config key.
        READER_RALLENO,
        READER_SECURE,
        TODO,
        TODO_TO_VALIDATE,
        TODO_TO_RENEW,
        TODO_TO_SCAN,
        AD8,
        DELETE_INCOMPLETE_ISOLATED_CARE,
        FORCE_ISOLATED_CARE_DOCUMENT,
        MELVEVAN_DIRECTORY,
        CABINET_FEATURE_SET,
        CPS_AUTH_CERTIFICATE_CACHE,
        ANY_TIMELINE -> UserTarget(OFF)
      }

    /**
     * The OFF default still goes through the predicate, so the predicate decides the result even
     * without a remote value. Nothing is cached here: every call fetches and deserializes the
     * target again.
     */
    return this.isUserTargetedPredicate.apply(userTarget)
  }
}
