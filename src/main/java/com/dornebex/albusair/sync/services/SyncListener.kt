/*
 * Turns SyncTrigger callbacks into SyncJobService calls. Start and stop schedule a job, abort
 * cancels it, and the empty run blocks make each return Unit.
 */
package com.dornebex.albusair.sync.services

import app.sync5.SyncEvent
import app.sync5.SyncTrigger

class SyncListener(
):
    SyncTrigger
{

    override fun start() = SyncJobService.schedulePushOnly().run {  }

    override fun stop() = SyncJobService.scheduleSync(false, true).run {  }

    override fun abort(cause: SyncEvent) = SyncJobService.cancelSync().run {  }

    override fun schedule(force: Boolean) = SyncJobService.scheduleSync(force, false).run {  }

}
