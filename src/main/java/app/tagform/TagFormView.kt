/*
 * Receives form values, validation errors and completion callbacks from the presenter, often from
 * its background coroutines.
 */
package app.tagform

import app.timeline3.FilteringTag
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import tags.color.TagColor

interface TagFormView {
	fun showMissingColorError()

	fun setActive(isActive: Boolean)

	fun setColor(color: TagColor)

	fun setName(name: String)

	fun showSaveError()

	fun showMissingNameError()

	fun showTags(tags: List<FilteringTag>)

	fun showNoChangesError()

	/**
	 * Gets the saved tag's id after a full save, or the existing id after a hide or unhide.
	 */
	fun onTagSaved(tagId: CabinetObjIdentifier)

	fun refresh()

	fun showNewTagForm()

	fun setDisplayName(name: String)

	fun onTagDeleted(tagId: CabinetObjIdentifier)
}
