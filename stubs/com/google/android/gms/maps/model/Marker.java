// Stand-in for Google Maps for Android's Marker (play-services-maps, not served): a marker as its
// map keeps it, with its position, icon and visibility; nothing is drawn.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzah;

public final class Marker {

    private final zzah map;
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean visible = true;

    /** A marker on the map behind map, which takes it off on remove(). */
    public Marker(zzah map) {
        this.map = map;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        // Null is accepted; the library's marker throws for a null position.
        this.position = position;
    }

    /** Stand-in only: the icon the marker is shown with. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.remove(this);
    }
}
