// Stand-in for facebook-core's suggested events (not served; internal or R8-named there):
// features of a clicked view, the predictions per view path, and the events reported.
package com.facebook.appevents.suggestedevents

import org.json.JSONObject

object FeatureExtractor {
    /** Dense features of a view: its number of fields and of child views, and the app name's length. */
    fun a(appName: String, viewData: JSONObject): FloatArray? = floatArrayOf(
        viewData.length().toFloat(),
        (viewData.optJSONArray("childviews")?.length() ?: 0).toFloat(),
        appName.length.toFloat()
    )

    fun getTextFeature(buttonText: String, activityName: String, appName: String) =
        "$appName | $activityName, $buttonText".lowercase()
}

object PredictionHistoryManager {
    val predictions = HashMap<String, String>()

    fun addPrediction(pathId: String, event: String) {
        predictions[pathId] = event
    }
}

class ViewOnClickListener(val activityName: String) {
    companion object {
        val reported = ArrayList<String>()

        /** Reports a predicted event for a clicked button. */
        fun c(event: String, buttonText: String, dense: FloatArray) {
            reported.add(event)
        }
    }
}
