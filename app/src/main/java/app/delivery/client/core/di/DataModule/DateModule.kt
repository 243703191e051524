/*
 * Gives the Dagger graph one QCalendar, built once from AppLocalRepo and shared by every class
 * that injects it.
 */
package app.delivery.client.core.di.DataModule

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.Date.QCalendar
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DateModule {

    @Provides
    @Singleton
    fun provideDate(appLocalRepo: AppLocalRepo): QCalendar = QCalendar(appLocalRepo)
}
