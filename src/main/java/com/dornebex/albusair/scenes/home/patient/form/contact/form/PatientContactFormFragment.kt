/*
 * Shows and edits one patient contact (last and first name, relation, two phones, email and a
 * comment) and acts as the passive PatientContactView for an injected PatientContactPresenter.
 * onCreateView inflates the layout and binds each field through bindFieldInput. onViewCreated
 * hands the presenter this view plus the patient and contact identifiers read from the activity
 * intent, then starts it; the view overrides let it fill fields, show errors and open dialogs.
 * User edits reach the presenter only after hideLoading attaches text watchers. Each reported
 * change marks loadingHelper as updated and rebuilds the toolbar menu, while save, delete and back
 * go to the presenter or to navigateBack.
 */
package com.dornebex.albusair.scenes.home.patient.form.contact.form

import android.animation.LayoutTransition
import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getPatientContactId
import com.dornebex.albusair.utils.getPatientContactType
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.getIsEditing
import com.dornebex.albusair.utils.isPersistDraftInDb
import com.dornebex.albusair.utils.scrollToViewIfEnabled
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.validators.fields.FieldDescriptionSource
import app.dialog.DialogBuilder
import app.dialog.UpdateAlertDialog
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.patient.contact.PatientContactPresenter
import app.patient.contact.PatientContactView
import app.form.SimpleTextWatcher

class PatientContactFormFragment : Fragment(), KoinComponent, PatientContactView {
  /**
   * Scroll container used by the set*Error methods to bring a failing field into view when the
   * presenter asks for it.
   */
  private lateinit var scrollView: ScrollView
  /**
   * Holds the inner content container, not the inflated root; showForm installs the layout
   * transition here so showing or hiding child views animates.
   */
  private lateinit var rootView: ViewGroup

  private lateinit var civilStateSection: View
  private lateinit var lastNameView: View
  private lateinit var lastNameInfo: EditText
  /**
   * Guide text inside the last-name field layout, reused as that field's error line.
   */
  private lateinit var lastNameErrorView: TextView
  private lateinit var firstNameView: View
  private lateinit var firstNameInfo: EditText
  private lateinit var relationView: View
  private lateinit var relationInfo: EditText

  private lateinit var detailsSection: View
  private lateinit var firstPhoneView: View
  private lateinit var firstPhoneInfo: EditText
  private lateinit var secondPhoneView: View
  private lateinit var secondPhoneInfo: EditText
  private lateinit var emailView: View
  private lateinit var emailInfo: EditText

  private lateinit var additionalInfoSection: View
  private lateinit var commentView: View
  private lateinit var commentInfo: EditText

  /**
   * Koin resolves this lazily on first access, which happens in onViewCreated.
   */
  val presenter: PatientContactPresenter by inject()
  private var resetAction: () -> Unit = {}
  /**
   * Tracks whether the form has changed (hasBeenUpdated), which picks the toolbar menu, and
   * receives the finish callback in navigateBack.
   */
  private val loadingHelper = UpdateAlertDialog()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The local rootView shadows the field: the whole inflated layout is returned, while the field
    // keeps only contentContainer.
    val rootView = inflater.inflate(R.layout.fragment_patient_contact_form, container, false)

    scrollView = rootView.findViewById(R.id.scrollView)

    this.rootView = rootView.findViewById(R.id.contentContainer)

    // Info client
    // Civil State
    civilStateSection = rootView.findViewById(R.id.civilStateSection)
    civilStateSection.setFieldLabel(R.string.client_info_section_civil_state)
    lastNameView = rootView.findViewById(R.id.lastName)
    lastNameErrorView = lastNameView.findViewById(R.id.guideTextView)
    // Last name is the only field bound as mandatory, so only it shows the required indicator;
    // each bind call returns the EditText that the presenter's values are written into.
    lastNameInfo = rootView.bindFieldInput(
      R.id.lastName,
      R.string.client_info_lastname,
      InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
      true,
      "PatientContact.LastName",
    )
    firstNameView = rootView.findViewById(R.id.firstName)
    firstNameInfo = rootView.bindFieldInput(
      R.id.firstName,
      R.string.client_info_firstname,
      InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
      false,
      "PatientContact.FirstName",
    )
    relationView = rootView.findViewById(R.id.relation)
    relationInfo = rootView.bindFieldInput(
      R.id.relation,
      R.string.empty,
      InputType.TYPE_CLASS_TEXT,
      false,
      "PatientContact.Relative",
    )

