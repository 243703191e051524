package app.delivery.client.features.MainActivity.View

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's single activity; it hosts every screen.
 */
class MainActivity : AppCompatActivity()
