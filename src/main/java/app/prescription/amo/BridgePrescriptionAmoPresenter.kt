/*
 * Holds the presenter's follow-up steps for the AMO part of a prescription edit screen, together
 * with small adapters that expose single fields as mutable property references. The three
 * continuation methods take their data from the presenter. They then refresh coverage and, in most
 * cases, mark the view as updated. Each nested property class wraps one field of a BridgeAmoData
 * receiver, or the presenter's onPregnancyPast, as a KMutableProperty0. Generic helpers such as
 * CollectionUtils.updateProperty can then read and write that field. The Function0 callbacks carry
 * the presenter so they can redisplay one field and flag the view once a write is done.
 */
package app.prescription.amo

import app.amo.rights.AmoCoverages
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmoData
import com.dornebex.albusair.utils.CollectionUtils
import com.google.gson.JsonElement
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Has a no-argument constructor; the state used below, such as view and the patient id, is reached
 * through the presenter instance passed to each continuation.
 */
class BridgePrescriptionAmoPresenter() {
    /**
     * Refreshes coverage and flags the view, but unlike chooseAmoContinuation it does not
     * redisplay the AMO.
     */
    private suspend fun localPlanChangeContinuation(presenter: BridgePrescriptionAmoPresenter) {
        refreshCoverageFromPresenter(presenter);
        presenter.view.setUpdated(true);
    }

    /**
     * A null amoId skips the lookup and leaves amo unchanged, but coverage is still refreshed and
     * redisplayed. For example, amoId "X" gives an identifier built from "X" and the patient's
     * cabinet id.
     */
    private suspend fun chooseAmoContinuation(amoId: String?, presenter: BridgePrescriptionAmoPresenter) {
        if (amoId != null) {
            // Throws UninitializedPropertyAccessException when the presenter data holds no AMO, so
            // that data must be set before this continuation runs.
            val amoData: BridgeAmoData = getAmoFromPresenterData(presenter) ?: throw UninitializedPropertyAccessException("lateinit property amo has not been initialized");
            val useCase = getAmoDetailsUseCase(presenter);
            val identifier: CabinetObjIdentifier = CabinetObjIdentifier(amoId, presenter.getPatientId().getCabinetId());
            // Suspends on the use case; its result replaces the stored amo JsonElement before the
            // refresh below reads it.
            amoData.amo = useCase.run(identifier);
        }
        // Runs after the amo is replaced, so coverage and display reflect the newly loaded
        // details.
        refreshCoverageFromPresenter(presenter);
        displayAmoFromPresenter(presenter);
        presenter.view.setUpdated(true);
    }

    /**
     * A null coverageId is treated as the empty string for both the comparison and the write.
     */
    private suspend fun coverageChosenContinuation(coverageId: String?, presenter: BridgePrescriptionAmoPresenter) {
        val id: String = coverageId ?: "";
        val amoData: BridgeAmoData = getAmoFromPresenterData(presenter) ?: throw UninitializedPropertyAccessException("lateinit property amo has not been initialized");
        // Returns with no lookup, write or view update when the text already matches. For example,
        // stored "A" and chosen "A" stop here, while stored null and chosen null go on, since null
        // differs from "".
        if ((amoData.melviRelText == id)) return;
        val coverages: AmoCoverages = loadCoveragesFromPresenter(presenter);
        val items: List<DisplayableItem> = coverages.getItems();
        // When ids repeat, the first matching item wins; when none match, null is passed on to
        // setCoverageItem.
        val selected: DisplayableItem? = items.firstOrNull({ (it.getId() == id) });
        setCoverageItem(presenter, selected);
        // Fetched again rather than reusing amoData, so the write targets whatever object the
        // presenter holds after setCoverageItem.
        val currentAmo: BridgeAmoData = getAmoFromPresenterData(presenter) ?: throw UninitializedPropertyAccessException("lateinit property amo has not been initialized");
        // Writes the chosen coverage text, then refreshes the displayed coverage
        CollectionUtils.updateProperty((MelviRelTextDelegate(currentAmo) as kotlin.reflect.KMutableProperty0<String?>), id, CoverageChosenCallback(presenter));
    }

