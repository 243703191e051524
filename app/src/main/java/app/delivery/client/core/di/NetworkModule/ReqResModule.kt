/*
 * Binds each repository interface to its Retrofit implementation in pairs. One provider builds the
 * concrete class from the shared RetrofitInstance, ApiService and Context, and the next hands out
 * that same object under its interface. Classes may inject either type, and an implementation can
 * be swapped by changing only the interface provider.
 */
package app.delivery.client.core.di.NetworkModule

import android.content.Context
import app.delivery.client.Repository.App.AppRepo
import app.delivery.client.Repository.App.RetrofitAppRepo
import app.delivery.client.Repository.Auth.AuthRepo
import app.delivery.client.Repository.Auth.RetrofitAuthRepo
import app.delivery.client.Repository.Customer.CustomerRepo
import app.delivery.client.Repository.Customer.RetrofitCustomerRepo
import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.Repository.Geo.RetrofitGeoRepo
import app.delivery.client.Repository.OndemandOrder.OndemandOrderRepo
import app.delivery.client.Repository.OndemandOrder.RetrofitOndemandOrderRepo
import app.delivery.client.Repository.Order.OrderRepo
import app.delivery.client.Repository.Order.RetrofitOrderRepo
import app.delivery.client.Repository.PickupDeliveryOrder.PickupDeliveryOrderRepo
import app.delivery.client.Repository.PickupDeliveryOrder.RetrofitPickupDeliveryOrderRepo
import app.delivery.client.Repository.Service.RetrofitServiceRepo
import app.delivery.client.Repository.Service.ServiceRepo
import app.delivery.client.Repository.VehicleType.RetrofitVehicleTypeRepo
import app.delivery.client.Repository.VehicleType.VehicleTypeRepo
import app.delivery.client.core.ReqResConnection.RetrofitInstance
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The remote repositories, each over the REST API.
 */
@Module
class ReqResModule {

    /**
     * Every Retrofit repository here takes the same three singletons, so a new repository follows
     * this shape and gets its own interface binding right after it.
     */
    @Provides
    @Singleton
    fun provideRetrofitCustomerRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitCustomerRepo =
        RetrofitCustomerRepo(retrofitInstance, apiService, context)

    /**
     * Returns the injected RetrofitCustomerRepo rather than a new one, so CustomerRepo and
     * RetrofitCustomerRepo resolve to one instance and any state it keeps is shared.
     */
    @Provides
    @Singleton
    fun provideCustomerRepo(repo: RetrofitCustomerRepo): CustomerRepo = repo

    @Provides
    @Singleton
    fun provideRetrofitAppRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitAppRepo =
        RetrofitAppRepo(retrofitInstance, apiService, context)

    /**
     * Dagger does not map a class to its supertypes on its own, so without this line a class
     * injecting AppRepo fails to compile even though RetrofitAppRepo is provided.
     */
    @Provides
    @Singleton
    fun provideAppRepo(repo: RetrofitAppRepo): AppRepo = repo

    @Provides
    @Singleton
    fun provideRetrofitAuthRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitAuthRepo =
        RetrofitAuthRepo(retrofitInstance, apiService, context)

    @Provides
    @Singleton
    fun provideAuthRepo(repo: RetrofitAuthRepo): AuthRepo = repo

    @Provides
    @Singleton
    fun provideRetrofitVehicleTypeRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitVehicleTypeRepo =
        RetrofitVehicleTypeRepo(retrofitInstance, apiService, context)

    @Provides
    @Singleton
    fun provideVehicleTypeRepo(repo: RetrofitVehicleTypeRepo): VehicleTypeRepo = repo

    /**
     * The two order kinds get separate repositories, matching the ondemand and pickup-delivery
     * endpoints of ApiService.
     */
    @Provides
    @Singleton
    fun provideRetrofitOndemandOrderRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitOndemandOrderRepo =
        RetrofitOndemandOrderRepo(retrofitInstance, apiService, context)

    @Provides
    @Singleton
    fun provideOndemandOrderRepo(repo: RetrofitOndemandOrderRepo): OndemandOrderRepo = repo

    @Provides
    @Singleton
    fun provideRetrofitPickupDeliveryOrderRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitPickupDeliveryOrderRepo =
        RetrofitPickupDeliveryOrderRepo(retrofitInstance, apiService, context)

    @Provides
    @Singleton
    fun providePickupDeliveryOrderRepo(repo: RetrofitPickupDeliveryOrderRepo): PickupDeliveryOrderRepo = repo

    @Provides
    @Singleton
    fun provideRetrofitGeoRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitGeoRepo =
        RetrofitGeoRepo(retrofitInstance, apiService, context)

    @Provides
    @Singleton
    fun provideGeoRepo(repo: RetrofitGeoRepo): GeoRepo = repo

    @Provides
    @Singleton
    fun provideRetrofitServiceRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitServiceRepo =
        RetrofitServiceRepo(retrofitInstance, apiService, context)

    @Provides
    @Singleton
    fun provideServiceRepo(repo: RetrofitServiceRepo): ServiceRepo = repo

    @Provides
    @Singleton
    fun provideRetrofitOrderRepo(retrofitInstance: RetrofitInstance, apiService: ApiService, context: Context): RetrofitOrderRepo =
        RetrofitOrderRepo(retrofitInstance, apiService, context)

    @Provides
    @Singleton
    fun provideOrderRepo(repo: RetrofitOrderRepo): OrderRepo = repo
}
