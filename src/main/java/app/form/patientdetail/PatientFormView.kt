/*
 * Contract the presenter uses to drive the patient form. Setters push field text and row labels;
 * show methods that take a list, a selection and a subtitle open pickers. The scroll methods flag
 * a field error and move to it only when their flag is true, and the apply visibility methods set
 * a switch's state and visibility together. PatientFormFragment implements it and routes each
 * picker result back to the presenter.
 */
package app.form.patientdetail

import app.locality2.Visibility
import com.dornebex.albusair.models.enums.Beneficiary
import com.dornebex.albusair.models.enums.Civility
import com.dornebex.albusair.models.enums.Gender
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period

interface PatientFormView {
	fun setCabinet(cabinetId: String)
	fun setBeneficiary(beneficiary: Beneficiary)
	fun setSituation(situation: Situation?)
	fun clearDate()
	fun close()
	fun resetForm()
	
	fun showPeriod(current: Period)
	fun hidePicker()
	fun showPelbeVik()
	fun showPrescriberPicker()
	fun setEmail(email: CharSequence)
	fun setLocality(locality: CharSequence)
	fun setPrescriber(prescriber: CharSequence)
	fun setCivility(
		civility: Civility,
		prettifiedName: String,
	)
	
	fun setGender(gender: Gender?)
	fun setBeneficiaryValue(beneficiary: Beneficiary)
	fun setDate(date: String)
	fun showCivilityPicker()
	fun clearForm()
	fun setCivilityValue(civility: Civility)
	fun setGenderValue(gender: Gender?)
	fun showConfirmation()
	fun finishScreen()
	fun scrollToName(scrollTo: Boolean)
	fun scrollToEmail(
		scrollTo: Boolean,
	)
	
	fun scrollToLocality(scrollTo: Boolean)
	
	fun scrollToCivility(
		scrollTo: Boolean,
	)
	
	fun scrollToBirthday(
		scrollTo: Boolean,
	)
	
	fun scrollToCellPhone(
		scrollTo: Boolean,
	)
	
	fun scrollToObservations(
		scrollTo: Boolean,
	)
	
	fun scrollToStreet(
		scrollTo: Boolean,
	)
	
	fun showSummary()
	fun showBirthdayPicker()
	/**
	 * The checked state is applied whatever the visibility. The fragment hides the switch for
	 * INVISIBLE and disables it for any value other than VISIBLE.
	 */
	fun applyInvalidVisibility(
		isInvalid: Boolean,
		visibility: Visibility,
	)
	
	fun applyVulnerableVisibility(
		isVulnerable: Boolean,
		visibility: Visibility,
	)
	
	fun setObservations(observations: CharSequence)
	fun setZone(zone: CharSequence)
	fun showZonePicker()
	fun showCabinetName(cabinetName: String)
	fun showProgress()
	fun hideLoading()
	fun showLoading()
	/**
	 * selection is nullable here and for localities, meaning nothing is preselected, but it is
	 * required for prescribers.
	 */
	fun showZones(
		zones: List<DisplayableItem>,
		selection: String?,
		prettifiedName: String,
	)
	
	fun showPrescriberPicker(
		melvevan: List<DisplayableItem>,
		selection: String,
		prettifiedName: String,
	)
	
	fun showPelbeVik(
		localities: List<DisplayableItem>,
		selection: String?,
		prettifiedName: String,
	)
	
	fun setFirstName(firstName: CharSequence)
	fun setLastName(lastName: CharSequence)
	fun setStreet1(street: CharSequence)
	fun setStreet2(street2: CharSequence)
	fun setCellPhone(number: CharSequence)
	fun setDeskPhone(number: CharSequence)
	fun setSocialSecurity(value: CharSequence)
	fun setBirthday(dateOfBirth: CharSequence)
	fun setHour(hour: String)
	fun setHourAndMinute(hours: Int, minutes: Int)
	fun showInvalidForm()
	fun showOtherError()
	fun setBirthRank(birthRank: Int)
	fun setBirthDate(day: Int, month: Int, year: Int)
	fun showNoCivility()
	fun showNoMelvevan()
	fun showNoZones()
	fun showNoLocalities()
	fun showEmptyState()
	fun hideNoResults()
	fun showDefaultZone(defaultZone: String)
	fun setPeriod(period: String)
	/**
	 * Takes identifiers rather than display items; the fragment passes them, with the current
	 * cabinet id, to a separate locality picker.
	 */
	fun showLocalities(localityIds: List<CabinetObjIdentifier>)
}
