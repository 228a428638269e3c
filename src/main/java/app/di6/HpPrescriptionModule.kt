/*
 * Declares a Koin module for the HP prescription screens and the use cases behind them. The
 * presenters are factories given AppServices.primaryService, while the use cases declared further
 * down are factories given AppServices.secondaryService, so screen work and search, PDF and file
 * work run on different dispatchers. The use cases depend on each other through the container:
 * both DeleteTempPdfFile and GeneratePdf resolve GetTempPdfFile, and each resolution builds a new
 * one. The order of declarations inside the module does not affect these lookups, because they run
 * only when an instance is requested.
 */
package app.di6

import app.di.retyped
import app.date.DateFormatter
import app.date.DateParseFormatMapper
import app.di.DateFormats
import app.date.MultiFormatDateParser
import app.time.DateTimeProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import app.mapping.api.Transform
import app.media.UseCase
import app.patient.name.PatientNameProvider
import app.prescription.articleedit.ArticleEditPresenter
import app.prescription.articleedit.ArticleEditPresenterImpl
import app.prescription.articles.ArticlesContract
import app.prescription.articles.ArticlesPresenter
import app.prescription.hp.HpPrescriptionView
import app.prescription.hp.SummaryPresenter as HpPrescriptionViewImpl
import prescription.summary.SummaryPresenter
import app.prescription.pdf.DeleteTempPdfFile
import app.prescription.search.DetailedLppArticleSearch
import app.prescription.search.PrescribableArticleSearch
import app.reader.presentation.ReaderPresenter
import app.reader.presentation.ReaderPresenterImpl
import app.services.AppServices
import app.viewer.PrescriptionViewerPresenter
import app.viewer.PrescriptionViewerPresenterImpl
import analytics.Analytics
import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import com.dornebex.albusair.scenes.prescription.hpprescription.generate.usecase.GeneratePdf
import prescription.HpPrescriptionPresenter
import prescription.PrescriptionPresenter
import prescription.summary.SummaryPresenterImpl
import app.mapper.DetailedLppArticleMapper
import app.mapper.PrescriptibleArticleSectionMapper
import app.mapper.PrescriptionSummaryMapper
import app.prescription.pdf.GetTempPdfFile
import network.host.ServiceNameProvider

/**
 * DI bindings for HP prescription and misc remaining.
 */
internal object HpPrescriptionModule {

    /**
     * Every entry is a factory, so an instance is never cached between requests.
     */
    val module: Module = module {

        // PrescriptionPresenter
        factory<PrescriptionPresenter> {
            run {
                // This presenter receives only the delete use case; the PDF itself is generated by
                // the summary presenter through GeneratePdf.
                HpPrescriptionPresenter(
                    deleteTempPdfFile = get<DeleteTempPdfFile>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // ReaderPresenter
        factory<ReaderPresenter> {
            run {
                // Reads through HpPrescriptionRepository, which must be bound in another module
                // because it is not declared here.
                ReaderPresenterImpl(
                    hpPrescriptionRepository = get<HpPrescriptionRepository>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // ArticlesContract
        factory<ArticlesContract> {
            run {
                // Both searches come from the factories declared below, so each articles presenter
                // gets its own search instances, each built with AppServices.secondaryService.
                ArticlesPresenter(
                    analytics = get<Analytics>(),
                    hpPrescriptionRepository = get<HpPrescriptionRepository>(),
                    getPrescriptibleArticles = get<PrescribableArticleSearch>(),
                    getDetailedLppArticles = get<DetailedLppArticleSearch>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // HpPrescriptionView
        factory<HpPrescriptionView> {
            // Dates are written by the ISO formatter, then read back and shown as dd/MM/yyyy by the
            // beautifier; text the parser rejects gives "". A fresh DateFormatter is built for
            // every view instance. In its pattern the quoted T is a literal separator between the
            // date and a time given to the second, with no zone or fraction.
            run {
                // HpPrescriptionViewImpl is an import alias for
                // app.prescription.hp.SummaryPresenter. It is a different type from the
                // prescription.summary.SummaryPresenter bound further down, and the alias keeps
                // the two names apart in this file.
                HpPrescriptionViewImpl(
                    dateTimeProvider = get<DateTimeProvider>(),
                    dateBeautifier = DateParseFormatMapper(MultiFormatDateParser(), DateFormats.formatterFor()),
                    dateFormatter = DateFormatter("yyyy-MM-dd'T'HH:mm:ss"),
                )
            }
        }

        // ArticleEditPresenter
        factory<ArticleEditPresenter> {
            // Built with no arguments, so it needs nothing from the container.
            run { ArticleEditPresenterImpl() }
        }

        // HpPrescription SummaryPresenter
        factory<SummaryPresenter> {
            run {
                // GeneratePdf comes from its factory below, so each summary presenter also gets
                // its own GetTempPdfFile.
                SummaryPresenterImpl(
                    generatePdf = get<GeneratePdf>(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }

        // The use cases of the presenters above: article searches, the temporary PDF and its generation.
        factory { PrescribableArticleSearch(get(), get(), PrescriptibleArticleSectionMapper(), AppServices.secondaryService) }
        // The mappers are constructed inline rather than resolved, so each search gets a new
        // mapper. The untyped get calls take their types from the constructor parameters and need
        // matching bindings elsewhere.
        factory { DetailedLppArticleSearch(get(), DetailedLppArticleMapper().retyped(), AppServices.secondaryService) }
        // The patient name lookup passes through retyped here, in the same way as in the viewer
        // presenter below.
        factory { GetTempPdfFile(get(), get<PatientNameProvider>().retyped(), AppServices.secondaryService) }
        // Requests GetTempPdfFile from the factory above, so it gets a new instance rather than
        // the one held by GeneratePdf.
        factory { DeleteTempPdfFile(get<GetTempPdfFile>(), AppServices.secondaryService) }
        // The two leading untyped get calls resolve by the constructor's parameter types, which
        // must be bound elsewhere. The summary mapper is resolved from the container rather than
        // built inline like the search mappers.
        factory { GeneratePdf(get(), get(), get<PrescriptionSummaryMapper>().retyped(), get<ServiceNameProvider>(), get<GetTempPdfFile>(), AppServices.secondaryService) }

        // PrescriptionViewerPresenter
        factory<PrescriptionViewerPresenter> {
            run {
                // The patient name is the only input besides the dispatcher.
                PrescriptionViewerPresenterImpl(
                    getPatientName = get<PatientNameProvider>().retyped(),
                    dispatcher = AppServices.primaryService,
                )
            }
        }
    }
}
