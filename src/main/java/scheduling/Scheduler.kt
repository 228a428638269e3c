package scheduling

import java.util.Date

/** Says when a periodic task or alert may run again, given when it last ran and whether that run succeeded. */
interface Scheduler {
    fun canRun(now: Date): Boolean

    fun finish(success: Boolean, now: Date)

    fun cancel()
}
