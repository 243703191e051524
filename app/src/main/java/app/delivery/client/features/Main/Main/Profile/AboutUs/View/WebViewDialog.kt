/*
 * Fills the dialog with a WebView loading the "url" argument; requireArguments throws if there is
 * no bundle, and a bundle without "url" falls back to an empty string.
 */
package app.delivery.client.features.Main.Main.Profile.AboutUs.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment

/**
 * Shows the page at its "url" argument.
 */
class WebViewDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply { loadUrl(requireArguments().getString("url") ?: "") }
}
