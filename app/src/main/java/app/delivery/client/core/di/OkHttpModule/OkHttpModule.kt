/*
 * Builds the one OkHttpClient shared by Retrofit and CustomSocket, with a CustomRequestInterceptor
 * on every request.
 */
package app.delivery.client.core.di.OkHttpModule

import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.core.Utils.CustomRequestInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
class OkHttpModule {

    /** The HTTP client of every API call, adding CustomRequestInterceptor's headers. */
    @Provides
    @Singleton
    fun okHttpClient(authLocalRepo: AuthLocalRepo): OkHttpClient {
        val interceptor = CustomRequestInterceptor()
        // The repository is set before the client is built, so the interceptor has it from the
        // first request.
        interceptor.authRepo = authLocalRepo
        return OkHttpClient.Builder().addInterceptor(interceptor).build()
    }
}
