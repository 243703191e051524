/*
 * Fragment that injects itself through the messages component in onCreate, before the base class's
 * onCreate runs, and adds nothing else.
 */
package app.delivery.client.features.Main.Main.Profile.Messages.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class MessagesFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().messagesComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
