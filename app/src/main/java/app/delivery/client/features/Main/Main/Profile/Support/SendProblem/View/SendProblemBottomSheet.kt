/*
 * Bottom sheet for reporting a problem. It takes its dependencies from the problem-report
 * component.
 */
package app.delivery.client.features.Main.Main.Profile.Support.SendProblem.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseBottomSheetDialog

class SendProblemBottomSheet : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so fields are set before the base class's
        // onCreate runs.
        appComponent().sendProblemComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
