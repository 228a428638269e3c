package com.dornebex.albusair.views.navigation

import app.media.UseCase

/**
 * Pending post-its short-circuit the check, so the repository lists are read only when none are
 * pending.
 */
internal suspend fun AlbusBottomNavigationView.hasBadgeOnTodo(): Boolean =
    UseCase.runSuspend(getPostItsToReview).isNotEmpty() || todoRepository.run {
        getUpcomingRdvs().isNotEmpty() || getPastRdvs().isNotEmpty() || getPrescriptions().isNotEmpty() ||
            getCancelledRdvs().isNotEmpty() || getExpiredPrescriptions().isNotEmpty()
    }
