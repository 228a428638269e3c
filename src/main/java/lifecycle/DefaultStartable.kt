package lifecycle

class DefaultStartable: Startable {

    /**
     * Reading view before anything assigns it throws, since lateinit has no default.
     */
    override lateinit var view: LifecycleState

    override fun start() {}

    override fun stop() {}
}
