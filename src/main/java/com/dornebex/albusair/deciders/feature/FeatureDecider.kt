package com.dornebex.albusair.deciders.feature

/**
 * Contract for determining if a specific feature is enabled.
 *
 * Implementations can check feature states from various sources (remote config, user permissions,
 * etc.).
 */
fun interface FeatureDecider {
  /**
   * Determines whether a feature is currently enabled.
   *
   * @param feature The feature to check
   * @return `true` if the feature is enabled, `false` otherwise
   */
  fun isEnabled(feature: Feature): Boolean

  /** Generic feature gate that can be checked via [isEnabled]. */

  @Suppress("EnumNaming")
  enum class Feature {
    /**
     * Constant names are used as cache keys (feature.name in CachedFeatureDecider). Renaming a
     * constant changes its key. A new constant also needs a branch in RemoteConfigFeatureDecider,
     * whose when has no else.
     */
    IDOMED,
    HOST_OVERRIDE,

    /** Enables support for Ralleno readers */
    READER_RALLENO,
    READER_RALLENO_DSCBT,
    READER_RALLENO_K300,
    /**
     * Has no Remote Config key. UserStateFeatureDecider returns the admin flag for it without
     * consulting inner deciders.
     */
    READER_SECURE,
    READER_SECURE_DSCBT,
    READER_K300_VENDORID_ALPHA1,
    READER_K300_SUSPEND,
    PATIENT_EMAIL,
    DOCUMENT_HD,
    READER_CHECKDATE,

    /** Enables Post It feature */
    POST_IT,

    /** Enables all To-dos features */
    TODO,
    TODO_TO_VALIDATE,
    TODO_TO_RENEW,
    TODO_TO_SCAN,

    /** Indicates that we should check if the reader has low battery */
    READER_LOG_BATTERY,

    /** Enables the deletion of the Photo Type feature. */
    FORBIDDEN_PHOTO_TYPE,
    SALESFORCE_CHAT,
    LATITUDE_PROMO_SF,

    /** Enable sending invoice to patient */
    READER_INVOICE_PATIENT,
    DOCUMENT_WARP,

    /** Enable HP prescription. */
    HP_PRESCRIPTION,
    LOG_PULL_DELETIONS,

    /** Enables the warning to tell that the time zone is inconsistent */
    INCONSISTENT_TIMEZONE,
    /**
     * Has no Remote Config key. CabinetVersionDecider decides it from cabinet version support
     * alone.
     */
    AD8,
    PRESCRIPTION_OCR,
    SWITCH_FSV_VERSION,

    /** Disables the isolated care protection check for cancellation */
    DELETE_INCOMPLETE_ISOLATED_CARE,
    FORCE_ISOLATED_CARE_DOCUMENT,
    TREATMENT_TIME_SUGGEST,

    /** Switch the current cabinet in monitoring mode */
    MONITORING_MODE,

    /** Activate Remote Config's live update */
    RC_LIVE_UPDATE,
    FORCING_PROD_K300_VENDORID_IN_DEV,
    TODO_FOR_LATITUDE,
    BRIDGE_TIMEOUT_ALERT,

    /** Disable the downloading and caching of the melvevan list. */
    MELVEVAN_DIRECTORY,

    /** Use the melvevan list from directory to list melvevan for forms. */
    PRESCRIBER_FORM_DIRECTORY_LOOKUP,
    LONG_NETWORK_TIMEOUT,

    /** Display the partial prescription feature for completed consultations. */
    PARTIAL_PRESCRIPTION,

    /** Enables to sign totally revoked certificates */
    READER_REVOCATION,

    /** Enables to sign expired certificates */
    READER_EXPIRATION,

    /** If disabled, invalidate CPS session and disable CPS auth certificate cache */
    CPS_AUTH_CERTIFICATE_CACHE,

    /** Enables splitting partially invoiced prescription in two parts. */
    SPLIT_PARTIALLY_INVOICED_PRESCRIPTION,
    READONLY_PRESCRIPTION_OUTSIDE_SAFE_ZONE,
    DETECT_DOCUMENT_ORIENTATION,
    DB_INTEGRITY_CHECK,
    /**
     * Has no Remote Config key. UserStateFeatureDecider answers it from a predicate. Other
     * branches there read it through the Koin-resolved decider.
     */
    CABINET_FEATURE_SET,
    AUDIO_PRESCRIPTION,
    FIND_APPROPRIATE_NO_LOG_SITUATION,
    TIMELINE_INF,
    TIMELINE_NOTES,

    /** Whether any timeline is enabled (inf or notes) */
    ANY_TIMELINE,
    PATIENT_CONTACTS
  }

  /** Extension functions for combining and transforming [FeatureDecider] instances. */
  companion object FeatureDeciderCompanion {
    /** Negates a decider's result for a feature. */
    fun FeatureDecider.negated(feature: Feature): Boolean = !this.isEnabled(feature)
  }
}
