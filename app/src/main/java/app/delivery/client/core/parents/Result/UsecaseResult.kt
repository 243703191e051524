package app.delivery.client.core.parents.Result

/**
 * A use case's answer: its data, or the error that stopped it.
 */
sealed class UsecaseResult<out T> {
    data class Success<out T>(val data: T) : UsecaseResult<T>()
    /**
     * Same shape as RepoResult, so toUsecaseResult maps each case one-to-one.
     */
    data class Error(val error: OperationError) : UsecaseResult<Nothing>()
}
