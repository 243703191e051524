/*
 * Adapts socket emitter callbacks to one of two targets chosen by kind: kind 0 parses the first
 * argument's text as JSON into a SocketBaseResponseModel for a SocketListenerCallBack, while any
 * other kind fires listeners stored on an EventRouter.
 */
package app.delivery.client.core.Socket.EventRouter

import app.delivery.client.Model.SocketBaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.socket.emitter.Emitter

class SocketEventListener(val target: Any, val kind: Int) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> { val t = target as EventRouter.SocketListenerCallBack
                val model: SocketBaseResponseModel? = Gson().fromJson(args[0].toString(), object : TypeToken<SocketBaseResponseModel>() {}.type)
                // The !! throws if Gson yields no model.
                t.onResponse(model!!)
            }
            else -> { val t = target as EventRouter
                // Notify every listener registered under a key that contains "reconnect"
                for (entry in t.listenerStore.listeners.entries) {
                    if (entry.key.contains("reconnect")) {
                        entry.value?.onEvent()
                    }
                }
            }
        }
    }
}
