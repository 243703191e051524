// Stand-in for datatransport's stores (not served), under the names the code calls:
// k = clean up, r = the contexts with pending events, h = load and e = reset the client metrics.
package com.google.android.datatransport.runtime.scheduling.persistence

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext

interface EventStore {
    fun persist(context: TransportContext, event: EventInternal)
    fun k(): Int
    fun r(): Iterable<TransportContext>
}

interface ClientHealthMetricsStore {
    fun h(): Any
    fun e()
}
