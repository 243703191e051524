/*
 * Opens the private preferences file named UserConfig.NAME once and shares it, so every reader and
 * writer sees the same stored values.
 */
package app.delivery.client.core.di.SharedPreferencesModule

import android.content.Context
import android.content.SharedPreferences
import app.delivery.client.Repository.UserConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SharedPreferencesModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(UserConfig.NAME, Context.MODE_PRIVATE)
}
