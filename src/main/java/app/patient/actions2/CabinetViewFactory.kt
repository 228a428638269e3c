package app.patient.actions2

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import koin.KoinComponent

object CabinetViewFactory: KoinComponent
{
    fun createItemSelectionListener(onItemSelectedCallback: (Int) -> Unit): FabItemCallback
    {
        return with(this)
        {
            FabItemCallback(onItemSelectedCallback)
        }
    }
    fun createDocumentView(patientId: CabinetObjIdentifier, documentListener: DocumentViewFactory.DocumentNavigator): DocumentViewFactory
    {
        return with(this)
        {
            // The document-only view gets a callback that ignores item ids.
            DocumentViewFactory.create(FabItemCallback { }, patientId, documentListener)
        }
    }

    fun createTimelineView(patientId: CabinetObjIdentifier, onItemSelectedCallback: (Int) -> Unit, timelineListener: TimelineViewFactory.TimelineNavigator, documentListener: DocumentViewFactory.DocumentNavigator): DocumentViewFactory
    {
        return with(this)
        {
            // The caller's callback goes to the timeline factory, whose result is passed to the
            // document factory; both get the same patient id.
            val decoratee = FabItemCallback(onItemSelectedCallback)
            val decorator = TimelineViewFactory.create(decoratee, patientId, timelineListener)
            DocumentViewFactory.create(decorator, patientId, documentListener)
        }
    }
}
