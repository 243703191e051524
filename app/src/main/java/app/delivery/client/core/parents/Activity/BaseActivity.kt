package app.delivery.client.core.parents.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.delivery.client.AndroidApplication
import app.delivery.client.core.Date.QCalendar
import app.delivery.client.core.di.ApplicationComponent
import com.example.navcontroller.di.DaggerViewModelFactory

/**
 * Parent of the app's activities. Its subcomponent sets viewModelFactory and dateService; an
 * activity with a subcomponent of its own sets them again in its onCreate.
 */
open class BaseActivity : AppCompatActivity() {

    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var dateService: QCalendar

    fun appComponent(): ApplicationComponent = (application as AndroidApplication).applicationComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().baseActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
