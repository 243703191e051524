/*
 * Fragment on BaseFragment that injects itself from the chat component before super.onCreate, and
 * adds nothing more.
 */
package app.delivery.client.features.Main.OrderDetails.Chat.View

import android.os.Bundle
import app.delivery.client.core.parents.BaseFragment

class ChatFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent().chatComponent().inject(this)
        super.onCreate(savedInstanceState)
    }
}
