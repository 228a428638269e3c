package app.di6

import app.date.DateFormatter
import app.date.DateParseFormatMapper
import app.date.DateTimeProvider
import app.di.core.BeanDefinition
import app.di.core.BeanKind
import app.di.core.BeanOptions
import app.di.core.BeanQualifier
import app.di.core.Module
import app.di.core.ModuleFactory
import app.mapping.api.Transform
import app.media.UseCase
import app.patient.name.PatientNameProvider
import app.prescription.articleedit.ArticleEditPresenter
import app.prescription.articleedit.ArticleEditPresenterImpl
import app.prescription.articles.ArticlesContract
import app.prescription.articles.ArticlesPresenter
import app.prescription.hp.HpPrescriptionView
import app.prescription.hp.HpPrescriptionViewImpl
import app.prescription.hp.SummaryPresenter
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

/**
 * DI bindings for HP prescription and misc remaining.
 */
internal object HpPrescriptionModule {

    val module: Module = ModuleFactory.create(definitionOverride = false, createOnStart = false) {
        val q = BeanQualifier.NONE
        val factory = BeanKind.Factory

        // PrescriptionPresenter
        BeanDefinition<PrescriptionPresenter>(null, null, secondaryType = PrescriptionPresenter::class).apply {
            // The lambda ignores its parameter, so a caller cannot pass per-instance arguments to
            // this presenter. Everything comes from the container or AppServices.
            definition = { _ ->
                HpPrescriptionPresenter(
                    deleteTempPdf = get(bean = DeleteTempPdfFile::class, qualifier = null, parameters = null) as UseCase<String, *>,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // ReaderPresenter
        BeanDefinition<ReaderPresenter>(null, null, secondaryType = ReaderPresenter::class).apply {
            // The repository is passed under the constructor name service, and the coroutine-style
            // scope is the shared AppServices.primaryService.
            definition = { _ ->
                ReaderPresenterImpl(
                    service = get(bean = HpPrescriptionRepository::class, qualifier = null, parameters = null) as HpPrescriptionRepository,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // ArticlesContract
        BeanDefinition<ArticlesContract>(null, null, secondaryType = ArticlesContract::class).apply {
            // The Pair<String, Int> and ArticleSearchParams type arguments are erased at run time.
            // A search bean taking different input is accepted here, and the mismatch shows up
            // only on the first search call.
            definition = { _ ->
                ArticlesPresenter(
                    analytics = get(bean = Analytics::class, qualifier = null, parameters = null) as Analytics,
                    repository = get(bean = HpPrescriptionRepository::class, qualifier = null, parameters = null) as HpPrescriptionRepository,
                    prescribables = get(bean = PrescribableArticleSearch::class, qualifier = null, parameters = null) as UseCase<Pair<String, Int>, *>,
                    detailedLpps = get(bean = DetailedLppArticleSearch::class, qualifier = null, parameters = null) as UseCase<ArticleSearchParams, *>,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // HpPrescriptionView
        BeanDefinition<HpPrescriptionView>(null, null, secondaryType = HpPrescriptionView::class).apply {
            // The parser is typed to return a nullable LocalDate, so the view receives null rather
            // than an exception for input that parser rejects. A fresh DateFormatter is built for
            // every view instance. In its pattern the quoted T is a literal separator between the
            // date and a time given to the second, with no zone or fraction.
            definition = { _ ->
                HpPrescriptionViewImpl(
                    dateTimeProvider = get(bean = DateTimeProvider::class, qualifier = null, parameters = null) as DateTimeProvider,
                    isoParser = get(bean = DateParseFormatMapper::class, qualifier = null, parameters = null) as Transform<String, java.time.LocalDate?>,
                    dateFormatter = DateFormatter("yyyy-MM-dd'T'HH:mm:ss"),
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // ArticleEditPresenter
        BeanDefinition<ArticleEditPresenter>(null, null, secondaryType = ArticleEditPresenter::class).apply {
            // This presenter takes no dependencies, so the lambda needs no lookups.
            definition = { _ -> ArticleEditPresenterImpl() }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // HpPrescription SummaryPresenter
        BeanDefinition<SummaryPresenter>(null, null, secondaryType = SummaryPresenter::class).apply {
            // GeneratePdf is cast to UseCase<Any, *>, so any input type passes this cast. The real
            // parameter type is checked only when the use case runs.
            definition = { _ ->
                SummaryPresenterImpl(
                    generatePdf = get(bean = GeneratePdf::class, qualifier = null, parameters = null) as UseCase<Any, *>,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }

        // PrescriptionViewerPresenter
        BeanDefinition<PrescriptionViewerPresenter>(null, null, secondaryType = PrescriptionViewerPresenter::class).apply {
            // The patient-name provider is cast with a String input. An erased mismatch surfaces
            // only on its first call.
            definition = { _ ->
                PrescriptionViewerPresenterImpl(
                    patientName = get(bean = PatientNameProvider::class, qualifier = null, parameters = null) as UseCase<String, *>,
                    scope = AppServices.primaryService,
                )
            }
            kind = factory
        }.also { declare(it, BeanOptions(false, false)) }
    }
}
