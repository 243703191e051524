// Stand-in for WorkManager's work id (not served).
package androidx.work.impl.model

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
