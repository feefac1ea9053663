package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.isd;

class ColorInvertListener implements com.google.android.gms.maps.c_2.b_2 {
    final ISD_Codes_List list;

    ColorInvertListener(ISD_Codes_List list) {
        this.list = list;
    }

    // Flips the RGB bits of the clicked map item's color, keeping its alpha.
    @Override
    public void a(com.google.android.gms.maps.model.c_2 model) {
        // For example, 0x80FF0000 becomes 0x8000FFFF, and a second click restores the original.
        model.a(model.a() ^ 0xffffff);
    }
}
