package app.delivery.client.features.MainActivity.di

import android.content.Context
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.Map.Map
import dagger.Module
import dagger.Provides

// WIP placeholder until the map branch is merged
@Module
class MainActivityModule {

    @Provides
    fun providesMap(context: Context, appLocalRepo: AppLocalRepo): Map = throw UnsupportedOperationException()
}
