/*
 * Turns a plain Int callback into floating-action-button handlers. Each method wraps the callback
 * in FabItemCallback. The view methods then pass that wrapper as receiver to create extensions
 * that with(DocumentFab) or with(TimelineFab) brings into scope.
 */
package app.patient.actions2

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import org.koin.core.component.KoinComponent

object CabinetViewFactory: KoinComponent
{
    fun createItemSelectionListener(onItemSelectedCallback: (Int) -> Unit): FabItemCallback
    {
        return with(this)
        {
            FabItemCallback(onItemSelectedCallback)
        }
    }
    fun createDocumentView(patientId: CabinetObjIdentifier, documentListener: DocumentFab.DocumentFabNavigator): DocumentFab
    {
        return with(DocumentFab)
        {
            // The empty lambda makes item clicks on this receiver do nothing; only patientId and
            // documentListener reach the DocumentFab create.
            FabItemCallback { }.create(patientId, documentListener)
        }
    }

    fun createTimelineView(patientId: CabinetObjIdentifier, onItemSelectedCallback: (Int) -> Unit, timelineListener: TimelineFab.TimelineNavigator, documentListener: DocumentFab.DocumentFabNavigator): DocumentFab
    {
        val decoratee = FabItemCallback(onItemSelectedCallback)
        // Order matters: the TimelineFab result becomes the receiver of the DocumentFab create, so
        // the returned DocumentFab is built on top of the timeline layer.
        val decorator = with(TimelineFab) { decoratee.create(patientId, timelineListener) }
        return with(DocumentFab) { decorator.create(patientId, documentListener) }
    }
}
