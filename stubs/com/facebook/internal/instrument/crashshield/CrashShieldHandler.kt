// Stand-in for facebook-core's crash shield (not served): an object that threw is shut off.
package com.facebook.internal.instrument.crashshield

object CrashShieldHandler {
    private val crashing = HashSet<Any>()

    fun isObjectCrashing(o: Any) = o in crashing

    fun handleThrowable(error: Throwable, o: Any) {
        crashing.add(o)
    }
}
