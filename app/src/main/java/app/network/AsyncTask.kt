/*
 * Wraps one of two background jobs in a Runnable: each constructor fixes type and stores its
 * arguments in the same untyped fields, and run() casts them back according to that type. Both
 * jobs report through a Ref.ObjectRef shared with the caller and a synchronizer the caller passed
 * in: a Condition under its ReentrantLock for the key download, a CountDownLatch for the
 * annotation query.
 */
package app.network

import android.util.Log
import com.facebook.internal.security.OidcSecurityUtil
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Type 0 downloads the public key for a key id and signals the waiting thread,
 * type 1 forwards an annotation query to [AnnotationManagerImpl].
 */
class AsyncTask : Runnable {
    /**
     * Set to 0 or 1 by the constructors; it decides how every other field is cast in run().
     */
    val type: Int
    val target: Any
    val argument: Serializable
    /**
     * Holds the ReentrantLock for type 0 and the annotation list for type 1.
     */
    val collection: Any
    val signal: Any
    /**
     * The same object the caller passed in, so a value written here is visible to the caller.
     */
    val result: Ref.ObjectRef<Any?>

    constructor(
        annotationManager: AnnotationManagerImpl<*, *, *, *, *, *, *>,
        screenCoordinate: ScreenCoordinate,
        annotations: ArrayList<*>,
        latch: CountDownLatch,
        result: Ref.ObjectRef<Any?>
    ) {
        type = 1
        target = annotationManager
        argument = screenCoordinate
        collection = annotations
        signal = latch
        this.result = result
    }

    constructor(
        url: URL,
        result: Ref.ObjectRef<Any?>,
        kid: String,
        lock: ReentrantLock,
        signal: Condition
    ) {
        type = 0
        target = url
        this.result = result
        argument = kid
        collection = lock
        this.signal = signal
    }

    override fun run() {
        when (type) {
            0 -> {
                val condition = signal as Condition
                val url = target as URL
                val kid = argument as String
                val lock = collection as ReentrantLock
                val connection = url.openConnection() as HttpURLConnection
                val jsonString: String
                try {
                    val response = connection.inputStream
                    jsonString = response.bufferedReader().readText()
                    connection.inputStream.close()
                    val jsonResponse = JSONObject(jsonString)
                    // optString yields an empty string when the body has no entry for kid, so
                    // result is then set rather than left null.
                    result.element = jsonResponse.optString(kid)
                } catch (e: Exception) {
                    // On any failure result keeps its previous value and only a debug log is
                    // written.
                    Log.d(OidcSecurityUtil::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    connection.disconnect()
                    // Condition.signal must be called while holding its lock or it throws
                    // IllegalMonitorStateException; because this runs in finally, the waiter is
                    // woken on failure too.
                    lock.withLock {
                        condition.signal()
                    }
                }
            }
            else -> {
                val latch = signal as CountDownLatch
                // The latch and result are passed on, not used here.
                AnnotationManagerImpl.c(
                    target as AnnotationManagerImpl<*, *, *, *, *, *, *>,
                    argument as ScreenCoordinate,
                    collection as List<*>,
                    latch,
                    result
                )
            }
        }
    }
}
