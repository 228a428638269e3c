/*
 * Holds the views of an AMC form screen and wires them to caller-supplied callbacks. Each bind
 * method looks up its views by id inside the root view it is given. For text fields it also sets
 * the input type and a length limit, and it forwards every text change as a String. The status
 * methods (showAmcName, showPreciseAmc, refreshAmcStatus) rewrite the main name line and its
 * tinted icon, and toggle the precise-AMC and import-required rows. Every lateinit field is
 * assigned only inside its bind method, so the matching bind must run before any other method
 * reads that field. Context and Resources are fetched from Koin on every use rather than stored.
 */
package app.amc.form

import android.content.Context
import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.form.SimpleTextWatcher
import app.ids.R
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.validators.fields.FieldDescriptionSource
import com.dornebex.albusair.views.form.AlbusSwitch
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import org.koin.core.component.KoinComponent

/**
 * Implements KoinComponent only so that getKoin() can supply Context and Resources. Callers can
 * read and replace the public fields directly, so this class cannot enforce that they still point
 * at the bound views.
 */
class AmcFormFields : KoinComponent {
    lateinit var descriptionView: View
    lateinit var descriptionInfo: TextView
    lateinit var labelInfo: TextView
    lateinit var complementaryOrganismHeaderView: View
    lateinit var complementaryOrganismItemsView: View
    lateinit var complementaryHealthInsuranceView: View
    lateinit var complementaryHealthInsuranceTextField: AppCompatEditText
    lateinit var teletransmissionView: View
    lateinit var teletransmissionTextField: AppCompatEditText
    lateinit var conventionTypeView: View
    lateinit var conventionTypeTextField: AppCompatEditText
    lateinit var secondaryCriteriaView: View
    lateinit var secondaryCriteriaTextField: AppCompatEditText
    lateinit var membershipNumberView: View
    lateinit var membershipNumberTextField: AppCompatEditText
    lateinit var assuredIdentificationView: View
    lateinit var assuredIdentificationTextField: AppCompatEditText
    lateinit var areRightsOpenedSwitch: AlbusSwitch
    private lateinit var amcIconView: ImageView
    private lateinit var amcNameView: TextView
    private lateinit var preciseAmcIconView: ImageView
    private lateinit var preciseAmcNameView: TextView
    private lateinit var importRequiredIconView: ImageView
    private lateinit var importRequiredNameView: TextView
    lateinit var rightsOpenedPeriodView: View
    lateinit var rightsOpenedPeriodInfo: TextView
    lateinit var descriptionHeaderView: View
    lateinit var organismStatusHeaderView: View
    /**
     * Hides only the main icon and name. showAmcName and showPreciseAmc copy the main row's
     * visibility onto the secondary rows, so after this call those rows also stay hidden until
     * showAmcViews runs and the show method is called again.
     */
    fun hideAmcViews() {
        amcIconView.visibility = View.GONE
        amcNameView.visibility = View.GONE
    }

    /**
     * Assigns all six private status views. It must run before hideAmcViews, showAmcViews,
     * showAmcName, showPreciseAmc or refreshAmcStatus, because each of them reads these lateinit
     * fields and would throw if they were unset.
     */
    fun bindAmcViews(view: View) {
        amcIconView = view.findViewById(R.id.fragmentAmcForm_amcIcon)
        amcNameView = view.findViewById(R.id.fragmentAmcForm_amcName)
        preciseAmcIconView = view.findViewById(R.id.fragmentAmcForm_importedAmcIcon)
        preciseAmcNameView = view.findViewById(R.id.fragmentAmcForm_importedAmcName)
        importRequiredIconView = view.findViewById(R.id.fragmentAmcForm_importRequiredAmcIcon)
        importRequiredNameView = view.findViewById(R.id.fragmentAmcForm_importRequiredAmcName)
    }

    /**
     * The listener clears focus from the whole root view before forwarding the new checked state.
     * This means an open text field loses focus whenever the switch is toggled.
     */
    fun bindRightsOpenedSwitch(
            view: View, onCheckedChange: KFunction1<Boolean, Unit>
    ) {
        areRightsOpenedSwitch = view.findViewById(R.id.fragmentAmcForm_areRightsOpenedSwitch)
        areRightsOpenedSwitch.setOnCheckedChangeListener { _, isChecked ->
            view.clearFocus()
            onCheckedChange(isChecked)
        }
    }

