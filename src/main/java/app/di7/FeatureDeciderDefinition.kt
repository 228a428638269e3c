package app.di7

import android.content.Context
import com.google.mlkit.vision.text.TextRecognizer
import com.dornebex.albusair.deciders.feature.FeatureDecider
import app.logging3.ErrorLogger
import scenes.ocr.RecognizeTextFromImageFile
import app.services.AppServices
import app.tracing.PerformanceTracer
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [RecognizeTextFromImageFile].
 */
internal val FeatureDeciderDefinition: Definition<RecognizeTextFromImageFile> = {
    RecognizeTextFromImageFile(
        get<PerformanceTracer>(),
        get<Context>(),
        get<ErrorLogger>(),
        get<TextRecognizer>(),
        get<FeatureDecider>(),
        AppServices.secondaryService,
    )
}
