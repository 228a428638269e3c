/*
 * Shows a prescription summary form and sends each user edit to an injected presenter, which
 * drives the screen back through the HpPrescriptionViewState callbacks this fragment implements.
 * onCreateView inflates the layout, caches the widgets in lateinit fields and wires their
 * listeners. onViewCreated then registers the fragment with the presenter, seeds it with summary
 * data from the host activity's intent and with the navigation arguments, and calls start.
 * Callbacks set text, visibility or switch states until onDestroyView stops the presenter.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.summary

import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.prescription.list2.PrescriptionAdapter
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.hpprescription.HpPrescriptionActivity
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.addItem
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.setHtmlText
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.form.AlbusSwitch
import com.dornebex.albusair.views.picker.IntPickerView
import app.dialog.NonNullDatePickerDialog
import app.form.SimpleTextWatcher
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import prescription.HpPrescriptionArgs
import app.prescription.hp.HpPrescriptionView
import app.prescription.hp.HpPrescriptionViewState
import ui.recycler.ListDividerDecoration
import app.snackbar.TimedSnackbar
import java.util.Calendar
import java.util.Date

class SummaryFragment : Fragment(), HpPrescriptionViewState, KoinComponent {

    /**
     * Koin's inject is lazy, so the presenter is resolved on first access, not when the fragment
     * is constructed.
     */
    val presenter: HpPrescriptionView by inject()

    /**
     * One adapter instance lives as long as the fragment and is attached again to each new
     * RecyclerView when the view is recreated.
     */
    private val articleAdapter: PrescriptionAdapter = PrescriptionAdapter()

    /**
     * All lateinit view fields are assigned only in onCreateView, so any callback that reaches
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dateView: View

    private lateinit var dateLabel: TextView

    private lateinit var dateInfo: TextView

    private lateinit var commentViewInfo: EditText

    private lateinit var aldSwitch: AlbusSwitch

    private lateinit var atmpSwitch: AlbusSwitch

    private lateinit var atmpDateView: View

    private lateinit var atmpDateInfo: TextView

    private lateinit var articlesButton: View

    private lateinit var articlesView: RecyclerView

    private lateinit var renewableSwitch: AlbusSwitch

    private lateinit var renewCountView: View

    private lateinit var renewCountPicker: IntPickerView

    private lateinit var generateButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_prescription_summary, container, false)

        view.findViewById<View>(R.id.stepPre).setFieldLabel(R.string.prescription_step1)
        view.findViewById<View>(R.id.stepEvolution).setFieldLabel(R.string.prescription_step2)
        view.findViewById<View>(R.id.stepPrescription).setFieldLabel(R.string.prescription_step3)

        // fill date
        dateView = view.findViewById(R.id.dateView)
        dateLabel = dateView.findViewById<TextView>(R.id.labelView).setHtmlText(R.string.prescription_date_label)
        // The click listener is on the whole date row, not only its info text.
        dateView.setOnClickListener(this::onDateClick)
        dateInfo = dateView.findViewById(R.id.infoView)

        // fill comment
        val commentView = view.findViewById<View>(R.id.commentView)
        commentView.findViewById<TextView>(R.id.captionView).text = getString(R.string.prescription_comment_label)

        commentViewInfo = commentView.findViewById<EditText>(R.id.editView).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setLines(2)
            // Each text change sends the full current text to setComment. showComment's setText
            // also fires this watcher, so a comment pushed by the presenter is sent back to it.
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    presenter.setComment(s.toString())
                }
            })
        }

        // fill ALD switch
        aldSwitch = view.findViewById(R.id.aldSwitch)
        aldSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setFirstCheckbox(isChecked) }

        // fill articles
        articlesButton = view.findViewById(R.id.articlesButton)
        articlesButton.setOnClickListener(this::onArticlesClick)


        articlesView = view.findViewById<RecyclerView>(R.id.articlesView).apply {
            addItemDecoration(ListDividerDecoration(displayLastDecoration = true), 0)
            layoutManager = LinearLayoutManager(activity)
            // The edit destination gets a copy of the clicked article, not the adapter's own
            // instance.
            articleAdapter.setOnArticleClick { NavigationUtils.navigate(
                findNavController(),
                R.id.fragmentHpPrescriptionSummary,
                SummaryFragmentDirections.actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticleEdit(it.copy())
            ) }
            adapter = articleAdapter

        }

        // fill ATMP switch
        atmpSwitch = view.findViewById(R.id.atmpSwitch)
        atmpSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setThirdCheckbox(isChecked) }
        atmpDateView = view.findViewById<View>(R.id.atmpDateView)
        // The returned TextView is the field later written by showStartDate and hideEmptyState.
        atmpDateInfo = atmpDateView.addItem(R.string.prescription_start_date_label, true) { presenter.clearArticles() }

        // fill renewable
        renewableSwitch = view.findViewById(R.id.renewableSwitch)
        renewableSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setFourthCheckbox(isChecked) }

        renewCountView = view.findViewById(R.id.renewCountView)
        renewCountView.findViewById<TextView>(R.id.pickerCaptionView).setText(R.string.prescription_renew_label)

        renewCountPicker = renewCountView.findViewById(R.id.countPicker)
        // The picker is bounded to 1..Int.MAX_VALUE. Each change passes only the new value to
        // setArticleCount and ignores the listener's second argument.
        renewCountPicker.min = 1
        renewCountPicker.max = Int.MAX_VALUE
        renewCountPicker.onChangeListener = { newValue, _ ->  presenter.setArticleCount(newValue) }

        generateButton = view.findViewById(R.id.generateButton)
        generateButton.setOnClickListener(this::onGenerateClick)

        return view
    }

    override fun onResume() {
        super.onResume()
        // set toolbar title and subtitle
        (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.prescription_title)
            // The subtitle string comes from the Resources instance registered in Koin, not from
            // the fragment's own resources.
            val resources = getKoin().get<Resources>()
            actionBar.setSubtitle(resources.getString(R.string.tab_prescription))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is registered first, the intent data and arguments are pushed next, and
        // start is called last.
        presenter.setValue(this)
        // checkNotNull throws IllegalStateException if the fragment has no activity, the activity
        // has no intent, or summaryData yields null.
        presenter.showSummary(checkNotNull(activity?.intent?.let { with(HpPrescriptionActivity) { it.summaryData } }))
        presenter.addArticle(HpPrescriptionArgs.fromBundle(argumentsOrEmpty()).article())
        presenter.setSecondCheckbox(HpPrescriptionArgs.fromBundle(argumentsOrEmpty()).secondCheckbox())
        presenter.start()
    }

    /**
     * showEmptyState and showProgress toggle the start-date row on and off.
     */
    override fun showEmptyState() = atmpDateView.setVisible(true)

    /**
     * hideProgress and showError toggle the renewal-count row off and on.
     */
    override fun hideProgress() = renewCountView.setVisible(false)

    /**
     * The dialog takes year, month, day in that order. Month is zero-based as in Calendar, so
     * month 2 with day 5 sets March 5. Calendar.getInstance keeps the current time of day, and set
     * changes only the date fields, so the result goes through startOfDay before reaching
     * onDateSelected. No dialog appears if the fragment is detached.
     */
    override fun showDatePicker(day: Int, month: Int, year: Int, onDateSelected: (Date) -> Unit) {
        activity?.let {
            val dialog = NonNullDatePickerDialog(
                it,
                R.style.DatePickerTheme,
                { view, year, month, dayOfMonth -> onDateSelected(Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time.startOfDay()) },
                year,
                month,
                day
            )
            dialog.show()
        }
    }

    override fun showError() = renewCountView.setVisible(true)

    /**
     * A null list becomes empty and null entries are dropped: [a, null, b] is shown as [a, b].
     */
    override fun showArticles(articles: List<Article?>?) = articleAdapter.setArticles(articles.orEmpty().filterNotNull())

    /**
     * Navigates to the generate screen, then logs the analytics event.
     */
    override fun hideSummary() {
        NavigationUtils.navigate(
            findNavController(),
            R.id.fragmentHpPrescriptionSummary,
            SummaryFragmentDirections.actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionGenerate()
        )
        Analytics.logEvent("prescription_infirmier_generate")
    }

    override fun showSummary(data: SummaryData) {
        // Writes the data back into the activity's intent, the same place onViewCreated reads
        // from, so a recreated view starts from the latest summary.
        activity?.intent?.let { with(HpPrescriptionActivity) { it.putSummaryData(data) } }
    }

    override fun showProgress() = atmpDateView.setVisible(false)

    override fun showComment(comment: String) {
        commentViewInfo.setText(comment)
    }

    override fun showPrescriptionForm() {
        // No snackbar is shown when the fragment is detached.
        activity?.let {
            TimedSnackbar.make(it, R.string.prescription_error_start_date_label, R.string.prescription_error_start_date).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped after the superclass call, while the cached view fields still
        // point at the old views.
        presenter.stop()
    }

    override fun showSaved() {
        // showSaved and hideEmptyState write the same string into different fields: the date row
        // and the start-date row.
        dateInfo.setText(R.string.prescription_continue)
    }

    override fun showStartDate(date: String) {
        atmpDateInfo.text = date
    }

    override fun hideEmptyState() {
        atmpDateInfo.setText(R.string.prescription_continue)
    }

    override fun showCount(count: Int) {
        renewCountPicker.value = count
    }

    override fun setCheckbox(flag: Boolean) {
        // The switch is written only when the value differs, so an unchanged value never reaches
        // its checked-change listener or setFourthCheckbox.
        if (flag != renewableSwitch.isSwitchChecked())
            renewableSwitch.isChecked = flag
    }

    override fun showEndDate(date: String) {
        dateInfo.text = date
    }

    override fun setOption(option: Boolean) {
        // Same compare-then-set guard for the ALD switch, whose listener forwards to
        // setFirstCheckbox.
        if (option != aldSwitch.isSwitchChecked())
            aldSwitch.isChecked = option
    }

    override fun setFlag(flag: Boolean) {
        // Same guard for the ATMP switch, whose listener forwards to setThirdCheckbox.
        if (flag != atmpSwitch.isSwitchChecked())
            atmpSwitch.isChecked = flag
    }

    /**
     * A date-row click calls onSaveClicked. The unused View parameter lets this method serve as an
     * OnClickListener reference.
     */
    private fun onDateClick(view: View) = presenter.onSaveClicked()

    private fun onArticlesClick(view: View) {
        // Opens the article list screen from the summary destination.
        NavigationUtils.navigate(
            findNavController(),
            R.id.fragmentHpPrescriptionSummary,
            SummaryFragmentDirections.actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticles()
        )
    }

    /**
     * The generate button calls onAddArticle. The presenter later reaches hideSummary for the
     * actual navigation.
     */
    private fun onGenerateClick(view: View) = presenter.onAddArticle()


}