    // Details
    detailsSection = rootView.findViewById(R.id.detailsSection)
    detailsSection.setFieldLabel(R.string.client_info_section_details)
    firstPhoneView = rootView.findViewById(R.id.firstPhone)
    firstPhoneInfo = rootView.bindFieldInput(
      R.id.firstPhone,
      R.string.contact_info_first_phone,
      InputType.TYPE_CLASS_PHONE,
      false,
      "PatientContact.Phone1",
    )
    secondPhoneView = rootView.findViewById(R.id.secondPhone)
    secondPhoneInfo = rootView.bindFieldInput(
      R.id.secondPhone,
      R.string.contact_info_second_phone,
      InputType.TYPE_CLASS_PHONE,
      false,
      "PatientContact.Phone2",
    )
    emailView = rootView.findViewById(R.id.email)
    emailInfo = rootView.bindFieldInput(
      R.id.email,
      R.string.contact_info_email,
      InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
      false,
      "PatientContact.Email",
    )

    // Additional Information
    additionalInfoSection = rootView.findViewById(R.id.additionalInfoSection)
    additionalInfoSection.setFieldLabel(R.string.client_info_section_comment)
    commentView = rootView.findViewById(R.id.comment)
    // Unlike every other field, the comment passes null as its FieldDescriptionSource key.
    commentInfo = rootView.bindFieldInput(
      R.id.comment,
      R.string.empty,
      InputType.TYPE_CLASS_TEXT or
        InputType.TYPE_TEXT_FLAG_MULTI_LINE,
      false,
      null,
    )
    // Fixed at five visible lines to go with the multi-line input type.
    commentInfo.setLines(5)
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()

    // The view and all intent values are assigned before start(), so the presenter starts with
    // them already in place.
    presenter.setValue(this)
    // checkNotNull throws IllegalStateException when the activity, its intent or the patient
    // identifier is missing; the contact id and type are allowed to stay null.
    presenter.patientId = checkNotNull(activity?.intent?.getPatientIdentifier())
    presenter.contactIdentifier = activity?.intent?.getPatientContactId()
    presenter.contactType = activity?.intent?.getPatientContactType()
    // Comparing with == true turns a missing activity, intent or flag into false.
    presenter.submitPending = activity?.intent?.isPersistDraftInDb() == true
    presenter.start()

