/*
 * Runs network calls and turns every outcome into an HttpResult instead of letting exceptions or
 * raw responses reach callers. sendRequest runs a suspending call on the IO dispatcher: a body
 * code of 0 becomes Success, any other code becomes Error, and thrown exceptions become Failure
 * keys "server_error" or "noInternetConnection". When an error body carries code -9, the companion
 * helpers call sendRequest for "token-exchange", store the new access token and run the original
 * call again. Code -8 wipes local data and restarts MainActivity. downloadFile follows the same
 * rules for a Retrofit Call and saves the body under the public Documents folder.
 */
package app.delivery.client.core.ReqResConnection

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment

import app.delivery.client.R
import app.delivery.client.Model.HttpBaseResponseModel
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.Utils.AndroidUtilities.clearAppData
import app.delivery.client.core.Utils.AndroidUtilities.getString
import app.delivery.client.core.Utils.Converter.extractField
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.extension.NetworkHandler
import app.delivery.client.core.parents.Result.HttpResult
import app.delivery.client.features.MainActivity.View.MainActivity

import com.google.gson.JsonObject
import com.onesignal.OneSignal

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.cert.CertificateException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.HttpException

/**
 * The three local repositories hold the customer id, the refresh token and the access token. The
 * companion helpers reach them through the instance they are given.
 */
