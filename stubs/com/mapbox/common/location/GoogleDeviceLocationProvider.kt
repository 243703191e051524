// Stand-in for mapbox-common's Play-services location provider (not served): its failure lambda
// keeps the request's error.
package com.mapbox.common.location

class GoogleDeviceLocationProvider {
    var lastError: Exception? = null

    companion object {
        fun i(provider: GoogleDeviceLocationProvider, error: Exception) {
            provider.lastError = error
        }
    }
}
