package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.currentlocation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

/**
 * Registered on the map in onMapReady.
 */
class MarkerColorChanger implements GoogleMap.OnPolylineClickListener {
    final CurrentLocationActivity activity;

    MarkerColorChanger(CurrentLocationActivity currentLocationActivity) {
        this.activity = currentLocationActivity;
    }

    // Inverts the red, green and blue parts of the clicked shape's color
    @Override
    public void onPolylineClick(Polyline shape) {
        // XOR with 16777215 (0xFFFFFF) flips the low 24 bits and leaves the top 8 unchanged. For
        // example, 0xFF102030 becomes 0xFFEFDFCF, and a second click restores the first value.
        shape.setColor(shape.getColor() ^ 16777215);
    }
}
