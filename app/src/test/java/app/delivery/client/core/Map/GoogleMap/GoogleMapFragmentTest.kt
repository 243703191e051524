/*
 * Hosts GoogleMapFragment in a MainActivity built anew for each test, and checks where its camera
 * opens, which MapInitListener calls arrive, and how markers move, stop and clear. open() adds the
 * fragment with a listener that records each call in heard. map() gets the GoogleMap by idling the
 * main looper, which is the same idle in which the fragment's own map setup runs.
 */
package app.delivery.client.core.Map.GoogleMap

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.UserConfig
import app.delivery.client.core.Map.MapInitListener
import app.delivery.client.core.Map.mapModel.MovableMarkerModel
import app.delivery.client.core.Map.mapModel.QMarker
import app.delivery.client.features.MainActivity.View.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoogleMapFragmentTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * open() wraps this same UserConfig in the fragment's AppLocalRepo, so a value put here before
     * open() is what the fragment reads.
     */
    private val userConfig = UserConfig(activity.getSharedPreferences(UserConfig.NAME, Context.MODE_PRIVATE))
    private val heard = mutableListOf<String>()

    /** The fragment as the app hosts it, its localRepo set as MainActivityModule.providesMap does. */
    private fun open(): GoogleMapFragment {
        val fragment = GoogleMapFragment()
        fragment.localRepo = AppLocalRepo(userConfig)
        fragment.mapInit = object : MapInitListener {
            override fun onMapStopped() { heard += "stopped" }
            override fun onHelperCreated() { heard += "helper" }
            override fun onMapReady() { heard += "ready" }
            override fun cameraMoveStarted(reason: Int) { heard += "started $reason" }
            override fun cameraMove() { heard += "move" }
            override fun cameraMoveCanceled() { heard += "canceled" }
            override fun cameraIdle() { heard += "idle" }
        }
        // commitNow attaches the fragment and creates its view before returning, so map() can cast
        // view to MapView right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Advances the paused main looper's clock by millis, running whatever falls due; animate steps
     * it by 100 ms, so 1500 gives 15 steps.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets millis pass in frames of 100 ms, once the Choreographer is paused. */
    private fun animate(millis: Long) = repeat((millis / 100).toInt()) { idle(100) }

    /** The fragment's map; the fragment's own onMapReady runs in the same idle. */
    private fun GoogleMapFragment.map(): GoogleMap {
        var map: GoogleMap? = null
        (view as MapView).getMapAsync { map = it }
        idle()
        // map stays null, and !! throws, if getMapAsync's callback did not run during the idle.
        return map!!
    }

    @Test
    fun theCameraOpensOnTheStoredUserLocationAtZoom9() {
        // Stored longitude first: 51.389 comes back as the target's longitude and 35.689 as its
        // latitude.
        userConfig.putString("app.userLocation", "51.389,35.689")
        val fragment = open()

        val camera = fragment.map().cameraPosition
        assertEquals(35.689, camera.target.latitude, 1e-9)
        assertEquals(51.389, camera.target.longitude, 1e-9)
        assertEquals(9f, camera.zoom)
        assertEquals(listOf("helper", "ready"), heard)
        assertEquals(listOf(51.389, 35.689), fragment.getCameraLatLng().toList())
    }

    @Test
    fun withNoStoredLocationTheCameraOpensOn00() {
        val camera = open().map().cameraPosition

        assertEquals(0.0, camera.target.latitude, 0.0)
        assertEquals(0.0, camera.target.longitude, 0.0)
        assertEquals(9f, camera.zoom)
    }

    @Test
    fun aCameraMoveReachesTheListeningScreen() {
        val fragment = open()
        val map = fragment.map()
        // Drops the calls made while opening, so only the move's calls are compared.
        heard.clear()

        // The array is longitude first, as the target checks below show.
        fragment.moveCameraTo(arrayOf(51.4, 35.7), 0, 200, 0, 0)

        // Checked right after the call, with no idle: the move reports a start with the
        // developer-animation reason, one move, then idle.
        assertEquals(listOf("started ${GoogleMap.REASON_DEVELOPER_ANIMATION}", "move", "idle"), heard)
        assertEquals(35.7, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(51.4, map.cameraPosition.target.longitude, 1e-9)
    }

    @Test
    fun aMovedMarkerEndsAtItsNewPositionAndACancelledMoveStopsAndRemovesIt() {
        val fragment = open()
        val map = fragment.map()
        // Animation frames now come only as time passes, so a move can be caught halfway.
        ShadowChoreographer.setPaused(true)
        val driver = MovableMarkerModel(35.70, 51.40)
        assertSame(driver, fragment.addMarker(driver))

        fragment.moveMarker(driver, 35.72, 51.42)
        // 1500 ms is enough for the move to end: the map's marker and the model's lat both sit at
        // the new point.
        animate(1500)
        val marker = map.markers.single()
        assertEquals(35.72, marker.position.latitude, 1e-9)
        assertEquals(51.42, marker.position.longitude, 1e-9)
        assertEquals(35.72, driver.lat, 1e-9)

        fragment.moveMarker(driver, 35.80, 51.50)
        animate(500)
        // Cancelled 500 ms into a move from 35.72 to 35.80, so lat must lie strictly between them
        // and stay there through 1500 ms more, and the marker leaves the map.
        fragment.cancelMarkerAnimation(driver)
        val stoppedAt = driver.lat
        animate(1500)
        assertTrue("stopped at $stoppedAt", stoppedAt > 35.72 && stoppedAt < 35.80)
        assertEquals(stoppedAt, driver.lat, 0.0)
        assertTrue(map.markers.isEmpty())
    }

    @Test
    fun getCameraLatLngFailsBeforeTheMapIsReady() {
        val fragment = open()

        assertFalse(fragment.isHelperReady())
        // No map() call yet, so the helper is not ready and reading the camera throws
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { fragment.getCameraLatLng() }
    }

    @Test
    fun clearMapEmptiesTheMap() {
        val fragment = open()
        val map = fragment.map()
        val icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        fragment.addMarker(MovableMarkerModel(35.70, 51.40))
        fragment.addMarkerWithIcon(QMarker(35.71, 51.41), icon)
        // The second marker added carries the very bitmap passed in.
        assertSame(icon, map.markers[1].icon.bitmap)

        fragment.clearMap()

        assertTrue(map.markers.isEmpty())
    }
}
