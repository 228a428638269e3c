/*
 * Turns the action type of a stored WeltaRia into a Messages value of title, message and hint
 * strings. The type is read from the repository and passed to the mapper given at construction.
 * The companion builds two variants, one with DefaultMessageMapper and one with
 * PrescriptionMessageMapper. Both take the repository and Resources from Koin, and both mappers
 * load their strings through the shared loadMessages.
 */
package weltaria

import android.content.res.Resources
import app.cabinet.repository.CabinetRepository
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.services.AppServices
import com.dornebex.albusair.models.enums.WeltaRiaType
import com.dornebex.albusair.models.enums.WeltaRiaType.SPLIT_PRESCRIPTION_PARTIALLY_INVOICED
import com.dornebex.albusair.models.enums.WeltaRiaType.UNKNOWN
import com.dornebex.albusair.models.prescriptions.WeltaRia
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import syncmodels.Messages

class WeltaRiaMessages(private val objectRepository: CabinetRepository,
															private val weltaRiaTypeToMessagesMapper: Transform<WeltaRiaType, Messages>,
															dispatcher: CoroutineDispatcher) :
	SuspendingUseCase<CabinetObjIdentifier, Messages>(dispatcher)
{
	private fun resolveType(parameters: CabinetObjIdentifier): WeltaRiaType
	{
		// A missing object and a null actionType both fall back to UNKNOWN, so an absent record
		// still produces Messages.
		return objectRepository.findById(WeltaRia::class, parameters)?.actionType?.let {
			WeltaRiaType.fromIndex(it)
		} ?: WeltaRiaType.UNKNOWN
	}

	public override suspend fun suspendRun(parameters: CabinetObjIdentifier): Messages
	{
		val weltaRiaType = resolveType(parameters)
		return weltaRiaTypeToMessagesMapper.apply(weltaRiaType)
	}

	/**
	 * These when expressions have no else branch, so a new WeltaRiaType entry fails
	 * compilation until it is handled here.
	 */
	private class DefaultMessageMapper: Transform<WeltaRiaType, Messages> {
		override fun apply(value: WeltaRiaType): Messages
		{
			return when (value) {
				// UNKNOWN builds Messages from three empty strings without reading any resources.
				UNKNOWN             -> Messages("", "", "")
				SPLIT_PRESCRIPTION_PARTIALLY_INVOICED -> loadMessages(ResourceIds.splitInvoicedTitle, ResourceIds.splitInvoicedMessage, ResourceIds.splitInvoicedHint)
			}
		}
	}

	private class PrescriptionMessageMapper: Transform<WeltaRiaType, Messages> {
		override fun apply(value: WeltaRiaType): Messages
		{
			return when (value) {
				UNKNOWN             -> Messages("", "", "")
				// This has the same shape as the default mapper but reads the
				// prescription-specific string resources.
				SPLIT_PRESCRIPTION_PARTIALLY_INVOICED -> loadMessages(ResourceIds.prescriptionSplitInvoicedTitle, ResourceIds.prescriptionSplitInvoicedMessage, ResourceIds.prescriptionSplitInvoicedHint)
			}
		}
	}

	companion object: KoinComponent
	{
		private fun loadMessages(title: Int, message: Int, hint: Int): Messages
		{
			// Resources is fetched from Koin on every call, so Koin must be started with a
			// Resources definition before a mapper reaches the split case.
			val resources: Resources = get<Resources>()
			val syncTitle = resources.getString(title)
			val syncMessage = resources.getString(message)
			val syncHint = resources.getString(hint)
			return Messages(syncTitle, syncMessage, syncHint)
		}

		fun createDefault(): WeltaRiaMessages
		{
			// Both factories use AppServices.secondaryService as the dispatcher and differ only in
			// which mapper they pass.
			return WeltaRiaMessages(get<CabinetRepository>(), DefaultMessageMapper(), AppServices.secondaryService)
		}

		fun createWithMessages(): WeltaRiaMessages
		{
			return WeltaRiaMessages(get<CabinetRepository>(), PrescriptionMessageMapper(), AppServices.secondaryService)
		}

	}
}
