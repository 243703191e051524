package app.delivery.client.core.parents.Result

/**
 * What RetrofitInstance makes of one server call: the body's data as JSON text, a coded error,
 * or a failure that never got a coded answer ("noInternetConnection", "server_error").
 */
sealed class HttpResult {
    /**
     * Every field has a default, so a success without data carries an empty body.
     */
    data class Success(val body: String = "", val message: String = "", val data: Any? = null) : HttpResult()
    /**
     * code, not httpCode, chooses the error kind in toRepoResult.
     */
    data class Error(val message: String, val code: Int, val httpCode: Int) : HttpResult()
    data class Failure(val message: String) : HttpResult()
}
