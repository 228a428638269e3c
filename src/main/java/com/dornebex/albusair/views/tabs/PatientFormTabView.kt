/*
 * Four-tab patient form bar where the patient, AMO and AMC tabs are scaled up when the current
 * draft has validation errors belonging to them, and scaled down otherwise. The second tab is
 * never touched by error state. Errors are read for draftId, and setting draftId refreshes without
 * animation. While the view is attached, a receiver for the error-repository changed and clear
 * actions refreshes with animation. setVisibleTabs hides unlisted tabs independently of this
 * scaling.
 */
package com.dornebex.albusair.views.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.draft.errors.ErrorRepository
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import org.koin.core.component.KoinComponent
import app.validation.PatientError

class PatientFormTabView(context: Context, attrs: AttributeSet?) : AbstractTabBarView(context, attrs), KoinComponent {

    // Lazily resolved error repository
    private val errorRepository: ErrorRepository<PatientError> by lazy { TabStateFactory() }

    // Receiver refreshing the tabs when the error repository changes
    private val errorReceiver = object : BroadcastReceiver() {
        // Both registered actions are handled the same way, since the intent is ignored. The
        // refresh is animated because the tabs are already on screen.
        override fun onReceive(context: Context?, intent: Intent?) {
            updateTabVisibility(true)
        }
    }

    // Getter and setter for the draft ID
    var draftId: CabinetObjIdentifier = CabinetObjIdentifier()
        set(value) {
            field = value
            updateTabVisibility(false)
        }

    init {
        LayoutInflater.from(context).inflate(IdResources.view_patient_form_tabs, this)

        // Setup tabs using ResourceIds
        setupTab(ViewIds.patient_form_patient_tab, DrawableRes.ic_tab_primary, ResourceIds.patient_tab_title)
        setupTab(ViewIds.patient_form_second_tab, DrawableRes.ic_patient_form_second_tab, ResourceIds.patient_form_second_tab_title)
        setupTab(ViewIds.patient_form_amo_tab, DrawableRes.ic_tab_secondary, ResourceIds.patient_form_amo_tab_title)
        setupTab(ViewIds.patient_form_amc_tab, DrawableRes.ic_tab_secondary, ResourceIds.patient_form_amc_tab_title)

        selectedTabId = ViewIds.patient_form_patient_tab
        updateTabState(selectedTabId, isSelected = true)
    }

    // Update the tab visibility given the errors located in the repository
    internal fun updateTabVisibility(animated: Boolean) {
        // Retrieve all the errors belonging to this draft
        val errors = errorRepository.getErrors(draftId)
        // Update the visibility of the patient tab
        if(errors.contains(PatientError.PATIENT_EMPTY_FIRST_NAME) ||
            errors.contains(PatientError.PATIENT_EMPTY_LAST_NAME) ||
            errors.contains(PatientError.PATIENT_MISSING_INVALIDITY_PERIOD) ||
            errors.contains(PatientError.PATIENT_INVALID_FUTURE_BIRTHDAY) ||
            errors.contains(PatientError.PATIENT_INVALID_LUNAR_BIRTHDAY) ||
            errors.contains(PatientError.PATIENT_INVALID_BIRTHDAY) ||
            errors.contains(PatientError.PATIENT_INVALID_NUMBER_PHONE_FORMAT) ||
            errors.contains(PatientError.PATIENT_INVALID_NUMBER_PHONE_LENGTH) ||
            errors.contains(PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_FORMAT) ||
            errors.contains(PatientError.PATIENT_INVALID_NUMBER_CELLPHONE_LENGTH) ||
            errors.contains(PatientError.PATIENT_INVALID_EMAIL_FORMAT) ||
            errors.contains(PatientError.PATIENT_INVALID_SOCIAL_SECURITY)
        ) {
            this.scaleUp(ViewIds.patient_form_patient_tab, animated)
        } else {
            this.scaleDown(ViewIds.patient_form_patient_tab, animated)
        }
        // Update the visibility of the AMO tab
        if(errors.contains(PatientError.PATIENT_AMO_MISSING_RIGHTS)) {
            this.scaleUp(ViewIds.patient_form_amo_tab, animated)
        } else {
            this.scaleDown(ViewIds.patient_form_amo_tab, animated)
        }
        // Update the visibility of the AMC tab
        if(errors.contains(PatientError.PATIENT_AMC_INVALID_CODE) ||
            errors.contains(PatientError.PATIENT_AMC_INVALID_NUMBER) ||
            errors.contains(PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE) ||
            errors.contains(PatientError.PATIENT_AMC_MISSING_CODE) ||
            errors.contains(PatientError.PATIENT_AMC_RIGHTS_CLOSED) ||
            errors.contains(PatientError.PATIENT_AMC_MISSING_RIGHTS) ||
            errors.contains(PatientError.PATIENT_AMC_FORBIDDEN_AME_C)
        ) {
            this.scaleUp(ViewIds.patient_form_amc_tab, animated)
        } else {
            this.scaleDown(ViewIds.patient_form_amc_tab, animated)
        }
    }

    /**
     * Takes view ids. Each of the four tabs not in the list becomes GONE, and ids absent from the
     * layout are dropped by mapNotNull. Listed tabs are not made visible again, so a tab hidden by
     * an earlier call stays GONE.
     */
    fun setVisibleTabs(visibleTabs: List<Int>) {
        // Compute the list of tabs to hide
        val tabsToHide = listOf(
            ViewIds.patient_form_patient_tab,
            ViewIds.patient_form_second_tab,
            ViewIds.patient_form_amo_tab,
            ViewIds.patient_form_amc_tab,
        ).filterNot { it in visibleTabs }
        // Extract the tab views to remove
        val tabsToRemove = tabsToHide.mapNotNull { findViewById<View>(it) }
        // Hide the view for the tabs to hide.
        tabsToRemove.forEach { it.visibility = View.GONE }
    }

    /**
     * Refreshes without animation before registering, so the tabs match the draft's errors as soon
     * as the view appears.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Initialize state
        updateTabVisibility(false)

        // Register receiver
        ContextCompat.registerReceiver(
            context,
            errorReceiver, IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_ERROR_REPOSITORY_CHANGED")
                addAction("com.dornebex.albusair.ACTION_ERROR_REPOSITORY_CLEAR")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Unregisters the receiver registered in onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        context.unregisterReceiver(errorReceiver)
    }
}
