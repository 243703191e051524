package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class ScheduleFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().scheduleComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
