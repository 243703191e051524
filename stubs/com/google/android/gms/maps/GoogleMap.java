// Stand-in for Google Maps for Android's GoogleMap (play-services-maps, not served; its renderer
// needs Play services): the map keeps its camera, padding and markers and tells the camera
// listeners when the camera moves; nothing is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    /** The reason a camera move started when the app moved it. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private static final float MAX_ZOOM = 21;

    private final MapView view;
    private CameraPosition cameraPosition;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private final List<Marker> markers = new ArrayList<>();
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveCanceledListener onCameraMoveCanceledListener;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap(MapView view, CameraPosition cameraPosition) {
        this.view = view;
        this.cameraPosition = cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Moves the camera at once: the listeners hear the move start, the move and the camera come to
     * rest. No move is ever cancelled here.
     */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.move.apply(this);
        // Listeners run inside moveCamera here; a real map calls them later on the main thread.
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION);
        }
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    /** Pixels along each edge of the view that the camera keeps clear. */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers::remove);
        marker.setPosition(options.getPosition());
        marker.setIcon(options.getIcon());
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /** Stand-in only: the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        onCameraMoveCanceledListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    /**
     * The camera that shows all of bounds inside the view less its padding and padding pixels
     * more on each side: at zoom z the Mercator world is 256 * 2^z dp wide.
     */
    CameraPosition fit(LatLngBounds bounds, int padding) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("the map view is not laid out yet");
        }
        double world = 256 * view.getResources().getDisplayMetrics().density;
        double width = Math.max(1, view.getWidth() - paddingLeft - paddingRight - 2 * padding);
        double height = Math.max(1, view.getHeight() - paddingTop - paddingBottom - 2 * padding);
        double south = mercatorY(bounds.southwest.latitude);
        double north = mercatorY(bounds.northeast.latitude);
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (north - south) / (2 * Math.PI);
        double zoom = Math.min(log2(width / world / lngFraction),
                log2(height / world / latFraction));
        LatLng center = new LatLng(Math.toDegrees(Math.atan(Math.sinh((south + north) / 2))),
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraPosition(center, (float) Math.max(0, Math.min(MAX_ZOOM, zoom)));
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + phi / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
    }
}
