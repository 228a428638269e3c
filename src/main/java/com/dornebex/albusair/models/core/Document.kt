/*
 * Defines a Realm-stored document that belongs to a cabinet and can be linked to prescriptions,
 * patients, appointments and timeline items. Its primary key is rebuilt from id and cabinetId
 * whenever either one is set, so the two setters keep it current. The SyncModel fields hold sync
 * bookkeeping. documentUrl is rewritten on each read with an API version looked up through Koin.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.nullIfBlank
import network.host.ServiceNameProvider
import org.koin.core.component.KoinComponent
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.DocumentRealmProxyInterface

@ModelAttachments.MultipleLinkedTo(
    types = [
        Prescription::class,
        Patient::class,
        Rdv::class,
        TimelineItem::class]
)
open class Document : CabinetModel, SyncModel, DocumentRealmProxyInterface {

	@PrimaryKey override var pk: String = ""

	override var id: String = ""
		set(value) {
			field = value.lowercase(Locale.ROOT)
			// Each setter rebuilds pk from the current pair, so the key is right whichever of the
			// two is assigned first. A null result from composeKey leaves an empty key.
			this.pk = CabinetFusion.composeKey(value, this.cabinetId) ?: ""
		}

	override var cabinetId: String = ""
		set(value) {
			field = value.lowercase(Locale.ROOT)
			this.pk = CabinetFusion.composeKey(this.id, value) ?: ""
        }

	// SyncModel
	override var userStamp: String = ""

	override var timeStamp: Date? = null

	override var isDeleted: Boolean = false

	override var mobileRevision: Int = 0

	override var timeStampDatas: String? = null

	override var dataDiff: String? = null

	override var lastRejectCause: String? = null

	override var lastRejectDate: Date? = null

	override var lastRejectKind: Int? = null

	override var rejectCount: Int = 0

	override var lastLocalUpdate: Date? = null

	/**
	 * Adds the property names creationDate and nature to the fields that CabinetModel already
	 * lists.
	 */
	override val describerFields: List<String> get() {
		val list = mutableListOf<String>()
		list.addAll(super<CabinetModel>.describerFields)
		list.addAll(
			listOf(
				Document::creationDate,
				Document::nature
			).map { it.name }
		)
		return list
	}

	var prescriptionId: String = ""

	var creatorUserId: String = ""

	var isGeneric: Boolean? = null

	var creationDate: Date? = null

	var prescriptionDate: Date? = null

	var identifiantScor: String = ""

	var patientId: String = ""

	var originalDocumentId: String = ""

	var rdvId: String = ""

	var nature: Int = 0

	var comment: String = ""

	var blurHash: String = ""

	var hasHd: Boolean = false

	var invoiceId: String = ""

	var localImage: String = ""

	var localOriginalImage: String = ""

	var timelineItemId: String = ""

	var sendState: Int = 0

	// Inserts the current API version into the stored URL path when one is configured
	var documentUrl: String = ""
		get() = apiVersion().nullIfBlank()?.let {
			// For example, with version v2, a stored URL containing cabinet.example/document
			// becomes cabinet.example/v2/document. A blank version, or a URL without that text,
			// returns the stored value unchanged.
			field.replace(
				"cabinet.example/document",
				"cabinet.example/$it/document"
			)
		} ?: field

	private companion object : KoinComponent  {
		@OptIn(org.koin.core.annotation.KoinInternalApi::class)
		fun Document.apiVersion(): String {
			// Runs on every documentUrl read. Koin must already be started with a
			// ServiceNameProvider in its root scope, or this lookup fails.
			val scope: org.koin.core.scope.Scope = getKoin().scopeRegistry.rootScope
			val serviceNameProvider: ServiceNameProvider = scope.get()
			return serviceNameProvider.get()
		}
	}
}