    /**
     * Sets up one item layout that holds both an edit text and a label. The field takes text with
     * the cap-characters flag, and each change is passed to onChangeListener as the full current
     * text.
     */
    fun bindAssuredIdentification(
            view: View, onChangeListener: KFunction1<String, Unit>
    ) {
        assuredIdentificationView = view.findViewById(R.id.fragmentAmcForm_assuredIdentification)
        // Brings the FieldDescriptionSource extension limitWith into scope. The string key
        // selects which field description sets the limit.
        with(FieldDescriptionSource) {
            assuredIdentificationTextField =
                    assuredIdentificationView.findViewById(R.id.itemBigEditText_editText)
            assuredIdentificationTextField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            assuredIdentificationTextField.limitWith(
                    "AmcSupport.AssuredIdentification"
            )
            addTextWatcher(assuredIdentificationTextField, onChangeListener)
        }
        assuredIdentificationView.findViewById<TextView>(R.id.itemBigEditText_label)
                .text = resolveString(R.string.fragmentAmcForm_assuredIdentification)
    }

    /**
     * Unlike the text fields, this one uses a signed numeric keyboard. It also passes '0' as a
     * second argument to limitWith, as bindTeletransmission does, while the other fields use the
     * single-argument form.
     */
    fun bindComplementaryHealthInsurance(
            view: View, onChangeListener: KFunction1<String, Unit>
    ) {
        complementaryHealthInsuranceView =
                view.findViewById(R.id.fragmentAmcForm_complementaryHealthInsurance)
        with(FieldDescriptionSource) {
            complementaryHealthInsuranceTextField = complementaryHealthInsuranceView
                    .findViewById(R.id.itemBigEditText_editText)
            complementaryHealthInsuranceTextField.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            complementaryHealthInsuranceTextField.limitWith(
                    "AmcSupport.Mutnum", '0'
            )
            addTextWatcher(complementaryHealthInsuranceTextField, onChangeListener)
        }
        complementaryHealthInsuranceView.findViewById<TextView>(R.id.itemBigEditText_label)
                .text = resolveString(R.string.fragmentAmcForm_complementaryHealthInsurance)
    }

    /**
     * The two views are only looked up and stored here; apart from styling the header, nothing is
     * attached to the items view.
     */
    fun bindComplementaryOrganism(view: View) {
        complementaryOrganismHeaderView =
                view.findViewById(R.id.fragmentAmcForm_complementaryOrganism_header)
        complementaryOrganismItemsView =
                view.findViewById(R.id.fragmentAmcForm_complementaryOrganism_items)
        // Both the left icon and the right button are hidden, so the header shows only its title
        // in white. bindOrganismStatusHeader styles its header the same way.
        with(complementaryOrganismHeaderView) {
            val iconView = findViewById<ImageView>(R.id.itemHeader_icon)
            val nameView = findViewById<TextView>(R.id.itemHeader_title)
            val rightIconView = findViewById<ImageView>(R.id.itemHeader_button)
            iconView.visibility = View.GONE
            rightIconView.visibility = View.GONE
            nameView.text = resolveString(R.string.fragmentAmcForm_complementaryOrganism)
            nameView.setTextColor(
                    ContextCompat.getColor(getKoin().get<Context>(), android.R.color.white)
            )
        }
    }

    fun bindConventionType(view: View, onChangeListener: KFunction1<String, Unit>) {
        conventionTypeView = view.findViewById(R.id.fragmentAmcForm_conventionType)
        with(FieldDescriptionSource) {
            conventionTypeTextField =
                    conventionTypeView.findViewById(R.id.itemBigEditText_editText)
            conventionTypeTextField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            conventionTypeTextField.limitWith(
                    "AmcSupport.ConventionType"
            )
            addTextWatcher(conventionTypeTextField, onChangeListener)
        }
        conventionTypeView.findViewById<TextView>(R.id.itemBigEditText_label)
                .text = resolveString(R.string.fragmentAmcForm_conventionType)
    }

    /**
     * The whole description row acts as one clickable area that invokes onClickListener. The row's
     * own choice button is hidden.
     */
    fun bindDescription(
            view: View, onClickListener: KFunction0<Unit>
    ) {
        descriptionHeaderView = view.findViewById(R.id.fragmentAmcForm_descriptionHeader)
        descriptionHeaderView.setFieldLabel(R.string.fragmentAmcForm_description)
        descriptionView = view.findViewById(R.id.fragmentAmcForm_description)
        with(descriptionView) {
            setOnClickListener { onClickListener.invoke() }
            findViewById<View>(R.id.itemSimpleChoice_button).visibility = View.GONE
            // descriptionInfo and labelInfo are both looked up inside descriptionView, so that
            // layout must contain both an itemSimpleChoice_label and an itemInformation_label.
            descriptionInfo = findViewById(R.id.itemSimpleChoice_label)
            labelInfo = findViewById(R.id.itemInformation_label)
        }
    }

