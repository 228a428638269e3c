/*
 * Declares what the patient form screen can ask of its presenter: text-change and picker-result
 * callbacks that the fragment's adapters call, click and toggle events, and the lifecycle calls
 * start, stop and release. Through ValueHolder it receives the PatientFormView it pushes to, which
 * the fragment hands over with setValue before start. As ReloadReceiver.Reloadable, it can also be
 * driven by the reload broadcast receiver.
 */
package app.form.patientdetail

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.models.enums.Beneficiary
import com.dornebex.albusair.models.enums.Civility
import com.dornebex.albusair.models.enums.Gender
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import position.GrabbedPosition
import java.util.Date

internal interface PatientFormPresenter : ValueHolder<PatientFormView>, ReloadReceiver.Reloadable {
	
	fun onStreet2Change(value: String)
	fun onObservationChange(value: String)
	fun onCellPhoneChange(value: String)
	fun onDeskPhoneChange(value: String)
	fun onEmailChange(value: String)
	fun onLastNameChange(value: String)
	fun onFirstNameChange(value: String)
	fun onBirthdayChange(value: String)
	fun onSocialSecurityChange(value: String)
	/**
	 * Nullable: the fragment passes null when the locality list returns no String selection. The
	 * existing-locality picker passes an objectId instead.
	 */
	fun onLocalityChosen(localityId: String?)
	/**
	 * Non-null; the fragment calls it only for an actual String selection.
	 */
	fun onPrescriberChosen(prescriberId: String)
	fun onZoneChosen(zoneId: String?)
	fun onPeriodChosen(
		period: Period,
	)
	
	fun onIsInvalidChange(isChecked: Boolean)
	fun onIsVulnerableChange(isChecked: Boolean)
	fun onSaveClicked()
	fun onNextClicked()
	fun onBackClicked()
	fun onCancelClicked()
	fun onRefreshRequested()
	var readOnly: Boolean
	var saving: Boolean
	fun onScrollRequest(
		scrollTo: Boolean,
	)
	
	fun onPrescriberRequested()
	fun onPrescriberCleared()
	fun onLocalityCleared()
	/**
	 * Receives the draft id from the activity's intent. currentCabinet() is read later for the GPS
	 * dialog and the locality picker, so this call must come first.
	 */
	fun onCabinetSelected(obj: CabinetObjIdentifier)
	fun currentCabinet(): CabinetObjIdentifier
	fun onGenderChange(gender: Gender)
	fun onBeneficiaryChange(beneficiary: Beneficiary)
	fun onPositionChange(currentPosition: GrabbedPosition)
	fun onSituationChange(situation: Situation)
	fun onCivilityChosen(civility: Civility)
	fun onBirthRankChosen(birthRank: Int)
	fun onHourChosen(hour: Date)
	fun onStreet1Change(value: String)
	fun onBirthdayPicked(date: Date)
	fun onReset()
	
	fun start()
	fun stop()
	fun release()
}
