/*
 * Drives a form that creates, edits or archives one care item. Start loads the item when the data
 * has an id and otherwise shows an empty form. Save validates first and shows at most one warning,
 * or else saves. All work runs under loadJob, so stop cancels load, save and delete alike.
 */
package minodor

import android.content.res.Resources
import res.R
import app.media.UseCase
import app.timeline.definition.SaveDefinitionUseCase.Arg as SaveArg
import app.timeline.definition.UpdateVisibilityUseCase.Arg as VisibilityArg
import app.validation.CareError
import com.dornebex.albusair.models.timeline.enums.EvbeLorIcon
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import timeline.settings.CareVisibility
import timeline.settings.DefinitionChange
import timeline.settings.SolsaBexFormData
import app.validation.Validator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SolsaBexFormPresenter(
    private val resources: Resources,
    private val getSolsaBexFormData: UseCase<CabinetObjIdentifier, SolsaBexFormData>,
    private val saveDefinition: UseCase<SaveArg, Unit>,
    private val deleteDefinition: UseCase<VisibilityArg, Unit>,
    private val solsaBexFormValidator: Validator<SolsaBexFormData, CareError>,
    private val dispatcher: CoroutineDispatcher,
): SolsaBexFormPresenterContract {

    override lateinit var view: SolsaBexFormView
    override lateinit var data: SolsaBexFormData

    /**
     * Parent job for every coroutine here, replaced on each start.
     */
    private var loadJob: Job = Job()
    /**
     * Held so a repeated delete cancels the one before it.
     */
    private var deleteJob: Job? = null

    /**
     * Errors are checked in this fixed order and only the first match is shown; for example, a
     * result holding both MISSING_VALUE and MISSING_INITIALS shows only the missing value. With
     * none of these, it saves with CareVisibility.NONE.
     */
    override fun onSaveClicked() {
        val census = solsaBexFormValidator.validate(data)
        when {
            census.contains(CareError.MISSING_VALUE) -> view.showMissingValue()
            census.contains(CareError.MISSING_INITIALS) -> view.showMissingInitials()
            census.contains(CareError.DEFAULT_CARE_EDIT_WARNING) -> view.showDefaultCareEditWarning()
            census.contains(CareError.DEFAULT_CARE_HIDE_WARNING) -> view.showDefaultCareHideWarning()
            census.contains(CareError.CUSTOM_CARE_HIDE_WARNING) -> view.showCustomCareHideWarning()
            else -> onConfirmSave(CareVisibility.NONE)
        }
    }

    override fun onConfirmDelete() {
        // An item without an id has nothing stored to archive, so nothing happens.
        val id = data.cabinetObjIdentifier ?: return
        deleteJob?.cancel()
        deleteJob = CoroutineScope(dispatcher + loadJob).launch {
            val args = VisibilityArg(id, TimelineVisibilityItemStatus.ARCHIVED)
            deleteDefinition.run(args)
            view.showSaveResult(DefinitionChange.DELETED)
        }
    }

    override fun onConfirmSave(action: CareVisibility) {
        CoroutineScope(dispatcher + loadJob).launch {
            val args = SaveArg(data, action)
            saveDefinition.run(args)
            // A form with no definitionId counts as created, any other as updated.
            val result = if (data.definitionId == null) DefinitionChange.CREATED else DefinitionChange.UPDATED
            view.showSaveResult(result)
        }
    }

    override fun onFormChanged() {
        if (data.isCustom) view.showDeleteWarning()
    }

    override fun start() {
        loadJob = Job()
        CoroutineScope(dispatcher + loadJob).launch {
            // The local data shadows the property; it is null when there is no id, which selects
            // the empty-form branch.
            val data = data.cabinetObjIdentifier?.let {
                getSolsaBexFormData.run(it)
            }
            when {
                data != null -> {
                    // Loaded data replaces what the caller assigned, so later save and delete use
                    // it.
                    this@SolsaBexFormPresenter.data = data
                    val isHidden = data.status == TimelineVisibilityItemStatus.HIDDEN
                    view.setHidden(isHidden)
                    data.name?.let {
                        view.displayTitles(
                            title = it,
                            subtitle = R.string.delete_custom_care,
                        )
                        view.showName(name = it)
                    }
                    // Initials show only for a custom item with no icon; a missing short name
                    // shows as empty.
                    if (data.isCustom && data.icon == EvbeLorIcon.NONE) view.showInitials(data.shortName ?: "")
                }
                // Nothing to load: show an empty form for a new item
                else -> {
                    view.displayTitles(resources.getString(R.string.add_care_item))
                    view.setHidden(false)
                    view.showInitials("")
                }
            }
            view.hideLoading()
        }
    }

    override fun stop() {
        loadJob.cancel()
    }
}
