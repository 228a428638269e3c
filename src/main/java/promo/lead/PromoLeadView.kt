package promo.lead

import androidx.annotation.StringRes

/**
 * View driven by PromoLeadPresenter; messages and titles are string resource ids, while showError
 * takes already resolved text.
 */
interface PromoLeadView {
    /**
     * Display progress
     */
    fun showProgress()

    /**
     * Hide progress
     */
    fun hideProgress()

    /**
     * Show error message
     */
    fun showError(error: String)

    /**
     * Show success message
     */
    fun showMessage(@StringRes message: Int)

    /**
     * Show promo info
     */
    fun showPromoDetails()

    /**
     * Show latitude promo info
     */
    fun showLatitudePromo()

    /**
     * Show audio prescription marketing text
     */
    fun showMarketingText(message: String)

    /**
     * Set title
     */
    fun setTitle(@StringRes title: Int)
}
