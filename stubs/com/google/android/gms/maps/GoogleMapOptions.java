// Stand-in for Google Maps for Android's GoogleMapOptions (play-services-maps, not served): the
// camera a MapView opens on, set in code or by a layout's cameraTargetLat, cameraTargetLng and
// cameraZoom attributes.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMapOptions implements Parcelable {

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private CameraPosition camera;

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    /** The options a layout gives; no camera when it sets no target. */
    public static GoogleMapOptions createFromAttributes(Context context, AttributeSet attrs) {
        // Unlike the library, which returns null when attrs is null, this stub throws a
        // NullPointerException there; it also reads only the camera target and zoom, ignoring
        // camera bearing, tilt and every other map attribute.
        GoogleMapOptions options = new GoogleMapOptions();
        if (attrs.getAttributeValue(APP_NAMESPACE, "cameraTargetLat") != null
                && attrs.getAttributeValue(APP_NAMESPACE, "cameraTargetLng") != null) {
            options.camera(new CameraPosition(
                    new LatLng(attrs.getAttributeFloatValue(APP_NAMESPACE, "cameraTargetLat", 0),
                            attrs.getAttributeFloatValue(APP_NAMESPACE, "cameraTargetLng", 0)),
                    attrs.getAttributeFloatValue(APP_NAMESPACE, "cameraZoom", 0)));
        }
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the camera is parcelled here, as a presence flag, then latitude, longitude and
        // zoom; the library's options parcel many more settings.
        dest.writeInt(camera != null ? 1 : 0);
        if (camera != null) {
            dest.writeDouble(camera.target.latitude);
            dest.writeDouble(camera.target.longitude);
            dest.writeFloat(camera.zoom);
        }
    }

    public static final Creator<GoogleMapOptions> CREATOR = new Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel source) {
            GoogleMapOptions options = new GoogleMapOptions();
            if (source.readInt() == 1) {
                options.camera(new CameraPosition(
                        new LatLng(source.readDouble(), source.readDouble()), source.readFloat()));
            }
            return options;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
