/*
 * Screen where a timeline item's date and time are picked, acting as the DateTimeView of a
 * DateTimePresenter. Once the view exists it gives the presenter this view, the patient identifier
 * and a starting date, then starts it. Taps on the date and hour rows go to the presenter. Its
 * callbacks then open the pickers, show the formatted values and list past appointments. Picked
 * values return through onDatePicked and onHourPicked. showPickedDate hands the final date to the
 * previous screen and closes this one, and the presenter is stopped when the view is destroyed.
 */
package com.dornebex.albusair.scenes.timeline.item.datetime

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.time.DateTimeProvider
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.hideDivider
import com.dornebex.albusair.utils.setLabelText
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.startOfDay
import app.timeline.datetime.DateTimePresenter
import app.timeline.datetime.DateTimeView
import app.dialog.NonNullDatePickerDialog
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.timeline.form.TimelineItemFormData
import app.timeline.form.TypedLabel
import java.util.Calendar
import java.util.Date

class TimelineItemDateTimeFragment : Fragment(), KoinComponent, DateTimeView {

    private lateinit var dateView: View
    private lateinit var dateInfo: TextView
    private lateinit var hourView: View
    private lateinit var hourInfo: TextView
    private lateinit var passagesSectionView: View
    private lateinit var passagesRecyclerView: RecyclerView

    private val presenter by inject<DateTimePresenter>()
    private val defaultDateProvider by inject<DateTimeProvider>()

    /**
     * Read again from the host activity's intent on every access, so it is null while the fragment
     * is detached or when the activity has no intent.
     */
    private val timelineItemFormData: TimelineItemFormData? get() = activity?.intent?.let { with(TimelineItemActivity) { it.parseExtras() } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The rows are looked up here and kept in lateinit fields, so the DateTimeView callbacks
        // below must not run before this inflation.
        return inflater.inflate(R.layout.fragment_datetime, container, false).apply {
            dateView = findViewById(R.id.v_datetime_date)
            dateView.findViewById<TextView>(R.id.tv_item_title).setText(R.string.date)
            dateView.addClickableItem(
                label = R.string.date,
                clickListener = presenter::showDatePicker
            )
            dateInfo = dateView.findViewById(R.id.tv_item_info)

            hourView = findViewById(R.id.v_datetime_hour)
            hourView.findViewById<TextView>(R.id.tv_item_title).setText(R.string.horaire)
            // The hour row has its divider hidden, unlike the date row.
            hourView.hideDivider().addClickableItem(
                label = R.string.horaire,
                clickListener = presenter::showTimePicker
            )
            hourInfo = hourView.findViewById(R.id.tv_item_info)

            passagesSectionView = findViewById(R.id.v_datetime_passages)
            passagesSectionView.setLabelText(R.string.derniers_rdvs)
            passagesRecyclerView = findViewById(R.id.rv_datetime_passages)
            passagesRecyclerView.layoutManager = LinearLayoutManager(activity)
            passagesRecyclerView.addItemDecoration(ListDividerDecoration())

            // Opened without suggestions, the last-appointments section and its list are hidden.
            if (argumentsOrEmpty().getBoolean("withoutSuggestions")) {
                passagesSectionView.isGone = true
                passagesRecyclerView.isGone = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu(
            menuRes = R.menu.menu_datetime
        ) {
            when (it.itemId) {
                R.id.action_refresh -> {
                    // The refresh menu item only forwards to the presenter, which decides what
                    // refreshing the picked date means.
                    presenter.refreshPickedDate()
                    true
                }
                else -> false
            }
        }
        // The view, patientId and pickedDate are set before start so that start can use them;
        // checkNotNull throws IllegalStateException when the form data or its patient identifier
        // is missing.
        presenter.view = this
        presenter.patientId = checkNotNull(timelineItemFormData?.patientIdentifier)

        // With no date in the form data, the picker starts at the provider's current time.
        val date = timelineItemFormData?.date ?: defaultDateProvider.now()
        presenter.pickedDate = date
        presenter.start()
    }

    /**
     * The presenter is stopped with the view it was started for in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.date_et_horaire)
    }

    override fun setDateText(date: String) {
        dateInfo.text = date
    }

    override fun setHourText(hour: String) {
        hourInfo.text = hour
    }

    /**
     * Each call replaces the whole adapter; tapping a row hands its TypedLabel to the presenter,
     * and only the label text is bound.
     */
    override fun showLastRdvs(values: List<TypedLabel>) {
        passagesRecyclerView.adapter = BindingListAdapter(
            itemLayout = R.layout.item_rdv_history,
            onClickHandler = { item: TypedLabel, _: Int -> presenter.onItemSelected(item) },
            items = values,
            binder = { container: View, item: TypedLabel ->
                container.findViewById<TextView>(R.id.tv_item_value).setTextValue(item.label)
            }
        )
    }

    override fun setDate(day: Int, month: Int, year: Int) {
        // With no attached activity no dialog is shown and the call is silently dropped.
        activity?.let {
            // Calendar.set(year, month, day) keeps the current time fields and takes a zero-based
            // month, as the dialog gives it, so the result is passed through startOfDay before
            // reaching the presenter.
            NonNullDatePickerDialog(
                context = it,
                theme = R.style.DatePickerDialogTheme,
                listener = { _, year, month, dayOfMonth ->
                    val calendar = Calendar.getInstance().apply {
                        set(year, month, dayOfMonth)
                    }
                    presenter.onDatePicked(calendar.time.startOfDay())
                },
                year = year, month = month, dayOfMonth = day
            ).show()
        }
    }

    override fun setTime(hours: Int, minutes: Int) {
        // Only hour and minute are set on a Calendar for now, so the result is today's date with
        // the current seconds and milliseconds; picking 14:30 yields today at 14:30:ss. The picker
        // uses a 24-hour clock.
        TimePickerDialog(
            activity,
            R.style.DatePickerDialogTheme,
            { _, hour, minute ->
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }
                presenter.onHourPicked(calendar.time)
            },
            hours, minutes, true
        ).show()
    }

    override fun showPickedDate(pickedDate: Date) {
        // The caller's fragment result listener for this request key receives the picked date as a
        // Serializable under the second key.
        setFragmentResult(
            "com.dornebex.albusair.extra.KEY_TIMELINE_ITEM",
            Bundle().apply {
                putSerializable("com.dornebex.albusair.extra.KEY_TIMELINE_ITEM_PICKED_DATE", pickedDate)
            }
        )
        // The result is set first so it is already delivered when the previous destination resumes
        // after navigateUp.
        findNavController().navigateUp()
    }
}
