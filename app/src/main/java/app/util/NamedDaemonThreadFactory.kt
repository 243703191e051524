/*
 * Creates threads that all share one name and the daemon flag given.
 */
package app.util

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(val name: String, val daemon: Boolean) : ThreadFactory {

    override fun newThread(r: Runnable): Thread {
        val t = Thread(r, name)
        t.isDaemon = daemon
        return t
    }
}
