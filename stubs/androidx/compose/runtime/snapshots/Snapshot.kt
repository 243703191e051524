// Stand-in for the Compose runtime's snapshot state (not served): the lock (c) and the apply
// observers (h), under the R8 names the code uses.
package androidx.compose.runtime.snapshots

fun interface ObserverHandle { fun dispose() }

val c = Any()

var h: List<Function2<*, *, *>> = emptyList()
