/*
 * Builds a screen that summarises who will receive an SMS and on which day, then hands a chosen
 * template to the device's SMS app. The launching code packs phone numbers, names of patients
 * without phones and a date into extras through createIntent. onCreate reads these back in
 * showRecipientsMessage and showPatientWithoutPhones, makes the bottom link clickable, and finally
 * builds the choice group. onPrepareClick reads that group's selection to pick a template, builds
 * an smsto: intent and logs an analytics event. Practitioner names shown as recipients come from
 * the injected repositories, not from the intent.
 */
package com.dornebex.albusair.scenes.home.agenda.sms

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cardreader2.CardReaderBaseActivity
import app.cabinet.filter.CabinetFilterStore
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.physicalHp
import com.dornebex.albusair.scenes.home.setting.customsms.CustomSMSActivity
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.formatDate
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.isSameDay
import com.dornebex.albusair.utils.withString
import app.form.ChoiceGroup
import text.format.SlugFormatter
import java.util.Date
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.data2.CabinetModelRepository
import app.ids.IdResources
import res.Plurals
import res.Strings
import res.Styles
import app.ids.ViewIds
import app.settings.AppPreferences
import app.snackbar.TimedSnackbar
import app.time.DateTimeProvider

/**
 * Prepares an SMS to a group of patients, pre-filled with a template that depends on the chosen option.
 *
 * The message is then opened in the SMS app, where the user can still edit it before sending.
 */
class SendRemainingZoneSmsActivity : CardReaderBaseActivity() {

    /**
     * The companion is a KoinComponent so createIntent can fetch the application Context from Koin
     * instead of taking one from the caller.
     */
    companion object : KoinComponent {
        /**
         * When more than this many names are collected, the list of names is replaced by a count
         * string.
         */
        private const val MAX_PREVIEW_COUNT = 2
        private const val EXTRA_PHONES = "com.dornebex.albusair.EXTRA_PHONES"
        private const val EXTRA_WITHOUT_PHONES_PATIENT = "com.dornebex.albusair.EXTRA_WITHOUT_PHONES_PATIENT"
        private const val EXTRA_DATE = "com.dornebex.albusair.EXTRA_DATE"

        /**
         * Lists are stored as string arrays, and the date as a Serializable extra that
         * showRecipientsMessage reads back.
         */
        fun createIntent(
            phones: List<String>,
            withoutPhonePatients: List<String>,
            date: Date
        ): Intent {
            return Intent(
                getKoin().get<Context>(),
                SendRemainingZoneSmsActivity::class.java
            )
                .putExtra(EXTRA_PHONES, phones.toTypedArray())
                .putExtra(EXTRA_WITHOUT_PHONES_PATIENT, withoutPhonePatients.toTypedArray())
                .putExtra(EXTRA_DATE, date)
        }
    }

    /**
     * Each choice maps to one template in onPrepareClick and to one analytics value.
     */
    private enum class RadioChoice {
        DELAY,
        CANCEL,
        CUSTOM,
        ;
    }
    /**
     * Assigned only at the end of onCreate, after the message views are filled.
     */
    private lateinit var radioButtonManager: ChoiceGroup<RadioChoice>

    private lateinit var message: TextView
    private lateinit var bottomMessage: TextView
    private lateinit var patientWithoutPhonesMessage: TextView
    private lateinit var snackbarWrapper: ViewGroup

    private val calendarProvider: DateTimeProvider by inject()

    private val hpService: CabinetModelRepository by inject()
    private val smsTemplateProvider: AppPreferences by inject()

    private val cabinetRepository: CabinetFilterStore by inject()
    private val patientNameFormatter: SlugFormatter by inject()

    /**
     * Pairs the physical practitioner with a flag that is true when the holder id differs from the
     * physical id; yields null when physicalHp() gives none, and mapNotNull then drops the entry.
     */
    private object PhysicalHpMapper : (HpExecute) -> Pair<CabinetPractitioner, Boolean>? {
        override fun invoke(hpExecute: HpExecute): Pair<CabinetPractitioner, Boolean>? {
            return hpExecute.physicalHp()?.to(hpExecute.holderHpId != hpExecute.physicalHpId)
        }
    }

    private fun setupBottomMessage() {
        val label = getString(Strings.smsBottomMessage)
        val linkLabel = getString(Strings.smsBottomMessageLink)
        // The clickable range covers the first occurrence of the link text inside the full label.
        val linkIndex = label.indexOf(linkLabel)
        bottomMessage.movementMethod = LinkMovementMethod.getInstance() //Allows the links to be clicked
        val span = SpannableStringBuilder(label)

        span.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(CustomSMSActivity.createIntent())
            }