    /**
     * Requires bindRightsOpenedSwitch and bindRightsOpenedPeriod to have run first. The switch
     * draws its separator only while the period row below it is visible, and
     * expandRightsOpenedSection reverses both changes.
     */
    fun collapseRightsOpenedSection() {
        areRightsOpenedSwitch.hasSeparator = false
        rightsOpenedPeriodView.visibility = View.GONE
    }

    fun expandRightsOpenedSection() {
        areRightsOpenedSwitch.hasSeparator = true
        rightsOpenedPeriodView.visibility = View.VISIBLE
    }

    fun bindMembershipNumber(view: View, onChangeListener: KFunction1<String, Unit>) {
        membershipNumberView = view.findViewById(R.id.fragmentAmcForm_membershipNumber)
        with(FieldDescriptionSource) {
            membershipNumberTextField =
                    membershipNumberView.findViewById(R.id.itemBigEditText_editText)
            membershipNumberTextField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            membershipNumberTextField.limitWith(
                    "AmcSupport.MembershipNumber"
            )
            addTextWatcher(membershipNumberTextField, onChangeListener)
        }
        membershipNumberView.findViewById<TextView>(R.id.itemBigEditText_label)
                .text = resolveString(R.string.fragmentAmcForm_membershipNumber)
    }

    /**
     * The row's fixed label gets the period header string. addClickableItem then adds an item
     * labelled with the import string, and the TextView it returns is kept in
     * rightsOpenedPeriodInfo for later updates.
     */
    fun bindRightsOpenedPeriod(view: View, onClickListener: KFunction0<Unit>) {
        rightsOpenedPeriodView = view.findViewById(R.id.fragmentAmcForm_rightsOpenedPeriod)
        with(rightsOpenedPeriodView) {
            findViewById<View>(R.id.itemSimpleChoice_button).visibility = View.GONE
            findViewById<TextView>(R.id.itemSimpleChoice_label)
                    .setText(R.string.fragmentRef_contractTypeConstraints_constraint_periodHeader)
            // As with the switch, focus is cleared from the root view before the callback runs.
            rightsOpenedPeriodInfo = addClickableItem(R.string.fragmentAmcForm_import) {
                view.clearFocus()
                onClickListener()
            }
        }
    }

    fun bindOrganismStatusHeader(view: View) {
        organismStatusHeaderView = view.findViewById(R.id.fragmentAmcForm_organismStatusHeader)
        with(organismStatusHeaderView) {
            findViewById<ImageView>(R.id.itemHeader_icon).visibility = View.GONE
            findViewById<TextView>(R.id.itemHeader_title)
                    .text = resolveString(R.string.fragmentAmcForm_organismStatus)
            findViewById<ImageView>(R.id.itemHeader_button).visibility = View.GONE
            // The title view is looked up a second time here only to set its colour to white.
            findViewById<TextView>(R.id.itemHeader_title)
                    .setTextColor(ContextCompat.getColor(getKoin().get<Context>(), android.R.color.white))
        }
    }

    /**
     * A cap-characters text field limited by the "AmcSupport.SecondaryEndPoint" description. Its
     * text is one of the inputs to refreshAmcStatus.
     */
    fun bindSecondaryCriteria(view: View, onChangeListener: KFunction1<String, Unit>) {
        secondaryCriteriaView = view.findViewById(R.id.fragmentAmcForm_secondaryCriteria)
        with(FieldDescriptionSource) {
            secondaryCriteriaTextField =
                    secondaryCriteriaView.findViewById(R.id.itemBigEditText_editText)
            secondaryCriteriaTextField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            secondaryCriteriaTextField.limitWith(
                    "AmcSupport.SecondaryEndPoint"
            )
            addTextWatcher(secondaryCriteriaTextField, onChangeListener)
        }
        secondaryCriteriaView.findViewById<TextView>(R.id.itemBigEditText_label)
                .text = resolveString(R.string.fragmentAmcForm_secondaryCriteria)
    }

    /**
     * Like the health insurance field, this one passes '0' to limitWith, but it accepts text with
     * cap characters. Its content decides whether refreshAmcStatus reports a normal status.
     */
    fun bindTeletransmission(view: View, onChangeListener: KFunction1<String, Unit>) {
        teletransmissionView = view.findViewById(R.id.fragmentAmcForm_teletransmission)
        with(FieldDescriptionSource) {
            teletransmissionTextField =
                    teletransmissionView.findViewById(R.id.itemBigEditText_editText)
            teletransmissionTextField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            teletransmissionTextField.limitWith(
                    "AmcSupport.AmcCode", '0'
            )
            addTextWatcher(teletransmissionTextField, onChangeListener)
        }
        teletransmissionView.findViewById<TextView>(R.id.itemBigEditText_label)
                .text = resolveString(R.string.fragmentAmcForm_teletransmission)
    }