    /**
     * The receiver must be a BridgeAmoData; any other object makes get and set throw
     * ClassCastException. The last string is the JVM getter signature, with Z meaning boolean.
     */
    private class LocalPlanProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "localPlan", "getLocalPlan()Z", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).localPlan
        }

        /**
         * The cast to non-null Boolean throws if null or a non-Boolean value is passed.
         */
        override fun set(value: Any?) {
            (receiver as BridgeAmoData).localPlan = (value as Boolean)
        }
    }

    // Reference to the presenter's own onPregnancyPast property
    private class OnPregnancyPastProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgePrescriptionAmoPresenter::class.java, "onPregnancyPast", "getOnPregnancyPast()Z", 0) {
        /**
         * Goes through the getOnPregnancyPast accessor, with the receiver cast to the presenter
         * rather than to BridgeAmoData.
         */
        override fun get(): Any? {
            return getOnPregnancyPast((receiver as BridgePrescriptionAmoPresenter))
        }

        /**
         * The value must be a non-null Boolean, or the cast throws before the setter runs.
         */
        override fun set(value: Any?) {
            setOnPregnancyPast((receiver as BridgePrescriptionAmoPresenter), (value as Boolean))
        }
    }

    /**
     * The field is a nullable Integer, as the Ljava/lang/Integer; signature shows, so set accepts
     * null.
     */
    private class AmoRightsDocumentTypeProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amoRightsDocumentType", "getAmoRightsDocumentType()Ljava/lang/Integer;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amoRightsDocumentType
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amoRightsDocumentType = (value as Int?)
        }
    }

    /**
     * Reads and writes amoId as a nullable String.
     */
    private class AmoIdProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amoId", "getAmoId()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amoId
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amoId = (value as String?)
        }
    }

    /**
     * Exposes amoDescription as a nullable String property.
     */
    private class AmoDescriptionProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amoDescription", "getAmoDescription()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amoDescription
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amoDescription = (value as String?)
        }
    }

    /**
     * Wraps the same amo field that chooseAmoContinuation fills from the details use case.
     */
    private class AmoProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amo", "getAmo()Lcom/google/gson/JsonElement;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amo
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amo = (value as JsonElement?)
        }
    }

    /**
     * Targets melviRelText, the field compared against the chosen coverage id.
     */
    private class MelviRelTextProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "melviRelText", "getMelviRelText()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).melviRelText
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).melviRelText = (value as String?)
        }
    }

    /**
     * Wraps localPlan with the same getter signature as LocalPlanProperty.
     */
    private class AmoLocalPlanProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "localPlan", "getLocalPlan()Z", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).localPlan
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).localPlan = (value as Boolean)
        }
    }

    /**
     * Boolean field, so set rejects null with a ClassCastException.
     */
    private class AldBeneficiaryProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "aldBeneficiary", "getAldBeneficiary()Z", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).aldBeneficiary
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).aldBeneficiary = (value as Boolean)
        }
    }

    /**
     * aldBegin is held as a nullable String, not a date type; any format is left to the callers.
     */
    private class AldBeginProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "aldBegin", "getAldBegin()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).aldBegin
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).aldBegin = (value as String?)
        }
    }

    /**
     * aldEnd follows the same nullable String convention as aldBegin.
     */
    private class AldEndProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "aldEnd", "getAldEnd()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).aldEnd
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).aldEnd = (value as String?)
        }
    }

    /**
     * Targets amoId with the same signature as AmoIdProperty.
     */
    private class AmoIdCopyProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amoId", "getAmoId()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amoId
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amoId = (value as String?)
        }
    }

    /**
     * Wraps amoRightsDocumentType, the field AmoChangeCallback redisplays.
     */
    private class AmoRightsDocumentTypeDelegate(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amoRightsDocumentType", "getAmoRightsDocumentType()Ljava/lang/Integer;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amoRightsDocumentType
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amoRightsDocumentType = (value as Int?)
        }
    }

    /**
     * When invoked, this redisplays the rights document type and then flags the view, in that
     * order.
     */
    private class AmoChangeCallback(private val presenter: BridgePrescriptionAmoPresenter) : Function0<Unit> {
        override fun invoke() {
            displayRightsDocumentTypeFromPresenter(presenter);
            presenter.view.setUpdated(true);
        }
    }

    /**
     * amoServiceCode is a nullable Integer, so set accepts null.
     */
    private class AmoServiceCodeProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amoServiceCode", "getAmoServiceCode()Ljava/lang/Integer;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amoServiceCode
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amoServiceCode = (value as Int?)
        }
    }

    /**
     * amoServiceBegin is kept as a nullable String.
     */
    private class AmoServiceBeginProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amoServiceBegin", "getAmoServiceBegin()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amoServiceBegin
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amoServiceBegin = (value as String?)
        }
    }

    /**
     * amoServiceEnd is kept as a nullable String, like amoServiceBegin.
     */
    private class AmoServiceEndProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "amoServiceEnd", "getAmoServiceEnd()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).amoServiceEnd
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).amoServiceEnd = (value as String?)
        }
    }

    /**
     * childRealBirthDate is a nullable String; no parsing happens here.
     */
    private class ChildRealBirthDateProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "childRealBirthDate", "getChildRealBirthDate()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).childRealBirthDate
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).childRealBirthDate = (value as String?)
        }
    }

    /**
     * This is the instance that coverageChosenContinuation casts to KMutableProperty0<String?>.
     * The cast holds because MutablePropertyReference0Impl implements that interface.
     */
    private class MelviRelTextDelegate(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "melviRelText", "getMelviRelText()Ljava/lang/String;", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).melviRelText
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).melviRelText = (value as String?)
        }
    }

    /**
     * Handed to updateProperty with the melviRelText write; when invoked, it shows the new
     * coverage text and then flags the view.
     */
    private class CoverageChosenCallback(private val presenter: BridgePrescriptionAmoPresenter) : Function0<Unit> {
        override fun invoke() {
            displayCoverageTextFromPresenter(presenter);
            presenter.view.setUpdated(true);
        }
    }

    /**
     * The property name and JVM getter both keep the is prefix, as Kotlin does for Boolean
     * properties named is-something.
     */
    private class AdrDatasIgnoredProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "isADRiDatasIgnored", "isADRiDatasIgnored()Z", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).isADRiDatasIgnored
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).isADRiDatasIgnored = (value as Boolean)
        }
    }

    /**
     * Boolean field; get returns it boxed as Any?, and set needs a non-null Boolean.
     */
    private class RallenoDatasIgnoredProperty(receiver: Any?) : MutablePropertyReference0Impl(receiver, BridgeAmoData::class.java, "isRallenoDatasIgnored", "isRallenoDatasIgnored()Z", 0) {
        override fun get(): Any? {
            return (receiver as BridgeAmoData).isRallenoDatasIgnored
        }

        override fun set(value: Any?) {
            (receiver as BridgeAmoData).isRallenoDatasIgnored = (value as Boolean)
        }
    }
}
