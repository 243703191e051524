// Stand-in for datatransport's synchronization guard (not served).
package com.google.android.datatransport.runtime.synchronization

interface SynchronizationGuard {
    fun interface CriticalSection<T> { fun execute(): T }

    fun <T> runCriticalSection(section: CriticalSection<T>): T
}
