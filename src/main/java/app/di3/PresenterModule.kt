/*
 * Builds the CabinetListener objects for each sync object kind: accepted, referenced, deleted and
 * rejected. Each factory constructs new handlers and fills their dependencies from Koin, often
 * passing ModelClassResolver through retyped(). The SyncDataHolder argument goes to the handlers
 * that take one. PipelineModule feeds the home and detail factories into its
 * AcceptRejectDispatcher.
 */
package app.di3

import app.di.retyped
import app.cabinet.sync3.AlteMex
import app.di.GsonFactory
import app.documents7.ReportDirectoryResolver
import app.dump.AutoDumps
import sync.handlers.ObjectUpdateHandler
import sync.handlers.WeltaRiaHandler
import sync.handlers.TreatmentSyncHandler
import holders.SyncDataHolder
import app.sync.model.AcceptedObject
import app.sync.model.DeletedObject
import app.sync.model.ObjectReference
import app.sync.model.RejectedObject
import app.cabinet.sync3.MergedObjectHandler
import app.sync2.ModelClassResolver
import app.sync5.CabinetListener
import app.rejection.AbsenceOverlapHandler
import app.rejection.AlreadyExistsRejectionHandler
import app.rejection.BlockedDataReporter
import app.rejection.DeletedRejectionHandler
import app.rejection.MergedRejectionHandler
import app.rejection.MissingMediaRejectionHandler
import app.rejection.MissingReferenceRejectionHandler
import app.rejection.OverlapRejectionHandler
import app.rejection.RejectionReportWriter
import app.rejection.RevertRejectionHandler
import app.rejection.UnexpectedRejectionReporter
import app.rejection.UnknownRejectionReporter
import handler.CompositeHandler
import sync.rules.ParentCabinetPredicate
import org.koin.core.component.KoinComponent

object PresenterModule: KoinComponent {

    /**
     * Joins three accepted-object handlers in a CompositeHandler. The two sync handlers share the
     * holder and a ModelClassResolver, while the first is built from Koin dependencies and
     * factories.
     */
    fun createHomePresenters(holder: SyncDataHolder): CabinetListener<AcceptedObject>{
        val home1=createHome(holder)
        val home2= TreatmentSyncHandler(holder,getKoin().get<ModelClassResolver>())
        val home3= WeltaRiaHandler(holder,getKoin().get<ModelClassResolver>())
        return CompositeHandler(
            home1,
            home2,
            home3
        )
    }

    /**
     * Calls RepositoryModule.createRepository() with its default force=false, so this handler gets
     * the BlockedModelFilter-wrapped store inside withTransactions.
     */
    private fun createHome(holder: SyncDataHolder): ObjectUpdateHandler {
        return ObjectUpdateHandler(
            realmExecutor = getKoin().get(),
            modelRepository = RepositoryModule.createRepository(),
            typeResolver = getKoin().get<ModelClassResolver>(),
            changeNotifier = getKoin().get(),
            gson = GsonFactory.createSyncableGson()
        )
    }

    /**
     * A single AlteMex handles referenced objects, taking the Koin ModelClassResolver through
     * retyped().
     */
    fun createCabinetPresenters(): CabinetListener<ObjectReference>{
        return AlteMex(
            realmHolder = getKoin().get(),
            typeResolver = getKoin().get<ModelClassResolver>().retyped(),
        )
    }

    /**
     * A single MergedObjectHandler listens for merged (deleted) objects.
     */
    fun createSettingsPresenters():  CabinetListener<DeletedObject>{
        return MergedObjectHandler(
            realmHolder = getKoin().get(),
            typeResolver = getKoin().get<ModelClassResolver>(),
        )
    }

    /**
     * Combines twelve rejected-object handlers into one CompositeHandler in a fixed argument
     * order. Five of them share the caller's SyncDataHolder: AlreadyExists, MissingReference,
     * Overlap, AbsenceOverlap and Revert.
     */
    fun createDetailPresenters(holder: SyncDataHolder): CabinetListener<RejectedObject> {
        // The last two reporters receive lambdas, so AutoDumps.apiError and AutoDumps.blockedData
        // run only when a reporter invokes them. AbsenceOverlapHandler and RevertRejectionHandler
        // each get their own createSyncableGson() call.
        return CompositeHandler<RejectedObject>(
            RejectionReportWriter(
                realmExecutor = getKoin().get(),
                dateTimeProvider = getKoin().get(),
                typeResolver = getKoin().get<ModelClassResolver>().retyped(),
                cabinetIdToReportFolderMapper = getKoin().get<ReportDirectoryResolver>(),
            ),
            MergedRejectionHandler(
                getKoin().get(),
                getKoin().get(),
                getKoin().get()
            ),

            AlreadyExistsRejectionHandler(
                getKoin().get(),
                holder
            ),
            DeletedRejectionHandler(
                getKoin().get()
            ),
            MissingReferenceRejectionHandler(
                getKoin().get(), getKoin().get(),holder,
                getKoin().get<ParentCabinetPredicate>()
            ),
            MissingMediaRejectionHandler(
                getKoin().get(),
                getKoin().get()
            ),
            UnknownRejectionReporter(getKoin().get()),
            OverlapRejectionHandler(getKoin().get(),getKoin().get(),holder),
            AbsenceOverlapHandler(
                realmExecutor = getKoin().get(),
                syncDataHolder = holder,
                typeResolver = getKoin().get<ModelClassResolver>().retyped(),
                gson = GsonFactory.createSyncableGson(),
            ),
            RevertRejectionHandler(
                rejectedObjectHandlerResolver = getKoin().get(),
                objectRepository = getKoin().get(),
                syncDataHolder = holder,
                gson = GsonFactory.createSyncableGson(),
            ),
            UnexpectedRejectionReporter({ AutoDumps.apiError(it) }),
            BlockedDataReporter(
                getKoin().get(),
                getKoin().get(),
                getKoin().get<ModelClassResolver>().retyped(),
            
                { AutoDumps.blockedData(it) }
            )
        )

    }

}
