/*
 * Shows one treatment to renew and lets the user pick a renewal date, or shows a fixed-date notice
 * instead. The treatment and selected date come from RenewTreatmentFragmentArgs. A picked date is
 * written back into the fragment arguments, so navArgs, which re-parses the arguments on every
 * access, returns the latest choice. The renew menu item reads that date and passes it to the host
 * activity together with the treatment id.
 */
package com.dornebex.albusair.scenes.prescription.renew.steps

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.prescription.renew.PrescriptionRenewActivity
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.joinSpanned
import com.dornebex.albusair.utils.setLinesFromResources
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.picker.AlbusCalendarView
import java.util.Calendar

class PrescriptionRenewTreatmentFragment : Fragment() {
    private val navArgs: RenewTreatmentFragmentArgs
        get() = RenewTreatmentFragmentArgs.fromBundle(argumentsOrEmpty())

    /**
     * Parsed once, on first use, while navArgs is re-read each time. Later argument rewrites keep
     * the treatment, because the builder in onDateSelected is seeded from the current args.
     */
    private val treatment by lazy { navArgs.treatment }

    private lateinit var calendarView: AlbusCalendarView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(IdResources.prescriptionRenewTreatment, container, false)

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the treatment title is applied again whenever this step comes
        // back to the front.
        activity?.setTitle(treatment.title)
    }

    /**
     * The header and date label are set from their string resources, while care, end date and type are
     * filled from the treatment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(ViewIds.renewTreatmentHeader).setText(ResourceIds.renewTreatmentHeader)
        view.findViewById<TextView>(ViewIds.renewTreatmentCares).text = treatment.cares.joinSpanned()

        setDetailText(
            view.findViewById(ViewIds.renewTreatmentEndDate),
            ResourceIds.renewTreatmentEndDateLabel,
            treatment.endDate
        )
        setDetailText(
            view.findViewById(ViewIds.renewTreatmentType),
            ResourceIds.renewTreatmentTypeLabel,
            treatment.type
        )

        view.findViewById<TextView>(ViewIds.renewTreatmentDateLabel).setText(ResourceIds.renewTreatmentDateLabel)

        calendarView = view.findViewById(ViewIds.renewTreatmentCalendar)
        // When the date is not choosable, the calendar is hidden and never gets a listener, so the
        // selected date in the arguments stays as it was passed in.
        if (treatment.canChooseDate) {
            calendarView.apply {
                // CalendarView.date is in epoch milliseconds, hence .time. After a pick the
                // arguments hold the new date, so a rebuilt view starts on it.
                date = navArgs.selectedDate.time
                setOnDateChangeListener { v, year, month, day ->
                    onDateSelected(v, year, month, day)
                }
            }
        } else {
            calendarView.setVisible(false)
            view.findViewById<View>(ViewIds.renewTreatmentFixedDate).setVisible(true)
            view.findViewById<TextView>(ViewIds.renewTreatmentFixedDateText).let {
                it.setVisible(true)
                it.setLinesFromResources(
                    ResourceIds.renewTreatmentFixedDateLine1,
                    ResourceIds.renewTreatmentFixedDateLine2
                )
            }
        }

        // The date is passed through nullIfTrue with the inverse of canChooseDate, so whether a
        // date is sent depends on that flag.
        setupMenu(StringResources.renewTreatmentMenu) { item ->
            if (item.itemId == ViewIds.menuRenew) {
                (activity as? PrescriptionRenewActivity)?.renewTreatment(
                    treatment.id,
                    navArgs.selectedDate.nullIfTrue(
                        !treatment.canChooseDate
                    )
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * CalendarView and Calendar.set both count months from zero, so the values pass through
     * unchanged; for example, 5 March 2024 arrives as (2024, 2, 5).
     */
    private fun onDateSelected(v: CalendarView, year: Int, month: Int, day: Int) {
        val newSelectedDate = RenewTreatmentFragmentArgs.Builder(navArgs).apply {
            // getInstance also carries the current time of day; the resulting Date then goes
            // through startOfDay before it is stored.
            setSelectedDate(Calendar.getInstance().also {
                it.set(year, month, day)
            }.time.startOfDay())
        }.build()
        // Keep the chosen date in the fragment arguments
        arguments = newSelectedDate.toBundle()
    }

    /**
     * A null value leaves the text empty. Otherwise the view gets the label/value row built from
     * labelRes and value, followed by a period. hideIfBlank is then applied in both cases.
     */
    private fun setDetailText(textView: TextView, @StringRes labelRes: Int, value: String?) {
        textView.text = value?.let {
            SpannableStringBuilder().let { builder ->
                LabelValueRow.FACTORY.createFromLabelResource(
                    labelRes,
                    it
                ).appendTo(builder)
                builder.append(".")
                builder
            }
        } ?: ""
        textView.hideIfBlank()
    }
}
