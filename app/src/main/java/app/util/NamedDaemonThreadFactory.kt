package app.util

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(val name: String, val daemon: Boolean) : ThreadFactory {

    override fun newThread(r: Runnable): Thread {
        val threadName = name
        val t = Thread(r, threadName)
        // The daemon flag decides whether these threads can keep the JVM alive.
        t.isDaemon = daemon
        return t
    }
}
