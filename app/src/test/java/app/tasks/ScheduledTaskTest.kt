/*
 * Checks that a ScheduledTask reports how it ended to its TransportScheduleCallback in three
 * cases: a name with no registered backend, a backend that returns the event unchanged, and a
 * backend that throws. Each name gets its own callback, and the exception classes heard are
 * compared in that order.
 */
package app.tasks

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import org.junit.Assert.assertEquals
import org.junit.Test

class ScheduledTaskTest {
    /** The callback hears of an unknown backend, a stored event and a backend that fails. */
    @Test
    fun schedulingTellsTheCallbackHowItEnded() {
        // One object serves as both event store and guard: persist does nothing, k gives 0, r
        // gives no contexts, and a critical section simply runs at once.
        val store = object : EventStore, SynchronizationGuard {
            override fun persist(context: TransportContext, event: EventInternal) {}
            override fun k() = 0
            override fun r() = listOf<TransportContext>()
            override fun <T> runCriticalSection(section: SynchronizationGuard.CriticalSection<T>) = section.execute()
        }
        val registry = BackendRegistry()
        registry.backends["a"] = TransportBackend { it }
        // error("") throws IllegalStateException, which is the third class expected.
        registry.backends["b"] = TransportBackend { error("") }
        val heard = listOf("none", "a", "b").map {
            // outcome starts at 0 rather than null, so a callback that never fires cannot pass as
            // a success.
            var outcome: Any? = 0
            val callback = TransportScheduleCallback { e -> outcome = e?.javaClass }
            // The work-scheduler lambda ignores its calls, so nothing is rescheduled during the
            // test.
            ScheduledTask(DefaultScheduler(registry, store, { _, _ -> }, store), TransportContext(it), callback, EventInternal(it, byteArrayOf()), 0).run()
            outcome
        }
        assertEquals(listOf(IllegalArgumentException::class.java, null, IllegalStateException::class.java), heard)
    }
}
