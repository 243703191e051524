package app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View

import android.os.Bundle
import app.delivery.client.databinding.FragmentOndemandOrderDetailsBinding
import app.delivery.client.core.parents.BaseFragment

class OndemandOrderDetailsFragment : BaseFragment() {

    var binding: FragmentOndemandOrderDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().ondemandOrderDetailsComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