    /**
     * When requireImport is true, both import-required views take the main icon's current
     * visibility, and the precise rows are left untouched. Otherwise only the precise rows are
     * hidden, and the import-required rows are left untouched. In both cases the name is shown
     * with a green-tinted case icon.
     */
    fun showAmcName(name: CharSequence, requireImport: Boolean) {
        if (requireImport) {
            importRequiredIconView.visibility = amcIconView.visibility
            importRequiredNameView.visibility = amcIconView.visibility
        } else {
            preciseAmcIconView.visibility = View.GONE
            preciseAmcNameView.visibility = View.GONE
        }
        amcNameView.text = name
        // If getDrawable returns null, the ?.apply chain also yields null, and the icon is cleared
        // instead of tinted.
        amcIconView.setImageDrawable(
                ContextCompat.getDrawable(getKoin().get<Context>(), R.drawable.ic_case)?.apply {
                    setTint(ContextCompat.getColor(getKoin().get<Context>(), R.color.green))
                }
        )
    }

    fun showAmcViews() {
        amcIconView.visibility = View.VISIBLE
        amcNameView.visibility = View.VISIBLE
    }

    /**
     * The precise rows take the main icon's and name's visibility, and the import-required rows
     * are hidden. The count fills the format argument of the precise-name string; for example,
     * count 3 produces that string with 3 in its placeholder. The icon becomes an orange warning.
     */
    fun showPreciseAmc(count: Int) {
        preciseAmcIconView.visibility = amcIconView.visibility
        preciseAmcNameView.visibility = amcNameView.visibility
        importRequiredIconView.visibility = View.GONE
        importRequiredNameView.visibility = View.GONE
        amcNameView.text = getKoin().get<Context>()
                .getString(R.string.fragmentAmcForm_preciseAmcName, count)
        amcIconView.setImageDrawable(
                ContextCompat.getDrawable(getKoin().get<Context>(), R.drawable.ic_warning)?.apply {
                    setTint(ContextCompat.getColor(getKoin().get<Context>(), R.color.orange))
                }
        )
    }

    /**
     * Starts by hiding all four secondary views, then derives the status only from the text
     * already in the three fields.
     */
    fun refreshAmcStatus() {
        preciseAmcIconView.visibility = View.GONE
        preciseAmcNameView.visibility = View.GONE
        importRequiredIconView.visibility = View.GONE
        importRequiredNameView.visibility = View.GONE
        // Normal status needs teletransmission text plus at least one of convention type or
        // secondary criteria, as judged by isNotNullOrEmpty. For example, teletransmission "123"
        // with only secondary criteria "X" gives normal status. An empty teletransmission always
        // gives the import name, whatever the other two fields hold.
        val isNormalStatus = teletransmissionTextField.text.isNotNullOrEmpty() &&
                (conventionTypeTextField.text.isNotNullOrEmpty() ||
                        secondaryCriteriaTextField.text.isNotNullOrEmpty())
        amcNameView.setText(
            if (isNormalStatus) {
                R.string.fragmentAmcForm_amcStatus_normalStatus
            } else {
                R.string.fragmentAmcForm_amcImport_name
            }
        )
        // The icon is the green case for normal status and the orange warning otherwise.
        amcIconView.setImageDrawable(
                if (isNormalStatus) {
                    ContextCompat.getDrawable(getKoin().get<Context>(), R.drawable.ic_case)?.apply {
                        setTint(ContextCompat.getColor(getKoin().get<Context>(), R.color.green))
                    }
                } else {
                    ContextCompat.getDrawable(getKoin().get<Context>(), R.drawable.ic_warning)?.apply {
                        setTint(ContextCompat.getColor(getKoin().get<Context>(), R.color.orange))
                    }
                }
        )
    }

    /**
     * Each onTextChanged forwards the field's whole current text, not just the changed range.
     * Because a TextWatcher also fires on programmatic setText, filling a field from code calls
     * the listener too.
     */
    private fun addTextWatcher(
            field: EditText, onChangeListener: KFunction1<String, Unit>
    ) {
        field.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
            ) = onChangeListener(s.toString())
        })
    }

    /**
     * Looks up the string through the Resources instance from Koin on each call.
     */
    private fun resolveString(@StringRes id: Int): String = getKoin().get<Resources>().getString(id)
}
