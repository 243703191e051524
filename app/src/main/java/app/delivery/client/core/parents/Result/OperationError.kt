package app.delivery.client.core.parents.Result

import app.delivery.client.core.exception.Failure

/**
 * An error as the screens see it: its kind, to choose what to do, and a message to show.
 */
class OperationError(val errorType: Failure, val message: String) {

    /**
     * Both fields are required up front; the builder has nothing optional to set.
     */
    class Builder(private val errorType: Failure, private val message: String) {
        fun build(): OperationError = OperationError(errorType, message)
    }
}
