/*
 * Builds object definitions for a cabinet media push. It flattens the documents, voice messages
 * and media metadata into one list, in that order, and asks each item for its definition.
 */
package cabinet.objects

import app.api.request.CabinetMediaPush
import app.mapping.api.Transform
import com.dornebex.albusair.models.CabinetObjDefinition

class DocumentObjDefinitionsMapper : Transform<CabinetMediaPush.CabinetMediaPushData, List<CabinetObjDefinition>> {
    override fun apply(arg: CabinetMediaPush.CabinetMediaPushData): List<CabinetObjDefinition> {
        return with(arg) {
            val updatedItems = with(arg) {
                listOf(
                    documents, voiceMessages, mediaMetaDatas
                ).flatten()
            }

            updatedItems.map { it.cabinetObjDefinition() }
        }
    }
}
