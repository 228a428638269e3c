/*
 * Inflates an agenda header into itself and turns taps on its calendar, menu, previous, next and
 * title views into calls to callbacks that the owner registers through the setters. Each tap
 * handler except the menu one logs an analytics event first and then invokes the stored callback,
 * so the event is logged even when no callback is set. Callbacks start as no-ops, and
 * resetListeners puts them back, so an owner can detach its handlers without null checks. The
 * title and subtitle setters only change text.
 */
package com.dornebex.albusair.views.toolbar

import analytics.Analytics
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornebex.albusair.R

class AgendaToolbar(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {
    private val titleView: TextView
    private val subtitleView: TextView

    /**
     * Every callback defaults to an empty lambda, so a tap that arrives before the matching setter
     * is called does nothing instead of failing.
     */
    private var onMenuClickListener: () -> Unit = {}
    private var onNextDayClickListener: () -> Unit = {}
    private var onCalendarClickListener: () -> Unit = {}
    private var onCurrentDateClickListener: () -> Unit = {}
    private var onPreviousDayClickListener: () -> Unit = {}

    init {
        // The layout must be inflated into this view before the findViewById calls below, which
        // would otherwise return null and break the non-null fields.
        LayoutInflater.from(getContext()).inflate(R.layout.toolbar_agenda, this)
        titleView = findViewById(R.id.toolbar_agenda_title)
        subtitleView = findViewById(R.id.toolbar_agenda_subtitle)

        findViewById<View>(R.id.toolbar_agenda_calendar).setOnClickListener(::handleCalendarClick)
        findViewById<View>(R.id.toolbar_agenda_menu).setOnClickListener(::handleMenuClick)
        findViewById<View>(R.id.toolbar_agenda_previous).setOnClickListener(::handlePreviousDayClick)
        findViewById<View>(R.id.toolbar_agenda_next).setOnClickListener(::handleNextDayClick)
        // The title itself acts as the button that jumps to the current date.
        titleView.setOnClickListener(::handleCurrentDateClick)
    }

    private fun handleCalendarClick(view: View) {
        Analytics.logEvent("agenda_date_calendar")
        onCalendarClickListener()
    }

    private fun handleMenuClick(view: View) {
        onMenuClickListener()
    }

    private fun handlePreviousDayClick(view: View) {
        Analytics.logEvent("agenda_date_arrow")
        onPreviousDayClickListener()
    }

    /**
     * Shares its event name with the previous-day arrow, so the logged events do not tell the two
     * directions apart.
     */
    private fun handleNextDayClick(view: View) {
        Analytics.logEvent("agenda_date_arrow")
        onNextDayClickListener()
    }

    private fun handleCurrentDateClick(view: View) {
        Analytics.logEvent("agenda_date_today")
        onCurrentDateClickListener()
    }

    /**
     * Replacing each callback with a no-op drops the references to the owner's lambdas, while the
     * view's own click handlers stay attached.
     */
    fun resetListeners() {
        this.onMenuClickListener = {}
        this.onNextDayClickListener = {}
        this.onCalendarClickListener = {}
        this.onCurrentDateClickListener = {}
        this.onPreviousDayClickListener = {}
    }

    fun setOnCalendarClickListener(onCalendarClickListener: () -> Unit) {
        this.onCalendarClickListener = onCalendarClickListener
    }

    fun setOnCurrentDateClickListener(onCurrentDateClickListener: () -> Unit) {
        this.onCurrentDateClickListener = onCurrentDateClickListener
    }

    fun setOnMenuClickListener(onMenuClickListener: () -> Unit) {
        this.onMenuClickListener = onMenuClickListener
    }

    fun setOnNextDayClickListener(onNextDayClickListener: () -> Unit) {
        this.onNextDayClickListener = onNextDayClickListener
    }

    fun setOnPreviousDayClickListener(onPreviousDayClickListener: () -> Unit) {
        this.onPreviousDayClickListener = onPreviousDayClickListener
    }

    fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }

    /**
     * Overload for styled or spanned text; the String version covers plain strings.
     */
    fun setSubtitle(subtitle: CharSequence) {
        subtitleView.text = subtitle
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
