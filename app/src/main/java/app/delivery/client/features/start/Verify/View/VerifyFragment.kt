/*
 * Lets the customer type the verification code and hands it to VerifyViewModel. The fragment then
 * either navigates to mainFragment when the view model's verified value arrives, or shows the
 * error text when verifyError does. The view model is scoped to the fragment itself, so it
 * outlives a recreated view, while both observers are bound to viewLifecycleOwner.
 */
package app.delivery.client.features.start.Verify.View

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
import app.delivery.client.features.start.Verify.ViewModel.VerifyViewModel

/**
 * Takes the code the server sent to the customer's phone; a right one opens the main screen.
 */
class VerifyFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate, so members set through VerifyComponent are in place
        // before the base class's onCreate and onViewCreated run.
        appComponent().verifyComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_verify, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory())[VerifyViewModel::class.java]
        val errorTextView = view.findViewById<TextView>(R.id.verifyErrorTextView)
        view.findViewById<TextView>(R.id.verifyPhoneTextView).text = getString(R.string.codeSentTo, viewModel.phone())
        viewModel.observe(viewLifecycleOwner, viewModel.verified) {
            findNavController().navigate(R.id.action_verifyFragment_to_mainFragment)
        }
        viewModel.observe(viewLifecycleOwner, viewModel.verifyError) { message ->
            errorTextView.text = message
            errorTextView.show()
        }
        view.findViewById<View>(R.id.verifyButton).setOnClickListener {
            // Surrounding spaces are trimmed, so " 1234 " is sent as "1234"; an empty field is
            // still sent.
            viewModel.verify(view.findViewById<EditText>(R.id.codeEditText).text.toString().trim())
        }
    }
}
