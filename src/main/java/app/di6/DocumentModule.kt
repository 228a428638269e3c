/*
 * Wires the document screens into a Koin module: scanning, viewing, warping, picking, compressing
 * and PDF conversion. Each `factory` builds a new object every time one is requested, so no
 * presenter or helper made here is shared between screens. Interfaces are bound to their
 * implementations, so callers ask for the interface and the container resolves each `get<…>()`
 * argument by type when the factory runs. Presenters get `AppServices.primaryService` as their
 * last argument. A few collaborators come from static providers instead of the container.
 */
@file:JvmName("DocumentModule")

package app.di6

import analytics.Analytics
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.mappers.models.documents.FileToPdfFileExceptionMapper
import com.dornebex.albusair.scenes.home.patient.show.documents.warp.WarpingPerspectivePresenter
import app.documents5.DocumentListUseCase
import app.document.picker.GenericDocumentPicker
import app.document.picker.GenericDocumentPickerPresenter
import app.documents7.DocumentTypeDetector
import app.documents7.ImageCompressor
import app.documents.share.DocumentAvailabilityCheck
import app.documents.share.DocumentDeleter
import app.documents.share.DocumentImageLoader
import app.documents.share.DocumentInfoLoader
import app.documents.share.DocumentScanResizer
import app.documents.share.DocumentScanToFile
import app.documents.share.DocumentScanWithDefaults
import app.documents.share.DocumentSectionsLoader
import app.documents.share.PrepareSharedDocument
import app.documents.share.ScannedImageLoader
import app.documents.ui.DocumentsView
import app.documents.ui.PatientDocumentViewerPresenter
import app.location.FileDownloadUseCase
import app.files.ExternalTempFileProvider
import app.files.UniqueDirFileProvider
import documents.GenericDocumentCopier
import documents.GenericDocumentListProvider
import app.image.HeifAwareFileMapper
import app.logging3.ErrorLogger
import app.scenes.mappers.PatientMenuItemsMapper
import app.network.NetworkStatus
import org.koin.dsl.module
import app.document.link.DocumentAttachmentService
import app.document.link.DocumentLinker
import app.document.mappers.DocumentCopyMapper
import app.document.predicates.DocumentUnlinkedPredicate
import app.document2.DocumentListPresenter
import app.document2.PatientDocumentsPresenterImpl
import app.pdfconversion.PdfConversionPresenter
import app.pdfconversion.PdfConversionPresenterImpl
import app.permission.CabinetFeatureDecider
import app.document.predicates.PaperDocumentPredicate
import prescription.documents.PrescriptionDocumentsUseCase as PrescriptionDocuments
import app.scan.ProcessDocumentImage
import app.scan.ProcessHdDocumentImage
import app.scan.ReportImageSaved
import app.scan.ResolveInitialRotation
import app.scan.SaveDocumentToDatabase
import scanner.presenter.ScannerPresenter
import app.prescription.sentdocument.SentDocumentPicker
import app.prescription.sentdocument.SentDocumentPickerPresenter
import app.services.AppServices
import app.documents.unused.UnusedDocumentPickerPresenter
import app.documents.unused.UnusedDocumentPresenter
import app.documents6.DocumentsWarpView
import document.scan.DocumentCropper
import document.scan.DocumentEdgeDetector

/**
 * Koin resolves dependencies lazily when `get` is called, so the order of definitions in this
 * block does not affect resolution; a type with no definition in any loaded module fails only when
 * a factory that needs it runs.
 */
