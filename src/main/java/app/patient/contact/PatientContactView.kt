/*
 * Display contract for the patient contact form. It covers filling the fields, showing the
 * relation field, title and comment, and showing or clearing per-field errors. It also covers
 * loading, the form, the discard dialog and returning to the patient scene.
 */
package app.patient.contact

interface PatientContactView {

    fun setTitleSubtitle(title: Int, subtitle: String)
    fun setFirstName(firstName: CharSequence)
    fun setLastName(lastName: CharSequence)
    fun setPhone2(number: CharSequence)
    fun setEmail(email: CharSequence)
    fun setPhone1(number: CharSequence)
    /**
     * Each error setter takes a scrollTo flag. Last name, both phones and email each have a
     * matching clear method.
     */
    fun setLastNameError(scrollTo: Boolean)
    fun setPhone1Error(scrollTo: Boolean)
    fun setPhone2Error(scrollTo: Boolean)
    fun setEmailError(scrollTo: Boolean)
    fun clearPhone1Error()
    fun setRelationField(title: Int, value: CharSequence, hint: Int)
    fun showDiscardDialog()
    fun hideLoading()
    fun showForm()
    fun clearPhone2Error()
    fun setComment(text: CharSequence)
    fun onFieldChanged()
    /**
     * Callers that omit isDeletion get false.
     */
    fun goBackToPatientScene(isDeletion: Boolean = false)
    fun clearEmailError()
    fun clearLastNameError()
}
