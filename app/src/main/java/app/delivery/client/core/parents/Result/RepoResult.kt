package app.delivery.client.core.parents.Result

/**
 * A repository's answer: its data, or the error that stopped it.
 */
sealed class RepoResult<out T> {
    data class Success<out T>(val data: T) : RepoResult<T>()
    /**
     * Nothing as the type lets one Error stand for a result of any T.
     */
    data class Error(val error: OperationError) : RepoResult<Nothing>()
}
