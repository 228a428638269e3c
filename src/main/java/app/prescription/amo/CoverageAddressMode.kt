package app.prescription.amo

/**
 * The four combinations of CV and ADR, each with or without.
 */
enum class CoverageAddressMode {
    NO_CV_NO_ADR,
    WITH_CV_NO_ADR,
    NO_CV_WITH_ADR,
    WITH_CV_WITH_ADR
}
