package app.delivery.client

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.delivery.client.features.MainActivity.View.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.DeliveryServer
import java.io.File

/**
 * The app's start: the server stand-in on this machine (8080, socket.io on 8081), then
 * MainActivity as Android launches it, through the real AndroidApplication and its graph. Prints
 * what the first screen shows and saves it as target/first-screen.png. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        // The ports are fixed, so this fails if 8080 or 8081 is already in use.
        val server = DeliveryServer.start(8080)
        server.startSocket(8081)
        // The finally block stops the server even when the screen or screenshot step throws.
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navController = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            // the splash reads the settings from the server, then goes on
            val end = System.currentTimeMillis() + 10_000
            // The wait gives up after 10 s and reports whatever shows then, the splash included.
            while (navController.currentDestination?.id == R.id.splashFragment && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val root = activity.window.decorView
            // The !! fails if the graph has no current destination.
            println("First screen: " + activity.resources.getResourceEntryName(navController.currentDestination!!.id))
            texts(root).forEach { println("  " + it) }
            // This uses the decor view's laid-out size; a zero width or height makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and outputStream throws if target is
            // missing.
            val file = File("target/first-screen.png")
            // PNG is lossless, so the quality of 100 is ignored.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + file.absolutePath)
        } finally {
            server.stop()
        }
    }

    /** The texts and hints the visible views show. */
    private fun texts(view: View): List<String> = when {
        // A view that isn't visible hides its whole subtree, so its children aren't visited.
        view.visibility != View.VISIBLE -> emptyList()
        // An empty text falls back to the hint, and a view with neither adds nothing.
        view is TextView -> listOf(view.text.toString().ifEmpty { view.hint?.toString() ?: "" }).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
