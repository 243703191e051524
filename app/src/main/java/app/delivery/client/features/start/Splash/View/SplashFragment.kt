/*
 * Startup screen with a one-way path. onViewCreated starts the settings load, once per fragment,
 * and the screen observes three LiveData values from SplashViewModel. A sign-in flag picks the
 * next destination, an error shows a text, and a required update opens the announcement dialog.
 * Only one of the three is set per load.
 */
package app.delivery.client.features.start.Splash.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.client.R
import app.delivery.client.core.Utils.Dialog.AnnoncementDialog
import app.delivery.client.core.Utils.Gallery.ActionClickListener
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.features.start.Splash.ViewModel.SplashViewModel

/**
 * The first screen: reads the app's settings, then goes on to the main screen or to sign-in, or,
 * when this version must update, announces it and closes the app.
 */
class SplashFragment : BaseFragment() {

    /**
     * Injection comes before super.onCreate so viewModelFactory() is ready for onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().splashComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_splash, container, false)

    /**
     * Observers are attached before start() so the load's result is never posted without someone
     * watching.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory())[SplashViewModel::class.java]
        // True goes to the main screen, false to phone sign-in; this flag is set only when no
        // update is required.
        viewModel.observe(viewLifecycleOwner, viewModel.isCustomerLoggedIn) { loggedIn ->
            findNavController().navigate(
                if (loggedIn) R.id.action_splashFragment_to_mainFragment
                else R.id.action_splashFragment_to_individualSignInFragment
            )
        }
        // Shows the server's error text; nothing on this screen calls start() again, so the user
        // stays here.
        viewModel.observe(viewLifecycleOwner, viewModel.settingError) { message ->
            view.findViewById<TextView>(R.id.splashErrorTextView).apply { text = message }.show()
        }
        // The dialog shows the server's message, and what its button does is handled inside
        // ActionClickListener.
        viewModel.observe(viewLifecycleOwner, viewModel.forceUpdate) { update ->
            AnnoncementDialog(requireContext()).run { show(update.message, ActionClickListener(4, this, this@SplashFragment)) }
        }
        // After a configuration change the view model and its last values survive, so the settings
        // are not fetched a second time; the observers above receive the last value again instead.
        if (savedInstanceState == null) viewModel.start()
    }
}
