// Stand-in for mapbox-common's activity recognition (not served): its failure lambda logs.
package com.mapbox.common.movement

import android.util.Log

class GoogleActivityRecognition {
    companion object {
        fun a(error: Exception, tag: String) {
            Log.w(tag, "Activity recognition request failed", error)
        }
    }
}
