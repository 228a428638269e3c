package permissions

/** Asks the deciders in order; the first that gives a verdict decides. */
class AggregateServiceImpl(
    userPermissions: PermissionDecider,
    featurePermissions: PermissionDecider,
    parameterPermissions: PermissionDecider,
    coreService: CoreService
) : RightsDecider {
    private val deciders = listOf(userPermissions, featurePermissions, parameterPermissions, coreService)

    override fun isGranted(permission: Permission) =
        deciders.asSequence().map { it.decide(permission) }
            .first { it != PermissionDecision.PASSTHROUGH } == PermissionDecision.GRANTED
}
