/*
 * Runs the injected use case for post-it identifiers and returns how many it gave, as text, in a
 * ListLoadingState.
 */
package app.todo.usecases

import app.dispense.state.LoadableState
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CollectionUtils
import kotlinx.coroutines.CoroutineDispatcher

class GetPostItsCategory(
    private val getPostItsToReview: UseCase<Void?, List<CabinetObjIdentifier>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, LoadableState.ListLoadingState>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): LoadableState.ListLoadingState {
        val postsIts = getPostItsToReview.run(null).size

        // The text is valueIfMatching's result for the count and a zero test, or an empty string
        // when that result is null.
        val postItsTotal = CollectionUtils.valueIfMatching(
            postsIts,
            { it == 0 }
        )?.toString() ?: ""
        return LoadableState.ListLoadingState(postItsTotal)
    }
}
