// Stand-in for Google Maps' UiSettings: the map's on-screen controls, of which none is drawn here.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
