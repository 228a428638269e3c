/*
 * Pushes one user's stored parameters through PushApi.pushUser under step STEP_PUSH_USER, using
 * the hooks of BasePushUserAction. userParameterRepository is used both to decide whether a push
 * is due and to load and delete the parameters.
 */
package app.sync.push

import app.network.api.PushApi
import java.io.File
import kotlin.coroutines.CoroutineContext
import app.common.provider.Provider
import app.data2.UserParameterRepository
import app.api.request.UserPush
import app.data.UserPushData
import app.sync5.SyncReporter
import holders.SyncDataHolder
import app.mapping.api.Transform

class UserParameterPushStep(
  context: CoroutineContext,
  syncDataHolder: SyncDataHolder,
  private val userParameterRepository: UserParameterRepository,
  private val pushApiService: PushApi,
  private val devApiVersionProvider: Provider<String>,
  cabinetIdToReportFolderMapper: Transform<String, File>,
  listener: SyncReporter
) : BasePushUserAction<UserPush>(
  context = context,
  syncDataHolder = syncDataHolder,
  cabinetIdToReportFolderMapper = cabinetIdToReportFolderMapper,
  listener = listener,
  step = SyncReporter.SyncStep.STEP_PUSH_USER
) {
  override fun hasPendingUser(userId: String): Boolean {
    val lastLoginDate = userParameterRepository.getLastLoginDate(userId)
    // A null last login date means nothing is pending. Otherwise the login time value is compared
    // with the number of stored parameters, so a time of 1000 with 3 parameters gives true.
    return lastLoginDate != null && lastLoginDate.time > userParameterRepository.countUserParameters(userId)
  }

  override fun clearPendingUser(userId: String) {
    // Deletes every parameter stored for userId, with no other filter applied.
    userParameterRepository.deleteUserParameters(userId)
  }

  override fun loadUserData(userId: String): UserPush {
    return UserPush(userParameterRepository.findUserParameters(userId))
  }

  override suspend fun pushUserData(userId: String, data: UserPush): UserPushData {
    // The version string is read from the provider on every push, not once at construction.
    return pushApiService.pushUser(devApiVersionProvider.get(), userId, data)
  }

  /**
   * An empty parameter list counts as nothing to push.
   */
  override fun hasPendingUserData(candidate: UserPush) = candidate.userParameters.isNotEmpty()
}
