package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd;

class ColorInvertListener implements com.google.android.gms.maps.GoogleMap.OnPolylineClickListener {
    final ISD_Codes_List list;

    ColorInvertListener(ISD_Codes_List list) {
        this.list = list;
    }

    // Flips the RGB bits of the clicked map item's color, keeping its alpha.
    @Override
    public void onPolylineClick(com.google.android.gms.maps.model.Polyline model) {
        // For example, 0x80FF0000 becomes 0x8000FFFF, and a second click restores the original.
        model.setColor(model.getColor() ^ 0xffffff);
    }
}
