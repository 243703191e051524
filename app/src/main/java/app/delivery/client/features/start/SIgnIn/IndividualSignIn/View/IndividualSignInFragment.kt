/*
 * Phone sign-in screen: a button sends the trimmed number to IndividualSignInViewModel. The screen
 * watches two LiveData values: codeSent moves on to the verify screen and signInError shows the
 * server's message. Injection runs in onCreate before the view exists.
 */
package app.delivery.client.features.start.SIgnIn.IndividualSignIn.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.client.R
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.ViewModel.IndividualSignInViewModel

/**
 * Sign-in with a phone number: the server sends it a code, then the verify screen takes it.
 */
class IndividualSignInFragment : BaseFragment() {

    /**
     * Injection comes before super.onCreate so viewModelFactory() has what it needs when
     * onViewCreated asks for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().individualSignInComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_individual_sign_in, container, false)

    /**
     * The view model is scoped to this fragment, so it and its LiveData outlive view recreation
     * until the fragment itself is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory())[IndividualSignInViewModel::class.java]
        val errorTextView = view.findViewById<TextView>(R.id.signInErrorTextView)
        // The phone value itself is ignored; any emission navigates to the verify screen, which
        // reads the stored phone instead.
        viewModel.observe(viewLifecycleOwner, viewModel.codeSent) {
            findNavController().navigate(R.id.action_individualSignInFragment_to_verifyFragment)
        }
        // Reveals the error label with the message; it is not hidden again here.
        viewModel.observe(viewLifecycleOwner, viewModel.signInError) { message ->
            errorTextView.text = message
            errorTextView.show()
        }
        // The field is read at tap time, not cached; trim drops surrounding spaces, so an input of
        // only spaces is sent as an empty string.
        view.findViewById<View>(R.id.signInButton).setOnClickListener {
            viewModel.signIn(view.findViewById<EditText>(R.id.phoneEditText).text.toString().trim())
        }
    }
}
