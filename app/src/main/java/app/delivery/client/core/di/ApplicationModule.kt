/*
 * Provides the application as the Context, and one UserConfig built over the SharedPreferences
 * that the graph supplies. Every local repo is then built over that same UserConfig instance, so
 * all of them share one store. Under @Singleton each binding is created once per scoped component.
 */
package app.delivery.client.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Auth.AuthLocalRepo
import app.delivery.client.Repository.Customer.BusinessCustomerLocalRepo
import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Customer.IndividualCustomerLocalRepo
import app.delivery.client.Repository.Order.OrderLocalRepo
import app.delivery.client.Repository.UserConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The application and the data it keeps on the device.
 */
@Module
class ApplicationModule(private val application: Application) {

    /**
     * Injected Context from this module is the Application itself, never an activity.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context = application

    /**
     * The single UserConfig that every repo below wraps.
     */
    @Provides
    @Singleton
    fun provideUserConfig(preferences: SharedPreferences): UserConfig = UserConfig(preferences)

    /**
     * The repos, like UserConfig, are singletons, so holders of the same repo type share one
     * object.
     */
    @Provides
    @Singleton
    fun provideAuthLocalRepo(userConfig: UserConfig): AuthLocalRepo = AuthLocalRepo(userConfig)

    @Provides
    @Singleton
    fun provideCustomerLocalRepo(userConfig: UserConfig): CustomerLocalRepo = CustomerLocalRepo(userConfig)

    @Provides
    @Singleton
    fun provideAppLocalRepo(userConfig: UserConfig): AppLocalRepo = AppLocalRepo(userConfig)

    @Provides
    @Singleton
    fun provideIndividualCustomerLocalRepo(userConfig: UserConfig): IndividualCustomerLocalRepo =
        IndividualCustomerLocalRepo(userConfig)

    @Provides
    @Singleton
    fun provideBusinessCustomerLocalRepo(userConfig: UserConfig): BusinessCustomerLocalRepo =
        BusinessCustomerLocalRepo(userConfig)

    @Provides
    @Singleton
    fun provideOrderLocalRepo(userConfig: UserConfig): OrderLocalRepo = OrderLocalRepo(userConfig)
}
