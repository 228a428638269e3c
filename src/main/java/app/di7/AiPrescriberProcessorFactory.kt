/*
 * Builds the ExtractPrescriptionInfos use case from the Koin scope: an image loader, a text
 * recognizer, two extractors and one more dependency resolved by parameter type, plus a string
 * converter taken from RepositoryModule. Every lookup followed by retyped() or traced() names its
 * type on get, because a chained call leaves no constructor parameter type for Koin to infer.
 */
package app.di7

import app.di.retyped
import app.di.RepositoryModule
import app.documents.share.DocumentImageLoader
import app.services.AppServices
import cabinet.coverage.TracedMapper.Companion.traced
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import ocr.extract.PrescriptionDateExtractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import scenes.ocr.ExtractPrescriptionInfos
import scenes.ocr.RecognizeTextFromImageFile

/**
 * Takes the (Scope, ParametersHolder) shape of a Koin definition, so each invocation constructs a
 * fresh ExtractPrescriptionInfos.
 */
internal object AiPrescriberProcessorFactory : (Scope, ParametersHolder) -> ExtractPrescriptionInfos {
    /**
     * Each extractor is wrapped by TracedMapper.traced with its own label; stringConverter and
     * secondaryService come from globals, not scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ExtractPrescriptionInfos =
        ExtractPrescriptionInfos(
            scope.get<DocumentImageLoader>(),
            scope.get<RecognizeTextFromImageFile>().retyped(),
            RepositoryModule.getStringConverter().retyped(),
            scope.get<AIMelvevanExtractor>().traced("IA_process_prescriber"),
            scope.get<PrescriptionDateExtractor>().traced("IA_process_date"),
            scope.get(),
            AppServices.secondaryService
        )
}
