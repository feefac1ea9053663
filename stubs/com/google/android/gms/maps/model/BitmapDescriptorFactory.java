// Stand-in for Google Maps' BitmapDescriptorFactory: makes the marker looks the app asks for.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_AZURE = 210.0f;
    public static final float HUE_MAGENTA = 300.0f;

    private BitmapDescriptorFactory() {
    }

    // The default pin tinted to a hue (0-360); nothing is drawn, so the hue is not kept.
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
