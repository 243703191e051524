// Stand-in for datatransport's backends (not served): backends registered by name.
package com.google.android.datatransport.runtime.backends

import com.google.android.datatransport.runtime.EventInternal

fun interface TransportBackend { fun decorate(event: EventInternal): EventInternal }

class BackendRegistry {
    val backends = HashMap<String, TransportBackend>()

    fun get(name: String): TransportBackend? = backends[name]
}
