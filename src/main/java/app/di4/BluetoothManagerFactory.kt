/*
 * Supplies the Bluetooth system service to Koin by asking the scope's Context for it by class; any
 * passed parameters go unused.
 */
package app.di4

import android.bluetooth.BluetoothManager
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BluetoothManagerFactory : Function2<Scope, ParametersHolder, BluetoothManager> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): BluetoothManager =
      scope.get<Context>(null, null).getSystemService(BluetoothManager::class.java)
}
