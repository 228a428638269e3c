package cabinet.coverage

/**
 * Client classification based on extracted coverage information.
 */
enum class ClientType(
    val rawValue: String,
) {
    /**
     * rawValue is the string form of each type, separate from the enum name.
     */
    CLIENT("client"),
    ATL("atl"),
    INTERNAL("internal"),
    ATL_FACTURANT("atlFacturant"),
    CLIENT_DE_FACTURIER("clientDeFacturier"),
    MIXED("mixed"),
}
