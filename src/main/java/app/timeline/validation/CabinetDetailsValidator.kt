/*
 * Validates tag form data by returning MISSING_NAME when the name is empty and MISSING_COLOR when
 * no color is chosen. Both errors can appear together, in that order. An empty list means the form
 * is valid.
 */
package app.timeline.validation

import app.validation.LabelError
import app.validation.Validator
import com.dornebex.albusair.utils.addFlaggedItem
import tags.color.TagFormData

class CabinetDetailsValidator : Validator<TagFormData, LabelError> {

    override fun validate(candidate: TagFormData): List<LabelError> {
        val validations = mutableListOf<LabelError>()
        validations.addFlaggedItem(candidate.name.isEmpty(), LabelError.MISSING_NAME)
        validations.addFlaggedItem(candidate.color == null, LabelError.MISSING_COLOR)
        return validations
    }
}
