// Stand-in for facebook-core's on-device models (not served): a task predicts only once its model
// has been downloaded (set), and answers null before that.
package com.facebook.appevents.ml

object ModelManager {
    enum class Task { MTML_APP_EVENT_PREDICTION }

    val models = HashMap<Task, (Array<FloatArray>, Array<String>) -> Array<String>>()

    fun predict(task: Task, dense: Array<FloatArray>, texts: Array<String>): Array<String>? = models[task]?.invoke(dense, texts)
}
