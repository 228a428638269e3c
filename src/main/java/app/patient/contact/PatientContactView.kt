package app.patient.contact

interface PatientContactView {

    /**
     * title is an Int, while subtitle is plain text.
     */
    fun showTitle(title: Int, subtitle: String)
    fun setFirstName(firstName: CharSequence)
    fun setLastName(lastName: CharSequence)
    fun setMobileNumber(number: CharSequence)
    fun setEmail(email: CharSequence)
    fun showPhoneNumber(number: CharSequence)
    /**
     * scrollTo decides whether the section is also scrolled into view.
     */
    fun showNameSection(scrollTo: Boolean)
    fun showPhoneSection(scrollTo: Boolean)
    fun showMobileSection(scrollTo: Boolean)
    fun showEmailSection(scrollTo: Boolean)
    fun showEmptyState()
    fun setInputField(title: Int, value: CharSequence, hint: Int)
    fun showDeleteConfirmation()
    fun dismissDialog()
    fun showContactForm()
    fun showDeleteSuccess()
    fun setNote(text: CharSequence)
    fun showSaved()
    /**
     * isDeletion defaults to false, so a plain call means a non-deletion return.
     */
    fun goBackToPatientScene(isDeletion: Boolean = false)
    fun showNoContactError()
    fun clearErrors()
}
