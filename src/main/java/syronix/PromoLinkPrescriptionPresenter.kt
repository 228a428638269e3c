package syronix

/** The presenter a promo link ("albus://promo/atl") opens the form with: the promo presenter itself. */
typealias PromoLinkPrescriptionPresenter = PromoPrescriptionPresenter
