package app.delivery.client.core.extension

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Goes to destinationId, a destination of the graph graphId (the controller's graph or a graph
 * in it), with bundle as its arguments.
 */
fun NavController.nGraph(graphId: Int, destinationId: Int, bundle: Bundle?) {
    // The cast throws if graphId is neither the root graph nor a graph inside it.
    val navGraph = if (graph.id == graphId) graph else graph.findNode(graphId) as NavGraph
    val destination = navGraph.findNode(destinationId)
        ?: throw IllegalArgumentException("No destination $destinationId in graph $graphId")
    navigate(destination.id, bundle)
}

/**
 * Takes the action actionId, with bundle as its arguments, when the controller is on currentId;
 * a second tap after the screen has moved on does nothing.
 */
fun NavController.safeNavigate(currentId: Int, actionId: Int, bundle: Bundle?) {
    // Navigating only from currentId drops a second tap, whose action the new destination may not
    // have.
    if (currentDestination?.id == currentId) navigate(actionId, bundle)
}

/** safeNavigate with arguments. */
fun NavController.navigateTo(currentId: Int, actionId: Int, bundle: Bundle) = safeNavigate(currentId, actionId, bundle)

/** Goes to destinationId with bundle as its arguments, when the controller is on currentId. */
fun NavController.navigateWithBundle(destinationId: Int, currentId: Int, bundle: Bundle) {
    // Same guard as safeNavigate, but navigates to a destination ID rather than an action.
    if (currentDestination?.id == currentId) navigate(destinationId, bundle)
}
