// Stand-in for Google Maps for Android's MapView (play-services-maps, not served; its renderer
// needs Play services): a plain view that shows nothing, holding the GoogleMap built from its
// options.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {

    private final GoogleMap map;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    /** A map whose camera opens where options say, or on 0, 0 at zoom 0. */
    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        CameraPosition camera = options == null ? null : options.getCamera();
        map = new GoogleMap(this,
                camera != null ? camera : new CameraPosition(new LatLng(0, 0), 0));
    }

    /** Hands the map to callback later on the main thread, unless the view is destroyed by then. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // This posts from any thread; the library's getMapAsync throws when called off the main
        // thread.
        mainHandler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    // The lifecycle a renderer follows; nothing is drawn here, so only onDestroy has work to do.

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        destroyed = true;
    }
}
