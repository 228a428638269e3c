package app.network.testing

/**
 * Asks for the last test result of one cabinet against one target.
 */
data class NetworkTestRequest(
    val cabinetId: String,
    val target: NetworkTestTarget
)