            // Draws the link in the link colour without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = getColor(Styles.link)
            }
        }, linkIndex, linkIndex + linkLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        bottomMessage.text = span
    }

    private fun showRecipientsMessage() {
        val patientPhones = intent.getStringArrayExtra(EXTRA_PHONES) ?: emptyArray()
        val patientWithoutPhones = intent.getStringArrayExtra(EXTRA_WITHOUT_PHONES_PATIENT) ?: emptyArray()
        // The lint warning is suppressed because the typed getSerializableExtra overload is used
        // only behind the TIRAMISU check; older versions use the untyped call and a cast.
        @SuppressLint("NewApi")
        val date =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                EXTRA_DATE,
                java.util.Date::class.java
            )
            else intent.getSerializableExtra(EXTRA_DATE) as Date?
        val isSameDay = date?.let { it.isSameDay(calendarProvider.now()) }
        // The total counts patients with and without phones, and it picks the plural form and also
        // fills the number in the patient-count string.
        val totalPatientCount = patientPhones.size + patientWithoutPhones.size
        val quantifiedPatientCount = resources.getQuantityString(Plurals.smsPatientCount, totalPatientCount, totalPatientCount)
        val quantifiedRecipientCount = resources.getQuantityString(Plurals.smsRecipientCountLabel, totalPatientCount)
        val quantifiedToDateString = resources.getQuantityString(Plurals.smsToDate, totalPatientCount)
        val destinatairesLabel = getString(Strings.smsRecipientsLabel)
        val destinatairesValue = getString(Strings.smsMessageEnd)
        val toLabel = getString(Strings.smsDateLabel)
        val atLabel = getString(Strings.smsAtLabel)
        val todayLabel = getString(Strings.smsTodayLabel)
        val recipientLabel = getString(Strings.smsRecipientPrefix)

        // For each object id in the filter store this looks up an HpExecute, skipping ids with no
        // match; the sequence is lazy and runs only when toMutableList is reached.
        val cabinetIds = cabinetRepository.getAllObjIds()
            .asSequence()
            .mapNotNull {
                hpService.findHpExecute(
                    it.objectId,
                    it.cabinetId,
                ) }
        // distinct removes duplicate display strings, but a prefixed and an unprefixed entry for
        // the same practitioner both stay.
        val namesOfCurrentCabinet = (cabinetIds).mapNotNull { PhysicalHpMapper(it) }
            .map {
                // Entries whose holder differs from the physical practitioner get the recipient
                // prefix before the upper-cased last name.
                val (practitioner, isFromFamily) = it
                val uppercaseLastName = practitioner.lastName.uppercase(Locale.ROOT)
                val nameFormatted = patientNameFormatter.apply(practitioner.firstName)
                if (isFromFamily) "$recipientLabel $uppercaseLastName $nameFormatted"
                else "$uppercaseLastName $nameFormatted"
            }
            .distinct()
            .toMutableList()
        // The other-cabinets entry counts toward the preview limit, so two practitioners plus this
        // entry give 3 entries, which is over 2 and shows the count string with 3.
        if (cabinetRepository.getCabinetIds().isNotEmpty()) {
            namesOfCurrentCabinet.add(getString(Strings.smsOtherCabinets))
        }
        val nameList = if (namesOfCurrentCabinet.size > MAX_PREVIEW_COUNT) {
            this@SendRemainingZoneSmsActivity.resources.getString(Strings.smsRecipientsCount, namesOfCurrentCabinet.size)
        } else {
            namesOfCurrentCabinet.joinToString()
        }
        // Builds three label/value rows, then the closing text; when the date is today the today
        // label is shown, otherwise the formatted date, or null when no date was passed.
        SpannableStringBuilder().apply {
            LabelValueRow.FACTORY.create(quantifiedRecipientCount, quantifiedPatientCount).appendTo(this)
            (if (isSameDay == true) LabelValueRow.FACTORY.create("$quantifiedToDateString $atLabel", todayLabel)
            else LabelValueRow.FACTORY.create("$quantifiedToDateString $toLabel ", date?.let { it.formatDate() }))
                .appendTo(this)
            LabelValueRow.FACTORY.create(destinatairesLabel, nameList).appendTo(this)
            append(" ")
            append(destinatairesValue)
            message.text = this
        }
    }





    private fun showPatientWithoutPhones() {
        val patientWithoutPhones = intent.getStringArrayExtra(EXTRA_WITHOUT_PHONES_PATIENT) ?: emptyArray()
        // With more than three names, the first three are kept and one extra entry says how many
        // are hidden; for 5 patients this gives 3 names plus an entry for 2 others, so 4 entries.
        val names = if (patientWithoutPhones.size > 3) {
            val ellipsedList = ArrayList<String>()
            val patientHiddenCount = patientWithoutPhones.size - 3
            ellipsedList.addAll(patientWithoutPhones.slice(0 until 3))
            val moreQuantity = resources.getQuantityString(Plurals.smsOtherPatients, patientHiddenCount, patientHiddenCount)
            ellipsedList.add(moreQuantity)
            ellipsedList.toTypedArray()
        } else {
            patientWithoutPhones
        }
        if (names.isNotEmpty()) {
            val message = SpannableStringBuilder()
            message.append(getString(Strings.smsWithoutPhonesPrefix).trim())
            message.append(" ")
            // Every entry after the first and before the last is preceded by a comma, and the last
            // is preceded by the and-separator; one entry gets no separator, and four give A, B, C
            // and the hidden-count entry.
            for (index in names.indices) {
                val name = names[index]
                if (index > 0 && index < names.size - 1) {
                    message.append(", ")
                } else if (index > 0) {
                    message.append(" ")
                    message.append(getString(Strings.andSeparator))
                    message.append(" ")
                }
                // Each name is wrapped in its own builder so the bold span covers only that name.
                SpannableStringBuilder(name).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    message.append(this)
                }
            }
            message.append(" ")
            // The suffix's plural form is chosen by the number of entries shown, not by the number
            // of patients.
            message.append(resources.getQuantityString(Plurals.smsWithoutPhonesSuffix, names.size).trim())

            patientWithoutPhonesMessage.text = message
        }
        // Runs even when no text was set, so an empty list leaves the view hidden.
        patientWithoutPhonesMessage.hideIfBlank()
    }

    /**
     * Leaves the screen without opening the SMS app.
     */
    fun onCloseClick(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activitySendRemainingZoneSms)
        message = findViewById<TextView>(ViewIds.message)
        bottomMessage = findViewById<TextView>(ViewIds.bottomMessage)
        patientWithoutPhonesMessage = findViewById<TextView>(ViewIds.patientWithoutPhonesMessage)
        snackbarWrapper = findViewById<ViewGroup>(ViewIds.snackbarWrapper)
        showRecipientsMessage()
        setupBottomMessage()
        showPatientWithoutPhones()
        // Ties each of the three layout views to its choice so the group's selection can be read
        // as a RadioChoice.
        radioButtonManager = ChoiceGroup(
            buttons = listOf(
                ChoiceGroup.ChoiceView(
                    view = findViewById(ViewIds.delayChoice),
                    tag = RadioChoice.DELAY
                ),
                ChoiceGroup.ChoiceView(
                    view = findViewById(ViewIds.cancelChoice),
                    tag = RadioChoice.CANCEL
                ),
                ChoiceGroup.ChoiceView(
                    view = findViewById(ViewIds.customChoice),
                    tag = RadioChoice.CUSTOM
                ),
            )
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPrepareClick(v: View) {
        // With no selection, an error snackbar appears and the screen stays open.
        radioButtonManager.selected?.also { selected ->
            val androidConstantIntent = Intent(Intent.ACTION_SENDTO)
            val patientPhones = intent.getStringArrayExtra(EXTRA_PHONES)
            // All numbers are joined with semicolons into one smsto: URI so the SMS app addresses
            // them together.
            val joinedPhones = patientPhones?.joinToString(";")
            androidConstantIntent.data = Uri.parse("smsto:$joinedPhones")
            val message = when (selected) {
                RadioChoice.DELAY -> smsTemplateProvider.getWarningMessage()
                RadioChoice.CANCEL -> smsTemplateProvider.getErrorMessage()
                // The custom choice leaves the body empty for the user to type in the SMS app.
                RadioChoice.CUSTOM -> ""
            }
            // The sms_body extra carries the prefilled text, which the user can still edit.
            startActivity(androidConstantIntent.putExtra("sms_body", message))
            // Logs which choice was used, with one fixed value per choice.
            Analytics.logEvent("agenda_prepare_sms", Bundle().withString("value", when (selected) {
                RadioChoice.DELAY -> "late"
                RadioChoice.CANCEL -> "cancel"
                RadioChoice.CUSTOM -> "custom"
            }
            ))
            // Closes this screen after handing off, so going back from the SMS app does not return
            // here.
            finish()
        } ?: run {
            TimedSnackbar.showErrorIn(snackbarWrapper, Strings.smsNoChoiceSelected)
                .show()
        }
    }

}
