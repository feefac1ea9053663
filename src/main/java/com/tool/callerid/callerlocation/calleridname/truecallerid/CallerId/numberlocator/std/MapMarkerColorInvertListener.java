package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.std;

/**
 * XOR with the same mask applied twice restores the original value, so a second call undoes the
 * first.
 */
class MapMarkerColorInvertListener implements com.google.android.gms.maps.c_2.b_2 {

    final STD_Codes_List stdCodesList;

    @Override
    public void a(com.google.android.gms.maps.model.c_2 marker) {
        // Inverts the RGB components of the color, keeping alpha
        marker.a(marker.a() ^ 0xFFFFFF);
    }

    MapMarkerColorInvertListener(STD_Codes_List stdCodesList) {
        this.stdCodesList = stdCodesList;
    }
}
