package app.delivery.client.Repository

import android.content.Context
import app.delivery.client.R
import app.delivery.client.core.Utils.AndroidUtilities.getString
import app.delivery.client.core.exception.Failure
import app.delivery.client.core.exception.HttpApiError
import app.delivery.client.core.parents.Result.HttpResult
import app.delivery.client.core.parents.Result.OperationError

/**
 * The error a remote repository answers for a call that didn't succeed: a coded answer of the
 * server keeps the server's message; a call without one says in the app's words whether the
 * network or the server failed.
 */
fun operationError(context: Context, result: HttpResult): OperationError = when {
    result is HttpResult.Error -> OperationError(HttpApiError.NoPredicted, result.message)
    result is HttpResult.Failure && result.message == "noInternetConnection" ->
        OperationError(Failure.NetworkConnection, getString(context, R.string.noInternetConnection))
    else -> OperationError(Failure.ServerError, getString(context, R.string.errorMessage))
}
