// Stand-in for datatransport's DefaultScheduler (not served; these members are private there).
package com.google.android.datatransport.runtime.scheduling

import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.logging.Logger

/**
 * This has no schedule method, unlike the library's DefaultScheduler; it only holds the parts.
 */
class DefaultScheduler(
    val backendRegistry: BackendRegistry,
    val eventStore: EventStore,
    val workScheduler: WorkScheduler,
    val guard: SynchronizationGuard
) {
    companion object {
        val LOGGER: Logger = Logger.getLogger("TransportRuntime")
    }
}
