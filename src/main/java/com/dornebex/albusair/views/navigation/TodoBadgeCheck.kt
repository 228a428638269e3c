package com.dornebex.albusair.views.navigation

import postits.PostIts

/**
 * Pending post-its short-circuit the check, so the repository lists are read only when none are
 * pending.
 */
internal suspend fun AlbusBottomNavigationView.hasBadgeOnTodo(): Boolean =
    PostIts.loadPending(postItsRepository).isNotEmpty() || todoRepository.run {
        tasks.isNotEmpty() || requests.isNotEmpty() || documents.isNotEmpty() ||
            reminders.isNotEmpty() || alerts.isNotEmpty()
    }
