/*
 * Fetches the Firebase installation ID as a suspending use case, turning the task callback into a
 * coroutine result and falling back to "##unknown##" on failure or timeout.
 */
package com.dornebex.albusair.analytics.firebase

import app.media.SuspendingUseCase
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

class GetFirebaseInstallationId(
  dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, String>(dispatcher) {
  override suspend fun suspendRun(arg: Void?): String =
    withTimeoutOrNull(TimeUnit.SECONDS.toMillis(1)) {
      suspendCancellableCoroutine<String> { cont ->
        FirebaseInstallations.getInstance()
          .id
          .addOnCompleteListener { task ->
            if (task.isSuccessful) {
              cont.resume(task.result ?: "##unknown##")
            } else {
              cont.resume("##unknown##")
            }
          }
      }
    } ?: "##unknown##"
}
