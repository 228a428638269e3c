/*
 * Answers getRandom with whatever the get of its RandomThreadLocal returns.
 */
package util.random

import java.util.Random

class ThreadLocalRandomSource : RandomHolder() {

    private val threadLocal = RandomThreadLocal()

    override fun getRandom(): Random = threadLocal.get()
}
