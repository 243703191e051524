package app.delivery.client.core.extension

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Goes to destinationId, a destination of the graph graphId (the controller's graph or a graph
 * in it), with bundle as its arguments.
 */
fun NavController.nGraph(graphId: Int, destinationId: Int, bundle: Bundle?) {
    val navGraph = if (graph.id == graphId) graph else graph.findNode(graphId) as NavGraph
    val destination = navGraph.findNode(destinationId)
        ?: throw IllegalArgumentException("No destination $destinationId in graph $graphId")
    navigate(destination.id, bundle)
}
