// Stand-in for the Compose runtime (androidx.compose.runtime, not served): what app/style and
// app/util call of it.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

interface Composer { fun updateRememberedValue(value: Any?) }

/** Cancels a composition's coroutine scope when the composition forgets it. */
class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) {
    fun onForgotten() = coroutineScope.cancel()
}