    // Registered with this fragment as lifecycle owner, so the callback is enabled only while the
    // fragment is started and is removed when it is destroyed; system back then takes the same
    // path as the toolbar home button.
    activity?.onBackPressedDispatcher?.addCallback(this) {
      navigateBack()
    }
  }

  override fun onStop() {
    super.onStop()
    presenter.stop()
  }

  override fun showForm() {
    rootView.layoutTransition = LayoutTransition()
  }

  override fun onFieldChanged() {
    resetAction()
    // This must run before setupToolbar, because the menu choice there reads
    // loadingHelper.hasBeenUpdated.
    loadingHelper.markAsUpdated()
    setupToolbar()
  }

  /**
   * The as? cast yields null for an activity that is not an AppCompatActivity, and a missing
   * action bar also makes this a no-op.
   */
  override fun setTitleSubtitle(title: Int, subtitle: String) {
    (activity as? AppCompatActivity)?.supportActionBar?.let {
      it.setTitle(title)
      it.subtitle = subtitle
    }
  }

  /**
   * Only the discard button calls back into the presenter, and the cancel button is given no
   * action here; nothing is shown if the fragment has no activity.
   */
  override fun showDiscardDialog() {
    activity?.let {
      DialogBuilder(it).setTitle(R.string.android_dialog_warning)
        .setMessage(R.string.manage_contact_delete_discard_description)
        .setCancelButton(R.string.android_dialog_continue_composing)
        .setThirdButton(R.string.android_dialog_discard_changes) {
          presenter.onDiscardConfirmed()
        }
        .show()
    }
  }

  override fun goBackToPatientScene(isDeletion: Boolean) {
    activity?.let {
      // A deletion finishes with code 101 instead of RESULT_OK, so the calling screen can tell a
      // removed contact from a saved one.
      it.finishWithResult(resultCode = if (isDeletion) 101 else Activity.RESULT_OK)
    }
  }

  /**
   * Watchers are attached only here, so setText calls made before this point fill the fields
   * without reaching the presenter's change handlers.
   */
  override fun hideLoading() {
    lastNameInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged { presenter.onLastNameChange(it) })
    firstNameInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged { presenter.onFirstNameChange(it) })
    relationInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged { presenter.onRelationChange(it) })
    firstPhoneInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged { presenter.onFirstPhoneChange(it) })
    secondPhoneInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged { presenter.onSecondPhoneChange(it) })
    emailInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged { presenter.onEmailChange(it) })
    commentInfo.addTextChangedListener(SimpleTextWatcher.ofTextChanged { presenter.onCommentChange(it) })
  }

  override fun setLastName(lastName: CharSequence) {
    lastNameInfo.setText(lastName)
  }

  override fun setFirstName(firstName: CharSequence) {
    firstNameInfo.setText(firstName)
  }

  /**
   * The title view may have been hidden by hideIfBlank at bind time, so it is made visible again
   * once the presenter supplies a title; the hint also comes from the presenter.
   */
  override fun setRelationField(title: Int, value: CharSequence, hint: Int) {
    val textView = relationView.findViewById<TextView>(R.id.titleTextView)
    textView.setText(title)
    textView.setVisible(true)
    relationInfo.setText(value)
    relationInfo.setHint(hint)
  }

  override fun setPhone1(number: CharSequence) {
    firstPhoneInfo.setText(number)
  }

  override fun setPhone2(number: CharSequence) {
    secondPhoneInfo.setText(number)
  }

  override fun setEmail(email: CharSequence) {
    emailInfo.setText(email)
  }

  override fun setComment(text: CharSequence) {
    commentInfo.setText(text)
  }

  override fun clearLastNameError() {
    lastNameErrorView.text = null
    lastNameErrorView.setVisible(false)
  }

  /**
   * The presenter decides through scrollTo whether this error should also scroll the field into
   * view.
   */
  override fun setLastNameError(scrollTo: Boolean) {
    lastNameErrorView.setText(R.string.contact_info_error_must_input)
    lastNameErrorView.setVisible(true)
    scrollView.scrollToViewIfEnabled(scrollTo, lastNameView)
  }

  override fun clearPhone1Error() {
    firstPhoneView.setVisible(false)
  }

  override fun setPhone1Error(scrollTo: Boolean) {
    firstPhoneView.setVisible(true)
    scrollView.scrollToViewIfEnabled(scrollTo, firstPhoneView)
  }

  override fun clearPhone2Error() {
    secondPhoneView.setVisible(false)
  }

  override fun setPhone2Error(scrollTo: Boolean) {
    secondPhoneView.setVisible(true)
    scrollView.scrollToViewIfEnabled(scrollTo, secondPhoneView)
  }

  override fun clearEmailError() {
    emailView.setVisible(false)
  }

  override fun setEmailError(scrollTo: Boolean) {
    emailView.setVisible(true)
    scrollView.scrollToViewIfEnabled(scrollTo, emailView)
  }

  private fun setupToolbar() {
    // Comparing with == true treats a missing activity, intent or flag as not editing.
    val isEditing = activity?.intent?.getIsEditing() == true
    setupMenu(
      menuRes = when {
        // Example: a screen opened for editing with no change yet gets menu_edit; after the first
        // onFieldChanged marks the helper updated, the same screen gets menu_save; a screen not
        // opened for editing always gets menu_create.
        isEditing && !loadingHelper.hasBeenUpdated -> R.menu.menu_edit
        isEditing -> R.menu.menu_save
        else -> R.menu.menu_create
      },
      onMenuItemSelected = {
        when (it.itemId) {
          R.id.deleteMenuItem -> {
            presenter.onDeleteClicked()
            true
          }

          R.id.createMenuItem, R.id.saveMenuItem -> {
            presenter.onSaveClicked()
            true
          }

          android.R.id.home -> {
            navigateBack()
            true
          }

          else -> {
            // Returning true marks an item as handled; unlisted items return false, so other
            // handlers can still act on them.
            false
          }
        }
      },
    )
  }

  /**
   * Looks up the field layout by id, sets its title from labelResId and hides that title when it
   * is blank, shows or removes the mandatory marker (GONE also frees its space), then configures
   * and returns the inner EditText.
   */
  private fun View.bindFieldInput(
    labelViewResId: Int,
    labelResId: Int,
    inputType: Int,
    isMandatory: Boolean,
    fieldDescriptionResourceId: String?,
  ): EditText {
    val view = findViewById<ViewGroup>(labelViewResId)
    val titleView = view.findViewById<TextView>(R.id.titleTextView).apply {
      text = resources.getString(labelResId)
    }
    titleView.hideIfBlank()

    view.findViewById<TextView>(R.id.mandatoryIndicatorTextView).visibility =
      if (isMandatory) View.VISIBLE else View.GONE
    return view.findViewById<EditText>(R.id.inputEditText)
      .apply {
        this.inputType = inputType
        // limitWith is called inside FieldDescriptionSource's scope on this EditText, with the
        // field's key string such as PatientContact.Email.
        with(FieldDescriptionSource) {
          limitWith(fieldDescriptionResourceId)
        }
      }
  }

  /**
   * Finishing is handed to loadingHelper as a callback, so the activity closes only when the
   * helper invokes it; with no activity nothing happens and the expression yields null.
   */
  private fun navigateBack() = activity?.let {
    loadingHelper.show(it) { it.finish() }
  }
}
