// Stand-in for part of the Salesforce Embedded Service chat SDK (com.salesforce.service:chat-ui, not served),
// written for this project: a pre-chat value the user fills in, shown under its label.
package prechat

import chatentity.FieldValue

class EditableValue(agentLabel: String, val displayLabel: String, val isRequired: Boolean) :
    FieldValue(agentLabel, null, false) {

    class Builder {
        private var required = false

        fun required(required: Boolean) = apply { this.required = required }
        fun build(agentLabel: String, displayLabel: String) = EditableValue(agentLabel, displayLabel, required)
    }
}
