package lifecycle

class DefaultStartable: Startable {

    /**
     * Reading value before anything assigns it throws, since lateinit has no default.
     */
    override lateinit var value: LifecycleState

    override fun start() {}

    override fun stop() {}
}
