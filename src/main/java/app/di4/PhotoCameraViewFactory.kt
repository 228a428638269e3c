/*
 * Gives Koin the camera wrapper's view factory without reading the scope or the parameters, so
 * resolving this binding needs no other definitions.
 */
package app.di4

import android.content.Context
import android.view.View
import com.dornebex.albusair.scenes.common.camera.photo.CameraWrapperView
import com.dornebex.albusair.scenes.common.camera.photo.FlashCameraView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoCameraViewFactory : Function2<Scope, ParametersHolder, CameraWrapperView.ViewFactory> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): CameraWrapperView.ViewFactory =
      PhotoCameraViewProvider()

  /**
   * Holds no state, and each createCameraView call returns a new FlashCameraView exposed only as a
   * plain View.
   */
  private class PhotoCameraViewProvider : CameraWrapperView.ViewFactory {
    public override fun createCameraView(context: Context): View = FlashCameraView(context)
  }
}
