package util.random

import app.error.SuppressionHelperHolder
import java.io.Serializable

abstract class RandomSource {

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    // Default source that forwards every call to the platform's random instance.
    companion object Default : RandomSource(), Serializable {

        /**
         * Created once with the companion and shared by every caller of Default.
         */
        private val instance = SuppressionHelperHolder.beanSuppressionHelper.defaultRandom()

        override fun nextInt() = instance.nextInt()

        override fun nextInt(until: Int) = instance.nextInt(until)
    }
}
