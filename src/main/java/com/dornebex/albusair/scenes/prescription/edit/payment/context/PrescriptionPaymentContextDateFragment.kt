/*
 * Lets the user pick one day from a calendar and passes it to a callback when the confirm menu
 * action is pressed. Arguments travel as a Parcelable under one fixed Bundle key, written and read
 * by the companion extensions. onViewCreated fills the title, hint and starting date. Calendar
 * changes then update selectedDate, and the confirm action hands selectedDate to onDateSelected.
 * onResume sets the action bar title each time the fragment becomes active.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dornebex.albusair.scenes.prescription.edit.payment.context.models.PrescriptionPaymentContextDateArgs
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.picker.AlbusCalendarView
import app.time.DateTimeProvider
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import resources.R
import java.util.Calendar
import java.util.Date

open class PrescriptionPaymentContextDateFragment : Fragment(), KoinComponent {

    companion object {
        /**
         * On API 33 and above this uses the type-checked getParcelable overload, and on older
         * releases the deprecated untyped one. It returns null when no arguments were stored.
         */
        fun Bundle.extractArgs(): PrescriptionPaymentContextDateArgs? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    "com.dornebex.albusair.extra.KEY_PRESCRIPTION_PAYMENT_CONTEXT_DATE_ARGS",
                    PrescriptionPaymentContextDateArgs::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelable("com.dornebex.albusair.extra.KEY_PRESCRIPTION_PAYMENT_CONTEXT_DATE_ARGS")
            }
        }

        /**
         * Stores the args under the same key that extractArgs reads and returns the Bundle for
         * chaining.
         */
        fun Bundle.putArgs(args: PrescriptionPaymentContextDateArgs?) = apply {
            putParcelable("com.dornebex.albusair.extra.KEY_PRESCRIPTION_PAYMENT_CONTEXT_DATE_ARGS", args)
        }
    }

    private val dateTime: DateTimeProvider by inject()

    private lateinit var calendar: AlbusCalendarView

    /**
     * Seeded in onViewCreated, so confirming without touching the calendar still yields the
     * starting day.
     */
    private var selectedDate: Date? = null

    /**
     * Does nothing by default, so confirm has no effect until a caller or subclass assigns it.
     */
    var onDateSelected: (Date) -> Unit = { _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.f_prescription_payment_context_date, container, false)
    }

    override fun onResume() {
        super.onResume()
        val args = arguments?.extractArgs()
        // Inside PrescriptionInfosActivity the fixed title wins and args are ignored. Elsewhere, a
        // null title or subtitle leaves the bar's current text in place. Both branches assume the
        // host is an AppCompatActivity.
        if (activity is PrescriptionInfosActivity) {
            (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.prescription_infos_date_title)
        } else if (args != null) {
            (activity as AppCompatActivity).supportActionBar?.also { bar ->
                args.sceneTitle?.let(bar::setTitle)
                args.sceneSubtitle?.let(bar::setSubtitle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.extractArgs()

        view.findViewById<TextView>(R.id.date_title).apply {
            setText(args?.title ?: R.string.prescription_payment_context_date_title)
        }

        // Without a date in args, the current time from DateTimeProvider is used.
        val date = args?.date ?: dateTime.now()

        calendar = view.findViewById<AlbusCalendarView>(R.id.date_calendar).apply {
            // Truncated the same way as onCalendarDateChanged, so selectedDate has one form
            // whichever path set it.
            val initialDate = date.startOfDay()
            selectedDate = initialDate
            setDate(initialDate.time)
            setOnDateChangeListener(::onCalendarDateChanged)
        }

        view.findViewById<TextView>(R.id.date_hint).apply {
            setText(args?.hint ?: R.string.prescription_payment_context_date_hint)
            // Applied after setText, so it acts on the final hint text.
            this.hideIfBlank()
        }

        // The confirm item always reports the event as handled, even when selectedDate is null.
        // All other items fall through as unhandled.
        setupMenu(R.menu.m_confirm) { item: MenuItem ->
            if (item.itemId == R.id.action_confirm) {
                selectedDate?.also(onDateSelected)
                true
            } else false
        }
    }

    private fun onCalendarDateChanged(calendarView: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // getInstance carries the current time of day, which startOfDay then clears. The month is
        // zero-based, as CalendarView passes it and Calendar.set expects.
        Calendar.getInstance().also { it.set(year, month, dayOfMonth) }.let {
            selectedDate = it.time.startOfDay()
        }
    }
}
