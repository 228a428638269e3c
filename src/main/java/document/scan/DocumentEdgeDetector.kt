/*
 * Finds a page's corners in an image file and wraps them in a Quadrilateral. It returns the unit
 * square, and logs a crop event with value none, when the scanner finds nothing, finds a count
 * other than four, or the shape fails the suitability predicate.
 */
package document.scan

import analytics.Analytics
import android.os.Bundle
import app.media.SuspendingUseCase
import app.perspective.Quadrilateral
import com.dornebex.albusair.scanner.DocumentScanner
import com.dornebex.albusair.utils.nullUnless
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import java.io.File

class DocumentEdgeDetector(
    private val analytics: Analytics,
    private val isQuadrilateralSuitable: Predicate<Quadrilateral>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<File, Quadrilateral>(dispatcher) {
  override suspend fun suspendRun(arg: File): Quadrilateral {
    val corners = DocumentScanner.findCorners(arg.absolutePath)
    // Falls back to the unit square when no suitable four-corner shape is detected
    return corners?.nullIf { it.size != 4 }?.let {
      // The size check above guarantees that indices 0 to 3 exist.
      Quadrilateral(it[0], it[1], it[2], it[3])
    }?.nullUnless(isQuadrilateralSuitable::apply)
        ?: Quadrilateral.unitSquare.also {
          // The event is logged only on the fallback, so a suitable detection sends no analytics.
          analytics.logEvent(
              "common_document_scan_crop",
              Bundle().withString("value", "none")) }
  }
}
