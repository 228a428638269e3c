/*
 * Registers the QR-code wrapper's view factory with Koin. It reads nothing from the scope or the
 * parameters, so resolving it needs no other bindings.
 */
package app.di4

import android.content.Context
import com.dornebex.albusair.scenes.common.camera.qrcode.QrCodeScannerView
import com.dornebex.albusair.scenes.common.camera.qrcode.QrCodeWrapperView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrCodeViewFactory : Function2<Scope, ParametersHolder, QrCodeWrapperView.ViewFactory> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): QrCodeWrapperView.ViewFactory =
      QrCodeViewProvider()

  /**
   * Holds no state, and unlike the photo provider it returns the concrete QrCodeScannerView type.
   * Each createView call builds a new view.
   */
  private class QrCodeViewProvider : QrCodeWrapperView.ViewFactory {
    public override fun createView(context: Context): QrCodeScannerView = QrCodeScannerView(context)
  }
}
