/*
 * Turns a CaseContext into PreChatData: a flat list of field values for the chat user data, plus
 * two Salesforce entities, a case and a contact. compute builds three case fields and four contact
 * fields through createField, and buildEntity wraps each list in an entity. The contact entity is
 * linked to the case entity. The subject is the only editable field, and it is required. The other
 * fields carry hidden values copied from the case context. First name, last name and email are
 * used to find an existing contact by exact match.
 */
package app.chat.salesforce

import android.content.Context
import app.ids.ResourceIds
import app.media.SyncUseCase
import chatentity.FieldValue
import chatentity.SalesforceEntity
import chatentity.SalesforceField
import kotlinx.coroutines.CoroutineDispatcher
import prechat.EditableValue
import support.chat.model.CaseContext
import support.chat.model.EntityType
import support.chat.model.FieldVisibility
import support.chat.model.IdType
import support.chat.model.PreChatData

/**
 * Creates all chat-related Salesforce entities
 */
internal class SalesforceChatEntityBuilder(
    private val context: Context,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CaseContext, PreChatData>(dispatcher) {

    // region Private methods
    private fun addFields(builder: SalesforceEntity.Builder, fields: List<SalesforceField>): SalesforceEntity.Builder {
        // Fields are added in list order, so the entity keeps the order of caseFields or
        // contactFields; an empty list leaves the builder as it was.
        for (f in fields) {
            builder.addField(f)
        }
        // The same builder instance is returned so that buildEntity can chain build directly.
        return builder
    }

    private fun buildEntity(
        entityName: EntityType,
        transcriptFieldName: IdType,
        chatEntityFields: List<SalesforceField>,
        linkTo: Pair<SalesforceEntity, String>? = null
    ): SalesforceEntity {
        // Every entity is shown on creation, and its id is written to the transcript field named
        // by the IdType label, for example CASE_ID's label for the case entity.
        val builder = SalesforceEntity.Builder()
            .showOnCreate(true)
            .transcriptField(transcriptFieldName.label)
        // Only the contact entity passes linkTo, pairing the already built case entity with the
        // field name "ContactId".
        if (linkTo != null) {
            builder.linkTo(linkTo.first, linkTo.second)
        }
        // The EntityType label becomes the entity name only at build, after all fields have been
        // added.
        return addFields(builder, chatEntityFields)
            .build(entityName.label)
    }

    private fun createField(
        label: String,
        fieldName: String,
        fieldType: FieldVisibility,
        doFind: Boolean,
        isExactMatch: Boolean
    ): SalesforceField {
        // A hidden field carries its preset value from the case context with the third flag set to
        // true. An editable field passes the label for both label arguments and takes its required
        // flag from FieldVisibility.Editable.
        val fieldValue: FieldValue = when (fieldType) {
            is FieldVisibility.Hidden ->
                FieldValue(label, fieldType.value, true)
            is FieldVisibility.Editable -> EditableValue.Builder()
                .required(fieldType.isRequired)
                .build(label, label)
        }
        // doCreate is always true, while doFind and isExactMatch come from the caller. They are
        // true for first name, last name and email, and false for subject, origin, description and
        // mobile phone.
        return SalesforceField.Builder()
            .doFind(doFind)
            .doCreate(true)
            .isExactMatch(isExactMatch)
            .build(fieldName, fieldValue)
    }
    // endregion

    override fun compute(arg: CaseContext): PreChatData {
        // region Case fields
        val caseFields = listOf(
            createField(
                context.getString(ResourceIds.salesforce_chat_subject),
                "Subject",
                FieldVisibility.Editable(isRequired = true),
                doFind = false, isExactMatch = false
            ),
            createField(
                "Origin",
                "Origin",
                FieldVisibility.Hidden(arg.origin.label),
                doFind = false, isExactMatch = false
            ),
            createField(
                "Description",
                "Description",
                FieldVisibility.Hidden(arg.description),
                doFind = false,
                isExactMatch = false
            )
        )
        // endregion Case fields
        // region Contact fields
        val contactFields = listOf(
            createField(
                context.getString(ResourceIds.salesforce_chat_first_name),
                "FirstName",
                FieldVisibility.Hidden(arg.firstName),
                true, true
            ),
            createField(
                context.getString(ResourceIds.salesforce_chat_last_name),
                "LastName",
                FieldVisibility.Hidden(arg.lastName),
                true, true
            ),
            createField(
                context.getString(ResourceIds.salesforce_chat_email),
                "Email",
                FieldVisibility.Hidden(arg.email),
                doFind = true,
                isExactMatch = true
            ),
            createField(
                context.getString(ResourceIds.salesforce_chat_phone),
                "MobilePhone",
                FieldVisibility.Hidden(arg.phoneNumber),
                doFind = false,
                isExactMatch = false
            )
        )
        // endregion Contact fields
        val chatUserDataFields = (caseFields + contactFields).map { it.fieldValue() }
        // region Entities
        // The case entity comes first; the contact entity links to it through "ContactId".
        val caseEntity = buildEntity(
            EntityType.CASE,
            IdType.CASE_ID,
            caseFields
        )
        // The contact entity is built after the case entity because linkTo needs the finished case
        // entity.
        val contactEntity = buildEntity(
            EntityType.CONTACT,
            IdType.CONTACT_ID,
            contactFields,
            linkTo = caseEntity to "ContactId"
        )
        // The list order is case, then contact, which matches the order in which the entities were
        // built.
        val chatEntities: List<SalesforceEntity> = listOf(caseEntity, contactEntity)
        // endregion Entities
        return PreChatData(chatUserDataFields, chatEntities)
    }
}
