/*
 * Decides whether the settings tab of AlbusBottomNavigationView shows a badge, from invoice counts
 * on the user's cabinets and unread messages.
 */
package com.dornebex.albusair.views.navigation

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

internal suspend fun AlbusBottomNavigationView.hasBadgeOnSettings(): Boolean {
    val cabinets = userRepository.cabinets.map { cabinet ->
        CabinetObjIdentifier(cabinet.associatedHpId, cabinet.id)
    }
    // && binds tighter than ||, so any unread message shows the badge even when READER_SECURE is
    // off.
    return featureStateDecider.isEnabled(FeatureDecider.Feature.READER_SECURE) &&
        (invoiceRepository.countInvoices(cabinets) > 0 || invoiceRepository.countHpInvoices(cabinets) > 0) ||
        unreadMessagesCountProvider.get() > 0
}
