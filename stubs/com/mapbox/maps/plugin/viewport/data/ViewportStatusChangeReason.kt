// Stand-in for the Mapbox viewport plugin's change reason (not served).
package com.mapbox.maps.plugin.viewport.data

class ViewportStatusChangeReason(val reason: String)
