/*
 * Builds the snackbar duration set from whole seconds converted to milliseconds, ignoring both
 * scope and parameters.
 */
package app.di4

import app.snackbar.TimedSnackbar
import java.util.concurrent.TimeUnit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DurationsInMillisFactory : Function2<Scope, ParametersHolder, TimedSnackbar.DurationsInMillis> {
  /**
   * A new DurationsInMillis is returned per call, and the three values are passed by position.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): TimedSnackbar.DurationsInMillis = run {
    // The durations are 2000, 3000 and 3000 ms. toLong() truncates, so 2.5 seconds would become
    // 2000.
    TimedSnackbar.DurationsInMillis(
      TimeUnit.SECONDS.toMillis(2.0.toLong()),
      TimeUnit.SECONDS.toMillis(3.0.toLong()),
      TimeUnit.SECONDS.toMillis(3.0.toLong())
    )
  }
}
