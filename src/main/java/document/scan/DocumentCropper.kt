/*
 * Crops a scanned page by passing its file path and four corners to DocumentScanner.warpImage. The
 * exception is a unit-square quadrilateral, for which the original file is returned unchanged.
 */
package document.scan

import android.content.Context
import app.media.SuspendingUseCase
import app.perspective.PerspectiveWarpQuery
import app.perspective.Quadrilateral
import com.dornebex.albusair.scanner.DocumentScanner
import com.dornebex.albusair.scanner.ScanResult
import kotlinx.coroutines.CoroutineDispatcher

class DocumentCropper(private val context: Context, dispatcher: CoroutineDispatcher) :
    SuspendingUseCase<PerspectiveWarpQuery, ScanResult>(dispatcher) {
  override suspend fun suspendRun(arg: PerspectiveWarpQuery): ScanResult {
    // The match uses equality with the shared unit-square value, so any other shape, even one very
    // close to it, is warped.
    return when(arg.quadrilateral) {
      // The unit square means no crop was detected, so the file is left as is
      Quadrilateral.unitSquare -> ScanResult.Unchanged(original = arg.file)
      else ->
        DocumentScanner.warpImage(context, arg.file.absolutePath,
                                         listOf(arg.quadrilateral.topLeft,
                                                arg.quadrilateral.topRight,
                                                arg.quadrilateral.bottomRight,
                                                arg.quadrilateral.bottomLeft))
    }
  }
}
