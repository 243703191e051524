/*
 * Drives RetrofitInstance.sendRequest against a DeliveryServer started on a free port for each
 * test. Retrofit, OkHttp and the local repositories are built by the app's own modules over the
 * app's preferences, with a customer stored as after sign-in. The results checked cover success,
 * an error code in a 200 body, code 0 with no data, an HTTP error, a refreshed token with the call
 * replayed, an ended session that signs out, no network, and the headers each request carries.
 */
package app.delivery.client.core.ReqResConnection

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.delivery.client.Model.HttpBaseResponseModel
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.UserConfig
import app.delivery.client.core.Utils.Converter.extractField
import app.delivery.client.core.Utils.selectedLanguage
import app.delivery.client.core.di.NetworkModule.ApiService
import app.delivery.client.core.di.NetworkModule.ApiServiceModule
import app.delivery.client.core.di.OkHttpModule.OkHttpModule
import app.delivery.client.core.di.SharedPreferencesModule.SharedPreferencesModule
import app.delivery.client.core.parents.Result.HttpResult
import app.delivery.client.features.MainActivity.View.MainActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import retrofit2.http.Header
import server.DeliveryServer

@RunWith(RobolectricTestRunner::class)
class RetrofitInstanceTest {

    /** Endpoints of the server stand-in that the app's ApiService doesn't declare yet. */
    interface ServerApi {
        /**
         * A null requestTs leaves this parameter's header off, since Retrofit skips null header
         * values; the headers test shows that such a call still arrives with one.
         */
        @GET("customer")
        suspend fun customer(@Header("x-request-ts") requestTs: String?): HttpBaseResponseModel

        @GET("no-such-endpoint")
        suspend fun missing(): HttpBaseResponseModel
    }

    private lateinit var server: DeliveryServer
    private lateinit var customer: DeliveryServer.Customer
    private lateinit var context: Context
    private lateinit var authLocalRepo: AuthLocalRepo
    private lateinit var customerLocalRepo: CustomerLocalRepo
    private lateinit var apiService: ApiService
    private lateinit var serverApi: ServerApi
    private lateinit var retrofitInstance: RetrofitInstance

    @Before
    fun setUp() {
        server = DeliveryServer.start(0)
        // Set before ApiServiceModule builds Retrofit below, and cleared in tearDown.
        System.setProperty("delivery.baseUrl", server.baseUrl())
        context = RuntimeEnvironment.getApplication()
        // the singletons as the app's modules build them
        val userConfig = UserConfig(SharedPreferencesModule().provideSharedPreferences(context))
        authLocalRepo = AuthLocalRepo(userConfig)
        customerLocalRepo = CustomerLocalRepo(userConfig)
        val appLocalRepo = AppLocalRepo(userConfig)
        val modules = ApiServiceModule()
        // One authLocalRepo serves both the OkHttp client and RetrofitInstance, and the refresh
        // test reads the new token from it.
        val retrofit = modules.retrofit(OkHttpModule().okHttpClient(authLocalRepo))
        apiService = modules.apiService(retrofit)
        serverApi = retrofit.create(ServerApi::class.java)
        retrofitInstance = modules.provideRetrofitInstance(apiService, customerLocalRepo, authLocalRepo, appLocalRepo, context)

        customer = server.addCustomer("+15550100")
        customerLocalRepo.id = customer.id
        authLocalRepo.saveAccessToken(customer.accessToken())
        authLocalRepo.saveRefreshToken(customer.refreshToken())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("delivery.baseUrl")
    }

    /**
     * Blocks the test thread until sendRequest returns its HttpResult for the customer endpoint.
     */
    private fun customerCall() = runBlocking {
        retrofitInstance.sendRequest("customer") { serverApi.customer(null) }
    }

    @Test
    fun successfulCallGivesTheData() {
        val result = customerCall() as HttpResult.Success
        assertEquals(customer.id, extractField(result.body, "id"))
    }

    @Test
    fun bodyCodeOtherThanZeroIsAnError() {
        val result = runBlocking { retrofitInstance.sendRequest("token-exchange") { apiService.tokenExchange(JsonObject()) } }
        // An empty token-exchange body gets HTTP 200 with body code 1, so the error carries code
        // 1, httpCode 200 and the server's message.
        assertEquals(HttpResult.Error("customerId and refreshToken are required", 1, 200), result)
    }

    @Test
    fun codeZeroWithoutDataIsAnError() = runBlocking {
        // The lambda returns the model itself, so no request is made: code 0 with null data gives
        // the fixed -100, -100 error.
        assertEquals(HttpResult.Error("data null", -100, -100), retrofitInstance.sendRequest("x") { HttpBaseResponseModel(0, "", null) })
    }

    @Test
    fun httpErrorTakesTheBodysCodeAndMessage() {
        val result = runBlocking { retrofitInstance.sendRequest("no-such-endpoint") { serverApi.missing() } }
        // For an HTTP 404, both code and httpCode are 404, and the message is the one the server's
        // body gives.
        assertEquals(HttpResult.Error("Not found: GET /no-such-endpoint", 404, 404), result)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallReplayed() {
        val oldToken = customer.accessToken()
        // Only the access token is expired here; the next test also ends the session.
        server.expireAccessToken(customer.id)

        val result = customerCall() as HttpResult.Success

        assertEquals(customer.id, extractField(result.body, "id"))
        // The call succeeded after a refresh: the stored token changed and now matches the
        // server's current one for this customer.
        assertNotEquals(oldToken, authLocalRepo.accessToken)
        assertEquals(customer.accessToken(), authLocalRepo.accessToken)
    }

    @Test
    fun endedSessionSignsOutAndRestartsMainActivity() {
        server.expireAccessToken(customer.id)
        // With the session ended as well, the refresh cannot succeed, so the result is code -8
        // with HTTP 401.
        server.endSession(customer.id)

        val result = customerCall() as HttpResult.Error

        assertEquals(-8, result.code)
        assertEquals(401, result.httpCode)
        // Signing out clears the stored customer id and refresh token, and starts MainActivity
        // with CLEAR_TOP and NEW_TASK.
        assertNull(customerLocalRepo.id)
        assertNull(authLocalRepo.refreshToken)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
    }

    @Test
    fun noNetworkFailsWithoutCalling() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, sendRequest fails before sending anything, so the server saw no
        // headers.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals(HttpResult.Failure("noInternetConnection"), customerCall())
        assertTrue(server.lastHeaders().isEmpty())
    }

    @Test
    fun everyRequestCarriesTheInterceptorsHeaders() {
        runBlocking { retrofitInstance.sendRequest("customer") { serverApi.customer("1700000000000") } }
        // Header names come back lower-case, each mapped to the list of values sent.
        val headers = server.lastHeaders()
        assertEquals(listOf("Bearer " + customer.accessToken()), headers["authorization"])
        assertEquals(listOf("1700000000000"), headers["x-request-ts"])
        assertEquals(listOf(selectedLanguage), headers["accept-language"])
        assertEquals(listOf("android"), headers["x-api-source"])
        assertEquals(listOf("3"), headers["x-app-version-code"])
        assertEquals(listOf("2.9.0.3"), headers["x-app-version-name"])
        assertEquals(listOf("application/json; charset=utf-8"), headers["content-type"])

        customerCall()
        // The second call passed null, yet its x-request-ts is larger than the fixed value above,
        // so one is still sent when the caller gives none.
        assertTrue(server.lastHeaders()["x-request-ts"]!![0].toLong() > 1700000000000)
    }
}
