// Stand-in for part of the Salesforce Embedded Service chat SDK (com.salesforce.service:chat-ui, not served),
// written for this project: a Salesforce record (case, contact) to find or create when the chat starts,
// built from its fields.
package chatentity

import chat.ChatEntity
import chat.ChatUserData

open class FieldValue(label: String, value: String?, isHidden: Boolean) : ChatUserData(label, value, isHidden)

class SalesforceField(
    val name: String,
    private val value: FieldValue,
    val doFind: Boolean,
    val doCreate: Boolean,
    val isExactMatch: Boolean,
) {
    fun fieldValue(): FieldValue = value

    class Builder {
        private var doFind = false
        private var doCreate = false
        private var isExactMatch = false

        fun doFind(doFind: Boolean) = apply { this.doFind = doFind }
        fun doCreate(doCreate: Boolean) = apply { this.doCreate = doCreate }
        fun isExactMatch(isExactMatch: Boolean) = apply { this.isExactMatch = isExactMatch }
        fun build(name: String, value: FieldValue) = SalesforceField(name, value, doFind, doCreate, isExactMatch)
    }
}

class SalesforceEntity(
    name: String,
    val fields: List<SalesforceField>,
    val showOnCreate: Boolean,
    val transcriptField: String?,
    val linkedEntity: SalesforceEntity?,
    val linkedField: String?,
) : ChatEntity(name) {

    class Builder {
        private val fields = mutableListOf<SalesforceField>()
        private var showOnCreate = false
        private var transcriptField: String? = null
        private var linkedEntity: SalesforceEntity? = null
        private var linkedField: String? = null

        fun showOnCreate(show: Boolean) = apply { showOnCreate = show }
        fun transcriptField(field: String) = apply { transcriptField = field }
        fun linkTo(entity: SalesforceEntity, field: String) = apply { linkedEntity = entity; linkedField = field }
        fun addField(field: SalesforceField) = apply { fields.add(field) }
        fun build(name: String) = SalesforceEntity(name, fields.toList(), showOnCreate, transcriptField, linkedEntity, linkedField)
    }
}