val documentModule = module {
    // Links documents to a prescription (the ATL and AI screens' sync of drafts); moved from the unstarted di4/AppModule.
    factory<DocumentAttachmentService> { DocumentLinker(get(), get(), DocumentUnlinkedPredicate(), get<DocumentCopyMapper>()) }
    // patient's document
    factory<DocumentListPresenter> {
        // Bound to `DocumentListPresenter`, so code asking for the interface gets this
        // implementation; the four collaborators are resolved from other modules by their types.
        PatientDocumentsPresenterImpl(
            get<NetworkStatus>(),
            get<PatientMenuItemsMapper>(),
            get<DocumentSectionsLoader>(),
            get<DocumentAvailabilityCheck>(),
            AppServices.primaryService
        )
    }

    // document view
    factory<DocumentsView> {
        // Requests for `DocumentsView` get this presenter, which takes the loaders for document
        // info and images plus the share, delete and paper-document helpers.
        PatientDocumentViewerPresenter(
            get<DocumentInfoLoader>(),
            get<DocumentImageLoader>(),
            get<PrepareSharedDocument>(),
            get<DocumentDeleter>(),
            get<PaperDocumentPredicate>(),
            AppServices.primaryService
        )
    }

    // warp perspective
    factory<DocumentsWarpView> {
        // Inside `with(HeifAwareFileMapper)` that object is the implicit receiver while
        // `createDownloader()` is called on the resolved `FileDownloadUseCase`, so anything
        // `createDownloader` needs from `HeifAwareFileMapper` is in scope only within that block.
        WarpingPerspectivePresenter(
            get<ErrorLogger>(),
            get<Analytics>(),
            with(HeifAwareFileMapper) { get<FileDownloadUseCase>().createDownloader() },
            get<DocumentEdgeDetector>(),
            get<DocumentCropper>(),
            AppServices.primaryService
        )
    }

    // Registered under its concrete class with no interface, so consumers must request
    // `ImageCompressor` itself; its file provider comes from
    // `UniqueDirFileProvider.imagesProvider()` on every resolution rather than from the container.
    factory { ImageCompressor(UniqueDirFileProvider.imagesProvider(), get<ErrorLogger>()) }

    // scan presenter
    factory<ScannerPresenter> {
        // Constructor arguments are positional. The standard and HD image processors and the scan
        // helpers must stay in the order ScannerPresenter declares them.
        ScannerPresenter(
            get<Analytics>(),
            get<ErrorLogger>(),
            get<FeatureDecider>(),
            get<DocumentTypeDetector>(),
            get<ResolveInitialRotation>(),
            get<ScannedImageLoader>(),
            get<ProcessDocumentImage>(),
            get<ProcessHdDocumentImage>(),
            get<DocumentScanResizer>(),
            get<DocumentScanToFile>(),
            get<DocumentScanWithDefaults>(),
            get<SaveDocumentToDatabase>(),
            get<ReportImageSaved>(),
            AppServices.primaryService
        )
    }

    // unused document
    factory<UnusedDocumentPresenter> {
        // The unused-document picker reuses the same info and image loader types as the document
        // viewer, but gets its own instances because both are factories.
        UnusedDocumentPickerPresenter(
            get<DocumentListUseCase>(),
            get<DocumentInfoLoader>(),
            get<DocumentImageLoader>(),
            AppServices.primaryService
        )
    }

    // sent document
    factory<SentDocumentPicker> {
        // `PrescriptionDocuments` is an import alias for `PrescriptionDocumentsUseCase`, so the
        // container looks up that type.
        SentDocumentPickerPresenter(
            get<PrescriptionDocuments>(),
            AppServices.primaryService
        )
    }

    // generic document picker
    factory<GenericDocumentPicker> {
        // The picker resolves a list provider and a copier by type.
        GenericDocumentPickerPresenter(
            get<GenericDocumentListProvider>(),
            get<GenericDocumentCopier>(),
            AppServices.primaryService
        )
    }

    // PDF conversion
    factory<PdfConversionPresenter> {
        // The exception mappers and the temp file come from static calls made each time this
        // factory runs, so every presenter gets the result of a separate
        // `unprocessedDocumentFile()` call; unlike the other presenters here, it takes no service
        // argument.
        PdfConversionPresenterImpl(
            get<CabinetFeatureDecider>(),
            FileToPdfFileExceptionMapper.getMappersByType(),
            get<DocumentTypeDetector>(),
            ExternalTempFileProvider.unprocessedDocumentFile()
        )
    }
}
