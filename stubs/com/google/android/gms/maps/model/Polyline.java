// Stand-in for Google Maps' Polyline: a line on a map; here only its colour (ARGB) is kept.
package com.google.android.gms.maps.model;

public final class Polyline {
    private int color = 0xff000000;

    public Polyline() {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
