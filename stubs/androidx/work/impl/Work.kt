// Stand-in for WorkManager's internals (androidx.work:work-runtime, not served here): the
// database's enqueued work, and the schedulers it is handed to.
package androidx.work.impl

import androidx.work.Configuration

interface Scheduler {
    fun schedule(vararg workSpecIds: String)
    fun cancel(workSpecId: String)
}

class WorkDatabase { val enqueued = ArrayList<String>() }

object Schedulers {
    /**
     * Passes every enqueued id to every scheduler, unlike WorkManager's capped, eligible-only
     * batch.
     */
    fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        schedulers.forEach { it.schedule(*database.enqueued.toTypedArray()) }
}
