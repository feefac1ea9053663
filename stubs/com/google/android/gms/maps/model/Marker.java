// Stand-in for Google Maps' Marker: a marker on a map, made by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    /**
     * Unlike Google Maps, position and title cannot change after creation.
     */
    private final LatLng position;
    private final String title;
    private final List<Marker> shownOn;

    // shownOn is the map's list of markers, which remove() takes this marker out of.
    public Marker(MarkerOptions options, List<Marker> shownOn) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.shownOn = shownOn;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
