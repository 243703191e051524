package app.delivery.client.features.MainActivity.di

import android.content.Context
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.core.Map.GoogleMap.GoogleMapFragment
import app.delivery.client.core.Map.Map
import dagger.Module
import dagger.Provides

/**
 * What MainActivity's subcomponent adds to the graph: the map its screens show.
 */
@Module
class MainActivityModule {

    /**
     * Unscoped, so every request builds a new GoogleMapFragment that holds the app's local
     * repository.
     */
    @Provides
    fun providesMap(context: Context, appLocalRepo: AppLocalRepo): Map =
        GoogleMapFragment().apply { localRepo = appLocalRepo }
}
