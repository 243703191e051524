// Stand-in for datatransport's job scheduling (not served); Uploader.i and WorkInitializer.b/c are
// the fields the code reads under their R8 names.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

fun interface WorkScheduler { fun schedule(context: TransportContext, attempt: Int) }

class Uploader(val i: ClientHealthMetricsStore)

class WorkInitializer(val b: EventStore, val c: WorkScheduler)
