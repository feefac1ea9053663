// Stand-in for Google Maps' BitmapDescriptor: the look of a marker, which nothing here draws.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
