// Stand-in for datatransport's runtime types (not served).
package com.google.android.datatransport.runtime

data class TransportContext(val backendName: String)
open class EventInternal(val transportName: String, val payload: ByteArray)
