/*
 * Builds each use case in the Koin module useCaseModule from mappers, formatters and repositories
 * in the Koin graph, and passes AppServices.secondaryService as the last argument of every
 * constructor. Some use cases are built from others in this module. GetPrescriptionPatientUseCase
 * feeds the prescription-document and invoice use cases, GetPrescriptionUseCase feeds
 * GetTreatmentPrescriptionUseCase, and CreatePdfFileUseCase feeds GeneratePdf and SharePdfUseCase.
 * Date formatters are built inline, from DateFormats, DateTextFormatter or string resources, each
 * time a definition runs. Koin resolves lazily, so definition order does not matter, but every
 * requested type must be registered in a loaded module before the use case is first requested.
 */
package app.di7

import android.content.res.Resources
import app.R
import appointments.ExportAppointmentsUseCase
import appointments.GetAppointmentHistoryUseCase
import appointments.GetAppointmentLabelUseCase
import appointments.SyncAppointmentsUseCase
import articlemappers.ArticleCategoryMapper
import articlemappers.ArticleMapper
import articlemappers.ArticlePriceMapper
import articles.SearchArticlesUseCase
import attachmentmappers.AttachmentMapper
import caremappers.CareDocumentMapper
import cares.GetPatientCaresUseCase
import cares.SyncCaresUseCase
import catalog.GetArticleCatalogUseCase
import com.dornebex.albusair.scenes.prescription.hpprescription.generate.usecase.GeneratePdf
import com.google.gson.Gson
import dates.DateMapper
import dates.DateTextFormatter
import dates.DateTimeTextMapper
import app.services.AppServices
import documentmappers.PrescriptionDocumentMapper
import documents.GetCareDocumentsUseCase
import documents.GetDocumentTitlesUseCase
import documents.GetDocumentsUseCase
import documents.ShareDocumentUseCase
import exporters.AppointmentExportLayout
import exports.ExportDataUseCase
import exports.GetExportableCaresUseCase
import files.CreateTempFileUseCase
import app.di.DateFormats
import formatters.PrescriptionListFormatter
import formatters.TreatmentScheduleFormatter
import historymappers.HistoryEntryMapper
import hpmappers.HpPrescriptionDraftMapper
import hpmappers.HpPrescriptionMapper
import hpmappers.HpPrescriptionPdfMapper
import hpprescriptions.GetHpPrescriptionUseCase
import hpprescriptions.SaveHpPrescriptionUseCase
import invoicemappers.InvoiceMapper
import invoices.CreateInvoiceUseCase
import invoices.GetInvoiceHistoryUseCase
import invoices.GetInvoicesUseCase
import invoices.SyncInvoicesUseCase
import java.util.UUID
import jobs.JobScheduler
import labels.PrescriberLabelFormatter
import layouts.PrescriptionLayout
import messages.GetMessagesUseCase
import messages.SendMessageUseCase
import org.koin.dsl.module
import patientmappers.PatientAddressMapper
import app.mapper.PatientMapper
import patientmappers.PatientSummaryMapper
import payloads.PrescriptionPayloadMapper
import pdf.CreatePdfFileUseCase
import pdf.SharePdfUseCase
import prescriptions.GetPrescriberUseCase
import prescriptions.GetPrescriptionDocumentsUseCase
import prescriptions.GetPrescriptionHistoryUseCase
import prescriptions.GetPrescriptionPatientUseCase
import prescriptions.GetPrescriptionUseCase
import prescriptions.GetPrescriptionsUseCase
import prescriptions.SavePrescriptionUseCase
import prescriptions.SyncPrescriptionsUseCase
import prescriptions.UploadPrescriptionUseCase
import reminders.GetRemindersUseCase
import renewals.GetRenewalsUseCase
import requestmappers.PrescriptionRequestMapper
import requestmappers.RenewalMapper
import schedulemappers.ScheduleMapper
import settings.GetSettingsUseCase
import settings.SaveSettingsUseCase
import summaries.GetCareSummaryUseCase
import time.TimeSource
import titles.DocumentTitleMapper
import tracking.EventTracker
import treatmentmappers.TreatmentMapper
import treatments.GetTreatmentDetailsUseCase
import treatments.GetTreatmentPrescriptionUseCase
import treatments.GetTreatmentScheduleUseCase
import treatments.GetTreatmentsUseCase
import treatments.SaveTreatmentUseCase
import uploads.UploadAttachmentsUseCase

/**
 * Every definition here is a factory, so each get() builds a new use case and new instances of
 * whatever factories it depends on. Nothing in this module is shared between two callers. Every
 * use case also receives AppServices.secondaryService directly rather than resolving a dispatcher from the
 * graph.
 */
