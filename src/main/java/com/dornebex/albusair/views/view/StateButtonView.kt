/*
 * Shows a state icon with a badge and a separate click target, and forwards taps on the target to
 * the one callback set through setOnRdvStateClickListener. setRdvDoneState and showRtcDoneState
 * each take the icon's padding and drawable from the state passed in; they differ in how they
 * treat the badge and the click target.
 */
package com.dornebex.albusair.views.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import attendance.AttendanceStatus
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import org.koin.core.component.KoinComponent

class StateButtonView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent {
    private var onRdvStateClickListener: () -> Unit = {}
    private val iconView: ImageView
    private val stateBadge: View
    private val clickTarget: View
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_state_button, this)
        iconView = findViewById(R.id.view_state_button_icon)
        clickTarget = findViewById(R.id.view_state_button_click_target)
        stateBadge = findViewById(R.id.view_state_button_badge)
    }

    fun setOnRdvStateClickListener(callback: () -> Unit) {
        this.onRdvStateClickListener = callback
    }

    /**
     * The same getDuration value is used as the padding on all four sides. An ABSENT status hides
     * the badge and clears the target's listener; every other status shows the badge and wires
     * taps to the callback.
     */
    @SuppressLint("ResourceType")
    fun setRdvDoneState(rdvDoneState: AttendanceStatus) {
        iconView.setPadding(
            rdvDoneState.getDuration(),
            rdvDoneState.getDuration(),
            rdvDoneState.getDuration(),
            rdvDoneState.getDuration()
        )
        iconView.setImageDrawable(rdvDoneState.getDrawable(getContext()))
        stateBadge.isInvisible = rdvDoneState == AttendanceStatus.ABSENT
        clickTarget.isClickable = rdvDoneState != AttendanceStatus.ABSENT
        if (rdvDoneState != AttendanceStatus.ABSENT) {
            clickTarget.setOnClickListener(::onRdvStateClicked)
        } else {
            clickTarget.setOnClickListener(null)
        }
    }

    /**
     * Here the target is hidden when isAbsence is true, its listener is attached in every case,
     * and the badge is left as a previous setRdvDoneState call set it.
     */
    @SuppressLint("ResourceType")
    fun showRtcDoneState(rtcDoneState: RtcDoneState, isAbsence: Boolean = false) {
        iconView.setPadding(
            rtcDoneState.imagePadding,
            rtcDoneState.imagePadding,
            rtcDoneState.imagePadding,
            rtcDoneState.imagePadding
        )
        iconView.setImageDrawable(rtcDoneState.getImage(getContext()))
        clickTarget.isVisible = isAbsence.not()
        clickTarget.setOnClickListener(::onAbsenceClicked)
    }

    private fun onRdvStateClicked(view: View) {
        onRdvStateClickListener()
    }

    /**
     * Both handlers forward to the same callback, so the owner cannot tell which method wired the
     * tap.
     */
    private fun onAbsenceClicked(view: View) {
        onRdvStateClickListener()
    }
}
