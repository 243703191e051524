package app.delivery.client.features.Main.Main.Profile.Setting.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class SettingFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().settingComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
