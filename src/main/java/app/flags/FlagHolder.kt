package app.flags

interface FlagHolder {
    companion object {
        /**
         * Shares the single Toggle created in its companion, exposed to Java as a static field.
         */
        @JvmField
        val toggle: Toggle = Toggle.instance
    }

    class Toggle private constructor() {
        val isEnabled: Boolean
            get() = enabled

        companion object {
            internal val instance = Toggle()
            /**
             * Private and never reassigned here, so isEnabled always reads true.
             */
            private var enabled = true
        }
    }
}
