/*
 * Builds the REST stack in order: a Retrofit over the shared OkHttpClient with Gson conversion,
 * then the ApiService proxy that Retrofit generates, then a RetrofitInstance that wraps that proxy
 * with the local customer, auth and app repositories. Each is a singleton, so every caller uses
 * one client and one proxy.
 */
package app.delivery.client.core.di.NetworkModule

import android.content.Context
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class ApiServiceModule {

    /**
     * baseUrl is read once, when the graph first builds Retrofit, so changing the system property
     * afterwards does not move existing calls.
     */
    @Provides
    @Singleton
    fun retrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(ServerSettings.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun apiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideRetrofitInstance(
        apiService: ApiService,
        customerLocalRepo: CustomerLocalRepo,
        authLocalRepo: AuthLocalRepo,
        appLocalRepo: AppLocalRepo,
        context: Context
    ): RetrofitInstance = RetrofitInstance(apiService, customerLocalRepo, authLocalRepo, appLocalRepo, context)
}