val useCaseModule = module {
    factory {
        // Kotlin infers each untyped get() from the constructor parameter in that position.
        // Changing a parameter's type or swapping two parameters therefore changes which
        // definition is fetched without any compile error, and an unregistered type fails only
        // when this factory runs. A new default Gson is created for every use case built here.
        UploadPrescriptionUseCase(
            Gson(),
            get<PrescriptionRequestMapper>(),
            get<PrescriptionPayloadMapper>(),
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetPrescriberUseCase(
            get(),
            get(),
            get<PrescriberLabelFormatter>(),
            AppServices.secondaryService,
        )
    }
    factory {
        SyncPrescriptionsUseCase(
            get(),
            get(),
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetPrescriptionsUseCase(
            get(),
            get(),
            get(),
            get(),
            get<PrescriptionListFormatter>(),
            AppServices.secondaryService,
        )
    }
    factory {
        SavePrescriptionUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetPrescriptionUseCase(
            get(),
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    factory {
        SyncCaresUseCase(
            get(),
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetPrescriptionPatientUseCase(
            get(),
            get(),
            get<PatientMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetPatientCaresUseCase(
            get(),
            get<PatientMapper>(),
            AppServices.secondaryService,
        )
    }
    // GetPrescriptionPatientUseCase is requested from this same module, so building this use case
    // also runs that factory. That gives this use case its own patient use case, with its own
    // PatientMapper and two inferred dependencies.
    factory {
        GetPrescriptionDocumentsUseCase(
            get(),
            get(),
            get<PrescriptionDocumentMapper>(),
            get<GetPrescriptionPatientUseCase>(),
            AppServices.secondaryService,
        )
    }
    // The pattern comes from R.string.date_time_format, with "dd/MM/yyyy" and "HH:mm" substituted
    // as format arguments. The resource therefore decides how date and time are combined, and it
    // is read again each time this factory runs. The appointment and invoice history use cases
    // repeat this expression, so editing one copy does not change the others.
    factory {
        GetPrescriptionHistoryUseCase(
            get(),
            get(),
            get(),
            get<HistoryEntryMapper>(),
            DateTextFormatter(get<Resources>().getString(R.string.date_time_format, "dd/MM/yyyy", "HH:mm")),
            AppServices.secondaryService,
        )
    }
    // GetRenewalsUseCase and GetRemindersUseCase take the same arguments, an inferred source and
    // RenewalMapper, and differ only in the class built.
    factory {
        GetRenewalsUseCase(
            get(),
            get<RenewalMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetRemindersUseCase(
            get(),
            get<RenewalMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetDocumentTitlesUseCase(
            get(),
            get(),
            get<DocumentTitleMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        SearchArticlesUseCase(
            get(),
            get<ArticleMapper>(),
            get<ArticleCategoryMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetArticleCatalogUseCase(
            get(),
            get(),
            get(),
            get<ArticleMapper>(),
            get<ArticleCategoryMapper>(),
            get<ArticlePriceMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetCareDocumentsUseCase(
            get(),
            get<CareDocumentMapper>(),
            get(),
            AppServices.secondaryService,
        )
    }
    // DateFormats.formatterFor() is called with no pattern here, unlike the explicit patterns passed
    // further down.
    factory {
        GetDocumentsUseCase(
            get(),
            get(),
            DateFormats.formatterFor(),
            AppServices.secondaryService,
        )
    }
    factory {
        ExportDataUseCase(
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetExportableCaresUseCase(
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    // Unlike the history use cases, this DateTextFormatter is built with its no-argument
    // constructor, so no pattern from string resources reaches it.
    factory {
        ShareDocumentUseCase(
            get(),
            get(),
            get(),
            get(),
            DateTextFormatter(),
            get<DateMapper>(),
            get<TreatmentMapper>(),
            AppServices.secondaryService,
        )
    }
    // This uses the same patternless DateFormats.formatterFor() call as GetDocumentsUseCase and
    // GetTreatmentDetailsUseCase, so a change to that call's default affects all three.
    factory {
        GetCareSummaryUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            DateFormats.formatterFor(),
            get<PatientSummaryMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        SyncAppointmentsUseCase(
            get(),
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    // JobScheduler comes from JobScheduler.instance() rather than get(), so a Koin definition for
    // JobScheduler would not reach this use case. SaveTreatmentUseCase uses the same call.
    factory {
        UploadAttachmentsUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get<EventTracker>(),
            get<AttachmentMapper>(),
            JobScheduler.instance(),
            AppServices.secondaryService,
        )
    }
    // The label reads a different resource, R.string.appointment_date_time_format, with the same
    // two pattern arguments, so its combined pattern can differ from the history formatters.
    factory {
        GetAppointmentLabelUseCase(
            DateTextFormatter(get<Resources>().getString(R.string.appointment_date_time_format, "dd/MM/yyyy", "HH:mm")),
            get(),
            AppServices.secondaryService,
        )
    }
    // Eight consecutive untyped get() calls depend entirely on the constructor's parameter order
    // and types. If two of those parameters share a type, both are resolved from the same
    // definition.
    factory {
        SaveTreatmentUseCase(
            JobScheduler.instance(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get<EventTracker>(),
            AppServices.secondaryService,
        )
    }
    // This builds the same resource-based formatter expression as GetPrescriptionHistoryUseCase,
    // constructed again here.
    factory {
        GetAppointmentHistoryUseCase(
            get(),
            get(),
            get<HistoryEntryMapper>(),
            DateTextFormatter(get<Resources>().getString(R.string.date_time_format, "dd/MM/yyyy", "HH:mm")),
            AppServices.secondaryService,
        )
    }
    factory {
        GetTreatmentDetailsUseCase(
            get(),
            get(),
            get(),
            get(),
            DateFormats.formatterFor(),
            get<PatientMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetTreatmentsUseCase(
            get(),
            get<PrescriptionListFormatter>(),
            AppServices.secondaryService,
        )
    }
    // GetPrescriptionUseCase is built through its factory above, so each instance here carries its
    // own prescription use case.
    factory {
        GetTreatmentPrescriptionUseCase(
            get<GetPrescriptionUseCase>(),
            get(),
            AppServices.secondaryService,
        )
    }
    // Two formatters are passed. One is date-only with pattern dd/MM/yy, which gives a two-digit
    // year. The other is a DateTimeTextMapper that pairs DateMapper with an HH:mm formatter, which
    // gives a two-digit hour on a 24-hour clock and two-digit minutes.
    factory {
        GetTreatmentScheduleUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get<TreatmentMapper>(),
            get<PatientSummaryMapper>(),
            get<ScheduleMapper>(),
            DateFormats.formatterFor("dd/MM/yy"),
            DateTimeTextMapper(get<DateMapper>(), DateFormats.formatterFor("HH:mm")),
            get<ArticleMapper>(),
            get<ArticleCategoryMapper>(),
            get<ArticlePriceMapper>(),
            get<TreatmentScheduleFormatter>(),
            AppServices.secondaryService,
        )
    }
    // The pattern ddMMyyyy has no separators, so day, month and four-digit year run together as
    // eight digits.
    factory {
        ExportAppointmentsUseCase(
            get(),
            get(),
            DateTimeTextMapper(get<DateMapper>(), DateFormats.formatterFor("ddMMyyyy")),
            get(),
            get<AppointmentExportLayout>(),
            AppServices.secondaryService,
        )
    }
    factory {
        SaveHpPrescriptionUseCase(
            get(),
            get(),
            get<HpPrescriptionDraftMapper>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetHpPrescriptionUseCase(
            get(),
            get<HpPrescriptionMapper>(),
            AppServices.secondaryService,
        )
    }
    // GeneratePdf and SharePdfUseCase each resolve CreatePdfFileUseCase through its factory, so
    // they never hold the same instance. That factory appearing later in the module is fine,
    // because Koin looks definitions up only when get() runs.
    factory {
        GeneratePdf(
            get(),
            get(),
            get<HpPrescriptionPdfMapper>(),
            get<PrescriptionLayout>(),
            get<CreatePdfFileUseCase>(),
            AppServices.secondaryService,
        )
    }
    // CreateTempFileUseCase is named explicitly and resolved from the graph rather than built in
    // this module.
    factory {
        CreatePdfFileUseCase(
            get(),
            get<CreateTempFileUseCase>(),
            AppServices.secondaryService,
        )
    }
    factory {
        SharePdfUseCase(
            get<CreatePdfFileUseCase>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetMessagesUseCase(
            get(),
            get(),
            get<PatientMapper>(),
            get<PatientAddressMapper>(),
            AppServices.secondaryService,
        )
    }
    // The id supplier is a function, not a string, so no id is fixed when the use case is built
    // and each send gets a new one.
    factory {
        SendMessageUseCase(
            get(),
            // Supplies a fresh random id on each call
            { UUID.randomUUID().toString() },
            AppServices.secondaryService,
        )
    }
    factory {
        GetSettingsUseCase(
            get(),
            AppServices.secondaryService,
        )
    }
    // TimeSource.system() is passed directly, so this use case's time comes from that call rather
    // than from a Koin definition.
    factory {
        SaveSettingsUseCase(
            get(),
            TimeSource.system(),
            AppServices.secondaryService,
        )
    }
    // Like GetPrescriptionDocumentsUseCase, this builds its own GetPrescriptionPatientUseCase
    // through the factory above.
    factory {
        GetInvoicesUseCase(
            get(),
            get<InvoiceMapper>(),
            get<GetPrescriptionPatientUseCase>(),
            AppServices.secondaryService,
        )
    }
    factory {
        GetInvoiceHistoryUseCase(
            get(),
            get(),
            get(),
            DateTextFormatter(get<Resources>().getString(R.string.date_time_format, "dd/MM/yyyy", "HH:mm")),
            AppServices.secondaryService,
        )
    }
    factory {
        CreateInvoiceUseCase(
            get(),
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
    // All four dependencies are inferred by position, so they are tied to the constructor's
    // parameter order in the same way as SyncPrescriptionsUseCase.
    factory {
        SyncInvoicesUseCase(
            get(),
            get(),
            get(),
            get(),
            AppServices.secondaryService,
        )
    }
}
