package app.feature.flags

/**
 * The decider of this build: the albus app (AAM, package com.dornebex.albusair), a production
 * build distributed outside the store, with its debug entries available and internal cabinets only.
 */
class GatewayImpl : AppDecider {
    override fun isTamApp(): Boolean = false

    override fun isAamApp(): Boolean = true

    override fun isImApp(): Boolean = false

    override fun isProduction(): Boolean = true

    override fun isStoreBuild(): Boolean = false

    override fun isRestricted(): Boolean = false

    override fun isExternalCabinetEnabled(): Boolean = false
}
