/*
 * Checks that screens built through the app's Dagger graph share singletons. The AboutUs and
 * Support view models reach the same AppRepo, and it is the graph's own. Both fragments get the
 * same dateService, and the application's socket is the graph's socket.
 */
package app.delivery.client.core.di

import androidx.lifecycle.ViewModelProvider
import app.delivery.client.AndroidApplication
import app.delivery.client.features.Main.Main.Profile.AboutUs.View.AboutUsFragment
import app.delivery.client.features.Main.Main.Profile.AboutUs.ViewModel.AboutUsViewModel
import app.delivery.client.features.Main.Main.Profile.Support.View.SupportFragment
import app.delivery.client.features.Main.Main.Profile.Support.ViewModel.SupportViewModel
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationComponentTest {

    /** A private field of obj, by name. */
    private fun field(obj: Any, name: String): Any {
        // getDeclaredField looks only at obj's own class, so a field declared in a superclass
        // throws NoSuchFieldException.
        val f = obj.javaClass.getDeclaredField(name)
        f.isAccessible = true
        return f.get(obj)
    }

    @Test
    fun screensGetViewModelsOverTheSharedSingletons() {
        val app = RuntimeEnvironment.getApplication() as AndroidApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val aboutUs = AboutUsFragment()
        val support = SupportFragment()
        // Added by tag with no container, so the fragments are attached without being shown;
        // commitNow finishes the attach before their factories are used.
        activity.supportFragmentManager.beginTransaction()
            .add(aboutUs, "aboutUs").add(support, "support").commitNow()

        // Each fragment's own factory builds its view model, the same way VerifyFragment gets its
        // view model.
        val aboutUsModel = ViewModelProvider(aboutUs, aboutUs.viewModelFactory())[AboutUsViewModel::class.java]
        val supportModel = ViewModelProvider(support, support.viewModelFactory())[SupportViewModel::class.java]

        // AboutUsUsecase(AppRepo) and SupportUsecase(AppRepo, AppLocalRepo): one AppRepo for both
        val aboutUsRepo = field(field(aboutUsModel, "aboutUsUsecase"), "appRepo")
        val supportRepo = field(field(supportModel, "supportUsecase"), "appRepo")
        assertSame(aboutUsRepo, supportRepo)
        assertSame((app.applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl)
            .provideAppRepoProvider.get(), aboutUsRepo)
        assertSame(aboutUs.dateService, support.dateService)
        assertSame(app.socket, (app.applicationComponent as DaggerApplicationComponent.ApplicationComponentImpl)
            .socketProvider.get())
    }
}
