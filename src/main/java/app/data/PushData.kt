/*
 * Wraps a push reply for one cabinet and turns its accepted and rejected object references into
 * typed CabinetObjDefinitions, resolving each reference's type name through one ModelClassResolver
 * shared by all instances.
 */
package app.data

import app.sync.model.AcceptedObject
import app.sync.model.ObjectReference
import app.sync.model.RejectedObject
import app.sync2.ModelClassResolver
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.sync.io.network.models.ApiError
import kotlin.reflect.KClass

data class PushData(
	val cabinetId: String,
	val rejected: List<RejectedObject>?,
	val accepted: List<AcceptedObject>?,
	val error: ApiError?
) {
	/**
	 * A null list yields an empty result, here and in rejectedCabinetObjDefinitions; references
	 * whose type cannot be resolved are dropped, so the result can be shorter than the input.
	 */
	fun acceptedCabinetObjDefinitions(): List<CabinetObjDefinition> {
		return accepted?.mapNotNull(::toCabinetObjDefinition) ?: emptyList()
	}
	
	fun rejectedCabinetObjDefinitions(): List<CabinetObjDefinition> {
		return rejected?.mapNotNull(::toCabinetObjDefinition) ?: emptyList()
	}

	fun toCabinetObjDefinition(arg: ObjectReference): CabinetObjDefinition? {
		return typeResolver.apply(arg.objectType)?.let {
			@Suppress("UNCHECKED_CAST")
			return CabinetObjDefinition(it as KClass<out CabinetModel>, CabinetObjIdentifier(arg.id, cabinetId))
		}
	}

	private companion object {
		private val typeResolver = ModelClassResolver()
	}
}
