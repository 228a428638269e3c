/*
 * Backs a tag create/edit form: start loads the cabinet's other tags and any saved tag into the
 * view, the on*Changed callbacks update tagFormData, and onValidate either fully saves, only hides
 * or unhides, or shows an error. setCabinetId, and setTagId for an existing tag, must be called
 * before start. All work runs on the dispatcher as children of job, so stop cancels pending loads,
 * saves and deletes.
 */
package app.tagform

import app.media.UseCase
import app.timeline3.FilteringTag
import app.validation.LabelError
import app.validation.Validator
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.setting.timeline.form.tag.SolsaBexTagPresenter
import com.dornebex.albusair.utils.removeFirst
import com.dornebex.albusair.utils.setIfChanged
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tags.color.TagColor
import tags.color.TagFormData
import timeline.usecase.CreateTagUseCase

class TagFormPresenter(
	private val getExistingTags: UseCase<String, List<FilteringTag>>,
	private val retrieveTag: UseCase<CabinetObjIdentifier, TagFormData?>,
	private val unHideTag: UseCase<CabinetObjIdentifier, Unit>,
	private val hideTag: UseCase<CabinetObjIdentifier, Unit>,
	private val archiveTag: UseCase<CabinetObjIdentifier, Unit>,
	private val saveTag: UseCase<CreateTagUseCase.Arg, CabinetObjIdentifier>,
	private val validator: Validator<TagFormData, LabelError>,
	private val dispatcher: CoroutineDispatcher
) : SolsaBexTagPresenter {
	override lateinit var view: TagFormView
	private lateinit var cabinetId: String
	private var tagId: CabinetObjIdentifier? = null
	/**
	 * Holds the latest save or delete, so a new one cancels it first.
	 */
	private var validationJob: Job? = null
	private var originalFormData: TagFormData? = null
	private var tagFormData = TagFormData("", null, true)
	/**
	 * start replaces this because a cancelled Job cannot start new children.
	 */
	private var job = kotlinx.coroutines.Job()

	// True when the form differs from the original tag only in its active state.
	private val isFormChanged: Boolean get() {
		// Example: original (A, red, active) against form (A, red, inactive) gives true. A changed
		// name, or no change at all, gives false, and with no loaded original it is always false.
		return originalFormData?.copy(isActive = tagFormData.isActive)?.equals(tagFormData) == true &&
			originalFormData.takeIf { tagFormData.isActive == it?.isActive } == null
	}

	private fun updateFormData(updatedFormData: TagFormData) {
		(::tagFormData).setIfChanged(updatedFormData) {
			view.refresh()
		}
	}

	override fun setCabinetId(cabinetId: String) {
		this.cabinetId = cabinetId
	}

	override fun setTagId(tagId: CabinetObjIdentifier?) {
		this.tagId = tagId
	}

	override fun onColorSelected(color: TagColor?) {
		updateFormData(tagFormData.copy(color = color))
	}

	override fun onNameChanged(name: String) {
		updateFormData(tagFormData.copy(name = name))
	}

	override fun onVisibilityChanged(isActive: Boolean) {
		updateFormData(tagFormData.copy(isActive = isActive))
	}

	override fun deleteTag() {
		validationJob?.cancel()

		validationJob = CoroutineScope(dispatcher + job).launch {
			tagId?.let {
				archiveTag.run(it)
				view.onTagDeleted(it)
			}
		}
	}

	override fun start() {
		job = kotlinx.coroutines.Job()
		CoroutineScope(dispatcher + job).launch {
			val tags = getExistingTags.run(cabinetId).toMutableList()
			// Stays null for a new tag, which keeps isFormChanged false.
			originalFormData = tagId?.let { retrieveTag.run(it) }
			originalFormData?.let {
				// Assigned directly rather than through updateFormData, so no refresh is
				// requested.
				tagFormData = it

				view.setName(it.name)
				view.setDisplayName(it.name)
				view.setActive(it.isActive)
				it.color?.let { color -> view.setColor(color) }
			}

			// Also true when the loaded tag has no color.
			if (originalFormData?.color == null) {
				view.showNewTagForm()
			}

			// Remove the current tag from the list.
			tags.removeFirst {
				tagId == id
			}
			view.showTags(tags)
		}
	}

	override fun stop() {
		job.cancel()
	}

	override fun onValidate(force: Boolean) {
		validator
			.validate(tagFormData)
			.firstOrNull()
			?.let {
				// Only the first error is shown. Any other error kind still yields a non-null
				// Unit, so the save branch below is skipped.
				when (it) {
					LabelError.MISSING_NAME -> {
						view.showMissingNameError()
					}
					LabelError.MISSING_COLOR -> {
						view.showMissingColorError()
					}
					else -> {}
				}
			} ?: run {
				// Unless forced, a change that only makes the tag inactive stops here, and an
				// existing tag with other edits stops at the save error. A new, valid tag always
				// reaches the save.
				if (force.not() && isFormChanged && tagFormData.isActive.not()) {
					view.showNoChangesError()
				} else if (force.not() && isFormChanged.not() && tagId != null) {
					view.showSaveError()
				} else {
					validationJob?.cancel()

					validationJob = CoroutineScope(dispatcher + job).launch {
						// Read again when the coroutine runs. A full save passes a null tagId for
						// a new tag and reports the id it returns.
						if (isFormChanged.not()) {
							view.onTagSaved(saveTag.run(CreateTagUseCase.Arg(cabinetId, tagId, tagFormData)))
						} else {
							tagId?.let {
								if (tagFormData.isActive) {
									unHideTag.run(it)
								} else {
									hideTag.run(it)
								}

								view.onTagSaved(it)
							}
						}
					}
				}
			}
	}
}
