/*
 * Google Maps polyline click handler that flips each tapped line between its colour and that
 * colour's RGB complement.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std;

class MapMarkerColorInvertListener implements com.google.android.gms.maps.GoogleMap.OnPolylineClickListener {

    final STD_Codes_List stdCodesList;

    /**
     * Example: opaque green 0xFF00FF00 becomes opaque magenta 0xFFFF00FF, and a second click
     * restores green.
     */
    @Override
    public void onPolylineClick(com.google.android.gms.maps.model.Polyline marker) {
        // Inverts the RGB components of the color, keeping alpha
        marker.setColor(marker.getColor() ^ 0xFFFFFF);
    }

    MapMarkerColorInvertListener(STD_Codes_List stdCodesList) {
        this.stdCodesList = stdCodesList;
    }
}
