/*
 * Wraps a MeasurePolicy for one layout node and answers intrinsic size queries by delegating to
 * it. Every query passes the node's outer coordinator, one of its two child lists and the caller's
 * size argument unchanged. The min and measuredMin methods pass childMeasurables, and the max and
 * measuredMax methods pass childLookaheadMeasurables. The policy lives in Compose state, so
 * swapping it with updatePolicy is seen by any snapshot-observing reader of these queries.
 */
package ui.layout

import androidx.compose.runtime.mutableStateOf
import ui.measure.MeasurePolicy

class IntrinsicsPolicyHolder(
    private val layoutNode: Dispatcher,
    policy: MeasurePolicy
) {
    /**
     * Reads through policy inside an observed scope are recorded against this state object.
     */
    private val policyState = mutableStateOf(policy)

    private var policy: MeasurePolicy
        get() = policyState.value
        set(value) {
            policyState.value = value
        }

    /**
     * Writing the state invalidates scopes that read the previous policy.
     */
    fun updatePolicy(measurePolicy: MeasurePolicy) {
        this.policy = measurePolicy
    }

    fun minIntrinsicWidth(width: Int): Int =
        policy.maxIntrinsicHeight(
            layoutNode.outerCoordinator,
            layoutNode.childMeasurables,
            width,
        )

    fun minIntrinsicHeight(height: Int): Int =
        policy.maxIntrinsicWidth(
            layoutNode.outerCoordinator,
            layoutNode.childMeasurables,
            height,
        )

    fun maxIntrinsicWidth(width: Int): Int =
        policy.maxIntrinsicHeight(
            layoutNode.outerCoordinator,
            layoutNode.childLookaheadMeasurables,
            width,
        )

    fun maxIntrinsicHeight(height: Int): Int =
        policy.maxIntrinsicWidth(
            layoutNode.outerCoordinator,
            layoutNode.childLookaheadMeasurables,
            height,
        )

    fun measuredMinWidth(width: Int): Int =
        policy.minIntrinsicHeight(
            layoutNode.outerCoordinator,
            layoutNode.childMeasurables,
            width,
        )

    fun measuredMinHeight(height: Int): Int =
        policy.minIntrinsicWidth(
            layoutNode.outerCoordinator,
            layoutNode.childMeasurables,
            height,
        )

    fun measuredMaxWidth(width: Int): Int =
        policy.minIntrinsicHeight(
            layoutNode.outerCoordinator,
            layoutNode.childLookaheadMeasurables,
            width,
        )

    fun measuredMaxHeight(height: Int): Int =
        policy.minIntrinsicWidth(
            layoutNode.outerCoordinator,
            layoutNode.childLookaheadMeasurables,
            height,
        )
}
