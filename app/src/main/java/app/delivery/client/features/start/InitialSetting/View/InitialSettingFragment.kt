/*
 * Initial-setting screen that only injects its dependencies through the initial-setting component.
 */
package app.delivery.client.features.start.InitialSetting.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class InitialSettingFragment : BaseFragment() {

    /**
     * Injection runs before super.onCreate so injected members are set before the base class runs
     * its setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().initialSettingComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
