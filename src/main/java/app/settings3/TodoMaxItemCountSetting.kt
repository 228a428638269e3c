package app.settings3

import app.appointments.CounterState
import app.data2.UserParameterRepository
import app.session.SessionRepository
import com.dornebex.albusair.models.enums.MaxItemCount
import com.dornebex.albusair.models.enums.UserParameterKey
import com.dornebex.albusair.utils.CollectionUtils

class TodoMaxItemCountSetting(
    private val userParameterRepository: UserParameterRepository,
    private val sessionRepository: SessionRepository
) : CounterState {

    /**
     * Reading falls back to MAX_400 when there is no session, no stored value, a non-integer value,
     * or a value matching no MaxItemCount entry. Without a session nothing is stored. The count is
     * saved unchecked; reading later ignores values outside MaxItemCount.
     */
    override var count: Int
        get() = sessionRepository.getSession()
            ?.userId
            ?.let { currentUserId ->
                userParameterRepository.findUserParameter(UserParameterKey.TODO_MAX_ITEM_NUMBER, currentUserId)?.value
            }
            ?.toIntOrNull()
            ?.let { CollectionUtils.nullIf(it) { it.isValueInvalid() } }
            ?: MaxItemCount.MAX_400.count
        set(count) {
            sessionRepository.getSession()
                ?.userId
                ?.let { currentUserId ->
                    userParameterRepository.setUserParameter(UserParameterKey.TODO_MAX_ITEM_NUMBER, count.toString(), currentUserId)
                }
        }

    companion object {
        private fun Int.isValueInvalid() = MaxItemCount.values().none { it.count == this }
    }
}