class RetrofitInstance(
    private val apiService: ApiService,
    private val customerLocalRepo: CustomerLocalRepo,
    private val authLocalRepo: AuthLocalRepo,
    private val appLocalRepo: AppLocalRepo,
    private val context: Context,
) {

    /**
     * endpoint is only passed on when a token exchange replays the call. request may run twice, so
     * it must be safe to invoke again.
     */
    suspend fun sendRequest(endpoint: String,  request: suspend () -> HttpBaseResponseModel): HttpResult {
        // No request is made and no thread switch happens when the device reports no network.
        if (!NetworkHandler.isNetworkAvailable(context)) return HttpResult.Failure("noInternetConnection")
        return withContext(Dispatchers.IO) {
            try {
                val response = request()
                // A body code of 0 means success. If data is null in that case, the result is an
                // Error with -100 as both the code and the HTTP code.
                if (response.code == 0) {
                    if (response.data == null) {
                        return@withContext HttpResult.Error("data null", -100, -100)
                    }
                    HttpResult.Success(response.data.toString(), response.message.toString())
                } else {
                    // The HTTP call itself succeeded here, so httpCode is fixed at 200 and the
                    // server's own code and message are passed through.
                    HttpResult.Error(response.message.toString(), response.code!!, 200)
                }
            } catch (e: HttpException) {
                // The error body can be read only once, so it is kept as a string and both fields
                // are taken from it.
                val body: String? = e.response()?.errorBody()?.string()
                var message = getString(context, R.string.errorMessage)
                val status = extractField(body, "code")
                // Example: if extractField returns "-9", the check passes, code becomes -9 and
                // message comes from the body. If it returns "" or "abc", code stays 500 and
                // message stays the generic string resource.
                val code: Int = if (status.isNotEmpty() && status.contains("-?\\d+(\\.\\d+)?".toRegex())){
                    message = extractField(body, "message")
                    status.toInt()
                } else {
                    500
                }

                when(code){
                    -9 -> {
                        // The result of the retried original request, or the exchange's own error,
                        // becomes the result of this call.
                        tokenExchange(this@RetrofitInstance,endpoint, request)
                    }
                    -8 -> {
                        // Local data is cleared before the restart. NEW_TASK is needed because the
                        // context may not be an Activity. An Error is still returned, so the
                        // caller sees code -8.
                        clearAppData()
                        OneSignal.M()
                        appLocalRepo.clear()
                        val intent = Intent(context, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                        HttpResult.Error(message, code, e.code())
                    }
                    else -> {
                        // httpCode is the real HTTP status taken from the exception.
                        HttpResult.Error(message, code, e.code())
                    }
                }

            }catch (e: Exception){

                // Null-related failures are checked first, because a later branch could otherwise
                // treat them as connection problems.
                if (e.cause is NullPointerException ||
                    (e.message != null && e.message!!.contains("Parameter specified as non-null is null")) ||
                    (e.message != null && e.message!!.contains("on a null object reference"))
                ) {
                    return@withContext HttpResult.Failure("server_error")
                }

                when {
                    // The first matching branch wins. Most checks look at the wrapped cause rather
                    // than at the exception itself.
                    e.cause is NumberFormatException -> {
                        HttpResult.Failure("server_error")
                    }

                //SSL Validation =================================
                    e.cause is CertificateException -> {
                        HttpResult.Failure("server_error")
                    }
                //================================================

                // Json Conversion =================================
                    ( e.cause is com.google.gson.JsonSyntaxException ||
                                e.cause is com.google.gson.JsonIOException ||
                                e.cause is com.google.gson.JsonParseException
                            ) -> {
                        HttpResult.Failure("server_error")
                    }
                //================================================

                    e.message == "JsonNull" -> {
                        HttpResult.Failure("server_error")
                    }
                    e is javax.net.ssl.SSLPeerUnverifiedException -> {
                        HttpResult.Failure("server_error")
                    }

                    // A timeout and every unmatched exception both map to "noInternetConnection".
                    e.message == "timeout"  -> {
                        HttpResult.Failure("noInternetConnection")
                    }

                    else -> {
                        HttpResult.Failure("noInternetConnection")
                    }
                }
            }
        }
    }

    /**
     * request builds a fresh Call each time it is invoked. This matters because a Retrofit Call
     * can execute only once, and the retry after a token exchange invokes request again. execute()
     * blocks, which is why it runs on the IO dispatcher.
     */
    suspend fun downloadFile(endpoint: String, request: () -> Call<ResponseBody>): HttpResult {
        if (!NetworkHandler.isNetworkAvailable(context)) return HttpResult.Failure("noInternetConnection")

        return withContext(Dispatchers.IO) {
            try {
                val res = request().execute()

                // isSuccessful covers HTTP 2xx. Any other status goes to the error-code parsing
                // below.
                if (res.raw().isSuccessful) {
                    try {
                        val file: File

                        // The current time in milliseconds is the fallback name when the server
                        // sends no usable name.
                        var fileName = System.currentTimeMillis().toString()

                        if(res.raw().headers?.get("Content-Disposition") != null){
                            // Example: "attachment; filename=report.pdf" becomes "report.pdf". Any
                            // other header form is kept whole and then trimmed by the next step.
                            fileName = res.raw().headers?.get("Content-Disposition")?.replace("attachment; filename=" ,"") as String
                        }

                        // Only the last path segment is kept, so "../../x.pdf" becomes "x.pdf". An
                        // empty name, "." or ".." falls back to the timestamp.
                        fileName = File(fileName).name
                        if (fileName.isEmpty() || fileName == "." || fileName == "..") {
                            fileName = System.currentTimeMillis().toString()
                        }

                        // The app name with its spaces removed becomes the folder name.
                        val folderName = getString(context, R.string.app_name).replace(" " , "")

                        val folderPath = File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS), "/$folderName")
                        // The result of mkdirs is not checked. If the folder cannot be made, the
                        // write below throws and the inner catch handles it.
                        if (!folderPath.exists()) {
                            folderPath.mkdirs()
                        }
                        file = File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS), "/" + folderName + "/" + fileName)

                        // The file is rejected unless its canonical path lies directly inside the
                        // folder. The IOException lands in the inner catch.
                        if (!file.canonicalPath.startsWith(folderPath.canonicalPath + File.separator)) {
                            throw IOException("Invalid file name")
                        }

                        // Write the file content from the server
                        FileOutputStream(file).use { res.body()?.byteStream()?.use { body -> body.copyTo(it) } }

                        // The data returned is the File object itself, not its contents.
                        HttpResult.Success( message =  "",  data = file)

                    } catch (e: Exception) {
                        // Any failure while naming or writing the file becomes this fixed Error.
                        HttpResult.Error(code = -100, message = "File Exception", httpCode = -100)
                    }

                } else {

                    // The error body is parsed the same way as in sendRequest: a numeric "code"
                    // field is used, otherwise 500 with the generic message.
                    val body: String? = res.errorBody()?.string()
                    var message = getString(context, R.string.errorMessage)
                    val status = extractField(body, "code")
                    val code: Int

                    if (status.isNotEmpty() && status.contains("-?\\d+(\\.\\d+)?".toRegex())){
                        code = status.toInt()
                        message = extractField(body, "message")
                    }else{
                        code = 500
                    }

                    when(code){
                        -9 -> {
                            // Once the token is refreshed, downloadFile calls itself, which
                            // invokes request again to build a new Call.
                            val res = tokenExchangeDownloadFile(this@RetrofitInstance)
                            if (res !is HttpResult.Success){
                                return@withContext res
                            }
                            return@withContext downloadFile(endpoint, request)
                        }
                        -8 -> {
                            clearAppData()
                            OneSignal.M()
                            appLocalRepo.clear()
                            val intent = Intent(context, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                            // httpCode is the status of the raw response.
                            HttpResult.Error(message, code,  res.raw().code)
                        }
                        else -> {
                            HttpResult.Error(message, code,  res.raw().code)
                        }
                    }

                }
            }catch (e: Exception){

                // Exceptions are classified exactly as in sendRequest.
                if (e.cause is NullPointerException ||
                    (e.message != null && e.message!!.contains("Parameter specified as non-null is null")) ||
                    (e.message != null && e.message!!.contains("on a null object reference"))
                ) {
                    return@withContext HttpResult.Failure("server_error")
                }

                when {
                    e.cause is NumberFormatException -> {
                        HttpResult.Failure("server_error")
                    }

                //SSL Validation =================================
                    e.cause is CertificateException -> {
                        HttpResult.Failure("server_error")
                    }
                //================================================

                // Json Conversion =================================
                    ( e.cause is com.google.gson.JsonSyntaxException ||
                            e.cause is com.google.gson.JsonIOException ||
                            e.cause is com.google.gson.JsonParseException
                            ) -> {
                       HttpResult.Failure("server_error")
                    }
                    //================================================

                    e.message == "JsonNull" -> {
                        HttpResult.Failure("server_error")
                    }
                    e is javax.net.ssl.SSLPeerUnverifiedException -> {
                        HttpResult.Failure("server_error")
                    }

                    e.message == "timeout"  -> {
                        HttpResult.Failure("noInternetConnection")
                    }

                    else -> {
                        HttpResult.Failure("noInternetConnection")
                    }
                }
            }
        }
    }

    /**
     * These helpers take the instance as a parameter so they can reach its private repositories
     * and apiService.
     */
    companion object {

        /**
         * Refreshes the access token for downloads. It returns an empty Success rather than
         * replaying, so downloadFile itself reruns the download.
         */
        suspend fun tokenExchangeDownloadFile(instance: RetrofitInstance): HttpResult {
            val params = JsonObject()
            params.addProperty("customerId", instance.customerLocalRepo.id)
            params.addProperty("refreshToken", instance.authLocalRepo.refreshToken)

            return when (val res = instance.sendRequest("token-exchange") { instance.apiService.tokenExchange(params) }) {
                is HttpResult.Success -> {
                    // The access token is taken from the Success body string and stored in place
                    // of the old one.
                    instance.authLocalRepo.saveAccessToken(extractField(res.body, "accessToken"))
                    return HttpResult.Success()
                }

                is HttpResult.Error -> return HttpResult.Error(res.message, res.code, res.httpCode)
                is HttpResult.Failure -> return HttpResult.Failure(res.message)
                else -> return HttpResult.Failure("")
            }
        }

        /**
         * Unlike the download variant, this refresh replays the caller's request once the token is
         * saved.
         */
        private suspend fun tokenExchange(
            instance: RetrofitInstance,
            endpoint: String,
            request: suspend () -> HttpBaseResponseModel
        ): HttpResult {
            val params = JsonObject()
            params.addProperty("customerId", instance.customerLocalRepo.id)
            params.addProperty("refreshToken", instance.authLocalRepo.refreshToken)

            when (val res = instance.sendRequest("token-exchange") { instance.apiService.tokenExchange(params) }) {
                is HttpResult.Success -> {
                    instance.authLocalRepo.saveAccessToken(extractField(res.body, "accessToken"))
                    // The replayed request's result is returned as-is, even if it is another
                    // error.
                    return instance.sendRequest(endpoint, request)
                }

                is HttpResult.Error -> return HttpResult.Error(res.message, res.code, res.httpCode)
                is HttpResult.Failure -> return HttpResult.Failure(res.message)
                else -> return HttpResult.Failure("")
            }
        }

        /**
         * Wraps a plain string as a form field with the multipart/form-data media type.
         */
        fun createFormDataBody(param: String): RequestBody =
            param.toRequestBody("multipart/form-data".toMediaType())
    }

    /**
     * Writes the bitmap to the cache directory under a timestamped name. An IOException is only
     * printed, so a part is still built even if the file is empty or missing.
     */
    fun createImagePart(key: String, bitmap: Bitmap): MultipartBody.Part {

        val fileName = "${System.currentTimeMillis()}.jpeg"

        // create a file to write bitmap data
        val file = File(context.cacheDir, fileName)
        try {
            file.createNewFile()

            // compress the bitmap straight into the file
            val fos = FileOutputStream(file)
            // JPEG quality is 50 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The part uses key as the field name and the cache file's name as the file name, and the
        // file is read when the request body is written.
        return MultipartBody.Part.createFormData(key, file.name, file.asRequestBody("image/jpeg".toMediaType()))
    }


}
