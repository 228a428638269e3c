package prescription.presenter

/**
 * Screen actions that the prescription info presenter calls.
 */
interface PrescriptionView {
    fun showContent()
    fun showPermissionDenied()
    fun showStandardInfo()
    fun showIsolatedCareInfo()
    fun setSectionVisibility(withSection: Boolean, visible: Boolean)
}
