// Stand-in for the Mapbox viewport plugin (not served): status changes told to an observer.
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason

open class ViewportStatus
fun interface ViewportStatusObserver {
    fun onViewportStatusChanged(from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason)
}

class ViewportPluginImpl {
    companion object {
        fun b(observer: ViewportStatusObserver, from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason) =
            observer.onViewportStatusChanged(from, to, reason)
    }
}
