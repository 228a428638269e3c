package app.network.testing

/**
 * Offers exactly two constants, NETWORK and SERVER, in that order.
 */
enum class NetworkTestTarget {
    NETWORK,
    SERVER;
}
