package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentlocation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.c_2;

/**
 * Registered on the map in onMapReady.
 */
class MarkerColorChanger implements GoogleMap.b_2 {
    final CurrentLocationActivity activity;

    MarkerColorChanger(CurrentLocationActivity currentLocationActivity) {
        this.activity = currentLocationActivity;
    }

    // Inverts the red, green and blue parts of the clicked shape's color
    @Override
    public void a(c_2 shape) {
        // XOR with 16777215 (0xFFFFFF) flips the low 24 bits and leaves the top 8 unchanged. For
        // example, 0xFF102030 becomes 0xFFEFDFCF, and a second click restores the first value.
        shape.a(shape.a() ^ 16777215);
    }
}
