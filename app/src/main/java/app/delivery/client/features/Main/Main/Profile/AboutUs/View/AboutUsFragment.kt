/*
 * Lists the about-us pages from AboutUsViewModel as one TextView row each inside aboutUsLayout,
 * and shows the view model's error message on failure. The fragment asks for the pages each time
 * its view is created, and it redraws all rows whenever the list LiveData delivers.
 */
package app.delivery.client.features.Main.Main.Profile.AboutUs.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.R
import app.delivery.client.core.Utils.Gallery.ActionClickListener
import app.delivery.client.core.extension.observe
import app.delivery.client.core.parents.BaseFragment
import app.delivery.client.features.Main.Main.Profile.AboutUs.ViewModel.AboutUsViewModel

/**
 * The about-us pages the server gives, a row each; a row opens its page in the web view.
 */
class AboutUsFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory() is ready when onViewCreated builds the
        // view model.
        appComponent().aboutUsComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_about_us, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = view.findViewById<LinearLayout>(R.id.aboutUsLayout)
        val model = ViewModelProvider(this, viewModelFactory())[AboutUsViewModel::class.java]
        // Each delivery rebuilds the rows after removeAllViews, so a list that LiveData replays to
        // a new view's observer does not add duplicate rows.
        model.observe(viewLifecycleOwner, model.aboutUsLiveData) { items ->
            rows.removeAllViews()
            for (item in items) {
                val row = layoutInflater.inflate(R.layout.row_about_us, rows, false) as TextView
                row.text = item.title
                row.setOnClickListener(ActionClickListener(2, this, item))
                rows.addView(row)
            }
        }
        model.observe(viewLifecycleOwner, model.aboutUsErrorLiveData) { showError(view, it) }
        // This runs on every view creation, so returning to the screen fetches the pages again.
        model.getAboutUs()
    }
}
