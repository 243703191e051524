package app.delivery.client.core.parents.Activity

import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import app.delivery.client.AndroidApplication
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.Utils.selectedLanguage
import app.delivery.client.core.parents.Activity.ViewModel.BaseActivityViewModel
import app.delivery.client.core.di.ApplicationComponent
import com.example.navcontroller.di.DaggerViewModelFactory
import java.util.Locale

/**
 * Parent of the app's activities. Its subcomponent sets viewModelFactory and dateService; an
 * activity with a subcomponent of its own sets them again in its onCreate.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * lateinit: reading either before the subcomponent injects throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var dateService: QCalendar

    fun appComponent(): ApplicationComponent = (application as AndroidApplication).applicationComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because viewModelFactory is read on the next line.
        appComponent().baseActivityComponent().inject(this)
        // The texts come in the customer's language, whatever the device's.
        selectedLanguage = ViewModelProvider(this, viewModelFactory)[BaseActivityViewModel::class.java].getAppLocale()
        // A copy, so resources.configuration changes only through updateConfiguration.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale(selectedLanguage))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The locale is set before super.onCreate, so the views made from here on use it.
        super.onCreate(savedInstanceState)
    }
}
