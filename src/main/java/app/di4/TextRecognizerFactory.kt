/*
 * Provides Koin with an ML Kit TextRecognizer for Latin script, obtained through
 * TextRecognition.getClient.
 */
package app.di4

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation asks ML Kit for a client, and the object itself keeps no state.
 */
internal object TextRecognizerFactory : Function2<Scope, ParametersHolder, TextRecognizer> {
  /**
   * Always uses TextRecognizerOptions.DEFAULT_OPTIONS. The scope and parameters are not consulted.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): TextRecognizer =
      TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
}
