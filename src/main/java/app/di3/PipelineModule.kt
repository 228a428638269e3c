/*
 * Assembles the sync push pipelines by constructing processors directly and resolving their
 * collaborators from Koin. The state factories nest a DetailInvoiceProcessor around a
 * SummaryInvoiceProcessor around a RejectedInvoiceGrouper. The grouper wraps a
 * CompositeSyncProcessor whose dispatcher gets its listeners from PresenterModule with the same
 * SyncDataHolder. The cabinet source factories build RejectedModelMarker error processors that
 * differ only in their mapper.
 */
package app.di3

import app.di.retyped
import app.api.request.CabinetMediaPush.CabinetMediaPushData
import app.api.request.CabinetPush.CabinetPushData
import app.cabinet.repository.CabinetRepository
import app.date.DateFormatter
import app.documents7.ApiErrorFormatter
import app.documents7.ReportDirectoryResolver
import error.messages.StackTraceConverter
import invoice.deletion.InvoiceDeletionMessageFormatter
import app.invoice.detail.DetailInvoiceProcessor
import app.invoice.grouping.RejectedInvoiceGrouper
import app.invoice.listeners.CompositeInvoiceListener
import app.invoice.listeners.DeletedRdvInvoiceListener
import app.invoice.listeners.ErrorLoggingInvoiceListener
import app.invoice.listeners2.CompositeInvoiceListener as SummaryCompositeInvoiceListener
import app.invoice.listeners2.ErrorLoggingInvoiceListener as SummaryErrorLoggingInvoiceListener
import app.invoice.listeners2.RdvAlreadyInvoicedListener
import app.invoice.summary.SummaryInvoiceProcessor
import app.zenvitra.CompositeGroupListener
import app.zenvitra.ErrorGroupListener
import app.zenvitra.InvoiceGroupMessenger
import app.mapping.api.Transform
import app.events.store.EventStore.EventResult.PushCore
import app.events.store.EventStore.EventResult.PushMedia
import holders.SyncDataHolder
import app.sync.push.BasePushAction.ErrorProcessor
import app.sync.processing2.AcceptRejectDispatcher
import app.sync.processing2.CompositeSyncProcessor
import app.sync.processing2.ErrorReportWriter
import app.sync.processing2.RejectedModelMarker
import app.sync.processing2.RejectionEventEmitter.Companion.createProcessor
import app.time.DateTimeProvider
import cabinet.objects.CabinetObjDefinitionsMapper
import cabinet.objects.DocumentObjDefinitionsMapper
import com.dornebex.albusair.models.CabinetObjDefinition
import org.koin.core.component.KoinComponent

object PipelineModule:KoinComponent {

    /**
     * The mapper step is passed first and the error report writer second, so
     * CompositeSyncProcessor receives them in that order.
     */
    private fun createChain(holder: SyncDataHolder) = CompositeSyncProcessor(
        createMapperStep(holder),
        createErrorReportWriter()
    )

    /**
     * Accepted objects go to the home presenters and rejected ones to the detail presenters,
     * matching the AcceptedObject and RejectedObject listener types that PresenterModule returns.
     */
    private fun createMapperStep(holder: SyncDataHolder) = AcceptRejectDispatcher(
        PresenterModule.createHomePresenters(holder),
        PresenterModule.createDetailPresenters(holder)
    )

    /**
     * This private createProcessor takes a SyncDataHolder. It is separate from the imported
     * createProcessor extension that the state factories call with a result-wrapping lambda.
     */
    private fun createProcessor(holder: SyncDataHolder) = RejectedInvoiceGrouper(
        createChain(holder),
        getKoin().get(),
        createResourceProcessor()
    )

    /**
     * Pairs a messenger, which picks InvoiceDeletionMessageFormatter through the explicit type
     * argument, with an error-logging group listener.
     */
    private fun createResourceProcessor() = CompositeGroupListener(
        InvoiceGroupMessenger(getKoin().get(), getKoin().get(), getKoin().get<InvoiceDeletionMessageFormatter>()),
        ErrorGroupListener(getKoin().get())
    )

    /**
     * Detail listeners receive the deletion formatter through retyped(), while the summary
     * listeners in the next factory take it as resolved.
     */
    private fun createDetailProcessor() = CompositeInvoiceListener(
        DeletedRdvInvoiceListener(getKoin().get(), getKoin().get(), getKoin().get<InvoiceDeletionMessageFormatter>().retyped(), getKoin().get()),
        ErrorLoggingInvoiceListener(getKoin().get())
    )

    private fun createSummaryProcessor() = SummaryCompositeInvoiceListener(
        RdvAlreadyInvoicedListener(getKoin().get(), getKoin().get(), getKoin().get<InvoiceDeletionMessageFormatter>(), getKoin().get()),
        SummaryErrorLoggingInvoiceListener(getKoin().get())
    )

    private fun createErrorReportWriter() = ErrorReportWriter(
        cabinetIdToReportFolderMapper = getKoin().get<ReportDirectoryResolver>(),
        dateTimeProvider = getKoin().get(),
        dateFormatter = DateFormatter("yyyyMMdd_HHmmss_SSS"),
        apiErrorToStringMapper = getKoin().get<ApiErrorFormatter>()
    )


    /**
     * Cabinet push data uses CabinetObjDefinitionsMapper. The media variant below uses
     * DocumentObjDefinitionsMapper through the same generic builder.
     */
    fun createCabinetObjSource(): ErrorProcessor<CabinetPushData> = createCabinetSource(getKoin().get<CabinetObjDefinitionsMapper>())

    fun createCabinetSourceB(): ErrorProcessor<CabinetMediaPushData> = createCabinetSource(getKoin().get<DocumentObjDefinitionsMapper>())


    /**
     * The open and closed states build identical pipelines; only the result wrapper differs,
     * PushCore versus PushMedia.
     */
    fun createOpenState(holder: SyncDataHolder): CompositeSyncProcessor =
        createPipeline(holder).createProcessor { PushCore(it) }

    fun createClosedState(holder: SyncDataHolder): CompositeSyncProcessor =
        createPipeline(holder).createProcessor { PushMedia(it) }

    /**
     * Nesting from outside in is detail, summary, then the rejected-invoice grouper, and each
     * level gets its own new listener composite.
     */
    private fun createPipeline(holder: SyncDataHolder) = DetailInvoiceProcessor(
        SummaryInvoiceProcessor(
            createProcessor(holder),
            createSummaryProcessor(),
        ),
        createDetailProcessor(),
    )

    /**
     * Generic over the push data type E, with the mapper turning E into cabinet object
     * definitions. A new StackTraceConverter is built on every call.
     */
    private fun <E: Any> createCabinetSource(mapper: Transform<E, List<CabinetObjDefinition>>): ErrorProcessor<E> = RejectedModelMarker(
            mapper,
            StackTraceConverter(),
            getKoin().get<DateTimeProvider>(),
            getKoin().get<CabinetRepository>(),
        )
    
}
