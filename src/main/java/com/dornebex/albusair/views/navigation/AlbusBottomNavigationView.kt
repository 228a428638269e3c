package com.dornebex.albusair.views.navigation

import android.content.Context
import android.content.IntentFilter
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import app.appointments.AppointmentSource
import app.altemex.ChecklistPostItsSource
import app.data2.InvoiceRepository
import app.data2.UserContext
import app.ids.ViewIds
import app.lifecycle4.ReloadReceiver
import app.media.SuspendingUseCase
import app.media.UseCase
import app.services.AppServices

import com.dornebex.albusair.deciders.feature.FeatureDecider

import com.google.android.material.bottomnavigation.BottomNavigationView

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import message.count.UnreadMessageCount

class AlbusBottomNavigationView(context: Context, attrs: AttributeSet) :
    BottomNavigationView(context, attrs), ReloadReceiver.Reloadable, KoinComponent {

    /**
     * Handle to the current badge coroutine, which the next reload cancels.
     */
    private var reloadJob: Job? = null
    internal val todoRepository: AppointmentSource by inject()
    internal val unreadMessagesCountProvider: UnreadMessageCount by inject()
    internal val userRepository: UserContext by inject()
    internal val invoiceRepository: InvoiceRepository by inject()
    internal val featureStateDecider: FeatureDecider by inject()
    internal val getPostItsToReview: ChecklistPostItsSource by inject()
    private val invoiceBadgeFlow: BadgePredicateFlow
    private val postItsBadgeFlow: BadgePredicateFlow

    init {
        // Each flow wraps a suspend predicate as a use case running on
        // AppServices.secondaryService.
        invoiceBadgeFlow = BadgePredicateFlow { hasBadgeOnTodo() }
        postItsBadgeFlow = BadgePredicateFlow { hasBadgeOnSettings() }
    }

    /**
     * When the predicate yields true, getOrCreateBadge ensures a plain badge exists on the item.
     * Otherwise, any badge is removed.
     */
    private suspend fun bindBadge(itemId: Int, predicate: UseCase<Void?, Boolean>) {
        if (UseCase.runSuspend(predicate)) {
            getOrCreateBadge(itemId)
        } else {
            removeBadge(itemId)
        }
    }

    override fun reload() {
        menu.findItem(ViewIds.todoItem)?.isVisible = featureStateDecider.isEnabled(FeatureDecider.Feature.TODO)
        reloadJob?.cancel()
        reloadJob = CoroutineScope(AppServices.primaryService).launch {
            bindBadge(ViewIds.todoItem, invoiceBadgeFlow)
            bindBadge(ViewIds.settingsItem, postItsBadgeFlow)
        }
    }

    /**
     * Gets this view as its Reloadable and is registered only while the view is attached.
     */
    private val changeReceiver = ReloadReceiver(this)

    private class BadgePredicateFlow(
        private val predicate: suspend () -> Boolean
    ) : SuspendingUseCase<Void?, Boolean>(
        AppServices.secondaryService
    ) {
        // The parameter is ignored, and the result comes from the wrapped predicate.
        override suspend fun suspendRun(param: Void?): Boolean {
            return predicate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions. This registration
        // is paired with the unregister in onDetachedFromWindow.
        ContextCompat.registerReceiver(
            context,
            changeReceiver,
            IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_USER_CHANGED")
                addAction("com.dornebex.albusair.ACTION_CABINET_CHANGED")
                addAction("com.dornebex.albusair.ACTION_RDVS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_RDV_CACHE_CHANGED")
                addAction("com.dornebex.albusair.ACTION_DOCUMENTS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_PRESCRIPTIONS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_READ_MESSAGES_CHANGED")
                addAction("com.dornebex.albusair.ACTION_INVOICES_TO_SECURE_CHANGED")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Reloads at once, so the flag and badges are right before any broadcast arrives.
        reload()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.unregisterReceiver(changeReceiver)
    }
}
