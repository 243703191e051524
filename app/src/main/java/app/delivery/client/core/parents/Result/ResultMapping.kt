package app.delivery.client.core.parents.Result

import android.content.Context
import app.delivery.client.R
import app.delivery.client.core.exception.Failure
import app.delivery.client.core.exception.HttpApiError
import com.google.gson.JsonParseException

/**
 * A repository's answer from a server call's result: the data parse reads from the body, or an
 * error whose kind follows the server's code (NoPredicted for a code the app has no kind for)
 * and whose message is the server's, or the app's own for a call that got no coded answer.
 */
fun <T> HttpResult.toRepoResult(context: Context, parse: (String) -> T): RepoResult<T> = when (this) {
    is HttpResult.Success -> try {
        // Only JsonParseException is caught; any other exception from parse reaches the caller.
        RepoResult.Success(parse(body))
    } catch (e: JsonParseException) {
        // An unreadable body is reported as a server error, with the app's generic message.
        RepoResult.Error(OperationError.Builder(Failure.ServerError, context.getString(R.string.errorMessage)).build())
    }
    is HttpResult.Error -> RepoResult.Error(OperationError.Builder(httpApiError(code), message).build())
    is HttpResult.Failure -> RepoResult.Error(
        if (message == "noInternetConnection") {
            // Matched by exact text against the message RetrofitInstance sets for no connection.
            OperationError.Builder(Failure.NetworkConnection, context.getString(R.string.checkInternetConnection)).build()
        } else {
            // Every other uncoded failure gets the app's generic message, not the server's.
            OperationError.Builder(Failure.ServerError, context.getString(R.string.errorMessage)).build()
        }
    )
}

/** A repository's answer that is the server's message, for a call whose data is of no use. */
fun HttpResult.toMessageResult(context: Context): RepoResult<String> =
    if (this is HttpResult.Success) RepoResult.Success(message) else toRepoResult(context) { it }

/** The use case's answer that passes the repository's on unchanged. */
fun <T> RepoResult<T>.toUsecaseResult(): UsecaseResult<T> = when (this) {
    is RepoResult.Success -> UsecaseResult.Success(data)
    is RepoResult.Error -> UsecaseResult.Error(error)
}

/** The kind of error the server's code stands for. */
private fun httpApiError(code: Int): HttpApiError = when (code) {
    // For example, 104 gives CustomerLowWalletBalance and 200 gives NoPredicted. These codes must
    // match the server's.
    101 -> HttpApiError.ServiceNotFound
    102 -> HttpApiError.ServiceUnavailable
    103 -> HttpApiError.InvalidPromoCode
    104 -> HttpApiError.CustomerLowWalletBalance
    105 -> HttpApiError.ScheduleMinimumBalance
    else -> HttpApiError.NoPredicted
}
